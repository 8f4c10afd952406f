// Stand-in for the AdColony SDK's listener of a zone's availability.
package com.jirbo.adcolony;

public interface AdColonyAdAvailabilityListener
{
    void onAdColonyAdAvailabilityChange(boolean available, String zoneId);
}
