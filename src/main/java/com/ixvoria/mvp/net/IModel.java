package com.ixvoria.mvp.net;

/**
 * A server reply: NetApi treats it as an error when getRequestCode() != 0 or isNull().
 */
public interface IModel {
    String getErrorMsg();

    int getRequestCode();

    boolean isNull();
}
