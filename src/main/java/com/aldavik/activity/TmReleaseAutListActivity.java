/*
 * Hosts two fragment tabs under R.id.release_content and switches between them when the user taps
 * the tab headers. Each fragment is created the first time its tab is selected, then only hidden
 * or shown, so its state survives tab switches. Every tab switch first clears both headers with
 * resetImgColor, and setSelect then hides both fragments, shows the chosen one and highlights its
 * header. The header bar can close the screen, open a popup menu anchored to the root layout, or
 * log an analytics event and open TmReleaseActivity.
 */
package com.aldavik.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.aldavik.R;
import com.aldavik.fragment.TmReleaseFragment;
import com.aldavik.fragment.TmReleaseListFragment;
import com.aldavik.mvp.base.BasePresenter;
import com.aldavik.mvp.base.BaseView;
import com.aldavik.mvp.base.impl.BasePresenterActivity;
import com.aldavik.mvp.base.impl.BasePresenterImpl;
import com.aldavik.view.RightMenuView;
import com.umeng.analytics.MobclickAgent;

/**
 * 我发布的
 */
public class TmReleaseAutListActivity extends BasePresenterActivity<BasePresenter> implements View.OnClickListener,BaseView {

    private View leftView;
    private View rightView;

    private View is_aut_view;
    private View is_aut_line;
    private TextView is_aut;

    private View no_aut_view;
    private View no_aut_line;
    private TextView no_aut;

    private TextView push_tm;

    /**
     * Both stay null until their tab is first selected; after that the same instance is reused, so
     * a null check tells whether it has been added yet.
     */
    private TmReleaseFragment tmReleaseFragment;
    private TmReleaseListFragment tmReleaseListFragment;

    private Intent intent;

    /**
     * Holds the most recently opened popup menu so onDestroy can dismiss it; it stays null if the
     * menu was never opened.
     */
    private RightMenuView rightMenuView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.release_layout);
        initView();
        // Must follow initView, because setSelect recolours header views that initView looks up;
        // tab 0 is selected on launch.
        setSelect(0);
    }

    private void initView() {
        leftView = findViewById(R.id.left_view);
        rightView = findViewById(R.id.right_view);

        is_aut_view = findViewById(R.id.is_aut_view);
        is_aut_line = findViewById(R.id.is_aut_line);
        no_aut_view = findViewById(R.id.no_aut_view);
        no_aut_line = findViewById(R.id.no_aut_line);
        is_aut = (TextView) findViewById(R.id.is_aut);
        no_aut = (TextView) findViewById(R.id.no_aut);

        push_tm = (TextView) findViewById(R.id.push_tm);

        leftView.setOnClickListener(this);
        rightView.setOnClickListener(this);

        is_aut_view.setOnClickListener(this);
        no_aut_view.setOnClickListener(this);

        push_tm.setOnClickListener(this);

    }

    /**
     * Position 0 selects the first fragment and position 1 the second; any other value only hides
     * both fragments and commits an empty switch.
     */
    private void setSelect(int position){
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // Hiding everything first leaves exactly the chosen fragment visible after the commit,
        // whether it is newly added or already present.
        hideFragment(transaction);

        switch (position){
            case 0:
                // The first selection adds the fragment, which also shows it; later selections
                // only show it again.
                if (tmReleaseFragment == null){
                    tmReleaseFragment = new TmReleaseFragment();
                    transaction.add(R.id.release_content,tmReleaseFragment);
                }else {
                    transaction.show(tmReleaseFragment);
                }
                // Only the chosen header is highlighted here; clearing the other header is left to
                // resetImgColor, which onClick calls before each switch.
                is_aut_line.setBackgroundColor(getResources().getColor(R.color.main_color));
                is_aut.setTextColor(getResources().getColor(R.color.main_color));
                break;
            case 1:
                if (tmReleaseListFragment == null){
                    tmReleaseListFragment = new TmReleaseListFragment();
                    transaction.add(R.id.release_content,tmReleaseListFragment);
                }else {
                    transaction.show(tmReleaseListFragment);
                }
                no_aut_line.setBackgroundColor(getResources().getColor(R.color.main_color));
                no_aut.setTextColor(getResources().getColor(R.color.main_color));
                break;
        }
        transaction.commit();

    }

    /**
     * Fragments that were never created are skipped, because hiding a null fragment is not
     * possible.
     */
    private void hideFragment(FragmentTransaction transaction){
        if (tmReleaseFragment != null){
            transaction.hide(tmReleaseFragment);
        }
        if (tmReleaseListFragment != null){
            transaction.hide(tmReleaseListFragment);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.left_view:
                finish();
            break;
            case R.id.right_view:
                //显示进入侧滑对话框
                rightMenuView =new RightMenuView(this);
                // Keeps the popup's isShowing flag in step when it is closed by any route,
                // matching the true value set right after it is shown.
                rightMenuView.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        rightMenuView.isShowing=false;
                    }
                });
                rightMenuView.showAtLocation((View) findViewById(R.id.tm_release), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,0,0);
                rightMenuView.isShowing=true;
            break;
            case R.id.is_aut_view:
                resetImgColor();
                setSelect(0);
            break;
            case R.id.no_aut_view:
                resetImgColor();
                setSelect(1);
            break;
            case R.id.push_tm:
                // The event is logged before navigation, so it is counted even if the next screen
                // fails to open.
                MobclickAgent.onEvent(this,"fb_tm");
                intent = new Intent(this, TmReleaseActivity.class);
                startActivity(intent);
            break;
        }
    }

    /**
     * Returns both headers to the unselected look, a transparent underline and black text, so
     * setSelect can then highlight a single one.
     */
    private void resetImgColor(){
        is_aut_line.setBackgroundColor(getResources().getColor(R.color.transparent));
        is_aut.setTextColor(getResources().getColor(R.color.user_text_black));

        no_aut_line.setBackgroundColor(getResources().getColor(R.color.transparent));
        no_aut.setTextColor(getResources().getColor(R.color.user_text_black));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the popup window from outliving the activity it is attached to.
        if(rightMenuView!=null)
            rightMenuView.dismiss();
    }

    @Override
    public BasePresenter initPresenter() {
        // The anonymous subclass overrides nothing; it only binds a base presenter to this
        // activity as its view.
        return new BasePresenterImpl<BaseView>(this){};
    }

    @Override
    public boolean isContainFragment() {
        return true;
    }

    @Override
    public String getUnderstandableName() {
        return "我的发布";
    }
}
