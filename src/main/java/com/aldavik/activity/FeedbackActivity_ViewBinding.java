/*
 * Fills the seven view fields of FeedbackActivity by id and sets them back to null on unbind. The
 * binding keeps a reference to the activity only until unbind.
 */
package com.aldavik.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FeedbackActivity_ViewBinding implements Unbinder{
    private FeedbackActivity target;

    public FeedbackActivity_ViewBinding(FeedbackActivity target){
        // Uses the window's decor view as the search root, so it must run after setContentView.
        this(target,target.getWindow().getDecorView());
    }

    public FeedbackActivity_ViewBinding(FeedbackActivity target, View source){
        this.target=target;

        // Each lookup throws, naming the field, if its id is missing from the layout or the view
        // has another type.
        target.tvTextbarLeft=Utils.findRequiredViewAsType(source,R.id.tv_textbar_left,"field 'tvTextbarLeft'",ImageView.class);
        target.tvTextbarCenter=Utils.findRequiredViewAsType(source,R.id.tv_textbar_center,"field 'tvTextbarCenter'",TextView.class);
        target.tvTextbarRight=Utils.findRequiredViewAsType(source,R.id.tv_textbar_right,"field 'tvTextbarRight'",TextView.class);
        target.ratingbar=Utils.findRequiredViewAsType(source,R.id.ratingbar,"field 'ratingbar'",RatingBar.class);
        target.feedback=Utils.findRequiredViewAsType(source,R.id.feedback,"field 'feedback'",EditText.class);
        target.limit=Utils.findRequiredViewAsType(source,R.id.limit,"field 'limit'",TextView.class);
        target.submit=Utils.findRequiredViewAsType(source,R.id.submit,"field 'submit'",TextView.class);
    }

    @Override
    public void unbind(){
        FeedbackActivity target=this.target;
        // Unbinding twice throws instead of silently doing nothing.
        if (target==null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so the binding does not hold the
        // activity past this call.
        this.target=null;

        target.tvTextbarLeft=null;
        target.tvTextbarCenter=null;
        target.tvTextbarRight=null;
        target.ratingbar=null;
        target.feedback=null;
        target.limit=null;
        target.submit=null;
    }
}
