/*
 * Evaluates left > right for numeric values and returns the result as a boxed Boolean. The Object
 * overload picks a primitive overload from the left value's runtime type, parsing a String with
 * Float.parseFloat. Each primitive overload then picks the comparison from the right value's type,
 * so both sides are compared after Java's usual numeric promotion. Other types, besides Integer,
 * Short, Byte, Long, Float, Double and numeric strings, throw UnsupportedOperationException.
 */
package com.bytedance.adsdk.ud.ud.eval.compare;

public class GreaterThanOperator {
    /**
     * With a double on the left every comparison is done in double, so greaterThan(2.5, 2)
     * compares 2.5 > 2.0 and gives true.
     */
    public static Object greaterThan(double left, Number right) {
        if (right instanceof Integer
                || right instanceof Short
                || right instanceof Byte) {
            return left > right.intValue();
        }

        if (right instanceof Long) {
            return left > right.longValue();
        }

        if (right instanceof Float) {
            return left > right.floatValue();
        }

        if (right instanceof Double) {
            return left > right.doubleValue();
        }

        throw new UnsupportedOperationException(
                right.getClass().getName() + "This type of addition operation is not supported");
    }

    public static Object greaterThan(float left, Number right) {
        if (right instanceof Integer
                || right instanceof Short
                || right instanceof Byte) {
            return left > right.intValue();
        }

        if (right instanceof Long) {
            return left > right.longValue();
        }

        if (right instanceof Float) {
            return left > right.floatValue();
        }

        if (right instanceof Double) {
            return left > right.doubleValue();
        }

        throw new UnsupportedOperationException(
                right.getClass().getName() + "This type of addition operation is not supported");
    }

    /**
     * An int left is promoted to long against a Long and to float against a Float, so
     * greaterThan(3, 2.5f) compares 3.0f > 2.5f and gives true.
     */
    public static Object greaterThan(int left, Number right) {
        if (right instanceof Integer
                || right instanceof Short
                || right instanceof Byte) {
            return left > right.intValue();
        }

        if (right instanceof Long) {
            return left > right.longValue();
        }

        if (right instanceof Float) {
            return left > right.floatValue();
        }

        if (right instanceof Double) {
            return left > right.doubleValue();
        }

        throw new UnsupportedOperationException(
                right.getClass().getName() + "This type of addition operation is not supported");
    }

    /**
     * Against a Float the long is converted to float, which holds only 24 bits of precision,
     * before the comparison.
     */
    public static Object greaterThan(long left, Number right) {
        if (right instanceof Integer
                || right instanceof Short
                || right instanceof Byte) {
            return left > right.intValue();
        }

        if (right instanceof Long) {
            return left > right.longValue();
        }

        if (right instanceof Float) {
            return left > right.floatValue();
        }

        if (right instanceof Double) {
            return left > right.doubleValue();
        }

        throw new UnsupportedOperationException(
                right.getClass().getName() + "This type of addition operation is not supported");
    }

    /**
     * Short and Byte share the int path through Number.intValue(). A String such as "3.5" is
     * compared as 3.5f, while a non-numeric string surfaces as UnsupportedOperationException
     * rather than NumberFormatException.
     */
    public static Object greaterThan(Object left, Number right) {
        if (left instanceof Integer
                || left instanceof Short
                || left instanceof Byte) {
            return greaterThan(((Number) left).intValue(), right);
        }

        if (left instanceof Long) {
            return greaterThan(((Long) left).longValue(), right);
        }

        if (left instanceof Float) {
            return greaterThan(((Float) left).floatValue(), right);
        }

        if (left instanceof Double) {
            return greaterThan(((Double) left).doubleValue(), right);
        }

        if (left instanceof String) {
            try {
                return greaterThan(Float.parseFloat((String) left), right);
            } catch (NumberFormatException e) {
                throw new UnsupportedOperationException(
                        left.getClass().getName() + "This type of addition operation is not supported");
            }
        }

        throw new UnsupportedOperationException(
                left.getClass().getName() + "This type of addition operation is not supported");
    }
}
