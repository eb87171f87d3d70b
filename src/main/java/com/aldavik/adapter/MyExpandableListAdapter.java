/*
 * Presents answer entries as an expandable list in which each group row summarises one entry and
 * its single child row shows that entry's remarks. Both kinds of view are recycled through
 * ButterKnife-bound holders kept in the view tag. The group row decides whether the answer text is
 * shown or masked with four asterisks. It bases this on the entry's status, on whether
 * intentUsername equals the username stored in shared preferences, and on the money string, all
 * fixed at construction except the status.
 */
package com.aldavik.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aldavik.activity.R;
import com.aldavik.entity.PutnameDetailResponse;
import com.aldavik.util.Util;
import com.aldavik.util.UtilString;
import com.squareup.picasso.Picasso;

import java.util.List;

public class MyExpandableListAdapter extends BaseExpandableListAdapter {

	/**
	 * Holds one Info per group; the group index also selects the data for that group's only child.
	 */
	List<PutnameDetailResponse.Info> datalist;
	private Context context;
	LayoutInflater inflater;
	/**
	 * Compared with the stored username to decide whether the current user gets the owner view,
	 * with the arrow and every answer shown.
	 */
	String intentUsername;
	private String username;
	/**
	 * Compared only with "0" in getGroupView; null is handled like any other value.
	 */
	private String money;

	public MyExpandableListAdapter(Context context,
			List<PutnameDetailResponse.Info> datalist, String intentUsername,String money) {
		this.context = context;
		this.datalist = datalist;
		this.intentUsername = intentUsername;
		inflater = LayoutInflater.from(context);
		this.money = money;
		// Read once here, so a later change to the stored username does not affect this adapter.
		username = UtilString.getSharedPreferences(context, "username");
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		// The child position is ignored: each group has exactly one child, so the child's data is
		// the group's Info.
		return datalist.get(groupPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		ChildViewHolder childViewHolder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.putname_detial_child_item,
					null);
			childViewHolder = new ChildViewHolder(convertView);
			convertView.setTag(childViewHolder);
		} else {
			childViewHolder = (ChildViewHolder) convertView.getTag();
		}

		// A null or empty remark shows the hint string instead, so a recycled child never keeps an
		// earlier entry's text.
		if ((datalist.get(groupPosition).getRemarks() == null)
				|| (datalist.get(groupPosition).getRemarks().equals(""))) {
			childViewHolder.explain.setText(context
					.getString(R.string.qu_detail_remarks_hint));
		} else {
			childViewHolder.explain.setText(datalist.get(groupPosition)
					.getRemarks());
		}

		return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// Fixed at one, which pairs each group with its remarks row.
		return 1;
	}

	@Override
	public Object getGroup(int groupPosition) {
		return datalist.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return datalist.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		GroupViewHolder groupViewHolder;

		if (convertView == null) {
			convertView = inflater.inflate(R.layout.putname_detial_item, null);
			groupViewHolder = new GroupViewHolder(convertView);
			convertView.setTag(groupViewHolder);
		} else {
			groupViewHolder = (GroupViewHolder) convertView.getTag();
		}

		// getIsrefer is compared as a string, and equals is called on the returned value, so it
		// must not be null; "1" shows iconCha.
		if (datalist.get(groupPosition).getIsrefer().equals("1")) {
			groupViewHolder.iconCha.setVisibility(View.VISIBLE);
		} else {
			groupViewHolder.iconCha.setVisibility(View.GONE);
		}

		// Entries with no face URL still go through Picasso with the default drawable, which also
		// replaces any image a recycled row was showing.
		if ((datalist.get(groupPosition).getFace() != null)
				&& !(datalist.get(groupPosition).getFace().equals(""))) {
			Picasso.with(context)
					.load(datalist.get(groupPosition).getFace())
					.placeholder(R.drawable.user_photo_default)
					.into(groupViewHolder.tmImg);
		} else {
			Picasso.with(context)
					.load(R.drawable.user_photo_default)
					.placeholder(R.drawable.user_photo_default)
					.into(groupViewHolder.tmImg);
		}

		groupViewHolder.userName.setText(datalist.get(groupPosition)
				.getUsername());
		// createtime must be a decimal integer string, because Integer.parseInt throws
		// NumberFormatException otherwise.
		groupViewHolder.tgDate.setText(context
				.getString(R.string.qm_detail_tg)
				+ Util.getTime(Integer.parseInt(datalist.get(groupPosition)
						.getCreatetime())));
		groupViewHolder.iconQiNum.setText(datalist.get(groupPosition)
				.getCcount());
		groupViewHolder.iconZhengNum.setText(datalist.get(groupPosition)
				.getFcount());
		groupViewHolder.iconZhongNum.setText(datalist.get(groupPosition)
				.getZcount());

		// Owner case: the arrow shows only when the page's user is the logged-in one.
		if ((intentUsername!=null)&&(intentUsername.equals(username))) {
			groupViewHolder.arrow.setVisibility(View.VISIBLE);
			groupViewHolder.numAsk.setText(context
					.getString(R.string.qm_detail_qm)
					+ datalist.get(groupPosition).getAnswer());
			// Statuses "2", "3" and "4" show the iconZhongbiao badge; the same three-value test
			// recurs below.
			if ((datalist.get(groupPosition).getStatus() != null)
					&& (datalist.get(groupPosition).getStatus().equals("2")
							|| datalist.get(groupPosition).getStatus()
									.equals("3") || datalist.get(groupPosition)
							.getStatus().equals("4"))) {
				groupViewHolder.iconZhongbiao.setVisibility(View.VISIBLE);
			} else {
				groupViewHolder.iconZhongbiao.setVisibility(View.GONE);
			}
		} else {
			groupViewHolder.arrow.setVisibility(View.GONE);
			if (money != null &&money.equals("0")) {
				groupViewHolder.numAsk.setText(context
						.getString(R.string.qm_detail_qm)
						+ datalist.get(groupPosition).getAnswer());
				if ((datalist.get(groupPosition).getStatus() != null)
						&& (datalist.get(groupPosition).getStatus()
								.equals("2")
								|| datalist.get(groupPosition).getStatus()
										.equals("3") || datalist
								.get(groupPosition).getStatus().equals("4"))) {
					groupViewHolder.iconZhongbiao.setVisibility(View.VISIBLE);
				} else {
					groupViewHolder.iconZhongbiao.setVisibility(View.GONE);
				}
			} else {
				if ((datalist.get(groupPosition).getStatus() != null)
						&& (datalist.get(groupPosition).getStatus()
								.equals("2")
								|| datalist.get(groupPosition).getStatus()
										.equals("3") || datalist
								.get(groupPosition).getStatus().equals("4"))) {
					groupViewHolder.iconZhongbiao.setVisibility(View.VISIBLE);

					groupViewHolder.numAsk.setText(context
							.getString(R.string.qm_detail_qm)
							+ datalist.get(groupPosition).getAnswer());
				} else {
					groupViewHolder.iconZhongbiao.setVisibility(View.GONE);
					// The stored username is masked as its first three characters, four asterisks
					// and characters 7 to 10, so 13812345678 becomes 138****5678, and the result
					// is compared with the entry's username. substring(7, 11) needs a username of
					// at least eleven characters.
					if (username != null && !username.equals("")
							&& (username.substring(0, 3) + "****"
									+ username.substring(7, 11)).equals(datalist.get(groupPosition).getUsername())) {
						groupViewHolder.numAsk.setText(context
								.getString(R.string.qm_detail_qm)
								+ datalist.get(groupPosition).getAnswer());
					} else {
						groupViewHolder.numAsk.setText(context
								.getString(R.string.qm_detail_qm)
								+ "****");
					}
				}
			}

		}

		// This block runs for every row after the branches above, so the badge visibility and
		// numAsk text it sets are the ones the row ends up with; only the arrow visibility comes
		// from above.
		if ((datalist.get(groupPosition).getStatus() != null)
				&& (datalist.get(groupPosition).getStatus().equals("2")
						|| datalist.get(groupPosition).getStatus().equals("3") || datalist
						.get(groupPosition).getStatus().equals("4"))) {
			groupViewHolder.iconZhongbiao.setVisibility(View.VISIBLE);
			groupViewHolder.numAsk.setText(context
					.getString(R.string.qm_detail_qm)
					+ datalist.get(groupPosition).getAnswer());
		} else {
			groupViewHolder.iconZhongbiao.setVisibility(View.GONE);
			if (username != null && !username.equals("")
					&& (username.substring(0, 3) + "****"
							+ username.substring(7, 11)).equals(datalist.get(groupPosition).getUsername())) {
				groupViewHolder.numAsk.setText(context
						.getString(R.string.qm_detail_qm)
						+ datalist.get(groupPosition).getAnswer());
			} else {
				// An owner still sees every answer even when the masked name does not match.
				if ((intentUsername!=null)&&(intentUsername.equals(username))) {
					groupViewHolder.numAsk.setText(context
							.getString(R.string.qm_detail_qm)
							+ datalist.get(groupPosition).getAnswer());
				} else {
					groupViewHolder.numAsk.setText(context
							.getString(R.string.qm_detail_qm) + "****");
				}
			}

		}

		return convertView;
	}

	/**
	 * Fields are filled by the generated GroupViewHolder binder when the constructor calls
	 * ButterKnife.bind, so a holder is ready once constructed.
	 */
	static class GroupViewHolder {
		@Bind(R.id.tm_img)
		ImageView tmImg;
		@Bind(R.id.user_name)
		TextView userName;
		@Bind(R.id.icon_cha)
		TextView iconCha;
		@Bind(R.id.icon_qi)
		TextView iconQi;
		@Bind(R.id.icon_qi_num)
		TextView iconQiNum;
		@Bind(R.id.icon_zheng)
		TextView iconZheng;
		@Bind(R.id.icon_zheng_num)
		TextView iconZhengNum;
		@Bind(R.id.icon_zhong)
		TextView iconZhong;
		@Bind(R.id.icon_zhong_num)
		TextView iconZhongNum;
		@Bind(R.id.num_ask)
		TextView numAsk;
		@Bind(R.id.tg_date)
		TextView tgDate;
		@Bind(R.id.arrow)
		ImageView arrow;
		@Bind(R.id.icon_zhongbiao)
		ImageView iconZhongbiao;

		GroupViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

	static class ChildViewHolder {
		@Bind(R.id.explain_view)
		LinearLayout explainView;
		@Bind(R.id.explain)
		TextView explain;

		ChildViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

	@Override
	public boolean hasStableIds() {
		// Ids are plain positions, which shift whenever datalist changes, so they are not stable.
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return false;
	}
}
