package com.ixvoria.yese.presenter;

import com.ixvoria.mvp.mvp.XPresent;
import com.ixvoria.mvp.net.BookInfoResult;
import com.ixvoria.mvp.net.IModel;
import com.ixvoria.mvp.net.NetApi;

import retrofit2.Call;

/**
 * Sends a call through NetApi and hands the reply, or the error, to the presenter's lambda. A reply
 * that arrives after the presenter's view was detached is dropped: its screen is gone.
 */
final class Calls {
    interface Done<T> {
        void on(T value);
    }

    static <T extends IModel> void send(XPresent<?> presenter, Call<T> call, Done<T> success, Done<BookInfoResult> failure) {
        NetApi.request(call, new NetApi.Callback<T>() {
            @Override
            public void onSuccess(T model) {
                if (presenter.getV() != null) {
                    success.on(model);
                }
            }

            @Override
            public void onFail(BookInfoResult error) {
                if (presenter.getV() != null) {
                    failure.on(error);
                }
            }
        });
    }
}
