/*
 * A quoted string literal: it keeps the constructor's text and returns it unchanged on every
 * evaluation, whatever the context.
 */
package com.bytedance.adsdk.engine.expression.node.impl;

import com.bytedance.adsdk.engine.expression.node.ExpressionNode;
import com.bytedance.adsdk.ud.ud.token.Token;
import com.bytedance.adsdk.ud.ud.token.TokenKind;

import org.json.JSONObject;

import java.util.Map;

public class StringLiteralNode implements ExpressionNode {
    public final String text;

    public StringLiteralNode(String text) {
        this.text = text;
    }

    @Override
    public Token getToken() {
        return TokenKind.STRING;
    }

    @Override
    public Object evaluate(Map<String, JSONObject> context) {
        // AddNode joins when either side is a String, so this value makes + concatenate.
        return text;
    }
}
