/*
 * Evaluates left < right across mixed numeric types and returns a boxed Boolean. The Object
 * overload dispatches on the left value's runtime type to an int, long, float or double overload,
 * turning a String into a float first. That overload then dispatches on the right Number's type
 * and lets Java's binary numeric promotion decide the common type. Any other left or right type
 * throws UnsupportedOperationException carrying the class name.
 */
package com.bytedance.adsdk.ud.ud.eval.compare;

public class LessThanOperator {
    /**
     * Every branch compares in double, so lessThan(1.5, 2L) compares 1.5 < 2.0 and gives true.
     */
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

        throw new UnsupportedOperationException(
                right.getClass().getName() + "This type of addition operation is not supported");
    }

    /**
     * A float left widens to double only against a Double. Against Integer or Long the right side
     * becomes float, so lessThan(1.5f, 2) is true.
     */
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

    /**
     * Against int, short or byte the comparison is exact int arithmetic.
     */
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

    /**
     * A long left compared with an int stays in long arithmetic, so lessThan(5L, 7) compares 5 < 7
     * exactly.
     */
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
     * A numeric String such as "-2" becomes -2.0f and follows the float path. An unparsable String
     * is rethrown as UnsupportedOperationException, and other types, including other Number
     * subclasses, reach the final throw.
     */
    public static Object lessThan(Object left, Number right) {
        if (left instanceof Integer
                || left instanceof Short
                || left instanceof Byte) {
            return lessThan(((Number) left).intValue(), right);
        }

        if (left instanceof Long) {
            return lessThan(((Long) left).longValue(), right);
        }

        if (left instanceof Float) {
            return lessThan(((Float) left).floatValue(), right);
        }

        if (left instanceof Double) {
            return lessThan(((Double) left).doubleValue(), right);
        }

        if (left instanceof String) {
            try {
                return lessThan(Float.parseFloat((String) left), right);
            } catch (NumberFormatException e) {
                throw new UnsupportedOperationException(
                        left.getClass().getName() + "This type of addition operation is not supported");
            }
        }

        throw new UnsupportedOperationException(
                left.getClass().getName() + "This type of addition operation is not supported");
    }
}
