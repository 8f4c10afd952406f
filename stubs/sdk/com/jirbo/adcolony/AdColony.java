// Stand-in for the AdColony SDK's entry point (an ad service, not rebuilt here): it logs what it is configured with.
package com.jirbo.adcolony;

import android.app.Activity;
import android.util.Log;

public class AdColony
{
    static final String TAG = "AdColony";

    public static void configure(Activity activity, String appId, String clientOptions, String... zoneIds)
    {
        Log.i(TAG, "configure app id: " + appId + ", options: " + clientOptions);
        for (String zoneId : zoneIds)
        {
            Log.i(TAG, "zone: " + zoneId);
        }
    }
}
