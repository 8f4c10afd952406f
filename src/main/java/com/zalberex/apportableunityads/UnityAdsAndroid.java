package com.zalberex.apportableunityads;

import android.app.Activity;
import android.util.Log;

import com.unity3d.ads.android.IUnityAdsListener;
import com.unity3d.ads.android.UnityAds;

public class UnityAdsAndroid
 {
	// Constants
	public static final String TAG = "IGUNITYADSMANAGER";
	// Singleton instance
	private static UnityAdsAndroid mInstance = null;
	// Drarovex UnityAds fields
	private Activity mAppActivity;
	/**
	 * Starts as true and is reset to true before each show; only onVideoCompleted sets it false,
	 * so it records whether the current video was skipped.
	 */
	private boolean mLastSkipped = true;

	/**
	 * Private constructor
	 */
	private UnityAdsAndroid() {
		// Deliberately empty
	}

	/**
	 * Initializes UA with the correct id
	 */
	public void start(final String unityAdsId, Activity appActivity)
	{
		mAppActivity = appActivity;
		
		// The ads SDK is initialised on the UI thread; start must run before showUAVideo, which
		// needs mAppActivity.
		mAppActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				UnityAds.init(mAppActivity, unityAdsId, new IUnityAdsListener() {
					
					@Override
					public void onHide() {
						Log.d(TAG, "onHide");
						
						// A hidden ad reaches the native side as OK only if the last video was
						// not skipped.
						if(!mLastSkipped)
						{
							callDelegateWithOK();
						}else{
							callDelegateWithKO();
						}
					}
					
					@Override
					public void onShow() {
						Log.d(TAG, "onShow");						
					}
					
					@Override
					public void onVideoStarted() {
						Log.d(TAG, "onVideoStarted");
					}
					
					@Override
					public void onVideoCompleted(String itemKey, boolean skipped) {
						Log.d(TAG, "onVideoCompleted");
						mLastSkipped = skipped;
					}
					
					@Override
					public void onFetchCompleted() {
						Log.d(TAG, "onFetchCompleted");
					}
					
					@Override
					public void onFetchFailed() {
						Log.d(TAG, "onFetchFailed");
						callDelegateWithKO();
					}
				});
			}
		});
	}
	
	/**
	 * Singleton
	 */
	public static UnityAdsAndroid getInstance() {
		// Not synchronized, so two threads calling this at once could each create an instance.
		if (mInstance == null) {
			mInstance = new UnityAdsAndroid();
		}
		return mInstance;
	}
	
	/*
	 * Returns TRUE if a UA video can be played
	 */
	public boolean isUAVideoAvaliable()
	{
		return UnityAds.canShow() && UnityAds.canShowAds();
	}
	
	/*
	 * Shows a UA video if one is available
	 */
	public void showUAVideo()
	{
		mAppActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				
				try{
					if(isUAVideoAvaliable())
					{
						// Reset before showing so a skip flag from an earlier video does not carry
						// over to this one.
						mLastSkipped = true;
						UnityAds.show();
					}
					
				}catch (Exception e) {
					// Any exception thrown while checking or showing is reported to the native
					// side as KO instead of propagating.
					UAVideoKO();
				}
				
			}
		});
	}
	
	/**
	 * Notify the native part with an OK result
	 */
	private void callDelegateWithOK()
	{
		Log.d(TAG, "Calling native delegate with OK!");
		// Native callbacks are always delivered on the UI thread.
		mAppActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				UAVideoOK();
			}
		});
	}
	
	/**
	 * Notify the native part with a KO result
	 */
	private void callDelegateWithKO()
	{
		Log.d(TAG, "Calling native delegate with KO!");
		mAppActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				UAVideoKO();
			}
		});
	}
	
	/*
	 * Native method
	 */
	private native void UAVideoOK();
	
	/*
	 * Native method
	 */
	private native void UAVideoKO();
}
