/*
 * Supplies rows for a spinner-style popup list of AppearanceResult entries. Each row shows the gid
 * and group title separated by a space. Checked entries use the main colour and others use the
 * black text colour. Rows are recycled through a tag-held ViewHolder.
 */
package com.aldavik.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.aldavik.activity.R;
import com.aldavik.entity.AppearanceResult;

import java.util.List;

public class PatentPopAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private Context context;
    private List<AppearanceResult> mObjects = null;

    public interface IOnItemSelectListener{
        public void onItemClick(int pos);
        public void chageColor();
    }

    public PatentPopAdapter(Context context, List<AppearanceResult> objects){
        mObjects = objects;
        this.context = context;
        // The string "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE, so this
        // returns the context's LayoutInflater.
        mInflater = (LayoutInflater) context.getSystemService("layout_inflater");
    }



    public void refreshData(List<AppearanceResult> objects,int startPosition) {
        // Replaces the list that getCount, getItem and getView read.
        mObjects = objects;
        if (startPosition < 0) {
            startPosition = 0;
        }
        if (startPosition < mObjects.size()) {
        } else {
        }
    }

    @Override
    public int getCount() {
        return mObjects.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the entry's string form rather than the AppearanceResult itself.
        return mObjects.get(position).toString();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    public static class ViewHolder {
        public TextView mTextView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.spiner_item_layout, null);
            holder = new ViewHolder();
            holder.mTextView  = (TextView) convertView
                    .findViewById(R.id.spiner_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The colour is set in both branches so a recycled row does not keep the previous entry's
        // colour.
        if (mObjects.get(position).isCheck()) {
            holder.mTextView.setTextColor(context.getResources().getColor(R.color.main_color));
        }else {
            holder.mTextView.setTextColor(context.getResources().getColor(R.color.user_text_black));
        }
        // For gid 12 and title "A", the row reads "12 A".
        holder.mTextView.setText(mObjects.get(position).getGid()+" "+mObjects.get(position).getGrouptitle());
        return convertView;
    }
}
