/*
 * Binds trademark search results to list rows. Each row shows the name, registration number,
 * applicant, registration date, current status and class, plus an image loaded by Picasso from a
 * URL ending in the result's getTmImg() value. Rows are reused through a ViewHolder kept in the
 * view's tag, so getView only looks up the child views when it inflates a new row. getCount
 * follows the size of the list passed in, so the list must be non-null.
 */
package com.aldavik.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.aldavik.activity.R;
import com.aldavik.entity.TrademarkSearchResponse;
import com.squareup.picasso.Picasso;

import java.util.List;

public class TrademarkSearchAdapter extends BaseAdapter {

    LayoutInflater inflater;
    List<TrademarkSearchResponse.Results> searchResults;
    Context context;

    public TrademarkSearchAdapter(Context context, List<TrademarkSearchResponse.Results> searchResults) {
        this.inflater = LayoutInflater.from(context);
        this.searchResults=searchResults;
        this.context=context;
    }

    @Override
    public int getCount() {
        return searchResults.size();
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
        // For a new row, all seven child views are looked up once and kept in the holder. A reused
        // row takes them from its tag, and every field is then rebound below, so no value from the
        // row's earlier position survives.
        if (convertView == null) {

            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.trademark_search_item, null);
            holder.search_name=(TextView)convertView.findViewById(R.id.search_name);
            holder.search_register=(TextView)convertView.findViewById(R.id.search_register);
            holder.search_applicant=(TextView)convertView.findViewById(R.id.search_applicant);
            holder.search_date=(TextView)convertView.findViewById(R.id.search_date);
            holder.search_state=(TextView)convertView.findViewById(R.id.search_state);
            holder.cls=(TextView)convertView.findViewById(R.id.cls);
            holder.tm_img=(ImageView)convertView.findViewById(R.id.tm_img);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        holder.search_name.setText(searchResults.get(position).getTmName());
        holder.search_register.setText(searchResults.get(position).getRegNo());
        holder.search_applicant.setText(searchResults.get(position).getApplicantCn());
        holder.search_date.setText(searchResults.get(position).getRegDate());
        holder.search_state.setText(searchResults.get(position).getCurrentStatus());
        // The class label is getIntCls() with the text of R.string.cls appended directly, with no
        // separator added here.
        holder.cls.setText(searchResults.get(position).getIntCls()+context.getString(R.string.cls));
        // The default avatar drawable is shown while the image loads and again if the load fails.
        // Giving Picasso the holder's ImageView as the target lets it drop an earlier pending load
        // for a reused row, so a late image does not land on the wrong result.
        Picasso.with(context)
                .load("http://pic.tmkoo.com/pic.php?s=1&zch="+searchResults.get(position).getTmImg())
                .placeholder(R.drawable.user_avatar_default)
                .error(R.drawable.user_avatar_default)
                .into(holder.tm_img);

        return convertView;
    }
    public class ViewHolder {
        private TextView search_name,search_register,search_applicant,search_date,search_state,cls;
        private ImageView tm_img;

    }
}
