/*
 * Shows a grid of category cells from two parallel arrays, titles and icons, matched by index;
 * MainGridMenuAdapter builds both from resources. Cells are reused through a holder kept in the
 * view's tag.
 */
package com.aldavik.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.aldavik.activity.R;

/**
 * 热门分类: one cell per category, the title under its icon; titles and icons pair by index.
 */
public class MainPageMenuAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private String[] menuStr;
    private Drawable[] imgs;

    public MainPageMenuAdapter(Context context, String[] menuStr, Drawable[] imgs) {
        this.inflater = LayoutInflater.from(context);
        this.menuStr = menuStr;
        this.imgs = imgs;
    }

    @Override
    public int getCount() {
        // The titles decide the cell count; the icon array may be shorter.
        return menuStr.length;
    }

    @Override
    public Object getItem(int position) {
        return menuStr[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_main_menu, null);
            holder.icon = (ImageView) convertView.findViewById(R.id.iv_menu_icon);
            holder.title = (TextView) convertView.findViewById(R.id.tv_menu_title);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.title.setText(menuStr[position]);
        // Positions past the icon array get no icon rather than an index error: with 8 titles and
        // 6 icons, cells 6 and 7 show only text. The drawable is set to null explicitly so a
        // reused cell loses its old icon.
        holder.icon.setImageDrawable(position < imgs.length ? imgs[position] : null);
        return convertView;
    }

    public class ViewHolder {
        private ImageView icon;
        private TextView title;
    }
}
