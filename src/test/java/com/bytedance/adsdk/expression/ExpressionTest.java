/*
 * JUnit tests of Expression.compile and evaluation: priority and left folding, numeric promotion
 * and string joining, minus as a sign, nested calls, the ternary, path lookup in JSON, and compile
 * errors for malformed text. The helper eval evaluates against an empty object, so every variable
 * in its cases resolves to null.
 */
package com.bytedance.adsdk.expression;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.bytedance.adsdk.engine.ExpressionErrors;

import org.json.JSONObject;
import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

public class ExpressionTest {

    private static Object eval(String expression) {
        return Expression.compile(expression).evaluateWithObject(new JSONObject());
    }

    @Test
    public void evaluatesAgainstJsonObject() throws Exception {
        JSONObject data = new JSONObject("{\"user\":{\"name\":\"Li\",\"scores\":[3,8]},\"vip\":true}");
        // scores[1] is 8, 8 * 2 + 1 = 17, 17 > 20 is false, false == false is true, && vip is
        // true, so the call runs with 'hi Li' and 1 + 2 * 3 = 7.
        MethodResult result = Expression.compile(
                "user.scores[1] * 2 + 1 > 20 == false && vip ? show('hi ' + user.name, 1 + 2 * 3) : 'no'")
                .evaluateWithObject(data);
        assertEquals("show", result.getMethodName());
        assertArrayEquals(new Object[]{"hi Li", 7}, result.getArgs());

        Map<String, JSONObject> context = new HashMap<>();
        context.put("limit", new JSONObject("{\"max\":10}"));
        // The context has no user entry, so user is read from data under default_key, while limit
        // is found directly: 10 - 3 = 7.
        context.put("default_key", data);
        assertEquals(7, (int) Expression.compile("limit.max - user.scores[0]").evaluate(context));
        // user.age is absent from the object, and the lookup yields null instead of throwing.
        assertNull(Expression.compile("user.age").evaluate(context));
    }

    @Test
    public void foldsByPriorityThenFromTheLeft() {
        assertEquals(14, (int) eval("2 + 3 * 4"));
        assertEquals(3, (int) eval("10 - 4 - 3"));
        // % and * share priority 5, so 10 % 4 is 2 first, then 2 * 3 = 6; right grouping would
        // give 10 % 12 = 10.
        assertEquals(6, (int) eval("10 % 4 * 3"));
        assertEquals(20, (int) eval("(2 + 3) * 4"));
        // && binds tighter than ||: (true && false) || true gives true.
        assertEquals(true, eval("1 + 1 == 2 && 3 <= 2 || 2 >= 2"));
    }

    @Test
    public void promotesNumbersAndJoinsStrings() {
        assertEquals(3, (int) eval("7 / 2"));
        assertEquals(3.5, (double) eval("7 / 2.0"), 0);
        // 3000000000 exceeds int, so the literal is a Long and the sum stays long.
        assertEquals(3000000001L, (long) eval("3000000000 + 1"));
        assertEquals(true, eval("2 == 2.0"));
        // A string against a number falls back to equals, which is false, so != is true.
        assertEquals(true, eval("'2' != 2"));
        assertEquals("n1", eval("'n' + 1"));
        // missing resolves to null, and null equals null.
        assertEquals(true, eval("missing == null"));
    }

    @Test
    public void foldsTernaryFromTheLeft() {
        assertEquals("b", eval("1 > 2 ? 'a' : 'b'"));
        assertEquals("y", eval("true ? false : true ? 'x' : 'y'"));
    }

    @Test
    public void readsMinusAsSignOnlyWhereNoOperandPrecedes() {
        assertEquals(2, (int) eval("5-3"));
        // The second minus follows an operator, so it is the sign of 3: 5 - (-3) = 8.
        assertEquals(8, (int) eval("5 - -3"));
        assertEquals(-6, (int) eval("2 * -3"));
        assertEquals(2, (int) eval("-3 + 5"));
        assertEquals(-4, (int) eval("(-1) * 4"));
        // After '(' and ',' no operand precedes, so both minus signs are signs.
        assertArrayEquals(new Object[]{-1, -2}, ((MethodResult) eval("f(-1, -2)")).getArgs());
    }

    @Test
    public void nestedCallsKeepTheirOwnArguments() {
        // g's ')' turns its token into TokenKind.METHOD, so f's ')' does not stop at g and
        // collects g(1) and (2) as its two arguments.
        MethodResult outer = (MethodResult) eval("f(g(1), (2))");
        assertEquals("f", outer.getMethodName());
        assertEquals(2, outer.getArgs().length);
        MethodResult inner = (MethodResult) outer.getArgs()[0];
        assertEquals("g", inner.getMethodName());
        assertArrayEquals(new Object[]{1}, inner.getArgs());
        assertEquals(2, outer.getArgs()[1]);
    }

    @Test
    public void malformedTextFailsToCompile() {
        // Each text fails: an unclosed quote, an unmatched ')', two points in a number, a single
        // '=' that is no operator, a missing operand, and '?' without ':'.
        for (String text : new String[]{"'abc", "1 + 2)", "1.2.3", "a = 1", "1 +", "2 ? 3"}) {
            assertThrows(text, ExpressionErrors.CompileException.class, () -> Expression.compile(text));
        }
    }
}
