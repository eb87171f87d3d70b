/*
 * Lists account-cancellation reasons with a check mark drawn from each row's check flag. check(id)
 * makes the item with that id the only checked one and redraws the list.
 */
package com.aldavik.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldavik.activity.R;
import com.aldavik.entity.CancelAccountItemInfo;

public class CancelAccountAdapter extends BaseQuickAdapter<CancelAccountItemInfo, BaseViewHolder> {
    /**
     * Starts at 0, so a first call of check(0) returns early without marking anything.
     */
    public int checkId = 0;//选中ID

    public CancelAccountAdapter() {
        super(R.layout.item_cancel_account_submit);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CancelAccountItemInfo info) {
        helper.setText(R.id.tvReason, info.name);
        View ivCheck = helper.getView(R.id.ivCheck);
        ivCheck.setSelected(info.check);
    }

    /**
     * 选中
     */
    public void check(int id) {
        if (this.checkId == id) {
            return;
        }
        this.checkId = id;
        for (CancelAccountItemInfo info : getData()) {
            // Ids are compared by value, so duplicate ids would leave every matching item checked.
            info.check = id == info.id;
        }
        notifyDataSetChanged();
    }
}
