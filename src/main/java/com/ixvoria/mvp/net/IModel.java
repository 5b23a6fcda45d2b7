package com.ixvoria.mvp.net;

/**
 * A server reply: NetApi treats it as an error when isNull() or getRequestCode() != 0.
 */
public interface IModel {
    String getErrorMsg();

    int getRequestCode();

    boolean isNull();
}
