/*
 * Binds the search fragment's views from its layout. bind looks up each required view by id, casts
 * it into the matching field of the target, and gives the search button and the four search-type
 * options a debouncing click listener that forwards the clicked view to target.onViewClicked.
 * unbind clears the same six fields, so the fragment no longer holds its views. bind has to run
 * before the fields are used, and unbind runs once the views are gone.
 */
package com.aldavik.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.aldavik.activity.R;

public class BKWSearchFragment$$ViewBinder<T extends BKWSearchFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The keyword box only gets a field and no listener, because the fragment reads its text
        // rather than reacting to clicks on it.
        view = finder.findRequiredView(source, R.id.key_word, "field 'keyWord'");
        target.keyWord = finder.castView(view, R.id.key_word, "field 'keyWord'");
        // The description string names both the field and the method, so a missing id reports
        // everything that depended on it.
        view = finder.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");
        target.btnSearch = finder.castView(view, R.id.btn_search, "field 'btnSearch'");
        // Each listener passes the clicked view itself, so the one onViewClicked method can tell
        // the five controls apart by switching on the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.unlimited, "field 'unlimited' and method 'onViewClicked'");
        target.unlimited = finder.castView(view, R.id.unlimited, "field 'unlimited'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.brand_name, "field 'brandName' and method 'onViewClicked'");
        target.brandName = finder.castView(view, R.id.brand_name, "field 'brandName'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.registration_number, "field 'registrationNumber' and method 'onViewClicked'");
        target.registrationNumber = finder.castView(view, R.id.registration_number, "field 'registrationNumber'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.applicant, "field 'applicant' and method 'onViewClicked'");
        target.applicant = finder.castView(view, R.id.applicant, "field 'applicant'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // These are exactly the six fields assigned in bind, and after this call the fragment must
        // not touch them until it binds again.
        target.keyWord = null;
        target.btnSearch = null;
        target.unlimited = null;
        target.brandName = null;
        target.registrationNumber = null;
        target.applicant = null;
    }
}
