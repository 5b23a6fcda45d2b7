/*
 * Base for lazily loaded fragments that share a loading dialog, a login check and error toasts.
 * When the fragment becomes visible, onVisible calls lazyLoad only if a subclass overrides
 * isLazyLoad to return true; by default both do nothing. init gets the GreenDaoManager instance,
 * then runs initView and initData in that order.
 */
package com.ixvoria.yese.base;

import android.os.Bundle;
import android.text.TextUtils;

import b.c.a.g_2;

import com.ixvoria.mvp.mvp.ILazyPresent;
import com.ixvoria.mvp.mvp.XLazyFragment;
import com.ixvoria.mvp.net.BookInfoResult;
import com.ixvoria.yese.common.AppData;
import com.ixvoria.yese.db.GreenDaoManager;
import com.ixvoria.yese.view.dialog.LoadingDialog;

/**
 * dismissAndToast, like BaseActivity's, dismisses the dialog and passes a non-empty message to
 * g_2.a.
 */
public abstract class BaseLazyFragment<P extends ILazyPresent> extends XLazyFragment<P> {
    /**
     * 数据加载对话框
     */
    private LoadingDialog loadingDialog;

    public boolean isLoggedIn() {
        return !TextUtils.isEmpty(AppData.getPrefs().getUserid());
    }

    public void showLoadingDialog(){
        // Created on first use and reused by later calls.
        if(loadingDialog == null){
            loadingDialog = new LoadingDialog(context);
        }
        loadingDialog.show();
    }

    public void dismissAndToast(String info){
        dismissDialog();
        if(!TextUtils.isEmpty(info)){
            g_2.a(info);
        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        if(isLazyLoad()){
            lazyLoad();
        }
    }


    public boolean isLazyLoad() {
        return false;
    }
    public void lazyLoad() {

    }

    public void dismissDialog(){
        if(loadingDialog != null){
            loadingDialog.dismiss();
        }
    }

    public void showError(BookInfoResult result){
        // A null result or empty message only dismisses the dialog.
        dismissAndToast(result == null ? null : result.getMessage());

    }
    public void onError(BookInfoResult result){
    }


    public abstract void initData();

    public abstract void initView();
    @Override
    public void init(Bundle savedInstanceState){
        GreenDaoManager.getInstance();

        initView();
        initData();

    }
}
