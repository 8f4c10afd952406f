// Stand-in for the SponsorPay (Fyber) SDK's logger switch; the stand-in writes no log of its own.
package com.sponsorpay.utils;

public class SponsorPayLogger
{
    public static void enableLogging(boolean enable)
    {
    }
}
