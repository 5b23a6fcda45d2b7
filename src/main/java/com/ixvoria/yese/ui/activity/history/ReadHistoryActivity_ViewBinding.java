/*
 * Connects ReadHistoryActivity's back button and history list fields to the views in its layout.
 * The back button gets a debouncing listener that forwards to onViewClicked. unbind clears both
 * fields and the listener, and it throws if called twice.
 */
package com.ixvoria.yese.ui.activity.history;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvoria.yese.R;
import com.ixvoria.yese.widget.recyclerview.RefreshRecyclerView;

public class ReadHistoryActivity_ViewBinding implements Unbinder {
    private ReadHistoryActivity target;
    private View viewBack;

    public ReadHistoryActivity_ViewBinding(final ReadHistoryActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description if the layout lacks this id.
        view = Utils.findRequiredView(source, R.id.readhistory_back, "field 'readhistoryBack' and method 'onViewClicked'");
        target.readhistoryBack = Utils.castView(view, R.id.readhistory_back, "field 'readhistoryBack'", ImageView.class);
        // The back view is kept so unbind can remove its listener after the activity field is set
        // to null.
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.readhistoryRv = Utils.findRequiredViewAsType(source, R.id.readhistory_rv, "field 'readhistoryRv'", RefreshRecyclerView.class);
    }

    @Override
    public void unbind() {
        ReadHistoryActivity target = this.target;
        // A repeat unbind is refused, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.readhistoryBack = null;
        target.readhistoryRv = null;

        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
