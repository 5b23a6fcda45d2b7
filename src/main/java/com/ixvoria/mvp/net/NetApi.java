/*
 * Builds Retrofit services on one lazily made OkHttp client configured from the registered
 * NetProvider, caching one Retrofit per base url. Calls run through request, which sorts each
 * reply into success or a typed BookInfoResult. Failures pass through the provider's handleError
 * before reaching the caller's callback. Call registerProvider before the first get, since
 * services made earlier keep the old client.
 */
package com.ixvoria.mvp.net;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit services over one OkHttp client built from the registered NetProvider. Replies are
 * handed back on the main thread.
 */
public class NetApi {
    private static NetProvider provider;
    private static OkHttpClient client;
    private static final Map<String, Retrofit> retrofits = new HashMap<>();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * At most one method runs per request, on the main thread; neither runs when the provider
     * handles the error.
     */
    public interface Callback<T> {
        void onSuccess(T model);

        void onFail(BookInfoResult error);
    }

    /**
     * Clearing both caches makes the next get rebuild the client and the Retrofits with the new
     * settings.
     */
    public static synchronized void registerProvider(NetProvider netProvider) {
        provider = netProvider;
        client = null;
        retrofits.clear();
    }

    public static NetProvider getProvider() {
        return provider;
    }

    /**
     * Shares its lock with registerProvider, which also guards the lazy client in getClient. Each
     * call returns a new service proxy over the cached Retrofit. A baseUrl with a path must end in
     * '/' or Retrofit throws.
     */
    public static synchronized <S> S get(String baseUrl, Class<S> service) {
        Retrofit retrofit = retrofits.get(baseUrl);
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(getClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(mainHandler::post)
                    .build();
            retrofits.put(baseUrl, retrofit);
        }
        return retrofit.create(service);
    }

    private static OkHttpClient getClient() {
        if (client == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            if (provider != null) {
                Interceptor[] interceptors = provider.configInterceptors();
                if (interceptors != null) {
                    for (Interceptor interceptor : interceptors) {
                        builder.addInterceptor(interceptor);
                    }
                }
                builder.connectTimeout(provider.configConnectTimeoutMills(), TimeUnit.MILLISECONDS);
                builder.readTimeout(provider.configReadTimeoutMills(), TimeUnit.MILLISECONDS);
                CookieJar cookieJar = provider.configCookie();
                if (cookieJar != null) {
                    builder.cookieJar(cookieJar);
                }
                RequestHandler handler = provider.configHandler();
                if (handler != null) {
                    // Added after the provider's interceptors, so onBeforeRequest sees the request
                    // as they left it. Its response passes through onAfterResponse before reaching
                    // them.
                    builder.addInterceptor(chain -> handler.onAfterResponse(
                            chain.proceed(handler.onBeforeRequest(chain.request(), chain)), chain));
                }
                // Called last, so the provider can override any setting made above.
                provider.configClient(builder);
            }
            client = builder.build();
        }
        return client;
    }

    public static <T extends IModel> void request(Call<T> call, Callback<T> callback) {
        call.enqueue(new retrofit2.Callback<T>() {
            @Override
            public void onResponse(Call<T> c, Response<T> response) {
                T model = response.body();
                if (model == null) {
                    // Retrofit gives no body for a non-2xx status, so a 500 reply, for example,
                    // becomes NETWORK_ERROR with "HTTP 500 ...".
                    fail(callback, new BookInfoResult(BookInfoResult.NETWORK_ERROR, "HTTP " + response.code() + " " + response.message()));
                } else if (model.getRequestCode() != 0) {
                    fail(callback, new BookInfoResult(BookInfoResult.BUSINESS_ERROR, model.getErrorMsg()));
                } else if (model.isNull()) {
                    fail(callback, new BookInfoResult(BookInfoResult.NO_DATA, "No data"));
                } else {
                    callback.onSuccess(model);
                }
            }

            @Override
            public void onFailure(Call<T> c, Throwable t) {
                // MalformedJsonException is an IOException, so it is matched here explicitly to
                // report PARSE_ERROR rather than NETWORK_ERROR.
                if (t instanceof JsonParseException || t instanceof MalformedJsonException) {
                    fail(callback, new BookInfoResult(BookInfoResult.PARSE_ERROR, "Bad reply: " + t.getMessage()));
                } else {
                    fail(callback, new BookInfoResult(BookInfoResult.NETWORK_ERROR, "Network error: " + t.getMessage()));
                }
            }
        });
    }

    // The provider sees the error first; the view is told unless it handled it.
    private static void fail(Callback<?> callback, BookInfoResult result) {
        if (provider == null || !provider.handleError(result)) {
            callback.onFail(result);
        }
    }
}
