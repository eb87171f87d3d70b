package com.aldavik.adapter;

import android.content.Context;

import com.aldavik.entity.Selectedable;

import java.util.List;

/**
 * The industry grid of the search filter: one industry is chosen at a time.
 */
public class IndustryDropDownAdapter extends CategoryDropDownAdapter {

    public IndustryDropDownAdapter(Context context, List<Selectedable> list) {
        super(context, list);
    }

    /** Chooses this industry instead of the one chosen before. */
    @Override
    public void setCheckItem(int position) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelected(i == position);
        }
        notifyDataSetChanged();
    }

    /** Back to the first industry, as when the filter opened. */
    public void reset() {
        setCheckItem(0);
    }
}
