/*
 * Connects TopiclistActivity to its layout. The constructor stores the back button and the refresh
 * list view in the activity's fields and sends back-button clicks to onViewClicked. unbind clears
 * those fields and the listener, and throws if it is called a second time.
 */
package com.ixvoria.yese.ui.activity.topiclist;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvoria.yese.R;
import com.ixvoria.yese.widget.recyclerview.RefreshRecyclerView;

public class TopiclistActivity_ViewBinding implements Unbinder {
    private TopiclistActivity target;

    /**
     * Kept only so unbind can remove the listener set here.
     */
    private View viewTopicelistBack;

    public TopiclistActivity_ViewBinding(final TopiclistActivity target, View source) {
        this.target = target;

        View view;
        // Throws at bind time if the layout lacks this id, rather than leaving a null field.
        view = Utils.findRequiredView(source, R.id.topicelist_back, "field 'topicelistBack' and method 'onViewClicked'");
        target.topicelistBack = Utils.castView(view, R.id.topicelist_back, "field 'topicelistBack'", ImageView.class);
        viewTopicelistBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.topicelistRv = Utils.findRequiredViewAsType(source, R.id.topicelist_rv, "field 'topicelistRv'", RefreshRecyclerView.class);
    }

    @Override
    public void unbind() {
        TopiclistActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topicelistBack = null;
        target.topicelistRv = null;

        viewTopicelistBack.setOnClickListener(null);
        viewTopicelistBack = null;
    }
}
