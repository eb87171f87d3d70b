package com.aldavik.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import com.aldavik.activity.R;
import com.aldavik.adapter.PatentPopAdapter;
import com.aldavik.entity.AppearanceResult;

import java.util.List;

/**
 * Pop-up of the design-patent classes (the list the caller builds: row 0 "全部" with sid 0, then the
 * classes). A tapped row is shown checked; confirm reports the checked class's sid as hyfl ("" for
 * 全部 or none), its 1-based row (0 none) and 1; reset reports "", 0 and 0. Both close the window,
 * as does the dimmed area, which only asks the caller to restore its tab colours.
 */
public class AppearancePopWindow extends PopupWindow implements View.OnClickListener {

    private Context mContext;
    private List<AppearanceResult> appClsList;
    private PatentPopAdapter mAdapter;
    private PopClickListener popClickListener;
    /** 1-based row of the checked class; 0 when none is checked. */
    private int listPos;

    public interface PopClickListener {
        void popClick(String hyfl, int listPos, int clsType);

        void changeColor();
    }

    public AppearancePopWindow(Context context, List<AppearanceResult> appClsList) {
        super(context);
        this.mContext = context;
        this.appClsList = appClsList;
        init();
    }

    public void setclickListener(PopClickListener popClickListener) {
        this.popClickListener = popClickListener;
    }

    private void init() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.patent_window_layout, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        // the design classes have no industries: only the list is shown
        view.findViewById(R.id.gridview).setVisibility(View.GONE);
        ScollListView listview = (ScollListView) view.findViewById(R.id.listview);
        mAdapter = new PatentPopAdapter(mContext, appClsList);
        listview.setAdapter(mAdapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int pos, long id) {
                check(pos + 1);
            }
        });
        view.findViewById(R.id.determine).setOnClickListener(this);
        view.findViewById(R.id.reset).setOnClickListener(this);
        view.findViewById(R.id.bg_view).setOnClickListener(this);
    }

    /** Checks the row at a 1-based position (0 checks none). */
    private void check(int pos) {
        for (int i = 0; i < appClsList.size(); i++) {
            appClsList.get(i).setCheck(i == pos - 1);
        }
        listPos = pos;
        mAdapter.notifyDataSetChanged();
    }

    /** Shows the row the caller last confirmed (1-based; 0 for none) as checked again. */
    public void FreshData(int listPos) {
        check(listPos);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bg_view:
                dismiss();
                popClickListener.changeColor();
                break;
            case R.id.determine:
                String hyfl = "";
                if (listPos > 0 && appClsList.get(listPos - 1).getSid() != 0) {
                    hyfl = appClsList.get(listPos - 1).getSid() + "";
                }
                dismiss();
                popClickListener.popClick(hyfl, listPos, 1);
                break;
            case R.id.reset:
                check(0);
                dismiss();
                popClickListener.popClick("", 0, 0);
                break;
            default:
                break;
        }
    }
}
