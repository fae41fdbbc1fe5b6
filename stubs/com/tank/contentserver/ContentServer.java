// Stand-in for the app's content server: a local HTTP server answering from a JSON data file
// (resource lists, user of a token, cover images); not the real service.
package com.tank.contentserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Routes: GET /api/res/list?type=T[&order=new], GET /api/user/info (header "token"),
 * GET /cover/NAME. Replies are {"code":..,"msg":..,"data":..}.
 */
public class ContentServer {
    private final HttpServer server;
    private final JsonObject data;

    private ContentServer(JsonObject data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/res/list", this::resList);
        server.createContext("/api/user/info", this::userInfo);
        server.createContext("/cover/", this::cover);
        server.start();
    }

    /** Starts the server on a free port; null data → the bundled content.json. */
    public static ContentServer start(String dataJson) {
        try {
            if (dataJson == null) {
                try (InputStream in = ContentServer.class.getResourceAsStream("content.json")) {
                    dataJson = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
            }
            return new ContentServer(JsonParser.parseString(dataJson).getAsJsonObject());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void resList(HttpExchange ex) throws IOException {
        Map<String, String> q = query(ex);
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("resources")) {
            JsonObject r = e.getAsJsonObject().deepCopy();
            if (!r.get("type").getAsString().equals(q.get("type"))) continue;
            r.addProperty("cover", "http://" + ex.getRequestHeaders().getFirst("Host")
                    + "/cover/" + r.get("cover").getAsString());
            list.add(r);
        }
        if ("new".equals(q.get("order"))) {
            list.sort(Comparator.comparing((JsonObject r) -> r.get("time").getAsString()).reversed());
        }
        reply(ex, 200, "ok", new Gson().toJsonTree(list));
    }

    private void userInfo(HttpExchange ex) throws IOException {
        String token = ex.getRequestHeaders().getFirst("token");
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            if (u.get("token").getAsString().equals(token)) {
                reply(ex, 200, "ok", u);
                return;
            }
        }
        reply(ex, 401, "登录已失效，请重新登录", null);
    }

    private void cover(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/cover/".length());
        InputStream in = name.contains("/") ? null : ContentServer.class.getResourceAsStream(name);
        if (in == null) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        try (InputStream img = in) {
            send(ex, 200, "image/png", img.readAllBytes());
        }
    }

    private static Map<String, String> query(HttpExchange ex) {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        for (String p : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = p.split("=", 2);
            q.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return q;
    }

    private static void reply(HttpExchange ex, int code, String msg, JsonElement body) throws IOException {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        if (body != null) o.add("data", body);
        send(ex, 200, "application/json; charset=utf-8", o.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }
}
