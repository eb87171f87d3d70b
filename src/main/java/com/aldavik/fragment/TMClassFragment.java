/*
 * Shows a paged grid of trademark items in a pull-to-refresh grid, fetched by POST from the
 * product search endpoint. onCreateView picks the query from the host activity's intent (a
 * price-special mode or a class/type filter) and sends the first page. initView then wires the
 * grid, the adapter and the refresh listeners. Both success callbacks append parsed items to
 * listInfo, which the adapter shares by reference, so a pull-down clears it and resets page before
 * requesting again, while a pull-up bumps page and appends. Tapping an item either logs a
 * statistics event and opens a detail screen, or, for type "3", routes by login state.
 */
package com.aldavik.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.aldavik.activity.BoutiqueListActivity;
import com.aldavik.activity.DetailActivity;
import com.aldavik.activity.HalfForceLoginActivity;
import com.aldavik.activity.R;
import com.aldavik.base.BaseFragment;
import com.aldavik.entity.AppSaveResponse;
import com.aldavik.entity.CurrencyResponse;
import com.aldavik.entity.TMListResponse;
import com.aldavik.util.BitmapCache;
import com.aldavik.util.Util;
import com.aldavik.util.UtilString;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TMClassFragment extends BaseFragment {
    /**
     * Search endpoint; in special mode the pull handlers overwrite it with a query-string URL, and
     * every later request keeps using that value.
     */
    private String url = UtilString.newUrl + "product/search";
    private PullToRefreshGridView detail_grid;
    /**
     * 1-based page number sent as the "page" parameter; reset to 1 on pull-down and incremented on
     * pull-up.
     */
    private int page = 1;
    private Intent intent;
    /**
     * Backing list shared with the adapter by reference; items are appended page by page, so it
     * must be cleared before page 1 is loaded again.
     */
    private List<TMListResponse.Info> listInfo = new ArrayList<>();
    private MyListAdapter myListAdapter;
    /**
     * Reused request map: each request overwrites the "typeid", "page" and class keys instead of
     * building a new map.
     */
    private Map<String, String> param = new HashMap<>();
    private Gson gson;
    /**
     * Price bounds come from the intent and are used only in special mode; token is a query prefix
     * holding an MD5 hash that includes the current date.
     */
    private String minprice, maxprice, token;
    private String special;
    /**
     * Null, empty or "0" means no big-class filter, and the request sends show=c instead of
     * bigclassid.
     */
    private String classid;
    /**
     * Sent as typeid; the value "3" also switches the item click to the category and login path.
     */
    private String type;
    private TextView list_num;

    /**
     * Leaves classid and type null, so in filter mode the first request sends show=c with a null
     * typeid.
     */
    public TMClassFragment(){

    }

    /**
     * Supplies the big-class id and the type that drive the request parameters and click handling.
     */
    @SuppressLint("ValidFragment")
    public TMClassFragment(String classid, String type) {
        this.classid = classid;
        this.type = type;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tm_cls_fragment, container, false);

        gson = new Gson();
        /**特价查询*/
        special = getActivity().getIntent().getStringExtra("special");
        // Special mode puts only typeid and page into the map; minprice and maxprice are kept for
        // the query URL the pull handlers build, and the token hashes a fixed 0 where filter mode
        // hashes type.
        if (special != null && special.equals("1")) {
            minprice = getActivity().getIntent().getStringExtra("minprice");
            maxprice = getActivity().getIntent().getStringExtra("maxprice");
            token = "?token=" + Util.getMD5Str("Trade" + Util.getNowDate() + "!@#sbList" + 0);

            param.put("typeid", type);
            param.put("page", "" + page);
            getPostHttpRequest(url, param);

        } else {
            /**条件筛选查询*/
            token = "?token=" + Util.getMD5Str("Trade" + Util.getNowDate() + "!@#sbList" + type);
            // Both branches produce the same keys: show=c when classid is null, empty or "0",
            // otherwise bigclassid=classid, plus typeid and page. Example: classid "5" and type
            // "2" give {bigclassid=5, typeid=2, page=1}.
            if (getActivity().getIntent().getStringExtra("subclassid") != null &&
                    !getActivity().getIntent().getStringExtra("subclassid").equals("")) {

                if (TextUtils.isEmpty(classid) || classid.equals("0"))
                    param.put("show", "c");
                else
                    param.put("bigclassid", classid);

                param.put("typeid", type);
                param.put("page", "" + page);

            } else {
                if (!TextUtils.isEmpty(classid) && !classid.equals("0"))
                    param.put("bigclassid", classid);
                else
                    param.put("show", "c");

                param.put("typeid", type);
                param.put("page", "" + page);
            }

            System.out.println("param---" + gson.toJson(param));
            getPostHttpRequest(url, param);
        }


        initView(view);
        return view;
    }

    private void initView(View view) {
        detail_grid = (PullToRefreshGridView) view.findViewById(R.id.detail_grid);
        list_num = (TextView) view.findViewById(R.id.list_num);
        // initIndicator reads detail_grid, so it has to run after the lookup above.
        initIndicator();
        // The adapter wraps listInfo itself, so appending to the list and calling
        // notifyDataSetChanged is enough to update the grid.
        myListAdapter = new MyListAdapter(getActivity(), listInfo);
        detail_grid.setAdapter(myListAdapter);

        detail_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Type "3" items open a category list keyed by grid position plus one (position 0
                // sends classid "1") when a username is stored, and the login screen otherwise.
                if (type != null && type.equals("3")) {

                    String username = UtilString.getSharedPreferences(getActivity(), "username");
                    if (username != null && !username.equals("")) {/**已经登录*/
                        intent = new Intent(getActivity(), BoutiqueListActivity.class);
                        intent.putExtra("classid", "" + (position + 1));
                        startActivity(intent);

                    } else {/**没有登录*/
                        intent = new Intent(getActivity(), HalfForceLoginActivity.class);
                        startActivity(intent);
                    }

                } else {

                    // Records a statistics event before opening details; position 0, type "1" and
                    // sbitem "A" give the module string "tmzr_cls1_type1_sbitemA".
                    getAppTongji(2, "tmzr_cls" + (position + 1) + "_type" + type + "_sbitem" + listInfo.get(position).getSbitem());
                    intent = new Intent(getActivity(), DetailActivity.class);
                    intent.putExtra("Sbid", "" + listInfo.get(position).getId());
                    intent.putExtra("type", type);
                    startActivity(intent);
                }

            }
        });

        detail_grid.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
                Log.e("TAG", "onPullDownToRefresh");
                // Formats the current date and time as the last-updated label of the header.
                String label = DateUtils.formatDateTime(
                        getActivity().getApplicationContext(), System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME
                                | DateUtils.FORMAT_SHOW_DATE
                                | DateUtils.FORMAT_ABBREV_ALL);

                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                // Resets to page 1 and empties the grid before requesting, because the success
                // handlers append rather than replace.
                page = 1;
                listInfo.clear();
                myListAdapter.notifyDataSetChanged();

                // Special mode rebuilds url as a query string with token, type 0, the price bounds
                // and page, and sends no map.
                if (special != null && special.equals("1")) {
                    url = "http://www.trademark-api.example/Api/Trade/List.aspx" + token
                            + "&&type=" + 0 + "&&minprice=" + minprice +
                            "&&maxprice=" + maxprice + "&&page=" + page;

                    getPostHttpRequest(url, null);

                } else {

                    // Same key rule as the first request, now with page back at 1.
                    if (getActivity().getIntent().getStringExtra("subclassid") != null &&
                            !getActivity().getIntent().getStringExtra("subclassid").equals("")) {

                        if (TextUtils.isEmpty(classid) || classid.equals("0"))
                            param.put("show", "c");
                        else
                            param.put("bigclassid", classid);

                        param.put("typeid", type);
                        param.put("page", "" + page);

                    } else {
                        if (TextUtils.isEmpty(classid) || classid.equals("0"))
                            param.put("show", "c");
                        else
                            param.put("bigclassid", classid);

                        param.put("typeid", type);
                        param.put("page", "" + page);
                    }

                    getPostHttpRequest(url, param);
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
                // Advance first so the request asks for the next page; its items are appended
                // after the current ones.
                page++;

                // Same query URL as on pull-down but with the advanced page; on the third page it
                // ends in "&&page=3".
                if (special != null && special.equals("1")) {
                    url = "http://www.trademark-api.example/Api/Trade/List.aspx" + token
                            + "&&type=" + 0 + "&&minprice=" + minprice +
                            "&&maxprice=" + maxprice + "&&page=" + page;

                    getPostHttpRequest(url, null);

                } else {

                    // Keys as in the first request, carrying the new page number.
                    if (getActivity().getIntent().getStringExtra("subclassid") != null &&
                            !getActivity().getIntent().getStringExtra("subclassid").equals("")) {

                        if (classid.equals("0"))
                            param.put("show", "c");
                        else
                            param.put("bigclassid", classid);

                        param.put("typeid", type);
                        param.put("page", "" + page);

                    } else {
                        if (classid.equals("0"))
                            param.put("show", "c");
                        else
                            param.put("bigclassid", classid);

                        param.put("typeid", type);
                        param.put("page", "" + page);
                    }

                    getPostHttpRequest(url, param);
                }

            }
        });
    }

    /**
     * Stops the refresh animation first, shows the server message when the status is non-zero, and
     * otherwise appends the page's items. Any exception, including a failed cast, is only logged
     * and leaves the list unchanged.
     */
    @Override
    protected void getSuccessRequest(Object object) {
        detail_grid.onRefreshComplete();

        try {
            CurrencyResponse cr = (CurrencyResponse) object;
            if (cr.getStatus() != 0) {
                Toast.makeText(getActivity(), cr.getMsg(), Toast.LENGTH_SHORT).show();

            } else {
                TMListResponse tmListResponse = (TMListResponse) object;
                // A null info list or a count of 0 counts as no data: a toast is shown and nothing
                // is appended.
                if (tmListResponse.getResult().getInfo() != null && tmListResponse.getResult().getCount() != 0) {

                    listInfo.addAll(tmListResponse.getResult().getInfo());
                    myListAdapter.notifyDataSetChanged();

                } else {
                    Toast.makeText(getActivity(), getString(R.string.no_data), Toast.LENGTH_SHORT).show();
                }
            }

        } catch (Exception e) {
            Log.e("Exception===>", String.valueOf(e.getMessage()));
        }
    }

    /**
     * Handles a raw JSON body. A body equal to "1" is skipped, and onRefreshComplete is not called
     * for it. Any other body is parsed once as CurrencyResponse for the status and again as
     * TMListResponse for the items.
     */
    @Override
    protected void getSuccessRequest(String string) {
        try {
            if (!string.equals("1")) {

                detail_grid.onRefreshComplete();

                Gson gson = new Gson();
                CurrencyResponse cr = gson.fromJson(string.toString(), CurrencyResponse.class);
                if (cr.getStatus() != 0) {
                    Toast.makeText(getActivity(), cr.getMsg(), Toast.LENGTH_SHORT).show();

                } else {
                    TMListResponse tmListResponse = gson.fromJson(string.toString(), TMListResponse.class);
                    if (tmListResponse.getResult().getInfo() != null && tmListResponse.getResult().getCount() != 0) {

                        // Unlike the object variant, this path also shows the total count from the
                        // result in list_num.
                        list_num.setText("" + tmListResponse.getResult().getCount());
                        listInfo.addAll(tmListResponse.getResult().getInfo());
                        myListAdapter.notifyDataSetChanged();

                    } else {
                        Toast.makeText(getActivity(), getString(R.string.no_data), Toast.LENGTH_SHORT).show();
                    }
                }
            }

        } catch (Exception e) {
            Log.e("Exception===>", String.valueOf(e.getMessage()));
        }
    }


    /**
     * Sets header labels through the start-only proxy (true, false) and footer labels through the
     * end-only proxy (false, true).
     */
    private void initIndicator() {
        ILoadingLayout startLabels = detail_grid
                .getLoadingLayoutProxy(true, false);
        startLabels.setPullLabel(getString(R.string.xlistview_header_hint_normal));// 刚下拉时，显示的提示
        startLabels.setRefreshingLabel(getString(R.string.xlistview_header_last_time));// 刷新时
        startLabels.setReleaseLabel(getString(R.string.xlistview_header_hint_ready));// 下来达到一定距离时，显示的提示

        ILoadingLayout endLabels = detail_grid.getLoadingLayoutProxy(false,
                true);
        endLabels.setPullLabel(getString(R.string.xlistview_footer_hint_normal));// 刚上拉时，显示的提示
        endLabels.setRefreshingLabel(getString(R.string.xlistview_header_hint_loading));// 刷新时
        endLabels.setReleaseLabel(getString(R.string.xlistview_footer_hint_ready));// 上拉达到一定距离时，显示的提示
    }

    /**
     * Posts a statistics record built from the stored city, an event type and a module string.
     * Exceptions are only logged, so a failed record never stops the caller from opening the next
     * screen.
     */
    private void getAppTongji(int type, String module) {

        try {
            getJsonObjectRequest(UtilString.tjUr,
                    Util.createJsonParam(UtilString.getAppTongjiParam(getActivity(), UtilString.getSharedPreferences(getActivity(), "city"), type, module)), AppSaveResponse.class, false);

        } catch (Exception e) {
            Log.e("Exception===>", String.valueOf(e.getMessage()));
        }

    }

    @Override
    protected void getSuccessListRequest(List object) {

    }

    /**
     * Grid adapter over the fragment's listInfo. It owns a Volley queue that onDestroyView stops,
     * and it reads the screen size once so each image can be resized to half the screen width.
     */
    class MyListAdapter extends BaseAdapter {
        Context context;
        List<TMListResponse.Info> list;
        LayoutInflater inflater;
        private int width;
        private int height;
        private ImageLoader imageLoader;
        private RequestQueue queue;

        public MyListAdapter(Context context, List<TMListResponse.Info> list) {
            this.inflater = LayoutInflater.from(context);
            this.list = list;
            this.context = context;

            queue = Volley.newRequestQueue(context);
            imageLoader = new ImageLoader(queue, new BitmapCache());
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            // A display 1080 pixels wide gives images 540 px wide and 80 dp tall.
            width = wm.getDefaultDisplay().getWidth();
            height = wm.getDefaultDisplay().getHeight();
        }

        @Override
        public int getCount() {
            return list.size();
        }

        /**
         * getItem and getItemId return placeholders; the click handler reads listInfo directly by
         * position.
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
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = inflater.inflate(R.layout.tm_cls_fragment_item, null);
                viewHolder.grid_img = (ImageView) convertView.findViewById(R.id.grid_img);
                convertView.setTag(viewHolder);
            } else
                viewHolder = (ViewHolder) convertView.getTag();

            // Reset to the default image first so a recycled cell does not show the previous
            // item's picture while the new one loads.
            viewHolder.grid_img.setImageResource(R.drawable.user_avatar_default);
            viewHolder.grid_img.setScaleType(ImageView.ScaleType.FIT_XY);
            if (list.get(position).getSbpic() != null) {
                // Values starting with "http" are loaded as given, and other values become paths
                // under the picture host; both get the same "@!sytjc2" suffix.
                if (list.get(position).getSbpic().startsWith("http")) {
                    Picasso.with(context).load(list.get(position).getSbpic() + "@!sytjc2").placeholder(R.drawable.user_avatar_default)
                            .resize(width / 2, Util.dip2px(context, 80.0F)).into(viewHolder.grid_img);

                } else {
                    Picasso.with(context).load("http://pic.trademark-api.example/" + (list.get(position).getSbpic() == null ? "" : list.get(position).getSbpic()) + "@!sytjc2").placeholder(R.drawable.user_avatar_default)
                            .resize(width / 2, Util.dip2px(context, 80.0F)).into(viewHolder.grid_img);
                }

            } else
                viewHolder.grid_img.setImageResource(R.drawable.user_avatar_default);

            return convertView;
        }

        public class ViewHolder {
            private ImageView grid_img;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the adapter's request queue once the view goes away.
        if (myListAdapter != null)
            myListAdapter.queue.stop();
    }

    @Override
    protected void getimageRequest(Bitmap object, boolean success) {

    }

}
