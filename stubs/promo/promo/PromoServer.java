/*
 * Stand-in for the promo API server (https://promo-api.example/api/ApiFile/), which can't be had
 * here. It serves POST getGridBannderAddApi (form fields token and app_Id) on 127.0.0.1 from the
 * data file apps.json beside it: the apps listed for app_Id with success 1, or success 0 when the
 * app id isn't listed or the token is empty. Each app's Image names a file beside it, served under
 * /image/ on this server.
 */
package promo;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

public class PromoServer {
    public final HttpServer server;
    public final Path dir;
    public final JsonObject apps;

    /** Starts on a free port of 127.0.0.1, answering from dir/apps.json. */
    public PromoServer(Path dir) throws IOException {
        this.dir = dir;
        apps = new Gson().fromJson(Files.readString(dir.resolve("apps.json")), JsonObject.class);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/ApiFile/getGridBannderAddApi", this::grid);
        server.createContext("/image/", this::image);
        server.start();
    }

    /** The base URL that promo.url takes. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/ApiFile/";
    }

    public void stop() {
        server.stop(0);
    }

    void grid(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] kv = pair.split("=", 2);
            form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        String token = form.getOrDefault("token", "");
        JsonObject answer = new JsonObject();
        JsonElement listed = apps.get(form.getOrDefault("app_Id", ""));
        if (token.isEmpty() || listed == null) {
            answer.addProperty("success", 0);
        } else {
            JsonArray items = new JsonArray();
            for (JsonElement app : listed.getAsJsonArray()) {
                JsonObject item = app.getAsJsonObject().deepCopy();
                item.addProperty("Image", "http://127.0.0.1:" + server.getAddress().getPort() + "/image/" + item.get("Image").getAsString());
                items.add(item);
            }
            answer.addProperty("success", 1);
            answer.add("categoryData", items);
        }
        send(exchange, 200, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    void image(HttpExchange exchange) throws IOException {
        Path file = dir.resolve(Path.of(exchange.getRequestURI().getPath()).getFileName().toString());
        if (Files.isRegularFile(file)) {
            send(exchange, 200, "image/png", Files.readAllBytes(file));
        } else {
            send(exchange, 404, "text/plain", new byte[0]);
        }
    }

    static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
