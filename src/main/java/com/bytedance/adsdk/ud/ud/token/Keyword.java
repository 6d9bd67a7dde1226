/*
 * Literal keywords true, false and null. fromName lowercases its argument, so "TRUE" and "True"
 * both resolve, and unknown names give null.
 */
package com.bytedance.adsdk.ud.ud.token;

import java.util.HashMap;
import java.util.Map;

public enum Keyword implements Token {
    TRUE, FALSE, NULL;

    public final static Map<String,Keyword> byName = new HashMap<>(128);

    static{
        for(Keyword keyword : Keyword.values()){
            byName.put(keyword.name().toLowerCase(), keyword);
        }
    }

    public static Keyword fromName(String name){
        return byName.get(name.toLowerCase());
    }
}
