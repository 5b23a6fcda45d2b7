package com.ixvoria.yese.ui.activity.book;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvoria.yese.R;
import com.ixvoria.yese.widget.StarBarView;

/**
 * Connects BookEvaluateActivity's layout to its four fields and sends back and submit clicks to
 * onViewClicked; unbind clears the fields and listeners and may be called only once.
 */
public class BookEvaluateActivity_ViewBinding implements Unbinder {
  private BookEvaluateActivity target;

  /**
   * Kept only so unbind can remove the listeners from these two views.
   */
  private View backView;

  private View submitView;

  public BookEvaluateActivity_ViewBinding(BookEvaluateActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not an ImageView; the string is part of that
    // error message.
    view = Utils.findRequiredView(source, R.id.bookevaluate_back, "field 'bookevaluateBack' and method 'onViewClicked'");
    target.bookevaluateBack = Utils.castView(view, R.id.bookevaluate_back, "field 'bookevaluateBack'", ImageView.class);
    backView = view;
    // The debouncing listener drops a click that comes too soon after another, then forwards the
    // view so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The input and star bar take no clicks, so they are bound without a listener and not kept.
    target.bookevaluateInput = Utils.findRequiredViewAsType(source, R.id.bookevaluate_input, "field 'bookevaluateInput'", EditText.class);
    target.bookevaluateStar = Utils.findRequiredViewAsType(source, R.id.bookevaluate_star, "field 'bookevaluateStar'", StarBarView.class);
    view = Utils.findRequiredView(source, R.id.bookevaluate_btn, "field 'bookevaluateBtn' and method 'onViewClicked'");
    target.bookevaluateBtn = Utils.castView(view, R.id.bookevaluate_btn, "field 'bookevaluateBtn'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BookEvaluateActivity target = this.target;
    // The target reference doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bookevaluateBack = null;
    target.bookevaluateInput = null;
    target.bookevaluateStar = null;
    target.bookevaluateBtn = null;

    // Listeners are removed so the views no longer call the finished activity.
    backView.setOnClickListener(null);
    backView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
