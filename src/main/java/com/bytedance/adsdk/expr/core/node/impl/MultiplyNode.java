/*
 * Product via arithmetic; two int operands multiply as long, then the cast back to int wraps any
 * overflow.
 */
package com.bytedance.adsdk.expr.core.node.impl;

import org.json.JSONObject;

import java.util.Map;

public class MultiplyNode extends BinaryNode {

    @Override
    public Object evaluate(Map<String, JSONObject> context) {
        return arithmetic(left.evaluate(context), right.evaluate(context), (l, r) -> l * r, (l, r) -> l * r);
    }
}
