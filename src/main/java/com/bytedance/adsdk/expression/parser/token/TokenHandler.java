/*
 * Base type for the chained token handlers. It provides bounds-tolerant character access and small
 * scanning helpers, and each subclass implements parseToken by either consuming a token or
 * delegating to the next handler.
 */
package com.bytedance.adsdk.expression.parser.token;

import com.bytedance.adsdk.engine.expression.eval.CharUtils;
import com.bytedance.adsdk.engine.expression.node.ExpressionNode;
import com.bytedance.adsdk.expression.parser.ExpressionHandler;

import java.util.Deque;

public abstract class TokenHandler {
    /**
     * Returns the sentinel (char) 26 instead of throwing past the end, so scanning loops stop
     * without their own bounds checks.
     */
    public char charAt(int offset, String expression) {
        if (offset >= expression.length()) {
            return ((char) 26);
        }
        return expression.charAt(offset);
    }

    /**
     * Returns the first offset at or after the given one that is not whitespace; at the end of the
     * text the sentinel stops the loop.
     */
    public int skipWhitespace(int offset, String expression) {
        while (CharUtils.isWhitespace(charAt(offset, expression))) {
            offset++;
        }
        return offset;
    }

    /**
     * Returns the absolute end index of the run of letters and digits starting at offset, or
     * offset itself when there is no such run.
     */
    public int getIdentifier(int offset, String expression) {
        int endIndex = 0;
        char endChar = charAt(offset + endIndex, expression);
        while (CharUtils.isLetter(endChar) || CharUtils.isDigit(endChar)) {
            endIndex += 1;
            endChar = charAt(offset + endIndex, expression);
        }
        endIndex += offset;
        return endIndex;
    }

    public abstract int parseToken(String expression, int offset, Deque<ExpressionNode> tokenStack, ExpressionHandler handler);
}
