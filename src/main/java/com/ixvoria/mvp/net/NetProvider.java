package com.ixvoria.mvp.net;

import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * The app's network settings; NetApi builds its client from them.
 */
public interface NetProvider {
    Interceptor[] configInterceptors();

    void configClient(OkHttpClient.Builder builder);

    CookieJar configCookie();

    long configConnectTimeoutMills();

    long configReadTimeoutMills();

    RequestHandler configHandler();

    /**
     * @return true when the error is handled here and the view is not told.
     */
    boolean handleError(BookInfoResult result);
}
