/*
 * Robolectric tests that launch MainActivity from the package's launch intent and check, through
 * toasts and the ad container, SDK start-up, the splash ad, the rewarded video with its cooldown,
 * and the guards in AdSdkHelper. The static flags initialized and sdkStarted persist across tests,
 * so resetSdkFlags clears them before each. Several tests change fields of the activity or its
 * RewardVideoManager after launch to force failures.
 */
package com.tornevia.charge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.tornevia.charge.config.AdSdkHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Regex for the cooldown toast, matching any number of seconds inside the fixed text.
     */
    private static final String COOLDOWN = "请\\d+秒后再继续查看广告";

    @Before
    public void resetSdkFlags() {
        // Static flags survive between tests in one JVM; left set, init would report it had
        // already run.
        AdSdkHelper.initialized = false;
        AdSdkHelper.sdkStarted = false;
    }

    private static MainActivity launch() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.tornevia.charge");
        // Confirms the manifest's launch entry is MainActivity, then setup drives the activity
        // through creation to visible.
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
    }

    private static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void startShowsSplashThatClosesOnTap() {
        MainActivity activity = launch();
        // Launching runs init and start, and the splash lands in adContainer as its single child.
        assertTrue(ShadowToast.showedToast("初始化成功"));
        FrameLayout container = activity.findViewById(R.id.adContainer);
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(1, container.getChildCount());

        // Tapping the splash view removes it and hides the container.
        container.getChildAt(0).performClick();
        assertEquals(0, container.getChildCount());
        assertEquals(View.GONE, container.getVisibility());
    }

    @Test
    public void splashLoadFailureToastsItsMessage() {
        MainActivity activity = launch();
        // With kpAdCode cleared, a new splash load fails and the toast carries the NO_CODE_ID
        // message.
        activity.appConfig.kpAdCode = null;
        activity.onSdkStarted();
        assertEquals(TTAdNative.NO_CODE_ID, lastToast());
    }

    @Test
    public void tapBringsRewardThenCooldown() {
        MainActivity activity = launch();
        View button = activity.findViewById(R.id.rewardButton);
        button.performClick();
        assertEquals("获得奖励：" + MainActivity.SIGN_REWARD_AMOUNT, lastToast());

        // A second tap right after the reward falls inside the cooldown.
        button.performClick();
        assertTrue(lastToast(), lastToast().matches(COOLDOWN));
    }

    @Test
    public void missingRewardCodeFailsWithoutCooldown() {
        MainActivity activity = launch();
        View button = activity.findViewById(R.id.rewardButton);
        // A null code id fails the load; the retry with the restored code then succeeds, so the
        // failure started no cooldown.
        activity.signRewardManager.codeId = null;
        button.performClick();
        assertEquals("广告获取失败,请重试！", lastToast());

        activity.signRewardManager.codeId = activity.appConfig.signAdCode;
        button.performClick();
        assertEquals("获得奖励：" + MainActivity.SIGN_REWARD_AMOUNT, lastToast());
    }

    @Test
    public void skipStartsCooldown() {
        MainActivity activity = launch();
        View button = activity.findViewById(R.id.rewardButton);
        button.performClick();
        RewardVideoManager manager = activity.signRewardManager;
        // lastShowTime is zeroed, yet the next tap is expected to hit the cooldown, which the test
        // ties to the skip callback.
        manager.lastShowTime = 0;
        manager.rewardVideoAd.listener.onSkippedVideo();

        button.performClick();
        assertTrue(lastToast(), lastToast().matches(COOLDOWN));
    }

    @Test
    public void cachedAdIsNotShownAgainAndInvalidRewardGrantsNothing() {
        MainActivity activity = launch();
        RewardVideoManager manager = activity.signRewardManager;
        int[] shows = {0};
        // A stub ad that counts shows and reports an invalid reward, false with amount 0.
        TTRewardVideoAd ad = new TTRewardVideoAd(manager.codeId) {
            @Override
            public void showRewardVideoAd(Activity host) {
                shows[0]++;
                listener.onRewardArrived(false, 0, new Bundle());
            }
        };
        // The stub delivers both the load and the cached callback for the same ad; exactly one
        // show is expected.
        manager.adNative = new TTAdNative() {
            @Override
            public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
                listener.onRewardVideoAdLoad(ad);
                listener.onRewardVideoCached(ad);
            }
        };
        // Clears the toasts from launch so the count covers only this tap.
        ShadowToast.reset();
        activity.findViewById(R.id.rewardButton).performClick();
        assertEquals(1, shows[0]);
        // An invalid reward must produce no toast at all.
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void sdkHelperGuardsInitAndStart() {
        MainActivity activity = launch();
        // A second init after launch is refused with a toast.
        AdSdkHelper.init(activity);
        assertEquals("您已经初始化过了", lastToast());

        resetSdkFlags();
        // start without init is refused and leaves sdkStarted false.
        AdSdkHelper.start(activity);
        assertEquals("还没初始化SDK，请先进行初始化", lastToast());
        assertFalse(AdSdkHelper.sdkStarted);
    }

    @Test
    public void failedStartIsRetriedByALaterStart() {
        MainActivity activity = launch();
        FrameLayout container = activity.findViewById(R.id.adContainer);
        // Closes the launch splash so the container starts empty.
        container.getChildAt(0).performClick();
        resetSdkFlags();
        String appId = activity.appConfig.appId;
        // An empty appId makes start fail, so no splash is added.
        activity.appConfig.appId = "";
        AdSdkHelper.init(activity);
        AdSdkHelper.start(activity);
        assertFalse(AdSdkHelper.sdkStarted);
        assertEquals(0, container.getChildCount());

        activity.appConfig.appId = appId;
        // initialized is cleared so init accepts the restored appId; sdkStarted is still false, so
        // start runs and shows the splash.
        AdSdkHelper.initialized = false;
        AdSdkHelper.init(activity);
        AdSdkHelper.start(activity);
        assertTrue(AdSdkHelper.sdkStarted);
        assertEquals(1, container.getChildCount());
    }
}
