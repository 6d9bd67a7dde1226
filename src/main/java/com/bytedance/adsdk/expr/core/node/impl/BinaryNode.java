package com.bytedance.adsdk.expr.core.node.impl;

import com.bytedance.adsdk.engine.expression.node.ExpressionNode;
import com.bytedance.adsdk.ud.ud.token.Token;
import com.bytedance.adsdk.ud.ud.token.TokenKind;

import java.util.function.DoubleBinaryOperator;
import java.util.function.LongBinaryOperator;

/**
 * An operator with its two operands; each subclass evaluates one operator.
 */
public abstract class BinaryNode implements ExpressionNode {
    /**
     * Both must be set before evaluate, which dereferences them.
     */
    public ExpressionNode left;
    public ExpressionNode right;

    public void setLeft(ExpressionNode left) {
        this.left = left;
    }

    public void setRight(ExpressionNode right) {
        this.right = right;
    }

    @Override
    public Token getToken() {
        // Same kind as TernaryNode, so a folded node counts as one operand.
        return TokenKind.OPERATOR_RESULT;
    }

    /**
     * Applies an arithmetic operator with Java's numeric promotion: double if either side is a
     * Double, else float if either is a Float, else long if either is a Long, else int.
     */
    public static Number arithmetic(Object left, Object right, LongBinaryOperator longOperator, DoubleBinaryOperator doubleOperator) {
        // Null and strings fail here; AddNode checks for strings before calling this.
        if (!(left instanceof Number) || !(right instanceof Number)) {
            throw new UnsupportedOperationException(left + ", " + right + ": arithmetic needs two numbers");
        }
        Number l = (Number) left;
        Number r = (Number) right;
        if (l instanceof Double || r instanceof Double) {
            return doubleOperator.applyAsDouble(l.doubleValue(), r.doubleValue());
        }
        if (l instanceof Float || r instanceof Float) {
            // Exact for + - * / %: a double holds the float result before it is rounded back.
            return (float) doubleOperator.applyAsDouble(l.floatValue(), r.floatValue());
        }
        // int results are computed in long and cast back, so they wrap as in Java: 2147483647 + 1
        // gives -2147483648. Integer division by zero throws ArithmeticException.
        long result = longOperator.applyAsLong(l.longValue(), r.longValue());
        if (l instanceof Long || r instanceof Long) {
            return result;
        }
        return (int) result;
    }
}
