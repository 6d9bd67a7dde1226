package com.tornevia.charge;

import android.app.Activity;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tornevia.charge.config.AdSdkHelper;
import com.tornevia.charge.config.AppConfig;

import java.io.InputStream;

/**
 * Starts the ad SDK with the settings of assets/config.json, shows the splash ad once the SDK has
 * started, and plays a rewarded video for the sign-in reward on each tap of the button.
 */
public class MainActivity extends Activity {
    /**
     * Passed to RewardVideoManager and shown in the reward toast.
     */
    public static final int SIGN_REWARD_AMOUNT = 10;

    public AppConfig appConfig;
    public RewardVideoManager signRewardManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Try-with-resources closes the asset stream even when parsing fails.
        try (InputStream in = getAssets().open("config.json")) {
            AppConfig config = new AppConfig();
            config.parseJson(JSON.parseObject(in, JSONObject.class));
            appConfig = config;
        } catch (Exception e) {
            // appConfig stays null, and AdSdkHelper uses its built-in defaults.
            Log.w("MainActivity", "config.json could not be read", e);
        }
        AdSdkHelper.init(this);
        AdSdkHelper.start(this);
        // Without a config the code is null, and each reward load then fails with a toast.
        signRewardManager = new RewardVideoManager(this, appConfig == null ? null : appConfig.signAdCode, SIGN_REWARD_AMOUNT);
        // Each tap starts a new load and passes the device's ANDROID_ID.
        findViewById(R.id.rewardButton).setOnClickListener(v -> signRewardManager.loadRewardVideo(
                Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID)));
    }

    public void onSdkStarted() {
        // A new SplashAdManager for each call; a null code makes the load fail with a toast.
        new SplashAdManager(this, appConfig == null ? null : appConfig.kpAdCode).loadSplash();
    }

    /**
     * errorMsg and ecpm are only logged; the toast shows just the amount.
     */
    public void handleRewardResult(int rewardAmount, String errorMsg, String ecpm) {
        Toast.makeText(this, "获得奖励：" + rewardAmount, Toast.LENGTH_SHORT).show();
        Log.i("MainActivity", "reward " + rewardAmount + ", ecpm: " + ecpm + ", msg: " + errorMsg);
    }
}
