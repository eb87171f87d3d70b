/*
 * Shows Selectedable items as grid cells and keeps the choice in the items themselves, through
 * setSelected, rather than in the adapter. Taps reach setCheckItem, which flips one item and
 * redraws; getSelectedItems reads the flags back and resetAll clears them. The list is the
 * caller's own, so its flags outlive the adapter.
 */
package com.aldavik.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.aldavik.activity.R;
import com.aldavik.entity.Selectedable;

import java.util.ArrayList;
import java.util.List;

/**
 * The class grid of the search filter: any number of classes can be chosen; a tap toggles one.
 */
public class CategoryDropDownAdapter extends BaseAdapter {

    private final Context context;
    /**
     * Protected so the single-choice subclass can rewrite every flag in its own setCheckItem.
     */
    protected final List<Selectedable> list;

    public CategoryDropDownAdapter(Context context, List<Selectedable> list) {
        this.context = context;
        this.list = list;
    }

    /** Chooses the item, or leaves it when it was chosen. */
    public void setCheckItem(int position) {
        Selectedable item = list.get(position);
        item.setSelected(!item.isSelected());
        notifyDataSetChanged();
    }

    /** The chosen items, in grid order. */
    public List<Selectedable> getSelectedItems() {
        // A fresh list on each call, empty when nothing is chosen; changing it leaves the items'
        // flags alone.
        List<Selectedable> selected = new ArrayList<>();
        for (Selectedable item : list) {
            if (item.isSelected()) {
                selected.add(item);
            }
        }
        return selected;
    }

    /** Leaves every item. */
    public void resetAll() {
        for (Selectedable item : list) {
            item.setSelected(false);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_drop_down_grid, parent, false);
        }
        TextView text = convertView.findViewById(R.id.text);
        Selectedable item = list.get(position);
        text.setText(item.getName());
        // The selected state and the colour are both set on every call, so a recycled cell never
        // keeps the previous item's look; chosen cells are red, the others gray.
        text.setSelected(item.isSelected());
        text.setTextColor(ContextCompat.getColor(context, item.isSelected() ? R.color.red : R.color.font_gray));
        return convertView;
    }
}
