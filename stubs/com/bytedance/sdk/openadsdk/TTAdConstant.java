/*
 * Stand-in for the ad SDK (com.bytedance.sdk.openadsdk), which no registry here serves: no
 * network and no real ads. It answers synchronously so that the app's code runs all its paths.
 */
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {
    public static final int VERTICAL = 1;
}
