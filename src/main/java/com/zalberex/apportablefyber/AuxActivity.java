/*
 * A short-lived activity that launches the preloaded Fyber video intent for a result. It maps the
 * returned engagement status to an OK or KO callback on the shared FyberManager, and then finishes
 * itself.
 */
package com.zalberex.apportablefyber;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public class AuxActivity extends Activity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        Log.d(FyberManager.TAG4LOGS, "AuxActivity is going to start Fyber video...");
        // FyberManager.showFyberVideo starts this activity only when isFyberVideoAvaliable is
        // true, so the intent fetched here is the one the last offers-available callback stored.
        startActivityForResult(FyberManager.getInstance().getVideoIntent(),
                FyberManager.VIEW_VIDEO_REQUEST_CODE);
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent intent)
    {
        Log.d(FyberManager.TAG4LOGS, "AuxActivity - onActivityResult, requestCode:"+requestCode+" resultCode:"+resultCode);
        // A cancelled result, or a request code other than the video one, reports KO and skips the
        // reload below.
        if (resultCode == Activity.RESULT_OK && requestCode == FyberManager.VIEW_VIDEO_REQUEST_CODE)
        {
            final String engagementStatus = intent
                    .getStringExtra("ENGAGEMENT_STATUS");

            // A status other than the three matched here calls neither delegate, but the next
            // video is still preloaded.
            if (engagementStatus.equalsIgnoreCase("CLOSE_FINISHED"))
            {
                FyberManager.getInstance().callDelegateWithOK();
            }
            else if (engagementStatus.equalsIgnoreCase("CLOSE_ABORTED"))
            {
                FyberManager.getInstance().callDelegateWithKO();
            }
            else if (engagementStatus.equalsIgnoreCase("ERROR"))
            {
                FyberManager.getInstance().callDelegateWithKO();
            }

            // Preloading clears the used intent and requests a new one, so the next show has fresh
            // content.
            FyberManager.getInstance().preloadFyberVideo();
        }
        else
        {
            FyberManager.getInstance().callDelegateWithKO();
        }

        // Every branch ends here and returns the user to the calling activity.
        this.finish();
    }
}
