/*
 * Lets the user enter a phone number for a trademark request. The host sets the values action,
 * sbid, sbname and businessid through setArguments. On commit, a trimmed number that passes
 * Util.isMobileNO is packed with those values into a CommitTel, turned into JSON with Gson and
 * sent to the host activity's CallBack under the key "TEL", and then the dialog closes. Otherwise
 * a toast is shown and the dialog stays open. The host activity must implement CallBack.
 */
package com.aldavik.fragment;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.aldavik.activity.R;
import com.aldavik.base.BaseDialogFragment;
import com.aldavik.entity.CommitTel;
import com.aldavik.util.Util;
import com.aldavik.util.UtilString;
import com.aldavik.view.CallBack;

/**
* 填写手机号码
*/

public class CommitTelDialogFragment extends BaseDialogFragment {

    @BindView(R.id.iv_dialog_close)
    ImageView ivDialogClose;
    @BindView(R.id.tv_dialog_content)
    TextView tvDialogContent;
    @BindView(R.id.et_dialog_tel)
    EditText mEtTel;
    @BindView(R.id.btn_dialog_commit)
    TextView btnDialogCommit;
    private String action;
    private String sbid;
    private String sbname;
    private String businessid;

    private Unbinder unbinder;

    private CallBack callback;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException during attach if the host activity does not implement
        // CallBack.
        callback = (CallBack) getActivity();
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        action = args.getString("action");
        sbid = args.getString("sbid");
        sbname = args.getString("sbname");
        businessid = args.getString("businessid");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.fragment_commit_tel, container);
        // The returned Unbinder is kept so onDestroyView can clear the bound views and listeners.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Prefills with the stored "username" preference; an empty or missing value leaves the
        // field blank for typing.
        String username = UtilString.getSharedPreferences(getActivity(), "username");
        if (!TextUtils.isEmpty(username)){
            mEtTel.setText(username);
        }
    }

    @OnClick(R.id.btn_dialog_commit)
    public void commit(){
        String tel = mEtTel.getText().toString().trim();
        // The empty check runs first, so isMobileNO only ever sees non-empty trimmed text.
        if (!TextUtils.isEmpty(tel) && Util.isMobileNO(tel)) {
            CommitTel commitTel_Bean = new CommitTel();
            commitTel_Bean.setAction(action);
            commitTel_Bean.setSbid(sbid);
            commitTel_Bean.setSbname(sbname);
            commitTel_Bean.setTel(tel);
            commitTel_Bean.setBusinessid(businessid);
            Gson gson = new Gson();
            String json = gson.toJson(commitTel_Bean);

            if (callback == null) {
                // Re-resolves the host if attach has not set it yet, under the same CallBack cast
                // rule as onAttach.
                callback = (CallBack) getActivity();
            }
            callback.sendMessage("TEL", json);

            // Dismissal happens only after the JSON has been sent, so a failing callback leaves
            // the dialog open.
            getDialog().dismiss();
        }else {
            Toast.makeText(getActivity(), "请输入正确的电话号码", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.iv_dialog_close)
    public void close(){
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs once per view; a second unbind on the same binding throws IllegalStateException.
        unbinder.unbind();
    }
}
