/*
 * Shows one patent. onCreate reads the extras, then posts the id to the detail endpoint through
 * BaseActivity's getPostHttpRequest, naming PatentDetailResponse as the class to parse into. The
 * parsed object arrives in getSuccessRequest(Object), which fills every field. The class label is
 * set in initView beforehand because it comes from the intent, not the response.
 */
package com.aldavik.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aldavik.base.BaseActivity;
import com.aldavik.entity.PatentDetailResponse;
import com.aldavik.util.Util;
import com.aldavik.util.UtilString;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.Map;

/**
 * A patent of the search results (PatentListActivity, PatentListFragment). Started with its id, the
 * class label the list built ("hyfl") and the class picture's file name ("zl_img"); loads the patent
 * from zl/get and shows it, with its own picture when it has one, else the class picture.
 */
public class PatentDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The detail endpoint is built on the shared base address.
     */
    private String detailUrl = UtilString.newUrl + "zl/get";
    private Map<String, String> param = new HashMap<String, String>();
    private String hyfl, zl_img;

    private TextView title, patent_name, patent_num, patent_type, patent_cls, patent_inventor, patent_means,
            patent_time, patent_info, patent_linkman;
    private ImageView patent_img;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.patent_detail_layout);
        // The extras must be read before initView, which uses hyfl.
        hyfl = getIntent().getStringExtra("hyfl");
        zl_img = getIntent().getStringExtra("zl_img");
        initView();
        param.put("id", getIntent().getStringExtra("id"));
        // The response class passed here is what getSuccessRequest casts the result to.
        getPostHttpRequest(detailUrl, param, PatentDetailResponse.class, true);
    }

    private void initView() {
        findViewById(R.id.left_view).setOnClickListener(this);
        findViewById(R.id.right_view).setVisibility(View.GONE);
        title = (TextView) findViewById(R.id.title);
        patent_img = (ImageView) findViewById(R.id.patent_img);
        patent_name = (TextView) findViewById(R.id.patent_name);
        patent_num = (TextView) findViewById(R.id.patent_num);
        patent_type = (TextView) findViewById(R.id.patent_type);
        patent_cls = (TextView) findViewById(R.id.patent_cls);
        patent_inventor = (TextView) findViewById(R.id.patent_inventor);
        patent_means = (TextView) findViewById(R.id.patent_means);
        patent_time = (TextView) findViewById(R.id.patent_time);
        patent_info = (TextView) findViewById(R.id.patent_info);
        patent_linkman = (TextView) findViewById(R.id.patent_linkman);
        title.setText("专利详情");
        // A missing hyfl leaves the label followed by nothing, rather than the word "null".
        patent_cls.setText(getString(R.string.patent_big_cls) + "：" + (hyfl == null ? "" : hyfl));
    }

    @Override
    protected void getSuccessRequest(Object result) {
        // The cast holds because onCreate requested PatentDetailResponse.
        PatentDetailResponse.Result patent = ((PatentDetailResponse) result).getResult();
        patent_name.setText(patent.getName());
        patent_num.setText("申请号：" + patent.getNum());
        // The type text comes from Util.getPantentType applied to the raw zl_type.
        patent_type.setText("类型：" + Util.getPantentType(patent.getZl_type()));
        patent_inventor.setText("发明人：" + patent.getInventor());
        patent_means.setText("专利权人类型：" + patent.getMeans_type());
        patent_time.setText("申请日：" + patent.getSq_time());
        patent_info.setText(patent.getInfo());
        patent_linkman.setText("联系人：" + patent.getLinkman() + "  " + patent.getLinkman_tel());
        // The patent's own pic1 is used when it is non-null and non-empty. Otherwise the class
        // picture path UtilString.zl_img plus the file name is used, e.g. zl_img "a.png" gives
        // that base followed by "a.png". A null zl_img leaves the base alone.
        String picture = patent.getPic1() != null && !patent.getPic1().equals("")
                ? patent.getPic1() : UtilString.zl_img + (zl_img == null ? "" : zl_img);
        // The default avatar shows while the picture loads and stays if the load fails.
        Picasso.with(this).load(picture).placeholder(R.drawable.user_avatar_default).into(patent_img);
    }

    @Override
    protected void getSuccessRequest(String result) {

    }

    @Override
    protected void getimageRequest(Bitmap bitmap, boolean bool) {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.left_view) {
            finish();
        }
    }
}
