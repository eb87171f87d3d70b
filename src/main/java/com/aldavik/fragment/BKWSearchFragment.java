/*
 * Search screen with a keyword box and four radio-style text options that choose the search type.
 * Tapping an option stores its code, "1" to "4", in searchType and redraws the option icons so
 * that only the tapped one shows as selected. Tapping search reads the keyword and either starts
 * BKWSearchResultActivity with the keyword and type as extras or, if the box is empty, shows a
 * hint toast. Views are bound in onCreateView and unbound in onDestroyView.
 */
package com.aldavik.fragment;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aldavik.activity.BKWSearchResultActivity;
import com.aldavik.activity.R;

public class BKWSearchFragment extends Fragment {
    @Bind(R.id.key_word)
    EditText keyWord;
    @Bind(R.id.btn_search)
    TextView btnSearch;
    @Bind(R.id.unlimited)
    TextView unlimited;
    @Bind(R.id.brand_name)
    TextView brandName;
    @Bind(R.id.registration_number)
    TextView registrationNumber;
    @Bind(R.id.applicant)
    TextView applicant;
    private String keyword;//用户输入的搜索关键字
    private String searchType;//搜索的类型
    private Intent intent;//意图

    /**
     * Takes no arguments, so all state comes from onCreateView and later clicks.
     */
    public static BKWSearchFragment newInstance() {
        BKWSearchFragment fragment = new BKWSearchFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bkw_search_fragment, container, false);
        ButterKnife.bind(this, view);
        // This is reset every time the view is created, so a recreated view searches with type "1"
        // even if another option was chosen earlier.
        searchType = "1";//默认不限
        initView();
        return view;
    }

    private void initView() {

    }

    //check选中状态
    private void checkcCondition(int i) {
        // The index is always one less than the searchType code. 0 is unlimited, 1 is brand name,
        // 2 is registration number and 3 is applicant; any other value leaves every icon
        // unchanged.
        switch (i) {
            case 0://不限
                unlimited.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_radio_sel), null, null, null);
                break;
            case 1://商标名称
                brandName.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_radio_sel), null, null, null);
                break;
            case 2://注册号
                registrationNumber.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_radio_sel), null, null, null);
                break;
            case 3://申请人
                applicant.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_radio_sel), null, null, null);
                break;
        }
    }

    //清空所有选中状态
    private void cleanCheck() {
        // Callers run this before checkcCondition, so exactly one option ends up showing the
        // selected icon.
        unlimited.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_radio_nor), null, null, null);
        brandName.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_radio_nor), null, null, null);
        registrationNumber.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_radio_nor), null, null, null);
        applicant.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_radio_nor), null, null, null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound fields are null, so no click or redraw code may run until the next
        // onCreateView binds them again.
        ButterKnife.unbind(this);
    }


    @OnClick({R.id.applicant, R.id.brand_name, R.id.unlimited, R.id.registration_number, R.id.btn_search})
    public void onViewClicked(View view) {
        // For example, tapping brand name sets searchType to "2", clears every icon and then marks
        // index 1.
        switch (view.getId()) {
            case R.id.applicant://申请人
                searchType = "4";
                cleanCheck();
                checkcCondition(3);
                break;
            case R.id.brand_name://商标名称
                searchType = "2";
                cleanCheck();
                checkcCondition(1);
                break;
            case R.id.unlimited://不限
                searchType = "1";
                cleanCheck();
                checkcCondition(0);
                break;
            case R.id.registration_number://注册号
                searchType = "3";
                cleanCheck();
                checkcCondition(2);
                break;
            case R.id.btn_search://点击搜索
                // An empty box shows the hint toast and starts nothing. The text is not trimmed,
                // so a keyword of only spaces still goes through.
                keyword = keyWord.getText().toString();
                if (keyword == null || keyword.equals("")) {
                    Toast.makeText(getActivity(), getString(R.string.tm_key_word_hint), Toast.LENGTH_SHORT).show();
                } else {
                    // The result activity receives both values as strings, under the extra names
                    // "keyword" and "searchType".
                    intent = new Intent(getActivity(), BKWSearchResultActivity.class);
                    intent.putExtra("keyword", keyword);
                    intent.putExtra("searchType", searchType);
                    startActivity(intent);
                }
            break;
        }
    }
}
