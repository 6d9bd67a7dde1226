/*
 * Turns a flat list of token nodes into one expression tree. parseExpression rejects separator
 * nodes, then applyPrecedence folds binary operators into binary nodes one priority level at a
 * time, from 5 down to 1, and collapseTernary folds the remaining '?' and ':' markers into ternary
 * nodes. Each stage reads the deque the previous one produced, and exactly one node must remain.
 * isTruthy separately maps an evaluated value to a boolean.
 */
package com.bytedance.adsdk.ud.ud.eval;

import com.bytedance.adsdk.ud.ud.token.OperatorKind;
import com.bytedance.adsdk.ud.ud.token.Separator;
import com.bytedance.adsdk.expr.core.node.ConditionalNode;
import com.bytedance.adsdk.engine.expression.node.ExpressionNode;
import com.bytedance.adsdk.expr.core.node.impl.AddNode;
import com.bytedance.adsdk.expr.core.node.impl.AndNode;
import com.bytedance.adsdk.expr.core.node.impl.BinaryNode;
import com.bytedance.adsdk.expr.core.node.impl.DivideNode;
import com.bytedance.adsdk.expr.core.node.impl.EqualNode;
import com.bytedance.adsdk.expr.core.node.impl.GreaterEqualNode;
import com.bytedance.adsdk.expr.core.node.impl.GreaterThanNode;
import com.bytedance.adsdk.expr.core.node.impl.LessEqualNode;
import com.bytedance.adsdk.expr.core.node.impl.LessThanNode;
import com.bytedance.adsdk.expr.core.node.impl.ModuloNode;
import com.bytedance.adsdk.expr.core.node.impl.MultiplyNode;
import com.bytedance.adsdk.expr.core.node.impl.NotEqualNode;
import com.bytedance.adsdk.expr.core.node.impl.OrNode;
import com.bytedance.adsdk.expr.core.node.impl.SubtractNode;
import com.bytedance.adsdk.expr.core.node.impl.TernaryNode;

import java.util.Deque;
import java.util.LinkedList;
import java.util.List;

public class ExpressionParser {
    /**
     * Parentheses, brackets and commas must already be resolved into nodes before parsing; any
     * that are left over throw, with the expression text before exprPos as the message.
     */
    public static void assertNoSeparators(List<ExpressionNode> nodes, String expression, int exprPos) {
        for (ExpressionNode node : nodes) {
            if (Separator.isSeparator(node.getToken())) {
                throw new IllegalArgumentException(expression.substring(0, exprPos));
            }
        }
    }

    /**
     * The token is cast to OperatorKind without a check, and kinds outside the listed cases, such
     * as '?' and ':', throw UnsupportedOperationException naming the token.
     */
    public static ExpressionNode buildBinaryNode(ExpressionNode leftNode, ExpressionNode operator, ExpressionNode rightNode) {
        BinaryNode binaryNode = null;

        switch ((OperatorKind) operator.getToken()) {
            case PLUS:
                binaryNode = new AddNode();// +
                break;
            case MINUS:
                binaryNode = new SubtractNode();
                break;
            case MULTI:
                binaryNode = new MultiplyNode();
                break;
            case DIVISION:
                binaryNode = new DivideNode();
                break;
            case MOD:
                binaryNode = new ModuloNode();
                break;
            case EQ:
                binaryNode = new EqualNode();
                break;
            case LT:
                binaryNode = new LessThanNode();
                break;
            case GT:
                binaryNode = new GreaterThanNode();
                break;
            case NOT_EQ:
                binaryNode = new NotEqualNode();
                break;
            case GT_EQ:
                binaryNode = new GreaterEqualNode();
                break;
            case LT_EQ:
                binaryNode = new LessEqualNode();
                break;
            case DOUBLE_BAR:
                binaryNode = new OrNode();
                break;
            case DOUBLE_AMP:
                binaryNode = new AndNode();
                break;
            default:
                throw new UnsupportedOperationException(operator.getToken().toString());
        }

        binaryNode.setLeft(leftNode);
        binaryNode.setRight(rightNode);

        return binaryNode;
    }

    public static ExpressionNode parseExpression(List<ExpressionNode> nodes, String expression, int exprPos) {

        assertNoSeparators(nodes, expression, exprPos);

        /**
         * 运算符优先级处理
         */
        Deque<ExpressionNode> deque = applyPrecedence(nodes, expression, exprPos);
        /**
         * 三目处理
         */
        deque = collapseTernary(deque);

        // Leftover nodes fail here, for example [a, b] with no operator between them, or an empty
        // list.
        if (deque.size() != 1) {
            throw new IllegalStateException();
        }

        return deque.getFirst();
    }

    /**
     * Folds as soon as a node follows a ':', popping the ':', the true value, the '?' and the
     * condition, so [c, ?, t, :, f] becomes ternary(c, t, f). Because each fold fires at once, c1
     * ? t1 : c2 ? t2 : f2 yields ternary(ternary(c1, t1, c2), t2, f2).
     */
    public static Deque<ExpressionNode> collapseTernary(Deque<ExpressionNode> exprStack) {
        Deque<ExpressionNode> newStack = new LinkedList<>();

        for (ExpressionNode node : exprStack) {
            if (newStack.isEmpty() || newStack.peekLast().getToken() != OperatorKind.COLON) {
                newStack.addLast(node);
                continue;
            }

            // We need to collapse: condition ? trueValue : node
            newStack.pollLast();// ':'
            ExpressionNode trueValue = newStack.pollLast();

            // The node two places before ':' must be its matching '?'.
            if (newStack.pollLast().getToken() != OperatorKind.QUESTION) {
                throw new IllegalStateException();
            }

            ExpressionNode condition = newStack.pollLast();

            ConditionalNode ternaryNode = new TernaryNode();
            ternaryNode.setCondition(condition);
            ternaryNode.setTrueValue(trueValue);
            ternaryNode.setFalseValue(node);
            newStack.addLast(ternaryNode);
        }

        return newStack;
    }

    /**
     * Null, Boolean false and any Number whose float value is below zero are false. Everything
     * else is true, so 0 gives true and -0.5 gives false.
     */
    public static boolean isTruthy(Object result) {
        if (result == null) {
            return false;
        } else if (result instanceof Boolean && !((Boolean) result)) {
            return false;
        } else return !(result instanceof Number) || !(((Number) result).floatValue() < 0f);
    }

    /**
     * Higher levels are folded in earlier passes and so bind tighter. Operators with a priority
     * outside 1 to 5 pass through unchanged.
     */
    public static Deque<ExpressionNode> applyPrecedence(List<ExpressionNode> nodes, String expression, int exprPos) {
        Deque<ExpressionNode> exprStack = new LinkedList<>(nodes);
        for (int precedenceLevel = 5; precedenceLevel > 0; precedenceLevel--) {

            Deque<ExpressionNode> newExprStack = new LinkedList<>();
            for (ExpressionNode node : exprStack) {
                // 操作符保持 左右边为 数字或者属性对象的结构
                if (newExprStack.isEmpty()
                        || !OperatorKind.isOperator(newExprStack.peekLast().getToken())
                        || ((OperatorKind) newExprStack.peekLast().getToken()).getPriority() != precedenceLevel) {
                    newExprStack.addLast(node);
                } else {
                    ExpressionNode operator = newExprStack.pollLast(); //操作符
                    ExpressionNode leftNode = newExprStack.pollLast();//操作符 左边的值

                    // Both sides must be operands, so input like a + * b throws with the
                    // expression text before exprPos.
                    if (OperatorKind.isOperator(leftNode.getToken()) || OperatorKind.isOperator(node.getToken())) {
                        throw new IllegalArgumentException(expression.substring(0, exprPos));
                    }

                    newExprStack.addLast(buildBinaryNode(leftNode, operator, node));
                }
            }

            exprStack = newExprStack;
        }

        return exprStack;
    }
}
