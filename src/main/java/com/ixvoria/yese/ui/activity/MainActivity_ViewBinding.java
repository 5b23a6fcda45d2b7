/*
 * Connects MainActivity's annotated fields to the views in its layout and routes clicks on the
 * four tab and continue-reading containers to onViewClicked. The constructor looks up every view
 * once and keeps the four clickable containers. unbind clears the activity's view fields and
 * detaches those listeners, and it can run only once.
 */
package com.ixvoria.yese.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvoria.yese.R;
import com.ixvoria.yese.widget.viewpage.NoScrollViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Also serves as the unbound marker: unbind sets it to null and checks it first.
   */
  private MainActivity target;

  /**
   * These four clickable views are kept only so unbind can remove their listeners.
   */
  private View bookshelfClickView;

  private View bookCityClickView;

  private View myClickView;

  private View readContinueClickView;

  /**
   * Each required lookup throws if the ID is missing from the layout or the view has the wrong
   * type. The quoted field text is used in that error message.
   */
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    View view;
    target.mainVp = Utils.findRequiredViewAsType(source, R.id.main_vp, "field 'mainVp'", NoScrollViewPager.class);
    target.mainBookshelfSpot = Utils.findRequiredViewAsType(source, R.id.main_bookshelf_spot, "field 'mainBookshelfSpot'", ImageView.class);
    target.mainBookshelfIv = Utils.findRequiredViewAsType(source, R.id.main_bookshelf_iv, "field 'mainBookshelfIv'", ImageView.class);
    target.mainBookshelfTv = Utils.findRequiredViewAsType(source, R.id.main_bookshelf_tv, "field 'mainBookshelfTv'", TextView.class);
    // The lookup and the cast are separate steps because the same view is stored both in a field
    // and in a local, and gets a listener.
    view = Utils.findRequiredView(source, R.id.main_bookshelf_ll, "field 'mainBookshelfLl' and method 'onViewClicked'");
    target.mainBookshelfLl = Utils.castView(view, R.id.main_bookshelf_ll, "field 'mainBookshelfLl'", RelativeLayout.class);
    bookshelfClickView = view;
    // The debouncing listener drops a further click that arrives before the main thread re-enables
    // clicks, so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mainBookcityIv = Utils.findRequiredViewAsType(source, R.id.main_bookcity_iv, "field 'mainBookcityIv'", ImageView.class);
    target.mainBookcityTv = Utils.findRequiredViewAsType(source, R.id.main_bookcity_tv, "field 'mainBookcityTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.main_bookcity_ll, "field 'mainBookcityLl' and method 'onViewClicked'");
    target.mainBookcityLl = Utils.castView(view, R.id.main_bookcity_ll, "field 'mainBookcityLl'", LinearLayout.class);
    bookCityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mainMySpot = Utils.findRequiredViewAsType(source, R.id.main_my_spot, "field 'mainMySpot'", ImageView.class);
    target.mainMyIv = Utils.findRequiredViewAsType(source, R.id.main_my_iv, "field 'mainMyIv'", ImageView.class);
    target.mainMyTv = Utils.findRequiredViewAsType(source, R.id.main_my_tv, "field 'mainMyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.main_my_ll, "field 'mainMyLl' and method 'onViewClicked'");
    target.mainMyLl = Utils.castView(view, R.id.main_my_ll, "field 'mainMyLl'", RelativeLayout.class);
    myClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mainReadcontinueChapter = Utils.findRequiredViewAsType(source, R.id.main_readcontinue_chapter, "field 'mainReadcontinueChapter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.main_readcontinue_ll, "field 'mainReadcontinueLl' and method 'onViewClicked'");
    target.mainReadcontinueLl = Utils.castView(view, R.id.main_readcontinue_ll, "field 'mainReadcontinueLl'", LinearLayout.class);
    readContinueClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mainVp = null;
    target.mainBookshelfSpot = null;
    target.mainBookshelfIv = null;
    target.mainBookshelfTv = null;
    target.mainBookshelfLl = null;
    target.mainBookcityIv = null;
    target.mainBookcityTv = null;
    target.mainBookcityLl = null;
    target.mainMySpot = null;
    target.mainMyIv = null;
    target.mainMyTv = null;
    target.mainMyLl = null;
    target.mainReadcontinueChapter = null;
    target.mainReadcontinueLl = null;

    // Removing the listeners drops their references to the activity before the view references are
    // cleared.
    bookshelfClickView.setOnClickListener(null);
    bookshelfClickView = null;
    bookCityClickView.setOnClickListener(null);
    bookCityClickView = null;
    myClickView.setOnClickListener(null);
    myClickView = null;
    readContinueClickView.setOnClickListener(null);
    readContinueClickView = null;
  }
}
