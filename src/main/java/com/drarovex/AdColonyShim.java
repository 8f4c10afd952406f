/*
 * A static bridge for setting up AdColony. One call passes the app id, option string and zone list
 * to AdColony.configure. The other sets the SDK log level through reflection on a non-public
 * class.
 */
package com.drarovex;

import android.app.Activity;

import com.jirbo.adcolony.AdColony;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class AdColonyShim
{
    public static void initializeAdColony(Activity activity, String appId, String optionString, ArrayList<String> zonesArray)
    {
        // configure takes an array, so the zone list is copied into a String array of the same
        // size.
        AdColony.configure(activity, appId, optionString, zonesArray.toArray(new String[zonesArray.size()]));
    }

    public static void setLogLevel(int level)
    {
        try
        {
            // The log-level setter is reached by reflection with setAccessible. Any lookup, access
            // or invocation failure is caught below and only printed, so the level stays
            // unchanged.
            Class<?> adc = Class.forName("com.jirbo.adcolony.ADC");
            Method setLogLevelMethod = adc.getDeclaredMethod("set_log_level", Integer.TYPE);
            setLogLevelMethod.setAccessible(true);
            // The null receiver means set_log_level is called as a static method.
            setLogLevelMethod.invoke(null, level);
        }
        catch (Throwable t)
        {
            t.printStackTrace();
        }
    }
}
