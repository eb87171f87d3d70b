/*
 * Shows a full-screen picker that walks through three steps, province, city and district, and uses
 * addrType as the current step. A tap on a row records that row's name and id, moves to the next
 * step and posts a request on LiveBus. The rows for each step come from outside through
 * setProvinceData. The district pick posts the joined name text on addrListener and closes the
 * popup. setTab restyles the three header labels to match the step, and it needs initView to have
 * run first.
 */
package com.aldavik.activity.ui.mine.setting.pop

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.aldavik.activity.R
import com.aldavik.activity.bean.AddressChoseInfo
import com.aldavik.activity.bean.AddressInfo
import com.aldavik.activity.common.bus.LiveBus
import com.aldavik.activity.ui.mine.setting.adapter.AddressAdapter

class AddressPopupWindow(val context: Context) : PopupWindow(
    context,
    null,
    R.style.Transparent_Dialog
) {

    /**
     * The view is inflated with a null parent, so its size comes from the MATCH_PARENT width and
     * height set in init.
     */
    val popupView: View = LayoutInflater.from(context)
        .inflate(R.layout.popupwindow_address, null)
    lateinit var recyclerView: RecyclerView
    lateinit var btnClose: ImageView

    lateinit var tvProvince: TextView
    lateinit var tvCity: TextView
    lateinit var tvDistrict: TextView
    lateinit var tabProvince: FrameLayout
    lateinit var tabCity: FrameLayout
    lateinit var tabDistrict: FrameLayout
    lateinit var addressAdapter: AddressAdapter
    /**
     * The click handler and setTab both switch on this value, and any value other than "1" to "3"
     * makes both of them do nothing.
     */
    var addrType: String = "1"//类型：1:请选择省，2：请选择市，3：选择区(县)/镇
    /**
     * Names are appended with no separator: picking "A", then "B", then "C" gives "ABC".
     */
    var addrText: String = ""
    /**
     * Holds the id of the latest pick, a province id after step 1 and a city id after step 2.
     */
    var addrID: String = ""
    /**
     * p and c keep the last picked province and city names, and tapping the city tab puts p back
     * into addrText.
     */
    var p: String = ""
    var c: String = ""
    var d: String = ""
    /**
     * One shared instance is changed and posted again on every request, so listeners get the same
     * object, which still carries ids from earlier picks.
     */
    var addressChoseInfo = AddressChoseInfo()
    init {

        contentView = popupView
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        isFocusable = true
        isOutsideTouchable = true
        val colorDrawable = ColorDrawable(context.resources.getColor(R.color.transparent_pop))
        setBackgroundDrawable(colorDrawable)
        // initView assigns the lateinit views, so setTab would throw if it ran before it.
        initView()
        initData()
        setTab(addrType)
    }

    private fun initData() {

    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        recyclerView = popupView.findViewById(R.id.recyclerView)
        btnClose = popupView.findViewById(R.id.btn_close)
        tvProvince = popupView.findViewById(R.id.tv_province)
        tvCity = popupView.findViewById(R.id.tv_city)
        tvDistrict = popupView.findViewById(R.id.tv_district)
        tabProvince = popupView.findViewById(R.id.tab_province)
        tabCity = popupView.findViewById(R.id.tab_city)
        tabDistrict = popupView.findViewById(R.id.tab_district)
        addressAdapter = AddressAdapter()
        // Rows are read as province, city or district fields depending on addrType, so the
        // adapter's list must match the current step.
        addressAdapter.setOnItemClickListener { adapter, view, position ->
            when (addrType) {
                "1" -> {
                    addrID = addressAdapter.data[position].province_id
                    p=addressAdapter.data[position].province_name
                    addrText += addressAdapter.data[position].province_name
                    addrType = "2"
                    tvProvince.text=p
                    setTab(addrType)
                    addressChoseInfo.type=addrType
                    addressChoseInfo.province_id=addrID
                    // The adapter keeps showing provinces until setProvinceData replaces its rows.
                    LiveBus.addressCityListener.post(addressChoseInfo)
                }
                "2" -> {
                    addrID = addressAdapter.data[position].city_id
                    c=addressAdapter.data[position].city_name
                    addrText+= addressAdapter.data[position].city_name
                    addrType="3"
                    tvCity.text=c
                    setTab(addrType)
                    addressChoseInfo.type=addrType
                    addressChoseInfo.city_id=addrID
                    LiveBus.addressDistrictListener.post(addressChoseInfo)
                }
                "3"->{
                    // The step is reset before dismissing so that the popup does not reopen
                    // mid-way, and showPopup resets it as well.
                    addrType="1"
                    addrText+= addressAdapter.data[position].district_name
                    LiveBus.addrListener.post(addrText)
                    dismiss()
                }
                else -> {}
            }

        }
        recyclerView.adapter = addressAdapter
        btnClose.setOnClickListener {
            dismiss()
        }
        // Going back to the province tab clears the names picked earlier.
        tabProvince.setOnClickListener {
            addrType="1"
            addrText=""
            setTab(addrType)
            // This request posts the step string itself, while the city request posts the
            // AddressChoseInfo object.
            LiveBus.addressProvinceListener.post(addrType)
        }
        tabCity.setOnClickListener {
            addrType="2"
            // Resets the text to only the province name so that the next city pick appends to it.
            addrText=p
            setTab(addrType)
            addressChoseInfo.type=addrType
            addressChoseInfo.city_id=addrID
            LiveBus.addressCityListener.post(addressChoseInfo)
        }
        tabDistrict.setOnClickListener {
        }
    }

    /**
     * Resets the state and asks for provinces before showing. Because the popup size is
     * MATCH_PARENT, gravity BOTTOM with zero offsets makes it fill the window.
     */
    fun showPopup(anchorView: View) {
        // Each time the popup is shown it starts again at the province step.
        addrType="1"
        addrText=""
        setTab(addrType)
        LiveBus.addressProvinceListener.post("1")
        showAtLocation(anchorView, Gravity.BOTTOM, 0, 0)
    }


    /**
     * Replaces every adapter row with the given list, whichever level it holds.
     */
    fun setProvinceData(addressList:MutableList<AddressInfo>){
        addressAdapter.setList(addressList)
    }
    /**
     * The parameter shadows the field, so this only restyles the labels and never changes the
     * step. The active tab gets a prompt, highlight colour and underline, and later tabs are
     * blanked. Earlier tabs keep their text and only lose the highlight: setTab("2") leaves the
     * picked province name in tvProvince.
     */
    fun setTab(addrType:String) {
        when (addrType) {
            "1" -> {
                tvProvince.text = "请选择省"
                tvProvince.setTextColor(Color.parseColor("#e33735"))
                tvProvince.setBackgroundResource(R.drawable.red_under_line)

                tvCity.text = ""
                tvCity.setTextColor(Color.parseColor("#181818"))
                tvCity.setBackgroundColor(Color.TRANSPARENT)

                tvDistrict.text = ""
                tvDistrict.setTextColor(Color.parseColor("#181818"))
                tvDistrict.setBackgroundColor(Color.TRANSPARENT)
            }
            "2" -> {
                tvProvince.setTextColor(Color.parseColor("#181818"))
                tvProvince.setBackgroundColor(Color.TRANSPARENT)

                tvCity.text = "请选择市"
                tvCity.setTextColor(Color.parseColor("#e33735"))
                tvCity.setBackgroundResource(R.drawable.red_under_line)

                tvDistrict.text = ""
                tvDistrict.setTextColor(Color.parseColor("#181818"))
                tvDistrict.setBackgroundColor(Color.TRANSPARENT)
            }
            "3" -> {
                tvProvince.setTextColor(Color.parseColor("#181818"))
                tvProvince.setBackgroundColor(Color.TRANSPARENT)

                tvCity.setTextColor(Color.parseColor("#181818"))
                tvCity.setBackgroundColor(Color.TRANSPARENT)

                tvDistrict.text = "选择区(县)/镇"
                tvDistrict.setTextColor(Color.parseColor("#e33735"))
                tvDistrict.setBackgroundResource(R.drawable.red_under_line)
            }
            else -> {}
        }
    }


}
