// Stands in for the native game's side of FyberManager's native result calls.
package nativegame;

import com.zalberex.apportablefyber.FyberManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(FyberManager.class)
public class ShadowFyberManager
{
    @Implementation
    protected void fyberVideoOK()
    {
        NativeGame.receive("fyberVideoOK");
    }

    @Implementation
    protected void fyberVideoKO()
    {
        NativeGame.receive("fyberVideoKO");
    }
}
