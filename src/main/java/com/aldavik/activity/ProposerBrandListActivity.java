/*
 * Lists the trademarks held by one applicant in a pull-to-refresh list, twelve per page, and gives
 * the adapter their sale statuses. Attaching the window, pulling down or pulling up calls search,
 * and its reply reaches getSuccessRequest. Each non-empty page then starts a sale-status lookup
 * for its registration numbers, and that reply feeds the adapter's sale buttons. Every request
 * writes apiName before it is sent, so getSuccessRequest reads a reply by whichever request was
 * set last. A row's buy button opens the phone dialog, and the phone it returns through
 * sendMessage is posted by commitTEL for that row.
 */
package com.aldavik.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.aldavik.R;
import com.aldavik.adapter.BrandAdapter;
import com.aldavik.base.BaseActivity;
import com.aldavik.entity.BrandList;
import com.aldavik.entity.CommitTel;
import com.aldavik.entity.Proposer;
import com.aldavik.entity.Response;
import com.aldavik.entity.TM;
import com.aldavik.entity.TMSaleStatus;
import com.aldavik.fragment.CommitTelDialogFragment;
import com.aldavik.util.Const;
import com.aldavik.util.Encrypt;
import com.aldavik.util.UtilString;
import com.aldavik.view.CallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 申请人商标列表
 */
public class ProposerBrandListActivity extends BaseActivity implements AdapterView.OnItemClickListener,  PullToRefreshBase.OnRefreshListener2<ListView>, CallBack{
    private    BrandAdapter mAdapter;
    /**
     * Rows shown by the adapter. The list is replaced when page 1 arrives and grown with addAll
     * for later pages.
     */
    private List<BrandList.Item> mList = new ArrayList<>();
    private Proposer.ProposerItem proposer;
    @BindView(R.id.tv_textbar_center)
    TextView mTvName;
    @BindView(R.id.lv_proposer_brands)
    PullToRefreshListView mLvBrands;
    /**
     * Sale statuses for the rows loaded so far. They are replaced on page 1, appended for later
     * pages, and handed whole to the adapter each time.
     */
    private List<TMSaleStatus.Status> mStatusListBrand=new ArrayList<>();
    /**
     * The 1-based page of the last search. Pull-up raises it before the request, and a failed
     * reply lowers it again so the same page is asked for next time.
     */
    private int mPage=1;
    /** The row whose 购买 was tapped: the phone left in its dialog is sent for this trademark. */
    private BrandList.Item mBuyBrand;
    /**
     * Name of the last request sent; getSuccessRequest uses it to tell a list page from a
     * sale-status reply. A phone submission sets a name that neither branch matches, so its reply
     * is only followed by onRefreshComplete.
     */
    private String apiName;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_proposer_brands);
        ButterKnife.bind(this);
        // On first launch the proposer comes from the "proposer" intent extra; after recreation it
        // comes from the state saved in onSaveInstanceState, with the row whose phone dialog may
        // still be open. Without either, proposer is null and the next line throws.
        if(savedInstanceState==null){
            proposer= (Proposer.ProposerItem) getIntent().getSerializableExtra("proposer");
        }else{
            proposer= (Proposer.ProposerItem) savedInstanceState.getSerializable("proposer");
            mBuyBrand = (BrandList.Item) savedInstanceState.getSerializable("buyBrand");
        }
        // The applicant name from getApplicantCn is both the title here and the cnname parameter
        // in search.
        mTvName.setText(proposer.getApplicantCn());
        mAdapter=new BrandAdapter(mList, this, new BrandAdapter.CallBack() {
            @Override
            public void onClick(View v) {
                // The tapped button's tag is read as the row's position in the adapter. The row is
                // kept in mBuyBrand so commitTEL can use it when the dialog answers, even after
                // recreation.
                mBuyBrand = (BrandList.Item) mAdapter.getItem((Integer) v.getTag());
                // The dialog gets the trademark name, the registration number and fixed action and
                // business values, and is shown under the tag "dialog".
                CommitTelDialogFragment fragment=new CommitTelDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putString("sbname", mBuyBrand.getTmName());
                bundle.putString("sbid", mBuyBrand.getRegNo());
                bundle.putString("action", "购买");
                bundle.putString("businessid", "7");
                fragment.setArguments(bundle);
                fragment.show(getFragmentManager(),"dialog");
            }
        });
        // Row taps open the detail page, and pulls reload or page the list, through this
        // activity's own listener methods.
        mLvBrands.setOnItemClickListener(this);
        mLvBrands.setOnRefreshListener(this);
    }

    @Override
    public String getUnderstandableName() {
        return "申请人商标列表";
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Both values are saved so onCreate can restore the applicant and the row whose phone
        // dialog may still be open. mBuyBrand is null if no buy button was tapped.
        outState.putSerializable("proposer",proposer);
        outState.putSerializable("buyBrand", mBuyBrand);
    }

    @Override
    protected void getSuccessRequest(String result) {
        try {
            if("producthold/searchsqrtmlist".equals(apiName)){
                Gson gson=new Gson();
                Response response=gson.fromJson(result,Response.class);
                // A nonzero status is a failed page, and mPage drops back by one unless it is 1.
                // For example, a failed page 3 leaves mPage at 2, so the next pull-up asks for
                // page 3 again.
                if (response.getStatus() != 0) {
                    if(mPage>1){
                        mPage--;
                    }
                    Toast.makeText(this,response.getMsg(),Toast.LENGTH_SHORT).show();
                    Log.e("error",result);
                    return;
                }
                BrandList brandResult = gson.fromJson(result, BrandList.class);
                if(mPage==1){
                    // On page 1, a null or empty result clears the list and shows a notice. The
                    // adapter is attached to the ListView only on the non-empty path below.
                    if(brandResult.getResult().getResults()==null||brandResult.getResult().getResults().isEmpty()){
                        Toast.makeText(this,"未查询到相关商标信息！",Toast.LENGTH_SHORT).show();
                        mList=new ArrayList<>();
                        mAdapter.setList(mList);
                    }else{
                        this.mList=brandResult.getResult().getResults();
                        mAdapter.setList(mList);
                        // Registration numbers are joined with commas and no trailing comma, so
                        // rows A, B and C give "A,B,C", for one sale-status request that covers
                        // the page.
                        StringBuilder regStr=new StringBuilder();
                        for(int i=0;i<mList.size();i++){
                            if(i==mList.size()-1){
                                regStr.append(mList.get(i).getRegNo());
                            }else {
                                regStr.append(mList.get(i).getRegNo()).append(",");
                            }
                        }
                        // This call switches apiName to the sale-status request, so the next reply
                        // is read by the second branch.
                        searchSaleStatus(regStr.toString(),false);
                        mLvBrands.setAdapter(mAdapter);
                    }
                }else{
                    // On later pages an empty result keeps the current rows, and mPage stays
                    // advanced.
                    if(brandResult.getResult().getResults()==null||brandResult.getResult().getResults().isEmpty()){
                        Toast.makeText(this,"无更多结果",Toast.LENGTH_SHORT).show();
                        mLvBrands.onRefreshComplete();
                    }else{
                        List<BrandList.Item> tempList = brandResult.getResult().getResults();
                        StringBuilder regStr=new StringBuilder();
                        for(int i=0;i<tempList.size();i++){
                            if(i==tempList.size()-1){
                                regStr.append(tempList.get(i).getRegNo());
                            }else {
                                regStr.append(tempList.get(i).getRegNo()).append(",");
                            }
                        }
                        // Statuses for the new rows are requested before the rows are appended.
                        // Their reply is appended to mStatusListBrand because mPage is above 1.
                        searchSaleStatus(regStr.toString(),false);
                        mList.addAll(tempList);
                        mAdapter.setList(mList);
                    }
                }
            }else if("pc/v1/product/search(status)".equals(apiName)){
                Gson gson=new Gson();
                Response response=gson.fromJson(result,Response.class);
                if (response.getStatus() == 0) {
                    TMSaleStatus tmSaleStatus=gson.fromJson(result,TMSaleStatus.class);
                    // mPage is still the page just loaded. Page 1 replaces the statuses and later
                    // pages append them, matching how mList was built.
                    if(mPage==1){
                        mStatusListBrand=tmSaleStatus.getResult().getInfo();
                    }else{
                        mStatusListBrand.addAll(tmSaleStatus.getResult().getInfo());
                    }
                    mAdapter.setSaleButton(mStatusListBrand);
                }
            }
        } catch (Exception e) {
            // A parse failure on a list reply undoes the page step, as a nonzero status does.
            // Failures on other replies leave mPage alone.
            if("producthold/searchsqrtmlist".equals(apiName)&&mPage>1){
                mPage--;
            }
            Toast.makeText(this,"数据解析失败",Toast.LENGTH_SHORT).show();
            Log.e("error","getSuccessRequest",e);
        }finally {
            // This runs after every reply, including the early return, so the refresh indicator
            // always stops.
            mLvBrands.onRefreshComplete();
        }
    }

    @Override
    protected void getSuccessRequest(Object result) {

    }

    @Override
    public boolean isContainFragment() {
        return false;
    }

    @Override
    protected void getimageRequest(Bitmap bitmap, boolean result) {

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Each attach starts over at page 1 with the progress dialog, unlike the pull gestures,
        // which search without it.
        mPage=1;
        search(mPage,true);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row's fields are copied into a TM and passed as the "brand" extra. The detail page
        // receives only name, registration number, class, status and sale flag.
        BrandList.Item brand = (BrandList.Item) parent.getAdapter().getItem(position);
        Intent intent = new Intent(this, BrandDetailActivity.class);
        TM t=new TM();
        t.setTmName(brand.getTmName());
        t.setRegNo(brand.getRegNo());
        t.setIntCls(brand.getIntCls());
        t.setCurrentStatus(brand.getCurrentStatus());
        t.setOnsale(brand.isSale);
        intent.putExtra("brand", t);
        startActivity(intent);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        mPage=1;
        search(mPage,false);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // The page is raised before the request, and getSuccessRequest lowers it again if the
        // reply fails or cannot be parsed.
        mPage++;
        search(mPage,false);
    }

    private void search(int page,boolean isProgressDialogShow){
        apiName="producthold/searchsqrtmlist";
        Map<String,String> params=new HashMap<>();
        params.put("free",Encrypt.getFree());
        params.put("cnname",proposer.getApplicantCn());
        // The ID card number is sent only when it is present; the applicant name is always sent.
        if(!TextUtils.isEmpty(proposer.getIdCardNo())) {
            params.put("cardnumber", proposer.getIdCardNo());
        }
        params.put("page",""+page);
        // Twelve rows per page, the same size used for the sale-status request.
        params.put("pagenum","12");
        params.put("site","android");
        params.put("usersb","1");
        getPostHttpRequest(Const.APIHost+apiName,params,isProgressDialogShow);
    }
    @OnClick(R.id.tv_textbar_left)
    public void back(){
        finish();
    }

    @Override
    public void sendMessage(String key, String value) {
        // Only the "TEL" key is acted on. Its value is JSON, parsed into a CommitTel and submitted
        // for mBuyBrand.
        if ("TEL".equals(key)) {
            commitTEL(new Gson().fromJson(value, CommitTel.class));
        }
    }

    /** Leaves the phone with the CRM for the tapped row's trademark, as BrandDetailActivity does. */
    private void commitTEL(CommitTel commitTel_node) {
        // mBuyBrand must already be set, by a buy tap or by restored state, before this runs.
        apiName = "system-app/addx";
        getPostHttpRequest(UtilString.crmUrl,
                BrandDetailActivity.telParams(this, commitTel_node, mBuyBrand.getTmName(), mBuyBrand.getIntCls()), true);
    }


    /**
     * 获取商标最新出售状态
     */
    private void searchSaleStatus(String sbid,boolean isProgressDialogShow){
        // The "(status)" suffix exists only in apiName, to tell this reply apart; the request is
        // posted to pc/v1/product/search without it.
        apiName="pc/v1/product/search(status)";
        Map<String,String> params=new HashMap<>();
        params.put("sbid",sbid);
        params.put("fields","id,sbid,sbflag");
        params.put("page_size","12");
        getPostHttpRequest(Const.APIHost+"pc/v1/product/search",params,isProgressDialogShow);
    }
}
