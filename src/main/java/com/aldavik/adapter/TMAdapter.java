/*
 * Lists trademark search results, one row per Brands.Item, and marks which of them can be bought.
 * getView reuses a recycled row through the ViewHolder kept in its tag. It fills the texts, loads
 * the image with Glide, and shows or hides the for-sale label from the item's isSale flag.
 * setSaleButton sets those flags from a status list and setList replaces the data; both trigger a
 * redraw. Clicks on each row's buy view are forwarded to the CallBack.
 */
package com.aldavik.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.aldavik.activity.R;
import com.aldavik.entity.Brands;
import com.aldavik.entity.TMSaleStatus;

import java.util.List;

public class TMAdapter extends BaseAdapter implements View.OnClickListener {
    /**
     * Held by reference and read directly by getCount and getView, so it must be non-null.
     */
    List<Brands.Item> list;
    private LayoutInflater mInflater;
    private CallBack mCallBack;
    private String[] category;

    public void setList(List<Brands.Item> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public TMAdapter(List<Brands.Item> list, Context context, CallBack callBack) {
        this.list = list;
        mInflater = LayoutInflater.from(context);
        mCallBack = callBack;
        category = context.getResources().getStringArray(R.array.search_class);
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
            convertView = mInflater.inflate(R.layout.item_result_search, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Brands.Item item = list.get(position);

        //品牌图片
        Glide.with(holder.brandImage.getContext()).load(item.getSbpic()).into(holder.brandImage);
        //品牌中文名称
        holder.brandName.setText(item.getSbname());
        //品牌注册号
        holder.brandNNumber.setText("注册号:" + item.getSbid());
        //申请人
        holder.proposer.setText("申请人:" + item.getApplicantCn());
        //商标大类
        holder.category.setText(item.getSbbigclassid());
        //状态
        holder.state.setText(item.getStatusname());
        // Both branches set visibility, so a recycled row that showed the label does not keep it
        // for an item that is not for sale.
        if (item.isSale) {
            holder.canpay.setVisibility(View.VISIBLE);
        } else {
            holder.canpay.setVisibility(View.GONE);
        }

        // The button carries its row position as an Integer tag, which the callback can read back
        // with getTag. The tag is refreshed on every bind because recycling moves the button
        // between positions.
        holder.buy.setTag(position);
        holder.buy.setOnClickListener(this);

        return convertView;
    }

    /**
     * Sets isSale on every loaded item whose sbid equals the sbid of any status, and never clears
     * it. A null or empty list returns without a redraw. Example: statuses with ids A and C over
     * items A, B, A mark items 0 and 2 and leave B as it was. Each item's sbid must be non-null,
     * since equals is called on it.
     */
    public void setSaleButton(List<TMSaleStatus.Status> list) {
        if (null == list) {
            return;
        }
        if (list.isEmpty()) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            for (int j = 0; j < this.list.size(); j++) {
                if (this.list.get(j).getSbid().equals(list.get(i).getSbid())) {
                    this.list.get(j).isSale = true;
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        mCallBack.onClick(v);
    }

    static class ViewHolder {
        @BindView(R.id.iv_item_brand)
        ImageView brandImage;
        @BindView(R.id.tv_item_brand_name)
        TextView brandName;
        @BindView(R.id.tv_item_brand_number)
        TextView brandNNumber;
        @BindView(R.id.tv_item_proposer)
        TextView proposer;
        @BindView(R.id.tv_item_brand_category)
        TextView category;
        @BindView(R.id.tv_item_brand_state)
        TextView state;
        @BindView(R.id.btn_item_brand_buy)
        TextView buy;
        @BindView(R.id.canpay)
        TextView canpay;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface CallBack {
        void onClick(View view);
    }
}
