package com.bytedance.adsdk.engine.expression.node;

import com.bytedance.adsdk.ud.ud.token.Token;

import org.json.JSONObject;

import java.util.Map;

/**
 * One node of a parsed expression: a token while tokenizing, a tree node once parsed.
 */
public interface ExpressionNode {

    /**
     * Operators, separators and open method calls return their own kinds; finished operands return
     * TokenKind values.
     */
    Token getToken();

    /**
     * The same token as getToken.
     */
    default Token getType() {
        return getToken();
    }

    /**
     * The context maps names to objects; evaluateWithObject passes its object as "default_key".
     */
    Object evaluate(Map<String, JSONObject> context);
}
