/*
 * Keeps the ad SDK's process-wide state in two static flags and drives its setup in two steps.
 * init builds the config from MainActivity's AppConfig and initializes the SDK once, and start
 * runs only after init. A successful start, or a repeat call after a start was requested, calls
 * MainActivity.onSdkStarted. A failed start clears sdkStarted so start can be tried again.
 */
package com.tornevia.charge.config;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.tornevia.charge.MainActivity;

public class AdSdkHelper {
    public static boolean initialized;

    public static boolean sdkStarted;

    public static TTAdConfig buildConfig(Context context) {
        TTAdConfig.Builder builder = null;
        // The context must be the MainActivity; when its appConfig is null, placeholder app values
        // are used instead.
        AppConfig appConfig = ((MainActivity) context).appConfig;
        if (appConfig != null) {
            builder = new TTAdConfig.Builder()
                    .appId(appConfig.appId)
                    .appName(appConfig.appName)
                    .debug(false)
                    .useMediation(true);
        } else {
            // 未获取到远程配置时使用的默认值
            builder = new TTAdConfig.Builder()
                    .appId("YOUR_CSJ_APP_ID")
                    .appName("示例应用")
                    .debug(false)
                    .useMediation(true);
        }

        return builder.build();
    }

    public static void init(Context context) {
        // Repeat calls only show a toast and leave the SDK as it was first configured.
        if (initialized) {
            Toast.makeText(context, "您已经初始化过了", Toast.LENGTH_LONG).show();
            return;
        }
        TTAdConfig config = buildConfig(context);
        TTAdSdk.init(context, config);
        initialized = true;
        Toast.makeText(context, "初始化成功", Toast.LENGTH_LONG).show();
    }

    public static TTAdManager getAdManager() {
        return TTAdSdk.getAdManager();
    }

    public static void initSdk(Context context) {
        init(context);
    }

    public static void start(Context context) {
        if (!initialized) {
            Toast.makeText(context, "还没初始化SDK，请先进行初始化", Toast.LENGTH_LONG).show();
            return;
        }
        if (sdkStarted) {
            // A start was already requested, so MainActivity is notified again without calling
            // TTAdSdk.start, even if the first start has not answered yet.
            notifySdkStarted(context);
            return;
        }
        // Set before the start is requested, so repeat calls skip TTAdSdk.start while it is
        // pending, and a fail that answers at once can still reset it.
        sdkStarted = true;
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {

                Log.i("TTAdManagerHolder", "success: " + TTAdSdk.isSdkReady());
                AdSdkHelper.notifySdkStarted(context);

            }

            @Override
            public void fail(int code, String msg) {
                sdkStarted = false;
                Log.i("TTAdManagerHolder", "fail:  code = " + code + " msg = " + msg);

            }
        });
    }

    public static void notifySdkStarted(Context context) {
        MainActivity activity = (MainActivity) context;
        activity.onSdkStarted();
    }
}
