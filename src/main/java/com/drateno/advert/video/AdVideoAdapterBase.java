package com.drateno.advert.video;

import android.app.Activity;
import android.app.Application;

import com.drateno.sdk.adapter.ILifecycle;

/**
 * One video-ad network: created with the application, then shows and preloads its videos.
 */
public abstract class AdVideoAdapterBase implements ILifecycle {

    public abstract void onCreateApplication(Application application);

    public abstract String getAdvertCode();

    public abstract void showVideoAdvert(Activity activity, Yodo1VideoCallback videoCallback);

    public abstract void reloadVideoAdvert(Activity activity, Yodo1VideoReloadCallback reloadCallback);

    public abstract boolean videoAdvertIsLoaded(Activity activity);
}
