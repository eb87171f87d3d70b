// Stand-in for PictureSelector v3 (com.luck.picture.lib), a library no registry here serves.
// The engines and the permission listener are kept but not used: the system picker draws its own
// UI and asks for no camera permission through the app.
package com.luck.picture.lib.basic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContracts;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

public final class PictureSelectionModel {
    private final Context context;
    private final int chooseMode;
    private int maxSelectNum = 1;
    private boolean displayCamera;
    private ImageEngine imageEngine;
    private CropFileEngine cropEngine;
    private CompressFileEngine compressEngine;
    private OnPermissionsInterceptListener permissionsInterceptListener;

    PictureSelectionModel(Context context, int chooseMode) {
        this.context = context;
        this.chooseMode = chooseMode;
    }

    public PictureSelectionModel setImageEngine(ImageEngine engine) {
        this.imageEngine = engine;
        return this;
    }

    public PictureSelectionModel setCropEngine(CropFileEngine engine) {
        this.cropEngine = engine;
        return this;
    }

    public PictureSelectionModel setCompressEngine(CompressFileEngine engine) {
        this.compressEngine = engine;
        return this;
    }

    public PictureSelectionModel setPermissionsInterceptListener(OnPermissionsInterceptListener listener) {
        this.permissionsInterceptListener = listener;
        return this;
    }

    public PictureSelectionModel isDisplayCamera(boolean displayCamera) {
        this.displayCamera = displayCamera;
        return this;
    }

    public PictureSelectionModel setMaxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    /**
     * Starts the system image picker; the pick comes back to the activity's onActivityResult
     * under requestCode.
     */
    public void forResult(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectNum > 1);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    /**
     * Starts the system image picker from the given activity (a ComponentActivity) and hands the
     * picked items to the listener, or calls onCancel when nothing was picked.
     */
    public void forResult(final OnResultCallbackListener<LocalMedia> listener) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectNum > 1);
        ActivityResultRegistry registry = ((ComponentActivity) context).getActivityResultRegistry();
        final List<ActivityResultLauncher<Intent>> launcher = new ArrayList<>();
        launcher.add(registry.register("picture_selector_" + System.nanoTime(),
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    launcher.get(0).unregister();
                    if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                        listener.onResult(PictureSelector.obtainSelectorList(result.getData()));
                    } else {
                        listener.onCancel();
                    }
                }));
        launcher.get(0).launch(intent);
    }
}
