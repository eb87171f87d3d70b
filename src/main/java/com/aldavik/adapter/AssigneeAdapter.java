/*
 * Renders a list of assignees in a ListView, switching each row between a person layout and a
 * company layout. The person layout shows name, ID-document type, number and front and back ID
 * photos; the company layout shows the name and a license image. getView reuses recycled rows
 * through a ViewHolder kept as the view tag. getPicUrl and getCardClass turn raw field values into
 * an image address and a document label before Glide loads the pictures.
 */
package com.aldavik.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.aldavik.activity.R;
import com.aldavik.entity.AssigneeResult;

import java.util.ArrayList;
import java.util.List;

public class AssigneeAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private List<AssigneeResult.Assignee> mList;

    public AssigneeAdapter(Context context, List<AssigneeResult.Assignee> data) {
        mInflater = LayoutInflater.from(context);
        // A null list is replaced by an empty one, so getCount returns 0 instead of throwing.
        if (data == null) {
            data = new ArrayList<>();
        }
        mList = data;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflating with a null parent means the root's layout params are not resolved against
            // the list.
            convertView = mInflater.inflate(R.layout.item_notery_assignee, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        AssigneeResult.Assignee assignee = mList.get(position);
        // Only type "1" shows the person layout; any other value, including null, shows the
        // company one. Both branches set both containers' visibility because a recycled row may
        // still show the other layout.
        if ("1".equals(assignee.getType())) {
            holder.llTransfereePerson.setVisibility(View.VISIBLE);
            holder.llTransfereeCompany.setVisibility(View.GONE);
            holder.tvTransfereeName.setText(assignee.getCode_name());
            holder.tvCardClass.setText(getCardClass(assignee.getCode_type()));
            holder.tvTransfereeIdCard.setText(assignee.getCode_id());
            // The width-750 resize query is appended even when getPicUrl returns an empty string,
            // leaving just the query as the address.
            Glide.with(mInflater.getContext())
                    .load(getPicUrl(assignee.getCode_front()) + "?x-oss-process=image/resize,w_750")
                    .apply(new RequestOptions().placeholder(R.drawable.id_card_front))
                    .into(holder.ivTransfereeIdCardPicFront);
            Glide.with(mInflater.getContext())
                    .load(getPicUrl(assignee.getCode_back()) + "?x-oss-process=image/resize,w_750")
                    .apply(new RequestOptions().placeholder(R.drawable.id_card_back))
                    .into(holder.ivTransfereeIdCardPicBack);
        } else {
            holder.llTransfereePerson.setVisibility(View.GONE);
            holder.llTransfereeCompany.setVisibility(View.VISIBLE);
            holder.tvTransfereeCompanyName.setText(assignee.getCode_name());
            Glide.with(mInflater.getContext())
                    .load(getPicUrl(assignee.getCode_front()) + "?x-oss-process=image/resize,w_750")
                    .into(holder.ivLicenses);
        }
        return convertView;
    }

    /**
     * Values may carry a pipe-separated prefix: "a|b" yields "b", but "a|b|c" and "a|" are
     * returned whole, since split drops the trailing empty part and "a|" gives one element.
     */
    private String getPicUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        if (!url.contains("|")) {
            return url;
        }
        String[] strings = url.split("\\|");
        if (strings.length == 2) {
            return strings[1];
        }
        return url;
    }

    /**
     * Maps codes "1" to "7" to document-type labels; unknown or null codes get the same label as
     * "1".
     */
    private String getCardClass(String code) {
        if ("1".equals(code)) {
            return "身份证";
        } else if ("2".equals(code)) {
            return "护照";
        } else if ("3".equals(code)) {
            return "港澳居民通行证";
        } else if ("4".equals(code)) {
            return "香港永久性居民身份证";
        } else if ("5".equals(code)) {
            return "澳门永久性居民身份证";
        } else if ("6".equals(code)) {
            return "台湾居民通行证";
        } else if ("7".equals(code)) {
            return "台湾地区身份号码";
        } else {
            return "身份证";
        }
    }

    /**
     * The fields are filled by ButterKnife.bind in the constructor through the matching binding
     * class.
     */
    static class ViewHolder {
        @BindView(R.id.tv_transferee_name)
        TextView tvTransfereeName;
        @BindView(R.id.tv_card_class)
        TextView tvCardClass;
        @BindView(R.id.tv_transferee_id_card)
        TextView tvTransfereeIdCard;
        @BindView(R.id.iv_transferee_id_card_pic_front)
        ImageView ivTransfereeIdCardPicFront;
        @BindView(R.id.iv_transferee_id_card_pic_back)
        ImageView ivTransfereeIdCardPicBack;
        @BindView(R.id.ll_transferee_person)
        LinearLayout llTransfereePerson;
        @BindView(R.id.tv_transferee_company_name)
        TextView tvTransfereeCompanyName;
        @BindView(R.id.iv_licenses)
        ImageView ivLicenses;
        @BindView(R.id.ll_transferee_company)
        LinearLayout llTransfereeCompany;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
