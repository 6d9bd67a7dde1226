package com.bytedance.adsdk.engine;

/**
 * Unchecked errors of the expression engine.
 */
public class ExpressionErrors {

    /**
     * Malformed text found while tokenizing; text is the part of the expression at fault.
     */
    public static class SyntaxException extends RuntimeException {
        /**
         * The message is message and text joined by ": ", so the text at fault appears in
         * getMessage.
         */
        public SyntaxException(String message, String text) {
            super(message + ": " + text);
        }
    }

    /**
     * Any failure to tokenize or parse an expression, carrying the source string and the cause.
     */
    public static class CompileException extends RuntimeException {
        /**
         * The exception is kept as the cause, and the expression appears in the message.
         */
        public CompileException(String expression, Exception cause) {
            super("Cannot compile expression: " + expression, cause);
        }
    }
}
