/*
 * Sets up process-wide services when the application starts: a static block registers default
 * refresh headers and footers, then onCreate stores the App instance, loads prefs and the database
 * through AppData, registers the network provider with its header-signing interceptor, runs
 * several library setups including the proxyCache builder, and starts the Facebook and Firebase
 * SDKs. Paths reads the App through getAppContext when that class first loads, so the sInstance
 * assignment must stay at the top of onCreate. getHttpCache builds its cache only on first request
 * and keeps it on the App instance.
 */
package com.ixvoria.yese;

import android.app.Application;
import android.content.Context;

import com.orhanobut.logger.PrettyFormatStrategy;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.ixvoria.mvp.net.BookInfoResult;
import com.ixvoria.mvp.net.NetApi;
import com.ixvoria.mvp.net.NetProvider;
import com.ixvoria.mvp.net.RequestHandler;
import com.ixvoria.mvp.toast.ToastStyle;
import com.ixvoria.yese.common.AppData;
import com.ixvoria.yese.common.Paths;
import com.ixvoria.yese.util.AppUtils;
import com.ixvoria.yese.util.TimeFormatter;
import com.ixvoria.yese.widget.refresh.LoadFootView;
import com.ixvoria.yese.widget.refresh.LoadHeadView;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import java.io.File;
import java.io.IOException;

public class App extends Application {


    static {
        // Registered in a static initializer so the defaults exist before any SmartRefreshLayout
        // is built; layouts not given their own header get a LoadHeadView.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                layout.setPrimaryColorsId(2131034239, android.R.color.white);//全局设置主题颜色

                return new LoadHeadView(context);
            }
        });

        // Same idea for the footer: LoadFootView becomes the default for every layout without its
        // own footer.
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new LoadFootView(context);
            }
        });
    }
    /**
     * Assigned once in onCreate from the builder there and null until then.
     */
    public static b.h.a.g_2 proxyCache;
    /**
     * Set in onCreate, with analytics collection switched off straight after.
     */
    public static FirebaseAnalytics analytics;

    /**
     * Set as the first step of onCreate, so getInstance and getAppContext return null before that.
     */
    private static App sInstance;

    public static App getInstance() {
        return sInstance;
    }

    public static Context getAppContext(){
        return sInstance;
    }
    /**
     * Null until the first getHttpCache call fills it.
     */
    private b.a.a.f_2 httpCache;

    /**
     * Builds a fresh cache on every call; getHttpCache stores the result so later callers reuse
     * it.
     */
    private b.a.a.f_2 createHttpCache() {

        b.a.a.f_2.b_2 builder = new b.a.a.f_2.b_2(this);
        builder.a(1024 * 1024 * 1024L);//1024M
        builder.a(30);//最大缓存文件的个数
        return builder.a();
    }

    /**
     * 日志初始化
     */
    public void initLogger() {
        PrettyFormatStrategy.Builder builder = PrettyFormatStrategy.newBuilder();
        builder.showThreadInfo(true);
        builder.methodCount(1);
        builder.methodOffset(0);
        builder.tag("app_tag");
        PrettyFormatStrategy config = builder.build();

        // Formats with thread info, one method line, no offset and tag app_tag, but isLoggable
        // returns false for every level and tag, so nothing sent through this adapter is printed.
        com.orhanobut.logger.Logger.addLogAdapter(new com.orhanobut.logger.AndroidLogAdapter(config) {
            @Override
            public boolean isLoggable(int level, String tag) {
                return false;
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must stay first: the video cache directory below uses Paths.cachePath, which is computed
        // through getAppContext when Paths first loads.
        sInstance = this;

        //初始化app
        AppData.init(this);

        //初始化网络框架数据
        NetApi.registerProvider(new NetProvider() {
            // No interceptors come from here; the signing interceptor is added straight to the
            // client builder in configClient.
            @Override
            public Interceptor[] configInterceptors() {
                return new Interceptor[0];
            }

            @Override
            public void configClient(OkHttpClient.Builder builder) {
                builder.addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Interceptor.Chain chain) throws IOException {
                        Request request = chain.request();
                        // One timestamp string feeds both the timestamp and sign headers, so they
                        // always match; with currentTime 12345 both headers are built from 12345.
                        String timestamp = "" + TimeFormatter.currentTime();
                        // header() replaces any header of the same name the request already had
                        // instead of adding a second one.
                        Request.Builder builder = request.newBuilder();
                        // AppData.init ran earlier in onCreate, so prefs and channel are set here;
                        // a logged-out user sends an empty userId because getUserid defaults to an
                        // empty string.
                        builder.header("userId", AppData.prefs.getUserid());
                        builder.header("version",AppData.getChannel());
                        builder.header("timestamp",timestamp);
                        builder.header("sign", AppUtils.getSign(timestamp));
                        builder.header("appName","com.ixvoria.yese");
                        // Keeps the original method and body on the rebuilt request.
                        builder.method(request.method(),request.body());
                        return chain.proceed(builder.build());
                    }
                });
            }

            @Override
            public CookieJar configCookie() {
                return null;
            }

            @Override
            public long configConnectTimeoutMills() {
                return 10000;
            }

            @Override
            public long configReadTimeoutMills() {
                // 10000 * 6 = 60000, six times the connect timeout.
                return 10000*6;
            }

            @Override
            public RequestHandler configHandler() {
                return null;
            }

            @Override
            public boolean handleError(BookInfoResult bookInfoResult) {
                return false;
            }
        });
        //初始化Toast
        b.c.a.g_2.a(this);
        b.c.a.g_2.a(new ToastStyle());
        initLogger();
        //初始化vedio代理缓存
        b.h.a.g_2.e_2 vedioBuilder =
                new b.h.a.g_2.e_2();
        vedioBuilder.a(1);
        vedioBuilder.a(new File(Paths.cachePath+"/cache/"));//设置缓存目录
        vedioBuilder.a(new b.h.a.j.a_2());//设置缓存文件名称的生成器
        vedioBuilder.b(2*1024 * 1024);//设置缓存大小
        vedioBuilder.a(3*1024 * 1024L);
        proxyCache = vedioBuilder.a();

        a.g.a_2.d(this);

        //初始化facebook
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);

        //初始化firebase
        analytics = FirebaseAnalytics.getInstance(sInstance);
        analytics.setAnalyticsCollectionEnabled(false);


    }

    /**
     * The cast only works for contexts of this application; the first call builds the cache and
     * stores it on the App, later calls return the stored one.
     */
    public static b.a.a.f_2 getHttpCache(Context context) {
        App application = (App) context.getApplicationContext();
        b.a.a.f_2 httpCache = application.httpCache;
        if (httpCache == null) {
            httpCache = application.createHttpCache();
            application.httpCache = httpCache;
            return application.httpCache;
        } else {
            return httpCache;
        }

    }
}
