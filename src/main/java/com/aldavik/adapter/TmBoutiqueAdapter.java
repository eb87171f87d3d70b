/*
 * Supplies rows for a recommended-trademark list. Each row has a name, a price or a negotiable
 * label, an introduction with HTML tags removed by Util.delHTMLTag, and an image loaded by
 * Picasso. The screen width read in the constructor sizes both the image view and the decoded
 * bitmap on every bind. Rows are recycled through a ViewHolder stored as the row's tag.
 */
package com.aldavik.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aldavik.activity.R;
import com.aldavik.entity.TmBoutiqueResponse;
import com.aldavik.util.Util;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 精品推荐列表Adapter
 */
public class TmBoutiqueAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private Context context;
    private List<TmBoutiqueResponse.Info> dataList;
    private int width;
    private int height;

    public TmBoutiqueAdapter(Context context, List<TmBoutiqueResponse.Info> dataList) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.dataList = dataList;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Read once, so a later change of screen size does not change the image size used for new
        // rows.
        width = wm.getDefaultDisplay().getWidth();
        height = wm.getDefaultDisplay().getHeight();
    }

    @Override
    public int getCount() {
        return dataList.size();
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
            convertView = inflater.inflate(R.layout.tm_boutique_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        //商标名称
        holder.tmName.setText(dataList.get(position).getSbname());
        //交易价格
        if (dataList.get(position).getSbprice() == null ||
                dataList.get(position).getSbprice().equals("0") ||
                dataList.get(position).getSbprice().equals("")) {
            // A null, empty or "0" price shows the negotiable text. Null is tested first so equals
            // never runs on it, and a value such as "0.00" still goes to Util.getPrice.
            holder.price.setText(context.getString(R.string.negotiable));//议价
        } else {
            holder.price.setText(Util.getPrice(context, dataList.get(position).getSbprice()));
        }
        //介绍
        holder.introduce.setText(Util.delHTMLTag(dataList.get(position).getMoral()));

        //设置图片
        ViewGroup.LayoutParams params = holder.tmImg.getLayoutParams();
        // The width is half of the screen width less Util.dip2px for 10, and the height is that
        // width times 189 over 370, all in integer arithmetic. Example: a width of 1080 and an
        // offset of 30 give 525 by 268, since 525 * 189 = 99225 and 99225 / 370 truncates to 268.
        params.width = (width - Util.dip2px(context, 10)) / 2;
        params.height = (width - Util.dip2px(context, 10)) / 2 * 189 / 370;
        holder.tmImg.setLayoutParams(params);
        // getIndex_imgs must be non-null for every item. The resize repeats the view's sizes so
        // the bitmap fits it exactly.
        if (dataList.get(position).getIndex_imgs().getImg() != null) {
            Picasso.with(context).load(dataList.get(position).getIndex_imgs().getImg())
                    .placeholder(R.drawable.user_avatar_default)//显示默认图像
                    .error(R.drawable.user_avatar_default)
                    .resize((width - Util.dip2px(context, 10)) / 2, (width - Util.dip2px(context, 10)) / 2 * 189 / 370)
                    .into(holder.tmImg);
        } else {
            // Cancelling stops a pending load from this recycled view's previous row from
            // replacing the default image later.
            Picasso.with(context).cancelRequest(holder.tmImg);
            holder.tmImg.setImageResource(R.drawable.user_avatar_default);
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tm_name)
        TextView tmName;
        @BindView(R.id.introduce)
        TextView introduce;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.tm_img)
        ImageView tmImg;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
