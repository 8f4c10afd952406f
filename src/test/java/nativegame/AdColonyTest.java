/*
 * Checks that AdColonyShim hands its setup to AdColony's classes and that AdColonyEventListener's
 * callbacks reach the native side. SDK calls are read back from log lines under the "AdColony"
 * tag, and callbacks through NativeGame.received. Each assertion compares a whole ordered list, so
 * an extra, missing or reordered line fails.
 */
package nativegame;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.drarovex.AdColonyEventListener;
import com.drarovex.AdColonyShim;
import com.jirbo.adcolony.AdColonyAd;
import com.jirbo.adcolony.AdColonyV4VCReward;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class AdColonyTest
{
    private static List<String> sdkLog()
    {
        // Keeps only each entry's message text, in the order it was logged.
        return ShadowLog.getLogsForTag("AdColony").stream().map(item -> item.msg).collect(Collectors.toList());
    }

    @Test
    public void configureHandsTheSdkTheAppIdOptionsAndEachZone()
    {
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        AdColonyShim.initializeAdColony(game, "app1", "version:1.0", new ArrayList<>(List.of("zoneA", "zoneB")));
        assertEquals(List.of("configure app id: app1, options: version:1.0", "zone: zoneA", "zone: zoneB"), sdkLog());

        // Clears the log so the second call is checked alone: an empty zone list gives no zone
        // lines, and empty options still leave "options: " at the end of the line.
        ShadowLog.clear();
        AdColonyShim.initializeAdColony(game, "app2", "", new ArrayList<>());
        assertEquals(List.of("configure app id: app2, options: "), sdkLog());
    }

    @Test
    public void setLogLevelReachesTheSdk()
    {
        AdColonyShim.setLogLevel(3);
        assertEquals(List.of("log level: 3"), sdkLog());
    }

    @Test
    public void eventsReachTheNativeSide()
    {
        AdColonyEventListener listener = new AdColonyEventListener();
        AdColonyAd ad = new AdColonyAd();
        AdColonyV4VCReward reward = new AdColonyV4VCReward();
        listener.onAdColonyAdAvailabilityChange(true, "zoneA");
        listener.onAdColonyAdStarted(ad);
        listener.onAdColonyAdAttemptFinished(ad);
        listener.onAdColonyV4VCReward(reward);
        // Ads and rewards print through their default toString, so the expected strings must be
        // built from the same instances that were passed in.
        assertEquals(List.of("onAdColonyAdAvailabilityChange(true, zoneA)", "onAdColonyAdStarted(" + ad + ")",
                "onAdColonyAdAttemptFinished(" + ad + ")", "onAdColonyV4VCReward(" + reward + ")"), NativeGame.received());
    }
}
