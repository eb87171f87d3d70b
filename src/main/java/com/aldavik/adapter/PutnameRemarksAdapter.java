/*
 * Shows one grid cell per ChoseCls, reusing cells through a ViewHolder kept in the view tag. Each
 * cell displays the item's cls value, with its text color and background chosen by whether the
 * item is checked.
 */
package com.aldavik.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.aldavik.activity.R;
import com.aldavik.entity.ChoseCls;

import java.util.List;

public class PutnameRemarksAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<ChoseCls> clsList;
    private Context context;

    public PutnameRemarksAdapter(Context context, List<ChoseCls> clsList) {
        inflater=LayoutInflater.from(context);
        this.clsList = clsList;
        this.context=context;
    }
    /**
     * Caches the cell's TextView so a recycled cell skips findViewById.
     */
    public class ViewHolder {
        private TextView cls_text;
    }
    @Override
    public int getCount() {
        return clsList.size();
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
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.patent_grid, null);
            holder.cls_text = (TextView) view.findViewById(R.id.cls_text);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Uses toString of whatever getCls returns, so getCls must not return null.
        holder.cls_text.setText(clsList.get(i).getCls().toString());
        holder.cls_text.setTextColor(context.getResources().getColor(R.color.gray_text));
        holder.cls_text.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.app_patent_unchecked));

        // A checked item gets yellow text on the line-frame background; an unchecked one gets gray
        // text on the yellow frame. Both branches set color and background, because a recycled
        // cell may carry the other state.
        if(clsList.get(i).isCheck()){
            holder.cls_text.setTextColor(context.getResources().getColor(R.color.btn_yellow_line));
            holder.cls_text.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.btn_canary_yellow_line_frame));
        }else{
            holder.cls_text.setTextColor(context.getResources().getColor(R.color.gray_text));
            holder.cls_text.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.btn_canary_yellow_frame));
        }

        return view;
    }
}
