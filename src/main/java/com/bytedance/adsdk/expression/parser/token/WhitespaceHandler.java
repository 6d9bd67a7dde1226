/*
 * Skips any whitespace and always delegates to the next handler, so whitespace and the token after
 * it are consumed in one match call.
 */
package com.bytedance.adsdk.expression.parser.token;

import com.bytedance.adsdk.engine.expression.node.ExpressionNode;
import com.bytedance.adsdk.expression.parser.ExpressionHandler;

import java.util.Deque;

public class WhitespaceHandler extends TokenHandler
{

  @Override
  public int parseToken (String expression, int offset, Deque<ExpressionNode> tokenStack, ExpressionHandler next) {
    offset = skipWhitespace(offset, expression);
      // Trailing whitespace still advances the offset, because the terminal handler returns the
      // skipped-to position.
      offset = next.match(expression, offset, tokenStack);
    return offset;
  }
}
