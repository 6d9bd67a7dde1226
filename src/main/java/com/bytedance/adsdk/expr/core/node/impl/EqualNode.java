/*
 * Equality test; its static equal is shared with NotEqualNode, so both operators agree on every
 * pair of values.
 */
package com.bytedance.adsdk.expr.core.node.impl;

import org.json.JSONObject;

import java.util.Map;
import java.util.Objects;

public class EqualNode extends BinaryNode {

    @Override
    public Object evaluate(Map<String, JSONObject> context) {
        return equal(left.evaluate(context), right.evaluate(context));
    }

    /**
     * Numbers compare by value, as Java compares them after promotion; other values with equals.
     */
    public static boolean equal(Object left, Object right) {
        if (left instanceof Number && right instanceof Number) {
            Number l = (Number) left;
            Number r = (Number) right;
            // A floating side makes both compare as double, so 2 == 2.0 is true, but 0.1f against
            // 0.1 is false because the float widens to a different double.
            if (l instanceof Double || l instanceof Float || r instanceof Double || r instanceof Float) {
                return l.doubleValue() == r.doubleValue();
            }
            // Whole numbers compare as long, so Integer 3 equals Long 3, which Objects.equals
            // would reject.
            return l.longValue() == r.longValue();
        }
        // Mixed kinds fall back to equals: '2' against 2 is false, and null equals only null.
        return Objects.equals(left, right);
    }
}
