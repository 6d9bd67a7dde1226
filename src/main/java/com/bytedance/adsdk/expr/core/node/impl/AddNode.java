package com.bytedance.adsdk.expr.core.node.impl;

import org.json.JSONObject;

import java.util.Map;

/**
 * Adds numbers, or joins the two sides when either is a String.
 */
public class AddNode extends BinaryNode {

    @Override
    public Object evaluate(Map<String, JSONObject> context) {
        Object l = left.evaluate(context);
        Object r = right.evaluate(context);
        if (l instanceof String || r instanceof String) {
            // String.valueOf turns null into "null". Example: 'n' + 1 gives "n1".
            return String.valueOf(l) + r;
        }
        return arithmetic(l, r, Long::sum, Double::sum);
    }
}
