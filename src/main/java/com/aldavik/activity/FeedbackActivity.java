/*
 * Feedback screen with a star rating and a text field. Submit runs Check, which needs a non-zero
 * rating and non-empty text. When both pass, a loading dialog is shown, and a one-shot Timer
 * closes it two seconds later and shows a thank-you toast. A watcher keeps a length/200 counter
 * next to the text field. The request callbacks inherited from BaseActivity are overridden with
 * empty bodies.
 */
package com.aldavik.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aldavik.base.BaseActivity;
import com.aldavik.util.ToastUtil;
import com.aldavik.view.LoadingDialog;

import java.util.Timer;
import java.util.TimerTask;

public class FeedbackActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_textbar_left)
    ImageView tvTextbarLeft;
    @BindView(R.id.tv_textbar_center)
    TextView tvTextbarCenter;
    @BindView(R.id.tv_textbar_right)
    TextView tvTextbarRight;
    @BindView(R.id.ratingbar)
    RatingBar ratingbar;
    @BindView(R.id.feedback)
    EditText feedback;
    @BindView(R.id.limit)
    TextView limit;
    @BindView(R.id.submit)
    TextView submit;

    /**
     * Created on the first valid submit and reused by later ones.
     */
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback_layout);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tvTextbarCenter.setText("意见反馈");
        tvTextbarLeft.setOnClickListener(this);
        submit.setOnClickListener(this);

        feedback.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length, so 37 characters gives 37/200; the counter itself does
                // not stop input beyond 200.
                limit.setText(s.length() + "/200");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private boolean Check() {
        // A rating of 0 means no star was chosen; it is checked before the text, so only one toast
        // shows at a time.
        if (ratingbar.getRating() == 0f) {
            ToastUtil.showMsg(FeedbackActivity.this, "您还没有评定星级~");
            return false;
        }
        // The text is not trimmed, so text made only of spaces passes.
        if (feedback.getText().toString().isEmpty()) {
            ToastUtil.showMsg(FeedbackActivity.this, "您还没填写您的反馈建议");
            return false;
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_textbar_left:
                finish();
                break;
            case R.id.submit:
                if (Check()) {
                    if (loadingDialog == null) {
                        loadingDialog = LoadingDialog.createDialog(this);
                    }
                    if (loadingDialog != null) {
                        loadingDialog.show();
                    }
                    // Each valid submit creates its own Timer, so repeated taps schedule separate
                    // delayed runs.
                    final Timer timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            // Cancelling inside the task ends the Timer's background thread after
                            // this single run.
                            timer.cancel();
                            try {
                                loadingDialog.dismiss();
                                // This run executes on the Timer thread, so the toast is posted to
                                // the UI thread.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtil.showMsg(FeedbackActivity.this, "感谢您提的宝贵建议~");
                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, 2 * 1000);
                }
                break;
        }
    }

    /**
     * Nothing in this class starts a request, so these callbacks have no work.
     */
    @Override
    protected void getSuccessRequest(Object obj) {

    }

    @Override
    protected void getSuccessRequest(String fromJsonTag) {

    }

    @Override
    protected void getimageRequest(Bitmap bitmap, boolean isSuccess) {

    }
}
