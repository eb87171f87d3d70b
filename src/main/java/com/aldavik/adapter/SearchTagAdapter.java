/*
 * Shows a result's tags as labels, one view per string, inflated from the spinner item layout and
 * reused when the list view hands one back.
 */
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
 * The tags of one search result (its tag row): one label each.
 */
public class SearchTagAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    private final List<String> tags;

    public SearchTagAdapter(Context context, List<String> tags) {
        inflater = LayoutInflater.from(context);
        this.tags = tags;
    }

    @Override
    public int getCount() {
        // A null tag list gives zero labels and is then never indexed.
        return tags == null ? 0 : tags.size();
    }

    @Override
    public Object getItem(int position) {
        return tags.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.spiner_item_layout, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.spiner_tv)).setText(tags.get(position));
        return convertView;
    }
}
