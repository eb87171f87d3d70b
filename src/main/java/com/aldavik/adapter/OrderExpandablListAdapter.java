/*
 * Feeds an ExpandableListView of orders grouped by a string key. Group headers show the key after
 * a "closing time" label, and children show one OrderListResponse.Data each. parentList gives
 * group order and supplies the keys that getChild, getChildrenCount, getGroup and both view
 * methods look up in dataset. getGroupCount, however, counts dataset entries, so every key in
 * parentList must map to a list. The two collections must also have the same size. Child rows turn
 * business type, name, category and process name into display text through Util helpers.
 */
package com.aldavik.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.aldavik.activity.R;
import com.aldavik.entity.OrderListResponse;
import com.aldavik.util.Util;

import java.util.List;
import java.util.Map;

public class OrderExpandablListAdapter extends BaseExpandableListAdapter {

	LayoutInflater inflater;
	Context context;
	List<String> parentList;
	/**
	 * Maps each group key to its orders; a key absent from the map makes the lookups below throw.
	 */
	Map<String, List<OrderListResponse.Data>> dataset;

	public OrderExpandablListAdapter(Context context,Map<String, List<OrderListResponse.Data>> dataset
									 , List<String> parentList) {
		this.inflater = LayoutInflater.from(context);
		this.context = context;
		this.dataset = dataset;
		this.parentList = parentList;
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		// Resolves the group's key through parentList first, then indexes that key's list.
		return dataset.get(this.parentList.get(groupPosition)).get(childPosition);
	}
	@Override
	public int getGroupCount() {
		return dataset.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return dataset.get(this.parentList.get(groupPosition)).size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		// Returns the group's order list, not the key string.
		return dataset.get(this.parentList.get(groupPosition));
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		// Ids are plain positions, which change when data changes, so they are declared unstable.
		return false;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		// Recycled header views carry their holder in the tag; only new ones are inflated and
		// looked up.
		GroupViewHolder holder = null;
		if (convertView == null) {
			holder = new GroupViewHolder();
			convertView = inflater.inflate(R.layout.order_list_group_item, null);
			holder.groupTv = (TextView) convertView.findViewById(R.id.group_tv);
			holder.rightArrow = (ImageView) convertView.findViewById(R.id.right_arrow);
			convertView.setTag(holder);
		} else {
			holder = (GroupViewHolder) convertView.getTag();
		}
		holder.groupTv.setText(context.getString(R.string.closing_time) + parentList.get(groupPosition));
		// The arrow drawable is reset on every bind because recycled headers keep the previous
		// state.
		if (isExpanded) {
			holder.rightArrow.setBackgroundResource(R.drawable.arrow_down_gray);
		}
		else {
			holder.rightArrow.setBackgroundResource(R.drawable.arrow_up_gray);
		}
		return convertView;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
							 View convertView, ViewGroup parent) {
		ChildViewHolder holder = null;
		if (convertView == null) {
			holder = new ChildViewHolder();
			convertView = inflater.inflate(R.layout.order_list_child_item,null);

			holder.busType = (TextView) convertView.findViewById(R.id.bus_type);
			holder.tmName = (TextView) convertView.findViewById(R.id.tm_name);
			holder.tmType = (TextView) convertView.findViewById(R.id.tm_type);
			holder.tmStatic = (TextView) convertView.findViewById(R.id.tm_static);
			convertView.setTag(holder);
		} else {
			holder = (ChildViewHolder) convertView.getTag();
		}
		// The business type id is turned into readable text by Util.getBusType using the context.
		holder.busType.setText(context.getString(R.string.order_bustype) + Util.getBusType(context, dataset.get(parentList.get(groupPosition))
				.get(childPosition).getBusinesstype_id()));
		holder.tmName.setText(context.getString(R.string.order_name) + dataset.get(parentList.get(groupPosition))
				.get(childPosition).getProduct_name());
		// Util.getOrderType sorts the business type id into order kinds. Kind "2" uses the banquan
		// label with Util.getTmCls, kind "3" uses the patent label with Util.getPantentType, and
		// any other kind uses the class label with Util.getTmCls.
		if (Util.getOrderType(dataset.get(parentList.get(groupPosition))
				.get(childPosition).getBusinesstype_id()).equals("2")) {
			holder.tmType.setText(context.getString(R.string.order_banquan) + Util.getTmCls(context,dataset.get(parentList.get(groupPosition))
					.get(childPosition).getType()));
		}
		else if (Util.getOrderType(dataset.get(parentList.get(groupPosition))
				.get(childPosition).getBusinesstype_id()).equals("3")) {
			holder.tmType.setText(context.getString(R.string.order_pantent) + Util.getPantentType(dataset.get(parentList.get(groupPosition))
					.get(childPosition).getType()));
		}
		else {
			holder.tmType.setText(context.getString(R.string.order_cls) + Util.getTmCls(context,dataset.get(parentList.get(groupPosition))
					.get(childPosition).getType()));
		}
		// Any exception here, such as a null process name, is logged and shown as the no_static
		// text instead of breaking the row.
		try{
			// The process name "未处理" is displayed as "材料预审"; every other name is shown as it is.
			if (dataset.get(parentList.get(groupPosition))
					.get(childPosition).getProcess_name().equals("未处理")) {
				holder.tmStatic.setText("材料预审");
			}else {
				holder.tmStatic.setText(dataset.get(parentList.get(groupPosition))
						.get(childPosition).getProcess_name());
			}

		}catch (Exception e) {
			Log.d("Exception======>", String.valueOf(e.getMessage()));
			holder.tmStatic.setText(context.getString(R.string.no_static));
		}

		return convertView;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	static class GroupViewHolder {
		public TextView groupTv;
		public ImageView rightArrow;
	}

	static class ChildViewHolder {
		public TextView busType;
		public TextView tmName;
		public TextView tmType;
		public TextView tmStatic;
	}
}
