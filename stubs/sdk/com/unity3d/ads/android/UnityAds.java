// Stand-in for the Unity Ads SDK (the ad service, not the engine): a game id fetches ads, and a shown
// video plays to its end at once, or is skipped when a test sets mSkipVideos.
package com.unity3d.ads.android;

import android.app.Activity;

public class UnityAds
{
    private static IUnityAdsListener mListener;
    private static boolean mFetched = false;
    public static boolean mSkipVideos = false;

    public static void init(Activity activity, String gameId, IUnityAdsListener listener)
    {
        mListener = listener;
        mFetched = gameId != null && !gameId.isEmpty();
        if (mFetched)
        {
            listener.onFetchCompleted();
        }
        else
        {
            listener.onFetchFailed();
        }
    }

    public static boolean canShow()
    {
        return mFetched;
    }

    public static boolean canShowAds()
    {
        return mFetched;
    }

    public static boolean show()
    {
        if (!mFetched)
        {
            return false;
        }
        mListener.onShow();
        mListener.onVideoStarted();
        mListener.onVideoCompleted("video", mSkipVideos);
        mListener.onHide();
        return true;
    }
}
