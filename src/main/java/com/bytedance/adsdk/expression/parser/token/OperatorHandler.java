/*
 * Reads operator symbols, preferring a two-character symbol over a one-character one, and pushes
 * an OperatorNode.
 */
package com.bytedance.adsdk.expression.parser.token;

import com.bytedance.adsdk.engine.expression.eval.CharUtils;
import com.bytedance.adsdk.engine.expression.node.ExpressionNode;
import com.bytedance.adsdk.engine.expression.node.impl.OperatorNode;
import com.bytedance.adsdk.expression.parser.ExpressionHandler;
import com.bytedance.adsdk.ud.ud.token.OperatorKind;

import java.util.Deque;

public class OperatorHandler extends TokenHandler
{

  @Override
  public int parseToken(String expression, int offset, Deque<ExpressionNode> tokenStack, ExpressionHandler next) {
    char currentChar = charAt(offset, expression);
    // Only characters that CharUtils marks as operator characters are taken; everything else goes
    // to the next handler.
    if (CharUtils.isOperatorChar(currentChar)) {
      // Checks two characters first so that a pair like "<=" is not split into "<" followed by
      // "=". Near the end, charAt supplies the sentinel for the missing second character.
      String doubleOperatorString = new String(new char[]{
          charAt(offset, expression), charAt(offset+1, expression)
      });

      if (OperatorKind.fromSymbol(doubleOperatorString) != null) {
        OperatorKind operator = OperatorKind.fromSymbol(doubleOperatorString);
        tokenStack.push(new OperatorNode(operator));
        offset += 2;
      } else {
        String operatorString = String.valueOf(charAt(offset, expression));
        if (OperatorKind.fromSymbol(operatorString) != null) {
          OperatorKind operator = OperatorKind.fromSymbol(operatorString);
          tokenStack.push(new OperatorNode(operator));
          offset += 1;
        } else {
          // Reaching here means the character is an operator character but forms no known symbol,
          // which ends parsing with an error.
          throw new IllegalArgumentException("Unrecognized:" + operatorString + "examine:" + expression.substring(0, offset));
        }
      }
    } else {
      offset = next.match(expression, offset, tokenStack);
    }
    return offset;
  }
}
