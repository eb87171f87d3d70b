/*
 * Shows a list of strings for a drop-down menu and tracks one checked row by index; setCheckItem
 * stores the index and redraws, and getView colours each row against it.
 */
package com.aldavik.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.aldavik.activity.R;

import java.util.List;

/**
 * A single-choice list of a drop-down menu: the checked row is shown in red, the others in gray.
 */
public class ListDropDownAdapter extends BaseAdapter {

    private final Context context;
    private final List<String> list;
    /**
     * -1 matches no position, so no row is red until setCheckItem is first called.
     */
    private int checkItemPosition = -1;

    public ListDropDownAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Any index is accepted; one outside the list simply highlights nothing.
     */
    public void setCheckItem(int position) {
        checkItemPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_drop_down_list, parent, false);
        }
        TextView text = convertView.findViewById(R.id.text);
        text.setText(list.get(position));
        // Set on every call, so a recycled row that was red turns gray once it shows an unchecked
        // entry.
        text.setTextColor(ContextCompat.getColor(context, position == checkItemPosition ? R.color.red : R.color.font_gray));
        return convertView;
    }
}
