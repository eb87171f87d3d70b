/*
 * Lets the user pick trademark classes from two grids. One grid lists every class from the
 * search_class array, skipping entry 0, and the other lists eight fixed popular class numbers. The
 * selection is kept twice, as check flags on ChoseCls items and as the comma-separated
 * class-number string morebigclass, and each click handler updates both grids and the string
 * together. The "puname" extra picks the mode. With "1" several classes can be toggled and the
 * confirm button returns morebigclass; otherwise a single tap returns "cls_id" and "cls_name" at
 * once and closes the screen.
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

import com.aldavik.adapter.ChoseClsAdapter;
import com.aldavik.base.BaseActivity;
import com.aldavik.entity.ChoseCls;
import com.aldavik.view.MyGridView;
import com.aldavik.view.MyScrollView;
import com.aldavik.view.RightMenuView;

import java.util.ArrayList;
import java.util.List;

/**
 * 类别选择
 */

public class TmClsChoceActivity extends BaseActivity {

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
    @Bind(R.id.hot_cls_gridview)
    MyGridView hotClsGridview;
    @Bind(R.id.all_cls_gridview)
    MyGridView allClsGridview;
    @Bind(R.id.scrollview)
    MyScrollView scrollview;
    @Bind(R.id.btn_determine)
    TextView btnDetermine;
    @Bind(R.id.tm_cls_choce)
    RelativeLayout tmClsChoce;

    private RightMenuView rightMenuView;
    private Intent intent;

    private ChoseClsAdapter hotAdapter;
    private ChoseClsAdapter allAdapter;
    /**
     * hotClsList is parallel to hotMenu, so hotClsList.get(i) stands for class hotMenu[i].
     * allClsList index k stands for class k+1.
     */
    private List<ChoseCls> hotClsList = new ArrayList<>();
    private List<ChoseCls> allClsList = new ArrayList<>();
    /**
     * Selected class numbers joined by commas, for example "3,25". It stays null if no extra was
     * given and nothing has been tapped.
     */
    private String morebigclass;
    private String[] morebigclassArray;
    /**
     * Class numbers, not list indexes. Each must lie between 1 and menu.length-1 because it
     * indexes menu and, minus one, allClsList.
     */
    private int[] hotMenu = {25, 3, 30, 14, 35, 43, 33, 16};
    /**
     * "0" unless the caller passes "1", so the default is single-pick mode.
     */
    private String puname = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tm_cls_choce_layout);
        ButterKnife.bind(this);

        if (getIntent().getStringExtra("puname") != null) {
            puname = getIntent().getStringExtra("puname");
        }
        if (getIntent().getStringExtra("morebigclass") != null) {
            morebigclass = getIntent().getStringExtra("morebigclass");
        }
        // An empty or missing selection leaves morebigclassArray null, so no item starts checked.
        if (morebigclass != null && !morebigclass.equals("")) {
            morebigclassArray = morebigclass.split(",");
        }

        String[] menu = getResources().getStringArray(R.array.search_class);
        // Starting at 1 skips menu[0]. menu[i] is stored at index i-1, so the click handler's
        // position+1 recovers the class number; for example menu[3] sits at index 2, and a tap
        // there gives "3".
        for (int i = 1; i < menu.length; i++) {
            ChoseCls choseCls = new ChoseCls();
            choseCls.setCheck(false);
            if (morebigclassArray != null && morebigclassArray.length > 0) {
                for (int j = 0; j < morebigclassArray.length; j++) {
                    // The match is an exact string comparison, so a preselected "3" checks class 3
                    // but " 3" or "03" would not.
                    if (morebigclassArray[j].equals("" + i)) {
                        choseCls.setCheck(true);
                    }
                }
            }
            choseCls.setCls(menu[i]);
            allClsList.add(choseCls);
        }
        for (int i = 0; i < hotMenu.length; i++) {
            ChoseCls choseCls = new ChoseCls();
            choseCls.setCheck(false);
            if (morebigclassArray != null && morebigclassArray.length > 0) {
                for (int j = 0; j < morebigclassArray.length; j++) {
                    if (morebigclassArray[j].equals("" + hotMenu[i])) {
                        choseCls.setCheck(true);
                    }
                }
            }
            // The hot label reuses the full-list text at the class index; hot entry 0 (class 25)
            // shows menu[25].
            choseCls.setCls(menu[hotMenu[i]]);
            hotClsList.add(choseCls);
        }

        initView();
    }

    private void initView() {

        // The confirm button is made visible only in multi-select mode.
        if (puname.equals("1")) {
            btnDetermine.setVisibility(View.VISIBLE);
        }

        allAdapter = new ChoseClsAdapter(this, allClsList);
        allClsGridview.setAdapter(allAdapter);

        hotAdapter = new ChoseClsAdapter(this, hotClsList);
        hotClsGridview.setAdapter(hotAdapter);

        allClsGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (allClsList.get(position).isCheck()) {
                    allClsList.get(position).setCheck(false);
                    allAdapter.notifyDataSetChanged();

                    // rebuild the selection from the current one, without the deselected class
                    morebigclassArray = morebigclass == null ? null : morebigclass.split(",");
                    morebigclass = "";
                    // For example, "3,25,30" with position 24 tapped (class 25) is rebuilt as
                    // "3,30". Removing the only class leaves "".
                    if (morebigclassArray != null && morebigclassArray.length > 0) {
                        for (int j = 0; j < morebigclassArray.length; j++) {
                            if (!morebigclassArray[j].equals("" + (position + 1))) {
                                if (morebigclass != null && !morebigclass.equals("")) {
                                    morebigclass = morebigclass + "," + morebigclassArray[j];
                                } else {
                                    morebigclass = "" + morebigclassArray[j];
                                }
                            }
                        }
                    }

                } else {
                    allClsList.get(position).setCheck(true);
                    allAdapter.notifyDataSetChanged();

                    // For example, "3" with position 29 tapped becomes "3,30", and an empty
                    // selection becomes "30".
                    if (morebigclass != null && !morebigclass.equals("")) {
                        morebigclass = morebigclass + "," + (position + 1);
                    } else {
                        morebigclass = "" + (position + 1);
                    }
                }

                // Flips the hot entry whose class equals position+1; position 24 (class 25) maps
                // to hot index 0. Classes outside hotMenu leave the hot grid unchanged.
                for (int i = 0; i < hotMenu.length; i++) {
                    if (hotMenu[i] == (position + 1)) {
                        if (hotClsList.get(i).isCheck()) {
                            hotClsList.get(i).setCheck(false);
                            hotAdapter.notifyDataSetChanged();
                        } else {
                            hotClsList.get(i).setCheck(true);
                            hotAdapter.notifyDataSetChanged();
                        }
                    }
                }

                // In single-pick mode the tapped class is returned straight away and the screen
                // closes, so the updated morebigclass is not sent back.
                if (!puname.equals("1")) {
                    intent = new Intent();
                    intent.putExtra("cls_id", "" + (position + 1));
                    intent.putExtra("cls_name", allClsList.get(position).getCls());
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });

        hotClsGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (hotClsList.get(position).isCheck()) {
                    hotClsList.get(position).setCheck(false);
                    hotAdapter.notifyDataSetChanged();

                    // Maps a hot position to its full-list index: hot position 1 is class 3, which
                    // sits at allClsList index 2.
                    allClsList.get(hotMenu[position] - 1).setCheck(false);
                    allAdapter.notifyDataSetChanged();

                    // rebuild the selection from the current one, without the deselected class
                    morebigclassArray = morebigclass == null ? null : morebigclass.split(",");
                    morebigclass = "";
                    if (morebigclassArray != null && morebigclassArray.length > 0) {
                        for (int j = 0; j < morebigclassArray.length; j++) {
                            // Removes the tapped hot class; for example "3,25" with hot position 0
                            // (class 25) becomes "3".
                            if (!morebigclassArray[j].equals("" + hotMenu[position])) {
                                if (morebigclass != null && !morebigclass.equals("")) {
                                    morebigclass = morebigclass + "," + morebigclassArray[j];
                                } else {
                                    morebigclass = "" + morebigclassArray[j];
                                }
                            }
                        }
                    }

                } else {
                    hotClsList.get(position).setCheck(true);
                    hotAdapter.notifyDataSetChanged();

                    allClsList.get(hotMenu[position] - 1).setCheck(true);
                    allAdapter.notifyDataSetChanged();

                    if (morebigclass != null && !morebigclass.equals("")) {
                        // Appends the class number, not the hot position; hot position 2 appends
                        // "30".
                        morebigclass = morebigclass + "," + hotMenu[position];
                    } else {
                        morebigclass = "" + hotMenu[position];
                    }
                }

                if (!puname.equals("1")) {
                    intent = new Intent();
                    intent.putExtra("cls_id", "" + hotMenu[position]);
                    intent.putExtra("cls_name", hotClsList.get(position).getCls());
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });

    }


    /**
     * No request is sent from this screen, so the three response hooks are left empty.
     */
    @Override
    protected void getSuccessRequest(Object jsonObject) {

    }

    @Override
    protected void getSuccessRequest(String response) {

    }

    @Override
    protected void getimageRequest(Bitmap response, boolean isFromMemory) {

    }


    /**
     * Back closes the screen without setting a result. The menu button opens a new popup and keeps
     * the static flag in step through its dismiss listener.
     */
    @OnClick({R.id.left_view, R.id.right_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_view:
                finish();
                break;
            case R.id.right_view:
                rightMenuView = new RightMenuView(TmClsChoceActivity.this);
                rightMenuView.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        RightMenuView.isShowing = false;
                    }
                });
                rightMenuView.showAtLocation((View) findViewById(R.id.tm_cls_choce),
                        Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                RightMenuView.isShowing = true;
                break;
        }
    }

    @OnClick(R.id.btn_determine)
    public void onViewClicked() {
        intent = new Intent();
        intent.putExtra("morebigclass", morebigclass);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the last popup created is dismissed, because each menu tap replaces rightMenuView.
        if (rightMenuView != null) {
            rightMenuView.dismiss();
        }
    }
}
