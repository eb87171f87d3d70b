/*
 * Renders recommendation categories as numbered rows and highlights those whose entity reports
 * isChose. Each row shows a zero-padded serial taken from its position, plus the category text.
 * Rows are recycled through a ViewHolder stored as the row's tag.
 */
package com.aldavik.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aldavik.activity.R;
import com.aldavik.entity.TmBoutiqueClsEntity;

import java.util.List;

/**
 * 精品推荐类别列表Adapter
 */
public class TmBoutiqueClsAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<TmBoutiqueClsEntity> clsList;
    private Context context;

    public TmBoutiqueClsAdapter(Context context, List<TmBoutiqueClsEntity> clsList) {
        inflater = LayoutInflater.from(context);
        this.clsList = clsList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return clsList.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.tm_boutique_cls_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Positions below 10 get a leading zero: 0 shows as "00", 7 as "07" and 12 as "12". From
        // 100 up, the serial has three digits.
        if (position < 10) {
            holder.serial.setText("0" + position);
        } else {
            holder.serial.setText("" + position);
        }
        holder.cls.setText(clsList.get(position).getCls());

        // Selected rows get the red frame drawable with white text, and others get a plain white
        // background with black text. Both branches set background and text color so a recycled
        // highlighted row is reset.
        if (clsList.get(position).isChose()) {
            holder.cls.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.btn_red_frame));
            holder.cls.setTextColor(context.getResources().getColor(com.just.agentweb.R.color.white));
        } else {
            holder.cls.setBackgroundColor(context.getResources().getColor(com.just.agentweb.R.color.white));
            holder.cls.setTextColor(context.getResources().getColor(R.color.text_black));
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.serial)
        TextView serial;
        @BindView(R.id.cls)
        TextView cls;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
