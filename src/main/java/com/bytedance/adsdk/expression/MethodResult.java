/*
 * Holds a method name and its argument array as plain mutable fields, with a toString that prints
 * both, the array through Arrays.toString.
 */
package com.bytedance.adsdk.expression;

import java.util.Arrays;

public class MethodResult {

    public String methodName;
    public Object[] args;

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public void setArgs(Object[] args) {
        this.args = args;
    }

    public Object[] getArgs() {
        return args;
    }

    @Override
    public String toString() {
        return "MethodResult{" +
            "methodName='" + methodName + '\'' +
            ", args=" + Arrays.toString(args) +
            '}';
    }
}
