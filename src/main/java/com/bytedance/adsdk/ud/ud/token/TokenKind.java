/*
 * Token categories with no fields or behaviour, one constant per category.
 */
package com.bytedance.adsdk.ud.ud.token;

public enum TokenKind implements Token {
    OPERATOR_RESULT, BRACKET, VARIABLE, PROPERTY, METHOD, STRING, NUMBER, TYPE, TYPE_ENUM, ENUM, CONSTANT
}
