/*
 * Stand-in for the ad SDK (com.bytedance.sdk.openadsdk), which no registry here serves: no
 * network and no real ads. It answers synchronously so that the app's code runs all its paths.
 */
package com.bytedance.sdk.openadsdk;

public class CSJAdError {
    public final int code;
    public final String msg;

    public CSJAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
