package com.aldavik.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.aldavik.activity.R;

/**
 * 商标页菜单: the trademark tab's fixed entries (main_menu titles, each with its icon). The tab
 * opens a screen by an entry's position, so the order here is the order it expects.
 */
public class MainGridMenuAdapter extends MainPageMenuAdapter {
    private static final int[] ICONS = {R.drawable.icon_mp_buytm, R.drawable.icon_mp_reg, R.drawable.icon_mp_hot,
            R.drawable.icon_more_vi_design, R.drawable.icon_mp_tmaj, R.drawable.icon_mp_zlsq,
            R.drawable.icon_more_dpzr, R.drawable.icon_more_biz};

    public MainGridMenuAdapter(Context context) {
        this(context, context.getResources().getStringArray(R.array.main_menu));
    }

    private MainGridMenuAdapter(Context context, String[] titles) {
        super(context, titles, icons(context, titles.length));
    }

    private static Drawable[] icons(Context context, int count) {
        Drawable[] icons = new Drawable[count];
        for (int i = 0; i < count; i++) {
            icons[i] = ContextCompat.getDrawable(context, ICONS[i % ICONS.length]);
        }
        return icons;
    }
}
