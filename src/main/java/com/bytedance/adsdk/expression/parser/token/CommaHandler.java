/*
 * Turns a ',' into a COMMA separator node and advances by one; any other character is passed to
 * the next handler.
 */
package com.bytedance.adsdk.expression.parser.token;

import com.bytedance.adsdk.engine.expression.node.ExpressionNode;
import com.bytedance.adsdk.engine.expression.node.impl.SeparatorNode;
import com.bytedance.adsdk.expression.parser.ExpressionHandler;
import com.bytedance.adsdk.ud.ud.token.Separator;

import java.util.Deque;

public class CommaHandler extends TokenHandler
{

  @Override
  public int parseToken (String expression, int offset, Deque<ExpressionNode> tokenStack, ExpressionHandler next) {
    char currentChar = charAt(offset, expression);
    if (',' == currentChar) {
        // The comma stays on the stack until RightParenHandler uses it to split a method's
        // arguments.
        tokenStack.push(new SeparatorNode(Separator.COMMA));
        offset += 1;
    } else {
        offset = next.match(expression, offset, tokenStack);
    }
    return offset;
  }

}
