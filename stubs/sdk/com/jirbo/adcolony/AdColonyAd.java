// Stand-in for the AdColony SDK's AdColonyAd, handed to the listeners.
package com.jirbo.adcolony;

public class AdColonyAd
{
}
