/*
 * Renders MyZhengmingResponse.Info records as my_zhengming_item rows and drives a refund action
 * from each row. getView reuses or inflates a row and reads the ViewHolder from its tag. It then
 * fills labels, an avatar and counts, and works out from tougaonum, money, paystate, status and
 * the deadline which of stopTv, payStatic and refund are visible. On every getView call the refund
 * view gets a new click listener, which opens PutnameRefundActivity or PutZfbinfoActivity with
 * extras taken from the record at that position. Several string fields are parsed as ints and must
 * be numeric.
 */
package com.aldavik.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aldavik.activity.PutZfbinfoActivity;
import com.aldavik.activity.PutnameRefundActivity;
import com.aldavik.activity.R;
import com.aldavik.entity.MyZhengmingResponse;
import com.aldavik.util.Util;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.util.List;

public class MyZhengmingAdapter extends BaseAdapter {
    List<MyZhengmingResponse.Info> dataList;
    LayoutInflater inflater;
    Context context;
    /**
     * Shared by every row's listener. Each click overwrites it with a fresh Intent before starting
     * it, so nothing carries over between clicks.
     */
    private Intent intent;

    public MyZhengmingAdapter(Context context, List<MyZhengmingResponse.Info> list) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.dataList = list;
        menu = context.getResources().getStringArray(R.array.search_class);
        zl = context.getResources().getStringArray(R.array.putname_name_zl);
    }

    @Override
    public int getCount() {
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
        // A recycled row keeps its earlier listener and visibilities, so every field, and both
        // outcomes of each visibility choice, are set again below.
        if (view == null) {
            view = inflater.inflate(R.layout.my_zhengming_item, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Reads the avatar from the nested member info, so getMeminfo must not return null. An
        // empty face falls back to the default drawable, so a reused row does not keep another
        // record's picture.
        if (dataList.get(position).getMeminfo().getFace() != null && !dataList.get(position).getMeminfo().getFace().equals("")) {
            Picasso.with(context).load(dataList.get(position).getMeminfo().getFace()).placeholder(R.drawable.user_photo_default).into(holder.userImg);
        } else {
            Picasso.with(context).load(R.drawable.user_photo_default).placeholder(R.drawable.user_photo_default).into(holder.userImg);
        }
        // 起名时间
        holder.startDate.setText(context.getString(R.string.qm_detail_tg)
                + Util.getTime(Integer.parseInt(dataList.get(position)
                .getPushtime())));
        //名字
        holder.nameTitle.setText(dataList.get(position).getTitle());
        // Same class rule as the naming list. Under three characters, such as "12", shows "12"
        // plus cls; longer values show more_cls; null or empty falls back to getBigclass.
        if (dataList.get(position).getMorebigclass() != null
                && !dataList.get(position).getMorebigclass().equals("")) {
            if (dataList.get(position).getMorebigclass().length() < 3) {
                holder.clsId.setText(dataList.get(position).getMorebigclass() + context.getString(R.string.cls));
            } else {
                holder.clsId.setText(context.getString(R.string.more_cls));
            }
        } else {
            holder.clsId.setText(dataList.get(position).getBigclass() + context.getString(R.string.cls));
        }
        // getJgtime is parsed here and again for the overdue check, so it must be a numeric
        // string.
        holder.stopDate.setText(context.getString(R.string.putname_time)
                + Util.getTime(Integer.parseInt(dataList.get(position)
                .getJgtime())));
        if (dataList.get(position).getFontsize().equals("6")){
            holder.nameNum.setText(context.getString(R.string.putname_num)+context.getString(R.string.putname_tm_znum_05));
        }else{
            holder.nameNum.setText(context.getString(R.string.putname_num)+ dataList.get(position).getFontsize()+context.getString(R.string.zi));
        }
        // Font types are 1-based: "2" selects zl[1].
        holder.nameType.setText(context.getString(R.string.putname_type) + zl[Integer.parseInt(dataList.get(position).getFonttype()) - 1]);
        holder.nameRemarks.setText(context.getString(R.string.order_putname_remarks) + dataList.get(position).getRemark());
        if (dataList.get(position).getMoney().equals("0")) {
            holder.money.setText(context.getString(R.string.putname_reward_05));
        } else {
            holder.money.setText("¥" + dataList.get(position).getMoney());
        }
        //投稿数量
        holder.tgrNum.setText(context.getString(R.string.my_tg_num) + dataList.get(position).getTougaonum() + context.getString(R.string.ge));
        // No selected count is read from the record. Status "2" is shown as 1 and any other status
        // as 0.
        if (dataList.get(position).getStatus().equals("2")) {
            holder.zgNum.setText(context.getString(R.string.my_zg_num) + "1" + context.getString(R.string.ge));
        } else {
            holder.zgNum.setText(context.getString(R.string.my_zg_num) + "0" + context.getString(R.string.ge));
        }
        // payStatic is visible only while paystate is "0".
        if(dataList.get(position).getPaystate().equals("0")){
            holder.payStatic.setVisibility(View.VISIBLE);
        }else{
            holder.payStatic.setVisibility(View.GONE);
        }
        // && binds tighter than ||, so this branch runs when tougaonum is non-empty and not "0",
        // or when money is "0" whatever tougaonum holds. For example, tougaonum "3" with money
        // "50" enters, and tougaonum "0" with money "0" enters, but tougaonum "0" with money "50"
        // goes to the else branch.
        if(dataList.get(position).getTougaonum()!=null&&!dataList.get(position).getTougaonum().equals("")&&!dataList.get(position).getTougaonum().equals("0")||dataList.get(position).getMoney().equals("0")){
            // An unparseable deadline leaves isOverdue false, so the row is treated as closed.
            boolean isOverdue = false;
            try {
                // The deadline in getJgtime goes through Util.getSecondTime and Util.overdueDate.
                // A NumberFormatException from parseInt is not caught and leaves getView.
                isOverdue = Util.overdueDate(Util.getSecondTime(Integer.parseInt(dataList.get(position).getJgtime())));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Before the deadline (isOverdue true), both the stop label and refund are hidden. After
            // it, refund shows unless status is "2".
            if (isOverdue) {
                holder.stopTv.setVisibility(View.GONE);
                holder.refund.setVisibility(View.GONE);
            } else {
                holder.stopTv.setVisibility(View.VISIBLE);
                if(dataList.get(position).getStatus().equals("2")){
                    holder.refund.setVisibility(View.GONE);
                }else{
                    holder.refund.setVisibility(View.VISIBLE);
                }
            }
        }else{
            // With no submissions and a nonzero reward, stopTv is hidden and refund depends only
            // on payment: hidden while paystate is "0", shown otherwise.
            holder.stopTv.setVisibility(View.GONE);
            if(dataList.get(position).getPaystate().equals("0")){//判断是否付款
                holder.refund.setVisibility(View.GONE);
            }else{
                holder.refund.setVisibility(View.VISIBLE);
            }
        }
        // Only the label changes here, since visibility was decided above. A status "4" row shows
        // the refunded text wherever refund is visible.
        if(dataList.get(position).getStatus().equals("4")){//判断是否已退款
            holder.refund.setText(context.getString(R.string.refunded));
        }else{
            holder.refund.setText(context.getString(R.string.refund_apply));
        }
        // position is final so the anonymous listener can capture it. The record is looked up in
        // dataList at click time, not when the row was drawn.
        holder.refund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Status "3" opens PutnameRefundActivity with the stored refund account as "zfb".
                // Status "4" does nothing on click. Every other status opens PutZfbinfoActivity
                // with "urlState" set to "1". Both paths send "qid" and "money" from the record.
                if(dataList.get(position).getStatus().equals("3")){
                    intent = new Intent(context, PutnameRefundActivity.class);
                    intent.putExtra("zfb", dataList.get(position).getBackaccount());
                    intent.putExtra("money", dataList.get(position).getMoney());
                    intent.putExtra("qid", dataList.get(position).getId());
                    context.startActivity(intent);
                }else  if(!dataList.get(position).getStatus().equals("4")){
                    intent = new Intent(context, PutZfbinfoActivity.class);
                    intent.putExtra("urlState", "1");
                    intent.putExtra("qid", dataList.get(position).getId());
                    intent.putExtra("money", dataList.get(position).getMoney());
                    context.startActivity(intent);
                }
            }
        });
        return view;
    }
    static class ViewHolder {
        //头像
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
        //金额
        @Bind(R.id.money)
        TextView money;
        //备注
        @Bind(R.id.name_remarks)
        TextView nameRemarks;
        //起名时间
        @Bind(R.id.start_date)
        TextView startDate;
        //截至时间
        @Bind(R.id.stop_date)
        TextView stopDate;
        //投稿数量
        @Bind(R.id.tgr_num)
        TextView tgrNum;
        //中稿数量
        @Bind(R.id.zg_num)
        TextView zgNum;
        //未付款提示
        @Bind(R.id.pay_static)
        TextView payStatic;
        //退款
        @Bind(R.id.refund)
        TextView refund;

        ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }
}
