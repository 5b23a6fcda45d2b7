/*
 * When NetApi's Gson converter parses a reply, an absent code stays 0 and passes. A nonzero code
 * fails before data is checked, and null data fails.
 */
package com.ixvoria.yese.entity;

import com.ixvoria.mvp.net.IModel;

/**
 * The server's reply envelope: {"code":0,"msg":"ok","data":...}; code 0 is success.
 */
public class BaseModel<T> implements IModel {
    private int code;
    private String msg;
    private T data;

    public T getData() { return data; }
    @Override
    public String getErrorMsg() { return msg; }
    @Override
    public int getRequestCode() { return code; }
    @Override
    public boolean isNull() { return data == null; }
}
