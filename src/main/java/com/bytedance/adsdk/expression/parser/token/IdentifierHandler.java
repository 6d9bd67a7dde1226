/*
 * Reads a name that starts with a letter and pushes it as a KeywordNode if Keyword knows it,
 * otherwise as a VariableNode.
 */
package com.bytedance.adsdk.expression.parser.token;

import com.bytedance.adsdk.engine.expression.eval.CharUtils;
import com.bytedance.adsdk.engine.expression.node.ExpressionNode;
import com.bytedance.adsdk.engine.expression.node.impl.KeywordNode;
import com.bytedance.adsdk.engine.expression.node.impl.VariableNode;
import com.bytedance.adsdk.expression.parser.ExpressionHandler;
import com.bytedance.adsdk.ud.ud.token.Keyword;

import java.util.Deque;

public class IdentifierHandler extends TokenHandler {

  @Override
  public int parseToken(String expression, int offset, Deque<ExpressionNode> tokenStack, ExpressionHandler next) {
    char currentChar = charAt(offset, expression);
    if (CharUtils.isLetter(currentChar)) {
      offset = parseIdentifier(expression, offset, tokenStack);
    } else {
      offset = next.match(expression, offset, tokenStack);
    }
    return offset;
  }

  /**
   * The name may also contain '.', '[', ']', '_' and '-', so a path such as "data.items[0]"
   * becomes one variable.
   */
  public final int parseIdentifier(String expression, int offset, Deque<ExpressionNode> tokenStack) {
    int endIndex = 0;
    char endChar = charAt(offset + endIndex, expression);
    // Because '-' is part of the run, "a-b" without spaces becomes a single variable named "a-b";
    // with spaces, the '-' is left to NumberHandler and OperatorHandler.
    while (CharUtils.isLetter(endChar) || CharUtils.isDigit(endChar)
        || '.' == endChar
        || '[' == endChar
        || ']' == endChar
        || '_' == endChar
        || '-' == endChar) {
      endIndex += 1;
      endChar = charAt(offset + endIndex, expression);
    }
    // endIndex counted characters from offset until here; adding offset makes it an absolute end
    // position.
    endIndex += offset;
    final String variableName = expression.substring(offset, endIndex);
    if (Keyword.fromName(variableName) != null) {
      tokenStack.push(new KeywordNode(variableName));
    } else {
      tokenStack.push(new VariableNode(variableName));
    }

    return endIndex;
  }
}
