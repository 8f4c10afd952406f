/*
 * A singleton that drives Tapjoy rewarded video for one fixed placement. start connects on the UI
 * thread. A successful connect sets mStarted and preloads content into mTJPlacement; a failed one
 * leaves mStarted false, so preloads are skipped. showTJVideo shows content when the placement
 * reports it both available and ready, and otherwise starts a new preload. Dismissing shown
 * content, or an exception while showing, reports OK to native code. mPreloadingVideo keeps at
 * most one placement request pending. start must be called before showTJVideo, which uses
 * mAppActivity.
 */
package com.zalberex.apportabletapjoy11;

import android.app.Activity;
import android.util.Log;

import com.tapjoy.TJActionRequest;
import com.tapjoy.TJConnectListener;
import com.tapjoy.TJError;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.Tapjoy;

import java.util.Hashtable;

public class TapjoyAndroid
{
    public static final String TAG = "IGTAPJOYMANAGER";

    private TJPlacement mTJPlacement = null;

    private boolean mStarted = false;
    private boolean mPreloadingVideo = false;

    /**
     * The placement name sent with every content request.
     */
    private static String mPlacementName = "QuieroVerVideoAND";
    private static TapjoyAndroid mInstance = null;
    private String mToken = "";

    private Activity mAppActivity;

    // Singleton pattern (init is private)
    private TapjoyAndroid()
    {
    }

    public void start(String token, Activity activity)
    {
        mAppActivity = activity;
        mToken = token;

        mAppActivity.runOnUiThread(new Runnable()
        {
            public void run()
            {
                Hashtable<String, String> connectFlags = new Hashtable<String, String>();
                // Connect flags are passed as string values, and SDK logging is turned off here.
                connectFlags.put("TJC_OPTION_ENABLE_LOGGING", "false");

                // The connect outcome arrives through this listener and is forwarded to
                // onConnectSuccess or onConnectFail.
                Tapjoy.connect(mAppActivity, mToken, connectFlags, new TJConnectListener()
                {
                    public void onConnectSuccess()
                    {
                        TapjoyAndroid.this.onConnectSuccess();
                    }

                    public void onConnectFailure()
                    {
                        TapjoyAndroid.this.onConnectFail();
                    }
                });
            }
        });
    }

    public static TapjoyAndroid getInstance()
    {
        if (mInstance == null)
        {
            mInstance = new TapjoyAndroid();
        }
        return mInstance;
    }

    public void trackPurchase(String productId, String currencyCode, double price)
    {
        Log.d(TAG, "Tracking purchase with productId:"+productId+",currency:"+currencyCode+",price:"+price);
        // Logged, then forwarded on the calling thread without going through the UI thread.
        Tapjoy.trackPurchase(productId, currencyCode, price, null);
    }

    public boolean isTJVideoAvaliable()
    {
        boolean res = false;
        if (mTJPlacement != null)
        {
            Log.d(TAG, "is content avaliable?" + mTJPlacement.isContentAvailable()+". Is content ready?" + mTJPlacement.isContentReady());
            // Both checks must pass. For example, available true with ready false returns false,
            // and a null placement before any preload also returns false.
            if (mTJPlacement.isContentAvailable() && mTJPlacement.isContentReady())
            {
                res = true;
            }

        }
        return res;
    }

    public void showTJVideo()
    {
        mAppActivity.runOnUiThread(new Runnable()
        {
            public void run()
            {
                try
                {
                    // When nothing is ready, nothing is shown and no delegate is called. A preload
                    // starts for a later attempt.
                    if (TapjoyAndroid.this.isTJVideoAvaliable())
                    {
                        mTJPlacement.showContent();
                    }
                    else
                    {
                        TapjoyAndroid.this.preloadTJVideo();
                    }
                }
                catch (Exception e)
                {
                    Log.d(TAG, "Exception showing TJ!");
                    Log.d(TAG, String.valueOf(e.getMessage()));
                    // An exception while showing still reports OK, the same as a normal dismissal.
                    TapjoyAndroid.this.callDelegateWithOK();
                }
            }
        });
    }

    public void preloadTJVideo()
    {
        Log.d(TAG, "preloadTJVideo call... mStarted?" + mStarted + " mPreloadingVideo?" + mPreloadingVideo);

        // Skipped until a connect has succeeded, and while an earlier request is still pending.
        if (mStarted && !mPreloadingVideo)
        {
            mPreloadingVideo = true;

            // Each preload replaces mTJPlacement with a new placement, so showTJVideo always
            // checks the latest request.
            mTJPlacement = new TJPlacement(mAppActivity, mPlacementName, new TJPlacementListener()
            {
                public void onRequestSuccess(TJPlacement placement)
                {
                    // The flag is cleared on both success and failure so the next preload can run.
                    // Whether content is ready is checked later by isTJVideoAvaliable.
                    mPreloadingVideo = false;

                    Log.d(TAG, "Placement request success!");
                    if (!placement.isContentAvailable())
                    {
                        Log.d(TAG, "No TJ Video avaliable!");
                    }
                }

                public void onRequestFailure(TJPlacement placement, TJError error)
                {
                    mPreloadingVideo = false;

                    Log.d(TAG, "Placement request failure!");
                }

                public void onContentReady(TJPlacement placement)
                {
                    Log.d(TAG, "Placement content ready!");
                }

                public void onContentShow(TJPlacement placement)
                {
                    Log.d(TAG, "onContentShow!!");
                }

                public void onContentDismiss(TJPlacement placement)
                {
                    Log.d(TAG, "onContentDismiss!");
                    // The OK callback is posted to the UI thread instead of running inside the
                    // listener. No preload starts here, so the next showTJVideo call only triggers
                    // one.
                    mAppActivity.runOnUiThread(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            TapjoyAndroid.this.callDelegateWithOK();
                        }
                    });
                }

                // Purchase and reward requests from the placement are ignored.
                public void onPurchaseRequest(TJPlacement placement, TJActionRequest request, String productId)
                {
                }

                public void onRewardRequest(TJPlacement placement, TJActionRequest request, String itemId, int quantity)
                {
                }
            });

            mTJPlacement.requestContent();
        }

    }

    public void onConnectSuccess()
    {
        mStarted = true;
        // Content is requested as soon as the connection succeeds, so a video may be ready by the
        // first show.
        this.preloadTJVideo();
    }

    public void onConnectFail()
    {
        // With mStarted false, preloadTJVideo does nothing until a later connect succeeds.
        mStarted = false;
        Log.e(TAG, "Tapjoy connect call failed");
    }

    private void callDelegateWithOK()
    {
        Log.d(TAG, "Calling native delegate with OK!");
        TJVideoOK();
    }

    private void callDelegateWithKO()
    {
        Log.d(TAG, "Calling native delegate with KO!");
        TJVideoKO();
    }

    /**
     * Implemented in native code; these receive the video result.
     */
    private native void TJVideoOK();
    private native void TJVideoKO();
}
