package com.ixvoria.mvp.mvp;

/**
 * Base presenter: keeps the attached view until detachV.
 */
public class XPresent<V> implements ILazyPresent<V> {
    private V v;

    @Override
    public void attachV(V v) {
        this.v = v;
    }

    @Override
    public void detachV() {
        v = null;
    }

    @Override
    public V getV() {
        return v;
    }
}
