/*
 * Connects TopicActivity to its layout. The constructor looks up each bound view by id in the
 * source view, casts it to the field's type and stores it in the activity. It also routes
 * back-button clicks to onViewClicked. unbind reverses this by clearing the activity's fields and
 * the back button's listener, and it may run only once per binding.
 */
package com.ixvoria.yese.ui.activity.topiclist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvoria.yese.R;
import com.ixvoria.yese.widget.stateview.StateView;

public class TopicActivity_ViewBinding implements Unbinder {
    private TopicActivity target;

    /**
     * Held only so unbind can remove the click listener set here.
     */
    private View viewTopiceBack;

    public TopicActivity_ViewBinding(final TopicActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing from the layout, so a renamed view fails
        // at bind time rather than later as a null field.
        view = Utils.findRequiredView(source, R.id.topice_back, "field 'topiceBack' and method 'onViewClicked'");
        target.topiceBack = Utils.castView(view, R.id.topice_back, "field 'topiceBack'", ImageView.class);
        viewTopiceBack = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so one quick double tap
        // reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.topiceTitle = Utils.findRequiredViewAsType(source, R.id.topice_title, "field 'topiceTitle'", TextView.class);
        target.topiceLogo = Utils.findRequiredViewAsType(source, R.id.topice_Logo, "field 'topiceLogo'", ImageView.class);
        target.tipicContent = Utils.findRequiredViewAsType(source, R.id.tipic_content, "field 'tipicContent'", TextView.class);
        target.topiceBookRv = Utils.findRequiredViewAsType(source, R.id.topice_book_rv, "field 'topiceBookRv'", RecyclerView.class);
        target.topiceStateview = Utils.findRequiredViewAsType(source, R.id.topice_stateview, "field 'topiceStateview'", StateView.class);
    }

    @Override
    public void unbind() {
        TopicActivity target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topiceBack = null;
        target.topiceTitle = null;
        target.topiceLogo = null;
        target.tipicContent = null;
        target.topiceBookRv = null;
        target.topiceStateview = null;

        viewTopiceBack.setOnClickListener(null);
        viewTopiceBack = null;
    }
}
