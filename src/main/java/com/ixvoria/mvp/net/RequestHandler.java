package com.ixvoria.mvp.net;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Optional hook around every request of NetApi's client (NetProvider.configHandler).
 */
public interface RequestHandler {
    Request onBeforeRequest(Request request, Interceptor.Chain chain);

    Response onAfterResponse(Response response, Interceptor.Chain chain);
}
