package com.ixvoria.yese.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.ixvoria.mvp.net.BookInfoResult;
import com.ixvoria.mvp.net.NetApi;
import com.ixvoria.yese.entity.VersionEntity;
import com.ixvoria.yese.net.BookApi;
import com.ixvoria.yese.ui.activity.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class AppUtils {
    /**
     * Shared with the book server, which recomputes each request's sign from its timestamp.
     */
    private static final String SIGN_KEY = "yese-sign-key";

    /**
     * MD5 hex of the key followed by the timestamp.
     */
    public static String getSign(String timestamp) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest((SIGN_KEY + timestamp).getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The version name, sent as the "version" header; "official" when the manifest names none.
     */
    public static String getChannel(Context context) {
        String name = packageInfo(context).versionName;
        return name != null ? name : "official";
    }

    public static int getVersionCode(Context context) {
        return packageInfo(context).versionCode;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static boolean isServiceRunning(String className, Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo info : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (info.service.getClassName().equals(className)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Hands the server's current version to MainActivity, which offers it when it is newer.
     */
    public static void checkUpdate(Context context) {
        NetApi.request(BookApi.get().version(), new NetApi.Callback<VersionEntity>() {
            @Override
            public void onSuccess(VersionEntity model) {
                ((MainActivity) context).showUpdateDialog(model.getData());
            }

            @Override
            public void onFail(BookInfoResult error) {
                // No version known, nothing to offer.
            }
        });
    }

    /**
     * Downloads the package into the cache off the main thread, then offers it to the installer
     * as a content URI from the manifest's FileProvider.
     */
    public static void downloadApk(Context context, String url) {
        new Thread(() -> {
            File apk = new File(context.getCacheDir(), "update.apk");
            try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(apk)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException e) {
                Log.e("AppUtils", "download failed: " + url, e);
                return;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk),
                            "application/vnd.android.package-archive")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            new Handler(Looper.getMainLooper()).post(() -> context.startActivity(intent));
        }).start();
    }
}
