/*
 * Shows an app-update prompt built from a JSON version response and starts the update by opening
 * the download URL in a browser. The constructor parses the JSON with Gson and sizes the dialog to
 * the screen in initView. It makes the update mandatory when is_must is "1": the cancel button is
 * hidden and the back key exits the application. The upgrade button checks the network type first,
 * and the install button hands a fixed file in an external-storage folder to the package
 * installer. A broadcast receiver field reflects download progress and enables install at 100
 * percent.
 */
package com.aldavik.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.aldavik.activity.R;
import com.aldavik.base.MyApplication;
import com.aldavik.entity.FileInfo;
import com.aldavik.entity.SBVersionsResponse;
import com.aldavik.util.NetworkHelper;
import com.aldavik.util.PermissionHelper;
import com.aldavik.util.ToastUtil;
import com.aldavik.util.Util;
import com.aldavik.util.UtilString;

import java.io.File;

public class UpdateDialog extends Dialog implements View.OnClickListener {
    private Intent intent;
    private DefaultDialog defaultDialog;
    private LoadingDialog loadingDialog;
    private View btnView;
    /**
     * The JSON must contain data.info; its fields supply the release notes, size, version and the
     * mandatory flag read here and in initView. Fields declared further down, such as apkUrl and
     * the listener and receiver fields, are already initialized when this body runs, because field
     * initializers run right after the super call; so fileInfo gets the configured download URL.
     */
    public UpdateDialog(Activity context, int themeResId, String versionResponse, View.OnClickListener onClickListener) {
        super(context, themeResId);
        // Each UpdateDialog keeps the Activity it was created with.
        this.context = context;
        this.click = onClickListener;
        Gson gson = new Gson();
        versionsResponse = gson.fromJson(versionResponse,
                SBVersionsResponse.class);
        title = versionsResponse.getData().getInfo().getAndroid_content();
        setContentView(R.layout.update_dialog);
        setCanceledOnTouchOutside(false);// 不允许点击dialog外侧关闭
        WindowManager wm = (WindowManager) getContext().getSystemService(
                Context.WINDOW_SERVICE);
        // width is read before initView, which sizes the dialog from it.
        width = wm.getDefaultDisplay().getWidth();// 窗口宽度
        height = wm.getDefaultDisplay().getHeight();// 窗口高度
        // 初始化消息队列
        mRequestQueue = Volley.newRequestQueue(context);
        fileInfo = new FileInfo(0, apkUrl, "aldavik.apk", 0, 0);
        initView();
        // 按键监听
        this.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // The search key is always consumed. Back is consumed only for a mandatory update,
                // where it exits the whole application instead of closing the dialog; otherwise
                // returning false lets back cancel the dialog normally.
                if (keyCode == KeyEvent.KEYCODE_SEARCH) {// 监听按键
                    return true;
                }
                if (keyCode == KeyEvent.KEYCODE_BACK) // 监听按键
                {
                    if (versionsResponse.getData().getInfo().getIs_must() != null && versionsResponse.getData().getInfo().getIs_must().equals("1")) {
                        MyApplication.exit();
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private View dialog_view;
    private TextView submit;// 升级
    private TextView cancel;// 取消
    private ProgressBar myProgress;
    private TextView progressTv;
    private String title;
    private int width;
    private int height;
    private View versionInfo;
    private TextView newVersion;
    private TextView newVersionSize;
    private TextView updateContent;
    private View progressView;
    private FileInfo fileInfo;
    private String apkUrl = UtilString.apkUrl; // 下载路径
    private SBVersionsResponse versionsResponse;
    private TextView install;
    private View.OnClickListener click;
    private Activity context;
    private RequestQueue mRequestQueue;

    private void initView() {
        dialog_view = (View) findViewById(R.id.dialog_view);
        submit = (TextView) findViewById(R.id.submit);
        cancel = (TextView) findViewById(R.id.cancel);
        myProgress = (ProgressBar) findViewById(R.id.my_progress);
        progressTv = (TextView) findViewById(R.id.progress);
        newVersion = (TextView) findViewById(R.id.new_version);
        newVersionSize = (TextView) findViewById(R.id.new_version_size);
        updateContent = (TextView) findViewById(R.id.update_content);
        versionInfo = (View) findViewById(R.id.version_info);
        install = (TextView) findViewById(R.id.install);
        progressView = (View) findViewById(R.id.progress_view);

        btnView = findViewById(R.id.btn_view);


        ViewGroup.LayoutParams layoutParams = dialog_view
                .getLayoutParams();
        // The panel keeps a 536:774 width-to-height ratio at screen width minus 60dp. For a 900px
        // content width, height = 900 * 774 / 536 = 1299.
        layoutParams.width = width - Util.dip2px(context, 60);
        layoutParams.height = (width - Util.dip2px(context, 60))
                * 774 / 536;
        dialog_view.setLayoutParams(layoutParams);


        // Pushes the version text down by 294/774 of the panel height, evaluated left to right
        // with truncation: for a 900px width, 1299 * 294 / 774 = 493px.
        int marginTop = (width - Util.dip2px(context, 60))
                * 774 / 536 * 294 / 774;
        versionInfo.setPadding(0, marginTop, 0, 0);

        // Turns literal backslash-n pairs in the server text into real line breaks.
        updateContent.setText(title.replace("\\n", "\n"));
        newVersionSize.setText(String.format("新版本大小：%s", versionsResponse.getData().getInfo().getAnd_version_size()));
        newVersion.setText(String.format("最新版本：%s", versionsResponse.getData().getInfo().getAnd_new_version()));

        submit.setText(R.string.do_update);
        // INVISIBLE rather than GONE keeps the cancel button's space, so the button row does not
        // shift.
        if (versionsResponse.getData().getInfo().getIs_must() != null && versionsResponse.getData().getInfo().getIs_must().equals("1")) {
            cancel.setVisibility(View.INVISIBLE);
        } else {
            cancel.setVisibility(View.VISIBLE);
        }
        cancel.setText(R.string.no_update);


        submit.setOnClickListener(this);
        cancel.setOnClickListener(this);
        install.setOnClickListener(this);
    }

    /**
     * Evaluated once when the class loads: the external storage root if it is mounted at that
     * moment, otherwise a fixed fallback path. The install button looks for aldavik.apk in the
     * aldavik folder beneath it.
     */
    private final static String SAVE_PIC_PATH = android.os.Environment.getExternalStorageState().equalsIgnoreCase(android.os.Environment.MEDIA_MOUNTED) ? android.os.Environment.getExternalStorageDirectory().getAbsolutePath()
            : "/mnt/sdcard";
    private final static String path = SAVE_PIC_PATH + "/aldavik";

    public void onClick(View v) {
        switch (v.getId()) {


            case R.id.cancel: // 取消
                dismiss();
                break;
            case R.id.submit: // 确定升级

                Log.e("NetworkHelper----", "" + NetworkHelper.getConnectedType(context));
                // Type 1 is treated as Wi-Fi and 0 as mobile; each case rechecks that the matching
                // connection is up before starting, and any other value is reported as no usable
                // network.
                switch (NetworkHelper.getConnectedType(context)) {
                    case 1: // wifi 网络
                        if (NetworkHelper.isWifiConnected(context)) {
                            startUpdate();
                        } else {
                            Toast.makeText(context,
                                    context.getString(R.string.wifi_network_unavailable),
                                    Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 0://handsets network
                        if (NetworkHelper.isMobileConnected(context)) {
                            startUpdate();
                        } else {
                            Toast.makeText(context,
                                    context.getString(R.string.mobile_network_unavailable),
                                    Toast.LENGTH_SHORT).show();
                        }
                        break;
                    default:
                        Toast.makeText(context, context.getString(R.string.network_unavailable), Toast.LENGTH_SHORT)
                                .show();
                        break;
                }
                break;
            case R.id.install:
                // The installer gets read access granted for the content URI; the FileProvider
                // authority is the package name plus ".fileprovider", which must match the
                // provider this app declares.
                intent = new Intent(Intent.ACTION_VIEW);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // From Android 7 a file:// URI may not leave the app: the installer gets a content URI.
                intent.setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(path, "aldavik.apk")),
                        "application/vnd.android.package-archive");
                context.startActivity(intent);
                break;
            default:
                break;
        }
    }


    /**
     * The update is not downloaded inside the app: apkUrl is handed to a browser the user picks.
     */
    private void startUpdate() {
        Log.e("update_url", apkUrl);
        openBrowser(context, apkUrl);
    }

    private void openAppMarket() {
        Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        context.startActivity(intent);
    }

    /****
     * 调起浏览器下载
     *
     * @param context
     * @param url     下载链接
     */
    private void openBrowser(Context context, String url) {
        //使用Intent 的隐式调用进行跳转
        Intent intent = new Intent();
        // Implicit VIEW intent on the URL; a chooser is shown only when some activity resolves it,
        // otherwise a toast asks the user to get a browser.
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        //如果存在可以执行隐式Intent 的activity
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            //获取到可以执行的activity名称
            String componetName = intent.resolveActivity(context.getPackageManager()).getClassName();

            Log.d("componentName", "componentName = " + componetName);
            context.startActivity(Intent.createChooser(intent, "请选择浏览器进行下载安装！"));
        } else {
            ToastUtil.showMsg(context, "请下载浏览器");
        }
    }

    /** 非WiFi网络提示继续下载 */
    private void mobileNetworkHint() {
        // Confirmation dialog warning about mobile-data use; its confirm button runs yesOnclick.
        defaultDialog = new DefaultDialog(
                context,
                R.style.add_dialog,
                context.getString(R.string.mobile_network_hint),
                yesOnclick,
                context.getString(R.string.determine),
                "");
        defaultDialog.show();
    }

    /**
     * Starts the browser download and closes the confirmation dialog if one was created.
     */
    View.OnClickListener yesOnclick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            startUpdate();

            if (defaultDialog != null) {
                defaultDialog.dismiss();
            }
        }
    };

    /**
     * Handles "ACTION_UPDATE" broadcasts whose "finished" extra is a percentage, defaulting to 0
     * when absent.
     */
    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("ACTION_UPDATE".equals(action)) {
                int finished = intent.getIntExtra("finished", 0);
                myProgress.setProgress(finished);// 设置进度条
                progressTv.setVisibility(View.VISIBLE);
                progressTv.setText(new StringBuffer().append(finished)
                        .append("%"));
                // At exactly 100 the install button becomes clickable with the red frame, and
                // installation starts through PermissionHelper using the dialog's Activity rather
                // than the receiver's context.
                if (finished == 100) {
                    install.setClickable(true);
                    install.setBackgroundDrawable(context.getResources()
                            .getDrawable(R.drawable.btn_red_frame));
                    Toast.makeText(context, "下载完成", Toast.LENGTH_SHORT).show();
                    PermissionHelper.InstallApk(UpdateDialog.this.context);
                }

            }
        }

    };


}
