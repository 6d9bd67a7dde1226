/*
 * Loads a full-screen splash ad sized to the screen and shows it in MainActivity's adContainer
 * once it has rendered, then hides the container again when the ad closes. loadSplash builds the
 * request, and its listener calls showSplash on render success. A load failure shows the SDK's
 * message, while a render failure leaves the container as it was. The context must be the
 * MainActivity that holds R.id.adContainer.
 */
package com.tornevia.charge;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.tornevia.charge.config.AdSdkHelper;
import com.tornevia.charge.utils.DisplayUtils;

public class SplashAdManager {

    public TTAdNative adNative = null;
    public Context context;
    public String codeId;
    public CSJSplashAd splashAd;

    public SplashAdManager(Context context, String codeId) {
        this.context = context;
        this.codeId = codeId;
        //获取TTAdManager对象
        TTAdManager ttAdManager = AdSdkHelper.getAdManager();
        //创建TTAdNative对象
        AdSdkHelper.getAdManager().requestPermissionIfNecessary(this.context);
        adNative = ttAdManager.createAdNative(context);
    }

    public void loadSplash() {
        int statusBarHeight = DisplayUtils.getStatusBarHeight(context);
        float widthDp = DisplayUtils.getScreenWidthDp(context);
        int width = DisplayUtils.getScreenWidth(context);
        int height = DisplayUtils.getScreenHeight(context);
        // The status bar height is added to the screen height: a 2,340 px screen with an 80 px bar
        // gives 2,420 px for the image size, and that same height converted to dp for the express
        // view.
        height += statusBarHeight;
        float expressHeight = DisplayUtils.px2dip(context, height);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setExpressViewAcceptedSize(widthDp, expressHeight)
                .setImageAcceptedSize(width, height)
                .build();
        // Showing waits for onSplashRenderSuccess rather than onSplashLoadSuccess, so only a
        // rendered ad is placed in the container; the trailing 3500 is the load timeout in
        // milliseconds.
        adNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {

                splashAd = csjSplashAd;
                showSplash();

            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {

            }

            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {

            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                if (error != null) {
                    Toast.makeText(context, error.getMsg(), Toast.LENGTH_SHORT).show();

                }
            }
        }, 3500);

    }

    /**
     * Sets the close listener first, then makes the container visible and renders the ad into it;
     * without a loaded ad it does nothing.
     */
    public void showSplash() {
        if (splashAd == null) {
            return;
        }
        splashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd csjSplashAd) {

            }

            @Override
            public void onSplashAdClick(CSJSplashAd csjSplashAd) {

            }

            @Override
            public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
                // Closing clears the ad's views and hides the container, undoing what showSplash
                // set up.
                MainActivity activity = (MainActivity) context;
                if (activity != null) {
                    final FrameLayout adContainer = activity.findViewById(R.id.adContainer);
                    adContainer.removeAllViews();
                    adContainer.setVisibility(View.GONE);
                }
            }
        });
        MainActivity activity = (MainActivity) context;
        if (activity != null) {
            final FrameLayout adContainer = activity.findViewById(R.id.adContainer);
            adContainer.setVisibility(View.VISIBLE);
            splashAd.showSplashView(adContainer);
        }
    }
}
