/*
 * Shows OredrInfo.TmInfo items as my_order_list_item rows with a name, a class number, an amount
 * and a picture. getView inflates a row, looks up its four views once and keeps them in a
 * ViewHolder stored as the view tag. On later calls it reuses that holder to write the item at the
 * given position. Pictures are loaded by Picasso and resized to a square of 100 dp, converted to
 * pixels by Util.dip2px.
 */
package com.aldavik.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.aldavik.activity.R;
import com.aldavik.entity.OredrInfo;
import com.aldavik.util.Util;
import com.squareup.picasso.Picasso;

import java.util.List;

public class OrderListAdapter extends BaseAdapter {
    LayoutInflater inflater;
    List<OredrInfo.TmInfo> list;
    Context context;

    public OrderListAdapter(Context context, List<OredrInfo.TmInfo> list) {
        inflater = LayoutInflater.from(context);
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // findViewById runs only when a row is first inflated. Recycled rows skip these lookups
        // and take the holder from the tag.
        if (view == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.my_order_list_item, null);
            holder.sb_name = (TextView) view.findViewById(R.id.sb_name);
            holder.sb_class = (TextView) view.findViewById(R.id.sb_class);
            holder.amount = (TextView) view.findViewById(R.id.amount);
            holder.img = (ImageView) view.findViewById(R.id.img);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        holder.sb_name.setText(list.get(position).getName());
        // bigclassid is wrapped in the 第…类 text, so "25" shows as 第25类.
        holder.sb_class.setText("第" + list.get(position).getBigclassid() + "类");
        holder.amount.setText("¥" + list.get(position).getMoney());
        // Relative picture paths are served from the image host
        if (list.get(position).getPic().startsWith("http")){
            // A pic starting with "http" is used as a full URL with the suffix appended.
            // startsWith throws if getPic returns null.
            Picasso.with(context).load(list.get(position).getPic()+"@!sytjc").
                    placeholder(R.drawable.user_avatar_default).
                    resize(Util.dip2px(context, 100), Util.dip2px(context, 100)).
                    into(holder.img);
        }else{
            // Any other pic is treated as a path: the image host is put in front of it and the
            // same suffix added after. The placeholder and resize match the branch above.
            Picasso.with(context).load("http://pic.tmimages.example/"+list.get(position).getPic()+"@!sytjc").
                    placeholder(R.drawable.user_avatar_default).
                    resize(Util.dip2px(context, 100), Util.dip2px(context, 100)).
                    into(holder.img);
        }

        return view;
    }

    /**
     * The fields are private but still readable by the outer adapter, because Java lets an
     * enclosing class reach a nested class's private members.
     */
    public class ViewHolder {
        private TextView sb_name;
        private TextView sb_class;
        private TextView amount;
        private ImageView img;
    }
}
