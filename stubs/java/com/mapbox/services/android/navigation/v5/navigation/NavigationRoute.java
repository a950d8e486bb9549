// Stand-in for the Mapbox Navigation SDK's NavigationRoute
// (com.mapbox.services.android.navigation.v5.navigation) and for the Directions service behind it,
// which can't be reached here. It computes the answer from the two points and the profile: the
// great-circle distance, a duration from a plain speed per profile, a polyline6 geometry, and with
// alternatives two longer detours via a point beside the midpoint. Points more than 10,000 km apart
// get the service's error response (422, no body). The answer is a real DirectionsResponse from
// mapbox-sdk-services, handed to the callback through the main looper.
package com.mapbox.services.android.navigation.v5.navigation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mapbox.api.directions.v5.DirectionsCriteria;
import com.mapbox.api.directions.v5.models.DirectionsResponse;
import com.mapbox.api.directions.v5.models.DirectionsRoute;
import com.mapbox.api.directions.v5.models.DirectionsWaypoint;
import com.mapbox.geojson.Point;
import com.mapbox.geojson.utils.PolylineUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.ResponseBody;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class NavigationRoute {
  private static final double EARTH_RADIUS_M = 6371008.8;
  private static final double MAX_DISTANCE_M = 10_000_000;
  /** Trips shorter than this get no alternatives. */
  private static final double MIN_ALTERNATIVE_DISTANCE_M = 1000;
  /** Sideways offsets of the detour points, as shares of the direct line, on either side. */
  private static final double[] DETOUR_OFFSETS = {0.2, -0.35};

  private final Point origin;
  private final Point destination;
  private final boolean alternatives;
  private final String profile;

  private NavigationRoute(Builder builder) {
    origin = builder.origin;
    destination = builder.destination;
    alternatives = builder.alternatives;
    profile = builder.profile;
  }

  @NonNull
  public static Builder builder(Context context) {
    return new Builder();
  }

  public void getRoute(Callback<DirectionsResponse> callback) {
    new RouteCall().enqueue(callback);
  }

  private Response<DirectionsResponse> answer() {
    double direct = distance(origin, destination);
    if (direct > MAX_DISTANCE_M) {
      return Response.error(422, ResponseBody.create(MediaType.parse("application/json"),
          "{\"message\":\"Route exceeds maximum distance limitation\",\"code\":\"InvalidInput\"}"));
    }
    List<DirectionsRoute> routes = new ArrayList<>();
    routes.add(route(Arrays.asList(origin, destination)));
    if (alternatives && direct >= MIN_ALTERNATIVE_DISTANCE_M) {
      for (double offset : DETOUR_OFFSETS) {
        routes.add(route(Arrays.asList(origin, detourPoint(offset), destination)));
      }
    }
    List<DirectionsWaypoint> waypoints = Arrays.asList(waypoint(origin), waypoint(destination));
    return Response.success(DirectionsResponse.builder()
        .code("Ok")
        .routes(routes)
        .waypoints(waypoints)
        .build());
  }

  private DirectionsRoute route(List<Point> points) {
    double meters = 0;
    for (int i = 1; i < points.size(); i++) {
      meters += distance(points.get(i - 1), points.get(i));
    }
    double seconds = meters / speed();
    return DirectionsRoute.builder()
        .distance(meters)
        .duration(seconds)
        .weight(seconds)
        .weightName("auto")
        .geometry(PolylineUtils.encode(points, 6))
        .build();
  }

  /** Metres per second for the profile; other profiles count as driving. */
  private double speed() {
    if (DirectionsCriteria.PROFILE_DRIVING_TRAFFIC.equals(profile)) return 40 / 3.6;
    if (DirectionsCriteria.PROFILE_CYCLING.equals(profile)) return 15 / 3.6;
    if (DirectionsCriteria.PROFILE_WALKING.equals(profile)) return 5 / 3.6;
    return 50 / 3.6;
  }

  /** The midpoint of the direct line moved sideways by a share of its length (in degrees). */
  private Point detourPoint(double offset) {
    double dLat = destination.latitude() - origin.latitude();
    double dLng = destination.longitude() - origin.longitude();
    double lat = (origin.latitude() + destination.latitude()) / 2 + dLng * offset;
    double lng = (origin.longitude() + destination.longitude()) / 2 - dLat * offset;
    return Point.fromLngLat(lng, Math.max(-85, Math.min(85, lat)));
  }

  /** Great-circle (haversine) distance in metres. */
  private static double distance(Point a, Point b) {
    double dLat = Math.toRadians(b.latitude() - a.latitude());
    double dLng = Math.toRadians(b.longitude() - a.longitude());
    double h = Math.pow(Math.sin(dLat / 2), 2)
        + Math.cos(Math.toRadians(a.latitude())) * Math.cos(Math.toRadians(b.latitude())) * Math.pow(Math.sin(dLng / 2), 2);
    return 2 * EARTH_RADIUS_M * Math.asin(Math.min(1, Math.sqrt(h)));
  }

  private static DirectionsWaypoint waypoint(Point point) {
    return DirectionsWaypoint.builder().name("").rawLocation(new double[] {point.longitude(), point.latitude()}).build();
  }

  public static final class Builder {
    private Point origin;
    private Point destination;
    private boolean alternatives;
    private String profile = DirectionsCriteria.PROFILE_DRIVING_TRAFFIC;

    Builder() {
    }

    /** Kept by Mapbox's own client; the stand-in needs no token. */
    @NonNull
    public Builder accessToken(@NonNull String accessToken) {
      return this;
    }

    @NonNull
    public Builder origin(@NonNull Point origin) {
      this.origin = origin;
      return this;
    }

    /** Bearing and tolerance only narrow the approach; the stand-in ignores them. */
    @NonNull
    public Builder destination(@NonNull Point destination, @Nullable Double bearing, @Nullable Double tolerance) {
      this.destination = destination;
      return this;
    }

    @NonNull
    public Builder alternatives(@Nullable Boolean alternatives) {
      this.alternatives = alternatives != null && alternatives;
      return this;
    }

    @NonNull
    public Builder profile(@NonNull String profile) {
      this.profile = profile;
      return this;
    }

    @NonNull
    public NavigationRoute build() {
      return new NavigationRoute(this);
    }
  }

  /** The request as a retrofit Call: enqueue answers through the main looper. */
  private final class RouteCall implements Call<DirectionsResponse> {
    private boolean executed;
    private boolean canceled;

    @Override
    public Response<DirectionsResponse> execute() {
      executed = true;
      return answer();
    }

    @Override
    public void enqueue(final Callback<DirectionsResponse> callback) {
      executed = true;
      new Handler(Looper.getMainLooper()).post(new Runnable() {
        @Override
        public void run() {
          if (!canceled) callback.onResponse(RouteCall.this, answer());
        }
      });
    }

    @Override
    public boolean isExecuted() {
      return executed;
    }

    @Override
    public void cancel() {
      canceled = true;
    }

    @Override
    public boolean isCanceled() {
      return canceled;
    }

    @Override
    public Call<DirectionsResponse> clone() {
      return new RouteCall();
    }

    @Override
    public Request request() {
      return new Request.Builder().url("https://api.mapbox.com/directions/v5/mapbox/" + profile + "/"
          + origin.longitude() + "," + origin.latitude() + ";" + destination.longitude() + "," + destination.latitude())
          .build();
    }

    /** Part of retrofit's Call from 2.8 on. */
    public Timeout timeout() {
      return Timeout.NONE;
    }
  }
}
