// Stand-in for the Tapjoy SDK's entry point (an ad service, not rebuilt here).
package com.tapjoy;

import android.content.Context;
import android.util.Log;

import java.util.Hashtable;

public class Tapjoy
{
    static final String TAG = "Tapjoy";

    public static void connect(Context context, String sdkKey, Hashtable<String, ?> flags, TJConnectListener listener)
    {
        // Answers at once from the key alone, where Tapjoy's SDK connects online.
        if (sdkKey == null || sdkKey.isEmpty())
        {
            listener.onConnectFailure();
        }
        else
        {
            listener.onConnectSuccess();
        }
    }

    public static void trackPurchase(String productId, String currencyCode, double price, String campaignId)
    {
        Log.i(TAG, "purchase: " + productId + " " + currencyCode + " " + price + " campaign: " + campaignId);
    }
}
