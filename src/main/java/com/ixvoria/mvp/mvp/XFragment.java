/*
 * Base fragment with a presenter. Each view creation inflates the layout, binds views and calls
 * init, while the presenter is created once for the fragment's life and detached in onDestroy.
 */
package com.ixvoria.mvp.mvp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Inflates getLayoutId(), binds the views, attaches the presenter, then calls init.
 */
public abstract class XFragment<P extends IPresent> extends Fragment {
    protected Activity context;
    private P p;
    private Unbinder unbinder;

    @Override
    public void onAttach(Context ctx) {
        super.onAttach(ctx);
        // Null until the fragment is attached; after that it holds the hosting activity.
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter outlives the view: made once, detached in onDestroy.
        if (p == null) {
            p = createPresenter();
            p.attachV(this);
        }
        // Runs on every view creation, for example again when the fragment returns from the back
        // stack.
        init(savedInstanceState);
    }

    public abstract int getLayoutId();

    public abstract P createPresenter();

    public P getPresenter() {
        return p;
    }

    public void init(Bundle savedInstanceState) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings to the destroyed view; onCreateView binds afresh if a new view is
        // made.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        p.detachV();
        p = null;
    }
}
