// Stands in for the native game's side of UnityAdsAndroid's native result calls.
package nativegame;

import com.zalberex.apportableunityads.UnityAdsAndroid;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(UnityAdsAndroid.class)
public class ShadowUnityAdsAndroid
{
    @Implementation
    protected void UAVideoOK()
    {
        NativeGame.receive("UAVideoOK");
    }

    @Implementation
    protected void UAVideoKO()
    {
        NativeGame.receive("UAVideoKO");
    }
}
