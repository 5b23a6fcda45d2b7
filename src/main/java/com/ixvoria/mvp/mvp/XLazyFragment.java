package com.ixvoria.mvp.mvp;

/**
 * A page of a FragmentPagerAdapter (user-visible-hint behaviour): onVisible when the page is
 * resumed and shown to the user, onFragmentInvisible when it stops being so.
 */
public abstract class XLazyFragment<P extends ILazyPresent> extends XFragment<P> {
    private boolean visible;

    protected void onVisible() {
    }

    protected void onFragmentInvisible() {
    }

    private void setVisible(boolean show) {
        if (show != visible) {
            visible = show;
            if (show) {
                onVisible();
            } else {
                onFragmentInvisible();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isResumed()) {
            setVisible(isVisibleToUser);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setVisible(getUserVisibleHint());
    }

    @Override
    public void onPause() {
        setVisible(false);
        super.onPause();
    }
}
