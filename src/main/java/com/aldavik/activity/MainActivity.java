/*
 * Hosts the bottom-tab home screen: tapping a tab swaps fragments inside one container, and the
 * consultation tab opens a separate activity instead. The tab widgets are filled in by
 * ButterKnife, and onCreate selects tab 0. The field position holds the current tab, so repeated
 * selections are ignored. The same selection path is reused when a new intent carries a "page"
 * extra. Back needs two presses within two seconds to exit. A presenter reports the server's
 * version info, and if it is newer the activity shows an update dialog. A click handler sends the
 * user to the first installed app market, or to a web page if none is found.
 */
package com.aldavik.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aldavik.base.MyApplication;
import com.aldavik.entity.UpdateInfo;
import com.aldavik.fragment.MainFragment;
import com.aldavik.fragment.MainPageFragment;
import com.aldavik.fragment.UpdateDialogFragment;
import com.aldavik.fragment.UserCenterFragment;
import com.aldavik.mvp.MainFrameworkPage;
import com.aldavik.mvp.base.impl.BasePresenterActivity;
import com.aldavik.mvp.presenter.MainFrameworkPresenter;
import com.aldavik.util.CommonUtil;
import com.aldavik.util.VersionUtilKt;
import com.aldavik.view.AnimationRadioView;
import com.aldavik.view.UpdateDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends BasePresenterActivity<MainFrameworkPage.Presenter> implements MainFrameworkPage.View {
    /**
     * Index of the tab now shown; -1 until the first selection, so the first call to setSelect is
     * never skipped.
     */
    private int     position;
    private final int REQUEST_READ_PHONE_STATE = 18;
    /**
     * Static, so the two-press state is shared by every instance and survives recreating the
     * activity. It is volatile because a Timer thread resets it.
     */
    private static volatile Boolean isExit = false;

    /**
     * Worked out once when the class loads. It is the external storage root when storage is
     * mounted, otherwise a fixed fallback path; path then appends a subfolder to it.
     */
    private static final String SAVE_PIC_PATH = Environment.getExternalStorageState().equalsIgnoreCase(Environment.MEDIA_MOUNTED)
            ? Environment.getExternalStorageDirectory().getAbsolutePath()
            : "/mnt/sdcard";//保存到SD卡
    private static final String path = SAVE_PIC_PATH + "/aldavik";

    /**
     * Assigned by ButterKnife.bind in onCreate and cleared again by unbind, so they are null
     * before binding and after unbinding.
     */
    @BindView(R.id.img_tab_main) AnimationRadioView imgTabMain;
    @BindView(R.id.img_tab_notary_online) AnimationRadioView imgTabNotaryOnline;
    @BindView(R.id.img_tab_user_center) AnimationRadioView imgTabUserCenter;

    @BindView(R.id.tab_main_text) TextView tabMainText;
    @BindView(R.id.tab_notary_online_text) TextView tabNotaryOnlineText;
    @BindView(R.id.tab_user_center_text) TextView tabUserCenterText;

    private MainFragment tradeMarkFragment;//商标Fragment
    private UserCenterFragment userCenterFragment;//我的fragment
    private MainPageFragment mainPageFragment;//首页Fragment
    private UpdateDialog updateDialog;//版本更新dialog
    /**
     * Text handed to the update dialog built in data().
     */
    private String versionsInfo;

    public MainActivity(){
        position = -1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        if (Environment.getExternalStorageState().equalsIgnoreCase(Environment.MEDIA_MOUNTED)) {
            String  path= Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        initView();
        setSelect(0);
    }

    private void initView(){
        // From Lollipop on, content is drawn under a transparent status bar. The STABLE flag keeps
        // the insets the same when system bars show or hide.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        // Each tab icon gets its animation asset by file name; setChecked later drives its checked
        // look.
        imgTabMain.setAnimation("lottie_home.json");
        imgTabNotaryOnline.setAnimation("lottie_consultation.json");
        imgTabUserCenter.setAnimation("lottie_me.json");
    }

    public void resetNotary(){
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.commit();
    }

    /**
     * Selecting the current tab does nothing. Tab 1 only opens the consulting activity and returns
     * before the highlights or position change, so the previous tab stays marked. For other tabs
     * all highlights are reset, every existing fragment is hidden, and the chosen one is added the
     * first time or shown after that. Example: from tab 0, choosing 2 hides the home fragment and
     * adds a new UserCenterFragment. It then highlights that tab and stores position = 2.
     */
    private void setSelect(int i) {
        if (position==i){
            return;
        }
        if (i == 1) {
            OnlineConsultingActivity.actionStart("MainActivity", this, true);
            return;
        }

        resetImgColor();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        hideFragment(fragmentTransaction);
        switch (i) {
            case 0://主页
                // The fragment is created lazily and kept, so switching back shows the same
                // instance with its state instead of rebuilding it.
                if (mainPageFragment == null) {
                    mainPageFragment = new MainPageFragment();
                    fragmentTransaction.add(R.id.fragment_content, mainPageFragment);
                } else
                    fragmentTransaction.show(mainPageFragment);
                imgTabMain.setChecked(true);
                tabMainText.setTextColor(getResources().getColor(R.color.main_color));
                break;
            case 3://商标
                if (tradeMarkFragment == null) {
                    tradeMarkFragment = new MainFragment();
                    fragmentTransaction.add(R.id.fragment_content, tradeMarkFragment);
                } else
                    fragmentTransaction.show(tradeMarkFragment);
                imgTabMain.setChecked(true);
                break;
            case 2://我的
                if (userCenterFragment == null) {
                    userCenterFragment = UserCenterFragment.newInstance();
                    fragmentTransaction.add(R.id.fragment_content, userCenterFragment);
                } else
                    fragmentTransaction.show(userCenterFragment);
                imgTabUserCenter.setChecked(true);
                tabUserCenterText.setTextColor(getResources().getColor(R.color.main_color));
                break;
        }
        // Set before commit, so a repeat call for the same tab returns early even while the
        // transaction is still pending.
        position = i;
        fragmentTransaction.commit();
    }

    /**
     * Hides only the fragments already created; null ones were never added to the container.
     */
    private void hideFragment(FragmentTransaction fragmentTransaction) {
        if (mainPageFragment != null)
            fragmentTransaction.hide(mainPageFragment);
        if (tradeMarkFragment != null)
            fragmentTransaction.hide(tradeMarkFragment);
        if (userCenterFragment != null)
            fragmentTransaction.hide(userCenterFragment);
    }

    /**
     * Maps the three tab containers to indexes 0, 1 and 2; index 3 is reached only through a
     * "page" extra in onNewIntent.
     */
    @OnClick({R.id.tab_main, R.id.tab_notary_online, R.id.tab_user_center})
    public void onTabClick(View view) {
        switch (view.getId()) {
            case R.id.tab_main:
                setSelect(0);
                break;
            case R.id.tab_notary_online:
                setSelect(1);
                break;
            case R.id.tab_user_center:
                setSelect(2);
                break;
        }
    }

    /**
     * Unchecks all three icons and turns every label back to the default color, so only the tab
     * chosen next ends up highlighted.
     */
    private void resetImgColor() {
        imgTabMain.setChecked(false);
        imgTabNotaryOnline.setChecked(false);
        imgTabUserCenter.setChecked(false);

        tabMainText.setTextColor(getResources().getColor(R.color.text_black));
        tabNotaryOnlineText.setTextColor(getResources().getColor(R.color.text_black));
        tabUserCenterText.setTextColor(getResources().getColor(R.color.text_black));
    }

    private void data() {
        // Builds a new dialog on each call and keeps it in updateDialog so onDestroy can dismiss
        // it. Tapping its confirm button runs yesOnclick.
        updateDialog = new UpdateDialog(this, R.style.add_dialog, versionsInfo, yesOnclick);
        updateDialog.show();
    }

    @Override
    public void onBackPressed() {
        exitBy2Click();
    }

    private void exitBy2Click() {
        // On the first press the flag is set and a toast is shown. A second press within 2000 ms
        // reaches MyApplication.exit, and after that the timer resets the flag and cancels its own
        // thread.
        if (!isExit) {
            isExit = true;Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    timer.cancel();
                    isExit = false;
                }
            }, 2000);

        } else {
            MyApplication.exit();
        }
    }

    /**
     * 检查是否安装相应包
     */
    public static boolean isAvilible(Context context, String packageName) {
        // Reads all installed packages and collects their names before searching. A null package
        // list gives an empty list and so false.
        final PackageManager packageManager = context.getPackageManager();//获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);//获取所有已安装程序的包信息
        List<String> pName = new ArrayList<String>();
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                pName.add(pn);
            }
        }
        return pName.contains(packageName);// 判断pName中是否有目标程序的包名，有TRUE，没有FALSE
    }

    /**
     * 打开应用市场中的应用详情页，失败时改为打开网页
     *
     * @param context
     * @param appPkg    应用包名
     * @param marketPkg 市场包名
     */
    public static void launchAppDetail(Context context, String appPkg, String marketPkg) {
        try {
            // A blank package name returns at once, without opening anything.
            if (TextUtils.isEmpty(appPkg)) return;
            Uri uri = Uri.parse("market://details?id=" + appPkg);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (!TextUtils.isEmpty(marketPkg)) {
                // Pinning the package sends the market intent only to that store. If the store
                // cannot handle it, the intent fails instead of showing a chooser.
                intent.setPackage(marketPkg);
            }
            // Needed because callers may pass an application context, and starting an activity
            // from a non-activity context requires a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://a.app.qq.com/o/simple.jsp?pkgname=com.aldavik.activity"));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * Tries a fixed list of nine store packages in order, and the first one installed gets the
     * details request. Each check reads the full package list again, and the web page is used only
     * if none match.
     */
    View.OnClickListener yesOnclick = (View view) -> {
        if (isAvilible(this, "com.tencent.android.qqdownloader")) {
            launchAppDetail(getApplicationContext(), "com.aldavik.activity", "com.tencent.android.qqdownloader");
        } else if (isAvilible(this, "com.qihoo.appstore")) {
            launchAppDetail(getApplicationContext(), "com.aldavik.activity", "com.qihoo.appstore");
        } else if (isAvilible(this, "com.baidu.appsearch")) {
            launchAppDetail(getApplicationContext(), "com.aldavik.activity", "com.baidu.appsearch");
        } else if (isAvilible(this, "com.huawei.appmarket")) {
            launchAppDetail(getApplicationContext(), "com.aldavik.activity", "com.huawei.appmarket");
        } else if (isAvilible(this, "com.wandoujia.phoenix2")) {
            launchAppDetail(getApplicationContext(), "com.aldavik.activity", "com.wandoujia.phoenix2");
        } else if (isAvilible(this, "com.dragon.android.pandaspace")) {
            launchAppDetail(getApplicationContext(), "com.aldavik.activity", "com.dragon.android.pandaspace");
        } else if (isAvilible(this, "com.oppo.market")) {
            launchAppDetail(getApplicationContext(), "com.aldavik.activity", "com.oppo.market");
        } else if (isAvilible(this, "com.bbk.appstore")) {
            launchAppDetail(getApplicationContext(), "com.aldavik.activity", "com.bbk.appstore");
        } else if (isAvilible(this, "com.sec.android.app.samsungapps")) {
            launchAppDetail(getApplicationContext(), "com.aldavik.activity", "com.sec.android.app.samsungapps");
        } else {
            // Started from the activity itself, so no new-task flag is needed here.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://a.app.qq.com/o/simple.jsp?pkgname=com.aldavik.activity"));
            startActivity(intent);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog's window from staying attached to a destroyed activity.
        if (updateDialog != null) {
            updateDialog.dismiss();
        }
    }

    @Override
    public boolean isContainFragment() {
        return true;
    }

    @Override
    public MainFrameworkPage.Presenter initPresenter() {
        return new MainFrameworkPresenter(this);
    }

    @Override
    public void onVersionGot(UpdateInfo versionInfo) {
        // A dialog is shown only when the server's version code is above the installed one and the
        // status is 2. Example: server version 12, installed 10, status 2 and force_update 0 gives
        // a dialog that is not forced; installed 12 gives none.
        if (versionInfo != null && versionInfo.getVersions() > VersionUtilKt.getAppVersionCode(context) && versionInfo.getStatus() == 2) {
            UpdateDialogFragment.Companion.newInstance(versionInfo.getContent(), versionInfo.getStall_package(), versionInfo.getForce_update() == 1).show(getSupportFragmentManager());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only an integer "page" extra switches tabs, passing through the same setSelect checks. A
        // value of 1 opens the consulting activity, and a missing or non-numeric extra is ignored.
        String pageIdStr = intent.getStringExtra("page");
        if (CommonUtil.isInteger(pageIdStr)) {
            int pageId = Integer.parseInt(pageIdStr);
            setSelect(pageId);
        }
    }

    @Override
    public String getUnderstandableName() {
        return "主页";
    }
}
