// Stands in for the native game that loads the bridges: its shadows log each call it receives.
package nativegame;

import android.util.Log;

import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.List;
import java.util.StringJoiner;
import java.util.stream.Collectors;

public final class NativeGame
{
    public static final String TAG = "NativeGame";

    static void receive(String method, Object... args)
    {
        StringJoiner call = new StringJoiner(", ", method + "(", ")");
        for (Object arg : args)
        {
            call.add(String.valueOf(arg));
        }
        Log.i(TAG, call.toString());
    }

    /** What the native side received so far, one call a line. */
    public static List<String> received()
    {
        return ShadowLog.getLogsForTag(TAG).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    /** Drops a bridge's singleton, as a new run of the game starts without it. */
    public static void restart(Class<?> bridge) throws ReflectiveOperationException
    {
        Field instance = bridge.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }
}
