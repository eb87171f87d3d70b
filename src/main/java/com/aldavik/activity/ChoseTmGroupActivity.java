/*
 * Lets the user pick at most one group inside a trademark class and return its id to the caller.
 * onCreate turns the caller's 1-based class number into a list index. It reads that class's groups
 * from bundled JSON and builds one unchecked ChoseCls row per group. initView shows the rows in a
 * grid, whose taps toggle a single selection and show the group's items in a hint. The Determine
 * button sends the selected group_id back through setResult.
 */
package com.aldavik.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.aldavik.adapter.TmGroupAdapter;
import com.aldavik.base.BaseActivity;
import com.aldavik.entity.ChoseCls;
import com.aldavik.entity.SearchGroup;
import com.aldavik.util.UtilString;
import com.aldavik.view.MyGridView;
import com.aldavik.view.MyScrollView;
import com.aldavik.view.RightMenuView;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择商标国际分类下的群组
 */
public class ChoseTmGroupActivity extends BaseActivity {
    @Bind(R.id.left_view)
    ImageView leftView;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.title_num)
    TextView titleNum;
    @Bind(R.id.right_view)
    ImageView rightView;
    @Bind(R.id.right_txt)
    TextView rightTxt;
    @Bind(R.id.main_title)
    RelativeLayout mainTitle;
    @Bind(R.id.tm_group_gridview)
    MyGridView tmGroupGridview;
    @Bind(R.id.scrollview)
    MyScrollView scrollview;
    @Bind(R.id.btn_determine)
    TextView btnDetermine;
    @Bind(R.id.group_hint)
    TextView groupHint;
    @Bind(R.id.chose_tm_group)
    RelativeLayout choseTmGroup;
    /**
     * 传入的分类
     */
    private String cls_id;
    /**
     * 商品/服务列表
     */
    private SearchGroup searchGroup;
    /**
     * 是否选择的参数
     */
    private List<ChoseCls> groupList = new ArrayList<ChoseCls>();
    /**
     * 适配器
     */
    private TmGroupAdapter tmGroupAdapter;
    /**
     * 分类（-1）的值，即列表下标
     */
    private int classId;
    /**
     * 菜单布局
     */
    private RightMenuView rightMenuView;
    /**
     * 上一个选中的值
     */
    private int oldCheck;
    /**
     * 返回选择结果
     */
    private Intent intent;
    /**
     * 选中的群组Id
     */
    private String group_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chose_tm_group_layout);
        ButterKnife.bind(this);
        cls_id = getIntent().getStringExtra("cls_id");
        // cls_id is 1-based while the parsed list is 0-based, so "1" maps to index 0. A null or
        // non-numeric extra makes parseInt throw.
        classId = Integer.parseInt(cls_id) - 1;
        Gson gson = new Gson();
        // The whole class catalogue is parsed from the JSON constant in UtilString each time the
        // screen is created.
        searchGroup = gson.fromJson(UtilString.SEARCHGROUP, SearchGroup.class);

        // Each group becomes a row holding its subclass id and its sub-items joined with commas.
        // For example, subdata [a, b] becomes "a,b,", with a trailing comma.
        for (int i = 0; i < searchGroup.getList().get(classId).getData().size(); i++) {
            ChoseCls choseCls = new ChoseCls();
            choseCls.setCheck(false);
            choseCls.setCls(searchGroup.getList().get(classId).getData().get(i).getSubclassid());
            String s = "";
            for (int k = 0; k < searchGroup.getList().get(classId).getData().get(i).getSubdata().size(); k++) {
                s = s + searchGroup.getList().get(classId).getData().get(i).getSubdata().get(k) + ",";
            }

            choseCls.setCls_num(s);
            groupList.add(choseCls);
        }
        initView();
    }

    private void initView() {
        tmGroupAdapter = new TmGroupAdapter(ChoseTmGroupActivity.this, groupList);
        tmGroupGridview.setAdapter(tmGroupAdapter);
        tmGroupGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping the group that is already selected deselects it. group_id becomes an
                // empty string, not null, and that is what Determine returns in this case.
                if (group_id != null && group_id.equals(groupList.get(position).getCls())) {
                    groupList.get(position).setCheck(false);
                    groupHint.setVisibility(View.GONE);
                    group_id = "";
                } else {
                    // The row selected last is cleared before the new one is checked, so one row
                    // at most stays checked. oldCheck starts at 0 and row 0 starts unchecked, so
                    // the first tap just sets false again.
                    groupList.get(oldCheck).setCheck(false);
                    groupList.get(position).setCheck(true);
                    groupHint.setVisibility(View.VISIBLE);
                    groupHint.setText(groupList.get(position).getCls_num());
                    group_id = groupList.get(position).getCls();
                }
                tmGroupAdapter.notifyDataSetChanged();
                // oldCheck is updated in both branches, so a deselected row is what the next tap
                // clears.
                oldCheck = position;
            }
        });
    }

    /**
     * This screen sends no requests, so the BaseActivity result callbacks have nothing to do.
     */
    @Override
    protected void getSuccessRequest(Object result) {

    }

    @Override
    protected void getSuccessRequest(String result) {

    }

    @Override
    protected void getimageRequest(Bitmap bitmap, boolean isSuccess) {

    }

    @OnClick({R.id.left_view, R.id.right_view, R.id.btn_determine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_view:
                finish();
                break;
            case R.id.right_view:
                // A new menu is built on every tap; the dismiss listener keeps its isShowing flag
                // in step with the popup's real state.
                rightMenuView = new RightMenuView(ChoseTmGroupActivity.this);
                rightMenuView.setOnDismissListener(new PopupWindow.OnDismissListener() {

                    @Override
                    public void onDismiss() {
                        rightMenuView.isShowing = false;
                    }
                });
                // The popup is anchored to the root chose_tm_group layout at the bottom centre of
                // the window.
                rightMenuView.showAtLocation((View) findViewById(R.id.chose_tm_group), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                rightMenuView.isShowing = true;
                break;
            case R.id.btn_determine:
                // group_id is null if no row was ever tapped, and "" if the last tap deselected a
                // row.
                intent = new Intent();
                intent.putExtra("group_id", group_id);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The open popup is dismissed so it does not outlive its activity's window.
        if (rightMenuView != null) {
            rightMenuView.dismiss();
        }
    }
}
