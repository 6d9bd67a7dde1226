package com.bytedance.adsdk.engine.expression.node.impl;

import com.bytedance.adsdk.engine.expression.node.ExpressionNode;
import com.bytedance.adsdk.ud.ud.token.Token;
import com.bytedance.adsdk.ud.ud.token.TokenKind;

import org.json.JSONObject;

import java.util.Map;

/**
 * A number literal: Double with a point, else Integer, or Long when it does not fit an int.
 */
public class NumberNode implements ExpressionNode {
    public final Number value;

    public NumberNode(String text) {
        // Any point makes a Double; "1.2.3" throws NumberFormatException.
        if (text.indexOf('.') >= 0) {
            value = Double.valueOf(text);
        } else {
            // Text too large for a long throws NumberFormatException. Example: 7 becomes Integer,
            // 3000000000 stays Long.
            long number = Long.parseLong(text);
            // The round trip through int tests the int range.
            if (number == (int) number) {
                value = (int) number;
            } else {
                value = number;
            }
        }
    }

    @Override
    public Token getToken() {
        return TokenKind.NUMBER;
    }

    @Override
    public Object evaluate(Map<String, JSONObject> context) {
        return value;
    }
}
