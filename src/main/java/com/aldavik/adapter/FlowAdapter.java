/*
 * Lists a trademark's flow steps, one row per step. Each inflated row caches its two text views in
 * a holder kept as the row's tag, and rows are filled in list order with the step name and its
 * date.
 */
package com.aldavik.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.aldavik.activity.R;
import com.aldavik.entity.BrandDetail;

import java.util.List;

/**
 * The steps of a trademark's flow, one row each: the step's name and its date. A null list shows
 * no rows.
 */
public class FlowAdapter extends BaseAdapter {

    private final LayoutInflater mInflater;
    private final List<BrandDetail.Flow> list;

    public FlowAdapter(Context context, List<BrandDetail.Flow> list) {
        mInflater = LayoutInflater.from(context);
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getItem and getView, which the list view calls only for
        // positions below the count, never read it.
        return list == null ? 0 : list.size();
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
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_brand_flow, parent, false);
            holder = new ViewHolder();
            holder.name = convertView.findViewById(R.id.tv_flow_name);
            holder.date = convertView.findViewById(R.id.tv_flow_date);
            // The tag lets a recycled row skip findViewById; the else branch relies on every row
            // from this adapter carrying a holder.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        BrandDetail.Flow flow = list.get(position);
        holder.name.setText(flow.getFlowName());
        holder.date.setText(flow.getFlowDate());
        return convertView;
    }

    static class ViewHolder {
        TextView name;
        TextView date;
    }
}
