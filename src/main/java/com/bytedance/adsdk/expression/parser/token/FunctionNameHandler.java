/*
 * Recognizes a call opener such as "sum(": a run of letters and digits directly followed by '('.
 */
package com.bytedance.adsdk.expression.parser.token;

import com.bytedance.adsdk.engine.expression.eval.CharUtils;
import com.bytedance.adsdk.engine.expression.node.ExpressionNode;
import com.bytedance.adsdk.engine.expression.node.impl.MethodNode;
import com.bytedance.adsdk.expression.parser.ExpressionHandler;

import java.util.Deque;

public class FunctionNameHandler extends TokenHandler {

    @Override
    public int parseToken(String expression, int offset, Deque<ExpressionNode> tokenStack, ExpressionHandler next) {
        int endIndex = offset;
        char endChar = charAt(endIndex, expression);
        // Scans ahead without consuming anything; if no '(' follows, the text is left untouched
        // for later handlers.
        while (CharUtils.isLetter(endChar) || CharUtils.isDigit(endChar)) {
            endIndex += 1;
            endChar = charAt(endIndex, expression);
        }

        if ('(' == endChar) {
            final String functionName = expression.substring(offset, endIndex);
            tokenStack.push(new MethodNode(functionName));
            // Skips past the '(' as well, so no LEFT_PAREN node is pushed. The MethodNode itself
            // marks where RightParenHandler stops collecting arguments. For example, "sum(" at
            // offset 0 pushes MethodNode("sum") and returns 4.
            offset = endIndex + 1;
        } else {
            offset = next.match(expression, offset, tokenStack);
        }

        return offset;
    }
}
