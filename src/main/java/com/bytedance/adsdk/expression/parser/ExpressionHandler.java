/*
 * One link of the tokenizer chain: it consumes a token at offset, may push nodes onto tokenStack,
 * and returns the new offset.
 */
package com.bytedance.adsdk.expression.parser;

import com.bytedance.adsdk.engine.expression.node.ExpressionNode;

import java.util.Deque;

public interface ExpressionHandler {

  int match(String expression, int offset, Deque<ExpressionNode> tokenStack);

}
