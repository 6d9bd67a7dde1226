package com.bytedance.adsdk.engine.expression.node.impl;

import com.bytedance.adsdk.engine.expression.node.ExpressionNode;
import com.bytedance.adsdk.expression.MethodResult;
import com.bytedance.adsdk.ud.ud.token.MethodToken;
import com.bytedance.adsdk.ud.ud.token.Token;
import com.bytedance.adsdk.ud.ud.token.TokenKind;

import org.json.JSONObject;

import java.util.Map;

/**
 * A method call. Until its ')' sets the arguments its token is MethodToken.METHOD, the mark where
 * the arguments begin; after that it is TokenKind.METHOD, a finished operand that an outer ')'
 * does not take for its opener.
 */
public class MethodNode implements ExpressionNode {
    public final String name;
    /**
     * Null until the closing ')' sets it; getToken relies on that null.
     */
    public ExpressionNode[] arguments;

    public MethodNode(String name) {
        this.name = name;
    }

    public void setArguments(ExpressionNode[] arguments) {
        this.arguments = arguments;
    }

    @Override
    public Token getToken() {
        // An empty argument list must be set as an empty array, or the call stays an open mark.
        return arguments == null ? MethodToken.METHOD : TokenKind.METHOD;
    }

    @Override
    public Object evaluate(Map<String, JSONObject> context) {
        // Arguments are evaluated left to right; the method is not run, only named in a
        // MethodResult.
        Object[] args = new Object[arguments.length];
        for (int i = 0; i < args.length; i++) {
            args[i] = arguments[i].evaluate(context);
        }
        MethodResult result = new MethodResult();
        result.setMethodName(name);
        result.setArgs(args);
        return result;
    }
}
