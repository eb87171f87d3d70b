/*
 * Shows a full-screen popup in which the user picks a major class from a grid and a subclass from
 * a list, then reports the choice through PopClickListener. The constructor builds one grid cell
 * per entry of a string array, and init fills the list with the entries whose topsid is 1. A grid
 * tap refilters the shared subclass list in place by topsid, and a list tap marks one subclass.
 * Selection lives in 1-based oldPos/oldSubPos and gridPos/listPos (0 meaning none), with
 * hyfl/hyzfl as the codes to report. FreshData restores an earlier selection, and the two adapters
 * draw each item from its check flag.
 */
package com.aldavik.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aldavik.activity.R;
import com.aldavik.adapter.PatentPopAdapter;
import com.aldavik.entity.PatentClsResponse;

import java.util.ArrayList;
import java.util.List;

public class PatentPopWindow extends PopupWindow implements AdapterView.OnItemClickListener, View.OnClickListener {
    Context mContext;
    private ScollListView listview;
	private MyGridView gridview;
    /**
     * The full list passed to the constructor. Its Info objects have their check flags changed in
     * place as the user selects.
     */
    private List<PatentClsResponse.Info> clsReList =new ArrayList<PatentClsResponse.Info>();
    /**
     * The subset currently shown. The same list object is handed to MyAdapter, so it is cleared
     * and refilled in place, then notifyDataSetChanged updates the view.
     */
    private List<PatentClsResponse.Info> subClsReList = new ArrayList<PatentClsResponse.Info>();

    private PatentPopAdapter mAdapter;
	private List<String> subclsList = new ArrayList<String>();

    PatentPopAdapter.IOnItemSelectListener mItemSelectListener;
    /**
     * 1-based positions of the checked major class and subclass, 0 when none is checked. They are
     * used to uncheck the previous cell.
     */
    private int oldPos, oldSubPos;
    private TextView determine;
	private RelativeLayout content_view;
	private TextView reset;
	private View bg_view;
	/**
	 * hyfl is the major class number as text (grid position + 1). hyzfl is the chosen subclass's
	 * sid as text. Null or empty means none.
	 */
	private String hyfl, hyzfl;
	private PopClickListener popClickListener;
	MyAdapter listAdapter;
	private GridAdapter gridAdapter;
	/**
	 * One cell per entry of the string array, shared with GridAdapter.
	 */
	private List<PatentGrid> BigCls = new ArrayList<>();
	/**
	 * 1-based grid and list positions passed to popClick, 0 when nothing is chosen.
	 */
	private int gridPos, listPos;
	public interface PopClickListener {
		/**
		 * op1 and op2 receive gridPos and listPos. op3 is 1 on confirm and 0 on reset.
		 */
		public void popClick(String hyfl, String hyzfl, int op1, int op2, int op3);
		public void changeColor();
	}

    public PatentPopWindow(Context mContext, List<PatentClsResponse.Info> clsReList) {
        super(mContext);
        this.mContext = mContext;
        this.clsReList = clsReList;
        String[] bigArr = mContext.getResources().getStringArray(R.array.patent_bigcls);
        for (int i = 0; i < bigArr.length; i++) {
			PatentGrid patentGrid = new PatentGrid();
			patentGrid.setCheck(false);
			patentGrid.setPatent_bigcls(bigArr[i]);
			BigCls.add(patentGrid);
		}
        init();
    }

    public void setItemListener(PatentPopAdapter.IOnItemSelectListener listener) {
        this.mItemSelectListener = listener;
    }

    
    public void setclickListener(PopClickListener popClickListener) {
    	this.popClickListener = popClickListener;
    }

    /**
     * Replaces whatever adapter init set on the subclass list.
     */
    public void setAdatper(PatentPopAdapter adapter) {
        this.mAdapter = adapter;
        this.listview.setAdapter(adapter);
    }

    private void init() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.patent_window_layout, null);
        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // ColorDrawable takes ARGB, and this value has zero alpha, so the popup background is
        // fully transparent.
        ColorDrawable dw = new ColorDrawable(0x999999);
        this.setBackgroundDrawable(dw);
		bg_view = view.findViewById(R.id.bg_view);
        content_view = (RelativeLayout) view.findViewById(R.id.content_view);
		gridview = (MyGridView) view.findViewById(R.id.gridview);
        listview= (ScollListView) view.findViewById(R.id.listview);
        determine= (TextView) view.findViewById(R.id.determine);
        reset= (TextView) view.findViewById(R.id.reset);

		WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
		wm.getDefaultDisplay().getWidth();
		int height = wm.getDefaultDisplay().getHeight();
		ViewGroup.LayoutParams params = content_view.getLayoutParams();
		// Multiplying before dividing keeps precision, so a 1920 px screen gives 1920*6/10 = 1152
		// px.
		params.height = height*6/10;
		content_view.setLayoutParams(params);

		/**
		 * 以 GridView 的形式实现了大分类的显示，小分类显示仍然是用 ListView
		 */
		gridAdapter = new GridAdapter(mContext, BigCls);
		gridview.setAdapter(gridAdapter);

		/**
		 * 将 topsid 为 1 的小分类的 check 属性改为 false，加载到 subClsReList 中
		 */
		for (int i = 0; i < clsReList.size(); i++) {
			// Before any grid tap, the list shows the subclasses of major class 1.
			if (1 == clsReList.get(i).getTopsid()) {
				clsReList.get(i).setCheck(false);
				subClsReList.add(clsReList.get(i));
				subclsList.add(clsReList.get(i).getGrouptitle());
			}
		}
		listAdapter = new MyAdapter(mContext, subClsReList);
		listview.setAdapter(listAdapter);
        determine.setOnClickListener(this);
        reset.setOnClickListener(this);
		bg_view.setOnClickListener(this);

		/**
		 * 点击大分类时，重新加载 subClsReList 的数据
		 */
		gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int pos, long l) {
				// Grid positions are 0-based. Tapping the third cell (pos 2) gives gridPos 3 and
				// hyfl "3", and the list is refiltered to entries with topsid 3. listPos and hyzfl
				// are cleared because the old subclass belongs to another class.
				gridPos = pos + 1;
				listPos = 0;
				// 小分类列表已重新加载，旧的选中位置不再有效
				oldSubPos = 0;
				hyfl = (pos+1) + "";
				hyzfl = "";
				if (clsReList != null && clsReList.size() > 0) {
					subClsReList.clear();
					subclsList.clear();
					for (int i = 0; i < clsReList.size(); i++) {
						if (pos + 1 == clsReList.get(i).getTopsid()) {
							clsReList.get(i).setCheck(false);
							subClsReList.add(clsReList.get(i));
							subclsList.add(clsReList.get(i).getGrouptitle());
						}
					}
				}
				/**
				 * 以下设置标签红底
				 */
				if (oldPos != 0) {
					BigCls.get(oldPos - 1).setCheck(false);
				}
				BigCls.get(pos).setCheck(true);
				gridAdapter.notifyDataSetChanged();
				oldPos = pos + 1;
				listAdapter.notifyDataSetChanged();
			}
		});

		/**
		 * 点击小分类时
		 */
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
				// If no major class has been chosen, major class 1 is selected implicitly, which
				// matches the topsid-1 subclasses that init loaded.
				if (hyfl == null || hyfl.equals("")) {
					gridPos = 1;
					hyfl = 1 + "";
					oldPos = 1;
					BigCls.get(0).setCheck(true);
					gridAdapter.notifyDataSetChanged();
				}
				/**
				 * gridview 和 listview 的 position 是从 0 开始计数的，将它们分别加 1，用来恢复列表
				 */
				listPos = pos + 1;
				// hyzfl reports the subclass's sid, while listPos reports its 1-based row.
				hyzfl = subClsReList.get(pos).getSid() + "";
				if (oldSubPos != 0) {
					subClsReList.get(oldSubPos - 1).setCheck(false);
				}
				subClsReList.get(pos).setCheck(true);
				listAdapter.notifyDataSetChanged();
				oldSubPos = pos + 1;
			}
		});

		/**
		 * 点击 content_view 顶部以上区域时关闭弹窗，返回 true 以消费全部触摸事件
		 */
		content_view.setOnTouchListener(new View.OnTouchListener() {
			// Returning true consumes every touch on the content area. An ACTION_UP whose y is
			// above the view's top offset dismisses the popup.
			public boolean onTouch(View v, MotionEvent event) {
				int height = content_view.findViewById(R.id.content_view).getTop();
				int y=(int) event.getY();
				if(event.getAction()==MotionEvent.ACTION_UP){
					if(y<height){
						dismiss();
					}
				}
				return true;
			}
		});
	}

	/**
	 * 将选择项刷新为用户上次选取的项目
	 * @param oldPos
	 * @param oldSubPos
	 */
	public void FreshData(int oldPos, int oldSubPos) {
		/**
		 * position 为大类-1，true 为选中，false 为未选中
		 */
		int index = oldPos -1;
		// All cells are cleared first, so only the restored cell ends up checked.
		if (index >= 0) {
			//先将大分类所有的 check 属性都设置为 false，重置状态
			for (int i = 0; i < this.BigCls.size(); i++) {
				this.BigCls.get(i).setCheck(false);
			}
			this.oldPos = oldPos;
			//设置某一个大分类的 check 为 true 亮红
			this.BigCls.get(index).setCheck(true);
			gridAdapter.notifyDataSetChanged();
			//加载某一个大分类下的小分类
			subClsReList.clear();
			subclsList.clear();
			for (int i = 0; i < clsReList.size(); i++) {
				if (oldPos == clsReList.get(i).getTopsid()) {
					clsReList.get(i).setCheck(false);
					subClsReList.add(clsReList.get(i));
					subclsList.add(clsReList.get(i).getGrouptitle());
				}
			}
			//小分类恢复
			int i = oldSubPos - 1;
			this.oldSubPos = oldSubPos;
			if (i >= 0) {
				this.subClsReList.get(i).setCheck(true);
			}
			listAdapter.notifyDataSetChanged();
		} else {//未选大分类时，默认加载第一个大分类下的小分类
			hyfl = "";
			hyzfl = "";
			gridPos = 0;
			listPos = 0;
			this.oldSubPos = 0;
			if (this.oldPos != 0) {
				this.BigCls.get(this.oldPos -1).setCheck(false);
				gridAdapter.notifyDataSetChanged();
			}
			this.oldPos = 0;
			subClsReList.clear();
			subclsList.clear();
			for (int i = 0; i < clsReList.size(); i++) {
				if (1 == clsReList.get(i).getTopsid()) {
					clsReList.get(i).setCheck(false);
					subClsReList.add(clsReList.get(i));
					subclsList.add(clsReList.get(i).getGrouptitle());
				}
			}
			listAdapter.notifyDataSetChanged();
		}
	}

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Dismisses first, then forwards the tapped position to the item listener if one is set.
        this.dismiss();
        if (mItemSelectListener != null) {
            mItemSelectListener.onItemClick(position);
        }
    }

	@Override
	public void onClick(View v) {
		// popClickListener must be set through setclickListener before any of these views is
		// tapped.
		switch (v.getId()) {
			case R.id.bg_view:
				popClickListener.changeColor();
				dismiss();
				break;
			case R.id.determine:
				// Null codes are turned into empty strings, so popClick never receives null.
				if (hyfl == null) {
					hyfl = "";
				}
				if (hyzfl == null) {
					hyzfl = "";
				}
				dismiss();
				popClickListener.popClick(hyfl, hyzfl, gridPos, listPos, 1);
				break;
			case R.id.reset:
				dismiss();
				// Reset reports empty codes, zero positions and op3 = 0.
				popClickListener.popClick("", "", 0, 0, 0);
				break;
			default:
				break;
		}
	}

	/**
	 * Draws each major-class cell from BigCls. A checked cell gets white text on the red
	 * background, and any other cell gets black text on the gray one. Views are recycled through
	 * ViewHolder.
	 */
	class GridAdapter extends BaseAdapter{

		private LayoutInflater inflater;
		private List<PatentGrid> BigCls;
		public GridAdapter(Context context, List<PatentGrid> BigCls) {
			inflater = LayoutInflater.from(context);
			this.BigCls = BigCls;
		}

		public int getCount() {
			return BigCls.size();
		}

		public Object getItem(int arg0) {
			return null;
		}

		public long getItemId(int arg0) {
			return 0;
		}

		public View getView(int position, View convertView, ViewGroup arg2) {
			GridAdapter.ViewHolder holder;
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.patent_grid_item, null);
				holder = new ViewHolder();
				holder.menu_name = (TextView) convertView.findViewById(R.id.menu_name);
				convertView.setTag(holder);
			} else {
				holder = (GridAdapter.ViewHolder) convertView.getTag();
			}
			holder.menu_name.setText(BigCls.get(position).getPatent_bigcls().toString());
			if (BigCls.get(position).isCheck()) {
				holder.menu_name.setTextColor(mContext.getResources()
						.getColor(com.just.agentweb.R.color.white));
				holder.menu_name.setBackgroundDrawable(mContext.getResources()
						.getDrawable(R.drawable.point_red));
			} else {
				holder.menu_name.setTextColor(mContext.getResources()
						.getColor(R.color.text_black));
				holder.menu_name.setBackgroundDrawable(mContext.getResources()
						.getDrawable(R.drawable.point_gray_bg));
			}
			return convertView;
		}

		public class ViewHolder {
			private TextView menu_name;
		}
	}

	//大分类 bean
	class PatentGrid {
		private String patent_bigcls;
		private boolean check;

		public void setPatent_bigcls(String patent_bigcls) {
			this.patent_bigcls = patent_bigcls;
		}

		public void setCheck(boolean check) {
			this.check = check;
		}

		public boolean isCheck() {
			return check;
		}

		public String getPatent_bigcls() {
			return patent_bigcls;
		}
	}

	//小分类适配器
	class MyAdapter extends BaseAdapter {

		Context context;
		LayoutInflater inflater;
		List<PatentClsResponse.Info> subClsReList;

		public MyAdapter(Context context, List<PatentClsResponse.Info> subClsReList) {

			this.inflater = LayoutInflater.from(context);
			this.context = context;
			this.subClsReList = subClsReList;
		}

		@Override
		public int getCount() {
			return subClsReList.size();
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
			ViewHolder viewHolder = null;
			if (convertView == null) {
				viewHolder = new ViewHolder();
				convertView = inflater.inflate(R.layout.spiner_item_layout,
						null);
				viewHolder.mTextView = (TextView) convertView
						.findViewById(R.id.spiner_tv);
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}
			if (subClsReList.get(position).isCheck()) {
				viewHolder.mTextView.setTextColor(context.getResources()
						.getColor(R.color.main_color));
			} else {
				viewHolder.mTextView.setTextColor(context.getResources()
						.getColor(R.color.user_text_black));
			}
			viewHolder.mTextView.setText(subClsReList.get(position).getGrouptitle());
			return convertView;
		}

		public class ViewHolder {
			public TextView mTextView;
		}
	}
}
