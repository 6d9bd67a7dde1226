/*
 * A token type with a single constant, METHOD, carrying no data.
 */
package com.bytedance.adsdk.ud.ud.token;

public enum MethodToken implements Token {
    METHOD
}
