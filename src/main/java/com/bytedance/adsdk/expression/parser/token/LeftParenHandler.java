/*
 * Turns a '(' into a LEFT_PAREN separator node and advances by one; any other character goes to
 * the next handler.
 */
package com.bytedance.adsdk.expression.parser.token;

import com.bytedance.adsdk.engine.expression.node.ExpressionNode;
import com.bytedance.adsdk.engine.expression.node.impl.SeparatorNode;
import com.bytedance.adsdk.expression.parser.ExpressionHandler;
import com.bytedance.adsdk.ud.ud.token.Separator;

import java.util.Deque;

public class LeftParenHandler extends TokenHandler
{

  @Override
  public int parseToken (String expression, int offset, Deque<ExpressionNode> tokenStack, ExpressionHandler next) {
    char currentChar = charAt(offset, expression);
    if ('(' == currentChar) {
        // This marker stays on the stack until RightParenHandler pops down to it and collapses the
        // group.
        tokenStack.push(new SeparatorNode(Separator.LEFT_PAREN));
        offset += 1;
    } else {
        offset = next.match(expression, offset, tokenStack);
    }
    return offset;
  }
}
