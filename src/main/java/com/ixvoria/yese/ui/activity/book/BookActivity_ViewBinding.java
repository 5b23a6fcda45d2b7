/*
 * Connects BookActivity's layout to its fields and its click handler, and undoes this in unbind.
 * The constructor looks up each id in the source view, sets the matching field on the target and,
 * for the eight clickable views, keeps the view and attaches a listener that forwards to
 * onViewClicked. unbind then clears the target reference, every bound field and every listener,
 * and may be called only once.
 */
package com.ixvoria.yese.ui.activity.book;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.idlestar.ratingstar.RatingStarView;
import com.ixvoria.yese.R;
import com.ixvoria.yese.widget.stateview.StateView;
import com.zly.widget.CollapsedTextView;

public class BookActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the fields to clear them; null after unbind, which is how a second
   * call is detected.
   */
  private BookActivity target;

  /**
   * The eight views below are kept only so unbind can remove the click listeners attached to them.
   */
  private View backView;

  private View headView;

  private View evaluateLlView;

  private View evaluateMoreView;

  private View similarView;

  private View readView;

  private View addShelfView;

  private View chapterNewView;

  /**
   * Each lookup throws if the id is missing from the source or the view has the wrong type, so a
   * layout that lacks any of these ids fails here rather than at first use.
   */
  public BookActivity_ViewBinding(BookActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the raw view is looked up, cast into the field, stored for
    // unbind and given a listener.
    View view;
    // The description string names the field and the method, and is used in the error raised when
    // the view is not found.
    view = Utils.findRequiredView(source, R.id.book_back, "field 'bookBack' and method 'onViewClicked'");
    target.bookBack = Utils.castView(view, R.id.book_back, "field 'bookBack'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener drops a click that comes too soon after another before calling
    // doClick, which passes the view on so onViewClicked can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one step, and no reference to them is kept
    // here.
    target.bookTitle2 = Utils.findRequiredViewAsType(source, R.id.book_title2, "field 'bookTitle2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.book_head, "field 'bookHead' and method 'onViewClicked'");
    target.bookHead = Utils.castView(view, R.id.book_head, "field 'bookHead'", LinearLayout.class);
    headView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bookLogo = Utils.findRequiredViewAsType(source, R.id.book_logo, "field 'bookLogo'", ImageView.class);
    target.bookTitle = Utils.findRequiredViewAsType(source, R.id.book_title, "field 'bookTitle'", TextView.class);
    target.bookCategory = Utils.findRequiredViewAsType(source, R.id.book_category, "field 'bookCategory'", TextView.class);
    target.bookScore = Utils.findRequiredViewAsType(source, R.id.book_score, "field 'bookScore'", RatingStarView.class);
    target.bookAuthor = Utils.findRequiredViewAsType(source, R.id.book_author, "field 'bookAuthor'", TextView.class);
    target.bookReadnum = Utils.findRequiredViewAsType(source, R.id.book_readnum, "field 'bookReadnum'", TextView.class);
    target.bookContent = Utils.findRequiredViewAsType(source, R.id.book_content, "field 'bookContent'", CollapsedTextView.class);
    view = Utils.findRequiredView(source, R.id.book_evaluate_ll, "field 'bookEvaluateLl' and method 'onViewClicked'");
    target.bookEvaluateLl = Utils.castView(view, R.id.book_evaluate_ll, "field 'bookEvaluateLl'", LinearLayout.class);
    evaluateLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bookEvaluateRv = Utils.findRequiredViewAsType(source, R.id.book_evaluate_rv, "field 'bookEvaluateRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.book_evaluate_more, "field 'bookEvaluateMore' and method 'onViewClicked'");
    target.bookEvaluateMore = Utils.castView(view, R.id.book_evaluate_more, "field 'bookEvaluateMore'", TextView.class);
    evaluateMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.book_similar_new, "field 'bookSimilarNew' and method 'onViewClicked'");
    target.bookSimilarNew = Utils.castView(view, R.id.book_similar_new, "field 'bookSimilarNew'", LinearLayout.class);
    similarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The grid, scroll view, state view and shelf label views are bound the same way; only the
    // views listed in @OnClick get listeners.
    target.bookSimilarRv = Utils.findRequiredViewAsType(source, R.id.book_similar_rv, "field 'bookSimilarRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.book_read, "field 'bookRead' and method 'onViewClicked'");
    target.bookRead = Utils.castView(view, R.id.book_read, "field 'bookRead'", TextView.class);
    readView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.book_addbookshelf, "field 'bookAddbookshelf' and method 'onViewClicked'");
    target.bookAddbookshelf = Utils.castView(view, R.id.book_addbookshelf, "field 'bookAddbookshelf'", LinearLayout.class);
    addShelfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bookScrollview = Utils.findRequiredViewAsType(source, R.id.book_scrollview, "field 'bookScrollview'", NestedScrollView.class);
    target.bookStateview = Utils.findRequiredViewAsType(source, R.id.book_stateview, "field 'bookStateview'", StateView.class);
    target.bookAddbookshelfIv = Utils.findRequiredViewAsType(source, R.id.book_addbookshelf_iv, "field 'bookAddbookshelfIv'", ImageView.class);
    target.bookAddbookshelfTv = Utils.findRequiredViewAsType(source, R.id.book_addbookshelf_tv, "field 'bookAddbookshelfTv'", TextView.class);
    target.bookChapterNewTv = Utils.findRequiredViewAsType(source, R.id.book_chapter_new_tv, "field 'bookChapterNewTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.book_chapter_new_ll, "field 'bookChapterNewLl' and method 'onViewClicked'");
    target.bookChapterNewLl = Utils.castView(view, R.id.book_chapter_new_ll, "field 'bookChapterNewLl'", LinearLayout.class);
    chapterNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Every field the activity reads is set once the constructor returns.
    target.bookChapterRv = Utils.findRequiredViewAsType(source, R.id.book_chapter_rv, "field 'bookChapterRv'", RecyclerView.class);
  }

  /**
   * Clearing the target first means a second call finds null and throws instead of touching
   * released fields.
   */
  @Override
  public void unbind() {
    BookActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to the views.
    target.bookBack = null;
    target.bookTitle2 = null;
    target.bookHead = null;
    target.bookLogo = null;
    target.bookTitle = null;
    target.bookCategory = null;
    target.bookScore = null;
    target.bookAuthor = null;
    target.bookReadnum = null;
    target.bookContent = null;
    target.bookEvaluateLl = null;
    target.bookEvaluateRv = null;
    target.bookEvaluateMore = null;
    target.bookSimilarNew = null;
    target.bookSimilarRv = null;
    target.bookRead = null;
    target.bookAddbookshelf = null;
    target.bookScrollview = null;
    target.bookStateview = null;
    target.bookAddbookshelfIv = null;
    target.bookAddbookshelfTv = null;
    target.bookChapterNewTv = null;
    target.bookChapterNewLl = null;
    target.bookChapterRv = null;

    // Each listener is removed before its stored view is dropped, so the view no longer calls back
    // into the activity.
    backView.setOnClickListener(null);
    backView = null;
    headView.setOnClickListener(null);
    headView = null;
    evaluateLlView.setOnClickListener(null);
    evaluateLlView = null;
    evaluateMoreView.setOnClickListener(null);
    evaluateMoreView = null;
    similarView.setOnClickListener(null);
    similarView = null;
    readView.setOnClickListener(null);
    readView = null;
    addShelfView.setOnClickListener(null);
    addShelfView = null;
    chapterNewView.setOnClickListener(null);
    chapterNewView = null;
  }
}
