/*
 * Adapts an external rewarded-video ad SDK to the host's video adapter interface, under the advert
 * code "TAD". onCreateApplication loads the app and slot ids into static config, and onCreate
 * hands them to the SDK with a single listener; resume, pause and destroy are forwarded to the
 * SDK. The listener turns SDK load results into calls on the latest reload callback and playback
 * results into calls on the latest show callback. Two flags track state: isLoaded permits one show
 * per successful load, and isSuccess records a completed playback for the landing-page close
 * event.
 */
package com.drateno.advert.video.channel;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.afk.client.ads.ADApplication;
import com.afk.client.ads.ADSDK;
import com.afk.client.ads.AdEventListener;
import com.drateno.advert.video.AdVideoAdapterBase;
import com.drateno.advert.video.Yodo1VideoCallback;
import com.drateno.advert.video.Yodo1VideoReloadCallback;
import com.drateno.sdk.kit.YLog;
import com.drateno.sdk.kit.Yodo1PropertiesUtils;

public class AdvertAdapterTAD extends AdVideoAdapterBase {

    /**
     * Set true by onAdExist(true) or onVideoCached(true) and cleared by every showVideoAdvert
     * call, whether or not a video played, so each load allows at most one show.
     */
    private boolean isLoaded = false;
    /**
     * Set only when a playback completes with lookBack false; cleared when a show starts and on
     * close, error and landing-page close.
     */
    private boolean isSuccess = false;
    /**
     * The latest show and reload callbacks are replaced on each call, and the shared listener
     * reports only to the current one.
     */
    private Yodo1VideoCallback callback;
    private Yodo1VideoReloadCallback reloadCallback;

    @Override
    public void onCreateApplication(Application application) {
        CrashHandler.getInstance().init(application);
        // The ids go into static fields read later by onCreate, so this method has to run before
        // onCreate.
        AdConfigTad.adSlotId = Yodo1PropertiesUtils.getInstance().getBasicConfigValue("ad_tad_adslotid");
        AdConfigTad.appId = Yodo1PropertiesUtils.getInstance().getBasicConfigValue("ad_tad_appid");

        ADApplication.getInstance().init(application.getApplicationContext(), true, true);
        ADApplication.getInstance().init(application.getApplicationContext(), AdConfigTad.appId, true, true);
    }

    @Override
    public void onCreate(Activity activity) {
        // Debug mode and logging are set before init, so they are in place for the SDK's first
        // calls.
        ADSDK.getInstance()
                .setDebug(false)
                .setLogSwitch(true);
        // The listener registered here is the only way load and playback results come back to this
        // adapter.
        ADSDK.getInstance().init(activity, AdConfigTad.appId, AdConfigTad.adSlotId, listener);

    }

    @Override
    public void onStart(Activity activity) {

    }

    @Override
    public void onResume(Activity activity) {
        ADSDK.getInstance().onResume(activity);
    }

    @Override
    public void onPause(Activity activity) {
        ADSDK.getInstance().onPause(activity);
    }

    @Override
    public void onRestart(Activity activity) {

    }

    @Override
    public void onStop(Activity activity) {

    }

    @Override
    public void onDestroy(Activity activity) {
        ADSDK.getInstance().release(activity);
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onNewIntent(Activity activity, Intent intent) {

    }


    @Override
    public String getAdvertCode() {
        return "TAD";
    }

    @Override
    public void showVideoAdvert(Activity activity, Yodo1VideoCallback videoCallback) {
        callback = videoCallback;
        isSuccess = false;
        // When nothing is loaded, the caller gets error code 2 at once and the SDK is not asked to
        // play.
        if (isLoaded) {
            ADSDK.getInstance().showAdVideo(activity);
        } else {
            videoCallback.onAdError(2, "未成功预加载", getAdvertCode());
        }
        // Cleared on both branches, so a failed show still uses up the load.
        isLoaded = false;
    }

    @Override
    public void reloadVideoAdvert(Activity activity, Yodo1VideoReloadCallback reloadCallback) {
        this.reloadCallback = reloadCallback;
        // The result comes back asynchronously through onAdExist, which reports 1 (ad available)
        // or 2 (no ad) to this callback.
        ADSDK.getInstance().load(activity);
    }

    @Override
    public boolean videoAdvertIsLoaded(Activity activity) {
        return isLoaded;
    }


    private AdEventListener listener = new AdEventListener() {
        @Override
        public void onAdExist(boolean result, long expireTime) {
            if (result) {
                isLoaded = true;
                if (reloadCallback != null) {
                    reloadCallback.onReload(1, getAdvertCode());
                }
                YLog.i("tad,有广告");
            } else {
                YLog.i("tad,没有广告");
                if (reloadCallback != null) {
                    reloadCallback.onReload(2, getAdvertCode());
                }
            }
        }

        @Override
        public void onNetRequestError(String error) {
            YLog.i("网络请求错误，错误信息[" + error + "]");
        }

        @Override
        public void onVideoCached(boolean result) {
            if (result) {
                // Caching also marks the ad as loaded but does not notify the reload callback.
                isLoaded = true;
                YLog.i("tad,已缓存广告视频");
            } else {
                YLog.i("tad,缓存广告视频失败");
            }
        }

        @Override
        public void onVideoStart() {
            YLog.i("tad,开始播放");
            if (callback != null) {
                callback.onEvent(4, getAdvertCode());
            }
        }

        @Override
        public void onVideoCompletion(boolean lookBack) {
            YLog.i("tad,播放完成");
            YLog.i("tad,奖励已发放");
            // A completion with lookBack true still sends event 5 but does not count as a success.
            if (!lookBack) {
                isSuccess = true;
            }
            if (callback != null) {
                callback.onEvent(5, getAdvertCode());
            }
        }

        @Override
        public void onVideoClose(int progress) {

            // Integer division, so a progress of 15750 is logged as 15.
            YLog.i("tad,关闭广告视频，当前进度[" + progress / 1000 + "]秒");
            isSuccess = false;
            if (callback != null) {
                callback.onEvent(0, getAdvertCode());
            }
        }

        @Override
        public void onVideoError(String error) {
            YLog.i("tad,视频播放错误，错误信息[" + error + "]");
            if (callback != null) {
                callback.onAdError(0, error, getAdvertCode());
            }
            isSuccess = false;
        }

        @Override
        public void onDownloadStart() {

        }

        @Override
        public void onLandingPageClose(boolean result) {
            YLog.i("tad,落地页关闭");
            // Event 0 is sent here only if a non-lookBack completion happened and no close or
            // error came after it.
            if (isSuccess) {
                if (callback != null) {
                    callback.onEvent(0, getAdvertCode());
                }
            }
            isSuccess = false;
        }
    };

}
