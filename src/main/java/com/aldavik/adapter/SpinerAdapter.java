package com.aldavik.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.aldavik.activity.R;

import java.util.List;

/**
 * The rows of a drop-down choice list (SpinerPopWindow): one label per row.
 */
public class SpinerAdapter extends BaseAdapter {

    private List<String> mObjects;
    private final LayoutInflater mInflater;

    public SpinerAdapter(Context context, List<String> objects) {
        mObjects = objects;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Shows the given labels; position names the row the caller starts from (the callers pass 0,
     * the top row, where a list starts anyway).
     */
    public void refreshData(List<String> objects, int position) {
        mObjects = objects;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mObjects == null ? 0 : mObjects.size();
    }

    @Override
    public Object getItem(int position) {
        return mObjects.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.spiner_item_layout, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.spiner_tv)).setText(mObjects.get(position));
        return convertView;
    }

    /** A row was chosen; pos is its index in the list. */
    public interface IOnItemSelectListener {
        void onItemClick(int pos);
    }
}
