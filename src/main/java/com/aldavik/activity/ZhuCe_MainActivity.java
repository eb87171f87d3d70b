/*
 * Trademark screen that shows four prices, takes a trademark name, and opens dialogs or an online
 * consultation. onCreate binds views through the generated binder, then starts the presenter,
 * whose prices arrive through setData. A consultation click opens OnlineConsultingActivity at once
 * when a username is stored. Otherwise it opens HalfForceLoginActivity for a result with a request
 * code from 10000 to 10003, and onActivityResult maps that code to the same analytics type before
 * opening the consultation.
 */
package com.aldavik.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aldavik.mvp.RegistrationBiz;
import com.aldavik.mvp.base.impl.BasePresenterActivity;
import com.aldavik.mvp.presenter.RegistrationBizPresenter;
import com.aldavik.util.UtilString;
import com.aldavik.view.MyDialog;
import com.aldavik.view.RegTmDialog;
import com.aldavik.view.RightMenuView;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/*注册商标*/
public class ZhuCe_MainActivity extends BasePresenterActivity<RegistrationBiz.Presenter> implements RegistrationBiz.View {

    /**
     * These package-visible fields are filled by ButterKnife.bind in onCreate, so they are null
     * before it runs.
     */
    @Bind(R.id.tm_reg_price)
    TextView tmRegPrice;//注册费用
    @Bind(R.id.tm_procedure_price)
    TextView tmProcedurePrice;//转让
    @Bind(R.id.tm_three_price)
    TextView tmThreePrice;//撤三
    @Bind(R.id.tm_extension_price)
    TextView tmExtensionPrice;//续展
    @Bind(R.id.title)
    TextView title;//标题
    @Bind(R.id.edittext)
    EditText edittext;//输入商标名称
    private RightMenuView rightMenuView;
    private Intent intent;
    /**
     * Field reused across results; its single "type" key is overwritten each time.
     */
    private HashMap<String, String> map = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, which in turn must precede
        // ButterKnife.bind so the bound views exist.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.zhuce_main);
        ButterKnife.bind(this);
        title.setText(getString(R.string.trademark_register));
        // Started after binding, so a setData call from the presenter finds the price views
        // already bound.
        presenter.start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK proceeds, and the request codes match those set in
        // onNeedLoginButtonClick: consultation2 while logged out sends 10001 and comes back as
        // "main_tm_zrsx", the same type the logged-in path records. A code not listed leaves the
        // map's previous type in place.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 10000:
                    map.put("type", "main_tm_reg");
                    break;
                case 10001:
                    map.put("type", "main_tm_zrsx");

                    break;
                case 10002:
                    map.put("type", "main_tm_cs");
                    break;
                case 10003:
                    map.put("type", "main_tm_xz");
                    break;
            }
            MobclickAgent.onEvent(ZhuCe_MainActivity.this, "online_inquiry", map);
            intent = new Intent(ZhuCe_MainActivity.this, OnlineConsultingActivity.class);
            // The stored username is read again here, after the login screen has returned.
            intent.putExtra("username", UtilString.getSharedPreferences(ZhuCe_MainActivity.this, "username"));
            startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (rightMenuView != null)
            rightMenuView.dismiss();
    }

    @OnClick({R.id.left_view, R.id.right_view})
    public void onTitleButtonClick(View view) {
        switch (view.getId()) {
            case R.id.left_view:
                finish();
                break;
            case R.id.right_view:
                // Created on the first click and reused afterwards, shown at the bottom center
                // relative to the clicked view.
                if (rightMenuView == null) {
                    rightMenuView = new RightMenuView(ZhuCe_MainActivity.this);
                }
                rightMenuView.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
        }
    }

    @OnClick({R.id.button, R.id.handle1, R.id.handle2, R.id.handle3, R.id.handle4})
    public void onNeedNotLoginButtonClick(View view) {
        switch (view.getId()) {
            case R.id.button://注册
                // Trimmed, so a name of only spaces counts as empty and shows the hint instead of
                // the dialog.
                if (!TextUtils.isEmpty(edittext.getText().toString().trim())) {
                    new RegTmDialog(ZhuCe_MainActivity.this, R.style.add_dialog, null).show();
                } else {
                    Toast.makeText(ZhuCe_MainActivity.this, getString(R.string.transfer_hint), Toast.LENGTH_SHORT).show();
                }
                break;

            // handle1 opens the same dialog as the register button but without the name check;
            // handle2 to handle4 open MyDialog.
            case R.id.handle1:
                new RegTmDialog(ZhuCe_MainActivity.this, R.style.add_dialog, null).show();
                break;
            case R.id.handle2:
                new MyDialog(ZhuCe_MainActivity.this, R.style.add_dialog, null).show();
                break;
            case R.id.handle3:
                new MyDialog(ZhuCe_MainActivity.this, R.style.add_dialog, null).show();
                break;
            case R.id.handle4:
                new MyDialog(ZhuCe_MainActivity.this, R.style.add_dialog, null).show();
                break;
        }
    }

    @OnClick({R.id.consultation1, R.id.consultation2, R.id.consultation3, R.id.consultation4})
    public void onNeedLoginButtonClick(View view) {
        // TextUtils.isEmpty is true for both null and "", so either one means no stored login.
        if (TextUtils.isEmpty(UtilString.getSharedPreferences(ZhuCe_MainActivity.this, "username"))) {
            intent = new Intent(ZhuCe_MainActivity.this, HalfForceLoginActivity.class);
            intent.putExtra("tm", "tm");
            // Stays 10000 if the id matches no case below.
            int requestCode = 10000;
            switch (view.getId()) {
                case R.id.consultation1://商标注册
                    requestCode = 10000;
                    break;
                case R.id.consultation2://商标转让
                    requestCode = 10001;
                    break;
                case R.id.consultation3:
                    requestCode = 10002;
                    break;
                case R.id.consultation4:
                    requestCode = 10003;
                    break;
            }
            startActivityForResult(intent, requestCode);
        } else {
            // A local map, separate from the field used by onActivityResult.
            Map<String, String> map = new HashMap();
            switch (view.getId()) {
                case R.id.consultation1:
                    map.put("type", "main_tm_reg");
                    break;
                case R.id.consultation2:
                    map.put("type", "main_tm_zrsx");
                    break;
                case R.id.consultation3:
                    map.put("type", "main_tm_cs");
                    break;
                case R.id.consultation4:
                    map.put("type", "main_tm_xz");
                    break;
            }

            MobclickAgent.onEvent(ZhuCe_MainActivity.this, "online_inquiry", map);
            intent = new Intent(ZhuCe_MainActivity.this, OnlineConsultingActivity.class);
            intent.putExtra("username", UtilString.getSharedPreferences(ZhuCe_MainActivity.this, "username"));
            startActivity(intent);
        }
    }

    /**
     * Builds a RegistrationBizPresenter with this activity as its view.
     */
    @Override
    public RegistrationBiz.Presenter initPresenter() {
        return new RegistrationBizPresenter(this);
    }

    @Override
    public boolean isContainFragment() {
        return false;
    }

    /**
     * Returns the same string as the first price key read in setData.
     */
    @Override
    public String getUnderstandableName() {
        return "商标注册";
    }

    /**
     * Each price is written only when its key maps to a non-empty value, otherwise the view keeps
     * its current text; a value "800" is shown as "¥800".
     */
    @Override
    public void setData(Map<String,String> map) {
        if (!TextUtils.isEmpty(map.get("商标注册"))) {
            tmRegPrice.setText(String.format("¥%s", map.get("商标注册")));
        }
        if (!TextUtils.isEmpty(map.get("商标转让手续"))) {
            tmProcedurePrice.setText(String.format("¥%s", map.get("商标转让手续")));
        }
        if (!TextUtils.isEmpty(map.get("商标撤三"))) {
            tmThreePrice.setText(String.format("¥%s", map.get("商标撤三")));
        }
        if (!TextUtils.isEmpty(map.get("商标续展"))) {
            tmExtensionPrice.setText(String.format("¥%s", map.get("商标续展")));
        }
    }
}
