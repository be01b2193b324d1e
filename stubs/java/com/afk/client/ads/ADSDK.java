// Stand-in for the TAD video-ad network's SDK (outside this project): with no network, a load finds a
// video whenever init was given an app id and a slot id, and a show plays it through at once.
package com.afk.client.ads;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

public class ADSDK {
    private static final String TAG = "TAD";
    private static final int VIDEO_LENGTH_MS = 15500;
    private static final long VIDEO_EXPIRE_MS = 30 * 60 * 1000;
    private static final ADSDK instance = new ADSDK();
    private String appId, adSlotId;
    private AdEventListener listener;
    private boolean hasVideo;

    public static ADSDK getInstance() {
        return instance;
    }

    public ADSDK setDebug(boolean debug) {
        return this;
    }

    public ADSDK setLogSwitch(boolean logSwitch) {
        return this;
    }

    public void init(Activity activity, String appId, String adSlotId, AdEventListener listener) {
        Log.d(TAG, "ADSDK.init, appId = " + appId + ", adSlotId = " + adSlotId);
        this.appId = appId;
        this.adSlotId = adSlotId;
        this.listener = listener;
        hasVideo = false;
    }

    public void onResume(Activity activity) {
        Log.d(TAG, "ADSDK.onResume");
    }

    public void onPause(Activity activity) {
        Log.d(TAG, "ADSDK.onPause");
    }

    public void release(Activity activity) {
        Log.d(TAG, "ADSDK.release");
        hasVideo = false;
    }

    public void load(Activity activity) {
        hasVideo = !TextUtils.isEmpty(appId) && !TextUtils.isEmpty(adSlotId);
        Log.d(TAG, "ADSDK.load, video found = " + hasVideo);
        listener.onAdExist(hasVideo, hasVideo ? System.currentTimeMillis() + VIDEO_EXPIRE_MS : 0);
    }

    public void showAdVideo(Activity activity) {
        if (!hasVideo) {
            listener.onVideoError("no video loaded");
            return;
        }
        hasVideo = false;
        Log.d(TAG, "ADSDK.showAdVideo, playing");
        listener.onVideoStart();
        listener.onVideoCompletion(false);
        listener.onVideoClose(VIDEO_LENGTH_MS);
    }
}
