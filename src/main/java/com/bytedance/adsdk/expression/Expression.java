/*
 * Compiles an expression string into an ExpressionNode tree and evaluates that tree against JSON
 * data. The constructor runs parse once. It calls a chain of token handlers repeatedly, and each
 * call consumes text at the current offset and pushes nodes onto tokenStack. The stack is then put
 * back into source order and handed to ExpressionParser, which builds root. Evaluation walks root
 * with a map of named JSONObjects, and evaluateWithObject wraps a single object under a fixed key.
 */
package com.bytedance.adsdk.expression;

import com.bytedance.adsdk.engine.ExpressionErrors;
import com.bytedance.adsdk.ud.ud.eval.ExpressionParser;
import com.bytedance.adsdk.engine.expression.node.ExpressionNode;
import com.bytedance.adsdk.expression.parser.ExpressionHandler;
import com.bytedance.adsdk.expression.parser.token.CommaHandler;
import com.bytedance.adsdk.expression.parser.token.FunctionNameHandler;
import com.bytedance.adsdk.expression.parser.token.IdentifierHandler;
import com.bytedance.adsdk.expression.parser.token.LeftParenHandler;
import com.bytedance.adsdk.expression.parser.token.NumberHandler;
import com.bytedance.adsdk.expression.parser.token.OperatorHandler;
import com.bytedance.adsdk.expression.parser.token.RightParenHandler;
import com.bytedance.adsdk.expression.parser.token.StringLiteralHandler;
import com.bytedance.adsdk.expression.parser.token.TokenHandler;
import com.bytedance.adsdk.expression.parser.token.WhitespaceHandler;

import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class Expression {

    /**
     * Set only by parse, which the constructor runs, so evaluate can rely on it once construction
     * has succeeded.
     */
    public ExpressionNode root;

    /**
     * Working stack for tokenizing. Handlers push to its front, and RightParenHandler collapses
     * finished groups in place. It is released at the end of parse.
     */
    public Deque<ExpressionNode> tokenStack = new LinkedList<>();

    public String expression;

    /**
     * Built once in the static block and shared by every compiled expression. None of the shown
     * handlers hold fields, so all per-expression state travels in tokenStack.
     */
    public final static ExpressionHandler HANDLER_CHAIN;

    public final ExpressionHandler handlers;

    static {
        //采用词法分析直接进行分析的过程
        TokenHandler[] handlers = new TokenHandler[]{
                new WhitespaceHandler(),
                new LeftParenHandler(),
                new RightParenHandler(),
                new StringLiteralHandler(),
                new FunctionNameHandler(),
                new CommaHandler(),
                new NumberHandler(),
                new IdentifierHandler(),
                new OperatorHandler()
        };

        // End of the chain: it returns the offset unchanged, which parse treats as an unrecognized
        // character.
        ExpressionHandler terminal = (expression, offset, tokenStack) -> offset;
        // Wraps from the last handler backwards so the first array entry ends up outermost. The
        // trial order is whitespace, '(', ')', string, function name, comma, number, identifier,
        // operator. Function names come before identifiers so that "max(" becomes a method rather
        // than a variable.
        for (int i = handlers.length - 1; i >= 0; i--) {
            final TokenHandler handler = handlers[i];
            final ExpressionHandler next = terminal;
            terminal = new ExpressionHandler() {

                @Override
                public int match(String expression, int offset, Deque<ExpressionNode> tokenStack) {
                    return handler.parseToken(expression, offset, tokenStack, next);
                }
            };
        }
        HANDLER_CHAIN = terminal;
    }

    public Expression(String expressionStr, ExpressionHandler handlers) {
        this.handlers = handlers;
        this.expression = expressionStr;
        // Any failure from tokenizing or parsing is rethrown as CompileException carrying the
        // source text.
        try {
            parse();
        } catch (Exception e) {
            throw new ExpressionErrors.CompileException(expressionStr, e);
        }
    }

    public static Expression compile(String expression) {
        return new Expression(expression, HANDLER_CHAIN);
    }

    /**
     * The cast is unchecked, so a wrong T surfaces as ClassCastException where the caller uses the
     * result.
     */
    @SuppressWarnings("unchecked")
    public <T> T evaluate(Map<String, JSONObject> context) {
        return (T) root.evaluate(context);
    }

    @SuppressWarnings("unchecked")
    public <T> T evaluateWithObject(JSONObject data) {
        Map<String, JSONObject> map = new HashMap<>();
        // The data is reachable during evaluation only under this key.
        map.put("default_key", data);
        return (T) evaluate(map);
    }

    public final void parse() {
        int offset = 0;
        final int expressionLength = expression.length();
        while (offset < expressionLength) {
            final int updateOffset = handlers.match(expression, offset, tokenStack);
            // A pass that consumes nothing means no handler matched. The message shows the text
            // before the offending position.
            if (updateOffset == offset) {
                throw new IllegalArgumentException("Unrecognized expression, unrecognized characters encountered during parsing:" + expression.substring(0, offset));
            }
            offset = updateOffset;
        }

        List<ExpressionNode> mainTokens = new ArrayList<>();
        ExpressionNode token = null;
        // push adds at the front, so polling from the front yields the newest token first.
        // Inserting each at index 0 restores source order: "a+1" pushes a, +, 1 and ends as [a, +,
        // 1].
        while ((token = tokenStack.pollFirst()) != null) {
            mainTokens.add(0, token);
        }
        root = ExpressionParser.parseExpression(mainTokens, expression, offset);
        // The stack is dropped here, so parse must not run again on this instance.
        tokenStack = null;
    }

}
