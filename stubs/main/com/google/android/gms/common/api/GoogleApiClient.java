// Stand-in for Google Play services, which no registry here serves: the connection handle that
// GameHelper hands to Games.Leaderboards.
package com.google.android.gms.common.api;

public class GoogleApiClient {
}
