/*
 * Shows one boutique trademark's detail screen. onCreate reads the eid and bigclassid extras,
 * sizes the header image and asks the presenter for the detail and for a suggestion list. The
 * presenter calls back setDetail, which fills the text fields and renders the details and moral
 * HTML off the main thread, and setSuggestList, which puts up to four other trademarks in the
 * grid. Tapping a grid item opens this same activity for that item. The click handler switches
 * between the detail and moral tabs, builds share text from the class field, and opens customer
 * service, going through a login screen and onActivityResult when no username is stored.
 */
package com.aldavik.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aldavik.R;
import com.aldavik.adapter.TmBoutiqueAdapter;
import com.aldavik.entity.TmBoutiqueDetailResopnse;
import com.aldavik.entity.TmBoutiqueResponse;
import com.aldavik.mvp.TMBoutiqueDetailPage;
import com.aldavik.mvp.base.impl.BasePresenterActivity;
import com.aldavik.mvp.presenter.TMBoutiqueDetailPagePresenter;
import com.aldavik.util.GLES10Utils;
import com.aldavik.util.Util;
import com.aldavik.util.UtilString;
import com.aldavik.view.MyGridView;
import com.squareup.picasso.Picasso;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述: 精品商标详情
 */

public class TmBoutiqueDetailActivity extends BasePresenterActivity<TMBoutiqueDetailPage.Presenter>
        implements TMBoutiqueDetailPage.View{

    /**
     * Filled by ButterKnife.bind in onCreate, so these are null before that call.
     */
    @BindView(R.id.tm_img)
    ImageView tmImg;
    @BindView(R.id.tm_name)
    TextView tmName;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.tm_cls)
    TextView tmCls;
    @BindView(R.id.tm_type)
    TextView tmType;
    @BindView(R.id.tm_number)
    TextView tmNumber;
    @BindView(R.id.transaction_type)
    TextView transactionType;
    @BindView(R.id.use_range)
    TextView useRange;
    @BindView(R.id.detail_line)
    View detailLine;
    @BindView(R.id.brand_line)
    View brandLine;
    @BindView(R.id.relevant_grid)
    MyGridView relevantGrid;
    @BindView(R.id.details)
    TextView details;
    @BindView(R.id.no_data_view)
    LinearLayout noDataView;
    @BindView(R.id.moral)
    TextView moral;

    /**
     * Id of the trademark shown, taken from the intent. It is used to request the detail, to drop
     * this item from the suggestions and to build the share link.
     */
    private String eid;
    /**
     * Screen width in pixels, measured in initView. setDetail and imageGetter both read it, so
     * initView must run before their callbacks.
     */
    private int width;
    private TmBoutiqueAdapter tmBoutiqueAdapter;
    /**
     * Backing list shared with tmBoutiqueAdapter. Grid clicks index into it, so it must stay in
     * step with what the adapter shows.
     */
    private List<TmBoutiqueResponse.Info> dataList = new ArrayList<>();
    private String sbitem;
    private Intent intent;
    /**
     * Stays null when the detail has no image, and is passed to the share call as it is.
     */
    private String imgUrl;
    private String shareTitle;
    /**
     * Class names are loaded on the first share and then reused.
     */
    private String[] menu;
    /**
     * Kept so onDestroy can cancel a rich-text parse that is still running.
     */
    private Disposable richTextDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.tm_boutique_detail);
        ButterKnife.bind(this);
        eid = getIntent().getStringExtra("eid");
        String bigClassId = getIntent().getStringExtra("bigclassid");
        // Runs before the presenter requests so that width and the adapter exist when setDetail or
        // setSuggestList arrive.
        initView();
        showLoadingDialog();
        presenter.getDetail(eid);
        presenter.getSuggestList("1", bigClassId, "5");
    }

    private void initView(){
        WindowManager wm = (WindowManager)getSystemService(Context.WINDOW_SERVICE);
        Point size = new Point();
        wm.getDefaultDisplay().getSize(size);
        width = size.x;
        ViewGroup.LayoutParams para = tmImg.getLayoutParams();
        para.width = width;
        // Keeps a 370:189 aspect ratio. For example, a width of 1080 gives 1080*189/370 = 551
        // after integer division.
        para.height = width * 189 / 370;
        tmImg.setLayoutParams(para);

        relevantGrid.setFocusable(false);

        tmBoutiqueAdapter = new TmBoutiqueAdapter(this, dataList);
        relevantGrid.setAdapter(tmBoutiqueAdapter);
        // Each click starts a new instance of this activity with the clicked item's eid and big
        // class, so detail pages stack on top of each other.
        relevantGrid.setOnItemClickListener((parent, view, position, id) -> {
            intent = new Intent(this, TmBoutiqueDetailActivity.class);
            intent.putExtra("eid",dataList.get(position).getEid());
            intent.putExtra("bigclassid",dataList.get(position).getSbbigclassid());
            startActivity(intent);
        });
    }


    @Override
    public void setDetail(TmBoutiqueDetailResopnse.Info info) {
        // Loads the image only when a URL is present. Otherwise imgUrl stays null and the view
        // keeps its layout content.
        if(!TextUtils.isEmpty(info.getIndex_imgs().getImg())){
            imgUrl = info.getIndex_imgs().getImg() + "";
            Picasso.with(this)
                    .load(info.getIndex_imgs().getImg())
                    .placeholder(R.drawable.user_avatar_default)
                    .error(R.drawable.user_avatar_default)
                    .resize(width,(width * 189 / 370))
                    .into(tmImg);
        }
        tmName.setText(info.getSbname());
        shareTitle = info.getSbname() + "-" + getString(R.string.boutique_trademark);
        // An empty price or the string "0" shows the negotiable text instead of a formatted price.
        if(!TextUtils.isEmpty(info.getSbprice()) && !info.getSbprice().equals("0")){
            price.setText(Util.getPrice(this, info.getSbprice()));
        }else{
            price.setText(getString(R.string.negotiable));
        }
        // The share branch later parses this text as an integer index into the class-name array.
        tmCls.setText(info.getSbbigclassid());
        tmType.setText(UtilString.getTmType(this,info.getSbstyle1()));
        tmNumber.setText(info.getSbitem());
        sbitem = info.getSbitem();
        transactionType.setText(UtilString.getTmTransactionType(this, info.getSbtypeid()));
        useRange.setText(info.getSbbetween());

        setRichText(info.getDetails(), info.getMoral());

    }

    private void setRichText(String detailsText, String moralText){
        // Wraps the fragment in a full document before it is parsed.
        String htmlBody = "<html><body><div>" + detailsText + "</div></body></html>";
        // Html.fromHtml calls imageGetter, which downloads each image synchronously. For that
        // reason the parse runs on the io scheduler, and the results are delivered on the main
        // thread to set the text views.
        Observable.create(new ObservableOnSubscribe<Map<String, Spanned>>() {
            @Override
            public void subscribe(ObservableEmitter<Map<String, Spanned>> emitter) throws Exception {
                Spanned detailBodyText = Html.fromHtml(htmlBody, imageGetter, null);
                Spanned moralBodyText = Html.fromHtml("<html><body><div>" + moralText + "</div></body></html>", imageGetter, null);
                Map<String, Spanned> map = new HashMap<>();
                map.put("detail", detailBodyText);
                map.put("moral", moralBodyText);
                emitter.onNext(map);
                emitter.onComplete();
            }
        })

        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<Map<String, Spanned>>() {
            @Override
            public void onSubscribe(Disposable d) {
                richTextDisposable = d;
            }

            @Override
            public void onNext(Map<String, Spanned> map) {
                Spanned detailBodySpan = map.get("detail");
                Spanned moralBodySpan = map.get("moral");
                details.setText(detailBodySpan);
                moral.setText(moralBodySpan);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Called once for every img tag during fromHtml, on the io thread. It returns a bitmap sized
     * to the text width, or null when loading fails.
     */
    private Html.ImageGetter imageGetter = new Html.ImageGetter() {
        /* (non-Javadoc)
         * @see android.text.Html.ImageGetter#getDrawable(java.lang.String)
         */
        @SuppressWarnings("deprecation")
        @Override
        public Drawable getDrawable(String source) {
            Drawable drawable;
            try {
                URL url = new URL(source);
                Bitmap bitmap;
                // try-with-resources closes the network stream even if decoding throws.
                try (InputStream in = url.openStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                }
                // The height is capped at the limit reported by GLES10Utils, with the method
                // chosen by API level. A limit of 0 or less skips scaling.
                int GLESTextureLimit;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                    GLESTextureLimit = GLES10Utils.getGLESTextureLimitEqualAboveLollipop();
                else {
                    GLESTextureLimit = GLES10Utils.getGLESTextureLimitBelowLollipop();
                }

                int imageHeight = bitmap.getHeight();

                if (GLESTextureLimit > 0 && imageHeight > GLESTextureLimit) {
                    // Scaling keeps the aspect ratio. A 1000x5000 bitmap with a limit of 4096
                    // becomes 1000*4096/5000 = 819 wide and 4096 tall.
                    Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() * GLESTextureLimit / bitmap.getHeight(), GLESTextureLimit, true);
                    // The original bitmap is released once the scaled copy exists.
                    bitmap.recycle();
                    drawable = new BitmapDrawable(getResources(), scaledBitmap);
                } else {
                    drawable = new BitmapDrawable(getResources(), bitmap);
                }
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
            // The drawable fills the width minus 40dp and keeps its ratio. If dip2px returned 120
            // for a width of 1080, an 800x400 image would get bounds of 960 by 960*400/800 = 480.
            drawable.setBounds(0, 0, width - Util.dip2px(TmBoutiqueDetailActivity.this, 40), (width - Util.dip2px(TmBoutiqueDetailActivity.this, 40)) * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth());
            return drawable;
        }
    };

    @Override
    public void setSuggestList(List<TmBoutiqueResponse.Info> datas) {
        // Drops the trademark already on screen and keeps at most the first four of the rest. For
        // example, five results that include this eid leave four, all of which are shown.
        List<TmBoutiqueResponse.Info> suggestList = new ArrayList<>();
        for(TmBoutiqueResponse.Info info : datas){
            if(!eid.equals(info.getEid()))
                suggestList.add(info);
        }
        // When nothing remains after filtering, the no-data view is shown and the grid stays as it
        // was.
        if(suggestList.isEmpty()){
            setNoSuggestList();
        }else if(suggestList.size() <= 4){
            dataList.addAll(suggestList);
        }else{
            dataList.addAll(suggestList.subList(0, 4));
        }
        tmBoutiqueAdapter.notifyDataSetChanged();
    }

    @Override
    public void setNoSuggestList() {
        noDataView.setVisibility(View.VISIBLE);
    }

    @Override
    public TMBoutiqueDetailPage.Presenter initPresenter() {
        return new TMBoutiqueDetailPagePresenter(this);
    }

    @OnClick({R.id.left_view, R.id.share, R.id.detail_view, R.id.brand_view, R.id.customer_service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_view:
                finish();
                break;
            case R.id.share:
                // Falls back to the placeholder class text when the class field is not a number or
                // is out of range for the array.
                int item = 0;
                String itemText = "第x类 xxxx";
                try {
                    item = Integer.valueOf(tmCls.getText().toString().trim());
                    if(menu == null || menu.length == 0)
                        menu = getResources().getStringArray(R.array.search_class);
                    // Uses the parsed class number directly as the array index.
                    itemText = menu[item];
                }catch (Exception ignored){

                }
                String text = itemText + ":" + shareTitle + ",使用项目:" + useRange.getText().toString();
                Util.showShare(this, this.shareTitle, text,"http://m.shop.example/products/elite?id="+eid, imgUrl);
                break;
            // The two tab cases are mirror images: each shows its own text and underline and hides
            // the other pair.
            case R.id.detail_view:
                moral.setVisibility(View.GONE);
                details.setVisibility(View.VISIBLE);
                detailLine.setVisibility(View.VISIBLE);
                brandLine.setVisibility(View.GONE);
                break;
            case R.id.brand_view:
                moral.setVisibility(View.VISIBLE);
                details.setVisibility(View.GONE);
                detailLine.setVisibility(View.GONE);
                brandLine.setVisibility(View.VISIBLE);
                break;
            case R.id.customer_service:
                // With no stored username, the user logs in first. Request code 10000 is matched
                // in onActivityResult, which then opens the same consulting screen.
                if(UtilString.getSharedPreferences(this, "username") == null || UtilString.getSharedPreferences(this, "username").equals("")){
                    intent = new Intent(this, HalfForceLoginActivity.class);
                    intent.putExtra("tm","tm");
                    startActivityForResult(intent, 10000);
                }else{
                    // The consulting subject is the class text and the trademark name joined by an
                    // underscore.
                    OnlineConsultingActivity.actionStart(getUnderstandableName(),this,true,tmCls.getText().toString()+"_"+ tmName.getText().toString());
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Continues only for RESULT_OK from request 10000 with non-null data. Any other result
        // leaves the page unchanged.
        switch (resultCode){
            case RESULT_OK:
                switch (requestCode){
                    case 10000:
                        if(data != null) {
                            OnlineConsultingActivity.actionStart(getUnderstandableName(), this, true, tmCls.getText().toString() + "_" + tmName.getText().toString());
                        }
                }
        }
    }

    @Override
    public boolean isContainFragment() {
        return false;
    }

    @Override
    protected void onDestroy() {
        // Disposing stops onNext from setting text on views after the activity is destroyed.
        if (richTextDisposable != null) {
            richTextDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public String getUnderstandableName() {
        // Page label passed to OnlineConsultingActivity.actionStart as its first argument.
        return "精品商标详请页";
    }
}
