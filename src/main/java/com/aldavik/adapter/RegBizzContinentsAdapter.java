/*
 * Lists the continents of international registration and highlights one by index;
 * setSelectedPosition moves the highlight and redraws every cell. Each cell shows the entry's
 * name.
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
 * 国际注册-大洲: one cell per continent; the selected one (the first at the start) is marked.
 */
public class RegBizzContinentsAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private Context context;
    private List<I18NRegCountryInfo> list;
    /**
     * Starts at 0, so the first continent is marked before any tap; an index outside the list
     * marks none.
     */
    private int selectedPosition = 0;

    public RegBizzContinentsAdapter(Context context, List<I18NRegCountryInfo> list) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.list = list;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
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
        TextView name;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_reg_continent, null);
        }
        // Looked up on every call, since no holder is kept.
        name = (TextView) convertView.findViewById(R.id.tv_region_name);
        name.setText(list.get(position).getName());
        boolean selected = position == selectedPosition;
        // The view's selected state, the white text and the continents_bg background all follow
        // the same test and are reset for unselected cells (background 0 removes it), so recycled
        // cells never keep the mark.
        convertView.setSelected(selected);
        name.setTextColor(context.getResources().getColor(selected ? R.color.white : R.color.text_black));
        name.setBackgroundResource(selected ? R.drawable.continents_bg : 0);
        return convertView;
    }
}
