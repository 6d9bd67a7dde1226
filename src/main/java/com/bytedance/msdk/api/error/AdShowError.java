package com.bytedance.msdk.api.error;

import com.bytedance.msdk.api.AdError;

/**
 * Error for an ad that failed while being shown; it carries the same slot id and type fields as
 * the load error.
 */
public class AdShowError extends AdError {

    /**
     * Ad slot id
     */
    public String adSlotId;
    /**
     * Ad slot type
     */
    public String adSlotType;

    /**
     * Code and message go to the parent constructor first; slot fields are assigned afterwards and
     * stay public and mutable.
     */
    public AdShowError(int code, String msg, String adSlotId, String adSlotType) {
        super(code, msg);
        this.adSlotId = adSlotId;
        this.adSlotType = adSlotType;
    }

    /**
     * Get Ad slot id
     */
    public String getAdSlotId() {
        return adSlotId;
    }

    /**
     * Get Ad slot type
     */
    public String getAdSlotType() {
        return adSlotType;
    }
}
