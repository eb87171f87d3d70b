/*
 * Shows a grid of the subcategories of one business category. The category name comes from the
 * launching Intent's "bus" extra and also becomes the screen title. onCreate builds the views
 * first and then asks the presenter for the full business list with the key "nav_tm". The
 * presenter calls back showGetBusListSuccessful, which picks the matching category and binds its
 * subclasses to the grid through BusGridAdapter. Tapping a cell opens BusinessDetailActivity with
 * that subclass's link as the "id" extra.
 */
package com.aldavik.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.aldavik.activity.ui.business.detail.BusinessDetailActivity;
import com.aldavik.adapter.BusGridAdapter;
import com.aldavik.entity.BusListResponse;
import com.aldavik.mvp.BusListPage;
import com.aldavik.mvp.base.impl.BasePresenterActivity;
import com.aldavik.mvp.presenter.BusListPresenter;
import com.aldavik.util.ToastUtil;

import java.util.List;

public class BusniessListActivity extends BasePresenterActivity<BusListPage.Presenter> implements BusListPage.View {
    private ImageView btnBack;
    private TextView tvTitle;
    private TextView btnRight;
    private GridView busGrid;
    private BusGridAdapter adapter;
    /**
     * Starts empty but is overwritten in onCreate by the "bus" extra, which is null when the
     * launcher omits it; a null name never matches a category below.
     */
    private String subName="";
    private List<BusListResponse.Subclass> mList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_busniess_list);
        subName=getIntent().getStringExtra("bus");
        initView();
        // Issued after initView so busGrid and its listeners exist before the presenter can report
        // back.
        presenter.getbusList("nav_tm");
    }

    @Override
    public BusListPage.Presenter initPresenter() {
        return new BusListPresenter(this);
    }

    private void initView() {
        btnBack=findViewById(R.id.btn_back);
        tvTitle=findViewById(R.id.tv_title);
        btnRight=findViewById(R.id.btn_right);
        busGrid=findViewById(R.id.bus_grid);
        tvTitle.setText(subName);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        busGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // mList is the same list handed to the adapter, so grid positions map one to one
                // onto it; the grid has no cells to tap until that list is set.
                BusListResponse.Subclass item = mList.get(position);
                Log.d("TAG", "onItemClick: "+item.toString());
                Intent intent = new Intent(BusniessListActivity.this, BusinessDetailActivity.class);
                intent.putExtra("id",item.getLink());
                startActivity(intent);
            }
        });
    }

    @Override
    public void showGetBusListSuccessful(BusListResponse busListResponse) {
        try {
            List<BusListResponse.BusData> list = busListResponse.getData().getList();
            for (BusListResponse.BusData busData:list){
                // equals is called on the server's name, so a null name throws and ends the loop
                // in the catch below; when several entries share the name, the last one's adapter
                // replaces the earlier ones.
                if (busData.getName().equals(subName)){
                    mList = busData.getSubclass();
                    adapter = new BusGridAdapter(this,busGrid,mList);
                    busGrid.setAdapter(adapter);
                }
            }
        }catch (Exception e){
            // Any failure, such as a missing data or list object, only shows this toast and leaves
            // the grid as it was.
            ToastUtil.showMsg(this,"数据有误！");
        }

    }
}
