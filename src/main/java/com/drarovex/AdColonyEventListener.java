/*
 * Receives AdColony ad callbacks (availability changes, ad start, attempt finished and
 * video-for-currency rewards) and hands each one straight to native code, because every handler is
 * declared native with no Java body.
 */
package com.drarovex;

import com.jirbo.adcolony.AdColonyAd;
import com.jirbo.adcolony.AdColonyAdAvailabilityListener;
import com.jirbo.adcolony.AdColonyAdListener;
import com.jirbo.adcolony.AdColonyV4VCListener;
import com.jirbo.adcolony.AdColonyV4VCReward;

public class AdColonyEventListener implements AdColonyAdListener, AdColonyV4VCListener, AdColonyAdAvailabilityListener
{
    public native void onAdColonyAdAvailabilityChange(boolean available, String zoneId);

    public native void onAdColonyAdStarted(AdColonyAd ad);

    public native void onAdColonyAdAttemptFinished(AdColonyAd ad);

    public native void onAdColonyV4VCReward(AdColonyV4VCReward reward);
}
