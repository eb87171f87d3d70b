/*
 * Shows one news article and lets the user share it. onCreate requests the article by the "newsid"
 * extra, and the parsed InfoDetailResponse arrives in getSuccessRequest(Object). That callback
 * fills the title and time fields and stores the HTML body. It then starts MyAsyncTask, which
 * converts the body to styled text off the UI thread. imageGetter downloads each embedded image
 * during that conversion, and onPostExecute puts the result into the content view.
 */
package com.aldavik.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.aldavik.base.BaseActivity;
import com.aldavik.entity.InfoDetailResponse;
import com.aldavik.util.Util;
import com.aldavik.util.UtilString;
import com.aldavik.view.RightMenuView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * 资讯详情
 */
public class InfoDetailActivity extends BaseActivity implements View.OnClickListener {
    private View leftView;
    private View rightView;
    private TextView title;

    private TextView info_title, time, content;//文章标题、时间、内容
    private String url;//详情页
    /**
     * The article id from the "newsid" extra is appended directly to this query string.
     */
    private String InfoUrl = UtilString.newUrl + "news/get?id=";

    private RightMenuView rightMenuView;//右侧弹出菜单
    private String htmlBody;//详情内容
    private Spanned spanned;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.info_detail_layout);
        url = InfoUrl + getIntent().getStringExtra("newsid");
        System.out.println("InfoUrl----" + url);
        // The reply is parsed as InfoDetailResponse and delivered to getSuccessRequest(Object).
        getHttpRequest(url, null, InfoDetailResponse.class, true);
        initView();
    }

    private void initView() {
        leftView = findViewById(R.id.left_view);
        rightView = findViewById(R.id.right_view);
        info_title = (TextView) findViewById(R.id.info_title);
        time = (TextView) findViewById(R.id.time);
        content = (TextView) findViewById(R.id.content);
        title = (TextView) findViewById(R.id.title);
        title.setText(getString(R.string.information));
        leftView.setOnClickListener(this);
        rightView.setOnClickListener(this);
    }

    @Override
    protected void getSuccessRequest(Object result) {
        if (result instanceof InfoDetailResponse) {
            InfoDetailResponse infoDetailResponse = (InfoDetailResponse) result;
            // Only status 0 fills the page; any other status leaves the fields empty and shows the
            // no-data toast.
            if (infoDetailResponse.getStatus() == 0) {
                info_title.setText(infoDetailResponse.getResult().getTitle());
                time.setText(infoDetailResponse.getResult().getUptime());
                htmlBody = infoDetailResponse.getResult().getBodys();
                // The conversion runs in the background because imageGetter opens a network stream
                // for each image in the body.
                new MyAsyncTask().execute();
            } else {
                Toast.makeText(InfoDetailActivity.this, getString(R.string.no_data), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void getSuccessRequest(String result) {
        // Renders the given string as HTML, with images fetched through the same imageGetter.
        content.setText(Html.fromHtml(result, imageGetter, null));
    }

    @Override
    protected void getimageRequest(Bitmap bitmap, boolean isErro) {

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_view:
                InfoDetailActivity.this.finish();
                break;
            case R.id.right_view://分享
                // The shared link is the article's public page, built from the same newsid extra
                // as the request.
                Util.showShare(InfoDetailActivity.this, info_title.getText().toString(), "买卖商标，就找示例商标网，热线:4000000000", "http://www.tm-market.example/news-info-" + getIntent().getStringExtra("newsid") + ".html", "");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (rightMenuView != null) {
            rightMenuView.dismiss();
        }
    }


    /**
     * 加载正文中的图片，按120dp高度等比缩放
     */
    Html.ImageGetter imageGetter = new Html.ImageGetter() {
        @Override
        public Drawable getDrawable(String source) {
            Drawable drawable = null;
            InputStream is = null;
            try {
                is = new URL(source).openStream();
                // createFromStream returns null if the bytes cannot be decoded, and that case is
                // handled after the stream is closed.
                drawable = Drawable.createFromStream(is, "");
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            } finally {
                // The stream is closed on both success and failure; a failure to close is only
                // logged.
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            // Returning null lets Html.fromHtml go on without an image rather than fail the whole
            // body.
            if (drawable == null) {
                return null;
            }
            // Height is fixed at 120dp and width keeps the aspect ratio, multiplying before
            // dividing so integer division loses less. If 120dp is 360px, a 400x200 image gets
            // bounds 720x360.
            drawable.setBounds(0, 0, Util.dip2px(InfoDetailActivity.this, 120) * drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight(), Util.dip2px(InfoDetailActivity.this, 120));
            return drawable;
        }
    };

    class MyAsyncTask extends AsyncTask<Void, Void, String> {

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected String doInBackground(Void... params) {
            // The body is wrapped in an html/body/div shell before conversion.
            String htmlCon = "<html><body><div>" + htmlBody + "</html></body></div>";
            spanned = Html.fromHtml(htmlCon, imageGetter, null);
            // The plain string is used only for logging; onPostExecute shows the styled spanned
            // field instead.
            return spanned.toString();
        }

        @Override
        protected void onPostExecute(String result) {
            content.setText(spanned);
            System.out.println("result   =  " + result);
        }
    }
}
