// Stand-in for the Tapjoy SDK's placement: a request always brings content, and showing it closes at once.
package com.tapjoy;

import android.content.Context;

public class TJPlacement
{
    private final TJPlacementListener mListener;
    private boolean mContentReady = false;

    public TJPlacement(Context context, String placementName, TJPlacementListener listener)
    {
        mListener = listener;
    }

    public void requestContent()
    {
        mContentReady = true;
        mListener.onRequestSuccess(this);
        mListener.onContentReady(this);
    }

    public boolean isContentAvailable()
    {
        return mContentReady;
    }

    public boolean isContentReady()
    {
        return mContentReady;
    }

    public void showContent()
    {
        mListener.onContentShow(this);
        // Shown content is used up.
        mContentReady = false;
        mListener.onContentDismiss(this);
    }
}
