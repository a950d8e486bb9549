// Stand-in for the Mapbox Maps SDK for Android (com.mapbox.mapboxsdk): the real SDK is a native map
// renderer that can't run here. Only the members the app calls: it keeps the access token.
package com.mapbox.mapboxsdk;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class Mapbox {
  private static Mapbox instance;
  private final Context context;
  private String accessToken;

  private Mapbox(Context context, String accessToken) {
    this.context = context;
    this.accessToken = accessToken;
  }

  /** Creates the single instance on the first call; later calls replace the token. */
  @NonNull
  public static synchronized Mapbox getInstance(@NonNull Context context, @Nullable String accessToken) {
    if (instance == null) {
      instance = new Mapbox(context.getApplicationContext(), accessToken);
    } else {
      instance.accessToken = accessToken;
    }
    return instance;
  }

  @Nullable
  public static synchronized String getAccessToken() {
    return instance == null ? null : instance.accessToken;
  }
}
