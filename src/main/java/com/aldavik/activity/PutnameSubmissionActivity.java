/*
 * Collects a user's name proposal for a naming task and posts it to the server. onCreate reads the
 * stored credentials and the task details from the intent, and initView fills the summary labels
 * and caps the explanation at 800 characters. Clicks change two pieces of state, searchState and
 * isAgreement, which the submit step reads later. Submit first runs subCheck, then fills the
 * shared param map and posts it. A response with status 0 sets an OK result and closes the screen.
 */
package com.aldavik.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aldavik.base.BaseActivity;
import com.aldavik.entity.PutnameDefaultResponse;
import com.aldavik.util.UtilString;

import java.util.HashMap;
import java.util.Map;

public class PutnameSubmissionActivity extends BaseActivity {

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
    @Bind(R.id.tm_cls)
    TextView tmCls;
    @Bind(R.id.tm_num)
    TextView tmNum;
    @Bind(R.id.tm_zl)
    TextView tmZl;
    @Bind(R.id.putname_money)
    TextView putnameMoney;
    @Bind(R.id.tg_title)
    TextView tgTitle;
    @Bind(R.id.tg_context)
    TextView tgContext;
    @Bind(R.id.tg_name)
    EditText tgName;
    @Bind(R.id.tg_search)
    TextView tgSearch;
    @Bind(R.id.no_search)
    TextView noSearch;
    @Bind(R.id.is_search)
    TextView isSearch;
    @Bind(R.id.go_search)
    TextView goSearch;
    @Bind(R.id.tg_explain)
    TextView tgExplain;
    @Bind(R.id.explain)
    EditText explain;
    @Bind(R.id.explain_num)
    TextView explainNum;
    @Bind(R.id.agreement_radio)
    TextView agreementRadio;
    @Bind(R.id.putname_agreement)
    TextView putnameAgreement;
    @Bind(R.id.scroll)
    ScrollView scroll;
    @Bind(R.id.btn_submit)
    TextView btnSubmit;

    /**
     * Reused for every screen this activity starts and for the result it returns.
     */
    private Intent intent;

    private String qid;

    /**
     * The endpoint is built once, from the base address in UtilString, when the activity is
     * created.
     */
    private String url = UtilString.newUrl + "qiname/contribute";

    /**
     * The map lives across submit attempts, so each submit overwrites its keys and must remove any
     * optional key it no longer sends.
     */
    private Map<String, String> param = new HashMap<>();

    private String username;
    private String access_token;

    /**
     * Starts unchecked, so submission is refused until the agreement row has been tapped an odd
     * number of times.
     */
    private boolean isAgreement = false;
    /**
     * Sent as isrefer: "0" after tapping noSearch, "1" after tapping isSearch, and "0" by default.
     */
    private String searchState = "0";

    /**
     * Stays null unless the intent carries a non-empty more_cls extra.
     */
    private String moreCls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.putname_submission_layout);
        ButterKnife.bind(this);
        // The credentials are read from shared preferences once here and reused for every submit.
        username = UtilString.getSharedPreferences(this, "username");
        access_token = UtilString.getSharedPreferences(this, "token");
        qid = getIntent().getStringExtra("qid");
        if ((getIntent().getStringExtra("more_cls") != null) && !getIntent().getStringExtra("more_cls").equals("")) {
            moreCls = getIntent().getStringExtra("more_cls");
        }
        initView();
    }

    private void initView() {
        title.setText(getString(R.string.qu_detail_btn_tg));
        rightView.setImageDrawable(getResources().getDrawable(R.drawable.icon_putname_rule));
        // 输入的类型过多则显示"多类"
        if ((moreCls != null) && !moreCls.equals("")) {
            // A value shorter than three characters is shown with the class suffix, so "45" shows
            // "45" followed by R.string.cls; a value of three or more characters shows the
            // more-classes text.
            if (moreCls.length() < 3) {
                tmCls.setText(moreCls + getString(R.string.cls));
            } else {
                tmCls.setText(getString(R.string.more_cls));
            }
        } else {
            // Without more_cls, the single cls extra is shown with the same suffix.
            tmCls.setText(getIntent().getStringExtra("cls") + getString(R.string.cls));
        }
        // One name-count value, matched against a string resource, is shown with a different
        // resource's wording; any other value is shown as received.
        if (getIntent().getStringExtra("name_num").equals(getString(R.string.putname_tm_znum_05))) {
            tmNum.setText(getString(R.string.putname_tm_znum_bx));
        } else {
            tmNum.setText(getIntent().getStringExtra("name_num"));
        }
        tmZl.setText(getIntent().getStringExtra("name_type"));
        // A money extra of "0" shows the reward resource text instead of an amount; any other
        // value, such as "50", shows the prefix followed by "¥50".
        if (getIntent().getStringExtra("money").equals("0")) {
            putnameMoney.setText(getString(R.string.order_putname_xs) + getString(R.string.putname_reward_05));
        } else {
            putnameMoney.setText(getString(R.string.order_putname_xs) + "¥" + getIntent().getStringExtra("money"));
        }
        tgTitle.setText(getIntent().getStringExtra("title"));
        tgContext.setText(getIntent().getStringExtra("remarks"));

        explain.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Text pasted past the cap is cut to its first 800 characters. The setText call
                // fires this watcher again, and that nested call sees exactly 800 characters and
                // sets the counter to "800/800". For example, 805 characters become 800 and a
                // toast is shown.
                if (explain.getText().length() > 800) {
                    explain.setText(explain.getText().toString().substring(0, 800));
                    Toast.makeText(PutnameSubmissionActivity.this, "超过字数限制", Toast.LENGTH_SHORT).show();
                } else {
                    explainNum.setText(explain.getText().length() + "/800");
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    @Override
    protected void getSuccessRequest(Object obj) {
        // Only PutnameDefaultResponse results are handled here; other response types are ignored.
        if (obj instanceof PutnameDefaultResponse) {
            PutnameDefaultResponse responses = (PutnameDefaultResponse) obj;
            if (responses.getStatus() == 0) {
                intent = new Intent();
                // -1 is Activity.RESULT_OK, which tells the screen that started this one that the
                // submission was accepted.
                setResult(-1, intent);
                finish();
            }
            // The server message is shown on success and on failure alike, so a nonzero status
            // leaves the form open with the message as the only feedback.
            Toast.makeText(this, responses.getMsg(), Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    protected void getSuccessRequest(String method) {

    }

    @Override
    protected void getimageRequest(Bitmap bitmap, boolean isout) {

    }

    /**
     * The checks run in order and stop at the first failure, each with its own toast: an empty
     * name, then a name over 40 characters after trimming, then an agreement that has not been
     * accepted.
     */
    private boolean subCheck() {
        if ((tgName.getText().toString().trim() == null) || tgName.getText().toString().trim().equals("")) {
            Toast.makeText(this, getString(R.string.tg_name_hint), Toast.LENGTH_SHORT).show();
            return false;
        }
        // Length is measured after trimming, so 40 characters pass, 41 fail, and surrounding
        // spaces do not count.
        if (tgName.getText().toString().trim().length() > 40) {
            Toast.makeText(this, getString(R.string.tg_name_size), Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!isAgreement) {
            Toast.makeText(this, getString(R.string.putname_tougao_null), Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    /**
     * Only marks the chosen option, so callers run cleanCheck first to clear the other option's
     * mark; a flag other than 0 or 1 changes nothing.
     */
    private void checkcCondition(int flag) {
        switch (flag) {
            case 0:
                noSearch.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_radio_sel), null, null, null);
                break;
            case 1:
                isSearch.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_radio_sel), null, null, null);
                break;
        }
    }

    private void cleanCheck() {
        noSearch.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_radio_nor), null, null, null);
        isSearch.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_radio_nor), null, null, null);
    }

    @OnClick({R.id.left_view, R.id.putname_agreement, R.id.no_search, R.id.go_search, R.id.is_search, R.id.agreement_radio, R.id.right_view, R.id.btn_submit})
    public void onViewClicked(View view) {
        // Each id in the OnClick list has a case here, and the binder's listeners call this method
        // for all eight views.
        switch (view.getId()) {
            case R.id.left_view:
                finish();
                break;
            case R.id.right_view:
                // Rule "3" opens the rules page, while the agreement link below passes "4".
                intent = new Intent(this, PutnameAgreementActivity.class);
                intent.putExtra("rule", "3");
                startActivity(intent);
                break;
            case R.id.putname_agreement:
                intent = new Intent(this, PutnameAgreementActivity.class);
                intent.putExtra("rule", "4");
                startActivity(intent);
                break;
            case R.id.no_search:
                // The state string changes together with the icons, so the value sent on submit
                // matches the option tapped last.
                searchState = "0";
                cleanCheck();
                checkcCondition(0);
                break;
            case R.id.is_search:
                searchState = "1";
                cleanCheck();
                checkcCondition(1);
                break;
            case R.id.go_search:
                // Search needs a non-empty trimmed name. The name, searchType "2" and the task's
                // cls extra go to the search results screen.
                if ((tgName.getText().toString().trim() == null) || tgName.getText().toString().trim().equals("")) {
                    Toast.makeText(this, getString(R.string.tg_name_hint), Toast.LENGTH_SHORT).show();
                    return;
                }
                intent = new Intent(this, BKWSearchResultActivity.class);
                intent.putExtra("keyword", tgName.getText().toString().trim());
                intent.putExtra("searchType", "2");
                intent.putExtra("intCls", getIntent().getStringExtra("cls"));
                startActivity(intent);
                break;
            case R.id.agreement_radio:
                // Each tap flips the flag and swaps the icon to match, so the drawable always
                // mirrors isAgreement.
                if (isAgreement) {
                    isAgreement = false;
                    agreementRadio.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_radio_nor), null, null, null);
                } else {
                    isAgreement = true;
                    agreementRadio.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_radio_sel), null, null, null);
                }
                break;
            case R.id.btn_submit:
                if (subCheck()) {
                    // topicid comes from the qid extra, answer from the trimmed name, and isrefer
                    // from the current search choice.
                    param.put("topicid", qid);
                    param.put("answer", tgName.getText().toString().trim());
                    param.put("isrefer", searchState);
                    if ((explain.getText().toString() != null) && !explain.getText().toString().equals("")) {
                        param.put("remarks", explain.getText().toString());
                    } else {
                        // drop remarks left over from an earlier submit attempt
                        param.remove("remarks");
                    }
                    param.put("username", username);
                    param.put("access_token", access_token);
                    // zsjm_id is a fixed channel value taken from UtilString and sent with every
                    // submit.
                    param.put("zsjm_id", UtilString.qmChannel);
                    // The class argument matches the type that getSuccessRequest(Object) handles.
                    getPostHttpRequest(url, param, PutnameDefaultResponse.class, true);
                }

                break;
        }
    }

}
