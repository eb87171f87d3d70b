/*
 * Shows trademark search results in a ListView, filling each row with image, name, registration
 * number, applicant, class, status and a for-sale marker. setList swaps the data and refreshes the
 * view. setSaleButton marks items whose registration number matches a sale record. Clicks on the
 * buy button go to the CallBack, with the row position stored in the clicked view's tag.
 */
package com.aldavik.adapter;

import android.content.Context;
import android.text.TextUtils;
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
import com.aldavik.entity.BrandList;
import com.aldavik.entity.TMSaleStatus;

import java.util.List;

public class BrandAdapter extends BaseAdapter implements View.OnClickListener {
    /**
     * Holds the list passed in, so the isSale flags set by setSaleButton land on the caller's own
     * items.
     */
    List<BrandList.Item> list;
    private LayoutInflater mInflater;
    private String[] category;
    private CallBack mCallBack;


    public void setList(List<BrandList.Item> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public BrandAdapter(List<BrandList.Item> list, Context context, CallBack callBack) {
        this.list = list;
        mInflater = LayoutInflater.from(context);
        this.mCallBack = callBack;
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
        BrandAdapter.ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_result_search, null);
            holder = new BrandAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (BrandAdapter.ViewHolder) convertView.getTag();
        }
        BrandList.Item brand = list.get(position);
        Glide.with(holder.brandImage.getContext()).load(brand.getTmImg()).into(holder.brandImage);
        holder.brandName.setText(brand.getTmName());
        holder.brandNNumber.setText("注册号:" + brand.getRegNo());
        holder.proposer.setText("申请人:" + brand.getApplicantCn());
        holder.category.setText(brand.getIntCls());
        // A null or empty status shows a fixed placeholder text.
        holder.state.setText(TextUtils.isEmpty(brand.getCurrentStatus()) ? "商标无状态" : brand.getCurrentStatus());
        // Both branches set visibility because a recycled row may carry the previous item's state.
        if (brand.isSale) {
            holder.canpay.setVisibility(View.VISIBLE);
        } else {
            holder.canpay.setVisibility(View.GONE);
        }
        // The position tag lets the CallBack tell which row was clicked, since the adapter itself
        // is the one listener shared by every button.
        holder.buy.setTag(position);
        holder.buy.setOnClickListener(this);
        return convertView;
    }

    /**
     * Compares every sale record with every item by registration number, so the work grows with
     * the product of both sizes. Matches are only ever set to true, never cleared, and a null or
     * empty list skips the refresh. No item's getRegNo may be null, or equals throws.
     */
    public void setSaleButton(List<TMSaleStatus.Status> saleList) {
        if (saleList != null && !saleList.isEmpty()) {
            for (int i = 0; i < saleList.size(); i++) {
                for (int j = 0; j < list.size(); j++) {
                    if (list.get(j).getRegNo().equals(saleList.get(i).getSbid())) {
                        list.get(j).isSale = true;
                    }
                }
            }
            notifyDataSetChanged();
        }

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

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface CallBack {
        void onClick(View v);
    }
}
