/*
 * Negates EqualNode.equal, so '2' != 2 is true and 2 != 2.0 is false.
 */
package com.bytedance.adsdk.expr.core.node.impl;

import org.json.JSONObject;

import java.util.Map;

public class NotEqualNode extends BinaryNode {

    @Override
    public Object evaluate(Map<String, JSONObject> context) {
        return !EqualNode.equal(left.evaluate(context), right.evaluate(context));
    }
}
