/*
 * Fills a grid of menu cells from ADItem entries, one cell per item, reusing cells through a
 * holder kept in the view's tag. Each cell's title comes from the item's title, and its icon from
 * either a picture address loaded with Glide or a built-in drawable id.
 */
package com.aldavik.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.aldavik.activity.R;
import com.aldavik.entity.ADItem;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 首页业务菜单: one cell per menu entry, its title under its icon. Built-in entries carry a
 * drawable (resImgId); entries from the server carry a picture address instead.
 */
public class MainPageGridMenuAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<ADItem> list;
    private Context context;

    public MainPageGridMenuAdapter(Context context, List<ADItem> list) {
        this.inflater = LayoutInflater.from(context);
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        // The list is read directly, so it is expected to be non-null.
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
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated without a parent; the holder built here is attached as the tag below.
            convertView = inflater.inflate(R.layout.item_main_menu, null);
            holder.icon = (ImageView) convertView.findViewById(R.id.iv_menu_icon);
            holder.title = (TextView) convertView.findViewById(R.id.tv_menu_title);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ADItem item = list.get(position);
        holder.title.setText(item.getAtitle());
        // A non-empty picture address wins over resImgId, and an id of 0 counts as none. With
        // neither, the icon is cleared so a reused cell does not keep the previous entry's
        // picture.
        if (!TextUtils.isEmpty(item.getPic())) {
            Glide.with(context).load(item.getPic()).into(holder.icon);
        } else if (item.getResImgId() != 0) {
            holder.icon.setImageResource(item.getResImgId());
        } else {
            holder.icon.setImageDrawable(null);
        }
        return convertView;
    }

    public class ViewHolder {
        private ImageView icon;
        private TextView title;
    }
}
