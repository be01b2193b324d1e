package com.drateno.advert.video;

/** The result of a preload: 1 loaded, 2 none. */
public interface Yodo1VideoReloadCallback {
    void onReload(int result, String advertCode);
}
