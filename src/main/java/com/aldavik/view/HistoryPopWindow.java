/*
 * Popup window that lists search history through a HistoryAdapter supplied from outside via
 * setAdatper. On an item click it dismisses itself and rebuilds its history list from the stored
 * comma-separated value, framed by a header label and a trailing clear label. If the clear label
 * was picked it removes the stored history, and it then passes the position to the registered
 * listener.
 */
package com.aldavik.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.aldavik.activity.R;
import com.aldavik.adapter.HistoryAdapter;
import com.aldavik.util.UtilString;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义历史记录的弹出窗口
 *
 *
 */

public class HistoryPopWindow extends PopupWindow implements AdapterView.OnItemClickListener {

    private Context mContext;

    private ListView mListView;
    private HistoryAdapter mAdapter;
    private HistoryAdapter.IOnItemSelectListener mItemSelectListener;

    //listview数据
    private List<String> history = new ArrayList<>();

    /**
     * Builds the content view at once, so the list view exists before setAdatper attaches an
     * adapter to it.
     */
    public HistoryPopWindow(Context context) {
        super(context);
        this.mContext = context;

        init();
    }

    public void setItemListener(HistoryAdapter.IOnItemSelectListener listener) {
        this.mItemSelectListener = listener;
    }

    public void setAdatper(HistoryAdapter adapter) {
        this.mAdapter = adapter;
        mListView.setAdapter(mAdapter);
    }

    private void init() {
        View localView = LayoutInflater.from(mContext).inflate(R.layout.spiner_window_layout, null);
        this.setContentView(localView);
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x999999);
        this.setBackgroundDrawable(dw);
        // Item clicks on the list are routed to this window's onItemClick.
        mListView = (ListView) localView.findViewById(R.id.listview);
        mListView.setOnItemClickListener(this);
    }

    //更新数据
    public void refreshData(List<String> list, int position) {
        // Does nothing when the list is null, the position is -1, or no adapter has been set yet.
        if (list != null && position != -1) {
            if (mAdapter != null) {
                mAdapter.refreshData(list, position);
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.dismiss();
        //获得之前保存在本地的历史记录
        history.clear();
        String ss = UtilString.getSharedPreferences(mContext, "search_history");
        // Example: stored "a,b" gives [header, a, b, clear], four entries; with nothing stored the
        // list holds only the header.
        if (ss != null && !ss.equals("")) {
            ss = mContext.getString(R.string.search_history) + "," + ss + "," + mContext.getString(R.string.clean_search_history);
            String[] str = ss.split(",");
            for (int i = 0; i < str.length; i++) {
                history.add(str[i].toString());
            }
        } else {
            history.clear();
            history.add(mContext.getString(R.string.search_history));
        }
        //删除历史记录
        if ((position > 1) && (position == history.size() - 1)) {
            SharedPreferences userInfo = mContext.getSharedPreferences("aldavik", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = userInfo.edit();
            edit.remove("search_history");
            edit.commit();
            history.clear();
            history.add(mContext.getString(R.string.search_history));
            mAdapter.notifyDataSetChanged();
        }
        // The listener is called for every position, header and clear entry included, after any
        // clearing has been done.
        if (mItemSelectListener != null) {
            mItemSelectListener.onItemClick(position);
        }
    }
}
