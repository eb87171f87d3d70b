/*
 * Lists the countries it is given, one cell each showing the entry's name; it keeps no selection,
 * so every cell looks the same.
 */
package com.aldavik.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.aldavik.activity.R;
import com.aldavik.entity.I18NRegCountryInfo;

import java.util.List;

/**
 * 国际注册-国家: one cell per country of the chosen continent.
 */
public class RegBizzCountriesAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<I18NRegCountryInfo> list;

    public RegBizzCountriesAdapter(Context context, List<I18NRegCountryInfo> list) {
        this.inflater = LayoutInflater.from(context);
        this.list = list;
    }

    @Override
    public int getCount() {
        // The list has no setter; the grid reads the caller's own list, so changes to it show
        // after notifyDataSetChanged.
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
            // Inflated without a parent; the name view is found again on each bind.
            convertView = inflater.inflate(R.layout.item_reg_country, null);
        }
        ((TextView) convertView.findViewById(R.id.tv_region_name)).setText(list.get(position).getName());
        return convertView;
    }
}
