/*
 * Shows the signed-in user's entries as a paged, pull-to-refresh list. Each page is fetched by
 * POSTing page, username and token to one endpoint. Replies arrive in getSuccessRequest(String),
 * which appends the rows to dataList (the list the adapter reads) or switches to the empty view.
 * Pulling down clears the list and reloads page 1, and pulling up asks for the next page. Tapping
 * an unpaid entry opens the order screen, and returning from it with data reloads page 1. Tapping
 * any other entry opens the detail screen.
 */
package com.aldavik.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.aldavik.activity.OrderPutnameActivity;
import com.aldavik.activity.PutnameDetialActivity;
import com.aldavik.activity.R;
import com.aldavik.adapter.MyZhengmingAdapter;
import com.aldavik.base.BaseVoiceFragment;
import com.aldavik.entity.MyZhengmingResponse;
import com.aldavik.entity.PutnameDefaultResponse;
import com.aldavik.util.UtilString;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的证明
 */
public class MyZhengmingFragment extends BaseVoiceFragment {
    private String url=UtilString.newUrl+"qiname/myznamelist";
    private Intent intent;
    private String username;
    private String access_token;
    /**
     * Shared by every request; the three keys are overwritten each time, so a request always sends
     * the current page value.
     */
    private Map<String,String> param=new HashMap<>();
    /**
     * One-based page counter; pull-up adds one, while pull-down and a return from the order screen
     * reset it to 1.
     */
    private int page=1;//第一页
    private MyZhengmingAdapter myZhengmingAdapter;
    /**
     * The adapter is built on this same instance, so it must be changed in place (clear/addAll)
     * and never reassigned, or the list would stop showing updates.
     */
    private List<MyZhengmingResponse.Info> dataList=new ArrayList<>();
    @Bind(R.id.zhengming_list)
    PullToRefreshListView zhengmingList;
    @Bind(R.id.no_data_view)
    LinearLayout noDataView;
    public static MyZhengmingFragment newInstance(){
        MyZhengmingFragment fragment=new MyZhengmingFragment();
        return fragment;
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.my_zhengming_fragment_layout,container,false);
        // Binding must come before initView, which uses zhengmingList.
        ButterKnife.bind(this,view);
        // Credentials are read from shared preferences each time the view is created and reused
        // for every later page request.
        username=UtilString.getSharedPreferences(getActivity(),"username");
        access_token=UtilString.getSharedPreferences(getActivity(),"token");
        param.put("page",""+page);
        param.put("username",username);
        param.put("access_token",access_token);
        getPostHttpRequest(url,param,true);
        initView();
        return view;
    }

    /**
     * Left empty; list replies are handled by the String overload below.
     */
    @Override
    protected void getSuccessRequest(Object object) {

    }

    @Override
    protected void getSuccessListRequest(List list) {

    }

    private void initView(){
        initIndicator();
        myZhengmingAdapter=new MyZhengmingAdapter(getActivity(),dataList);
        zhengmingList.setAdapter(myZhengmingAdapter);
        zhengmingList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Stamps the header with the current date and time in abbreviated form as the
                // last-updated text.
                String label = DateUtils.formatDateTime(getActivity().getApplicationContext(), System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                // Clearing first makes the fresh page 1 replace the old rows instead of being
                // appended after them.
                dataList.clear();
                myZhengmingAdapter.notifyDataSetChanged();
                page=1;
                param.put("page",""+page);
                param.put("username",username);
                param.put("access_token",access_token);
                getPostHttpRequest(url,param,true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // There is no upper bound; if the server returns no rows, page stays advanced. For
                // example, after an empty page 3, the next pull-up asks for page 4.
                page=page+1;
                param.put("page",""+page);
                param.put("username",username);
                param.put("access_token",access_token);
                getPostHttpRequest(url,param,true);
            }
        });
        zhengmingList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // ListView positions count header rows, so they are subtracted to index dataList;
                // with one header, the first entry's position 1 becomes 0.
                position -= ((ListView) parent).getHeaderViewsCount();
                // Only paystate "0" goes to the order screen; a null or any other paystate goes to
                // the detail screen.
                if (dataList.get(position).getPaystate()!=null&&dataList.get(position).getPaystate().equals("0")) {
                    intent = new Intent(getActivity(), OrderPutnameActivity.class);
                    intent.putExtra("orderid", dataList.get(position).getOrderid());
                    intent.putExtra("title", dataList.get(position).getTitle());
                    // Fonttype "1", "2" or "3" picks the text after the count, e.g. "4字 " plus the
                    // matching string. Any other value leaves "ask" unset.
                    if (dataList.get(position).getFonttype().equals("1")) {
                        intent.putExtra("ask", dataList.get(position).getFontsize() + "字 " + getString(R.string.putname_tm_zl_01));
                    }
                    if (dataList.get(position).getFonttype().equals("2")) {
                        intent.putExtra("ask", dataList.get(position).getFontsize() + "字 " + getString(R.string.putname_tm_zl_02));
                    }
                    if (dataList.get(position).getFonttype().equals("3")) {
                        intent.putExtra("ask", dataList.get(position).getFontsize() + "字 " + getString(R.string.putname_tm_zl_03));
                    }
                    intent.putExtra("remarks",dataList.get(position).getRemark());
                    intent.putExtra("money",dataList.get(position).getMoney());
                    // Request code 10001 is matched in onActivityResult to trigger a reload.
                    startActivityForResult(intent,10001);
                }else{
                    intent=new Intent(getActivity(),PutnameDetialActivity.class);
                    intent.putExtra("qid",dataList.get(position).getId());
                    intent.putExtra("title",dataList.get(position).getTitle());
                    intent.putExtra("cls",dataList.get(position).getBigclass());
                    intent.putExtra("more_cls", dataList.get(position).getMorebigclass());
                    intent.putExtra("name_num",dataList.get(position).getFontsize());
                    // Passes fonttype minus one, so "3" becomes "2". A non-numeric fonttype makes
                    // parseInt throw.
                    intent.putExtra("name_type",(Integer.parseInt(dataList.get(position).getFonttype())-1)+"");
                    intent.putExtra("money",dataList.get(position).getMoney());
                    intent.putExtra("remarks",dataList.get(position).getRemark());
                    intent.putExtra("end_date",dataList.get(position).getJgtime());
                    intent.putExtra("username",dataList.get(position).getUsername());
                    intent.putExtra("zhongbiao",dataList.get(position).getStatus());
                    // Falls back to an empty string when there is no member info or no face value.
                    if (dataList.get(position).getMeminfo()!=null&&dataList.get(position).getMeminfo().getFace()!=null) {
                        intent.putExtra("face", dataList.get(position).getMeminfo().getFace());
                    }else{
                        intent.putExtra("face","");
                    }
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void getSuccessRequest(String result){
        System.out.println("response---->"+result);
        // Stops the refresh indicator before parsing, whatever the outcome.
        zhengmingList.onRefreshComplete();
        Gson gson=new Gson();
        // Parsed first into the generic response to read status and msg, then again below into the
        // full list type.
        PutnameDefaultResponse base=gson.fromJson(result.toString(), PutnameDefaultResponse.class);
        // Status 0 means success; any other value shows the server's message.
        if (base.getStatus()==0){
            noDataView.setVisibility(View.GONE);
            MyZhengmingResponse response=gson.fromJson(result.toString(), MyZhengmingResponse.class);
            // An empty page means the end of the list if rows are already shown, so a "no more"
            // toast appears. With no rows at all, the empty view is shown instead.
            if (response.getResult().getInfo()!=null&&response.getResult().getInfo().size()>0){
                dataList.addAll(response.getResult().getInfo());
                myZhengmingAdapter.notifyDataSetChanged();
            }else{
                if (dataList.size()>0){
                    Toast.makeText(getActivity(),getString(R.string.no_more),Toast.LENGTH_SHORT).show();
                }else{
                    noDataView.setVisibility(View.VISIBLE);
                }
            }
        }else{
            // Shown on failure even when earlier rows are still in the list.
            noDataView.setVisibility(View.VISIBLE);
            Toast.makeText(getActivity(),base.getMsg(),Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views, since the fragment can outlive its view.
        ButterKnife.unbind(this);
    }

    private void initIndicator() {
        // The (true, false) proxy changes only the pull-down header's labels; the (false, true)
        // proxy below changes only the pull-up footer.
        ILoadingLayout startLabels = zhengmingList.getLoadingLayoutProxy(true, false);// 加载下拉刷新headerView
        startLabels.setPullLabel(getString(R.string.xlistview_header_hint_normal));// 刚下拉时，显示的提示
        startLabels.setRefreshingLabel(getString(R.string.xlistview_header_last_time));// 刷新时
        startLabels.setReleaseLabel(getString(R.string.xlistview_header_hint_ready));// 下来达到一定距离时，显示的提示

        ILoadingLayout endLabels = zhengmingList.getLoadingLayoutProxy(false, true);// 加载上拉刷新footerView
        endLabels.setPullLabel(getString(R.string.xlistview_footer_hint_normal));// 刚上拉时，显示的提示
        endLabels.setRefreshingLabel(getString(R.string.xlistview_header_hint_loading));// 刷新时
        endLabels.setReleaseLabel(getString(R.string.xlistview_footer_hint_ready));// 上拉达到一定距离时，显示的提示
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reloads from page 1 whenever the order screen returns any data; resultCode is not
        // checked.
        if (requestCode==10001&&data!=null){
            dataList.clear();
            myZhengmingAdapter.notifyDataSetChanged();
            page=1;
            param.put("page",""+page);
            param.put("username",username);
            param.put("access_token",access_token);
            getPostHttpRequest(url,param,true);
        }
    }

    /**
     * Left empty, as voice commands are not used here.
     */
    @Override
    protected void getVoiceRequest(String cmd) {

    }

    /**
     * Left empty, as image results are not used here.
     */
    @Override
    protected void getimageRequest(Bitmap b, boolean TAG_TYPE) {

    }


}
