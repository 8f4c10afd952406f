// Stand-in for the AdColony SDK's internal class, which AdColonyShim reaches by reflection.
package com.jirbo.adcolony;

import android.util.Log;

class ADC
{
    static int log_level = 2;

    static void set_log_level(int level)
    {
        log_level = level;
        Log.i(AdColony.TAG, "log level: " + level);
    }
}
