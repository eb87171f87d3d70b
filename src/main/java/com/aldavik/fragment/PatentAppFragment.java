/*
 * Shows a patent-application page with a grid of ten patent categories, each holding a name, a
 * struck-through market price and a discounted price, and a list of explanatory images below.
 * onCreateView builds the category list from three parallel arrays before initView wires the views
 * to it. A grid tap swaps the price texts, moves the checked flag and either shows introduction
 * text or refills a single image list shared with the inner MyAdapter. The two inquiry buttons
 * either open a dialog or go to the online consulting screen, routing through a login screen first
 * when no username is stored.
 */
package com.aldavik.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aldavik.activity.HalfForceLoginActivity;
import com.aldavik.activity.OnlineConsultingActivity;
import com.aldavik.activity.R;
import com.aldavik.adapter.PatentAdapter;
import com.aldavik.base.BaseFragment;
import com.aldavik.entity.ApplyPatentImg;
import com.aldavik.entity.PatentCls;
import com.aldavik.util.Util;
import com.aldavik.util.UtilString;
import com.aldavik.view.MyGridView;
import com.aldavik.view.PatentDialog;
import com.aldavik.view.RightMenuView;
import com.aldavik.view.ScollListView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PatentAppFragment extends BaseFragment {
    @Bind(R.id.left_view)
    ImageView leftView;
    @Bind(com.just.library.R.id.title)
    TextView title;
    @Bind(R.id.title_num)
    TextView titleNum;
    @Bind(R.id.right_view)
    ImageView rightView;
    @Bind(R.id.right_txt)
    TextView rightTxt;
    @Bind(R.id.main_title)
    RelativeLayout mainTitle;
    @Bind(R.id.banner)
    ImageView banner;
    @Bind(R.id.apply_name)
    TextView applyName;
    @Bind(R.id.concessional_rate)
    TextView concessionalRate;
    @Bind(R.id.market_value)
    TextView marketValue;
    @Bind(R.id.patent_cls)
    MyGridView patentCls;
    @Bind(R.id.introduction)
    TextView introduction;
    @Bind(R.id.scoll_list)
    ScollListView scollList;
    @Bind(R.id.patent_dbgf_01)
    ImageView patentDbgf01;
    @Bind(R.id.patent_dbgf_02)
    ImageView patentDbgf02;
    @Bind(R.id.patent_dbgf_03)
    ImageView patentDbgf03;
    @Bind(R.id.patent_dbgf_04)
    ImageView patentDbgf04;
    @Bind(R.id.online_inquiry)
    TextView onlineInquiry;
    @Bind(R.id.inquiry)
    TextView inquiry;
    @Bind(R.id.btn_view)
    LinearLayout btnView;
    @Bind(R.id.appearance_patent_layout)
    RelativeLayout appearancePatentLayout;
    /**
     * Screen width in pixels, read in onCreateView; initView and MyAdapter both pass it when
     * sizing images.
     */
    private int width;
    private View head;
    private RightMenuView rightMenuView;
    /**
     * One-based index of the checked category, so position p is stored as p + 1. It starts at 1 to
     * match item 0, which is checked at build time.
     */
    private int clsCheck = 1;
    private PatentAdapter patentAdapter;
    private List<PatentCls> clsList = new ArrayList<>();
    private PatentDialog patentDialog;
    /**
     * This list instance is handed to MyAdapter, which keeps the reference. Callers must clear and
     * refill it in place and then call notifyDataSetChanged; assigning a new list here would leave
     * the adapter showing stale data.
     */
    private List<ApplyPatentImg> patentImgList = new ArrayList<>();
    private MyAdapter myAdapter;
    private Intent intent;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.app_patent_layout, container, false);
        // Binding has to come before initView, which reads the bound views.
        ButterKnife.bind(this, rootView);
        head = rootView.findViewById(R.id.head);
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        // Fills width before initView runs, since initView passes it when sizing the banner and
        // images.
        width = wm.getDefaultDisplay().getWidth();
        String[] cls = {getString(R.string.app_cls_01), getString(R.string.app_cls_02), getString(R.string.app_cls_03),
                getString(R.string.app_cls_04), getString(R.string.app_cls_05), getString(R.string.app_cls_06),
                getString(R.string.app_cls_07), getString(R.string.app_cls_08), getString(R.string.app_cls_09),
                getString(R.string.app_cls_10)};
        // Index i of cls, market_value and concessional_rate describes the same category, so all
        // three arrays must stay the same length of ten. For example, index 3 yields the market
        // price "3000" and the discounted price "1998".
        String[] market_value = {"200", "7000", "10000", "3000", "4000", "1500", "2000", "1000", "500", "200"};
        String[] concessional_rate = {"0", "3998", "4998", "1998", "2998", "598", "1098", "598", "298", "98"};
        for (int i = 0; i < cls.length; i++) {
            PatentCls patentCls = new PatentCls();
            patentCls.setCls(cls[i]);
            patentCls.setMarket_value(market_value[i]);
            patentCls.setConcessional_rate(concessional_rate[i]);
            // Only the first category starts checked, which agrees with clsCheck starting at 1 and
            // with initView showing clsList index 0's texts.
            if (i == 0) {
                patentCls.setCheck(true);
            } else {
                patentCls.setCheck(false);
            }
            clsList.add(patentCls);
        }
        initView();
        return rootView;
    }

    /**
     * Must run after clsList is filled, because it reads clsList index 0 for the initial texts and
     * passes the list to PatentAdapter.
     */
    private void initView() {
        head.setVisibility(View.GONE);
        leftView.setVisibility(View.GONE);
        rightView.setVisibility(View.GONE);
        // The adapter takes the shared patentImgList, which starts empty, so no images show until
        // a category other than 0 or 7 is tapped.
        myAdapter = new MyAdapter(getActivity(), patentImgList);
        scollList.setAdapter(myAdapter);
        introduction.setVisibility(View.VISIBLE);
        title.setText(getString(R.string.application_for_patent));
        // Draws the market price with a line through it, so it reads as the original price next to
        // the discounted one.
        marketValue.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        marketValue.setText(getString(R.string.market_value) + clsList.get(0).getMarket_value());
        concessionalRate.setText(getString(R.string.concessional_rate) + clsList.get(0).getConcessional_rate());
        applyName.setText(clsList.get(0).getCls());
        // Each image gets the screen width plus a fixed number pair. MyAdapter passes list rows
        // the same way, using each item's imgW and imgH.
        banner.setLayoutParams(Util.setViewLayoutParams(getActivity(), banner, width, 750, 400));
        patentDbgf01.setLayoutParams(Util.setViewLayoutParams(getActivity(), patentDbgf01, width, 692, 655));
        patentDbgf02.setLayoutParams(Util.setViewLayoutParams(getActivity(), patentDbgf02, width, 691, 547));
        patentDbgf03.setLayoutParams(Util.setViewLayoutParams(getActivity(), patentDbgf03, width, 750, 461));
        patentDbgf04.setLayoutParams(Util.setViewLayoutParams(getActivity(), patentDbgf04, width, 600, 804));
        patentAdapter = new PatentAdapter(getActivity(), clsList);
        patentCls.setAdapter(patentAdapter);
        patentCls.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Unchecks the previously selected category first, using clsCheck - 1 to turn the
                // stored one-based value back into a list index.
                if (clsCheck > 0) {
                    clsList.get(clsCheck - 1).setCheck(false);
                }
                // Categories 0 and 7 show introduction text and empty the image list. The rest
                // hide the text and load image sets: 1 and 2 share one set, 3 and 4 another, 5 and
                // 6 a third, and 8 and 9 load one image each.
                switch (position) {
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
                // The texts follow whichever position was tapped. For example, tapping position 8
                // shows the market price "500", the discounted price "298" and that category's
                // name.
                marketValue.setText(getString(R.string.market_value) + clsList.get(position).getMarket_value());
                concessionalRate.setText(getString(R.string.concessional_rate) + clsList.get(position).getConcessional_rate());
                applyName.setText(clsList.get(position).getCls());
                // Stores the new selection one-based; tapping position 8 sets clsCheck to 9, which
                // the next tap turns back into index 8 to uncheck.
                clsCheck = 1 + position;
                clsList.get(position).setCheck(true);
                // Notifying PatentAdapter redraws the grid so the checked state moves from the old
                // cell to the new one.
                patentAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Clears and refills the shared image list from three parallel arrays of drawable, width and
     * height, then notifies MyAdapter. syImage and wgImage do the same with their own arrays.
     */
    private void fmInitView() {
        patentImgList.clear();
        int[] imgs = new int[]{R.drawable.patent_fm01, R.drawable.patent_fm02, R.drawable.patent_fm03};
        int[] imgsW = new int[]{720, 689, 700};
        int[] imgsH = new int[]{737, 583, 1062};
        for (int i = 0; i < imgs.length; i++) {
            ApplyPatentImg applyPatentImg = new ApplyPatentImg();
            applyPatentImg.setImg(imgs[i]);
            applyPatentImg.setImgW(imgsW[i]);
            applyPatentImg.setImgH(imgsH[i]);
            patentImgList.add(applyPatentImg);
        }
        myAdapter.notifyDataSetChanged();
    }

    private void syImage() {
        patentImgList.clear();
        int[] imgs = new int[]{R.drawable.patent_sy01, R.drawable.patent_sy02, R.drawable.patent_sy03};
        int[] imgsW = new int[]{720, 650, 700};
        int[] imgsH = new int[]{628, 657, 1062};
        for (int i = 0; i < imgs.length; i++) {
            ApplyPatentImg applyPatentImg = new ApplyPatentImg();
            applyPatentImg.setImg(imgs[i]);
            applyPatentImg.setImgW(imgsW[i]);
            applyPatentImg.setImgH(imgsH[i]);
            patentImgList.add(applyPatentImg);
        }
        myAdapter.notifyDataSetChanged();
    }

    private void wgImage() {
        patentImgList.clear();
        int[] imgs = new int[]{R.drawable.patent_wg01, R.drawable.patent_wg02, R.drawable.patent_wg03};
        int[] imgsW = new int[]{720, 720, 700};
        int[] imgsH = new int[]{628, 421, 1062};
        for (int i = 0; i < imgs.length; i++) {
            ApplyPatentImg applyPatentImg = new ApplyPatentImg();
            applyPatentImg.setImg(imgs[i]);
            applyPatentImg.setImgW(imgsW[i]);
            applyPatentImg.setImgH(imgsH[i]);
            patentImgList.add(applyPatentImg);
        }
        myAdapter.notifyDataSetChanged();
    }

    /**
     * Looks up the introduction view inside the given root and sets it to the same text that
     * position 7 shows. The local variable hides the bound field of the same name.
     */
    private void pjInitView(View rootView) {
        TextView introduction = (TextView) rootView.findViewById(R.id.introduction);
        introduction.setText(getString(R.string.patent_zlqpj_text));
    }

    /**
     * Replaces the image list with a single entry sized 690 by 755; nfInitView does the same with
     * its own image sized 720 by 893.
     */
    private void gbInitView() {
        patentImgList.clear();
        ApplyPatentImg applyPatentImg = new ApplyPatentImg();
        applyPatentImg.setImg(R.drawable.patent_gb01);
        applyPatentImg.setImgW(690);
        applyPatentImg.setImgH(755);
        patentImgList.add(applyPatentImg);
        myAdapter.notifyDataSetChanged();
    }

    private void nfInitView() {
        patentImgList.clear();
        ApplyPatentImg applyPatentImg = new ApplyPatentImg();
        applyPatentImg.setImg(R.drawable.patent_nf01);
        applyPatentImg.setImgW(720);
        applyPatentImg.setImgH(893);
        patentImgList.add(applyPatentImg);
        myAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields; the menu is dismissed only if one exists, since rightMenuView
        // may still be null.
        ButterKnife.unbind(this);
        if(rightMenuView != null){
            rightMenuView.dismiss();
        }
    }

    /**
     * These callbacks from BaseFragment are left empty, and nothing in this fragment acts on their
     * results.
     */
    @Override
    protected void getSuccessRequest(String jsonStr) {

    }

    @Override
    protected void getSuccessRequest(Object object) {

    }

    @Override
    protected void getSuccessListRequest(List list) {

    }

    @Override
    protected void getimageRequest(Bitmap bitmap, boolean isServeRequest) {

    }

    /**
     * Handles clicks from both inquiry views, whether routed through ButterKnife's binder or this
     * annotation, and tells them apart by view id.
     */
    @OnClick({R.id.inquiry, R.id.online_inquiry})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.inquiry:
                // The dialog is built with the add_dialog style, no third argument and the string
                // "5", and a new one is created on every tap.
                patentDialog = new PatentDialog(getActivity(), R.style.add_dialog,null, "5");
                patentDialog.show();
                break;
            case R.id.online_inquiry:
                // A stored username counts as logged in only when it is neither null nor empty; in
                // that case the click is logged as an "online_inquiry" event tagged "app_patent"
                // before the consulting screen opens.
                if (UtilString.getSharedPreferences(getActivity(), "username") != null && !UtilString.getSharedPreferences(getActivity(), "username").equals("")) {
                    Map<String, String> map = new HashMap<>();
                    map.put("type", "app_patent");
                    MobclickAgent.onEvent(getActivity(), "online_inquiry", map);
                    intent = new Intent(getActivity(), OnlineConsultingActivity.class);
                    startActivity(intent);
                }else{
                    intent = new Intent(getActivity(), HalfForceLoginActivity.class);
                    intent.putExtra("tm","tm");
                    // Request code 10000 must match the check in onActivityResult, which finishes
                    // the trip to the consulting screen after login.
                    startActivityForResult(intent, 10000);
                }
                break;
        }
    }

    @Override
    public String getUnderstandableName() {
        return  "专利页";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Acts only on request code 10000 with non-null result data. It then logs the same
        // analytics event and starts the same activity as the logged-in path in onViewClicked.
        if (requestCode == 10000&&data!=null){
            Map<String, String> map = new HashMap<>();
            map.put("type", "app_patent");
            MobclickAgent.onEvent(getActivity(), "online_inquiry", map);
            intent = new Intent(getActivity(), OnlineConsultingActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Lists the explanatory images for the chosen category, one row per ApplyPatentImg in the
     * shared list, each sized from its stored width and height.
     */
    class MyAdapter extends BaseAdapter {
        LayoutInflater inflater;
        List<ApplyPatentImg> patentImgList;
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

        /**
         * Returns null and 0 here; getView reads rows straight from patentImgList by position
         * instead.
         */
        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // The holder pattern: a new row is inflated and its ImageView cached in the tag, while
            // a recycled row reuses the cached holder and skips findViewById.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = inflater.inflate(R.layout.apply_patent_list_item, null);
                viewHolder.patentImg = (ImageView) convertView.findViewById(R.id.patent_img);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // Both the drawable and the layout params are set on every call, because a recycled
            // row may still carry another item's image and size.
            viewHolder.patentImg.setImageDrawable(getResources().getDrawable(patentImgList.get(position).getImg()));
            viewHolder.patentImg.setLayoutParams(Util.setViewLayoutParams(context, viewHolder.patentImg, width, patentImgList.get(position).getImgW(), patentImgList.get(position).getImgH()));
            return convertView;
        }

        public class ViewHolder {
            private ImageView patentImg;
        }
    }
}
