/*
 * Stand-in for the app's backend servers (www.app-backend.example and the other hosts the Pre classes post to),
 * which can't be had here. A small JDK HTTP server on 127.0.0.1: the app reaches it through the JVM's
 * http.proxyHost / http.proxyPort, so every URL in the code stays as written. Each endpoint answers from the
 * server's own store, seeded from store.json, and the request's parameters.
 */
package standin;

import com.google.gson.Gson;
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
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class BackendServer {
    interface Endpoint {
        JsonObject answer(Map<String, String> params);
    }

    private final HttpServer server;
    private final JsonObject store;
    private final Map<String, Endpoint> endpoints = new HashMap<>();

    public BackendServer() throws IOException {
        store = JsonParser.parseReader(new InputStreamReader(
                BackendServer.class.getResourceAsStream("/store.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        endpoints.put("/api/authorize", this::authorize);
        endpoints.put("/api/member/getMemberInfo", this::memberInfo);
    }

    /** Starts the server and points this JVM's plain-http connections at it. */
    public BackendServer start() {
        server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("/+", "/");
        Map<String, String> params = new HashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
        Endpoint endpoint = endpoints.get(path);
        byte[] body = (endpoint == null ? "no such endpoint: " + path
                : new Gson().toJson(endpoint.answer(params))).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(endpoint == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static void parseForm(String form, Map<String, String> params) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }

    static JsonObject ok(JsonElement result) {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        answer.addProperty("msg", "操作成功");
        answer.add("result", result);
        return answer;
    }

    static JsonObject fail(String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", false);
        answer.addProperty("msg", msg);
        return answer;
    }

    /** The first row of the store's table whose field has the value, or null. */
    JsonObject find(String table, String field, String value) {
        for (JsonElement row : store.getAsJsonArray(table)) {
            if (row.getAsJsonObject().has(field) && row.getAsJsonObject().get(field).getAsString().equals(value)) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    /** The member as the app sees it: no password. */
    private static JsonObject memberView(JsonObject member) {
        JsonObject view = member.deepCopy();
        view.remove("password");
        return view;
    }

    private JsonObject authorize(Map<String, String> p) {
        JsonObject member = find("members", "phone", p.get("phone"));
        if (member == null) {
            return fail("该手机号未注册");
        }
        if (!member.get("password").getAsString().equals(p.get("password"))) {
            return fail("密码错误");
        }
        member.addProperty("access_token", UUID.randomUUID().toString());
        return ok(memberView(member));
    }

    private JsonObject memberInfo(Map<String, String> p) {
        JsonObject member = find("members", "uid", p.get("access_id"));
        return member == null ? fail("用户不存在") : ok(memberView(member));
    }
}
