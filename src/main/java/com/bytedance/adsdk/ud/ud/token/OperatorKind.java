package com.bytedance.adsdk.ud.ud.token;

import java.util.HashMap;
import java.util.Map;

/**
 * Operators with their priority: 5 binds tightest, 1 loosest. '?' and ':' lie outside 1 to 5, so
 * only the ternary fold takes them.
 */
public enum OperatorKind implements Token {
    /**
     * Equal priorities fold from the left: 10 - 4 - 3 is 3.
     */
    PLUS("+", 4), MINUS("-", 4), MULTI("*", 5), DIVISION("/", 5), MOD("%", 5),
    EQ("==", 3), NOT_EQ("!=", 3), LT("<", 3), GT(">", 3), LT_EQ("<=", 3), GT_EQ(">=", 3),
    /**
     * && ranks above ||, so a || b && c reads as a || (b && c).
     */
    DOUBLE_AMP("&&", 2), DOUBLE_BAR("||", 1),
    QUESTION("?", 0), COLON(":", 0);

    /**
     * Filled in the static block once all constants exist; no symbol repeats, so no entry is
     * overwritten.
     */
    public final static Map<String, OperatorKind> bySymbol = new HashMap<>(128);

    static {
        for (OperatorKind kind : values()) {
            bySymbol.put(kind.getSymbol(), kind);
        }
    }

    public final String symbol;
    public final int priority;

    OperatorKind(String symbol, int priority) {
        this.symbol = symbol;
        this.priority = priority;
    }

    /**
     * Returns null for a symbol that is no operator.
     */
    public static OperatorKind fromSymbol(String symbol) {
        return bySymbol.get(symbol);
    }

    public static boolean isOperator(Token token) {
        return token instanceof OperatorKind;
    }

    public String getSymbol() {
        return symbol;
    }

    public int getPriority() {
        return priority;
    }
}
