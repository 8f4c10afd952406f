// Stand-in for the Tapjoy SDK's error of a failed request.
package com.tapjoy;

public class TJError
{
}
