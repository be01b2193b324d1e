package com.drateno.advert.video;

/** Events of one video show: 4 display, 5 watched to the end, 0 close. */
public interface Yodo1VideoCallback {
    void onEvent(int event, String advertCode);

    void onAdError(int errorCode, String message, String advertCode);
}
