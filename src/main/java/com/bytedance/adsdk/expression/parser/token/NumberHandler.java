/*
 * Reads numeric literals, including a leading minus sign when that sign cannot be subtraction, and
 * pushes them as NumberNode text.
 */
package com.bytedance.adsdk.expression.parser.token;

import com.bytedance.adsdk.engine.expression.eval.CharUtils;
import com.bytedance.adsdk.engine.expression.node.ExpressionNode;
import com.bytedance.adsdk.engine.expression.node.impl.NumberNode;
import com.bytedance.adsdk.expression.parser.ExpressionHandler;
import com.bytedance.adsdk.ud.ud.token.MethodToken;
import com.bytedance.adsdk.ud.ud.token.OperatorKind;
import com.bytedance.adsdk.ud.ud.token.Separator;

import java.util.Deque;

public class NumberHandler extends TokenHandler {

  @Override
  public int parseToken (String expression, int offset, Deque<ExpressionNode> tokenStack, ExpressionHandler next) {
    // Decides first whether a number starts here at all, so a '-' after an operand falls through
    // to OperatorHandler.
    if (canStartNumber(expression, offset, tokenStack)) {
      int startIndex = offset;
      int endIndex = offset;
      // Steps past the sign so the digit loop starts on the first digit.
      if (charAt(startIndex, expression) == '-') {
        endIndex += 1;
      }
      char endChar = charAt(endIndex, expression);
      boolean containPoint = false;
      // Accepts at most one '.': containPoint blocks a second one from entering the loop.
      while (CharUtils.isDigit(endChar)
          || (!containPoint && endChar == '.')) {
          endIndex += 1;
          if (endChar == '.') {
            containPoint = true;
          }
          endChar = charAt(endIndex, expression);
      }
      // A '.' still waiting after the loop is a second point. "1.2.3" reads "1.2", stops at the
      // next '.', and throws.
      if (endChar == '.') {
          throw new IllegalArgumentException("Illegal negative number format, problem interval:" + expression.substring(startIndex, endIndex));
      }
      // For "(-1.5", at the '-' the text "-1.5" is pushed and the offset moves past the 5.
      final String numberText = expression.substring(startIndex, endIndex);
      tokenStack.push(new NumberNode(numberText));
      offset = endIndex;
    } else {
      offset = next.match(expression, offset, tokenStack);
    }
    return offset;
  }

  public final boolean canStartNumber(final String expression, final int startOffset, final Deque<ExpressionNode> tokenStack) {
    // '-' is a sign at the start or right after an operator, '(', ',' or a method's opening. After
    // an operand, as in "a-1", it is left for OperatorHandler.
    if ('-' == charAt(startOffset, expression)) {
      if (tokenStack.peek() == null || OperatorKind.isOperator(tokenStack.peek().getType())
          || Separator.isSeparator(tokenStack.peek().getType()) || tokenStack.peek().getType() == MethodToken.METHOD) {
        // A sign position must be followed by a digit, so "(-a" throws here instead of producing a
        // unary minus.
        if (!CharUtils.isDigit(charAt(startOffset + 1, expression))) {
          throw new IllegalArgumentException("Unrecognized - symbol, not a negative number or operator, problem range:" + expression.substring(0, startOffset));
        }
        return true;
      } else {
        // 往前找不到操作符，那么这个 - 其实只能是操作符
        return false;
      }
    } else {
      // Without a sign, a number starts only at a digit.
      return CharUtils.isDigit(charAt(startOffset, expression));
    }
  }
}
