/*
 * Supplies default behaviour for a channel's basic adapter: the music and initialization checks
 * answer true, every splash lifecycle hook does nothing, and the channel code is read from the
 * shared properties singleton under the CHANNEL_CODE key. Subclasses override only the hooks their
 * channel needs.
 */
package com.drateno.sdk.adapter.function;

import android.app.Activity;
import android.content.Intent;

import com.drateno.sdk.adapter.ILifecycle;
import com.drateno.sdk.kit.Yodo1PropertiesUtils;

public abstract class BasicAdapterBase implements ILifecycle {
    /**
     * Defaults to true for any activity, so music counts as enabled unless a subclass overrides
     * this.
     */
    public boolean isMusicEnabled(Activity activity) {
        return true;
    }

    /**
     * Looks up the channel code setting and returns it.
     */
    public static String getChannelCode() {
        return Yodo1PropertiesUtils.getInstance().getBasicConfigValue("CHANNEL_CODE");
    }

    public boolean isInitSuccess(Activity activity) {
        return true;
    }

    public void splashOnCreate(Activity activity) {

    }

    public void splashOnStart(Activity activity) {

    }

    public void splashOnResume(Activity activity) {

    }

    public void splashOnPause(Activity activity) {

    }

    public void splashOnRestart(Activity activity) {

    }

    public void splashOnStop(Activity activity) {

    }

    public void splashOnDestroy(Activity activity) {

    }

    public void splashOnNewIntent(Activity activity, Intent intent) {

    }

    public void splashOnActivityResult(Activity activity, int requestCode, int resultCode, Intent result) {

    }
}
