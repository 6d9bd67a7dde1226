/*
 * Closes a group on ')'. It pops tokens back to the nearest MethodNode or LEFT_PAREN and either
 * attaches them as method arguments or collapses them into one parsed node pushed in their place.
 */
package com.bytedance.adsdk.expression.parser.token;

import com.bytedance.adsdk.ud.ud.eval.ExpressionParser;
import com.bytedance.adsdk.engine.expression.node.ExpressionNode;
import com.bytedance.adsdk.engine.expression.node.impl.MethodNode;
import com.bytedance.adsdk.expression.parser.ExpressionHandler;
import com.bytedance.adsdk.ud.ud.token.MethodToken;
import com.bytedance.adsdk.ud.ud.token.Separator;

import java.util.Deque;
import java.util.LinkedList;

public class RightParenHandler extends TokenHandler {

  @Override
  public int parseToken (String expression, int offset, Deque<ExpressionNode> tokenStack, ExpressionHandler next) {
    char currentChar = charAt(offset, expression);
    if (')' == currentChar) {
        final LinkedList<ExpressionNode> tokens = new LinkedList<>();
        ExpressionNode token = null;
        // Popping newest first and adding each to the front keeps source order. For "max(a,1" the
        // pops are 1, comma, a, giving tokens [a, comma, 1], and the loop breaks on the
        // MethodNode, leaving it in token.
        while ((token = tokenStack.pollFirst()) != null) {
            if (token.getType() == MethodToken.METHOD || token.getType() == Separator.LEFT_PAREN) {
                break;
            }
            tokens.addFirst(token);
        }

      // token is null only when the stack emptied without finding an opener.
      if (token != null) {
        if (token.getType() == MethodToken.METHOD) {
          final MethodNode methodNode = (MethodNode) token;

          LinkedList<Object> arguments = new LinkedList<>();
          LinkedList<ExpressionNode> argumentTokens = new LinkedList<>();
          // Each comma closes the current argument. For [a, comma, 1], a is parsed at the comma
          // and 1 is parsed after the loop.
          for (final ExpressionNode node : tokens) {
              if (node.getType() == Separator.COMMA) {
                  arguments.add(ExpressionParser.parseExpression(argumentTokens, expression, offset));
                  argumentTokens.clear();
              } else {
                  argumentTokens.addLast(node);
              }
          }

          // An empty remainder adds nothing, so "f()" gets zero arguments and a trailing comma
          // adds no empty argument.
          if (!argumentTokens.isEmpty()) {
              arguments.add(ExpressionParser.parseExpression(argumentTokens, expression, offset));
          }

          methodNode.setArguments(arguments.toArray(new ExpressionNode[arguments.size()]));
          // The method node goes back on the stack as one operand for the enclosing expression.
          tokenStack.push(methodNode);
        } else {
          // For a plain parenthesis, the group becomes a single parsed node, and the LEFT_PAREN
          // marker is dropped.
          tokenStack.push(ExpressionParser.parseExpression(tokens, expression, offset));
        }
      } else {
        // A ')' with no matching opener fails, reporting the text before it.
        throw new IllegalArgumentException(expression.substring(0, offset));
      }
      // Consumes the ')' itself.
      offset += 1;
    } else {
      offset = next.match(expression, offset, tokenStack);
    }
    return offset;
  }
}
