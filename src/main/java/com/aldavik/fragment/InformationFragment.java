/*
 * Builds the main news screen: an auto-advancing image carousel above a paged news list from the
 * tid=0 feed, both inside one pull-to-refresh scroll view. onCreateView requests the carousel
 * feed. getSuccessRequest(String) parses that JSON with Gson, sends the first list request, builds
 * one ImageView per item (or a single placeholder) and installs the pager adapter. List pages come
 * back as InformationResponse in getSuccessRequest(Object) and are appended to a list shared by
 * reference with MyListAdapter. Between onStart and onStop a single-thread scheduler posts a
 * message every two seconds to the Handler, which advances the pager, and MyPageChangeListener
 * keeps currentItem in step with swipes.
 */
package com.aldavik.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.aldavik.activity.InfoDetailActivity;
import com.aldavik.activity.R;
import com.aldavik.base.BaseMainFragment;
import com.aldavik.entity.InfoListResponse;
import com.aldavik.entity.InformationResponse;
import com.aldavik.util.UtilString;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 资讯
 */
public class InformationFragment extends BaseMainFragment {

    private ViewPager viewPager;
    private ListView info_listview;
    private PullToRefreshScrollView info_scroll;
    /**
     * Carousel pages, added in the same order as imgList, so pager position i matches imgList
     * index i when real data arrived.
     */
    private List<ImageView> imageViews;
    private ScheduledExecutorService scheduledExecutorService;
    private MyListAdapter myListAdapter;
    /**
     * Index of the carousel page shown. Both the Handler and MyPageChangeListener write it.
     */
    private int currentItem = 0;
    private String infoUrl = UtilString.newUrl + "news/index?tid=0&";
    /**
     * Fixed carousel query: the first page of 10 items, with the extra sx parameter.
     */
    private String imgUrl = UtilString.newUrl + "news/index?tid=0&page=1&pagesum=10&sx=a,p";
    private String url;
    private Intent intent;
    private int page = 1;
    private int pageno = 20;
    private int numx;
    private List<InformationResponse.Data> list = new ArrayList<InformationResponse.Data>();
    /**
     * Carousel items; the nid of the tapped page's item is passed to the detail screen.
     */
    private List<InformationResponse.Data> imgList = new ArrayList<InformationResponse.Data>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.information_fragment, container, false);
        // A new ImageView list is made each time the view is built, so pages from an earlier view
        // are not reused; the data lists are cleared for the same reason.
        imageViews = new ArrayList<ImageView>();
        openLogin = false;
        page = 1;
        list.clear();
        imgList.clear();
        // Holds the page 1 query, but it is only sent once the carousel reply reaches
        // getSuccessRequest(String).
        url = infoUrl + "page=" + page + "&pagesum=" + pageno;
        initView(view);
        initIndicator();
        // Only the carousel is requested here; the list request follows from the carousel handler.
        getHttpRequest(imgUrl, null, true);
        return view;
    }

    private void initView(View view) {
        viewPager = (ViewPager) view.findViewById(R.id.vp);
        info_listview = (ListView) view.findViewById(R.id.info_listview);
        info_scroll = (PullToRefreshScrollView) view.findViewById(R.id.info_scroll);
        info_listview.setFocusable(false);
        myListAdapter = new MyListAdapter(getActivity(), list);
        info_listview.setAdapter(myListAdapter);
        info_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                intent = new Intent(getActivity(), InfoDetailActivity.class);
                // No header views are added to this ListView, so position indexes list directly.
                intent.putExtra("newsid", list.get(position).getNid());
                startActivity(intent);
            }
        });
        info_scroll.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(final PullToRefreshBase<ScrollView> refreshView) {
                Log.e("TAG", "onPullDownToRefresh");
                //下拉刷新
                String label = DateUtils.formatDateTime(getActivity()
                        .getApplicationContext(), System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME
                                | DateUtils.FORMAT_SHOW_DATE
                                | DateUtils.FORMAT_ABBREV_ALL);
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(
                        label);
                // Rows are cleared and the adapter notified before the request, so old rows vanish
                // at once and page 1 is not appended after them.
                page = 1;
                list.clear();
                myListAdapter.notifyDataSetChanged();
                url = infoUrl + "page=" + page+ "&pagesum=" + pageno;
                getHttpRequest(url, null, InformationResponse.class, false);
            }

            @Override
            public void onPullUpToRefresh(final PullToRefreshBase<ScrollView> refreshView) {
                // For example, after page 1 this sends page=2&pagesum=20, and the reply is
                // appended below the existing rows.
                page++;
                url = infoUrl + "page=" + page+ "&pagesum=" + pageno;
                System.out.println("url--->"+url);
                getHttpRequest(url, null, InformationResponse.class, false);
            }
        });
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment, so
     * pager changes asked for from the scheduler thread run on that thread instead.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            // Before the carousel reply arrives there are no pages, and the modulo below would
            // divide by zero.
            if (imageViews.size() == 0) {
                return;
            }
            // Wraps back to the first page: with 3 images, currentItem 2 becomes (2 + 1) % 3 = 0.
            currentItem = (currentItem + 1) % imageViews.size();
            viewPager.setCurrentItem(currentItem);
        }
    };


    /**
     * 定时切换到下一张轮播图
     */
    private class ScrollTask implements Runnable {
        public void run() {
            // Runs on the scheduler thread and only posts an empty message; the Handler does the
            // pager work.
            synchronized (viewPager) {
                handler.obtainMessage().sendToTarget();
            }
        }
    }

    private class MyPageChangeListener implements ViewPager.OnPageChangeListener {
        private int oldPosition = 0;

        /**
         * Keeps auto-advance in step with swipes, so the next tick moves on from the page the user
         * chose.
         */
        public void onPageSelected(int position) {
            currentItem = position;
            oldPosition = position;
        }

        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        public void onPageScrollStateChanged(int arg0) {

        }
    }

    /**
     * 填充ViewPager页面的适配器
     */
    private class MyAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // getSuccessRequest(String) adds one ImageView per imgList entry, or a single
            // placeholder when there is no carousel data.
            return imageViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object arg1) {
            return view == arg1;
        }

        /**
         * Each page is one of the prebuilt ImageViews, and that view is also returned as the key
         * object that isViewFromObject compares.
         */
        @Override
        public Object instantiateItem(View container, final int position) {
            View mView = imageViews.get(position);
            mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // In the no-data case imageViews holds one placeholder while imgList is empty,
                    // so a tap on it does nothing.
                    if (position >= imgList.size()) {
                        return;
                    }
                    intent = new Intent(getActivity(), InfoDetailActivity.class);
                    intent.putExtra("newsid", imgList.get(position).getNid());
                    startActivity(intent);
                }
            });
            ((ViewPager) container).addView(mView);
            return imageViews.get(position);
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView((View) object);
        }

        @Override
        public void finishUpdate(View arg0) {

        }

        @Override
        public void restoreState(Parcelable arg0, ClassLoader arg1) {

        }

        @Override
        public Parcelable saveState() {
            return null;
        }

        @Override
        public void startUpdate(View container) {

        }
    }

    @Override
    public void onStart() {
        // A new executor is made on each start because a shut-down executor cannot be scheduled
        // again; the first tick comes after 1 second, then every 2 seconds.
        scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
        scheduledExecutorService.scheduleAtFixedRate(new ScrollTask(), 1, 2, TimeUnit.SECONDS);
        super.onStart();
    }

    @Override
    public void onStop() {
        // Stops the ticks while the fragment is not started; after shutdown no further periodic
        // runs take place.
        scheduledExecutorService.shutdown();
        super.onStop();
    }

    /**
     * Reads the fragment's list by reference; recycled rows reuse the ViewHolder stored in their
     * tag, so views are looked up only on inflation.
     */
    class MyListAdapter extends BaseAdapter {

        LayoutInflater inflater;
        List<InformationResponse.Data> list;

        public MyListAdapter(Context context, List<InformationResponse.Data> datas) {
            inflater = LayoutInflater.from(context);
            this.list = datas;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder viewHolder;
            if (view == null) {
                viewHolder = new ViewHolder();
                view = inflater.inflate(R.layout.info_list_item, null);
                viewHolder.info_time = (TextView) view.findViewById(R.id.info_time);
                viewHolder.info_title = (TextView) view.findViewById(R.id.info_title);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }
            viewHolder.info_title.setText(list.get(i).getTitle());
            viewHolder.info_time.setText(list.get(i).getUptime());
            return view;
        }

        public class ViewHolder {
            private TextView info_time;
            private TextView info_title;
        }
    }

    @Override
    protected void getimageRequest(Bitmap bitmap, boolean flag) {

    }

    @Override
    protected void getSuccessListRequest(List list) {

    }

    @Override
    protected void getSuccessListRequest(String string) {

    }

    @Override
    protected void getSuccessRequest(String string) {
        // A reply equal to "1" is ignored; any other string is parsed as the carousel JSON.
        if (!string.equals("1")) {
            // Sends the first list request, using the page 1 query set in onCreateView, before the
            // carousel pages are built.
            getHttpRequest(url, null, InformationResponse.class, false);
            InformationResponse informationResponse = new Gson().fromJson(string, InformationResponse.class);
            if (informationResponse.getStatus() == 0) {
                imgList.addAll(informationResponse.getResult().getData());
                // One ImageView per carousel item. Picasso loads picurl asynchronously and shows
                // the default drawable until the picture arrives, and FIT_XY stretches it to fill
                // the page.
                for (int i = 0; i < imgList.size(); i++) {
                    ImageView img = new ImageView(getActivity());
                    Picasso.with(getActivity()).load(imgList.get(i).getPicurl()).placeholder(R.drawable.user_avatar_default).into(img);
                    img.setScaleType(ImageView.ScaleType.FIT_XY);
                    imageViews.add(img);
                }
                // The adapter is set only after imageViews is complete, because getCount reads its
                // size.
                viewPager.setAdapter(new MyAdapter());
                viewPager.setOnPageChangeListener(new MyPageChangeListener());
            }else{
                // On a non-zero status the pager still gets one centred placeholder page so it is
                // not empty, and a no-data toast is shown.
                ImageView img = new ImageView(getActivity());
                Picasso.with(getActivity()).load("").placeholder(R.drawable.user_avatar_default).into(img);
                img.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                imageViews.add(img);
                viewPager.setAdapter(new MyAdapter());
                viewPager.setOnPageChangeListener(new MyPageChangeListener());
                Toast.makeText(getActivity(), getString(R.string.no_data), Toast.LENGTH_SHORT).show();
            }
        }

    }

    @Override
    protected void getSuccessRequest(Object object) {
        // InfoListResponse: a result of "1" stores numx when the count string is non-empty and
        // refreshes the list; any other result shows the no-data toast.
        if (object instanceof InfoListResponse) {
            InfoListResponse infoListResponse = (InfoListResponse) object;
            if (infoListResponse.getResult().equals("1")) {
                if (infoListResponse.getNumx() != null && !infoListResponse.getNumx().equals("")) {
                    numx = Integer.parseInt(infoListResponse.getNumx());
                }
                myListAdapter.notifyDataSetChanged();
            } else {
                Toast.makeText(getActivity(), getString(R.string.no_data), Toast.LENGTH_SHORT).show();
            }
            info_scroll.onRefreshComplete();
        }
        // Page replies: status 0 appends the page to list, otherwise the server message is shown;
        // both branches stop the refresh animation.
        if (object instanceof InformationResponse) {
            InformationResponse informationResponse = (InformationResponse) object;
            if (informationResponse.getStatus() == 0) {
                list.addAll(informationResponse.getResult().getData());
                myListAdapter.notifyDataSetChanged();
            } else {
                Toast.makeText(getActivity(), informationResponse.getMsg(), Toast.LENGTH_SHORT).show();
            }
            info_scroll.onRefreshComplete();
        }
    }


    /**
     * 设置上下拉刷新栏目文字
     */
    private void initIndicator() {

        // The (true, false) proxy sets the pull-down header labels and the (false, true) proxy
        // sets the pull-up footer labels of the scroll view.
        ILoadingLayout startLabels = info_scroll
                .getLoadingLayoutProxy(true, false);
        startLabels.setPullLabel(getString(R.string.xlistview_header_hint_normal));// 刚下拉时，显示的提示
        startLabels.setRefreshingLabel(getString(R.string.xlistview_header_last_time));// 刷新时
        startLabels.setReleaseLabel(getString(R.string.xlistview_header_hint_ready));// 松开刷新

        ILoadingLayout endLabels = info_scroll
                .getLoadingLayoutProxy(false, true);
        endLabels.setPullLabel(getString(R.string.xlistview_footer_hint_normal));
        endLabels.setRefreshingLabel(getString(R.string.xlistview_header_hint_loading));
        endLabels.setReleaseLabel(getString(R.string.xlistview_footer_hint_ready));// 松开刷新

    }
}
