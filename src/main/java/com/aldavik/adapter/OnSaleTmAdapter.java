/*
 * Shows on-sale trademark rows in a ListView, one OnSaleTM.Info per row. Data arrives through the
 * constructor or setList, or page by page through addList, which converts BrandList.Item search
 * results into Info objects. getView recycles rows through a ButterKnife-bound ViewHolder. It tags
 * each row's buy button with its position, and the adapter itself is the click listener, handing
 * clicks to the CallBack given at construction.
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
import com.aldavik.entity.OnSaleTM;

import java.util.ArrayList;
import java.util.List;

public class OnSaleTmAdapter extends BaseAdapter implements View.OnClickListener {
    private LayoutInflater mInflater;
    /**
     * May be null, for example if the constructor received null; getCount reports 0 in that case.
     */
    List<OnSaleTM.Info> list;
    private String[] category;//品类的id到中文的映射
    /**
     * Receives every buy-button click; the clicked view's tag holds the row position.
     */
    private CallBack mCallBack;

    public interface CallBack{
        void onClick(View view);
    }
    /**
     * Replaces the whole backing list and redraws; the list is used directly, not copied.
     */
    public void setList(List<OnSaleTM.Info> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * @param list 接受传来的一组集合
     */
    public OnSaleTmAdapter(List<OnSaleTM.Info> list,Context context,CallBack callBack) {
        super();
        this.list=list;
        mInflater= LayoutInflater.from(context);
        mCallBack=callBack;
        category=context.getResources().getStringArray(R.array.search_class);
    }

    /**
     * 查询完成后将新的item合并到现在的集合中
     * @param addList
     * @param page
     */
    public void addList(List<BrandList.Item> addList,int page){
        // A null or empty result changes nothing and does not redraw.
        if (addList!=null && addList.size()>0){
            List<OnSaleTM.Info> copyList=new ArrayList<>();
            for (BrandList.Item item:addList){
                // Each search item is converted field by field into a fresh Info built with true.
                // getView hides the canpay label for items whose isNewFlag() is true.
                OnSaleTM.Info o=new OnSaleTM.Info(true);
                o.setSbpic(item.getTmImg());
                o.setSbname(item.getTmName());
                o.setSbid(item.getRegNo());
                o.setSbbigclassid(item.getIntCls());
                o.setApplicantCn(item.getApplicantCn());
                // A null or empty current status is shown as the fixed text "商标无状态" instead of a
                // blank.
                String status=TextUtils.isEmpty(item.getCurrentStatus())?"商标无状态":item.getCurrentStatus();
                o.setStatusname(status);
                copyList.add(o);
            }
            // Page 1 starts a new result set, while later pages extend it. Ten items on page 1
            // give ten rows; ten more on page 2 give twenty.
            if (page==1) {
                list = copyList;

            }
            else
                list.addAll(copyList);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return list==null?0:list.size();
    }

    @Override
    public Object getItem(int position){
        return this.list.get(position);
    }

    @Override
    public long getItemId(int position){
        return position;
    }
    /**
     * A recycled convertView already carries its holder in its tag, so only new rows are inflated
     * and bound.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView  == null) {
            convertView = mInflater.inflate(R.layout.item_result_search, null);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder=(ViewHolder) convertView.getTag();
        }
        OnSaleTM.Info item=list.get(position);
        // Glide loads the picture asynchronously into the ImageView; on a recycled row it replaces
        // the previous row's request.
        Glide.with(holder.brandImage.getContext()).load(item.getSbpic()).into(holder.brandImage);
        holder.brandName.setText(item.getSbname());
        holder.brandNNumber.setText("注册号:"+item.getSbid());
        holder.proposer.setText(item.getApplicantCn());
        holder.category.setText(item.getSbbigclassid());
        holder.state.setText(item.getStatusname());
        // Visibility is set in both branches because a recycled row may still hold the previous
        // item's state.
        if (item.isNewFlag()){
            holder.canpay.setVisibility(View.GONE);
        }else {
            holder.canpay.setVisibility(View.VISIBLE);
        }

        // The position is stored fresh on every bind so a recycled button reports its current row,
        // not the row it was first created for.
        holder.buy.setTag(position);
        holder.buy.setOnClickListener(this);
        return convertView;
    }

    @Override
    public void onClick(View v) {
        // Forwards the click unchanged; mCallBack comes from the constructor and is not
        // null-checked.
        mCallBack.onClick(v);
    }

    /**
     * The annotated fields are filled by ButterKnife.bind in the constructor, through the matching
     * ViewBinding class.
     */
    static class ViewHolder{
        @BindView(R.id.iv_item_brand) ImageView brandImage;
        @BindView(R.id.tv_item_brand_name) TextView brandName;
        @BindView(R.id.tv_item_brand_number)TextView brandNNumber;
        @BindView(R.id.tv_item_proposer)TextView proposer;
        @BindView(R.id.tv_item_brand_category)TextView category;
        @BindView(R.id.tv_item_brand_state)TextView state;
        @BindView(R.id.btn_item_brand_buy)TextView buy;
        @BindView(R.id.canpay)TextView canpay;
        ViewHolder(View view){ButterKnife.bind(this,view);}
    }
}
