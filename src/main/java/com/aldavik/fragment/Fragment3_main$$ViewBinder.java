/*
 * Connects Fragment3_main's annotated view fields and its one click handler to the views of an
 * inflated layout, using ButterKnife's Finder and ViewBinder. bind looks up each view by resource
 * id, casts it into the matching field of the target, and gives some of those views a click
 * listener. Every listener forwards to the same target.onViewClicked, which then chooses what to
 * do from the view's id. unbind runs when ButterKnife.unbind is called on the target and sets all
 * 23 bound fields back to null.
 */
package com.aldavik.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.aldavik.activity.R;

/**
 * T can be Fragment3_main or a subclass of it. The fields are assigned directly on the target, so
 * they cannot be private and must be visible from this package.
 */
public class Fragment3_main$$ViewBinder<T extends Fragment3_main> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the views are searched in, here the inflated root view. If an id is
   * missing, findRequiredView throws an exception whose message includes the description string,
   * so the whole bind fails rather than leaving a field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for each lookup that also needs a listener, so the found view is both stored
    // and given its listener without a second search.
    View view;
    view = finder.findRequiredView(source, R.id.user_img, "field 'userImg' and method 'onViewClicked'");
    target.userImg = finder.castView(view, R.id.user_img, "field 'userImg'");
    // The debouncing listener drops a click that arrives soon after an earlier handled click, so a
    // quick double tap does not start the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // p0 is the tapped view. onViewClicked tells the sources apart by p0.getId().
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.click_login, "field 'clickLogin' and method 'onViewClicked'");
    target.clickLogin = finder.castView(view, R.id.click_login, "field 'clickLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that only need to be shown or changed are found and cast in a single expression, and
    // no listener is attached to them.
    target.vipImg = finder.castView(finder.findRequiredView(source, R.id.vip_img, "field 'vipImg'"), R.id.vip_img, "field 'vipImg'");
    target.myOrder = finder.castView(finder.findRequiredView(source, R.id.my_order, "field 'myOrder'"), R.id.my_order, "field 'myOrder'");
    view = finder.findRequiredView(source, R.id.user_myfoot, "field 'userMyfoot' and method 'onViewClicked'");
    target.userMyfoot = finder.castView(view, R.id.user_myfoot, "field 'userMyfoot'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_collect, "field 'userCollect' and method 'onViewClicked'");
    target.userCollect = finder.castView(view, R.id.user_collect, "field 'userCollect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_setting, "field 'userSetting' and method 'onViewClicked'");
    target.userSetting = finder.castView(view, R.id.user_setting, "field 'userSetting'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // version is a TextView that the fragment fills with the app version name, and aboutImg on the
    // next line is only bound.
    target.version = finder.castView(finder.findRequiredView(source, R.id.version, "field 'version'"), R.id.version, "field 'version'");
    target.aboutImg = finder.castView(finder.findRequiredView(source, R.id.about_img, "field 'aboutImg'"), R.id.about_img, "field 'aboutImg'");
    view = finder.findRequiredView(source, R.id.about_us, "field 'aboutUs' and method 'onViewClicked'");
    target.aboutUs = finder.castView(view, R.id.about_us, "field 'aboutUs'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.exit_login, "field 'exitLogin' and method 'onViewClicked'");
    target.exitLogin = finder.castView(view, R.id.exit_login, "field 'exitLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userCenter = finder.castView(finder.findRequiredView(source, R.id.user_center, "field 'userCenter'"), R.id.user_center, "field 'userCenter'");
    view = finder.findRequiredView(source, R.id.release_view, "field 'releaseView' and method 'onViewClicked'");
    target.releaseView = finder.castView(view, R.id.release_view, "field 'releaseView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shopcar_view, "field 'shopcarView' and method 'onViewClicked'");
    target.shopcarView = finder.castView(view, R.id.shopcar_view, "field 'shopcarView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The five icon views and imageView are bound so the fragment can reach them, but none of them
    // gets a click handler.
    target.iconUserFoot = finder.castView(finder.findRequiredView(source, R.id.icon_user_foot, "field 'iconUserFoot'"), R.id.icon_user_foot, "field 'iconUserFoot'");
    target.iconUserCollect = finder.castView(finder.findRequiredView(source, R.id.icon_user_collect, "field 'iconUserCollect'"), R.id.icon_user_collect, "field 'iconUserCollect'");
    target.iconUserSetting = finder.castView(finder.findRequiredView(source, R.id.icon_user_setting, "field 'iconUserSetting'"), R.id.icon_user_setting, "field 'iconUserSetting'");
    target.iconUserAbout = finder.castView(finder.findRequiredView(source, R.id.icon_user_about, "field 'iconUserAbout'"), R.id.icon_user_about, "field 'iconUserAbout'");
    target.iconUserExit = finder.castView(finder.findRequiredView(source, R.id.icon_user_exit, "field 'iconUserExit'"), R.id.icon_user_exit, "field 'iconUserExit'");
    target.imageView = finder.castView(finder.findRequiredView(source, R.id.imageView, "field 'imageView'"), R.id.imageView, "field 'imageView'");
    // keyWord is the EditText whose trimmed text the search button sends on.
    target.keyWord = finder.castView(finder.findRequiredView(source, R.id.key_word, "field 'keyWord'"), R.id.key_word, "field 'keyWord'");
    // btnSearch and inquiryBtn get the same debounced forwarding as the other clickable rows.
    view = finder.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");
    target.btnSearch = finder.castView(view, R.id.btn_search, "field 'btnSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.inquiry_btn, "field 'inquiryBtn' and method 'onViewClicked'");
    target.inquiryBtn = finder.castView(view, R.id.inquiry_btn, "field 'inquiryBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the field references are cleared. The click listeners stay attached to the views, which
   * are dropped with the destroyed view hierarchy.
   */
  @Override public void unbind(T target) {
    target.userImg = null;
    target.clickLogin = null;
    target.vipImg = null;
    target.myOrder = null;
    target.userMyfoot = null;
    target.userCollect = null;
    target.userSetting = null;
    target.version = null;
    target.aboutImg = null;
    target.aboutUs = null;
    target.exitLogin = null;
    target.userCenter = null;
    target.releaseView = null;
    target.shopcarView = null;
    target.iconUserFoot = null;
    target.iconUserCollect = null;
    target.iconUserSetting = null;
    target.iconUserAbout = null;
    target.iconUserExit = null;
    target.imageView = null;
    target.keyWord = null;
    target.btnSearch = null;
    target.inquiryBtn = null;
  }
}
