package com.aldavik.adapter;

import android.content.Context;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldavik.activity.R;
import com.aldavik.entity.CollectListResponse;

/**
 * Rows of the favourites list: picture, name, class and number of each trademark, its check box
 * (shown in edit mode) and the inquiry button. Load-more runs through the adapter's load-more
 * module.
 */
public class CollectionAdapter extends BaseQuickAdapter<CollectListResponse.Info, BaseViewHolder> implements LoadMoreModule {

    private boolean showEdit;
    private boolean animEdit;

    public CollectionAdapter(Context context) {
        super(R.layout.item_collection);
        addChildClickViewIds(R.id.iv_collection_check, R.id.tv_collection_inquiry);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CollectListResponse.Info info) {
        helper.setText(R.id.tv_tm_name, info.getSbname());
        helper.setText(R.id.tv_tm_cls, "第" + info.getSbbigclassid() + "类  " + info.getSbid());
        Glide.with(getContext()).load(info.getSbpic()).into((ImageView) helper.getView(R.id.iv_tm_pic));
        helper.setImageResource(R.id.iv_collection_check, info.isSelect()
                ? R.drawable.shape_bg_collection_item_checked : R.drawable.shape_bg_collection_item_normal_all);
        View check = helper.getView(R.id.iv_collection_check);
        check.setVisibility(showEdit ? View.VISIBLE : View.GONE);
        if (animEdit) {
            AlphaAnimation fade = showEdit ? new AlphaAnimation(0f, 1f) : new AlphaAnimation(1f, 0f);
            fade.setDuration(200);
            check.startAnimation(fade);
            check.post(() -> animEdit = false);
        }
    }

    /** Load-more: the listener runs when the list (this adapter's RecyclerView) reaches its end. */
    public void setOnLoadMoreListener(OnLoadMoreListener listener, RecyclerView recyclerView) {
        getLoadMoreModule().setOnLoadMoreListener(listener);
    }

    /** No more pages; gone hides the "no more" footer. */
    public void loadMoreEnd(boolean gone) {
        getLoadMoreModule().loadMoreEnd(gone);
    }

    public void loadMoreComplete() {
        getLoadMoreModule().loadMoreComplete();
    }

    public void loadMoreFail() {
        getLoadMoreModule().loadMoreFail();
    }

    /** Shows or hides the rows' check boxes, fading them when needAnim. */
    public void setShowEdit(boolean showEdit, boolean needAnim) {
        this.showEdit = showEdit;
        this.animEdit = needAnim;
        notifyDataSetChanged();
    }

    /** Whether there are rows and every one is ticked. */
    public boolean isAllSelect() {
        if (getData().isEmpty()) {
            return false;
        }
        for (CollectListResponse.Info info : getData()) {
            if (!info.isSelect()) {
                return false;
            }
        }
        return true;
    }

    /** Ticks or unticks every row. */
    public void allSelect(boolean select) {
        for (CollectListResponse.Info info : getData()) {
            info.setSelect(select);
        }
        notifyDataSetChanged();
    }
}
