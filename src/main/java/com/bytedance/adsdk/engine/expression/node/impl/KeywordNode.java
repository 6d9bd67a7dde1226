/*
 * A literal keyword node: the constructor maps the name to a Keyword once, and evaluate ignores
 * the context entirely.
 */
package com.bytedance.adsdk.engine.expression.node.impl;

import com.bytedance.adsdk.engine.expression.node.ExpressionNode;
import com.bytedance.adsdk.ud.ud.token.Keyword;
import com.bytedance.adsdk.ud.ud.token.Token;
import com.bytedance.adsdk.ud.ud.token.TokenKind;

import org.json.JSONObject;

import java.util.Map;

/**
 * true, false or null.
 */
public class KeywordNode implements ExpressionNode {
    public final Keyword keyword;

    public KeywordNode(String name) {
        keyword = Keyword.fromName(name);
    }

    @Override
    public Token getToken() {
        return TokenKind.CONSTANT;
    }

    @Override
    public Object evaluate(Map<String, JSONObject> context) {
        // NULL yields Java null; any other keyword yields Boolean.valueOf(keyword == TRUE), so
        // FALSE gives Boolean.FALSE.
        return keyword == Keyword.NULL ? null : Boolean.valueOf(keyword == Keyword.TRUE);
    }
}
