/*
 * Binds the submission form's 24 views to the same-named fields of PutnameSubmissionActivity and
 * routes clicks from eight of them into its single onViewClicked. Every lookup is required, so the
 * layout must contain each id or bind throws before any later field is set. unbind nulls all 24
 * fields again without removing the listeners.
 */
package com.aldavik.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * The generic bound lets subclasses of the activity reuse this binder.
 */
public class PutnameSubmissionActivity$$ViewBinder<T extends PutnameSubmissionActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Clickable views take two steps, a lookup into the shared local and then the cast and the
        // listener, because the same view is needed for both.
        view = (View) finder.findRequiredView(source, R.id.left_view, "field 'leftView' and method 'onViewClicked'");
        target.leftView = (ImageView) finder.castView(view, R.id.left_view, "field 'leftView'");
        // Every listener here debounces, so a rapid second tap on the same control is dropped
        // instead of calling onViewClicked again.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
        target.titleNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_num, "field 'titleNum'"), R.id.title_num, "field 'titleNum'");
        // Unlike on the refund screen, the right header icon is clickable here; the activity opens
        // an agreement page from it.
        view = (View) finder.findRequiredView(source, R.id.right_view, "field 'rightView' and method 'onViewClicked'");
        target.rightView = (ImageView) finder.castView(view, R.id.right_view, "field 'rightView'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.rightTxt = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.right_txt, "field 'rightTxt'"), R.id.right_txt, "field 'rightTxt'");
        target.mainTitle = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.main_title, "field 'mainTitle'"), R.id.main_title, "field 'mainTitle'");
        // Read-only labels are bound without listeners; the activity fills them from intent extras
        // after binding is done.
        target.tmCls = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tm_cls, "field 'tmCls'"), R.id.tm_cls, "field 'tmCls'");
        target.tmNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tm_num, "field 'tmNum'"), R.id.tm_num, "field 'tmNum'");
        target.tmZl = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tm_zl, "field 'tmZl'"), R.id.tm_zl, "field 'tmZl'");
        target.putnameMoney = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.putname_money, "field 'putnameMoney'"), R.id.putname_money, "field 'putnameMoney'");
        target.tgTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tg_title, "field 'tgTitle'"), R.id.tg_title, "field 'tgTitle'");
        target.tgContext = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tg_context, "field 'tgContext'"), R.id.tg_context, "field 'tgContext'");
        // tgName is cast to EditText, so the layout widget must be an EditText or a subclass of
        // it; the activity reads the proposed name from it.
        target.tgName = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.tg_name, "field 'tgName'"), R.id.tg_name, "field 'tgName'");
        target.tgSearch = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tg_search, "field 'tgSearch'"), R.id.tg_search, "field 'tgSearch'");
        // noSearch and isSearch form a hand-made pair of radio options; both route to
        // onViewClicked, which redraws them.
        view = (View) finder.findRequiredView(source, R.id.no_search, "field 'noSearch' and method 'onViewClicked'");
        target.noSearch = (TextView) finder.castView(view, R.id.no_search, "field 'noSearch'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.is_search, "field 'isSearch' and method 'onViewClicked'");
        target.isSearch = (TextView) finder.castView(view, R.id.is_search, "field 'isSearch'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // goSearch starts a search for the entered name, so it gets a listener, while tgSearch
        // above is only a label.
        view = (View) finder.findRequiredView(source, R.id.go_search, "field 'goSearch' and method 'onViewClicked'");
        target.goSearch = (TextView) finder.castView(view, R.id.go_search, "field 'goSearch'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tgExplain = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tg_explain, "field 'tgExplain'"), R.id.tg_explain, "field 'tgExplain'");
        // explain is the free-text box whose length the activity caps at 800 characters.
        target.explain = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.explain, "field 'explain'"), R.id.explain, "field 'explain'");
        target.explainNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.explain_num, "field 'explainNum'"), R.id.explain_num, "field 'explainNum'");
        // agreementRadio is a TextView acting as a checkbox; the activity swaps its drawable on
        // each click.
        view = (View) finder.findRequiredView(source, R.id.agreement_radio, "field 'agreementRadio' and method 'onViewClicked'");
        target.agreementRadio = (TextView) finder.castView(view, R.id.agreement_radio, "field 'agreementRadio'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // putnameAgreement opens the agreement text, and its id also appears in the activity's
        // OnClick list.
        view = (View) finder.findRequiredView(source, R.id.putname_agreement, "field 'putnameAgreement' and method 'onViewClicked'");
        target.putnameAgreement = (TextView) finder.castView(view, R.id.putname_agreement, "field 'putnameAgreement'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.scroll = (ScrollView) finder.castView((View) finder.findRequiredView(source, R.id.scroll, "field 'scroll'"), R.id.scroll, "field 'scroll'");
        // btnSubmit is the last clickable view; its click runs validation and then the network
        // submit.
        view = (View) finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = (TextView) finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Each of the 24 fields assigned in bind is nulled here.
        target.leftView = null;
        target.title = null;
        target.titleNum = null;
        target.rightView = null;
        target.rightTxt = null;
        target.mainTitle = null;
        target.tmCls = null;
        target.tmNum = null;
        target.tmZl = null;
        target.putnameMoney = null;
        target.tgTitle = null;
        target.tgContext = null;
        target.tgName = null;
        target.tgSearch = null;
        target.noSearch = null;
        target.isSearch = null;
        target.goSearch = null;
        target.tgExplain = null;
        target.explain = null;
        target.explainNum = null;
        target.agreementRadio = null;
        target.putnameAgreement = null;
        target.scroll = null;
        target.btnSubmit = null;
    }
}
