/*
 * Setters through which a parser fills a ternary node's three operands one at a time after
 * creating it.
 */
package com.bytedance.adsdk.expr.core.node;

import com.bytedance.adsdk.engine.expression.node.ExpressionNode;

/**
 * condition ? trueValue : falseValue
 */
public interface ConditionalNode extends ExpressionNode {

    void setCondition(ExpressionNode condition);

    void setTrueValue(ExpressionNode trueValue);

    void setFalseValue(ExpressionNode falseValue);
}
