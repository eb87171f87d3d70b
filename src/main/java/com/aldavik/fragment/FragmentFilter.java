/*
 * Shows a frameless, full-window filter dialog built around a DropDownMenu with three tabs:
 * status, category and industry. Each view creation rebuilds the category and industry
 * Selectedable lists from string-array resources. The tab views are inflated only while popupViews
 * does not hold three entries, and they are reused after that. The root view is also cached and
 * reused across view recreations. A status pick is sent at once to the host activity's CallBack,
 * while the category and industry tabs send their selected items as Gson JSON when OK is pressed.
 * The host activity must implement CallBack.
 */
package com.aldavik.fragment;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import com.google.gson.Gson;
import com.aldavik.activity.R;
import com.aldavik.adapter.CategoryDropDownAdapter;
import com.aldavik.adapter.IndustryDropDownAdapter;
import com.aldavik.adapter.ListDropDownAdapter;
import com.aldavik.entity.Selectedable;
import com.aldavik.util.ResUtils;
import com.aldavik.view.CallBack;
import com.aldavik.view.DropDownMenu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Info: 筛选弹窗
 */

public class FragmentFilter extends AppCompatDialogFragment {

    private View rootView;
    private DropDownMenu mDropDownMenu;
    /**
     * Three headers, one per entry added to popupViews; initView relies on that count being 3.
     */
    private String headers[] = {"按状态", "按分类", "按行业"};
    /**
     * Lives as long as the fragment instance, so its size tells initView whether the tab views
     * were already built.
     */
    private List<View> popupViews = new ArrayList<>();

    private ListDropDownAdapter statusAdapter;
    private CategoryDropDownAdapter categoryAdapter;
    private IndustryDropDownAdapter industryAdapter;
    private String[] search_status;
    private String[] search_category;
    private String[] search_industry;
    private List<Selectedable> categoryList;
    private List<Selectedable> industryList;

    private CallBack callback;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException during attach if the host activity does not implement
        // CallBack.
        callback = (CallBack) getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No frame on a Holo Light theme, so the dialog's content fills the window instead of a
        // centered card.
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Holo_Light);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        // The cached root may still be attached to the previous dialog's window; a view can have
        // only one parent, so it is detached first to avoid an IllegalStateException when it is
        // added again.
        if (rootView == null) {
            // Inflated with a null parent, so the root element's layout params in the XML are not
            // applied.
            rootView = inflater.inflate(R.layout.fragment_filter, null);
        } else {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mDropDownMenu = view.findViewById(R.id.dropDownMenu);

        view.findViewById(R.id.iv_filter_close).setOnClickListener(view1 -> {
            dismiss();
        });

        search_status = getResources().getStringArray(R.array.search_status);
        search_category = getResources().getStringArray(R.array.search_class);
        categoryList = new ArrayList<>();
        // Starts at 1, so entry 0 of the array is never offered; each item's id and single include
        // value equal its array index, for example search_category[3] gives id 3 and include {3},
        // and the list has length − 1 items.
        for (int i = 1; i < search_category.length; i++) {
            Selectedable category = new Selectedable();
            category.setId(i);
            category.setName(search_category[i]);
            category.setSelected(false);
            category.setInclude(new int[]{i});
            categoryList.add(category);
        }
        search_industry = getResources().getStringArray(R.array.search_industry);
        industryList = new ArrayList<>();
        // Starts at 0, so every industry entry is offered; its include array comes from ResUtils
        // for index i and the mapping array resource.
        for (int i = 0; i < search_industry.length; i++) {
            Selectedable industry = new Selectedable();
            industry.setId(i);
            industry.setName(search_industry[i]);
            industry.setSelected(false);
            industry.setInclude(ResUtils.getResIdArray(getActivity(), i, R.array.industry_category_mapping));
            industryList.add(industry);
        }

        initView();
    }

    private void initView() {
        // Builds the three tab views on first use; once all three exist, the menu is only shown
        // again.
        if (popupViews.size() != 3) {
            //将下拉菜单添加到适配器中
            initPopupViews();
        } else
            mDropDownMenu.show();
    }

    private void initPopupViews() {
        // Clearing first means a build always yields exactly three entries in header order.
        popupViews.clear();

        //状态列表
        View status = LayoutInflater.from(getActivity()).inflate(R.layout.menu_drop_status, null);
        ListView listView = status.findViewById(R.id.lv_filter);
        statusAdapter = new ListDropDownAdapter(getActivity(), Arrays.asList(search_status));
        listView.setAdapter(statusAdapter);
        ViewGroup.LayoutParams layoutParams = listView.getLayoutParams();
        // Forces the status list to the full display height in pixels, whatever height the layout
        // declares.
        layoutParams.height = ((WindowManager) (getActivity().getSystemService(Context.WINDOW_SERVICE))).getDefaultDisplay().getHeight();
        listView.setLayoutParams(layoutParams);
        // Row i maps to search_status[i] because the adapter wraps that same array; the menu is
        // closed before the dialog is dismissed.
        listView.setOnItemClickListener((adapterView, view, i, l) -> {
            statusAdapter.setCheckItem(i);
            if (callback != null) {
                callback.sendMessage("status", search_status[i]);
            }
            mDropDownMenu.closeMenu();
            getDialog().dismiss();
        });
        popupViews.add(status);

        //分类列表
        View category = LayoutInflater.from(getActivity()).inflate(R.layout.menu_drop_category, null);
        GridView gridView = category.findViewById(R.id.gv_filter);
        categoryAdapter = new CategoryDropDownAdapter(getActivity(), categoryList);
        gridView.setAdapter(categoryAdapter);
        // Grid taps only change which items are selected; nothing is sent until OK is pressed.
        gridView.setOnItemClickListener((adapterView, view, i, l) -> {
            categoryAdapter.setCheckItem(i);
        });
        TextView categoryOk = category.findViewById(R.id.tv_filter_ok);
        categoryOk.setOnClickListener( view -> {
            // Gson serializes whatever getSelectedItems returns, including each Selectedable's id,
            // name and include array.
            List<Selectedable> categorySelected = categoryAdapter.getSelectedItems();
            Gson gson = new Gson();
            if (callback != null) {
                callback.sendMessage("category", gson.toJson(categorySelected));
            }
            getDialog().dismiss();
        });
        TextView categoryReset = category.findViewById(R.id.tv_filter_reset);
        categoryReset.setOnClickListener(view -> {
            // Clears the category selections without sending anything or closing the dialog.
            categoryAdapter.resetAll();
        });
        popupViews.add(category);

        //行业列表
        View industry = LayoutInflater.from(getActivity()).inflate(R.layout.menu_drop_industry, null);
        gridView = industry.findViewById(R.id.gv_filter);
        industryAdapter = new IndustryDropDownAdapter(getActivity(), industryList);
        gridView.setAdapter(industryAdapter);
        // The industry tab starts with item 0 selected, unlike the category tab, which starts with
        // nothing selected.
        industryAdapter.setCheckItem(0);
        gridView.setOnItemClickListener((adapterView, view, i, l) -> {
            industryAdapter.setCheckItem(i);
        });
        TextView industryOk = industry.findViewById(R.id.tv_filter_ok);
        industryOk.setOnClickListener( view -> {
            List<Selectedable> categorySelected = industryAdapter.getSelectedItems();
            Gson gson = new Gson();
            if (callback != null) {
                callback.sendMessage("category", gson.toJson(categorySelected));
            }
            getDialog().dismiss();
        });
        TextView industryReset = industry.findViewById(R.id.tv_filter_reset);
        industryReset.setOnClickListener(view -> {
            // Resets the industry grid through its own reset method, without sending anything or
            // closing the dialog.
            industryAdapter.reset();
        });
        popupViews.add(industry);

        //透明内容区，点击关闭
        TextView textView = new TextView(getActivity());
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // Color 0 is ARGB 0x00000000, fully transparent, so the screen below shows through.
        textView.setBackgroundColor(0);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        textView.setOnClickListener( view -> getDialog().dismiss());

        //init dropdownview
        mDropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, textView);
    }
}
