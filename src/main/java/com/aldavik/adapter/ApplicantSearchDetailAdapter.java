/*
 * Fills a list view with trademark search results, one row per result showing name, registration
 * number, applicant, application date, status, class and a remote image. Rows are recycled: on
 * first use getView inflates the row and caches its seven child views in a holder, and afterwards
 * only rebinds the text and image for the given position.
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

public class ApplicantSearchDetailAdapter extends BaseAdapter {

	LayoutInflater inflater;
	List<TrademarkSearchResponse.Results> searchResults;
	/**
	 * Kept for the class suffix string resource and as the Picasso context.
	 */
	Context context;
	
	public ApplicantSearchDetailAdapter(Context context, List<TrademarkSearchResponse.Results> searchResults)
	{
		inflater = LayoutInflater.from(context);
		this.searchResults = searchResults;
		this.context = context;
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
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.applicant_detail_item, null);
			holder.search_name = (TextView)convertView.findViewById(R.id.search_name);
			holder.search_register = (TextView)convertView.findViewById(R.id.search_register);
			holder.search_applicant = (TextView)convertView.findViewById(R.id.search_applicant);
			holder.search_date = (TextView)convertView.findViewById(R.id.search_date);
			holder.search_state = (TextView)convertView.findViewById(R.id.search_state);
			holder.cls = (TextView)convertView.findViewById(R.id.cls);
			holder.tm_img = (ImageView)convertView.findViewById(R.id.tm_img);
			convertView.setTag(holder);
		}else
		{
			holder = (ViewHolder)convertView.getTag();
		}
		
		holder.search_name.setText(searchResults.get(position).getTmName());
		holder.search_register.setText(searchResults.get(position).getRegNo());
		holder.search_applicant.setText(searchResults.get(position).getApplicantCn());
		holder.search_date.setText(searchResults.get(position).getAppDate());
		holder.search_state.setText(searchResults.get(position).getCurrentStatus());
		// The class value is followed by the cls string resource, so class 25 becomes 25 plus that
		// suffix.
		holder.cls.setText(searchResults.get(position).getIntCls()+context.getString(R.string.cls));
		
		// Picasso fetches the image asynchronously from a URL ending in the result's image code,
		// showing the default avatar while loading and when the load fails; into() on a recycled
		// ImageView replaces any earlier request for that view.
		Picasso.with(context)
		.load("http://pic.tmkoo.com/pic.php?s=1&zch="+searchResults.get(position).getTmImg())
		.placeholder(R.drawable.user_avatar_default)
		.error(R.drawable.user_avatar_default)
		.into(holder.tm_img);
		
		return convertView;
	}

	public class ViewHolder
	{
		private TextView search_name, search_register, search_date, search_state;
		private TextView search_applicant,cls;
		private ImageView tm_img;
	}
	
}
