/*
 * Lists the user's saved collection entries with pull-to-refresh and paged loading, and lets the
 * user pick up to twenty entries, or all loaded ones, for deletion. Every request goes through the
 * presenter. List replies come back through setData and delete replies through deleteComplete. The
 * page counter and the loadMore flag are shared by loadData and setData, so each reply is read
 * against the request sent most recently. A selection is held twice, as each item's select flag
 * and as deleteData, and the click handlers keep both in step with the select-all icon.
 */
package com.aldavik.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aldavik.adapter.CollectionAdapter;
import com.aldavik.entity.CollectListResponse;
import com.aldavik.mvp.CollectionContract;
import com.aldavik.mvp.base.impl.BasePresenterActivity;
import com.aldavik.mvp.presenter.CollectionPresenter;
import com.aldavik.util.ToastUtil;
import com.aldavik.util.UtilString;
import com.aldavik.view.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class MyCollectionActivity extends BasePresenterActivity<CollectionContract.Presenter> implements CollectionContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.reloadView)
    LinearLayout mReloadView;
    @BindView(R.id.emptyView)
    LinearLayout mEmptyView;
    @BindView(R.id.tv_collection_edit)
    TextView edit;
    @BindView(R.id.tv_collection_delete)
    TextView delete;
    @BindView(R.id.iv_collection_select_all)
    ImageView imageViewSelectAll;
    @BindView(R.id.ll_collection_all)
    LinearLayout showAll;

    private CollectionAdapter mAdapter;
    /**
     * Login name and token, read once from shared preferences in initView and sent with every list
     * and delete request.
     */
    private String username;
    private String accesToken;
    /**
     * Next page to request on load-more. It goes up after every successful load, and a refresh
     * restarts it from the first page.
     */
    private int page = 1;
    /**
     * Set by loadData to record whether the pending request is a load-more, so setData knows
     * whether to append to the list or replace it.
     */
    private boolean loadMore;

    /**
     * True while rows show selection boxes; the edit button flips it and deleteComplete resets it
     * to false.
     */
    private boolean isEdit = false;
    /**
     * Items picked for deletion, in the order they were picked; their pids become the id list sent
     * to the presenter.
     */
    private ArrayList<CollectListResponse.Info> deleteData = new ArrayList<>();

    private LoadingDialog loadDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection);
        // Views must be bound before initView, which reads and wires them.
        ButterKnife.bind(this);
        initView();
        loadDialog = LoadingDialog.createDialog(this);
    }

    private void initView() {
        username = UtilString.getSharedPreferences(this, "username");
        accesToken = UtilString.getSharedPreferences(this, "token");
        mAdapter = new CollectionAdapter(this);
        // Reaching the end of the list calls loadData(true), which asks for the page number held
        // in page.
        mAdapter.setOnLoadMoreListener(() -> loadData(true), mRecyclerView);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CollectListResponse.Info info = (CollectListResponse.Info) mAdapter.getData().get(position);
            if (view.getId() == R.id.iv_collection_check) {
                // Unticking removes the item from deleteData; ticking adds it only while fewer
                // than twenty are held, so a twenty-first tick shows the limit message and leaves
                // the row unselected.
                if (info.isSelect()) {
                    deleteData.remove(info);
                } else {
                    if (deleteData.size() >= 20) {
                        ToastUtil.showMsg(this, "单次删除不能超过20条");
                        return;
                    }
                    deleteData.add(info);
                }
                // The flag is flipped only after deleteData has changed, so the two agree; the
                // early return above skips this and leaves the row as it was.
                info.setSelect(!info.isSelect());
                mAdapter.notifyItemChanged(position);
                // Ticking the last unticked row lights the select-all icon, and unticking any row
                // clears it.
                if (mAdapter.isAllSelect())
                    imageViewSelectAll.setImageResource(R.drawable.shape_bg_collection_item_checked);
                else imageViewSelectAll.setImageResource(R.drawable.shape_bg_collection_item_normal_all);
            } else if (view.getId() == R.id.tv_collection_inquiry) {
                // sbshow 为空时按类型 "1" 打开详情，否则按类型 "2"
                if (info.getSbshow() == null || info.getSbshow().equals("")) {
                    TradeMarkDetailActivity.actionStart(this, "" + info.getPid(),"1");
                }else {
                    TradeMarkDetailActivity.actionStart(this, "" + info.getPid(),"2");
                }

            }

        });
        mRecyclerView.setAdapter(mAdapter);
        // With no item animator, notifyItemChanged redraws a ticked row in place instead of
        // cross-fading it.
        mRecyclerView.setItemAnimator(null);
        swipeRefreshLayout.setOnRefreshListener(() -> loadData(false));
        // The first load counts as a refresh, so it asks for page 1 and shows the swipe spinner.
        loadData(false);
    }

    private void loadData(boolean needMore) {
        loadMore = needMore;
        // Only a refresh turns the swipe spinner on; setData turns it off after both kinds of
        // request.
        if (!loadMore) swipeRefreshLayout.setRefreshing(true);
        // Both status panels are hidden before the request, and setData shows one again when the
        // reply is empty or failed.
        mReloadView.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.GONE);
        // Example: after a successful refresh page holds 2, so load-more asks for "2"; a refresh
        // always asks for "1", whatever page holds.
        presenter.getData(username, accesToken, needMore ? String.valueOf(page) : "1");
    }

    @OnClick({R.id.ivBack, R.id.ivMenu, R.id.btnReload, R.id.tv_collection_edit, R.id.tv_collection_delete, R.id.iv_collection_select_all})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivMenu:
                TextUtils.isEmpty(UtilString.getSharedPreferences(context, "username"));
                OnlineConsultingActivity.actionStart(getUnderstandableName(), this, true, getUnderstandableName());
                break;
            case R.id.btnReload:
                loadData(false);
                break;
            case R.id.tv_collection_edit:
                // The edit button toggles the mode, and passing true animates the checkboxes in or
                // out.
                isEdit = !isEdit;
                setEditState(true);
                break;
            case R.id.iv_collection_select_all:
                // If every row is ticked, this clears all selections; otherwise it puts every
                // loaded row into deleteData, which can be more than twenty.
                if (mAdapter.isAllSelect()) {
                    deleteData.clear();
                    mAdapter.allSelect(false);
                    imageViewSelectAll.setImageResource(R.drawable.shape_bg_collection_item_normal_all);
                } else {
                    deleteData.clear();
                    deleteData.addAll(mAdapter.getData());
                    mAdapter.allSelect(true);
                    imageViewSelectAll.setImageResource(R.drawable.shape_bg_collection_item_checked);
                }
                break;
            case R.id.tv_collection_delete:
                // With nothing picked, no request is sent and the loading dialog stays hidden.
                if (deleteData.size() == 0) return;
                loadDialog.show();
                // When every loaded row is ticked, one delete-all request is sent and the
                // twenty-item limit below is not checked.
                if (mAdapter.isAllSelect())
                    presenter.deleteCollectionAll(username, accesToken, "1");
                else{
                    if (deleteData.size() > 20) {
                        loadDialog.dismiss();
                        ToastUtil.showMsg(this, "单次删除不能超过20条");
                        return;
                    }
                    // Builds a comma-separated pid list: pids 12 and 34 give "12,34," and
                    // deleteCharAt drops the final comma to send "12,34". The size check above
                    // ensures there is a comma to remove.
                    StringBuilder ids = new StringBuilder();
                    for (CollectListResponse.Info info : deleteData) {
                        ids.append(info.getPid());
                        ids.append(",");
                    }
                    presenter.deleteCollection(username, accesToken, ids.deleteCharAt(ids.length() - 1).toString());
                }

                break;
        }
    }

    /**
     * needAnim is true when the user toggles edit mode and false when deleteComplete resets it.
     */
    private void setEditState(boolean needAnim) {
        edit.setText(isEdit ? "完成" : "编辑");
        showAll.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        mAdapter.setShowEdit(isEdit, needAnim);
    }

    @Override
    public CollectionContract.Presenter initPresenter() {
        return new CollectionPresenter(this);
    }

    /**
     * Handles a list reply. On a successful refresh it replaces the data and resets page to 1
     * before the increment, so page becomes 2. On a load-more it appends and moves page on by one,
     * for example from 2 to 3. An empty list then shows the empty view; otherwise hasMore chooses
     * between loadMoreEnd(true) and loadMoreComplete. On a failure, loaded rows stay and
     * loadMoreFail is reported, or the reload panel shows when nothing is loaded.
     */
    @Override
    public void setData(List<CollectListResponse.Info> data, boolean hasMore, boolean success) {
        if (success) {
            if (!loadMore) {
                mAdapter.setNewData(data);
                page = 1;
            } else {
                mAdapter.addData(data);
            }
            page++;
            if (mAdapter.getData().size() == 0) mEmptyView.setVisibility(View.VISIBLE);
            else if (hasMore) {
                mAdapter.loadMoreEnd(true);
            } else mAdapter.loadMoreComplete();
        } else {
            if (mAdapter.getData().size() > 0) mAdapter.loadMoreFail();
            else mReloadView.setVisibility(View.VISIBLE);
        }
        // The spinner is stopped after every reply, success or failure.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public boolean isContainFragment() {
        return false;
    }

    @Override
    public String getUnderstandableName() {
        return "收藏夹";
    }

    /**
     * Called when a delete request returns. Edit mode and the selection are reset first, without
     * animation. On success, an emptied collection is shown as empty without a reload; otherwise
     * the list is fetched again from page 1. On failure every row is unticked and a network error
     * message is shown.
     */
    @Override
    public void deleteComplete(boolean isEmpty, boolean success) {
        loadDialog.dismiss();
        isEdit = false;
        setEditState(false);
        deleteData.clear();
        if (success) {
            if (isEmpty) {
                mEmptyView.setVisibility(View.VISIBLE);
                mAdapter.setNewData(new ArrayList<>());
            } else loadData(false);
        } else {
            mAdapter.allSelect(false);
            imageViewSelectAll.setImageResource(R.drawable.shape_bg_collection_item_normal_all);
            ToastUtil.showMsg(this, "网络异常，请稍后重试");
        }
    }
}
