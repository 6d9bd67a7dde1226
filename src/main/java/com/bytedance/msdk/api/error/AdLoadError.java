package com.bytedance.msdk.api.error;

import com.bytedance.msdk.api.AdError;

/**
 * Ad load failed errors
 */
public class AdLoadError extends AdError {

    /**
     * Ad slot id
     */
    public String adSlotId;
    /**
     * Ad slot type
     */
    public String adSlotType;

    /**
     * Slot id and type are stored as given, with no null check, so both getters can return null if
     * the caller passed null.
     */
    public AdLoadError(int code, String msg, String adSlotId, String adSlotType) {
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
