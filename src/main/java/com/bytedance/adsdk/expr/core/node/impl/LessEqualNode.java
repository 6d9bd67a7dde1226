/*
 * Computes left <= right as the negation of greaterThan; the unboxing cast needs greaterThan to
 * return a non-null Boolean.
 */
package com.bytedance.adsdk.expr.core.node.impl;

import com.bytedance.adsdk.ud.ud.eval.compare.GreaterThanOperator;

import org.json.JSONObject;

import java.util.Map;

public class LessEqualNode extends BinaryNode {

    @Override
    public Object evaluate(Map<String, JSONObject> context) {
        return !(Boolean) GreaterThanOperator.greaterThan(left.evaluate(context), (Number) right.evaluate(context));
    }
}
