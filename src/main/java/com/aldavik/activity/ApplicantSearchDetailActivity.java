/*
 * Shows the trademarks registered to one applicant, whose name arrives as the applicantCn intent
 * extra. onCreate URL-encodes that name, appends it to the query address and starts the request,
 * then initView binds a list to the shared searchResults collection. The parsed
 * TrademarkSearchResponse comes back through getSuccessRequest(Object), which fills that
 * collection and refreshes the list. Tapping a row opens TMSearchDetailActivity for that
 * trademark, and the right header button opens a RightMenuView popup that is dismissed when the
 * activity is destroyed.
 */
package com.aldavik.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.aldavik.adapter.ApplicantSearchDetailAdapter;
import com.aldavik.base.BaseActivity;
import com.aldavik.entity.TrademarkSearchResponse;
import com.aldavik.util.ToastUtil;
import com.aldavik.view.RightMenuView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * 申请人查询结果
 */
public class ApplicantSearchDetailActivity extends BaseActivity implements View.OnClickListener {

    // 组件申明
    private View rightView;
    private TextView title;
    private View leftView;
    private RightMenuView rightMenuView;
    private Intent intent;
    // 查询结果
    private List<TrademarkSearchResponse.Results> searchResults = new ArrayList<>();
    // 申请人查询结果adapter
    private ApplicantSearchDetailAdapter searchAdapter;
    private ListView listview;
    // 接口地址
    private String searchUrl = "https://api.tmkoo.com/sqr-tm-list.php?apiKey=YOUR_API_KEY&apiPassword=YOUR_API_PASSWORD&applicantCn=";
    private String url;
    // 请求参数
    private String applicantCn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.applicant_search_detail_layout);

        applicantCn = getIntent().getStringExtra("applicantCn");
        try {
            // Encodes the name for a query string in UTF-8: spaces become "+" and each non-ASCII
            // character becomes its UTF-8 bytes as %XX escapes. The caller must supply the extra,
            // because encode does not accept null.
            applicantCn = URLEncoder.encode(applicantCn, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // 拼接url地址
        url = searchUrl + applicantCn;
        // 只输出查询参数，不输出带密钥的地址
        System.out.println("applicantCn-----" + applicantCn);
        // The request starts before initView runs, yet the success handler uses searchAdapter, so
        // the handler relies on initView having already run.
        getHttpRequest(url, null, TrademarkSearchResponse.class, true);

        initView();
    }

    /**
     * 初始化组件
     */
    private void initView() {
        leftView = findViewById(R.id.left_view);
        rightView = findViewById(R.id.right_view);
        title = (TextView) findViewById(R.id.title);
        listview = (ListView) findViewById(R.id.listview);
        // The adapter holds the same list object that getSuccessRequest appends to, so
        // notifyDataSetChanged alone is enough to show new rows.
        searchAdapter = new ApplicantSearchDetailAdapter(this, searchResults);
        listview.setAdapter(searchAdapter);
        title.setText(getString(R.string.screening_results));
        leftView.setOnClickListener(this);
        rightView.setOnClickListener(this);

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list position indexes searchResults directly, which matches the adapter
                // because both use the same list.
                intent = new Intent(ApplicantSearchDetailActivity.this, TMSearchDetailActivity.class);
                intent.putExtra("intCls", searchResults.get(position).getIntCls());
                intent.putExtra("regNo", searchResults.get(position).getRegNo());
                intent.putExtra("now_state", searchResults.get(position).getCurrentStatus());
                startActivity(intent);
            }
        });
    }

    /**
     * Not used on this page; the response is handled by the typed overload below.
     */
    @Override
    protected void getSuccessRequest(String result) {

    }

    @Override
    protected void getSuccessRequest(Object obj) {
        if (obj instanceof TrademarkSearchResponse) {
            TrademarkSearchResponse response = (TrademarkSearchResponse) obj;
            // A ret of "0" appends the results rather than replacing them, "1" shows the server's
            // own message, and any other value, including null, shows the no-data text.
            if (response.getRet() != null && response.getRet().equals("0")) {
                searchResults.addAll(response.getResults());
                searchAdapter.notifyDataSetChanged();
            } else if (response.getRet() != null && response.getRet().equals("1")) {
                ToastUtil.showMsg(this, ((TrademarkSearchResponse) obj).getMsg());
            } else {
                ToastUtil.showMsg(this, getString(R.string.no_data));
            }
        }
    }

    @Override
    protected void getimageRequest(Bitmap bitmap, boolean isList) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_view:
                finish();
                break;

            case R.id.right_view:
                // Each tap builds a new popup. The static isShowing flag is set after it is shown
                // and cleared again by the dismiss listener.
                rightMenuView = new RightMenuView(this);
                rightMenuView.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        RightMenuView.isShowing = false;
                    }
                });
                // 显示窗口
                rightMenuView.showAtLocation((View) findViewById(R.id.applicant_search_detail_layout), Gravity.BOTTOM
                        | Gravity.CENTER_HORIZONTAL, 0, 0);
                RightMenuView.isShowing = true;
                break;
        }
    }

    /**
     * 退出时关闭菜单
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps an open popup from outliving the activity window it is attached
        // to.
        if (rightMenuView != null) {
            rightMenuView.dismiss();
        }
    }
}
