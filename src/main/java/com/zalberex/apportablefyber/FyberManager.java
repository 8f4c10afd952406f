/*
 * A singleton that drives Fyber (SponsorPay) rewarded video. start registers the SDK on the UI
 * thread. preloadFyberVideo asks for a video intent, which arrives through the brand-engage
 * listener callbacks, and showFyberVideo launches AuxActivity to play it. AuxActivity reports the
 * outcome through callDelegateWithOK or callDelegateWithKO, which run the native handlers on the
 * UI thread. mStarted and mPreloadingVideo allow at most one request in flight, and mVideoIntent
 * holds the ready video or null. start must run first, because every other path uses mAppActivity.
 */
package com.zalberex.apportablefyber;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.sponsorpay.SponsorPay;
import com.sponsorpay.publisher.SponsorPayPublisher;
import com.sponsorpay.publisher.mbe.SPBrandEngageRequestListener;
import com.sponsorpay.utils.SponsorPayLogger;

public class FyberManager implements SPBrandEngageRequestListener
{
    public static final String TAG4LOGS = "IGFYBERMANAGER";
    /**
     * AuxActivity uses this code both to start the video and to recognise its result.
     */
    public static final int VIEW_VIDEO_REQUEST_CODE = 10;

    private Activity mAppActivity;
    private Intent mVideoIntent = null;

    private boolean mStarted = false;
    private boolean mPreloadingVideo = false;

    private String mAppId = "";
    private String mToken = "";

    /**
     * Created lazily by the first getInstance call and kept for the rest of the process.
     */
    private static FyberManager mInstance = null;

    // Singleton pattern (init is private)
    private FyberManager()
    {
        // SDK logging is switched on once, when the singleton is first built.
        SponsorPayLogger.enableLogging(true);
    }

    public static FyberManager getInstance()
    {
        if (mInstance == null)
        {
            mInstance = new FyberManager();
        }
        return mInstance;
    }

    public void preloadFyberVideo()
    {
        Log.d(TAG4LOGS, "preloadFyberVideo call... mStarted?"+mStarted+" mPreloadingVideo?"+mPreloadingVideo);

        // Does nothing before start has succeeded or while a request is pending. For example, two
        // quick calls send only one request.
        if (mStarted && !mPreloadingVideo)
        {
            mPreloadingVideo = true;
            // Clearing the old intent makes isFyberVideoAvaliable false until a new offer arrives.
            mVideoIntent = null;
            mAppActivity.runOnUiThread(new Runnable()
            {
                public void run()
                {
                    try
                    {
                        // The intent is not returned here. It comes back through the
                        // onSPBrandEngage callbacks, and each of them clears mPreloadingVideo.
                        SponsorPayPublisher.getIntentForMBEActivity(mAppActivity, FyberManager.this);
                    }
                    catch (Exception e)
                    {
                        // Resetting the flag lets a later call retry after a failed request.
                        mPreloadingVideo = false;
                        Log.d(TAG4LOGS, "Exception preloading video!");
                        Log.d(TAG4LOGS, String.valueOf(e.getMessage()));
                    }
                }
            });
        }
    }

    public Intent getVideoIntent()
    {
        return mVideoIntent;
    }

    /**
     * The fields are set before the UI-thread post. mStarted becomes true only once
     * SponsorPay.start returns without throwing, so a failed start leaves preloads disabled.
     */
    public void start(String appId, String token, Activity activity)
    {
        mAppActivity = activity;
        mAppId = appId;
        mToken = token;

        mAppActivity.runOnUiThread(new Runnable()
        {
            public void run()
            {
                try
                {
                    SponsorPay.start(mAppId, null, mToken, mAppActivity);
                    mStarted = true;
                }
                catch (Exception e)
                {
                    Log.d(TAG4LOGS, "Exception starting Fyber!");
                    Log.d(TAG4LOGS, String.valueOf(e.getMessage()));
                }
            }
        });
    }

    public boolean isFyberVideoAvaliable()
    {
        // True only between an offers-available callback and the next preload, no-offers or error
        // callback.
        return (mVideoIntent != null);
    }

    public void showFyberVideo()
    {
        mAppActivity.runOnUiThread(new Runnable()
        {
            public void run()
            {
                try
                {
                    // When no intent is ready, nothing plays and no delegate is called. The call
                    // only starts a preload for a later attempt.
                    if (FyberManager.this.isFyberVideoAvaliable())
                    {
                        mAppActivity.startActivity(new Intent(mAppActivity, AuxActivity.class));
                    }
                    else
                    {
                        FyberManager.this.preloadFyberVideo();
                    }
                }
                catch (Exception e)
                {
                    Log.d(TAG4LOGS, "Exception showing Fyber!");
                    Log.d(TAG4LOGS, String.valueOf(e.getMessage()));
                    // A failure to launch AuxActivity reports KO directly, since this code already
                    // runs on the UI thread.
                    FyberManager.this.fyberVideoKO();
                }
            }
        });
    }

    public void callDelegateWithOK()
    {
        // Posting to the UI thread means the native handler runs there whatever thread AuxActivity
        // calls from.
        mAppActivity.runOnUiThread(new Runnable()
        {
            public void run()
            {
                Log.d(TAG4LOGS, "Calling native delegate with OK!");
                FyberManager.this.fyberVideoOK();
            }
        });

    }

    public void callDelegateWithKO()
    {
        mAppActivity.runOnUiThread(new Runnable()
        {
            public void run()
            {
                Log.d(TAG4LOGS, "Calling native delegate with KO!");
                FyberManager.this.fyberVideoKO();
            }
        });

    }

    @Override
    public void onSPBrandEngageOffersAvailable(Intent intent)
    {
        Log.d(TAG4LOGS, "SPBrandEngage - intent available");
        // Stores the ready intent for getVideoIntent and lets a new preload begin.
        mVideoIntent = intent;
        mPreloadingVideo = false;
    }

    @Override
    public void onSPBrandEngageOffersNotAvailable()
    {
        Log.d(TAG4LOGS, "SPBrandEngage - no offers for the moment");
        // With no offer, the show path keeps preloading instead of playing.
        mVideoIntent = null;
        mPreloadingVideo = false;
    }

    @Override
    public void onSPBrandEngageError(final String errorString)
    {
        Log.d(TAG4LOGS, "SPBrandEngage - an error occurred:\n" + errorString);
        mVideoIntent = null;
        mPreloadingVideo = false;
    }

    /**
     * Implemented in native code; these receive the final video result.
     */
    private native void fyberVideoOK();
    private native void fyberVideoKO();
}
