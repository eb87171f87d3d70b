/*
 * Feeds a list view with one text row per applicant result, showing the applicant name followed by
 * its total count in parentheses. Rows are recycled through a view holder kept in the view's tag.
 */
package com.aldavik.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.aldavik.activity.R;
import com.aldavik.entity.ApplicantSearchListResponse;

import java.util.List;

public class ApplicantAdapter extends BaseAdapter {
	
	LayoutInflater inflater;
	List<ApplicantSearchListResponse.Results> applicantList;
	public ApplicantAdapter(Context context,List<ApplicantSearchListResponse.Results> applicantList)
	{
		inflater = LayoutInflater.from(context);
		this.applicantList = applicantList;
	}
	@Override
	public int getCount() {
		
		return applicantList.size();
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
		
		// A null convertView means no recycled row is available, so the layout is inflated and its
		// label looked up once; otherwise the holder stored in the tag is reused.
		if(convertView == null)
		{
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.applicant_item, null);
			holder.applicantCn = (TextView)convertView.findViewById(R.id.applicantCn);
			convertView.setTag(holder);
		}else
		{
			holder = (ViewHolder)convertView.getTag();
		}
		
		
		// For a name "Acme" with count 12, the label reads "Acme(12)".
		holder.applicantCn.setText(applicantList.get(position).getApplicantCn()+"("+applicantList.get(position).getAllTmCount()+")");
		
		return convertView;
	}
	
	public class ViewHolder
	{
		private TextView applicantCn;
	}
	
	

}
