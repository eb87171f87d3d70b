/*
 * Lists the goods and services a trademark covers, one row per entry with its group code and name,
 * reusing rows through a holder stored as the view's tag.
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
 * The goods and services of a trademark, one row each: group code and name.
 */
public class GoodsAdapter extends BaseAdapter {
    private final Context context;
    private final List<BrandDetail.Goods> list;

    public GoodsAdapter(Context context, List<BrandDetail.Goods> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // Null means no goods: zero rows, and the list is then never indexed.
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
            convertView = LayoutInflater.from(context).inflate(R.layout.goods_item, parent, false);
            holder = new ViewHolder();
            holder.code = (TextView) convertView.findViewById(R.id.goods_code);
            holder.name = (TextView) convertView.findViewById(R.id.goods_name);
            // Stored once per inflated row; later calls with this convertView read the holder back
            // instead of searching the layout again.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        BrandDetail.Goods goods = list.get(position);
        // Both texts are set on every call, overwriting whatever an earlier item left in a reused
        // row.
        holder.code.setText(goods.getGoodsCode());
        holder.name.setText(goods.getGoodsName());
        return convertView;
    }

    static class ViewHolder {
        TextView code;
        TextView name;
    }
}
