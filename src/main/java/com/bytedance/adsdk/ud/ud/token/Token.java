package com.bytedance.adsdk.ud.ud.token;

/**
 * Marker interface implemented by every kind of token.
 */
public interface Token {
}
