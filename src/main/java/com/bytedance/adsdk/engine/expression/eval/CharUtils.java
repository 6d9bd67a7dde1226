package com.bytedance.adsdk.engine.expression.eval;

import com.bytedance.adsdk.ud.ud.token.OperatorKind;

/**
 * Character classes used by the tokenizer.
 */
public class CharUtils {

    public static boolean isWhitespace(char c) {
        return Character.isWhitespace(c);
    }

    /**
     * Letters only; '_' is not a letter here.
     */
    public static boolean isLetter(char c) {
        // Character.isLetter also accepts non-ASCII letters, such as CJK ideographs.
        return Character.isLetter(c);
    }

    public static boolean isDigit(char c) {
        // Only ASCII 0 to 9, unlike Character.isDigit.
        return c >= '0' && c <= '9';
    }

    /**
     * True for a character that begins an operator symbol, such as '=' for "==".
     */
    public static boolean isOperatorChar(char c) {
        // Only each symbol's first character is checked, so '!' counts because of "!=".
        for (OperatorKind kind : OperatorKind.values()) {
            if (kind.getSymbol().charAt(0) == c) {
                return true;
            }
        }
        return false;
    }
}
