/*
 * Holds a condition and two branches, set through the ConditionalNode setters before evaluation;
 * it reports OPERATOR_RESULT like BinaryNode, and tests its condition with
 * ExpressionParser.isTruthy.
 */
package com.bytedance.adsdk.expr.core.node.impl;

import com.bytedance.adsdk.engine.expression.node.ExpressionNode;
import com.bytedance.adsdk.expr.core.node.ConditionalNode;
import com.bytedance.adsdk.ud.ud.eval.ExpressionParser;
import com.bytedance.adsdk.ud.ud.token.Token;
import com.bytedance.adsdk.ud.ud.token.TokenKind;

import org.json.JSONObject;

import java.util.Map;

public class TernaryNode implements ConditionalNode {
    public ExpressionNode condition;
    public ExpressionNode trueValue;
    public ExpressionNode falseValue;

    @Override
    public void setCondition(ExpressionNode condition) {
        this.condition = condition;
    }

    @Override
    public void setTrueValue(ExpressionNode trueValue) {
        this.trueValue = trueValue;
    }

    @Override
    public void setFalseValue(ExpressionNode falseValue) {
        this.falseValue = falseValue;
    }

    @Override
    public Token getToken() {
        return TokenKind.OPERATOR_RESULT;
    }

    /**
     * Evaluates only the branch that the condition picks.
     */
    @Override
    public Object evaluate(Map<String, JSONObject> context) {
        // With left folding, true ? false : true ? 'x' : 'y' becomes (true ? false : true) ? 'x' :
        // 'y', whose condition is false, giving 'y'.
        return ExpressionParser.isTruthy(condition.evaluate(context))
                ? trueValue.evaluate(context) : falseValue.evaluate(context);
    }
}
