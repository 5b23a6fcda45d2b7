package com.ixvoria.mvp.mvp;

/**
 * A presenter holds its view between attachV and detachV.
 */
public interface IPresent<V> {
    void attachV(V v);

    void detachV();

    V getV();
}
