package com.bytedance.msdk.api;

/**
 * Base of the ad errors: an error code and its message.
 */
public class AdError {

    /**
     * Error code
     */
    public int code;
    /**
     * Error message
     */
    public String message;

    /**
     * Neither value is checked; message may be null.
     */
    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
