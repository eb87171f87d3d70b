/*
 * Search form fragment: the user picks a class through one screen, then optionally a group through
 * another that needs the chosen class id. The user also types a keyword and toggles one of four
 * count options and one of four type options. Search then opens the results screen with every
 * choice passed as an intent extra. Chooser results come back in onActivityResult under request
 * codes 10001 and 10002 and update cls_id, group_id and their labels. The toggles live in
 * num_limit and language, where "0" means nothing selected and "1" to "4" mark the chosen option.
 */
package com.aldavik.fragment;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aldavik.activity.ChoseTmGroupActivity;
import com.aldavik.activity.R;
import com.aldavik.activity.SBWSearchResultActivity;
import com.aldavik.activity.TmClsChoceActivity;

public class SBWSearchFragment extends Fragment {


    @Bind(R.id.search_cls_text)
    TextView searchClsText;
    @Bind(R.id.search_cls_img)
    ImageView searchClsImg;
    @Bind(R.id.search_cls)
    RelativeLayout searchCls;
    @Bind(R.id.search_group_text)
    TextView searchGroupText;
    @Bind(R.id.search_group_img)
    ImageView searchGroupImg;
    @Bind(R.id.search_group)
    RelativeLayout searchGroup;
    @Bind(R.id.key_word)
    EditText keyWord;
    @Bind(R.id.num_1)
    TextView num1;
    @Bind(R.id.num_2)
    TextView num2;
    @Bind(R.id.num_3)
    TextView num3;
    @Bind(R.id.num_4)
    TextView num4;
    @Bind(R.id.zhongwen)
    TextView zhongwen;
    @Bind(R.id.english)
    TextView english;
    @Bind(R.id.tm_photo)
    TextView tmPhoto;
    @Bind(R.id.tm_num)
    TextView tmNum;
    @Bind(R.id.btn_search)
    TextView btnSearch;
    /**
     * cls_id and group_id hold the ids returned by the two choosers; both stay null until a choice
     * arrives, and group_id goes back to null whenever a new class is picked.
     */
    private String group_id;
    private String cls_id;
    private String key_word;
    private Intent intent;
    /**
     * "0" means no count option is selected; "1" to "4" mark num1 to num4, and the value is sent
     * to the results screen as the wordcount extra.
     */
    private String num_limit="0";
    /**
     * Same scheme for the type options: "1" zhongwen, "2" english, "3" tmPhoto, "4" tmNum, sent as
     * the language extra.
     */
    private String language="0";

    public static SBWSearchFragment newInstance() {
        return new SBWSearchFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.sbw_search_fragment, container, false);
        // Binding has to come before initView or any click, since every view field is null until
        // this call.
        ButterKnife.bind(this, v);
        initView();
        return v;
    }

    private void initView() {

    }
    /**
     * Toggles one count option, where i from 0 to 3 stands for values "1" to "4". If num_limit
     * already holds that value it drops back to "0"; otherwise it takes the value. The matching
     * view's left icon then shows the selected or normal radio drawable. Example: num_limit is "2"
     * and num_3 is tapped (i=2). Callers reset the icons first, "2" is not "3", so num_limit
     * becomes "3" and num3 shows selected. A second tap gives "0" with no icon selected.
     */
    private void checkcNumCondition(int i){
        switch(i){
            case 0:
                if(num_limit.equals("1")){
                    num_limit="0";
                }else{
                    num_limit="1";
                }
                if(num_limit.equals("1")){
                    num1.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_radio_sel), null, null, null);
                }else{
                    num1.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_radio_nor), null, null, null);
                }
                break;
            case 1:
                if(num_limit.equals("2")){
                    num_limit="0";
                }else{
                    num_limit="2";
                }
                if(num_limit.equals("2")){
                    num2.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_radio_sel), null, null, null);
                }else{
                    num2.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_radio_nor), null, null, null);
                }
                break;
            case 2:
                if(num_limit.equals("3")){
                    num_limit="0";
                }else{
                    num_limit="3";
                }
                if(num_limit.equals("3")){
                    num3.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_radio_sel), null, null, null);
                }else{
                    num3.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_radio_nor), null, null, null);
                }
                break;
            case 3:
                if(num_limit.equals("4")){
                    num_limit="0";
                }else{
                    num_limit="4";
                }
                if(num_limit.equals("4")){
                    num4.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_radio_sel), null, null, null);
                }else{
                    num4.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_radio_nor), null, null, null);
                }
                break;
        }
    }
    /**
     * Resets all four count icons to the normal drawable without touching num_limit; the toggle
     * that follows re-marks the one that is still selected.
     */
    private void cleanNumCheck(){
        num1.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_radio_nor), null, null, null);
        num2.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_radio_nor), null, null, null);
        num3.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_radio_nor), null, null, null);
        num4.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_radio_nor), null, null, null);
    }

    /**
     * Same toggle rule as checkcNumCondition, applied to language and the four type views.
     * Example: language is "1" and english is tapped (i=1), so the icons are cleared, language
     * becomes "2" and english shows selected.
     */
    private void checkcTypeCondition(int i){
        switch(i){
            case 0:
                if(language.equals("1")){
                    language="0";
                }else{
                    language="1";
                }
                if(language.equals("1")){
                    zhongwen.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_radio_sel), null, null, null);
                }else{
                    zhongwen.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_radio_nor), null, null, null);
                }
                break;
            case 1:
                if(language.equals("2")){
                    language="0";
                }else{
                    language="2";
                }
                if(language.equals("2")){
                    english.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_radio_sel), null, null, null);
                }else{
                    english.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_radio_nor), null, null, null);
                }
                break;
            case 2:
                if(language.equals("3")){
                    language="0";
                }else{
                    language="3";
                }
                if(language.equals("3")){
                    tmPhoto.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_radio_sel), null, null, null);
                }else{
                    tmPhoto.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_radio_nor), null, null, null);
                }
                break;
            case 3:
                if(language.equals("4")){
                    language="0";
                }else{
                    language="4";
                }
                if(language.equals("4")){
                    tmNum.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_radio_sel), null, null, null);
                }else{
                    tmNum.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_radio_nor), null, null, null);
                }
                break;
        }
    }
    private void cleanTypeCheck(){
        zhongwen.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_radio_nor), null, null, null);
        english.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_radio_nor), null, null, null);
        tmPhoto.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_radio_nor), null, null, null);
        tmNum.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_radio_nor), null, null, null);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super nulls every bound view, so nothing may touch them until
        // onCreateView binds again.
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.search_group, R.id.search_cls, R.id.num_1, R.id.num_2, R.id.num_3, R.id.num_4,  R.id.zhongwen, R.id.english, R.id.tm_photo, R.id.tm_num, R.id.btn_search})
    public void onViewClicked(View view) {
        // The id of the tapped view, passed in by the binder's listeners, selects the action. Each
        // toggle case clears its own row first, so a row never shows two selections.
        switch (view.getId()) {
            case R.id.num_1:
                cleanNumCheck();
                checkcNumCondition(0);
                break;
            case R.id.num_2:
                cleanNumCheck();
                checkcNumCondition(1);

                break;
            case R.id.num_3:
                cleanNumCheck();
                checkcNumCondition(2);
                break;
            case R.id.num_4:
                cleanNumCheck();
                checkcNumCondition(3);
                break;

            // Opens the class chooser under request code 10001, which onActivityResult handles.
            case R.id.search_cls:
                intent=new Intent(getActivity(), TmClsChoceActivity.class);
                startActivityForResult(intent,10001);
                break;
            case R.id.search_group:
                // The group chooser needs a class id, so with cls_id null or empty only a short
                // toast appears and no screen starts.
                if(cls_id==null||cls_id.equals("")){
                    Toast.makeText(getActivity(),"请先选择商标类别！",Toast.LENGTH_SHORT).show();
                }else{
                    // Passes cls_id under the "cls_id" key and waits for request code 10002.
                    intent=new Intent(getActivity(), ChoseTmGroupActivity.class);
                    intent.putExtra("cls_id",cls_id);
                    startActivityForResult(intent,10002);
                }
                break;
            case R.id.zhongwen:
                cleanTypeCheck();
                checkcTypeCondition(0);
                break;
            case R.id.english:
                cleanTypeCheck();
                checkcTypeCondition(1);
                break;
            case R.id.tm_photo:
                cleanTypeCheck();
                checkcTypeCondition(2);
                break;
            case R.id.tm_num:
                cleanTypeCheck();
                checkcTypeCondition(3);
                break;
            case R.id.btn_search:
                // The keyword is read at the moment of the tap. A null group_id is replaced by an
                // empty string before sending, while cls_id is sent as it stands.
                key_word=keyWord.getText().toString();
                if(key_word==null){
                    key_word="";
                }

                if(group_id==null){
                    group_id="";
                }
                intent=new Intent(getActivity(),SBWSearchResultActivity.class);
                intent.putExtra("keyWord",key_word);
                intent.putExtra("groupid",group_id);
                intent.putExtra("clsId",cls_id);
                intent.putExtra("language",language);
                intent.putExtra("wordcount",num_limit);
                // Uses startActivity rather than startActivityForResult, so the results screen
                // returns nothing to onActivityResult.
                startActivity(intent);
                break;
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the request code and a non-null data intent decide what is applied; resultCode is
        // not read.
        switch (requestCode){
            case 10001:
                if(data!=null){
                    // A new class invalidates the earlier group choice, so group_id is cleared and
                    // the group label goes back to its prompt text.
                    cls_id=data.getExtras().getString("cls_id");
                    searchClsText.setText(data.getExtras().getString("cls_name"));
                    group_id=null;
                    searchGroupText.setText("请选择类似群组");
                }
                break;
            case 10002:
                if(data!=null){
                    group_id=data.getExtras().getString("group_id");
                    searchGroupText.setText(group_id);
                }
                break;
        }
    }
}
