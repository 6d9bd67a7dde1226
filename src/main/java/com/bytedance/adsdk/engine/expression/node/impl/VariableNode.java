package com.bytedance.adsdk.engine.expression.node.impl;

import com.bytedance.adsdk.engine.expression.node.ExpressionNode;
import com.bytedance.adsdk.ud.ud.token.Token;
import com.bytedance.adsdk.ud.ud.token.TokenKind;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Map;

/**
 * A path such as a, a.b or a.b[0]. Its first name picks an object of the context; a name the
 * context lacks is read from the object under "default_key". Absent values are null.
 */
public class VariableNode implements ExpressionNode {
    public final String path;

    public VariableNode(String path) {
        this.path = path;
    }

    @Override
    public Token getToken() {
        return TokenKind.VARIABLE;
    }

    @Override
    public Object evaluate(Map<String, JSONObject> context) {
        // a.b[0] becomes a, b, 0. Brackets are only another separator, so a[b] reads key b of a.
        String[] names = path.replace("[", ".").replace("]", "").split("\\.");
        Object value = context.get(names[0]);
        int next = 1;
        // The fallback restarts at index 0, so the first name is read from the default object.
        if (value == null) {
            value = context.get("default_key");
            next = 0;
        }
        for (int i = next; i < names.length && value != null; i++) {
            if (value instanceof JSONObject) {
                value = ((JSONObject) value).opt(names[i]);
            } else if (value instanceof JSONArray && names[i].matches("\\d+")) {
                value = ((JSONArray) value).opt(Integer.parseInt(names[i]));
            } else {
                value = null;
            }
        }
        // JSON null becomes Java null, so it equals the null keyword.
        return value == JSONObject.NULL ? null : value;
    }
}
