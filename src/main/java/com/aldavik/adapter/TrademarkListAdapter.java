/*
 * Shows trademark images in a list, one per TradeMarkItem; setData replaces the contents and
 * addData appends to them. Each row's ImageView is cached in a ViewHolder on the row's tag and
 * reset to a default picture. It is then loaded with Picasso at half the screen width, which is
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

public class TrademarkListAdapter extends BaseAdapter {
    List<TradeMarkItem> list;
    LayoutInflater inflater;
    Context context;

    private int width;

    public TrademarkListAdapter(Context context, List<TradeMarkItem> list) {
        inflater = LayoutInflater.from(context);
        // A null list becomes a new ArrayList. Otherwise the caller's list is kept by reference
        // and changed in place by setData and addData.
        this.list = list == null ? new ArrayList<>() : list;
        this.context = context;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        width = wm.getDefaultDisplay().getWidth();
    }

    public void setData(List<TradeMarkItem> list) {
        // A null or empty argument is ignored, so this method can never empty the adapter; only a
        // non-empty list replaces the current items.
        if (list == null || list.isEmpty()) {
            return;
        }
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();

    }

    public void addData(List<TradeMarkItem> list) {
        // Null or empty input is ignored, which avoids a redraw when nothing was added.
        if (list == null || list.isEmpty()) {
            return;
        }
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
            convertView = inflater.inflate(R.layout.detail_list_item, null);
            holder.grid_img = (ImageView) convertView.findViewById(R.id.grid_img);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.grid_img.setImageResource(R.drawable.user_avatar_default);
        if (list.get(position).getSbpic() != null) {
            // The length check guards substring(0, 4), which would throw on strings shorter than
            // four characters. Example: a value starting with "http" is loaded as given, while
            // "ab" or "" fails the test and is appended to the fixed base address.
            if (!list.get(position).getSbpic().equals("") && list.get(position).getSbpic().length() > 3
                    && list.get(position).getSbpic().substring(0, 4).equals("http")) {
                Picasso.with(context)
                        .load(list.get(position).getSbpic() + "@!sytjc")
                        .placeholder(R.drawable.user_avatar_default)
                        .resize(width / 2, Util.dip2px(context, 120))
                        .into(holder.grid_img);
            } else {
                Picasso.with(context)
                        .load("http://pic.brandstore.example/" + list.get(position).getSbpic()
                                + "@!sytjc")
                        .placeholder(R.drawable.user_avatar_default)
                        .resize(width / 2, Util.dip2px(context, 120))
                        .into(holder.grid_img);
            }

        } else {
            // Without a picture, the pending load from this view's previous row is cancelled so it
            // cannot overwrite the default image set here.
            Picasso.with(context).cancelRequest(holder.grid_img);
            holder.grid_img.setImageResource(R.drawable.user_avatar_default);
        }

        return convertView;
    }

    public class ViewHolder {
        private ImageView grid_img;
    }
}
