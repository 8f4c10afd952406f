// Stands in for the native game's side of TapjoyAndroid's native result calls.
package nativegame;

import com.zalberex.apportabletapjoy11.TapjoyAndroid;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(TapjoyAndroid.class)
public class ShadowTapjoyAndroid
{
    @Implementation
    protected void TJVideoOK()
    {
        NativeGame.receive("TJVideoOK");
    }

    @Implementation
    protected void TJVideoKO()
    {
        NativeGame.receive("TJVideoKO");
    }
}
