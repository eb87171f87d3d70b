package com.aldavik.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.PopupWindow;

import com.aldavik.activity.R;
import com.aldavik.adapter.MainPageGridMenuAdapter;
import com.aldavik.entity.ADItem;

import java.util.List;

/**
 * 更多业务弹窗: a grid of the business entries that don't fit on the home page. A tap hands the
 * entry and its position to the listener and closes the window; a tap outside the grid closes it.
 */
public class MoreBizzPopupWindow extends PopupWindow {

    private final List<ADItem> menus;
    private OnItemClickListener onItemClickListener;

    public MoreBizzPopupWindow(Activity activity, List<ADItem> menus) {
        super(activity);
        this.menus = menus;
        View contentView = LayoutInflater.from(activity).inflate(R.layout.pop_more_bizz, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(0x80000000));
        setFocusable(true);
        setOutsideTouchable(true);
        GridView grid = contentView.findViewById(R.id.gv_more_bizz);
        grid.setAdapter(new MainPageGridMenuAdapter(activity, menus));
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dismiss();
                if (onItemClickListener != null) {
                    onItemClickListener.onCallBack(MoreBizzPopupWindow.this.menus.get(position), position);
                }
            }
        });
        contentView.findViewById(R.id.v_more_bizz_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /** Shows the window over the whole screen of the given view. */
    public void show(View parent) {
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    public interface OnItemClickListener {
        void onCallBack(ADItem menu, int position);
    }
}
