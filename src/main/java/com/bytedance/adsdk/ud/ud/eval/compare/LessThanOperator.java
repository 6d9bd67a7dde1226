package com.bytedance.adsdk.ud.ud.eval.compare;

/**
 * Mirrors GreaterThanOperator with '<'. The result is always a boxed Boolean.
 */
public class LessThanOperator {
    public static Object lessThan(double left, Number right) {
        if (right instanceof Integer
                || right instanceof Short
                || right instanceof Byte) {
            return left < right.intValue();
        }

        if (right instanceof Long) {
            return left < right.longValue();
        }

        if (right instanceof Float) {
            return left < right.floatValue();
        }

        if (right instanceof Double) {
            return left < right.doubleValue();
        }

        // Any other Number subtype is rejected. A null right operand fails earlier with a
        // NullPointerException.
        throw new UnsupportedOperationException(
                right.getClass().getName() + "This type of addition operation is not supported");
    }

    public static Object lessThan(float left, Number right) {
        if (right instanceof Integer
                || right instanceof Short
                || right instanceof Byte) {
            return left < right.intValue();
        }

        if (right instanceof Long) {
            return left < right.longValue();
        }

        if (right instanceof Float) {
            return left < right.floatValue();
        }

        if (right instanceof Double) {
            return left < right.doubleValue();
        }

        throw new UnsupportedOperationException(
                right.getClass().getName() + "This type of addition operation is not supported");
    }

    public static Object lessThan(int left, Number right) {
        if (right instanceof Integer
                || right instanceof Short
                || right instanceof Byte) {
            return left < right.intValue();
        }

        if (right instanceof Long) {
            return left < right.longValue();
        }

        if (right instanceof Float) {
            return left < right.floatValue();
        }

        if (right instanceof Double) {
            return left < right.doubleValue();
        }

        throw new UnsupportedOperationException(
                right.getClass().getName() + "This type of addition operation is not supported");
    }

    public static Object lessThan(long left, Number right) {
        if (right instanceof Integer
                || right instanceof Short
                || right instanceof Byte) {
            return left < right.intValue();
        }

        if (right instanceof Long) {
            return left < right.longValue();
        }

        if (right instanceof Float) {
            return left < right.floatValue();
        }

        if (right instanceof Double) {
            return left < right.doubleValue();
        }

        throw new UnsupportedOperationException(
                right.getClass().getName() + "This type of addition operation is not supported");
    }

    /**
     * The left operand may be a boxed number or a numeric string; "1" < 2 gives true. A null left
     * operand falls through to the final throw.
     */
    public static Object lessThan(Object other1, Number other2) {
        if (other1 instanceof Integer
                || other1 instanceof Short
                || other1 instanceof Byte) {
            return lessThan(((Number) other1).intValue(), other2);
        }

        if (other1 instanceof Long) {
            return lessThan(((Long) other1).longValue(), other2);
        }

        if (other1 instanceof Float) {
            return lessThan(((Float) other1).floatValue(), other2);
        }

        if (other1 instanceof Double) {
            return lessThan(((Double) other1).doubleValue(), other2);
        }

        if (other1 instanceof String) {
            try {
                // Float parsing rounds long numeric strings, so near-equal values can compare
                // wrongly.
                return lessThan(Float.parseFloat((String) other1), other2);
            } catch (NumberFormatException e) {
                // An unparsable string is reported as an unsupported type.
                throw new UnsupportedOperationException(
                        other1.getClass().getName() + "This type of addition operation is not supported");
            }
        }

        throw new UnsupportedOperationException(
                other1.getClass().getName() + "This type of addition operation is not supported");
    }
}
