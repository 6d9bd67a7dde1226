/*
 * Punctuation tokens for parentheses, brackets and commas, each holding its one-character symbol.
 * The static block fills bySymbol once so a symbol string maps back to its constant, and
 * isSeparator returns false for null.
 */
package com.bytedance.adsdk.ud.ud.token;

import java.util.HashMap;
import java.util.Map;

public enum Separator implements Token {
    LEFT_PAREN("("), RIGHT_PAREN(")"),
    LEFT_BRACKET("["), RIGHT_BRACKET("]"),
    COMMA(",");

    public final static Map<String, Separator> bySymbol = new HashMap<>(128);

    static {
        for (Separator separator : values()) {
            bySymbol.put(separator.getSymbol(), separator);
        }
    }

    public final String symbol;

    Separator(String symbol) {
        this.symbol = symbol;
    }

    public static boolean isSeparator(Token token) {
        return token instanceof Separator;
    }

    public String getSymbol() {
        return symbol;
    }
}
