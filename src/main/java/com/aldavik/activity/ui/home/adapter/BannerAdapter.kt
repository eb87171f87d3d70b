/*
 * Shows a list of ADsData items as banner pages through the youth banner library. Each page
 * inflates item_home_banner, takes its data binding from the inflated view and gets its item
 * through the binding's info variable.
 */
package com.aldavik.activity.ui.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.aldavik.activity.R
import com.aldavik.activity.bean.ADsData
import com.aldavik.activity.databinding.ItemHomeBannerBinding

class BannerAdapter(datas: List<ADsData>) :
    com.youth.banner.adapter.BannerAdapter<ADsData, BannerAdapter.BannerHolder>(datas) {

    /**
     * The binding is looked up once per holder and then reused for every item bound to it.
     * DataBindingUtil.bind returns null for a view that is not a data binding layout.
     */
    class BannerHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val dataBinding: ItemHomeBannerBinding? = DataBindingUtil.bind(itemView)
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerHolder {
        return BannerHolder(
            LayoutInflater.from(parent!!.context)
                .inflate(R.layout.item_home_banner, parent, false)
        )
    }

    override fun onBindView(holder: BannerHolder, data: ADsData, position: Int, size: Int) {
        // The `!!` throws if the binding came back null.
        holder.dataBinding!!.info = data
    }
}
