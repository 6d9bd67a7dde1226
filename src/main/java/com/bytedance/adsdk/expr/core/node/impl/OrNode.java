/*
 * Logical or of two truthiness tests; Java's || skips the right operand once the left is truthy,
 * and the result is a Boolean.
 */
package com.bytedance.adsdk.expr.core.node.impl;

import com.bytedance.adsdk.ud.ud.eval.ExpressionParser;

import org.json.JSONObject;

import java.util.Map;

public class OrNode extends BinaryNode {

    @Override
    public Object evaluate(Map<String, JSONObject> context) {
        return ExpressionParser.isTruthy(left.evaluate(context)) || ExpressionParser.isTruthy(right.evaluate(context));
    }
}
