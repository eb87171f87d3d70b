package com.aldavik.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.aldavik.activity.R;

/**
 * 商标页菜单: the trademark tab's fixed entries (main_menu titles, each with its icon). The tab
 * opens a screen by an entry's position, so the order here is the order it expects.
 */
public class MainGridMenuAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private String[] titles;
    private int[] icons = {R.drawable.icon_mp_buytm, R.drawable.icon_mp_reg, R.drawable.icon_mp_hot,
            R.drawable.icon_more_vi_design, R.drawable.icon_mp_tmaj, R.drawable.icon_mp_zlsq,
            R.drawable.icon_more_dpzr, R.drawable.icon_more_biz};

    public MainGridMenuAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.titles = context.getResources().getStringArray(R.array.main_menu);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Object getItem(int position) {
        return titles[position];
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
        holder.title.setText(titles[position]);
        holder.icon.setImageResource(icons[position % icons.length]);
        return convertView;
    }

    public class ViewHolder {
        private ImageView icon;
        private TextView title;
    }
}
