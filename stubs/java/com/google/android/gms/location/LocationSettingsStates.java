// Stand-in for Google Play services' LocationSettingsStates (play-services-location): the project
// only reads the object, never its members.
package com.google.android.gms.location;

public class LocationSettingsStates {
}
