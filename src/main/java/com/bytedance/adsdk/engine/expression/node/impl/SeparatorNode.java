package com.bytedance.adsdk.engine.expression.node.impl;

import com.bytedance.adsdk.engine.expression.node.ExpressionNode;
import com.bytedance.adsdk.ud.ud.token.Separator;
import com.bytedance.adsdk.ud.ud.token.Token;

import org.json.JSONObject;

import java.util.Map;

/**
 * A '(' or ',' mark on the token stack; it is resolved away before the tree is evaluated.
 */
public class SeparatorNode implements ExpressionNode {
    public final Separator separator;

    public SeparatorNode(Separator separator) {
        this.separator = separator;
    }

    @Override
    public Token getToken() {
        return separator;
    }

    @Override
    public Object evaluate(Map<String, JSONObject> context) {
        // A '(' or ',' reaching evaluation fails with its symbol; the parser must remove these
        // marks first.
        throw new UnsupportedOperationException(separator.getSymbol());
    }
}
