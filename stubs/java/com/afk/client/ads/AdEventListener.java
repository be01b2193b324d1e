// Stand-in for the TAD video-ad network's SDK (outside this project): the events it reports.
package com.afk.client.ads;

public interface AdEventListener {
    void onAdExist(boolean result, long expireTime);

    void onNetRequestError(String error);

    void onVideoCached(boolean result);

    void onVideoStart();

    void onVideoCompletion(boolean lookBack);

    void onVideoClose(int progress);

    void onVideoError(String error);

    void onDownloadStart();

    void onLandingPageClose(boolean result);
}
