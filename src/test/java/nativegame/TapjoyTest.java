/*
 * Checks TapjoyAndroid's connect, preload, show and purchase tracking against the Tapjoy classes,
 * with a fresh singleton before each test through NativeGame.restart. A connect with a key
 * preloads a video at once, since connect and content requests answer synchronously here. Showing
 * closes the content straight away, which must report TJVideoOK.
 */
package nativegame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zalberex.apportabletapjoy11.TapjoyAndroid;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TapjoyTest
{
    private Activity game;
    private TapjoyAndroid tapjoy;

    @Before
    public void newTapjoy() throws Exception
    {
        NativeGame.restart(TapjoyAndroid.class);
        game = Robolectric.buildActivity(Activity.class).setup().get();
        tapjoy = TapjoyAndroid.getInstance();
    }

    @Test
    public void startConnectsAndPreloads()
    {
        tapjoy.start("sdkKey", game);
        assertTrue(tapjoy.isTJVideoAvaliable());
    }

    @Test
    public void failedConnectLeavesPreloadingOff()
    {
        tapjoy.start("", game);
        tapjoy.showTJVideo();
        assertFalse(tapjoy.isTJVideoAvaliable());
        assertTrue(NativeGame.received().isEmpty());
    }

    @Test
    public void dismissedVideoReportsOkAndAShowWithoutContentOnlyPreloads()
    {
        tapjoy.start("sdkKey", game);
        tapjoy.showTJVideo();
        assertEquals(List.of("TJVideoOK()"), NativeGame.received());
        assertFalse(tapjoy.isTJVideoAvaliable());

        // With the content used up, a second show reports nothing new and only requests more,
        // making a video available again.
        tapjoy.showTJVideo();
        assertEquals(List.of("TJVideoOK()"), NativeGame.received());
        assertTrue(tapjoy.isTJVideoAvaliable());
    }

    @Test
    public void trackPurchaseReachesTheSdk()
    {
        tapjoy.trackPurchase("gems", "EUR", 1.99);
        // The campaign argument is expected to be passed as null.
        assertEquals("purchase: gems EUR 1.99 campaign: null", ShadowLog.getLogsForTag("Tapjoy").get(0).msg);
    }
}
