// Stand-in for the SponsorPay (Fyber) SDK's entry point (an ad service, not rebuilt here).
package com.sponsorpay;

import android.app.Activity;

public class SponsorPay
{
    public static void start(String appId, String userId, String securityToken, Activity activity)
    {
        if (appId == null || appId.isEmpty())
        {
            throw new IllegalArgumentException("SponsorPay needs an app id to start");
        }
    }
}
