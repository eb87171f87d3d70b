/*
 * Fills the home page's fixed three-cell special-offer grid from parallel arrays. Each cell takes
 * its image from imageIds and its price and two hint lines from string resources at the same
 * index. The cell count comes from imageIds.length, so price1, text1 and text2 must stay the same
 * length as imageIds.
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

/**首页的特价版块*/
public class SpecialGridAdapter extends BaseAdapter {
	LayoutInflater inflater;
	private String[] price1;
	/**
	 * Declared but never assigned or read here.
	 */
	private String[] price2;
	private String[] text1;
    private String[] text2;
    /**
     * Sets the cell count; entry i pairs with price1[i], text1[i] and text2[i].
     */
    private int[] imageIds = {R.drawable.home_special_01,
                              R.drawable.home_special_02,
                              R.drawable.home_special_03 };

    public SpecialGridAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        // Resources are read once in the constructor, so the texts follow the Context's locale at
        // creation time.
        price1= new String[] {	context.getString(R.string.tejia1_0),
        						context.getString(R.string.tejia2_0),
        						context.getString(R.string.tejia3_0)};
        text1=new String[] {
        		context.getString(R.string.special_text1_1),
        		context.getString(R.string.special_text1_2),
        		context.getString(R.string.special_text1_3)};
        text2=new String[] {
        		context.getString(R.string.special_text2_1),
        		context.getString(R.string.special_text2_2),
        		context.getString(R.string.special_text2_3)};
    }
    public class ViewHolder {
        private ImageView special_img;
		private TextView amount1;
        private TextView text_hint1;
        private TextView text_hint2;
    }
    @Override
    public int getCount()
    {
          return imageIds.length;
    }
    @Override
    public Object getItem(int i)
    {
          return null;
    }
    @Override
    public long getItemId(int i)
    {
          return 0;
    }
    @Override
    public View getView(int i, View view, ViewGroup viewGroup)
    {
    	ViewHolder holder = null;
        // A new cell is inflated and its holder stored in the tag; a recycled cell reuses its
        // holder, and all four views are reset below.
        if (view == null) {
        	holder=new ViewHolder();
        	view=inflater.inflate(R.layout.special_grid_item, null);
        	holder.amount1=(TextView) view.findViewById(R.id.amount1);
        	holder.text_hint1=(TextView) view.findViewById(R.id.text_hint1);
        	holder.text_hint2=(TextView) view.findViewById(R.id.text_hint2);
            holder.special_img = (ImageView) view.findViewById(R.id.special_img);
            view.setTag(holder);
        } else {
        	holder=(ViewHolder) view.getTag();
        }
        // Index i runs from 0 to 2 because getCount returns imageIds.length.
        holder.amount1.setText(price1[i].toString());
        holder.special_img.setImageResource(imageIds[i]);
        holder.text_hint1.setText(text1[i].toString());
        holder.text_hint2.setText(text2[i].toString());
        return view;
    }
}
