// Stands in for the native game's side of AdColonyEventListener's native callbacks.
package nativegame;

import com.drarovex.AdColonyEventListener;
import com.jirbo.adcolony.AdColonyAd;
import com.jirbo.adcolony.AdColonyV4VCReward;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(AdColonyEventListener.class)
public class ShadowAdColonyEventListener
{
    @Implementation
    protected void onAdColonyAdAvailabilityChange(boolean available, String zoneId)
    {
        NativeGame.receive("onAdColonyAdAvailabilityChange", available, zoneId);
    }

    @Implementation
    protected void onAdColonyAdStarted(AdColonyAd ad)
    {
        NativeGame.receive("onAdColonyAdStarted", ad);
    }

    @Implementation
    protected void onAdColonyAdAttemptFinished(AdColonyAd ad)
    {
        NativeGame.receive("onAdColonyAdAttemptFinished", ad);
    }

    @Implementation
    protected void onAdColonyV4VCReward(AdColonyV4VCReward reward)
    {
        NativeGame.receive("onAdColonyV4VCReward", reward);
    }
}
