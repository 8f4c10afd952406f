/*
 * Drives FyberManager through start, preload, show and the video's result, checking availability
 * and what reaches the native side. Each test gets a fresh singleton through NativeGame.restart.
 * Showing is played out by hand: the intent the game starts is built into an AuxActivity, whose
 * request for a result is answered with a chosen code and ENGAGEMENT_STATUS extra.
 */
package nativegame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.zalberex.apportablefyber.AuxActivity;
import com.zalberex.apportablefyber.FyberManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FyberTest
{
    private Activity game;
    private FyberManager fyber;

    @Before
    public void startFyber() throws Exception
    {
        NativeGame.restart(FyberManager.class);
        game = Robolectric.buildActivity(Activity.class).setup().get();
        fyber = FyberManager.getInstance();
        fyber.start("app", "token", game);
    }

    /** Shows the preloaded video through AuxActivity and hands it the video's result; null status: no data. */
    private AuxActivity showAndReturn(int resultCode, String status)
    {
        // Taken before showing, so the video AuxActivity launches can be matched by action to this
        // offer.
        Intent offer = fyber.getVideoIntent();
        fyber.showFyberVideo();
        Intent auxIntent = shadowOf(game).getNextStartedActivity();
        assertEquals(AuxActivity.class.getName(), auxIntent.getComponent().getClassName());

        AuxActivity aux = Robolectric.buildActivity(AuxActivity.class, auxIntent).setup().get();
        // AuxActivity must relaunch the offer for a result under VIEW_VIDEO_REQUEST_CODE.
        IntentForResult video = shadowOf(aux).getNextStartedActivityForResult();
        assertEquals(offer.getAction(), video.intent.getAction());
        assertEquals(FyberManager.VIEW_VIDEO_REQUEST_CODE, video.requestCode);
        // A null status sends back no data intent at all.
        shadowOf(aux).receiveResult(video.intent, resultCode,
                status == null ? null : new Intent().putExtra("ENGAGEMENT_STATUS", status));
        return aux;
    }

    @Test
    public void preloadMakesAVideoAvailableUntilNoOfferOrAnError()
    {
        assertFalse(fyber.isFyberVideoAvaliable());
        fyber.preloadFyberVideo();
        assertTrue(fyber.isFyberVideoAvaliable());

        // Calls the request callbacks directly, in place of the SDK's answers.
        fyber.onSPBrandEngageOffersNotAvailable();
        assertFalse(fyber.isFyberVideoAvaliable());
        fyber.preloadFyberVideo();
        fyber.onSPBrandEngageError("timeout");
        assertFalse(fyber.isFyberVideoAvaliable());
    }

    @Test
    public void failedStartLeavesPreloadingOff() throws Exception
    {
        NativeGame.restart(FyberManager.class);
        fyber = FyberManager.getInstance();
        // SponsorPay.start throws on an empty app id; start must absorb that and leave later
        // preloads without a video.
        fyber.start("", "token", game);
        fyber.preloadFyberVideo();
        assertFalse(fyber.isFyberVideoAvaliable());
    }

    @Test
    public void finishedVideoReportsOkAndPreloadsTheNext()
    {
        fyber.preloadFyberVideo();
        AuxActivity aux = showAndReturn(Activity.RESULT_OK, "CLOSE_FINISHED");
        assertEquals(List.of("fyberVideoOK()"), NativeGame.received());
        // Availability is back after a finished video, so handling the result must request the
        // next offer.
        assertTrue(fyber.isFyberVideoAvaliable());
        assertTrue(aux.isFinishing());
    }

    @Test
    public void abortedFailedOrCancelledVideoReportsKo()
    {
        for (String status : new String[] {"CLOSE_ABORTED", "ERROR", null})
        {
            // Cleared each round so an earlier round's native call isn't counted again.
            ShadowLog.clear();
            fyber.preloadFyberVideo();
            AuxActivity aux = showAndReturn(status == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, status);
            assertEquals(String.valueOf(status), List.of("fyberVideoKO()"), NativeGame.received());
            assertTrue(aux.isFinishing());
        }
    }

    @Test
    public void showWithoutOfferStartsNothingAndPreloads()
    {
        fyber.showFyberVideo();
        assertNull(shadowOf(game).getNextStartedActivity());
        assertTrue(NativeGame.received().isEmpty());
        // Nothing is started or reported without an offer, yet the show call itself fetches one,
        // so a video is available afterwards.
        assertTrue(fyber.isFyberVideoAvaliable());
    }
}
