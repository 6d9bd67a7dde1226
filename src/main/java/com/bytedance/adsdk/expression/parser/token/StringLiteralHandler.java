/*
 * Reads a single-quoted literal and pushes its inner text. There is no escape handling, so the
 * first following quote ends the literal.
 */
package com.bytedance.adsdk.expression.parser.token;

import com.bytedance.adsdk.engine.ExpressionErrors;
import com.bytedance.adsdk.engine.expression.node.ExpressionNode;
import com.bytedance.adsdk.engine.expression.node.impl.StringLiteralNode;
import com.bytedance.adsdk.expression.parser.ExpressionHandler;

import java.util.Deque;

public class StringLiteralHandler extends TokenHandler {

  @Override
  public int parseToken(String expression, int offset, Deque<ExpressionNode> tokenStack, ExpressionHandler next) {
    int startIndex = offset;
    char startChar = charAt(startIndex, expression);
    if ('\'' == startChar) {
      int endIndex = startIndex + 1;
      int maxLength = expression.length();
      // Stops at the closing quote or at the end of the text, whichever comes first.
      while (endIndex < maxLength && charAt(endIndex, expression) != '\'') {
        endIndex += 1;
      }
      char endChar = charAt(endIndex, expression);
      // At the end of the text, charAt returns the sentinel rather than a quote, so an
      // unterminated literal throws here.
      if (endChar != '\'') {
        throw new ExpressionErrors.SyntaxException("String expression not surrounded by '", expression.substring(startIndex));
      }
      // The quotes are excluded: "'abc'" pushes "abc" and advances past the closing quote.
      final String literalText = expression.substring(startIndex + 1, endIndex);
      tokenStack.push(new StringLiteralNode(literalText));
      offset = endIndex + 1;
    } else {
      offset = next.match(expression, offset, tokenStack);
    }

    return offset;
  }
}
