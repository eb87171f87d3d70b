/*
 * Fills the notice screen once in onCreate from the push message saved in shared preferences. It
 * parses in two steps because the notice is a JSON string nested inside the push JSON.
 */
package com.aldavik.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aldavik.base.BaseActivity;
import com.aldavik.entity.NoticeResponse;
import com.aldavik.entity.PushMSGResponse;
import com.aldavik.util.UtilString;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

/**
 * Notice screen: shows the notice of the stored push (the splash opens it for one), its title, text
 * and picture.
 */
public class NoticeActivity extends BaseActivity {

    /**
     * Request callbacks required by BaseActivity; this screen makes no requests, so they do
     * nothing.
     */
    @Override
    protected void getSuccessRequest(Object dir) {

    }

    @Override
    protected void getSuccessRequest(String dir) {

    }

    @Override
    protected void getimageRequest(Bitmap msg, boolean tag) {

    }


    @BindView(R.id.left_view)
    ImageView leftView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right_txt)
    TextView rightTxt;
    @BindView(R.id.right_view)
    ImageView rightView;
    @BindView(R.id.main_title)
    RelativeLayout mainTitle;
    @BindView(R.id.notice_title)
    TextView noticeTitle;
    @BindView(R.id.notice_content)
    TextView noticeContent;
    @BindView(R.id.title_num)
    TextView titleNum;
    @BindView(R.id.img_bg)
    ImageView imgBg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_layout);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        title.setText("公告");
        Gson gson = new Gson();
        // Precondition: a push must already be stored under push_msg, because the parsed object is
        // used directly with no null check.
        PushMSGResponse push = gson.fromJson(UtilString.getSharedPreferences(this, "push_msg"), PushMSGResponse.class);
        // payload.extra.data is itself a JSON string, so it is parsed a second time into the
        // notice.
        NoticeResponse notice = gson.fromJson(push.getPayload().getExtra().getData(), NoticeResponse.class);
        noticeTitle.setText(notice.getTitle());
        noticeContent.setText(notice.getPush_tv());
        // Picasso fetches the picture from the notice's push_bg address and sets it on imgBg once
        // it arrives.
        Picasso.with(this).load(notice.getPush_bg()).into(imgBg);
    }
}
