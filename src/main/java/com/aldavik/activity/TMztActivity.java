/*
 * Shows an image-heavy page whose banner, process image, five thumbnails and background are all
 * sized from the screen width, and routes taps to closing the page or opening the online
 * consultation screen. onCreate fills the drawable array and reads the display size before calling
 * initView, and initView uses the width field for every size it sets, so that order must hold. The
 * bottom button posts a click statistic through getAppTongji before opening consultation; the
 * title-bar button opens it directly. onActivityResult opens consultation again when a successful
 * result for request code 10000 arrives.
 */
package com.aldavik.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aldavik.base.BaseActivity;
import com.aldavik.entity.AppSaveResponse;
import com.aldavik.util.Util;
import com.aldavik.util.UtilString;

public class TMztActivity extends BaseActivity implements View.OnClickListener {

    //标题
    private TextView title;
    //标题左右按钮
    private View leftView, rightView;
    //咨询请求码
    private final static int CONSULTATION_REQUEST = 10000;
    //需要跳转的intent
    private Intent intent;
    //在线咨询按钮
    private TextView btn;
    //banner图
    private ImageView banner;
    //宽
    private int width;
    //高
    private int height;
    //入驻优势背景
    private ImageView zsbg;
    //入驻流程图
    private ImageView lc_img;
    //入驻优势文字
    private TextView zs_tv;
    //入驻动画
    private ImageView img_y1, img_y2, img_y3, img_y4, img_y5, img_y6;
    //动画图片
    private int[] imageResId;
    private ImageView scroll_img1, scroll_img2, scroll_img3, scroll_img4, scroll_img5;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tmzt_layout);
        imageResId = new int[]{R.drawable.zr_zs_img01,R.drawable.zr_zs_img02,R.drawable.zr_zs_img03,R.drawable.zr_zs_img04,R.drawable.zr_zs_img05};
        // The display size is read once here; width drives every size set in initView, so initView
        // must run after these two lines.
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        width = wm.getDefaultDisplay().getWidth();
        height = wm.getDefaultDisplay().getHeight();
        initView();
    }

    private void initView() {
        leftView = findViewById(R.id.left_view);
        rightView = findViewById(R.id.right_view);
        zs_tv = (TextView) findViewById(R.id.zs_tv);
        title = (TextView) findViewById(R.id.title);
        btn = (TextView) findViewById(R.id.btn);
        banner = (ImageView) findViewById(R.id.banner);
        zsbg = (ImageView) findViewById(R.id.zsbg);
        lc_img = (ImageView) findViewById(R.id.lc_img);
        img_y1 = (ImageView) findViewById(R.id.img_y1);
        img_y2 = (ImageView) findViewById(R.id.img_y2);
        img_y3 = (ImageView) findViewById(R.id.img_y3);
        img_y4 = (ImageView) findViewById(R.id.img_y4);
        img_y5 = (ImageView) findViewById(R.id.img_y5);
        img_y6 = (ImageView) findViewById(R.id.img_y6);
        scroll_img1 = (ImageView) findViewById(R.id.scroll_img1);
        scroll_img2 = (ImageView) findViewById(R.id.scroll_img2);
        scroll_img3 = (ImageView) findViewById(R.id.scroll_img3);
        scroll_img4 = (ImageView) findViewById(R.id.scroll_img4);
        scroll_img5 = (ImageView) findViewById(R.id.scroll_img5);
        ((ImageView) rightView).setImageResource(R.drawable.title_consultation);
        //设置banner图的高和宽
        LinearLayout.LayoutParams paramsban = (LinearLayout.LayoutParams) banner.getLayoutParams();
        // The banner keeps a 73:75 width-to-height ratio at full screen width; with integer math a
        // 1080-pixel width gives 1080*75/73 = 1109 pixels high.
        paramsban.width =width;
        paramsban.height = width * 75/73 ;
        banner.setLayoutParams(paramsban);
        //设置入驻流程图的高和宽
        LinearLayout.LayoutParams paramslc = (LinearLayout.LayoutParams) lc_img.getLayoutParams();
        paramslc.width =width;
        // The process image uses a 678:364 ratio; for a 1080-pixel width, 1080*364/678 = 579 after
        // integer division.
        paramslc.height = width * 364/678 ;
        lc_img.setLayoutParams(paramslc);
        //计算入驻优势文字的宽高
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        // Measuring with UNSPECIFIED in both directions asks the text for its natural size with no
        // parent limit, which works before layout has run and so yields a height here.
        zs_tv.measure(w, h);
        // This local height shadows the screen-height field, so the background formula below uses
        // the measured text height, not the screen height.
        int height =zs_tv.getMeasuredHeight();
        zs_tv.getMeasuredWidth();
        //设置入驻优势背景的高
        RelativeLayout.LayoutParams paramszf = (RelativeLayout.LayoutParams) zsbg.getLayoutParams();
        paramszf.width = width;
        // Background height is the text height plus one thumbnail height (the same formula as the
        // scroll images below) plus 25 dp converted by Util.dip2px; for a 1080-pixel width the
        // middle term is 521.
        paramszf.height = height+width * 2/5 * 35/29 + Util.dip2px(this,25) ;
        zsbg.setLayoutParams(paramszf);
        //设置杂图动画的高和宽
        LinearLayout.LayoutParams paramsc = (LinearLayout.LayoutParams) scroll_img1.getLayoutParams();
        // All five scroll images share this one LayoutParams object, so a later change to paramsc
        // resizes all of them together. Width is two fifths of the screen and height follows a
        // 29:35 ratio, evaluated left to right: 1080*2/5 = 432, then 432*35/29 = 521 after integer
        // division.
        paramsc.width =width * 2/5 ;
        paramsc.height = width * 2/5 * 35/29 ;
        scroll_img1.setLayoutParams(paramsc);
        scroll_img2.setLayoutParams(paramsc);
        scroll_img3.setLayoutParams(paramsc);
        scroll_img4.setLayoutParams(paramsc);
        scroll_img5.setLayoutParams(paramsc);




        title.setText(getString(R.string.dp_zr));
        btn.setOnClickListener(this);
        leftView.setOnClickListener(this);
        rightView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Both the bottom button and the title-bar button open consultation with the title text,
        // true and the same fixed label; only the bottom button first posts a statistic with page
        // number 3 and tag dp_zr.
        switch (v.getId()) {
            case R.id.left_view:
                finish();
                break;
            case R.id.btn:
                getAppTongji(3,"dp_zr");
                OnlineConsultingActivity.actionStart(title.getText().toString(), this, true, "电商入驻");
                break;
            case R.id.right_view:
                String username = UtilString.getSharedPreferences(this, "username");
                if (TextUtils.isEmpty(username)) {
                }
                OnlineConsultingActivity.actionStart(title.getText().toString(), this, true, "电商入驻");
                break;
        }
    }
    @Override
    protected void getSuccessRequest(String dataJson) {

    }

    @Override
    protected void getSuccessRequest(Object dataStr) {

    }

    @Override
    protected void getimageRequest(Bitmap bitmap, boolean tag) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 10000 opens consultation again; a null data
        // intent or a missing extra leaves topConsultation false.
        if (requestCode == CONSULTATION_REQUEST && resultCode == RESULT_OK) {
            boolean topConsultation = false;
            if (data != null) {
                topConsultation = data.getBooleanExtra("topConsultation", false);
            }
            OnlineConsultingActivity.actionStart(title.getText().toString(), this, topConsultation, "电商入驻");
        }
    }
    @Override
    public String getUnderstandableName() {
        return "店铺交易";
    }

    /**
     * 页面点击跳转统计
     * @param pageNum
     * @param url 统计标记
     */
    private void getAppTongji(int pageNum, String url) {
        // The saved city is read from shared preferences and combined with the page number and tag
        // into a JSON body, which is posted to UtilString.tjUr with AppSaveResponse as the
        // response type.
        String cityResultName = UtilString.getSharedPreferences(this, "city");
        String param = Util.createJsonParam(UtilString.getAppTongjiParam(this, cityResultName, pageNum, url));
        getJsonObjectRequest(UtilString.tjUr, param, AppSaveResponse.class, false);
    }

    @Override
    public boolean isContainFragment() {
        return false;
    }

}
