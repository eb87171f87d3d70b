/*
 * Fills the five view fields of EditUserInfoActivity by id and clears them again on unbind. It
 * holds the activity only until unbind, which may run once.
 */
package com.aldavik.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class EditUserInfoActivity_ViewBinding implements Unbinder{
    private EditUserInfoActivity target;

    public EditUserInfoActivity_ViewBinding(EditUserInfoActivity target){
        // Looks up views in the window's decor view, so it is valid only after setContentView.
        this(target,target.getWindow().getDecorView());
    }

    public EditUserInfoActivity_ViewBinding(EditUserInfoActivity target, View source){
        this.target=target;

        // findRequiredViewAsType throws, naming the field, if a view is missing or is of another
        // type.
        target.mTitle= Utils.findRequiredViewAsType(source,R.id.tvTitle,"field 'mTitle'",TextView.class);
        target.mSave=Utils.findRequiredViewAsType(source,R.id.tvMenu,"field 'mSave'",TextView.class);
        target.mBack=Utils.findRequiredViewAsType(source,R.id.ivBack,"field 'mBack'",ImageView.class);
        target.mInfoName=Utils.findRequiredViewAsType(source,R.id.tv_userinfo_name,"field 'mInfoName'",TextView.class);
        target.mInfoContent=Utils.findRequiredViewAsType(source,R.id.et_userinfo_content,"field 'mInfoContent'",EditText.class);
    }

    @Override
    public void unbind(){
        EditUserInfoActivity target=this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target==null) throw new IllegalStateException("Bindings already cleared.");
        this.target=null;

        target.mTitle=null;
        target.mSave=null;
        target.mBack=null;
        target.mInfoName=null;
        target.mInfoContent=null;
    }
}
