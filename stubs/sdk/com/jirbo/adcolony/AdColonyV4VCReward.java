// Stand-in for the AdColony SDK's AdColonyV4VCReward, handed to the listeners.
package com.jirbo.adcolony;

public class AdColonyV4VCReward
{
}
