/*
 * Shows a pull-to-refresh list of entries fetched page by page from the product/userproductlist
 * endpoint. A POST carrying username, access token and page number goes out when the view is
 * created and on each pull. Pulling down resets to page 1 and empties the list; pulling up asks
 * for the next page. The getSuccessRequest overrides take the reply, parse a JSON string with
 * Gson, and append its info rows to the list that MyAdapter reads directly. The fragment and the
 * adapter therefore share one list, and each change to it is followed by notifyDataSetChanged; a
 * bare "1" reply clears the list and repeats the request.
 */
package com.aldavik.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.aldavik.activity.R;
import com.aldavik.base.BaseFragment;
import com.aldavik.entity.CurrencyResponse;
import com.aldavik.entity.TmReleaseListResponse;
import com.aldavik.util.UtilString;
import com.aldavik.view.RightMenuView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Extends BaseFragment, whose request helper getPostHttpRequest is called here and whose reply
 * callbacks are overridden below.
 */
public class TmReleaseFragment extends BaseFragment implements View.OnClickListener{

    private TextView title;
    private RightMenuView ppmw;
    /**
     * Endpoint appended to UtilString.newUrl; url is set back to this value before every request.
     */
    private String listUrl=UtilString.newUrl+"product/userproductlist";
    private String url;
    /**
     * One map is reused for every request, so put overwrites the same three keys each time and the
     * page is sent as text, e.g. "2".
     */
    private Map<String, String> param = new HashMap<String, String>();
    /**
     * Current page, starting at 1; pull-up raises it by one and pull-down sets it back to 1.
     */
    private int page=1;
    private PullToRefreshListView listview;
    private MyAdapter myAdapter;
    /**
     * Same instance is handed to MyAdapter, so rows added or cleared here are what the list view
     * shows once notifyDataSetChanged runs.
     */
    private List<TmReleaseListResponse.Info> list=new ArrayList<>();
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v=inflater.inflate(R.layout.tm_release_fragment_layout,container, false);
        // Credentials are read from shared preferences when the view is built and again before
        // each pull.
        param.put("username", UtilString.getSharedPreferences(getActivity(), "username"));
        param.put("access_token", UtilString.getSharedPreferences(getActivity(), "token"));
        param.put("page", page + "");
        url=listUrl;
        System.out.println("url---->"+url);
        // initView must run before the request so listview and myAdapter exist when a reply
        // reaches getSuccessRequest, which uses both.
        initView(v);
        getPostHttpRequest(url,param);

        return v;
    }

    @Override
    public void onClick(View view) {

    }


    private void initView(View view){
        title=(TextView)view.findViewById(R.id.title);
        listview=(PullToRefreshListView)view.findViewById(R.id.listview);
        myAdapter=new MyAdapter(getActivity(),list);
        listview.setAdapter(myAdapter);
        //设置刷新方式
        listview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The pull-down header shows the moment of this pull as an abbreviated date and
                // time.
                String label = DateUtils.formatDateTime(getActivity().getApplicationContext(), System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                                | DateUtils.FORMAT_ABBREV_ALL);
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                page = 1;
                // Clearing before the request makes the page 1 reply replace the rows instead of
                // being appended after them.
                list.clear();
                myAdapter.notifyDataSetChanged();
                param.put("username", UtilString.getSharedPreferences(getActivity(), "username"));
                param.put("access_token", UtilString.getSharedPreferences(getActivity(), "token"));
                param.put("page", page + "");
                url=listUrl;
                getPostHttpRequest(url, param);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

                // E.g. with page 2 loaded, a pull-up sets page to 3 and the reply's rows are
                // appended after the existing ones.
                page++;
                param.put("username", UtilString.getSharedPreferences(getActivity(), "username"));
                param.put("access_token", UtilString.getSharedPreferences(getActivity(), "token"));
                param.put("page", page + "");
                url=listUrl;
                getPostHttpRequest(url, param);
            }
        });
    }

    /**
     * Adapter over the fragment's list; rows are read by position straight from that list.
     */
    class MyAdapter extends BaseAdapter{
        List<TmReleaseListResponse.Info> list;
        LayoutInflater inflater;
        Context context;

        public MyAdapter(Context context,List<TmReleaseListResponse.Info> list){
            inflater=LayoutInflater.from(context);
            this.list=list;
            this.context=context;
        }

        @Override
        public int getCount() {
            // Count follows the shared list, so it changes as soon as the fragment adds or clears
            // rows.
            return list.size();
        }



        @Override
        public Object getItem(int position) {
            // No item object or id is exposed; getView reads the row data from the list itself.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }



        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            ViewHolder holder;
            // A recycled row already carries its ViewHolder in its tag, so findViewById runs only
            // when a new row is inflated.
            if (convertView==null){
                holder=new ViewHolder();
                convertView=inflater.inflate(R.layout.tm_release_list_item,null);
                holder.name=(TextView)convertView.findViewById(R.id.name);
                holder.cls=(TextView)convertView.findViewById(R.id.cls);
                holder.time=(TextView)convertView.findViewById(R.id.time);
                holder.status=(TextView)convertView.findViewById(R.id.status);
                holder.tm_img=(ImageView)convertView.findViewById(R.id.tm_img);
                convertView.setTag(holder);
            }else {
                holder=(ViewHolder)convertView.getTag();
            }

            // Full URLs are loaded as they are; relative paths get the picture host prefixed
            if(list.get(position).getSbpic2()!=null&&!list.get(position).getSbpic2().equals("") && !list.get(position).getSbpic2().equals("0")){
                System.out.println("getSbpic2----"+list.get(position).getSbpic2());
                // startsWith("http") matches both http and https addresses.
                if(list.get(position).getSbpic2().startsWith("http")) {
                    Picasso.with(context)
                            .load(list.get(position).getSbpic2())
                            .placeholder(R.drawable.user_avatar_default)
                            .into(holder.tm_img);
                }else {
                    Picasso.with(context)
                            .load("http://pic.trademark-images.example/" + list.get(position).getSbpic2())
                            .placeholder(R.drawable.user_avatar_default)
                            .into(holder.tm_img);
                }
            }else {
                // Reached when sbpic2 is null, empty or "0"; sbpic is then used, loaded directly
                // if it is a full address and prefixed otherwise.
                System.out.println("getSbpic----"+list.get(position).getSbpic());
                if(!TextUtils.isEmpty(list.get(position).getSbpic())&&list.get(position).getSbpic().startsWith("http")){
                    Picasso.with(context)
                            .load(list.get(position).getSbpic())
                            .placeholder(R.drawable.user_avatar_default)
                            .into(holder.tm_img);
                }else {
                    // A null sbpic is replaced by an empty string so the address does not end in
                    // "null"; the placeholder shows until Picasso finishes loading.
                    Picasso.with(context)
                            .load("http://pic.trademark-images.example/" + (list.get(position).getSbpic()==null?"":list.get(position).getSbpic()))
                            .placeholder(R.drawable.user_avatar_default)
                            .into(holder.tm_img);
                }
            }


            // Each label is a string resource followed by the raw field; a null field prints as
            // "null" through string concatenation.
            holder.name.setText(getString(R.string.item_name)+list.get(position).getSbname());
            holder.cls.setText(getString(R.string.item_cls)+list.get(position).getSbbigclassid());
            holder.time.setText(getString(R.string.item_time)+list.get(position).getSbadddate());
            // The status text is the same fixed value for every row, whatever the entry holds.
            holder.status.setText(getString(R.string.item_status)+"未审核");

            return convertView;
        }

        public class ViewHolder {
            private TextView name;
            private TextView cls;
            private TextView time;
            private TextView status;
            private ImageView tm_img;
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The menu view is dismissed only if one was created, so a null ppmw is skipped.
        if (ppmw != null)
            ppmw.dismiss();
    }

    @Override
    protected void getimageRequest(Bitmap bm, boolean result) {

    }

    @Override
    protected void getSuccessListRequest(List result) {

    }

    @Override
    protected void getSuccessRequest(Object result) {
        // The refresh indicator is stopped first so it ends on both the error and the success
        // branch.
        listview.onRefreshComplete();
        TmReleaseListResponse m = (TmReleaseListResponse) result;
        // A non-zero status means the request failed; the server message is shown and the list is
        // left unchanged.
        if (m.getStatus() != 0) {
            Toast.makeText(getActivity(), m.getMsg(), Toast.LENGTH_SHORT)
                    .show();
        } else {

        list.addAll(m.getResult().getInfo());
            myAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void getSuccessRequest(String result) {
        System.out.println("response---->" + result);
        // A "1" reply empties the list and posts again to the same url with refreshed credentials
        // and the current page value.
        if (result.equals("1")) {
            list.clear();
            myAdapter.notifyDataSetChanged();
                param.put("username", UtilString.getSharedPreferences(
                        getActivity(), "username"));
                param.put("access_token", UtilString.getSharedPreferences(
                        getActivity(), "token"));
            getPostHttpRequest(url, param);
        } else {
        listview.onRefreshComplete();
        Gson gson = new Gson();
        // Parsed first as CurrencyResponse to read status and message before the full list shape
        // is parsed.
        CurrencyResponse m = gson.fromJson(result.toString(),
                CurrencyResponse.class);
        if (m.getStatus() != 0) {
            Toast.makeText(getActivity(), m.getMsg(), Toast.LENGTH_SHORT)
                    .show();
        } else {
            TmReleaseListResponse response = gson.fromJson(result.toString(),
                    TmReleaseListResponse.class);
            if (response.getStatus() != 0) {// 未请求到数据
                Toast.makeText(getActivity(), response.getMsg(),
                        Toast.LENGTH_SHORT).show();
            }else {
                // A count of 0 shows the no-data message and keeps whatever rows are already
                // listed.
                if (response.getResult().getCount() == 0) {
                    Toast.makeText(getActivity(), getString(R.string.no_data), Toast.LENGTH_SHORT).show();
                    myAdapter.notifyDataSetChanged();
                } else {
                // Rows are appended, so on page 3 the list holds pages 1 to 3 in order.
                list.addAll(response.getResult().getInfo());
                    myAdapter.notifyDataSetChanged();
                }
            }
        }
        }
    }

    @Override
    public String getUnderstandableName() {

        return "已审核";
    }
}
