/*
 * Reads screen measurements from the context's display metrics and system resources, each call
 * querying them afresh.
 */
package com.tornevia.charge.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen sizes for the splash ad slot, in px unless the name says dp.
 */
public class DisplayUtils {

    public static int getStatusBarHeight(Context context) {
        // Looks up the system status_bar_height dimen by name; getIdentifier returns 0 when it is
        // absent, and the method then returns 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    public static float getScreenWidthDp(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Pixels over density, e.g. 1080 px at density 3.0 gives 360 dp.
        return metrics.widthPixels / metrics.density;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int px2dip(Context context, int pxValue) {
        // Adding 0.5 before the int cast rounds to nearest for non-negative input: 100 px at
        // density 3.0 gives 33.83, cast to 33.
        return (int) (pxValue / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
