/*
 * Collects the options for a naming request and posts them to a server endpoint: a reward amount,
 * a class chosen in another screen, a title, a name length, a name type, a deadline date, remarks
 * and an agreement checkbox. Clicks on the bound views set string fields such as reward, nameNum
 * and nameType and swap radio icons, and the date sheet and the class result from onActivityResult
 * fill in the rest. On submit, releaseCheck checks each choice in a fixed order before the
 * parameter map is sent through getPostHttpRequest. getSuccessRequest(String) parses a JSON string
 * and either closes the screen or opens OrderPutnameActivity with the order details.
 */
package com.aldavik.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.aldavik.R;
import com.aldavik.adapter.PutnameRemarksAdapter;
import com.aldavik.base.BaseActivity;
import com.aldavik.entity.ChoseCls;
import com.aldavik.entity.PutnameDefaultResponse;
import com.aldavik.entity.PutnameReleaseResponse;
import com.aldavik.util.Util;
import com.aldavik.util.UtilString;
import com.aldavik.view.MyGridView;
import com.aldavik.view.MyScrollView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 取名发布页面
 */

public class PutnameReleaseActivity extends BaseActivity {

    /**
     * Bound fields are package-private so the view binder can assign them; they are null before
     * ButterKnife.bind and after unbind.
     */
    @Bind(R.id.left_view)
    ImageView leftView;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.title_num)
    TextView titleNum;
    @Bind(R.id.right_view)
    ImageView rightView;
    @Bind(R.id.right_txt)
    TextView rightTxt;
    @Bind(R.id.main_title)
    RelativeLayout mainTitle;
    /**
     * reward1 to reward5 act as one radio group that only the left icon shows. The chosen value
     * lives in reward, not in the views.
     */
    @Bind(R.id.reward_1)
    TextView reward1;
    @Bind(R.id.reward_2)
    TextView reward2;
    @Bind(R.id.reward_3)
    TextView reward3;
    @Bind(R.id.reward_4)
    TextView reward4;
    @Bind(R.id.search_cls_text)
    TextView searchClsText;
    @Bind(R.id.search_cls_img)
    ImageView searchClsImg;
    @Bind(R.id.search_cls)
    RelativeLayout searchCls;
    @Bind(R.id.tm_title)
    EditText tmTitle;
    /**
     * num1 to num5 select name lengths 2 to 6 in onViewClicked.
     */
    @Bind(R.id.num_1)
    TextView num1;
    @Bind(R.id.num_2)
    TextView num2;
    @Bind(R.id.num_3)
    TextView num3;
    @Bind(R.id.num_4)
    TextView num4;
    @Bind(R.id.num_5)
    TextView num5;
    /**
     * type1 to type3 select nameType "1" to "3", which getSuccessRequest turns into the matching
     * putname_tm_zl label.
     */
    @Bind(R.id.type_1)
    TextView type1;
    @Bind(R.id.type_2)
    TextView type2;
    @Bind(R.id.type_3)
    TextView type3;
    /**
     * Holds the confirmed deadline. releaseCheck treats empty text or the putname_tm_data_hint
     * text as no date chosen.
     */
    @Bind(R.id.putname_time_tv)
    TextView putnameTimeTv;
    @Bind(R.id.putname_time_img)
    ImageView putnameTimeImg;
    @Bind(R.id.putname_time)
    RelativeLayout putnameTime;
    @Bind(R.id.remarks)
    EditText remarks;
    @Bind(R.id.remarks_num)
    TextView remarksNum;
    @Bind(R.id.remarks_hint)
    MyGridView remarksHint;
    @Bind(R.id.putname_agreement)
    TextView putnameAgreement;
    @Bind(R.id.scrollview)
    MyScrollView scrollview;
    @Bind(R.id.btn_submit)
    TextView btnSubmit;
    /**
     * Shown only while the zero reward (reward_5) is selected.
     */
    @Bind(R.id.putname_reward_hint)
    TextView putnameRewardHint;
    /**
     * Set only in onActivityResult from the class chooser, sent as "bigclass", and passed back to
     * the chooser when it is opened again.
     */
    private String morebigclass;
    @Bind(R.id.date_picker)
    DatePicker datePicker;
    @Bind(R.id.btn_date)
    TextView btnDate;
    /**
     * Date sheet: putname_time makes it visible, and btn_date hides it only when the pending date
     * passes both checks.
     */
    @Bind(R.id.date_view)
    LinearLayout dateView;
    /**
     * Pending date in yyyy-MM-dd form. It is written by the picker listener and by the
     * putname_time click, and copied to putnameTimeTv only when btn_date accepts it.
     */
    private String putnameDate;
    @Bind(R.id.agreement_radio)
    TextView agreementRadio;
    @Bind(R.id.reward_5)
    TextView reward5;

    /**
     * Both read from shared preferences in onCreate and sent with every submit; they are not
     * checked by releaseCheck.
     */
    private String username; //用戶名
    private String access_token; //用户token

    /**
     * Reused for every screen this activity launches, so it holds the most recent one.
     */
    private Intent intent;

    /**
     * Built once in initView and shared with putnameRemarksAdapter. Changing an item's check flag
     * shows up after notifyDataSetChanged.
     */
    private List<ChoseCls> remarksTag = new ArrayList<>(); //备注
    private PutnameRemarksAdapter putnameRemarksAdapter;
    /**
     * Changed only by the agreement_radio click; releaseCheck refuses to submit while it is false.
     */
    private boolean isAgreement = false;

    /**
     * Null until a reward view is clicked. getSuccessRequest compares it with "0" to skip the
     * order screen.
     */
    private String reward; // 0  50  150  200  2800
    /**
     * Set as "2" to "6" by num_1 to num_5, and sent as "fontsize".
     */
    private String nameNum; // 2 3 4 5 6
    private String nameType;  // 1 2 3

    /**
     * Endpoint for the submit post, built once from UtilString.newUrl.
     */
    private String url = UtilString.newUrl + "qiname/pushzm"; //发布取名接口

    /**
     * Kept between submits; each submit puts all ten keys again, so every value sent is the
     * current one.
     */
    private Map<String, String> param = new HashMap<>();

    /**
     * ButterKnife.bind has to come after setContentView and before initView, because initView
     * writes to the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.putname_release_layout);
        ButterKnife.bind(this);
        username = UtilString.getSharedPreferences(this, "username");
        access_token = UtilString.getSharedPreferences(this, "token");
        initView();
    }

    private void initView() {
        title.setText(getString(R.string.putname_release));
        rightView.setImageDrawable(getResources().getDrawable(R.drawable.icon_putname_rule));
        // Each entry of the putname_tm_remarks array becomes an unchecked tag, in array order, so
        // a grid position equals the index into remarksTag.
        String[] strings = getResources().getStringArray(R.array.putname_tm_remarks);
        for (int i = 0; i < strings.length; i++) {
            ChoseCls choseCls = new ChoseCls();
            choseCls.setCheck(false);
            choseCls.setCls(strings[i]);
            remarksTag.add(choseCls);
        }
        putnameRemarksAdapter = new PutnameRemarksAdapter(this, remarksTag);
        remarksHint.setAdapter(putnameRemarksAdapter);
        // The picker starts on today, and the listener fires only on a change. This is why the
        // putname_time click seeds putnameDate itself.
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        datePicker.init(year, month, day, new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker datePicker, int year, int month, int day) {
                String monType;
                // DatePicker months count from 0, so index 8 becomes 9 and is padded to "09"; a
                // day of 7 becomes "07".
                month += 1;
                if (month < 10) {
                    monType = "0" + month;
                } else {
                    monType = "" + month;
                }
                String daytype;
                if (day < 10) {
                    daytype = "0" + day;
                } else {
                    daytype = "" + day;
                }
                putnameDate = year + "-" + monType + "-" + daytype;
            }
        });
        remarks.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text over 800 characters is cut to its first 800. setText re-enters this watcher
                // with 800 characters, which takes the else branch and refreshes the counter.
                if (remarks.getText().length() > 800) {
                    remarks.setText(remarks.getText().toString().substring(0, 800));
                    Toast.makeText(PutnameReleaseActivity.this, "超过字数限制", Toast.LENGTH_SHORT).show();
                } else {
                    // For example, 12 characters show as "12/800".
                    remarksNum.setText(remarks.getText().length() + "/800");
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Each click toggles tag i and rebuilds the remarks text, so the check flags and the text
        // must change together.
        remarksHint.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                String temp = remarks.getText().toString();
                // Adding a tag to empty text gives just the tag; otherwise the tag is joined to
                // the end of the current text.
                if (!remarksTag.get(i).isCheck()) {
                    remarksTag.get(i).setCheck(true);
                    if (temp != null && !temp.equals("")) {
                        // When Util.isBiaodian is true for the last character, the tag is
                        // appended as is. When it is false, a comma goes before the tag.
                        if (Util.isBiaodian(temp.substring(temp.length() - 1, temp.length()))) {
                            temp += remarksTag.get(i).getCls();
                        } else {
                            temp += ("," + remarksTag.get(i).getCls());
                        }
                    } else {
                        temp = remarksTag.get(i).getCls();
                    }
                } else {
                    remarksTag.get(i).setCheck(false);
                    // Removing replaces every occurrence of the tag text with a comma and then
                    // folds double commas. For example, "A,B" with B removed becomes "A,," and
                    // then "A,"; a lone "B" becomes "," and then "".
                    temp = temp.replace(remarksTag.get(i).getCls(), ",");
                    if (temp != null) {
                        if (temp.equals(",") || temp.equals(",,")) {
                            temp = "";
                        }
                    }
                    temp = temp.length() < 1 ? "" : temp;
                    temp = temp.replace(",,", ",");
                }
                // setText re-enters the text watcher, which may cut the text to 800 characters.
                // The counter is then set again from the final text.
                remarks.setText(temp);
                remarksNum.setText(remarks.getText().length() + "/800");
                putnameRemarksAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 发布取名前验证条件
     */
    private boolean releaseCheck() {
        // Checks run in a fixed order: reward, class, title, name length, name type, date,
        // agreement. Only the first failure shows its toast.
        if (reward == null || reward.equals("")) {
            Toast.makeText(this, getString(R.string.putname_reward_null), Toast.LENGTH_SHORT).show();
            return false;
        }
        if (morebigclass == null || morebigclass.equals("")) {
            Toast.makeText(this, getString(R.string.putname_cls_null), Toast.LENGTH_SHORT).show();
            return false;
        }
        // The title counts as missing when it is empty after trimming, so whitespace alone is
        // refused.
        if (tmTitle.getText().toString().trim() == null || tmTitle.getText().toString().trim().equals("")) {
            Toast.makeText(this, getString(R.string.putname_tm_title_hint), Toast.LENGTH_SHORT).show();
            return false;
        }

        if (nameNum == null || nameNum.equals("")) {
            Toast.makeText(this, getString(R.string.putname_num_null), Toast.LENGTH_SHORT).show();
            return false;
        }
        if (nameType == null || nameType.equals("")) {
            Toast.makeText(this, getString(R.string.putname_zl_null), Toast.LENGTH_SHORT).show();
            return false;
        }
        // The date label starts out as the hint text, so matching that text means no date has been
        // confirmed.
        if (putnameTimeTv.getText().toString() == null || putnameTimeTv.getText().toString().equals("") || putnameTimeTv.getText().toString().equals(getString(R.string.putname_tm_data_hint))) {
            Toast.makeText(this, getString(R.string.putname_date_null), Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!isAgreement) {
            Toast.makeText(this, getString(R.string.putname_agreement_null), Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * This overload has no effect; only the String overload acts on a result.
     */
    @Override
    protected void getSuccessRequest(Object url) {

    }

    /**
     * Parses the string argument, despite its name, as JSON twice: first as PutnameDefaultResponse
     * to read the status, and then, when that status is 0, as PutnameReleaseResponse to read the
     * order id.
     */
    @Override
    protected void getSuccessRequest(String url) {
        Gson gson = new Gson();
        PutnameDefaultResponse putnameDefaultResponse = gson.fromJson(url.toString(), PutnameDefaultResponse.class);
        if (putnameDefaultResponse.getStatus() == 0) {
            PutnameReleaseResponse putnameReleaseResponse = gson.fromJson(url.toString(), PutnameReleaseResponse.class);
            if (putnameReleaseResponse.getStatus() == 0) {
                // A zero reward needs no order, so the screen just closes.
                if (reward.equals("0")) {
                    finish();
                } else {
                    intent = new Intent(this, OrderPutnameActivity.class);
                    intent.putExtra("orderid", putnameReleaseResponse.getResult().getOrderid());
                    intent.putExtra("title", tmTitle.getText().toString().trim());
                    // The "ask" extra joins length and type. For example, nameNum "3" and nameType
                    // "2" give "3字 " followed by the putname_tm_zl_02 string.
                    if (nameType.equals("1")) {
                        intent.putExtra("ask", nameNum + "字 " + getString(R.string.putname_tm_zl_01));
                    }
                    if (nameType.equals("2")) {
                        intent.putExtra("ask", nameNum + "字 " + getString(R.string.putname_tm_zl_02));
                    }
                    if (nameType.equals("3")) {
                        intent.putExtra("ask", nameNum + "字 " + getString(R.string.putname_tm_zl_03));
                    }
                    intent.putExtra("remarks", remarks.getText().toString());
                    intent.putExtra("money", reward);
                    startActivity(intent);
                    finish();
                }
            }
            // Shown whether or not the second status was 0, using that response's message.
            Toast.makeText(this, putnameReleaseResponse.getMsg(), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, putnameDefaultResponse.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Has no effect; this screen loads no images.
     */
    @Override
    protected void getimageRequest(Bitmap bitmap, boolean isFail) {

    }

    /**
     * 设置费用的勾选
     *
     * @param position
     */
    private void checkcCondition(int position) {
        // Positions 0 to 4 map to reward1 to reward5; any other position changes nothing.
        switch (position) {
            case 0:
                reward1.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_radio_sel), null, null, null);
                break;
            case 1:
                reward2.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_radio_sel), null, null, null);
                break;
            case 2:
                reward3.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_radio_sel), null, null, null);
                break;
            case 3:
                reward4.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_radio_sel), null, null, null);
                break;
            case 4:
                reward5.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_radio_sel), null, null, null);
                break;
        }
    }

    /**
     * 清空费用勾选
     */
    private void cleanCheck() {
        // Has to run before checkcCondition, so only the newly chosen reward keeps the selected
        // icon.
        reward1.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_radio_nor), null, null, null);
        reward2.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_radio_nor), null, null, null);
        reward3.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_radio_nor), null, null, null);
        reward4.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_radio_nor), null, null, null);
        reward5.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_radio_nor), null, null, null);
    }

    /**
     * 设置字数的勾选
     *
     * @param position
     */
    private void checkNumCondition(int position) {
        // Positions 0 to 4 map to num1 to num5, in the same clear-then-select pairing as the
        // reward views.
        switch (position) {
            case 0:
                num1.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_radio_sel), null, null, null);
                break;
            case 1:
                num2.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_radio_sel), null, null, null);
                break;
            case 2:
                num3.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_radio_sel), null, null, null);
                break;
            case 3:
                num4.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_radio_sel), null, null, null);
                break;
            case 4:
                num5.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_radio_sel), null, null, null);
                break;
        }
    }

    /**
     * 清空字数勾选
     */
    private void cleanNumCheck() {
        // Resets all five length views; the click cases call it just before checkNumCondition.
        num1.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_radio_nor), null, null, null);
        num2.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_radio_nor), null, null, null);
        num3.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_radio_nor), null, null, null);
        num4.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_radio_nor), null, null, null);
        num5.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_radio_nor), null, null, null);
    }

    /**
     * 设置字类勾选
     *
     * @param position
     */
    private void checkTypeCondition(int position) {
        // Positions 0 to 2 map to type1 to type3; other positions change nothing.
        switch (position) {
            case 0:
                type1.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_radio_sel), null, null, null);
                break;
            case 1:
                type2.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_radio_sel), null, null, null);
                break;
            case 2:
                type3.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_radio_sel), null, null, null);
                break;
        }
    }

    /**
     * 清空字类勾选
     */
    private void cleanTypeCheck() {
        // Resets the three type views before one is marked selected.
        type1.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_radio_nor), null, null, null);
        type2.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_radio_nor), null, null, null);
        type3.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_radio_nor), null, null, null);
    }

    /**
     * The id list matches the views the binder wires to this method; ids without a case here, such
     * as date_view, fall through doing nothing.
     */
    @OnClick({R.id.left_view, R.id.reward_1, R.id.reward_2, R.id.reward_3, R.id.reward_4, R.id.reward_5, R.id.num_1, R.id.num_2, R.id.num_3, R.id.num_4, R.id.num_5, R.id.search_cls, R.id.type_1, R.id.type_2, R.id.type_3, R.id.putname_time, R.id.putname_agreement, R.id.btn_submit, R.id.right_view, R.id.btn_date, R.id.date_view, R.id.agreement_radio})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_view:
                finish();
                break;
            case R.id.reward_1:
                // Each reward case sets the value, hides the zero-reward hint, clears all icons
                // and then marks its own, so exactly one looks selected.
                reward = "50";
                putnameRewardHint.setVisibility(View.GONE);
                cleanCheck();
                checkcCondition(0);
                break;
            case R.id.reward_2:
                reward = "150";
                putnameRewardHint.setVisibility(View.GONE);
                cleanCheck();
                checkcCondition(1);
                break;
            case R.id.reward_3:
                reward = "200";
                putnameRewardHint.setVisibility(View.GONE);
                cleanCheck();
                checkcCondition(2);
                break;
            case R.id.reward_4:
                reward = "2800";
                putnameRewardHint.setVisibility(View.GONE);
                cleanCheck();
                checkcCondition(3);
                break;
            case R.id.reward_5:
                reward = "0";
                putnameRewardHint.setVisibility(View.VISIBLE);
                cleanCheck();
                checkcCondition(4);
                break;
            case R.id.num_1:
                // num_1 to num_5 store lengths "2" to "6" and update the icons the same way.
                nameNum = "2";
                cleanNumCheck();
                checkNumCondition(0);
                break;
            case R.id.num_2:
                nameNum = "3";
                cleanNumCheck();
                checkNumCondition(1);
                break;
            case R.id.num_3:
                nameNum = "4";
                cleanNumCheck();
                checkNumCondition(2);
                break;
            case R.id.num_4:
                nameNum = "5";
                cleanNumCheck();
                checkNumCondition(3);
                break;
            case R.id.num_5:
                nameNum = "6";
                cleanNumCheck();
                checkNumCondition(4);
                break;
            case R.id.type_1:
                nameType = "1";
                cleanTypeCheck();
                checkTypeCondition(0);
                break;
            case R.id.type_2:
                nameType = "2";
                cleanTypeCheck();
                checkTypeCondition(1);
                break;
            case R.id.type_3:
                nameType = "3";
                cleanTypeCheck();
                checkTypeCondition(2);
                break;
            case R.id.search_cls:
                // Request code 10001 must match onActivityResult. The current class is passed
                // along only when one is already set.
                intent = new Intent(this, TmClsChoceActivity.class);
                intent.putExtra("puname", "1");
                if (morebigclass != null && !morebigclass.equals("")) {
                    intent.putExtra("morebigclass", morebigclass);
                }
                startActivityForResult(intent, 10001);
                break;
            case R.id.putname_time:
                // Seeds the date from the picker, so confirming without moving the picker validates
                // the date it shows.
                putnameDate = String.format(Locale.CHINA, "%d-%02d-%02d", datePicker.getYear(), datePicker.getMonth() + 1, datePicker.getDayOfMonth());
                String time = Util.getNowdetailDate();
                time = time.substring(0, time.length() - 3);
                // Only opens the sheet; putnameTimeTv stays unchanged until btn_date accepts.
                dateView.setVisibility(View.VISIBLE);
                break;
            case R.id.right_view:
                // Both buttons open PutnameAgreementActivity, with "rule" set to "1" here and to
                // "2" for the agreement text below.
                intent = new Intent(this, PutnameAgreementActivity.class);
                intent.putExtra("rule", "1");
                startActivity(intent);
                break;
            case R.id.putname_agreement:
                intent = new Intent(this, PutnameAgreementActivity.class);
                intent.putExtra("rule", "2");
                startActivity(intent);
                break;
            case R.id.agreement_radio:
                // Flips the flag and sets the icon to match, so the icon always shows the current
                // flag.
                if (isAgreement) {
                    isAgreement = false;
                    agreementRadio.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_radio_nor), null, null, null);
                } else {
                    isAgreement = true;
                    agreementRadio.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_radio_sel), null, null, null);
                }
                break;
            case R.id.btn_date:
                // A date that Util.dateCheck rejects keeps the sheet open and leaves putnameTimeTv
                // unchanged.
                if (!Util.dateCheck(putnameDate)) {
                    Toast.makeText(this, getString(R.string.putname_tm_data_error1), Toast.LENGTH_SHORT).show();
                    return;
                }

                int day = 0;
                try {
                    // The result, measured from Util.getNowDate to the pending date, must not be
                    // over 30 for the date to be accepted.
                    day = Util.daysBetween(Util.getNowDate(), putnameDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if (day > 30) {
                    Toast.makeText(this, getString(R.string.putname_tm_data_error2), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only a date that passes both checks reaches the label that releaseCheck and the
                // submit read.
                putnameTimeTv.setText(putnameDate);
                dateView.setVisibility(View.GONE);
                break;
            case R.id.btn_submit:
                if (releaseCheck()) {
                    // Runs only after releaseCheck passes, so morebigclass, reward, nameNum and
                    // nameType are non-empty here.
                    param.put("bigclass", morebigclass);
                    param.put("title", tmTitle.getText().toString().trim());
                    param.put("fontsize", nameNum);
                    param.put("fonttype", nameType);
                    // The confirmed date gets a fixed time appended, so a confirmed date d is sent
                    // as d followed by " 00:00".
                    param.put("jgtime", putnameTimeTv.getText().toString() + " " + "00:00");
                    param.put("remark", remarks.getText().toString());
                    param.put("money", reward);
                    param.put("username", username);
                    param.put("access_token", access_token);
                    param.put("zsjm_id", UtilString.qmChannel);//渠道id
                    getPostHttpRequest(url, param, true);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reads the class whenever data comes back for 10001, without looking at resultCode.
        if (requestCode == 10001) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                morebigclass = bundle.getString("morebigclass");
                // An empty class resets the label to the search_cls text; any other value v is
                // shown as "第" + v followed by the cls string.
                if (morebigclass.equals("")) {
                    searchClsText.setText(getString(R.string.search_cls));
                } else {
                    searchClsText.setText("第" + morebigclass + getString(R.string.cls));
                }
            }
        }
    }
}
