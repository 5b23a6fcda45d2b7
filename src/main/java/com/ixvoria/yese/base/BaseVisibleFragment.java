/*
 * Base for fragments that are shown and hidden within one container, with the same dialog and
 * error helpers as the lazy fragment base. When a hidden fragment is shown again, onHiddenChanged
 * receives false and runs lazyLoad, but only if a subclass makes isLazyLoad return true. init gets
 * the GreenDaoManager instance, then runs initView and initData.
 */
package com.ixvoria.yese.base;

import android.os.Bundle;
import android.text.TextUtils;

import b.c.a.g_2;

import com.ixvoria.mvp.mvp.IPresent;
import com.ixvoria.mvp.mvp.XFragment;
import com.ixvoria.mvp.net.BookInfoResult;
import com.ixvoria.yese.db.GreenDaoManager;
import com.ixvoria.yese.view.dialog.LoadingDialog;

/**
 * dismissAndToast, like BaseActivity's, dismisses the dialog and passes a non-empty message to g_2.a.
 */
public abstract class BaseVisibleFragment<P extends IPresent> extends XFragment<P> {
    /**
     * 数据加载对话框
     */
    private LoadingDialog loadingDialog;


    public void dismissAndToast(String info){
        dismissDialog();
        if(!TextUtils.isEmpty(info)){
            g_2.a(info);
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The first display does not pass through onHiddenChanged, so initial loading belongs in
        // initData.
        if(!hidden) {
            if(isLazyLoad()){
                lazyLoad();

            }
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
