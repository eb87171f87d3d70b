/*
 * Shows a search history, one string per row, each with a delete icon. The adapter is the delete
 * icon's click listener. It stores the row position in the icon's tag and hands the click to the
 * CallBack supplied at construction, which can read the tag to find the entry.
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

import com.aldavik.activity.R;

public class SearchHistoryAdapter extends BaseAdapter implements View.OnClickListener {
    private LayoutInflater mInflater;
    /**
     * Read directly by getCount and getView, so it must not be null.
     */
    private String[] list;

    public void setList(String[] list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public SearchHistoryAdapter(String[] list,Context context,CallBack callBack) {
        super();
        this.list=list;
        mInflater= LayoutInflater.from(context);
        this.mCallBack=callBack;
    }

    @Override
    public int getCount() {
        return list.length;
    }

    @Override
    public Object getItem(int position){
        return list[position];
    }

    @Override
    public long getItemId(int position){
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if(convertView==null){
            convertView=mInflater.inflate(R.layout.item_history,null);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder=(ViewHolder) convertView.getTag();
        }

        String ins= list[position];
        holder.title.setText(ins);
        // The listener and tag are set on every bind so a recycled icon reports its current
        // position.
        holder.delete.setOnClickListener(this);
        holder.delete.setTag(position);
        return convertView;
    }
    static class ViewHolder{
        @BindView(R.id.tv_history_item_title)TextView title;
        @BindView(R.id.btn_history_item_delete)ImageView delete;

        public ViewHolder(View view){ButterKnife.bind(this,view);}
    }


    //回调部分
    private CallBack mCallBack;

    public interface CallBack{
        void onClick(View view);
    }
    @Override
    public void onClick(View v) {
        // Passes the clicked delete icon on unchanged; its tag holds the row position as an
        // Integer.
        mCallBack.onClick(v);
    }
}
