/*
 * Last step of account cancellation: the user picks a reason from a list built from a string
 * array, or types one, and submits it. initView reads the "account" extra and sets up the adapter,
 * then initData fills the adapter with the first entry preselected. On submit, cancelAccount
 * chooses the reason text, and unregister sends it with the device name on an io thread and
 * handles the reply on the main thread. A reply with status 0 empties the "aldavik" preferences
 * and opens a dialog whose callback calls MyApplication.exit() and then starts MainActivity.
 */
package com.aldavik.activity.cancel;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aldavik.activity.MainActivity;
import com.aldavik.activity.R;
import com.aldavik.adapter.CancelAccountAdapter;
import com.aldavik.base.BaseActivity;
import com.aldavik.base.MyApplication;
import com.aldavik.entity.BaseResponse;
import com.aldavik.entity.CancelAccountItemInfo;
import com.aldavik.activity.ui.login.unregister.CancelCompleteDialogFragment;
import com.aldavik.retrofit.ItalWebApi2Service;
import com.aldavik.util.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

//注销账号 提交注销原因
public class CancelAccountSubmitActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.ivBack)
    ImageView back;
    @BindView(R.id.tvOk)
    TextView submit;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.etReason)
    EditText etReason;

    private CancelAccountAdapter mAdapter;
    private List<CancelAccountItemInfo> list;
    private String account;

    @Override
    protected void getSuccessRequest(Object o) {

    }

    @Override
    protected void getSuccessRequest(String str) {

    }

    @Override
    protected void getimageRequest(Bitmap bitmap, boolean isThum) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancel_account_submit);
        ButterKnife.bind(this);
        // initView must run first, because initData calls setNewData on the adapter that initView
        // creates.
        initView();
        initData();
    }

    private void initView() {
        account = getIntent().getStringExtra("account");
        title.setText(R.string.cancel_account);
        back.setOnClickListener(v -> finish());
        submit.setOnClickListener(v -> cancelAccount());
        mAdapter = new CancelAccountAdapter();
        // A tap only calls check on the adapter; nothing is sent until the submit button is
        // pressed.
        mAdapter.setOnItemClickListener((adapter, view, position) -> mAdapter.check(position));
        recyclerView.setAdapter(mAdapter);
    }

    private void initData() {
        list = new ArrayList<>();
        String[] reasonArray = getResources().getStringArray(R.array.cancel_account_reason);
        for (int i = 0; i < reasonArray.length; i++) {
            // Each item's id is its array index, so the adapter's checkId works directly as a list
            // index in cancelAccount; for example, checkId 2 gives the third array entry.
            if (i == 0) {
                //默认选择第一个
                list.add(new CancelAccountItemInfo(i, reasonArray[i], true));
            } else {
                list.add(new CancelAccountItemInfo(i, reasonArray[i]));
            }
        }
        mAdapter.setNewData(list);
    }

    private void cancelAccount() {
        CancelAccountItemInfo itemInfo = mAdapter.getData().get(mAdapter.checkId);
        String reason;
        // When checkId is 4, the trimmed text of etReason is sent instead of the item's name; an
        // empty field still sends an empty reason.
        if (mAdapter.checkId == 4) {
            reason = etReason.getText().toString().trim();
        } else {
            reason = itemInfo.name;
        }
        unregister(reason);
    }

    private void unregister(String reason) {
        // The device label is brand and model joined by a dash, so brand X and model Y1 give
        // "X-Y1".
        String phone = Build.BRAND + "-" + Build.MODEL;
        ItalWebApi2Service.Factory.createService()
                .unregister(account, reason, "android", phone, "red", 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        // Only status 0 counts as success; any other status leaves the screen as
                        // it is and shows no message.
                        if (response.getStatus() == 0) {
                            //注销成功 清空用户数据
                            SharedPreferences sp = getSharedPreferences("aldavik", MODE_PRIVATE);
                            SharedPreferences.Editor edit = sp.edit();
                            // clear() drops every key in the "aldavik" file. apply() writes to
                            // disk in the background, but the in-memory values are gone at once.
                            edit.clear().apply();
                            showDialog();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The toast shows the exception's message, which can be null for some
                        // Throwables.
                        ToastUtil.showMsg(CancelAccountSubmitActivity.this, e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void showDialog() {
        CancelCompleteDialogFragment dialog = new CancelCompleteDialogFragment(
                (name, value) -> {
                    MyApplication.exit();
                    Intent intent = new Intent(this, MainActivity.class);
                    startActivity(intent);
                }
        );
        dialog.show(getSupportFragmentManager(), "CancelComplete");
    }
}
