/*
 * Requests a mediated rewarded video ad for a user and plays it as soon as it arrives, then hands
 * the reward and its eCPM details to MainActivity. loadRewardVideo gates requests with the loading
 * flag and a 30-second cooldown kept in lastShowTime. The SDK listener then stores the ad in
 * rewardVideoAd and calls showRewardVideo. showRewardVideo attaches the interaction listener
 * before playing, and that listener restarts the cooldown when a reward arrives or the video is
 * skipped. The context must be the MainActivity, since both playing and rewarding cast it.
 */
package com.tornevia.charge;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.tornevia.charge.config.AdSdkHelper;

public class RewardVideoManager {
    public TTAdNative adNative = null;
    public Context context;
    public String codeId;
    /**
     * Fixed amount passed to MainActivity.handleRewardResult on every valid reward.
     */
    public int rewardAmount = 0;
    public TTRewardVideoAd rewardVideoAd;
    /**
     * Time in ms of the last reward or skip; the starting value of 0 lets the first request
     * through because the cooldown is then long past.
     */
    public long lastShowTime = 0;
    /**
     * True from the moment a request is sent until the SDK answers with an error, a loaded ad or a
     * cache callback; while it is true, new requests return at once.
     */
    public boolean loading = false;

    public RewardVideoManager(Context context, String codeId, int rewardAmount) {
        this.context = context;
        this.rewardAmount = rewardAmount;
        this.codeId = codeId;
        //获取TTAdManager对象
        TTAdManager ttAdManager = AdSdkHelper.getAdManager();
        //创建TTAdNative对象
        AdSdkHelper.getAdManager().requestPermissionIfNecessary(this.context);
        adNative = ttAdManager.createAdNative(context);
    }

    public void loadRewardVideo(String userId) {
        if (loading) {
            return;
        }
        long now = System.currentTimeMillis();
        // Cooldown left in ms: with the last reward 12,500 ms ago, 30,000 - 12,500 = 17,500, and
        // the toast asks for 17 seconds because the integer division truncates.
        long time_remain = 30 * 1000 - (now - lastShowTime);
        if (time_remain > 0) {
            Toast.makeText(this.context, "请" + time_remain / 1000 + "秒后再继续查看广告", Toast.LENGTH_SHORT).show();
            return;
        }
        // Set only after the cooldown check passes, so a refused request leaves the flag false.
        loading = true;

        AdSlot adSlot = new AdSlot.Builder()
                //设置获取RewardVideo的广告位ID
                .setCodeId(codeId)
                //用户id
                .setUserID(userId)
                //激励视频展示时的屏幕方向
                .setOrientation(TTAdConstant.VERTICAL)
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        //传递给CSJ SDK的激励视频广告相关透传信息，类型：String
                        .setExtraObject(MediationConstant.ADN_PANGLE, "pangleRewardCustomData")
                        //传递给快手SDK的激励视频广告相关透传信息，类型：String
                        .setExtraObject(MediationConstant.ADN_KS, "ksRewardCustomData")
                        //传递给百度SDK的激励视频广告相关透传信息，类型：String
                        .setExtraObject(MediationConstant.ADN_BAIDU, "baiduRewardCustomData")
                        //传递给优量汇SDK的激励视频广告相关透传信息，类型：String
                        .setExtraObject(MediationConstant.ADN_GDT, "gdtRewardCustomData")
                        //传递给GroMore的自定义信息
                        .setExtraObject("gromoreExtra", "gmRewardCustomData")
                        //展示ADN加载失败详情
                        .setExtraObject("show_adn_load_error_detail", true)
                        .build())
                .build();
        //请求激励视频广告
        adNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                //加载失败回调以及错误信息
                Log.i("RewardVideo", "loadRewardVideoAd --> msg：" + message);
                Toast.makeText(context, "广告获取失败,请重试！", Toast.LENGTH_SHORT).show();
                // Clearing the flag lets the user retry right away; a failed load does not restart
                // the cooldown.
                loading = false;
            }

            //视频广告物料加载成功回调
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                //获取广告素材成功回调
                rewardVideoAd = ad;
                loading = false;
                // The ad is shown as soon as its material loads, without waiting for the cache
                // callback.
                showRewardVideo();
            }

            //视频广告物料缓存成功回调
            @Override
            public void onRewardVideoCached() {
                // This overload does not show the ad; onRewardVideoAdLoad has shown it already.
                loading = false;

            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                // Shows the cached ad only if it is not the one onRewardVideoAdLoad has already
                // shown, so one ad never plays twice.
                loading = false;
                if (ad != rewardVideoAd) {
                    rewardVideoAd = ad;
                    showRewardVideo();
                }
            }
        });
    }

    /**
     * Reads the eCPM of the shown ad from its mediation manager and logs it, returning null when
     * either the manager or the eCPM is missing. rewardVideoAd must already be set, as it is once
     * an ad has loaded.
     */
    public MediationAdEcpmInfo getShowEcpm() {
        MediationAdEcpmInfo showEcpm = null;
        MediationBaseManager mediationBaseManager = rewardVideoAd.getMediationManager();
        if (mediationBaseManager != null) {
            showEcpm = mediationBaseManager.getShowEcpm();
            if (showEcpm != null) {
                logEcpmInfo(showEcpm);
                return showEcpm;
            }
        }
        return null;
    }

    /**
     * Writes every field of the eCPM record to the debug log, one field per line.
     */
    public void logEcpmInfo(MediationAdEcpmInfo ecpm) {
        Log.d("RewardVideo", "EcpmInfo: " + "\n" +
                "SdkName: " + ecpm.getSdkName() + ",\n" +
                "CustomSdkName: " + ecpm.getCustomSdkName() + ",\n" +
                "SlotId: " + ecpm.getSlotId() + ",\n" +
                "Ecpm: " + ecpm.getEcpm() + ",\n" +
                "ReqBiddingType: " + ecpm.getReqBiddingType() + ",\n" +
                "ErrorMsg: " + ecpm.getErrorMsg() + ",\n" +
                "RequestId: " + ecpm.getRequestId() + ",\n" +
                "RitType: " + ecpm.getRitType() + ",\n" +
                "AbTestId: " + ecpm.getAbTestId() + ",\n" +
                "ScenarioId: " + ecpm.getScenarioId() + ",\n" +
                "SegmentId: " + ecpm.getSegmentId() + ",\n" +
                "Channel: " + ecpm.getChannel() + ",\n" +
                "SubChannel: " + ecpm.getSubChannel() + ",\n" +
                "customData: " + ecpm.getCustomData());
    }


    /**
     * Does nothing until an ad has loaded. The listener is attached before showRewardVideoAd so it
     * is in place when playback begins, and the context must be an Activity to host the player.
     */
    public void showRewardVideo() {
        if (rewardVideoAd == null) {
            return;
        }
        rewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                //广告展示
                Log.i("RewardVideo", "loadRewardVideoAd --> msg：");


            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onAdClose() {
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onVideoError() {
                //广告视频播放错误
                Log.i("RewardVideo", "onVideoError --> msg：");
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {

            }

            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                //广告奖励发放
                Log.i("RewardVideo", "onRewardArrived --> msg：");
                // The cooldown restarts when the reward arrives, whether or not the reward is
                // valid.
                lastShowTime = System.currentTimeMillis();
                // An invalid reward grants nothing. The cast throws if the context is not a
                // MainActivity, so the null check below guards only against a null context.
                MainActivity activity = (MainActivity) context;
                if (isRewardValid && activity != null) {
                    MediationAdEcpmInfo ecpm = getShowEcpm();
                    // Without an eCPM the reward is still granted, with no eCPM details.
                    if (ecpm != null) {
                        // The amount passed here is this manager's rewardAmount field, not a value
                        // reported by the SDK.
                        activity.handleRewardResult(rewardAmount, ecpm.getErrorMsg(), ecpm.getEcpm());
                    } else {
                        activity.handleRewardResult(rewardAmount, null, null);
                    }
                }
            }

            @Override
            public void onSkippedVideo() {
                //广告跳过播放
                Log.i("RewardVideo", "onSkippedVideo --> msg：");
                // A skipped video starts the same 30-second wait as a rewarded one.
                lastShowTime = System.currentTimeMillis();
            }
        });

        rewardVideoAd.showRewardVideoAd((Activity) context);
    }
}
