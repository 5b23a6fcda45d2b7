/*
 * Connects ClassifyActivity's annotated fields and click handler to the views in its layout. The
 * constructor looks up each view by id, stores it in the activity field and casts it to the
 * declared type. It gives the back button and both "all" labels a debouncing listener that
 * forwards to onViewClicked. unbind reverses all of this, and a second call fails.
 */
package com.ixvoria.yese.ui.activity.classify;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvoria.yese.R;
import com.ixvoria.yese.widget.recyclerview.RefreshRecyclerView;

public class ClassifyActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind, which clears it so that a repeat call can be detected.
     */
    private ClassifyActivity target;
    /**
     * The three clickable views are kept separately so unbind can remove their listeners after the
     * activity fields are cleared.
     */
    private View viewBack;
    private View viewClassifyAll;
    private View viewIsfinishAll;

    public ClassifyActivity_ViewBinding(final ClassifyActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description if the id is missing from the layout.
        // The description names both the field and the click method that depend on it.
        view = Utils.findRequiredView(source, R.id.classifyr_back, "field 'classifyrBack' and method 'onViewClicked'");
        target.classifyrBack = Utils.castView(view, R.id.classifyr_back, "field 'classifyrBack'", ImageView.class);
        viewBack = view;
        // The debouncing listener filters out rapid repeat taps before onViewClicked runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These three views need no listener, so they are looked up and cast in one call.
        target.classifyClassifyRv = Utils.findRequiredViewAsType(source, R.id.classify_classify_rv, "field 'classifyClassifyRv'", RecyclerView.class);
        target.classifyIsfinishRv = Utils.findRequiredViewAsType(source, R.id.classify_isfinish_rv, "field 'classifyIsfinishRv'", RecyclerView.class);
        target.classifyBooklistRv = Utils.findRequiredViewAsType(source, R.id.classify_booklist_rv, "field 'classifyBooklistRv'", RefreshRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.classify_classify_all, "field 'classifyClassifyAll' and method 'onViewClicked'");
        target.classifyClassifyAll = Utils.castView(view, R.id.classify_classify_all, "field 'classifyClassifyAll'", TextView.class);
        viewClassifyAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.classify_isfinish_all, "field 'classifyIsfinishAll' and method 'onViewClicked'");
        target.classifyIsfinishAll = Utils.castView(view, R.id.classify_isfinish_all, "field 'classifyIsfinishAll'", TextView.class);
        viewIsfinishAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        ClassifyActivity target = this.target;
        // A second unbind throws, because target is set to null on the next line.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.classifyrBack = null;
        target.classifyClassifyRv = null;
        target.classifyIsfinishRv = null;
        target.classifyBooklistRv = null;
        target.classifyClassifyAll = null;
        target.classifyIsfinishAll = null;

        // Removing the listener drops the reference that links the view back to the activity.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewClassifyAll.setOnClickListener(null);
        viewClassifyAll = null;
        viewIsfinishAll.setOnClickListener(null);
        viewIsfinishAll = null;
    }
}
