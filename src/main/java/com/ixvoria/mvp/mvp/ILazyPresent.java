package com.ixvoria.mvp.mvp;

/**
 * The presenter bound of XLazyFragment.
 */
public interface ILazyPresent<V> extends IPresent<V> {
}
