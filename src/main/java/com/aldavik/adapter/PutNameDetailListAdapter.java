/*
 * Shows a list of PutnameDetailResponse.Info entries, one row each with avatar, user name, created
 * time, answer, three counts and remarks. getView reuses recycled rows through a tagged ViewHolder
 * and fills every view from the entry at that position. An arrow appears only when the username
 * passed in equals the one stored in shared preferences. Tapping the arrow expands that row's
 * explain view and reports the position to the listener given to setArrowClickListener, so that
 * listener must be set before any arrow can be tapped.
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
import com.aldavik.entity.PutnameDetailResponse;
import com.aldavik.util.Util;
import com.aldavik.util.UtilString;
import com.squareup.picasso.Picasso;

import java.util.List;

public class PutNameDetailListAdapter extends BaseAdapter{
    Context context;
    LayoutInflater inflater;
    List<PutnameDetailResponse.Info> datalist;
    String intentUsername;
    private String username;
    private IOnArrowClickListener iOnArrowClickListener;
    /**
     * The stored username is read only once, here, so a later change to it is not seen by this
     * adapter.
     */
    public PutNameDetailListAdapter(Context context, List<PutnameDetailResponse.Info> datalist, String username){
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.datalist =datalist;
        this.intentUsername = username;
        this.username = UtilString.getSharedPreferences(context,"username");
    }

    public void setArrowClickListener (IOnArrowClickListener iOnArrowClickListener){
        this.iOnArrowClickListener = iOnArrowClickListener;
    }

    @Override
    public int getCount() {
        return datalist.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if(convertView == null){
            convertView = inflater.inflate(R.layout.putname_detial_item,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder)convertView.getTag();
        }
        if(datalist.get(position).getIsrefer().equals("1")){
            holder.iconCha.setVisibility(View.VISIBLE);
        }else{
            holder.iconCha.setVisibility(View.GONE);
        }
        // A null or empty face URL loads the default photo instead of a remote image.
        if(datalist.get(position).getFace() != null && !datalist.get(position).getFace().equals("")){
            Picasso.with(context).load(datalist.get(position).getFace()).placeholder(R.drawable.user_photo_default).into(holder.tmImg);
        }else{
            Picasso.with(context).load(R.drawable.user_photo_default).placeholder(R.drawable.user_photo_default).into(holder.tmImg);
        }
        holder.userName.setText(datalist.get(position).getUsername());
        // createtime must be a decimal string that fits an int; parseInt throws
        // NumberFormatException otherwise.
        holder.tgDate.setText(context.getString(R.string.putname_time)+ Util.getTime(Integer.parseInt(datalist.get(position).getCreatetime())));
        holder.numAsk.setText(context.getString(R.string.qm_detail_qm)+ datalist.get(position).getAnswer());
        holder.iconQiNum.setText(datalist.get(position).getCcount());
        holder.iconZhengNum.setText(datalist.get(position).getFcount());
        holder.iconZhongNum.setText(datalist.get(position).getZcount());
        if(datalist.get(position).getRemarks() != null && !datalist.get(position).getRemarks().equals("")){
            holder.explain.setText(datalist.get(position).getRemarks());
        }else{
            holder.explain.setText(context.getString(R.string.qu_detail_remarks_hint));
        }
        // A null intentUsername always hides the arrow.
        if(intentUsername != null && intentUsername.equals(username)){
            holder.arrow.setVisibility(View.VISIBLE);
        }else{
            holder.arrow.setVisibility(View.GONE);
        }
        // Resetting to the layout's default visibility on every bind stops a row expanded by an
        // earlier tap from showing expanded at a new position after recycling.
        holder.explainView.setVisibility(holder.explainViewDefault);
        // holder is reassigned above, so the anonymous listener needs this final copy to capture
        // it.
        final ViewHolder finalViewHolder = holder;
        // Each bind replaces the old listener with a new one, so position always matches the entry
        // now shown in the row.
        holder.arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finalViewHolder.explainView.setVisibility(View.VISIBLE);
                iOnArrowClickListener.onArrowClick(position,true);
            }
        });

        return convertView;
    }
    static class ViewHolder {
        @Bind(R.id.tm_img)
        ImageView tmImg;
        @Bind(R.id.user_name)
        TextView userName;
        @Bind(R.id.icon_cha)
        TextView iconCha;
        @Bind(R.id.icon_qi)
        TextView iconQi;
        @Bind(R.id.icon_qi_num)
        TextView iconQiNum;
        @Bind(R.id.icon_zheng)
        TextView iconZheng;
        @Bind(R.id.icon_zheng_num)
        TextView iconZhengNum;
        @Bind(R.id.icon_zhong)
        TextView iconZhong;
        @Bind(R.id.icon_zhong_num)
        TextView iconZhongNum;
        @Bind(R.id.num_ask)
        TextView numAsk;
        @Bind(R.id.tg_date)
        TextView tgDate;
        @Bind(R.id.explain)
        TextView explain;
        @Bind(R.id.explain_view)
        LinearLayout explainView;
        @Bind(R.id.arrow)
        ImageView arrow;
        /**
         * Visibility of explainView as inflated, recorded once per holder right after binding.
         */
        int explainViewDefault;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            explainViewDefault = explainView.getVisibility();
        }
    }
    /**
     * Notified when a row's arrow is tapped; the adapter always passes true as isArrow.
     */
    public interface IOnArrowClickListener{
        void onArrowClick(int position, boolean isArrow);
    }
}
