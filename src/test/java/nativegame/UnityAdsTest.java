/*
 * Checks UnityAdsAndroid's fetch and show results against UnityAds, whose init answers at once. A
 * non-empty game id fetches a video, while an empty one fails the fetch and must report UAVideoKO.
 * Shown videos play through inside the show call and report OK, or KO when mSkipVideos is set.
 */
package nativegame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.unity3d.ads.android.UnityAds;
import com.zalberex.apportableunityads.UnityAdsAndroid;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UnityAdsTest
{
    private final UnityAdsAndroid unityAds = UnityAdsAndroid.getInstance();
    private final Activity game = Robolectric.buildActivity(Activity.class).setup().get();

    @After
    public void watchVideosAgain()
    {
        UnityAds.mSkipVideos = false;
    }

    @Test
    public void startFetchesAVideo()
    {
        unityAds.start("gameId", game);
        assertTrue(unityAds.isUAVideoAvaliable());
        assertTrue(NativeGame.received().isEmpty());
    }

    @Test
    public void failedFetchReportsKo()
    {
        unityAds.start("", game);
        assertFalse(unityAds.isUAVideoAvaliable());
        assertEquals(List.of("UAVideoKO()"), NativeGame.received());
    }

    @Test
    public void shownVideoReportsOk()
    {
        unityAds.start("gameId", game);
        unityAds.showUAVideo();
        assertEquals(List.of("UAVideoOK()"), NativeGame.received());
    }

    @Test
    public void skippedVideoReportsKo()
    {
        unityAds.start("gameId", game);
        UnityAds.mSkipVideos = true;
        unityAds.showUAVideo();
        assertEquals(List.of("UAVideoKO()"), NativeGame.received());
    }

    @Test
    public void showWithoutVideoReportsNothing()
    {
        unityAds.start("", game);
        // Clears the KO that the failed fetch reported, so the assertion covers only the show
        // call.
        ShadowLog.clear();
        unityAds.showUAVideo();
        assertTrue(NativeGame.received().isEmpty());
    }
}
