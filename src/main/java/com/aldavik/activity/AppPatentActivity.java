package com.aldavik.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aldavik.adapter.PatentAdapter;
import com.aldavik.entity.ApplyPatentImg;
import com.aldavik.entity.PatentCls;
import com.aldavik.mvp.base.BasePresenter;
import com.aldavik.mvp.base.BaseView;
import com.aldavik.mvp.base.impl.BasePresenterActivity;
import com.aldavik.mvp.base.impl.BasePresenterImpl;
import com.aldavik.util.StatusBarUtil;
import com.aldavik.util.StatusbarColorUtils;
import com.aldavik.util.UtilString;
import com.aldavik.view.MyGridView;
import com.aldavik.view.PatentDialog;
import com.aldavik.view.ScollListView;

import java.util.ArrayList;
import java.util.List;

public class AppPatentActivity extends BasePresenterActivity<BasePresenter> implements BaseView, AdapterView.OnItemClickListener {

    @BindView(R.id.left_view)
    ImageView leftView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right_view)
    ImageView rightView;
    @BindView(R.id.banner)
    ImageView banner;
    @BindView(R.id.v_status)
    View vStatus;
    @BindView(R.id.ll_patent_content)
    LinearLayout llPatentContent;
    @BindView(R.id.ll_copyright_content)
    LinearLayout llCopyrightContent;
    @BindView(R.id.ll_btn_bar)
    LinearLayout llBtnBar;
    @BindView(R.id.btn_view)
    LinearLayout btnView;

    /**
     * Grid adapter over clsList; it is notified after each selection so the checked states redraw.
     */
    private PatentAdapter patentAdapter;
    private TextView market_value;
    private TextView concessional_rate;
    private TextView apply_name;
    private TextView introduction;
    private MyAdapter myAdapter;
    private static final int CONSULTATION_REQUEST = 10000;
    /**
     * One-based position of the checked entry in clsList. It starts at 1 because entry 0 is
     * checked in onCreate; at 0 the uncheck step in onItemClick is skipped.
     */
    private int clsCheck = 1;
    private List<PatentCls> clsList = new ArrayList<>();
    private PatentDialog patentDialog;
    /**
     * The same list instance is handed to MyAdapter, so clearing and refilling it here and then
     * calling notifyDataSetChanged redraws the image list.
     */
    private List<ApplyPatentImg> patentImgList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_patent_layout);
        ButterKnife.bind(this);
        String[] patentClsArr = {getString(R.string.app_cls_01), getString(R.string.app_cls_02), getString(R.string.app_cls_03),
                getString(R.string.app_cls_04), getString(R.string.app_cls_05), getString(R.string.app_cls_06), getString(R.string.app_cls_07),
                getString(R.string.app_cls_08), getString(R.string.app_cls_09), getString(R.string.app_cls_10)};
        // Entries are matched by index with patentClsArr and patentConcessionalRates; index 1, for
        // instance, pairs the second title with 7000 and 3998.
        String[] patentMarketValues = {"200","7000","10000","3000","4000","1500","2000","1000","500","200"};
        String[] patentConcessionalRates = {"0","3998","4998","1998","2998","598","1098","598","298","98"};

        // The bound 10 is fixed, so each of the three arrays needs at least ten entries or an
        // ArrayIndexOutOfBoundsException is thrown.
        for (int i=0;i < 10;i++) {
            PatentCls patentCls = new PatentCls();
            patentCls.setCls(patentClsArr[i]);
            patentCls.setMarket_value(patentMarketValues[i]);
            patentCls.setConcessional_rate(patentConcessionalRates[i]);
            // Only the first entry starts checked, matching clsCheck = 1 and the first values
            // shown by initView.
            if (i == 0) {
                patentCls.setCheck(true);
            }else {
                patentCls.setCheck(false);
            }
            clsList.add(patentCls);
        }

        // initView reads clsList.get(0), so it must run after the list is filled.
        initView();
    }

    @Override
    public BasePresenter initPresenter() {
        return new BasePresenterImpl<BaseView>(this) {
        };
    }

    @Override
    public String getUnderstandableName() {
        return "专利申请";
    }

    @Override
    public boolean isContainFragment() {
        return false;
    }

    /**
     * 初始化视图
     */
    private void initView() {
        // On API 21 and above, the layout extends under a transparent status bar with dark icons,
        // and vStatus is sized to getStatusBarHeight() so content starts below the bar. Older
        // versions skip this.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            StatusBarUtil.StatusBarLightMode(this);
            StatusbarColorUtils.setStatusBarDarkIcon(this, true);
            ViewGroup.LayoutParams layoutParams = vStatus.getLayoutParams();
            layoutParams.height = getStatusBarHeight();
            vStatus.setLayoutParams(layoutParams);
        }
        leftView.setColorFilter(Color.parseColor("#333333"));
        // These views are looked up by hand rather than bound, so the lookups are only valid after
        // setContentView.
        market_value = (TextView) findViewById(R.id.market_value);
        concessional_rate = (TextView) findViewById(R.id.concessional_rate);
        MyGridView patent_cls = (MyGridView) findViewById(R.id.patent_cls);
        apply_name = (TextView) findViewById(R.id.apply_name);
        ScollListView scoll_list = (ScollListView) findViewById(R.id.scoll_list);
        introduction = (TextView) findViewById(R.id.introduction);
        myAdapter = new MyAdapter(this, patentImgList);
        scoll_list.setAdapter(myAdapter);
        introduction.setVisibility(View.VISIBLE);
        title.setText("专利、版权申请");
        // Draws the market price struck through, next to the discounted price.
        market_value.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // "%s%s" joins label and value with nothing between, e.g. the market_value label followed
        // by "200" for the first entry.
        market_value.setText(String.format("%s%s", getString(R.string.market_value), clsList.get(0).getMarket_value()));
        concessional_rate.setText(String.format("%s%s", getString(R.string.concessional_rate), clsList.get(0).getConcessional_rate()));
        apply_name.setText(clsList.get(0).getCls());
        patentAdapter = new PatentAdapter(this, clsList);
        patent_cls.setAdapter(patentAdapter);
        patent_cls.setOnItemClickListener(this);
    }

    /**
     * 发明专利
     */
    private void fmInitView() {
        // Clears the list before refilling so it holds exactly the three images of this set;
        // fmInitView, syImage and wgImage differ only in which drawables they add.
        patentImgList.clear();
        int[] fmPatentImgArr = {R.drawable.patent_fm01, R.drawable.patent_fm02, R.drawable.patent_fm03};
        for (int index = 0;index < 3;index++) {
            ApplyPatentImg applyPatentImg = new ApplyPatentImg();
            applyPatentImg.setImg(fmPatentImgArr[index]);
            patentImgList.add(applyPatentImg);
        }
        myAdapter.notifyDataSetChanged();
    }

    /**
     * 实用新型
     */
    private void syImage() {
        patentImgList.clear();
        int[] fmPatentImgArr = {R.drawable.patent_sy01, R.drawable.patent_sy02, R.drawable.patent_sy03};
        for (int index = 0;index < 3;index++) {
            ApplyPatentImg applyPatentImg = new ApplyPatentImg();
            applyPatentImg.setImg(fmPatentImgArr[index]);
            patentImgList.add(applyPatentImg);
        }
        myAdapter.notifyDataSetChanged();
    }

    /**
     * 外观设计
     */
    private void wgImage() {
        patentImgList.clear();
        int[] fmPatentImgArr = {R.drawable.patent_wg01, R.drawable.patent_wg02, R.drawable.patent_wg03};
        for (int index = 0;index < 3;index++) {
            ApplyPatentImg applyPatentImg = new ApplyPatentImg();
            applyPatentImg.setImg(fmPatentImgArr[index]);
            patentImgList.add(applyPatentImg);
        }
        myAdapter.notifyDataSetChanged();
    }

    /**
     * 专利权评价
     */
    private void pjInitView(View view) {
        // Writes into the introduction view found under the given view, not into the activity's
        // introduction field.
        TextView introduction = (TextView) view.findViewById(R.id.introduction);
        introduction.setText(getString(R.string.patent_zlqpj_text));
    }

    /**
     * Like nfInitView, replaces the list with a single image and then notifies the adapter.
     */
    private void gbInitView() {
        patentImgList.clear();
        ApplyPatentImg applyPatentImg = new ApplyPatentImg();
        applyPatentImg.setImg(R.drawable.patent_gb01);
        patentImgList.add(applyPatentImg);
        myAdapter.notifyDataSetChanged();
    }

    private void nfInitView() {
        patentImgList.clear();
        ApplyPatentImg applyPatentImg = new ApplyPatentImg();
        applyPatentImg.setImg(R.drawable.patent_nf01);
        patentImgList.add(applyPatentImg);
        myAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.sw_patent, R.id.sw_copyright})
    public void onSWClick(View view) {
        switch (view.getId()) {
            case R.id.sw_patent:
                llPatentContent.setVisibility(View.VISIBLE);
                btnView.setVisibility(View.VISIBLE);
                llCopyrightContent.setVisibility(View.GONE);
                llBtnBar.setVisibility(View.GONE);
                banner.setImageResource(R.drawable.appearance_patent_banner);
                break;
            case R.id.sw_copyright:
                llPatentContent.setVisibility(View.GONE);
                btnView.setVisibility(View.GONE);
                llCopyrightContent.setVisibility(View.VISIBLE);
                llBtnBar.setVisibility(View.VISIBLE);
                banner.setImageResource(R.drawable.appearance_copyright_banner);
                break;
        }
    }

    @OnClick({R.id.right_view, R.id.left_view, R.id.btn_consultation, R.id.online_inquiry, R.id.inquiry, R.id.btn_copyright_handle})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.right_view:
                // Both branches open consultation with the title as first and last argument,
                // together with true, so no login is needed here.
                if (TextUtils.isEmpty(UtilString.getSharedPreferences(context, "username"))) {
                    //企业未登录在线咨询
                    OnlineConsultingActivity.actionStart(title.getText().toString(), this, true, title.getText().toString());
                } else {
                    OnlineConsultingActivity.actionStart(title.getText().toString(), this, true, title.getText().toString());
                }
                break;
            case R.id.left_view:
                finish();
                break;
            /**
             * 专利申请
             */
            case R.id.online_inquiry:
                //在线咨询
                if (TextUtils.isEmpty(UtilString.getSharedPreferences(context, "username"))) {
                    // Without a stored username, the login screen is started for result;
                    // onActivityResult then opens consultation if login returned RESULT_OK.
                    Intent intent = new Intent(AppPatentActivity.this, HalfForceLoginActivity.class);
                    startActivityForResult(intent, CONSULTATION_REQUEST);
                } else {
                    OnlineConsultingActivity.actionStart(title.getText().toString(), this, true, "专利申请");
                }
                break;
            case R.id.inquiry:
                //专利咨询
                if (patentDialog == null) {
                    // The constructor's last argument only takes effect on first creation.
                    // setDefault_reg and setSbName below run on every click, so a dialog first
                    // created by the other button is re-pointed before it is shown.
                    patentDialog = new PatentDialog(this, R.style.add_dialog, null, "5");
                }
                patentDialog.setDefault_reg("5");
                patentDialog.setSbName("android专利申请");
                patentDialog.show();
                break;
            case R.id.btn_consultation:
                if (TextUtils.isEmpty(UtilString.getSharedPreferences(context, "username"))) {
                    //企业未登录在线咨询
                    OnlineConsultingActivity.actionStart(title.getText().toString(), this, false, "版权申请");
                } else {
                    OnlineConsultingActivity.actionStart(title.getText().toString(), this, false, "版权申请");
                }
                break;
            case R.id.btn_copyright_handle:
                //版权申请
                if (patentDialog == null) {
                    patentDialog = new PatentDialog(this, R.style.add_dialog, null, "6");
                }
                patentDialog.setDefault_reg("6");
                patentDialog.setSbName("android版权申请");
                patentDialog.show();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Unchecks the previous entry; for example, clsCheck 1 clears clsList[0].
        if (clsCheck > 0) {
            clsList.get(clsCheck - 1).setCheck(false);
        }
        // Positions 0 and 7 show text and empty the image list. The pairs 1 and 2, 3 and 4, and 5
        // and 6 each share one three-image set, and 8 and 9 show one image each.
        switch (i) {
            case 0:
                introduction.setVisibility(View.VISIBLE);
                introduction.setText(getString(R.string.patent_dbgf_text));
                patentImgList.clear();
                myAdapter.notifyDataSetChanged();
                break;
            case 1:
                introduction.setVisibility(View.GONE);
                fmInitView();
                break;
            case 2:
                introduction.setVisibility(View.GONE);
                fmInitView();
                break;
            case 3:
                introduction.setVisibility(View.GONE);
                syImage();
                break;
            case 4:
                introduction.setVisibility(View.GONE);
                syImage();
                break;
            case 5:
                introduction.setVisibility(View.GONE);
                wgImage();
                break;
            case 6:
                introduction.setVisibility(View.GONE);
                wgImage();
                break;
            case 7:
                introduction.setVisibility(View.VISIBLE);
                introduction.setText(getString(R.string.patent_zlqpj_text));
                patentImgList.clear();
                myAdapter.notifyDataSetChanged();
                break;
            case 8:
                introduction.setVisibility(View.GONE);
                gbInitView();
                break;
            case 9:
                introduction.setVisibility(View.GONE);
                nfInitView();
                break;
        }
        // Labels use position i, so a tap on position 3 shows "3000" and "1998"; a position
        // outside 0 to 9 skips the switch but still updates these labels.
        market_value.setText(String.format("%s%s", getString(R.string.market_value), clsList.get(i).getMarket_value()));
        concessional_rate.setText(String.format("%s%s", getString(R.string.concessional_rate), clsList.get(i).getConcessional_rate()));
        apply_name.setText(clsList.get(i).getCls());
        // Stored one-based so the next tap can uncheck index clsCheck - 1; tapping position 3
        // stores 4.
        clsCheck = i + 1;
        clsList.get(i).setCheck(true);
        patentAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode == CONSULTATION_REQUEST) && (resultCode == RESULT_OK)) {
            // topConsultation defaults to false when data is null or lacks the extra; the title is
            // passed as both first and last argument.
            boolean topConsultation = (data == null ? false : data.getBooleanExtra("topConsultation", false));
            OnlineConsultingActivity.actionStart(title.getText().toString(), this, topConsultation, title.getText().toString());
        }
    }

    /**
     * 专利图片列表适配器
     */
    class MyAdapter extends BaseAdapter {

        /**
         * Same list object as the activity's patentImgList, so the activity's changes show up here
         * after notifyDataSetChanged.
         */
        List<ApplyPatentImg> patentImgList;
        LayoutInflater inflater;
        Context context;

        public MyAdapter(Context context, List<ApplyPatentImg> patentImgList) {
            inflater = LayoutInflater.from(context);
            this.patentImgList = patentImgList;
            this.context = context;
        }

        @Override
        public int getCount() {
            return patentImgList.size();
        }

        @Override
        public Object getItem(int position) {
            return patentImgList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled. A new row is inflated and its ImageView cached in a ViewHolder
            // tag only when convertView is null; otherwise the cached holder is reused.
            ViewHolder holder = null;

            if (convertView == null) {
                holder = new ViewHolder();

                convertView = inflater.inflate(R.layout.apply_patent_list_item, null);

                holder.patentImg = (ImageView) convertView.findViewById(R.id.patent_img);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // getImg holds a drawable resource id, which is loaded for each bound row.
            holder.patentImg.setImageDrawable(getResources().getDrawable(patentImgList.get(position).getImg()));

            return convertView;
        }

        public class ViewHolder {
            private ImageView patentImg;
        }
    }
}
