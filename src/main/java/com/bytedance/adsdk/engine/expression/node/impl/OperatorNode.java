/*
 * Wraps an OperatorKind so the token list can hold operators beside operands; the node only
 * exposes its kind and cannot be evaluated itself.
 */
package com.bytedance.adsdk.engine.expression.node.impl;

import com.bytedance.adsdk.engine.expression.node.ExpressionNode;
import com.bytedance.adsdk.ud.ud.token.OperatorKind;
import com.bytedance.adsdk.ud.ud.token.Token;

import org.json.JSONObject;

import java.util.Map;

/**
 * An operator in the token list; ExpressionParser folds it into a tree node.
 */
public class OperatorNode implements ExpressionNode {
    public final OperatorKind operator;

    public OperatorNode(OperatorKind operator) {
        this.operator = operator;
    }

    @Override
    public Token getToken() {
        // The enum constant is its own token, so OperatorKind.isOperator and getPriority apply to
        // it directly.
        return operator;
    }

    @Override
    public Object evaluate(Map<String, JSONObject> context) {
        // Reaching here means an operator was left unfolded; the message carries its symbol.
        throw new UnsupportedOperationException(operator.getSymbol());
    }
}
