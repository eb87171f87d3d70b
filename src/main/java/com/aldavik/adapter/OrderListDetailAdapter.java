/*
 * Shows a list of Agency_work_log entries as a vertical timeline in an AdapterView. getView
 * inflates order_histatic_item only when there is no row to recycle and keeps the row's views in a
 * ButterKnife-bound ViewHolder. On each call it writes the entry's date and content, then sets the
 * connector lines and point image from the row's place in the list. The first row gets a yellow
 * point and no line above; later rows get a gray point, and the last row no line below.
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
import com.aldavik.entity.OrderDetailResponse;

import java.util.List;

public class OrderListDetailAdapter extends BaseAdapter{
    LayoutInflater inflater;
    List<OrderDetailResponse.Agency_work_log> Agency;
    Context context;
    /**
     * Keeps the caller's list by reference, so getCount and getView read its current contents.
     */
    public OrderListDetailAdapter(Context context, List<OrderDetailResponse.Agency_work_log> Agency){
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.Agency = Agency;
    }
    @Override
    public int getCount() {
        return Agency.size();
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
        // A null convertView means there is no row to recycle, so a row is inflated and its holder
        // tagged; otherwise the holder comes from the tag. Since rows are reused, every branch
        // below sets all three timeline properties, or a row would keep an older position's style.
        if(convertView == null){
            convertView = inflater.inflate(R.layout.order_histatic_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder)convertView.getTag();
        }
        holder.staticTime.setText(Agency.get(position).getDate());
        // Only the content value 未处理 is replaced, by the label 材料预审; any other content is shown as
        // it stands.
        if (Agency.get(position).getContent().equals("未处理")){
            holder.staticTv.setText("材料预审");
        }else{
            holder.staticTv.setText(Agency.get(position).getContent());
        }

        // With three entries, position 0 gets a yellow point and a transparent top line, position
        // 1 a gray point and both lines, and position 2 a gray point and a transparent bottom
        // line.
        if(Agency.size() > 1){
            if(position == 0){
                holder.topLine.setBackgroundColor(context.getResources().getColor(R.color.transparent));
                holder.bottomLine.setBackgroundColor(context.getResources().getColor(R.color.line_order));
                holder.leftImg.setImageDrawable(context.getResources().getDrawable(R.drawable.order_static_yellow_point));
            }else if(position == Agency.size()-1){
                holder.topLine.setBackgroundColor(context.getResources().getColor(R.color.line_order));
                holder.bottomLine.setBackgroundColor(context.getResources().getColor(R.color.transparent));
                holder.leftImg.setImageDrawable(context.getResources().getDrawable(R.drawable.order_static_gray_point));
            }else{
                holder.topLine.setBackgroundColor(context.getResources().getColor(R.color.line_order));
                holder.bottomLine.setBackgroundColor(context.getResources().getColor(R.color.line_order));
                holder.leftImg.setImageDrawable(context.getResources().getDrawable(R.drawable.order_static_gray_point));
            }
        }else{
            // A single entry is styled like a first row, so its bottom line still shows.
            holder.topLine.setBackgroundColor(context.getResources().getColor(R.color.transparent));
            holder.bottomLine.setBackgroundColor(context.getResources().getColor(R.color.line_order));
            holder.leftImg.setImageDrawable(context.getResources().getDrawable(R.drawable.order_static_yellow_point));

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
