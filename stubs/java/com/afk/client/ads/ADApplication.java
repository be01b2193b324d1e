// Stand-in for the TAD video-ad network's SDK (outside this project): its start with the application.
package com.afk.client.ads;

import android.content.Context;
import android.util.Log;

public class ADApplication {
    private static final String TAG = "TAD";
    private static final ADApplication instance = new ADApplication();

    public static ADApplication getInstance() {
        return instance;
    }

    public void init(Context context, boolean debug, boolean logSwitch) {
        Log.d(TAG, "ADApplication.init, package = " + context.getPackageName());
    }

    public void init(Context context, String appId, boolean debug, boolean logSwitch) {
        Log.d(TAG, "ADApplication.init, package = " + context.getPackageName() + ", appId = " + appId);
    }
}
