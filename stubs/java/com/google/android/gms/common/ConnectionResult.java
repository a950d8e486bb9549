// Stand-in for Google Play services' ConnectionResult (play-services-base): the stand-in
// GoogleApiClient always connects, so none is ever handed out.
package com.google.android.gms.common;

public class ConnectionResult {
}
