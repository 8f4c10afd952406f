/*
 * Runs each bridge once in a single test with no assertions, so it fails only if a call throws;
 * its output is the printed list of native calls. Fyber's hand-off has to be played out: an
 * AuxActivity is built from the game's next started intent and given a finished result. Tapjoy and
 * Unity Ads finish their videos inside the show call.
 */
package nativegame;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.drarovex.AdColonyShim;
import com.zalberex.apportablefyber.AuxActivity;
import com.zalberex.apportablefyber.FyberManager;
import com.zalberex.apportabletapjoy11.TapjoyAndroid;
import com.zalberex.apportableunityads.UnityAdsAndroid;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.util.ArrayList;
import java.util.List;

/** Plays the native game's part: starts the four networks, shows a video of each, prints what came back. */
@RunWith(RobolectricTestRunner.class)
public class NativeGameExample
{
    @Test
    public void play()
    {
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();

        AdColonyShim.setLogLevel(1);
        AdColonyShim.initializeAdColony(game, "adcolony-app", "version:1.0,store:google", new ArrayList<>(List.of("zone1")));

        FyberManager fyber = FyberManager.getInstance();
        fyber.start("fyber-app", "fyber-token", game);
        fyber.preloadFyberVideo();
        fyber.showFyberVideo();
        AuxActivity aux = Robolectric.buildActivity(AuxActivity.class, shadowOf(game).getNextStartedActivity()).setup().get();
        IntentForResult video = shadowOf(aux).getNextStartedActivityForResult();
        shadowOf(aux).receiveResult(video.intent, Activity.RESULT_OK, new Intent().putExtra("ENGAGEMENT_STATUS", "CLOSE_FINISHED"));

        TapjoyAndroid tapjoy = TapjoyAndroid.getInstance();
        tapjoy.start("tapjoy-key", game);
        // Logged under the "Tapjoy" tag, not NativeGame's, so the purchase does not appear in the
        // printed list.
        tapjoy.trackPurchase("coins", "USD", 0.99);
        tapjoy.showTJVideo();

        UnityAdsAndroid unityAds = UnityAdsAndroid.getInstance();
        unityAds.start("unity-game", game);
        unityAds.showUAVideo();

        System.out.println("The native side received:");
        NativeGame.received().forEach(call -> System.out.println("  " + call));
    }
}
