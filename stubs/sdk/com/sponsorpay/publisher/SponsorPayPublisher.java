// Stand-in for the SponsorPay (Fyber) SDK's publisher: every request gets a video offer.
package com.sponsorpay.publisher;

import android.app.Activity;
import android.content.Intent;

import com.sponsorpay.publisher.mbe.SPBrandEngageRequestListener;

public class SponsorPayPublisher
{
    public static void getIntentForMBEActivity(Activity activity, SPBrandEngageRequestListener listener)
    {
        listener.onSPBrandEngageOffersAvailable(new Intent("com.sponsorpay.publisher.mbe.VIEW_VIDEO"));
    }
}
