/*
 * Fills a grid of trademark images, one per TradeMarkItem, from a list that addData can grow. Each
 * cell's ImageView is found by id once and kept in a ViewHolder on the cell's tag. On every bind
 * it is reset to the default image and then loaded by Picasso at half the screen width, which is
 * read once in the constructor.
 */
package com.aldavik.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.aldavik.activity.R;
import com.aldavik.entity.TradeMarkItem;
import com.aldavik.util.Util;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class TradeMarkImgAdapter extends BaseAdapter {
    LayoutInflater inflater;
    List<TradeMarkItem> list;
    Context context;

    private int width;

    public TradeMarkImgAdapter(Context context, List<TradeMarkItem> list) {
        inflater = LayoutInflater.from(context);
        // A null list becomes an empty ArrayList so getCount works. A non-null list is kept by
        // reference, so addData grows the caller's list too, and that list must support addAll.
        this.list = list == null ? new ArrayList<>() : list;
        this.context = context;

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        width = wm.getDefaultDisplay().getWidth();
    }

    /**
     * Appends and redraws. The argument must be non-null because addAll is called on it directly.
     */
    public void addData(List<TradeMarkItem> list) {
        this.list.addAll(list);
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
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.tm_cls_fragment_item, null);
            holder.grid_img = (ImageView) convertView.findViewById(R.id.grid_img);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The default image and FIT_XY scale type are set before any load, so a recycled cell does
        // not show the previous row's picture while the new one loads.
        holder.grid_img.setImageResource(R.drawable.user_avatar_default);
        holder.grid_img.setScaleType(ImageView.ScaleType.FIT_XY);

        if (list.get(position).getSbpic() != null) {
            // Values starting with "http" are loaded as given, and any other value is appended to
            // a fixed base address. Both get the same fixed suffix and are resized to half the
            // screen width by Util.dip2px for 80.
            if (list.get(position).getSbpic().startsWith("http")) {
                Picasso.with(context)
                        .load(list.get(position).getSbpic() + "@!sytjc2")
                        .placeholder(R.drawable.user_avatar_default)
                        .resize(width / 2, Util.dip2px(context, 80))
                        .into(holder.grid_img);
            } else {
                Picasso.with(context)
                        .load("http://pic.brandstore.example/" + (list.get(position).getSbpic() == null ? ""
                                : list.get(position).getSbpic())
                                + "@!sytjc2")
                        .placeholder(R.drawable.user_avatar_default)
                        .resize(width / 2, Util.dip2px(context, 80))
                        .into(holder.grid_img);
            }
        } else {
            holder.grid_img.setImageResource(R.drawable.user_avatar_default);
        }


        return convertView;
    }

    public class ViewHolder {
        private ImageView grid_img;
    }
}
