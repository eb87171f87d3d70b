/*
 * Single-field editor that returns a typed value to its caller. It reads a title and a numeric
 * type from the launching intent and labels the screen from the title. When the confirm button is
 * pressed it validates the trimmed input by type, and on success it finishes with RESULT_OK
 * carrying the type and value extras.
 */
package com.aldavik.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aldavik.util.ToastUtil;
import com.aldavik.util.Util;

public class EditUserInfoActivity extends AppCompatActivity {
    @BindView(R.id.tvTitle)
    TextView mTitle;
    @BindView(R.id.tvMenu)
    TextView mSave;
    @BindView(R.id.ivBack)
    ImageView mBack;
    @BindView(R.id.tv_userinfo_name)
    TextView mInfoName;
    @BindView(R.id.et_userinfo_content)
    EditText mInfoContent;


    private int type;
    private String title;
    private String value;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_userinfo);
        ButterKnife.bind(this);
        initView();
    }

    private void initView(){
        String newTitle=getIntent().getStringExtra("title")+" :";
        title="修改"+getIntent().getStringExtra("title");
        // type defaults to 0 when absent; only 4 and 5 get format checks in checkData.
        type=getIntent().getIntExtra("type",0);
        mTitle.setText(title);
        mSave.setVisibility(View.VISIBLE);
        mSave.setText(getString(R.string.ok));
        mSave.setTextColor(Color.RED);
        mSave.setOnClickListener(view -> {
            saveInfo();
        });
        mInfoName.setText(newTitle);
        mBack.setOnClickListener(view -> finish());
    }

    /**
     * Empty input passes and is returned as an empty value. Type 5 must be an email address
     * (Util.isEmail), type 4 a QQ number (digits only, Util.isNumble).
     */
    private boolean checkData(){
        // Stores the trimmed text in the value field that saveInfo later returns, so saveInfo must
        // call this method first.
        value=mInfoContent.getText().toString().trim();
        if (value.length()==0){
            return true;
        }
        // Any other type accepts any non-empty text unchanged.
        switch (type){
            case 5:
                if (!Util.isEmail(value)){
                    ToastUtil.showMsg(this,"请输入正确的邮箱");
                    return false;
                }
                break;
            case 4:
                if (!Util.isNumble(value)){
                    ToastUtil.showMsg(this,"请输入正确的QQ号");
                    return false;
                }
                break;
        }
        return true;
    }

    private void saveInfo(){
        if ( checkData()){
            Intent intent=new Intent();
            // The type is echoed back so the caller can tell which field this value belongs to.
            intent.putExtra("type",type);
            intent.putExtra("value",value);
            setResult(RESULT_OK,intent);
            finish();
        }
    }
}
