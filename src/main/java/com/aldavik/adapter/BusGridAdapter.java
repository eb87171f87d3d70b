/*
 * Fills a GridView with service subclasses, each cell showing a name, a hot marker and one of nine
 * icons chosen by position. getView recycles cells through a ViewHolder tag. It also stores the
 * position on the icon and the cell view on the title. The holder's update method reads these back
 * in a layout listener to match the heights of paired cells.
 */
package com.aldavik.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aldavik.activity.R;
import com.aldavik.entity.BusListResponse;

import java.util.List;

public class BusGridAdapter extends BaseAdapter {

    private LayoutInflater mLayoutInflater;
    private List<BusListResponse.Subclass> mList;
    private Drawable imgs[];

    public BusGridAdapter(Context context, GridView view, List<BusListResponse.Subclass> list) {
        mLayoutInflater = LayoutInflater.from(context);
        mList = list;
        imgs = new Drawable[]{
                context.getResources().getDrawable(R.drawable.icon_bus_01),
                context.getResources().getDrawable(R.drawable.icon_bus_02),
                context.getResources().getDrawable(R.drawable.icon_bus_03),
                context.getResources().getDrawable(R.drawable.icon_bus_04),
                context.getResources().getDrawable(R.drawable.icon_bus_05),
                context.getResources().getDrawable(R.drawable.icon_bus_06),
                context.getResources().getDrawable(R.drawable.icon_bus_07),
                context.getResources().getDrawable(R.drawable.icon_bus_08),
                context.getResources().getDrawable(R.drawable.icon_bus_09),
        };
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        // getItem returns null and getItemId returns 0 for every position, so neither identifies
        // the item.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.item_bus_grid, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        BusListResponse.Subclass subclass = mList.get(position);
        holder.title.setText(subclass.getName());
        // Only the exact string "0" hides the hot marker; getIs_hot must not be null, or equals
        // throws.
        if (subclass.getIs_hot().equals("0")) {
            holder.hot.setVisibility(View.GONE);
        } else {
            holder.hot.setVisibility(View.VISIBLE);
        }
        // Positions past the array wrap around: position 10 takes 10 % 9 = 1, the second icon.
        if (position < imgs.length) {
            holder.icon.setImageDrawable(imgs[position]);
        } else {
            int p = position % imgs.length;
            holder.icon.setImageDrawable(imgs[p]);
        }
        // These tags feed update: the icon carries the position and the title carries the whole
        // cell view.
        holder.icon.setTag(position);
        holder.title.setTag(convertView);
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.hot)
        ImageView hot;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.icon)
        ImageView icon;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        /**
         * The listener runs on every global layout pass of the title's view tree, not just once.
         */
        public void update(final GridView busGrid) {
            title.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    final int position = (int) icon.getTag();
                    // With two columns, odd positions are right-hand cells; position 3, for
                    // example, is compared with child 2.
                    if (position > 0 && position % 2 == 1) { //当前为右结尾
                        View upView = (View) title.getTag();                                                             //当前view
                        int up = upView.getHeight();
                        View downview = busGrid.getChildAt(position - 1);                    //左边view
                        // If the cell is taller than the grid's height, the left child takes the
                        // cell's height; if it is shorter, the cell takes the grid's height. Equal
                        // heights change nothing.
                        int down = busGrid.getHeight();
                        if (up > down) {                                                   //左边view变高
                            downview.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, up));
                        } else if (up < down) {
                            upView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, down));
                        }
                    }
                }
            });
        }
    }
}
