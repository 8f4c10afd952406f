// Stand-in for the Tapjoy SDK's purchase or reward request of a placement.
package com.tapjoy;

public interface TJActionRequest
{
}
