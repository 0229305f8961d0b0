// Stand-in for the app's backends (the api, storage and addons hosts), which can't be reached from here.
// It serves, on 127.0.0.1, what the data folder beside it holds, read anew for every request:
//   GET  /api/applications, /api/<application id>/fields, /api/<application id>/mods  (GetApp, GetFields, ModsData)
//   GET  /storage/<path>                                  previews, photos and mod files
//   GET  /modsFurnStas?sort=&page=, /skinsUnicorn?title=&page=, POST /pageFurnStas  (RestApi, mods as CurrentMod)
//   GET  /tds                                             a plain-text address
// Run: java -cp <classes and gson> backend.Backend <port> <data folder>
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class Backend {
    /** Mods on one page of the addons endpoints. */
    static final int PAGE_SIZE = 2;

    private final HttpServer server;
    private final Path data;
    private final String address;

    public Backend(int port, Path data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        address = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/", this::handle);
        server.start();
    }

    /** The address the stand-in serves on, such as http://127.0.0.1:8080. */
    public String getAddress() {
        return address;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        Backend backend = new Backend(Integer.parseInt(args[0]), Path.of(args[1]));
        System.out.println("backend stand-in on " + backend.getAddress());
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            String appId = json("app.json").getAsJsonObject().getAsJsonArray("data").get(0)
                    .getAsJsonObject().get("app_id").getAsString();
            if (path.equals("/api/applications")) {
                send(exchange, 200, "application/json", Files.readString(data.resolve("app.json")));
            } else if (path.equals("/api/" + appId + "/fields")) {
                send(exchange, 200, "application/json", Files.readString(data.resolve("fields.json")));
            } else if (path.equals("/api/" + appId + "/mods")) {
                send(exchange, 200, "application/json", mods().toString());
            } else if (path.startsWith("/storage/") && !path.contains("..")) {
                Path file = data.resolve(path.substring(1));
                if (Files.isRegularFile(file)) {
                    String type = path.endsWith(".png") ? "image/png" : "application/octet-stream";
                    send(exchange, 200, type, Files.readAllBytes(file));
                } else {
                    send(exchange, 404, "text/plain", "no such file");
                }
            } else if (path.equals("/modsFurnStas")) {
                List<JsonObject> list = currentMods();
                String sort = query.get("sort");
                if (sort != null && !sort.isEmpty()) {
                    list.sort(Comparator.comparing(mod -> mod.has(sort) ? mod.get(sort).getAsString() : ""));
                }
                send(exchange, 200, "application/json", page(list, query.get("page")).toString());
            } else if (path.equals("/skinsUnicorn")) {
                String title = query.getOrDefault("title", "").toLowerCase(Locale.ROOT);
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject mod : currentMods()) {
                    if (mod.get("name").getAsString().toLowerCase(Locale.ROOT).contains(title)) {
                        list.add(mod);
                    }
                }
                send(exchange, 200, "application/json", page(list, query.get("page")).toString());
            } else if (path.equals("/pageFurnStas") && exchange.getRequestMethod().equals("POST")) {
                JsonObject posted = JsonParser.parseReader(
                        new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
                JsonObject found = null;
                for (JsonObject mod : currentMods()) {
                    if (mod.get("name").equals(posted.get("name"))) {
                        found = mod;
                    }
                }
                if (found != null) {
                    send(exchange, 200, "application/json", found.toString());
                } else {
                    send(exchange, 404, "application/json", "{}");
                }
            } else if (path.equals("/tds")) {
                send(exchange, 200, "text/plain", Files.readString(data.resolve("tds.txt")).trim());
            } else {
                send(exchange, 404, "text/plain", "not found");
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e));
        }
    }

    private JsonElement json(String name) throws IOException {
        return JsonParser.parseString(Files.readString(data.resolve(name)));
    }

    /** mods.json with each file given its full address on this stand-in. */
    private JsonObject mods() throws IOException {
        JsonObject mods = json("mods.json").getAsJsonObject();
        for (JsonElement mod : mods.getAsJsonArray("data")) {
            for (JsonElement file : mod.getAsJsonObject().getAsJsonArray("files")) {
                JsonObject entry = file.getAsJsonObject();
                entry.addProperty("file", address + "/storage/" + entry.get("file").getAsString());
            }
        }
        return mods;
    }

    /** The catalogue in CurrentMod's shape, as the addons backend sends it. */
    private List<JsonObject> currentMods() throws IOException {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : mods().getAsJsonArray("data")) {
            JsonObject data = element.getAsJsonObject();
            JsonObject mod = new JsonObject();
            mod.add("name", data.get("name"));
            mod.add("desc", data.get("description"));
            mod.addProperty("promo", address + "/storage/" + data.get("preview").getAsString());
            JsonArray photos = new JsonArray();
            for (JsonElement image : data.getAsJsonArray("images")) {
                JsonObject photo = new JsonObject();
                photo.addProperty("image", address + "/storage/" + image.getAsJsonObject().get("image").getAsString());
                photos.add(photo);
            }
            mod.add("photos", photos);
            JsonArray downloads = new JsonArray();
            for (JsonElement file : data.getAsJsonArray("files")) {
                String url = file.getAsJsonObject().get("file").getAsString();
                JsonObject download = new JsonObject();
                download.add("title", data.get("name"));
                download.addProperty("fileName", url.substring(url.lastIndexOf('/') + 1));
                download.addProperty("url", url);
                downloads.add(download);
            }
            mod.add("download", downloads);
            list.add(mod);
        }
        return list;
    }

    /** Page 1 is the first PAGE_SIZE mods; a page past the end is empty. */
    private static JsonArray page(List<JsonObject> list, String page) {
        int number = page == null ? 1 : Math.max(1, Integer.parseInt(page));
        JsonArray result = new JsonArray();
        for (int i = (number - 1) * PAGE_SIZE; i < Math.min(list.size(), number * PAGE_SIZE); i++) {
            result.add(list.get(i));
        }
        return result;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return query;
    }

    private static void send(HttpExchange exchange, int code, String type, String body) throws IOException {
        send(exchange, code, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
