/*
 * Turns a list of MyQimingResopnse.Info records into rows of the my_qiming_item layout for a
 * ListView. The constructor loads string arrays from resources. getView then reuses or inflates a
 * row, keeps its ViewHolder in the view tag, and writes each record's fields through that holder
 * as labelled text, an avatar loaded by Picasso and visibility flags. Several string fields are
 * parsed with Integer.parseInt, and the font type picks an entry from the zl array, so records
 * must hold numeric strings there.
 */
package com.aldavik.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aldavik.activity.R;
import com.aldavik.entity.MyQimingResopnse;
import com.aldavik.util.Util;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.util.List;

public class MyQimingAdapter extends BaseAdapter {
    /**
     * Held by reference, not copied, so changes the caller makes to this list appear once the
     * ListView redraws its rows.
     */
    List<MyQimingResopnse.Info> dataList;
    LayoutInflater inflater;
    Context context;

    public MyQimingAdapter(Context context, List<MyQimingResopnse.Info> list) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.dataList = list;
        // Only zl is read in getView, where it maps font-type codes to labels.
        menu = context.getResources().getStringArray(R.array.search_class);
        zl = context.getResources().getStringArray(R.array.putname_name_zl);
    }

    @Override
    public int getCount() {
        // The list must not be null, because the row count is read straight from it.
        return dataList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    private String[] menu = null;
    private String[] num = null;
    private String[] zl = null;

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // The ListView recycles rows, so only a fresh inflate creates a ViewHolder and a reused
        // row gets its holder back from the tag. Every field below must therefore be set on each
        // call, or stale values from another record remain.
        if (view == null) {
            view = inflater.inflate(R.layout.my_qiming_item, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        boolean isOverdue = false;
        try {
            // getWjgtime is parsed as an int and passed through Util.getSecondTime to
            // Util.overdueDate, whose result decides whether stopTv is hidden. Only ParseException
            // is caught, which leaves isOverdue false and stopTv visible; a NumberFormatException
            // from parseInt leaves getView.
            isOverdue = Util.overdueDate(Util.getSecondTime(Integer.parseInt(dataList.get(position).getWjgtime())));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (isOverdue) {
            holder.stopTv.setVisibility(View.GONE);
        } else {
            holder.stopTv.setVisibility(View.VISIBLE);
        }
        // A null or empty face URL loads the default drawable instead, so a recycled row does not
        // keep the previous record's avatar.
        if (dataList.get(position).getWface() != null && !dataList.get(position).getWface().equals("")) {
            Picasso.with(context).load(dataList.get(position).getWface()).placeholder(R.drawable.user_photo_default).into(holder.userImg);
        } else {
            Picasso.with(context).load(R.drawable.user_photo_default).placeholder(R.drawable.user_photo_default).into(holder.userImg);
        }
        holder.name.setText(context.getString(R.string.my_putname_qiming) +"："+ dataList.get(position).getAnswer());
            // 起名时间
            holder.tgDate.setText(context.getString(R.string.qm_detail_tg)
                    + Util.getTime(Integer.parseInt(dataList.get(position)
                    .getCreatetime())));
        //名字
        holder.nameTitle.setText(dataList.get(position).getWtitle());
        // A Morebigclass shorter than three characters is shown as a single class: "25" gives "25"
        // plus the cls text. Three or more characters, such as "1,2", show the more_cls text. When
        // it is null or empty, Wbigclass is shown instead.
        if (dataList.get(position).getMorebigclass() != null
                && !dataList.get(position).getMorebigclass().equals("")) {
            if (dataList.get(position).getMorebigclass().length() < 3) {
                holder.clsId.setText(dataList.get(position).getMorebigclass() + context.getString(R.string.cls));
            } else {
                holder.clsId.setText(context.getString(R.string.more_cls));
            }
        } else {
            holder.clsId.setText(dataList.get(position).getWbigclass() + context.getString(R.string.cls));
        }
            holder.stopDate.setText(context.getString(R.string.putname_time)
                + Util.getTime(Integer.parseInt(dataList.get(position)
                .getWjgtime())));
        // The code "6" has its own label from putname_tm_znum_05. Any other size, such as "3", is
        // shown as "3" followed by the zi text. A null Wfontsize throws here.
        if (dataList.get(position).getWfontsize().equals("6")){
            holder.nameNum.setText(context.getString(R.string.putname_num)+context.getString(R.string.putname_tm_znum_05));
        }else {
            holder.nameNum.setText(context.getString(R.string.putname_num) + dataList.get(position).getWfontsize()+context.getString(R.string.zi));
        }
        // Font-type codes start at 1, so "1" reads zl[0] and "3" reads zl[2]. A code of 0, or one
        // above zl.length, throws ArrayIndexOutOfBoundsException.
        holder.nameType.setText(context.getString(R.string.putname_type) + zl[Integer.parseInt(dataList.get(position).getWfonttype()) - 1]);
        holder.nameRemarks.setText(context.getString(R.string.order_putname_remarks) + dataList.get(position).getWremark());
        // A money value of exactly "0" shows the putname_reward_05 text. Any other value is
        // prefixed with ¥, so "200" becomes "¥200".
        if(dataList.get(position).getWmoney().equals("0")){
            holder.money.setText(context.getString(R.string.putname_reward_05));
        }else{
            holder.money.setText("¥"+dataList.get(position).getWmoney());
        }
        // iconState is shown only for status "2". Both branches set visibility, so recycled rows
        // are reset.
        if(dataList.get(position).getStatus().equals("2")){
            holder.iconState.setVisibility(View.VISIBLE);
        }else{
            holder.iconState.setVisibility(View.GONE);
        }
        return view;
    }

    static class ViewHolder {
        @Bind(R.id.name)
        TextView name;
        @Bind(R.id.icon_state)
        TextView iconState;
        @Bind(R.id.tg_date)
        TextView tgDate;
        @Bind(R.id.user_img)
        ImageView userImg;
        //名字
        @Bind(R.id.name_title)
        TextView nameTitle;
        @Bind(R.id.stop_tv)
        TextView stopTv;
        //类别
        @Bind(R.id.cls_id)
        TextView clsId;
        //字数
        @Bind(R.id.name_num)
        TextView nameNum;
        //字型
        @Bind(R.id.name_type)
        TextView nameType;
        //备注
        @Bind(R.id.name_remarks)
        TextView nameRemarks;
        //截至时间
        @Bind(R.id.stop_date)
        TextView stopDate;
        //金额
        @Bind(R.id.money)
        TextView money;

        ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }
}
