/*
 * Base activity with a presenter. onCreate sets the layout, binds views, creates and attaches the
 * presenter and then calls init; onDestroy detaches and unbinds. Every lifecycle callback pushes
 * its event into a subject that backs the RxLifecycle provider methods. Subclasses that opt in
 * through useEventBus stay registered on the default EventBus from onStart to onStop.
 */
package com.ixvoria.mvp.mvp;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.RxLifecycle;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.android.RxLifecycleAndroid;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * onCreate: layout, view binding, presenter, then init. Subscribers get events while started,
 * so only the activity in front handles them.
 */
public abstract class XActivity<P extends IPresent> extends FragmentActivity implements LifecycleProvider<ActivityEvent> {
    /**
     * A BehaviorSubject replays its latest event to new subscribers, so binding mid-lifecycle
     * still sees the current state.
     */
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();
    protected Activity context;
    private P p;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(ActivityEvent.CREATE);
        context = this;
        // The layout must be set before ButterKnife binds views from it. The presenter is attached
        // before init so that init can use getPresenter.
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        p = createPresenter();
        p.attachV(this);
        init(savedInstanceState);
    }

    public abstract int getLayoutId();

    public abstract P createPresenter();

    public P getPresenter() {
        return p;
    }

    public boolean useEventBus() {
        return false;
    }

    public void init(Bundle savedInstanceState) {
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleSubject.onNext(ActivityEvent.START);
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleSubject.onNext(ActivityEvent.RESUME);
    }

    @Override
    protected void onPause() {
        // Pause, stop and destroy are emitted before super, so bound streams end before the
        // activity goes down.
        lifecycleSubject.onNext(ActivityEvent.PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleSubject.onNext(ActivityEvent.STOP);
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        p.detachV();
        unbinder.unbind();
        super.onDestroy();
    }

    @Override
    public Observable<ActivityEvent> lifecycle() {
        return lifecycleSubject.hide();
    }

    @Override
    public <T> LifecycleTransformer<T> bindUntilEvent(ActivityEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Override
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        // Ends at the event opposite the latest one: subscribed after onResume it ends at PAUSE,
        // after onStart at STOP, and after onCreate at DESTROY.
        return RxLifecycleAndroid.bindActivity(lifecycleSubject);
    }
}
