package com.ixvoria.yese.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.g_2;
import androidx.fragment.app.j_2;

import java.util.List;

public class PageAdapter extends j_2 {
    private List<Fragment> fragments;

    /**
     * The list is kept by reference, not copied.
     */
    public PageAdapter(g_2 fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
        fm.a().b();
    }

    @Override
    public int a() {
        return fragments.size();
    }

    @Override
    public Fragment c(int position) {


        // position must lie in 0..size-1, or get throws IndexOutOfBoundsException.
        return fragments.get(position);
    }

    @Override
    public long d(int position) {
        // Returns the position itself, so each slot keeps the same value even if the list's
        // contents change.
        return position;
    }

}
