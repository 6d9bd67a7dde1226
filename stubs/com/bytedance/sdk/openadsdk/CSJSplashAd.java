/*
 * Stand-in for the ad SDK (com.bytedance.sdk.openadsdk), which no registry here serves: no
 * network and no real ads. It answers synchronously so that the app's code runs all its paths.
 */
package com.bytedance.sdk.openadsdk;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public class CSJSplashAd {
    /** The close type reported when the placeholder is tapped. */
    public static final int CLOSE_TYPE_CLICK = 1;

    public SplashAdListener listener;

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    /** Shows a placeholder in the container; a tap on it is a click that closes the ad. */
    public void showSplashView(ViewGroup container) {
        TextView view = new TextView(container.getContext());
        view.setText("广告");
        view.setTextSize(48);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(0x15, 0x65, 0xC0));
        view.setGravity(Gravity.CENTER);
        view.setOnClickListener(v -> {
            listener.onSplashAdClick(this);
            listener.onSplashAdClose(this, CLOSE_TYPE_CLICK);
        });
        container.addView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listener.onSplashAdShow(this);
    }
}
