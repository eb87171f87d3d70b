/*
 * Shows a cascading province, city and district picker as a bottom popup. The city list comes from
 * cityMap keyed by the current province's name, and the district list from districtMap keyed by
 * the current city's name. Changing the province refreshes the cities and resets them to the first
 * item, which in turn refreshes the districts. The fields cities and districts always hold exactly
 * what the two lower wheels show. Confirm reads the current position of each wheel from those
 * lists.
 */
package com.aldavik.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.aldavik.activity.R;
import com.aldavik.entity.CityResponse;
import com.aldavik.entity.DistrictReponse;
import com.aldavik.entity.ProvinceResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.ArrayWheelAdapter;

/**
 * Province, city and district wheels at the bottom of the screen. The cities of a province are
 * looked up by the province's name, the districts of a city by the city's name. Confirm hands the
 * three picked entries to the OnCallBack and closes; cancel only closes.
 */
public class AddressPickerPopupWindow extends PopupWindow implements OnWheelChangedListener {

    public interface OnCallBack {
        void onCallBack(ProvinceResponse.Info province, CityResponse.Info city, DistrictReponse.Info region);
    }

    private final Activity activity;
    private final List<ProvinceResponse.Info> provinces;
    private final Map<String, List<CityResponse.Info>> cityMap;
    private final Map<String, List<DistrictReponse.Info>> districtMap;
    private final WheelView provinceWheel;
    private final WheelView cityWheel;
    private final WheelView districtWheel;
    /**
     * Replaced on every refresh, so a confirm indexes the same list the city wheel is showing.
     */
    private List<CityResponse.Info> cities = new ArrayList<>();
    private List<DistrictReponse.Info> districts = new ArrayList<>();
    private OnCallBack onCallBack;

    public AddressPickerPopupWindow(Activity activity, List<ProvinceResponse.Info> provinces,
                                    Map<String, List<CityResponse.Info>> cityMap,
                                    Map<String, List<DistrictReponse.Info>> districtMap) {
        // The final true makes the popup focusable; it spans the screen width and is as tall as
        // its layout.
        super(LayoutInflater.from(activity).inflate(R.layout.popupwindow_address_picker, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.activity = activity;
        this.provinces = provinces;
        this.cityMap = cityMap;
        this.districtMap = districtMap;
        setBackgroundDrawable(new ColorDrawable(0xffffffff));
        setOutsideTouchable(true);
        View root = getContentView();
        provinceWheel = root.findViewById(R.id.id_province);
        cityWheel = root.findViewById(R.id.id_city);
        districtWheel = root.findViewById(R.id.id_district);
        String[] names = new String[provinces.size()];
        for (int i = 0; i < provinces.size(); i++) {
            names[i] = provinces.get(i).getProvince_name();
        }
        provinceWheel.setViewAdapter(new ArrayWheelAdapter<>(activity, names));
        // Runs after the province adapter is set, so the wheel's current item 0 picks the first
        // province's cities and, through updateDistricts, its districts.
        updateCities();
        // The district wheel gets no listener, since nothing depends on the district choice until
        // confirm.
        provinceWheel.addChangingListener(this);
        cityWheel.addChangingListener(this);
        root.findViewById(R.id.btn_cancel).setOnClickListener(v -> dismiss());
        root.findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            // If any of the three lists is empty, confirm only closes the popup and skips the
            // callback, so get is never called on an empty list.
            if (onCallBack != null && !provinces.isEmpty() && !cities.isEmpty() && !districts.isEmpty()) {
                onCallBack.onCallBack(provinces.get(provinceWheel.getCurrentItem()),
                        cities.get(cityWheel.getCurrentItem()), districts.get(districtWheel.getCurrentItem()));
            }
            dismiss();
        });
    }

    public void setOnCallBack(OnCallBack onCallBack) {
        this.onCallBack = onCallBack;
    }

    public void show() {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        if (wheel == provinceWheel) {
            updateCities();
        } else if (wheel == cityWheel) {
            updateDistricts();
        }
    }

    private void updateCities() {
        cities = new ArrayList<>();
        // A province with no entry in cityMap leaves an empty list, so the city wheel shows
        // nothing and the district wheel is emptied too.
        if (!provinces.isEmpty() && cityMap.get(provinces.get(provinceWheel.getCurrentItem()).getProvince_name()) != null) {
            cities = cityMap.get(provinces.get(provinceWheel.getCurrentItem()).getProvince_name());
        }
        String[] names = new String[cities.size()];
        for (int i = 0; i < cities.size(); i++) {
            names[i] = cities.get(i).getCity_name();
        }
        cityWheel.setViewAdapter(new ArrayWheelAdapter<>(activity, names));
        // Resets to the first city, because the previous index may lie beyond the new list. For
        // example, index 4 would be out of range for a province with two cities.
        cityWheel.setCurrentItem(0);
        // Districts depend on the current city, so they are rebuilt whenever the city list
        // changes, even when the city index stays 0.
        updateDistricts();
    }

    private void updateDistricts() {
        districts = new ArrayList<>();
        // With cities empty or the city name absent from districtMap, districts stays an empty
        // list and confirm will not call back.
        if (!cities.isEmpty() && districtMap.get(cities.get(cityWheel.getCurrentItem()).getCity_name()) != null) {
            districts = districtMap.get(cities.get(cityWheel.getCurrentItem()).getCity_name());
        }
        String[] names = new String[districts.size()];
        for (int i = 0; i < districts.size(); i++) {
            names[i] = districts.get(i).getDistrict_name();
        }
        districtWheel.setViewAdapter(new ArrayWheelAdapter<>(activity, names));
        districtWheel.setCurrentItem(0);
    }
}
