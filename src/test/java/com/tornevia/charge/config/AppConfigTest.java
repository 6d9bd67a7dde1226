/*
 * Checks that AppConfig.parseJson copies JSON keys into its fields, that a null argument keeps the
 * earlier values, and that an empty object clears them.
 */
package com.tornevia.charge.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alibaba.fastjson.JSON;

import org.junit.Test;

public class AppConfigTest {

    @Test
    public void parseJsonReadsKeysLeavesMissingOnesEmptyAndIgnoresNull() {
        AppConfig config = new AppConfig();
        config.parseJson(JSON.parseObject("{\"csjAppid\":\"5001\",\"csjAppName\":\"charge\","
                + "\"csjSignAdCode\":\"901\",\"csjKpAdCode\":\"903\",\"url\":\"u\",\"loadAd\":\"1\"}"));
        assertEquals("5001", config.appId);
        assertEquals("charge", config.appName);
        assertEquals("901", config.signAdCode);
        assertEquals("903", config.kpAdCode);
        assertEquals("u", config.url);
        // The string "1" under loadAd arrives in loadAdFlag as the int 1.
        assertEquals(1, config.loadAdFlag);
        // Keys absent from the JSON leave their fields null.
        assertNull(config.gameAdCode);
        assertNull(config.cpAdCode);

        config.parseJson(null);
        assertEquals("5001", config.appId);

        // Unlike null, an empty object overwrites the earlier parse: appId becomes null and
        // loadAdFlag 0.
        config.parseJson(JSON.parseObject("{}"));
        assertNull(config.appId);
        assertEquals(0, config.loadAdFlag);
    }
}
