/*
 * Returns LessThanOperator.lessThan on the two operands; GreaterEqualNode negates this same call
 * to get >=.
 */
package com.bytedance.adsdk.expr.core.node.impl;

import com.bytedance.adsdk.ud.ud.eval.compare.LessThanOperator;

import org.json.JSONObject;

import java.util.Map;

public class LessThanNode extends BinaryNode {

    @Override
    public Object evaluate(Map<String, JSONObject> context) {
        return LessThanOperator.lessThan(left.evaluate(context), (Number) right.evaluate(context));
    }
}
