/*
 * Holds the remote app settings and fills them from a JSON object whose keys differ from the field
 * names, for example csjKpAdCode into kpAdCode.
 */
package com.tornevia.charge.config;

import com.alibaba.fastjson.JSONObject;

public class AppConfig {
    //穿山甲出单需要的参数--start
    public String url;
    public String appId;
    public String appName;
    public String signAdCode;
    public String gameAdCode;
    public String kpAdCode;
    public String cpAdCode;
    public int loadAdFlag;
    //穿山甲出单需要的参数--end
    public void parseJson(JSONObject jsonObject) {
        // A null object leaves all fields unchanged; a missing key sets a string field to null and
        // loadAdFlag to 0.
        if (jsonObject != null) {
            this.appId = jsonObject.getString("csjAppid");
            this.appName = jsonObject.getString("csjAppName");
            this.signAdCode = jsonObject.getString("csjSignAdCode");
            this.gameAdCode = jsonObject.getString("csjGameAdCode");
            this.kpAdCode = jsonObject.getString("csjKpAdCode");
            this.cpAdCode = jsonObject.getString("csjCpAdCode");
            jsonObject.getString("wxAppid");
            this.url = jsonObject.getString("url");
            this.loadAdFlag = jsonObject.getIntValue("loadAd");
        }
    }
}
