// Stand-in: a replacement for the Geonames search web service (api.geonames.org), which can't be
// reached here. A small local HTTP server answers GET /searchJSON?q=..&maxRows=..&username=.. from a
// data file of places (stubs/geonames-places.json, or the file named by the system property
// "geonames.data") in the service's JSON. The app reaches it through the system property
// "geonames.base.url" that Constants.GEONAMES_BASE_URL reads, e.g. http://127.0.0.1:8765/
package geonames.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Answers GET /searchJSON on the loopback address from a JSON array of places that is loaded once
 * at start and sorted by population, largest first. For each request it parses the raw query and
 * checks the username. It then returns the first maxRows places whose folded name or toponymName
 * contains all the query words, with the full match count as totalResultsCount.
 */
public final class GeonamesServer {
    public static final int DEFAULT_PORT = 8765;
    private static final int DEFAULT_MAX_ROWS = 100;
    private static final String NO_USERNAME = "Please add a username to each call in order for geonames to be"
            + " able to identify the calling application and count the credits usage.";

    private final HttpServer server;
    private final List<JsonObject> places;
    private final Gson gson = new Gson();

    private GeonamesServer(HttpServer server, List<JsonObject> places) {
        this.server = server;
        this.places = places;
    }

    /** Loads the places and starts serving on 127.0.0.1:port (0 = a free port). */
    public static GeonamesServer start(int port) throws IOException {
        List<JsonObject> places = loadPlaces(dataFile());
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        final GeonamesServer stub = new GeonamesServer(http, places);
        http.createContext("/searchJSON", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                stub.search(exchange);
            }
        });
        http.start();
        return stub;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The value for the "geonames.base.url" property, ending in a slash as Retrofit needs. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Optional argument: the port (default 8765). Runs until the process is ended. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        GeonamesServer stub = start(port);
        System.out.println("Geonames stand-in serving " + stub.places.size() + " places at " + stub.getBaseUrl()
                + "searchJSON (run the app with -Dgeonames.base.url=" + stub.getBaseUrl() + ")");
    }

    private static File dataFile() {
        String path = System.getProperty("geonames.data");
        return new File(path != null ? path : "stubs/geonames-places.json");
    }

    private static List<JsonObject> loadPlaces(File file) throws IOException {
        List<JsonObject> places = new ArrayList<JsonObject>();
        Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8);
        try {
            for (JsonElement element : new Gson().fromJson(reader, JsonArray.class)) {
                places.add(element.getAsJsonObject());
            }
        } finally {
            reader.close();
        }
        // The service lists the bigger places first.
        Collections.sort(places, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return Long.compare(population(b), population(a));
            }
        });
        return places;
    }

    private void search(HttpExchange exchange) throws IOException {
        Map<String, String> params = queryParams(exchange.getRequestURI().getRawQuery());
        JsonObject answer = new JsonObject();
        String username = params.get("username");
        // Any non-blank username is accepted here, whereas the real Geonames service also rejects
        // names that are not registered accounts.
        if (username == null || username.trim().isEmpty()) {
            JsonObject status = new JsonObject();
            status.addProperty("message", NO_USERNAME);
            status.addProperty("value", 10);
            answer.add("status", status);
        } else {
            String[] words = fold(params.get("q")).trim().split("\\s+");
            int maxRows = DEFAULT_MAX_ROWS;
            try {
                maxRows = Integer.parseInt(params.get("maxRows").trim());
            } catch (RuntimeException ignored) {
                // missing or not a number: the default
            }
            JsonArray found = new JsonArray();
            int total = 0;
            // Only name and toponymName are searched, and all parameters other than q, maxRows and
            // username are ignored. The real service's q also matches other fields, such as
            // country and administrative names, and it orders results by its own relevance rather
            // than by population alone.
            for (JsonObject place : places) {
                if (matches(place, words)) {
                    total++;
                    if (found.size() < maxRows) found.add(place);
                }
            }
            answer.addProperty("totalResultsCount", total);
            answer.add("geonames", found);
        }
        byte[] body = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(200, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    /** Every word of the query must occur in the place's name or toponym name (case and accents ignored). */
    private static boolean matches(JsonObject place, String[] words) {
        String names = fold(text(place, "name")) + " " + fold(text(place, "toponymName"));
        boolean any = false;
        for (String word : words) {
            if (word.isEmpty()) continue;
            if (!names.contains(word)) return false;
            any = true;
        }
        return any;
    }

    private static String fold(String s) {
        if (s == null) return "";
        return Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
    }

    private static String text(JsonObject place, String key) {
        JsonElement value = place.get(key);
        return value instanceof JsonPrimitive ? value.getAsString() : null;
    }

    private static long population(JsonObject place) {
        JsonElement value = place.get("population");
        return value instanceof JsonPrimitive ? value.getAsLong() : 0L;
    }

    private static Map<String, String> queryParams(String rawQuery) throws UnsupportedEncodingException {
        Map<String, String> params = new HashMap<String, String>();
        if (rawQuery == null) return params;
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            if (!params.containsKey(key)) params.put(key, value);
        }
        return params;
    }
}
