/*
 * Shows a full-screen popup whose list is drawn from the caller's OrdinaryCheck items through an
 * inner adapter. A row tap rewrites every item's check flag so that only the tapped one is set,
 * redraws, closes the popup and then reports the position. A tap on bg_view only closes it and
 * calls changeColor. The items list is the caller's own object, so the check flags changed here
 * are seen by the caller too.
 */
package com.aldavik.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.aldavik.activity.R;
import com.aldavik.entity.OrdinaryCheck;

import java.util.List;

/**
 * Drop-down list of plain choices (e.g. the patent age filter). The chosen row is shown checked;
 * choosing one closes the window and reports its position. Closing by the dimmed area reports
 * nothing but asks the caller to restore its tab colours.
 */
public class OrdinaryPopWindow extends PopupWindow implements AdapterView.OnItemClickListener, View.OnClickListener {

    private Context mContext;
    /**
     * This is the list passed to the constructor, not a copy, and the adapter reads it each time a
     * row is drawn.
     */
    private List<OrdinaryCheck> items;
    private ListView listview;
    private MyAdapter mAdapter;
    private IOnItemSelectListener mItemSelectListener;

    public interface IOnItemSelectListener {
        void onItemClick(int pos);

        void changeColor();
    }

    public OrdinaryPopWindow(Context context, List<OrdinaryCheck> items) {
        super(context);
        this.mContext = context;
        this.items = items;
        init();
    }

    public void setItemListener(IOnItemSelectListener listener) {
        this.mItemSelectListener = listener;
    }

    private void init() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.ordinary_pop_layout, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Covering the whole screen puts the area around the list inside the popup's own layout,
        // where bg_view can catch taps on it.
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        listview = (ListView) view.findViewById(R.id.listview);
        mAdapter = new MyAdapter();
        listview.setAdapter(mAdapter);
        listview.setOnItemClickListener(this);
        view.findViewById(R.id.bg_view).setOnClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Example: with three items and position 1, items 0 and 2 end unchecked and item 1
        // checked, whatever was checked before.
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setCheck(i == position);
        }
        mAdapter.notifyDataSetChanged();
        // The popup is dismissed before the listener runs, so the listener sees it already closed.
        dismiss();
        if (mItemSelectListener != null) {
            mItemSelectListener.onItemClick(position);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bg_view) {
            dismiss();
            if (mItemSelectListener != null) {
                mItemSelectListener.changeColor();
            }
        }
    }

    class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.spiner_item_layout, parent, false);
            }
            TextView text = (TextView) convertView.findViewById(R.id.spiner_tv);
            text.setText(items.get(position).getItem());
            text.setTextColor(mContext.getResources().getColor(
                    items.get(position).isCheck() ? R.color.main_color : R.color.user_text_black));
            return convertView;
        }
    }
}
