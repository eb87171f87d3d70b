/*
 * Shows each ChoseCls entry as a grid cell holding its getCls() text, styled by whether the entry
 * is checked: checked cells get white text on the main colour, unchecked ones black text on an
 * outlined drawable. Cells are reused through a ViewHolder stored in the view's tag, so each call
 * only rebinds text and style.
 */
package com.aldavik.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.aldavik.activity.R;
import com.aldavik.entity.ChoseCls;

import java.util.List;

public class TmGroupAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<ChoseCls>clsList;
    private Context context;

    public TmGroupAdapter(Context context, List<ChoseCls>clsList){
        this.inflater = LayoutInflater.from(context);
        this.clsList=clsList;
        this.context=context;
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

        ViewHolder holder = null;
        // A null convertView means no cell is available for reuse, so one is inflated and its
        // TextView is cached in the tag; otherwise the cached holder is read back and no
        // findViewById lookup is needed.
        if (convertView == null) {

            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.patent_grid, null);
            holder.cls_text=(TextView)convertView.findViewById(R.id.cls_text);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }

        holder.cls_text.setText(clsList.get(position).getCls().toString());
        // Both branches set the text colour and the background, because a reused cell keeps
        // whatever style it last had. For example, a cell first used for a checked entry would
        // stay highlighted for an unchecked one if the else branch did not reset it.
        if(clsList.get(position).isCheck()){
            holder.cls_text.setTextColor(context.getResources().getColor(com.just.library.R.color.white));
            holder.cls_text.setBackgroundColor(context.getResources().getColor(R.color.main_color));
        }else{
            holder.cls_text.setTextColor(context.getResources().getColor(R.color.text_black));
            holder.cls_text.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.app_patent_unchecked));
        }

        return convertView;
    }
    public class ViewHolder {
        private TextView cls_text;
    }

}
