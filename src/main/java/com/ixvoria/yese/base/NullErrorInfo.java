/*
 * An IModel whose isNull returns false, while getErrorMsg and getRequestCode each throw a
 * NullPointerException.
 */
package com.ixvoria.yese.base;

import com.ixvoria.mvp.net.IModel;

public class NullErrorInfo implements IModel {
    @Override
    public String getErrorMsg() {
        throw null;
    }

    @Override
    public int getRequestCode() {
        throw null;
    }

    @Override
    public boolean isNull() {
        return false;
    }
}
