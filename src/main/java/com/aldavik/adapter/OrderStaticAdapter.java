/*
 * Shows a list of OrderStatic steps as a vertical timeline without times. getView reuses recycled
 * rows through a tagged ViewHolder, hides the time view and writes the step's content. It picks
 * the point image and text color from the step's hisStatic code. It then sets the connector lines
 * from the row's position, with no line above the first row and none below the last.
 */
package com.aldavik.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aldavik.activity.R;
import com.aldavik.entity.OrderStatic;

import java.util.List;

public class OrderStaticAdapter extends BaseAdapter{
    LayoutInflater inflater;
    List<OrderStatic> dateList;
    Context context;
    public OrderStaticAdapter(Context context, List<OrderStatic> dateList){
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.dateList = dateList;
    }
    @Override
    public int getCount() {
        return dateList.size();
    }
    @Override
    public Object getItem(int arg0) {
        return null;
    }
    @Override
    public long getItemId(int arg0) {
        return 0;
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A holder is inflated and tagged only when there is no row to recycle. A recycled row
        // keeps the colors and images of its last position, so each one is set again below.
        if(convertView == null){
            convertView = inflater.inflate(R.layout.order_histatic_item, null);
            holder = new ViewHolder(convertView);
           convertView.setTag(holder);
        }else{
            holder = (ViewHolder)convertView.getTag();
        }
        // These rows show no time, so the time view is hidden on every call.
        holder.staticTime.setVisibility(View.GONE);
        holder.staticTv.setText(dateList.get(position).getContent());
        // hisStatic 1 gives a yellow point with yellow text, 2 a gray point with black text, and
        // any other value a gray point with gray text.
        if(dateList.get(position).getHisStatic().equals("1")){
            holder.leftImg.setImageDrawable(context.getResources().getDrawable(R.drawable.order_static_yellow_point));
            holder.staticTv.setTextColor(context.getResources().getColor(R.color.text_yellow_order));
        }else if(dateList.get(position).getHisStatic().equals("2")){
            holder.leftImg.setImageDrawable(context.getResources().getDrawable(R.drawable.order_static_gray_point));
            holder.staticTv.setTextColor(context.getResources().getColor(R.color.text_black_order));
        }else{
            holder.leftImg.setImageDrawable(context.getResources().getDrawable(R.drawable.order_static_gray_point));
            holder.staticTv.setTextColor(context.getResources().getColor(R.color.text_gray_order));
        }
        // Position 0 is tested before the last position, so a one-entry list gets the first-row
        // style with its bottom line shown. With three entries, position 1 shows both lines.
        if(position == 0){
            holder.topLine.setBackgroundColor(context.getResources().getColor(R.color.transparent));
            holder.bottomLine.setBackgroundColor(context.getResources().getColor(R.color.line_order));
        }else if(position == dateList.size()-1){
            holder.topLine.setBackgroundColor(context.getResources().getColor(R.color.line_order));
            holder.bottomLine.setBackgroundColor(context.getResources().getColor(R.color.transparent));
        }else{
            holder.topLine.setBackgroundColor(context.getResources().getColor(R.color.line_order));
            holder.bottomLine.setBackgroundColor(context.getResources().getColor(R.color.line_order));

        }

        return convertView;
    }
    static class ViewHolder {
        @Bind(R.id.top_line)
        View topLine;

        @Bind(R.id.left_img)
        ImageView leftImg;

        @Bind(R.id.bottom_line)
        View bottomLine;
        @Bind(R.id.point_view)
        LinearLayout pointView;
        @Bind(R.id.static_time)
        TextView staticTime;
        @Bind(R.id.static_tv)
        TextView staticTv;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
