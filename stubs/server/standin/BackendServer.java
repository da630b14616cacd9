/*
 * Stand-in for the app's backend servers (www.app-backend.example and the other hosts the Pre classes post to),
 * which can't be had here. A small JDK HTTP server on 127.0.0.1: the app reaches it through the JVM's
 * http.proxyHost / http.proxyPort, so every URL in the code stays as written. Each endpoint answers from the
 * server's own store, seeded from store.json, and the request's parameters.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.client.j2se.MatrixToImageWriter;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Consumer;
import java.util.function.Predicate;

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
        endpoints.put("/api/member/getPageHomeList", p -> page(store.getAsJsonArray("homeList"), p));
        endpoints.put("/api/common/getUnReadNoticeNum", this::unreadNoticeNum);
        endpoints.put("/api/member/service/getServicNumber", this::servicNumber);
        endpoints.put("/api/member/saveWxgIsWork", this::saveWxgIsWork);
        endpoints.put("/api/common/logout", this::logout);
        endpoints.put("/api/common/getAllProvince", p -> ok(store.getAsJsonArray("provinces")));
        endpoints.put("/api/common/getCityByProvinceId", p -> ok(filter("cities", "provinceId", p.get("provinceId"))));
        endpoints.put("/api/common/getHospitalByCityId", p -> ok(filter("hospitals", "cityId", p.get("cityId"))));
        endpoints.put("/api/common/getAllDepartment", p -> ok(filter("departments", "hospitalId", p.get("hospitalId"))));
        endpoints.put("/api/member/getIdentifyingCode", this::identifyingCode);
        endpoints.put("/api/member/register", this::register);
        String service = "/api/member/service/";
        endpoints.put(service + "findServicList", this::servicList);
        endpoints.put(service + "findServicListZR", p -> page(services(s -> is(s, "workerId", p.get("uid"))), p));
        endpoints.put(service + "getUnAssessList", p -> page(services(at("2").and(s -> !refusedBy(s, p.get("uid")))), p));
        endpoints.put(service + "getServiceById", this::serviceById);
        endpoints.put(service + "getServicePriceDetail", this::servicePriceDetail);
        endpoints.put(service + "saveServicSL", p -> move(p, at("3"), s -> {
            s.addProperty("process", "4");
            s.addProperty("workerId", p.get("access_id"));
        }));
        endpoints.put(service + "saveLzxx", p -> move(p, at("4"), s -> {
            s.addProperty("process", "5");
            s.addProperty("state", "0");
        }));
        Predicate<JsonObject> feeSubmitted = at("5").and(s -> is(s, "state", "1"));
        endpoints.put(service + "saveSHServicePrice", p -> move(p, feeSubmitted, s -> s.addProperty("process", "6")));
        endpoints.put(service + "refuseLzxx", p -> move(p, feeSubmitted, s -> {
            s.addProperty("state", "0");
            s.addProperty("refuseReason", p.get("reason"));
        }));
        endpoints.put(service + "reviewUnAssess", p -> move(p, at("2"), s -> {
            s.addProperty("process", "3");
            s.addProperty("workerId", p.get("repairId"));
        }));
        endpoints.put(service + "refuseUnAssess", p -> move(p, at("2"), s -> refuse(s, p, "reason")));
        endpoints.put(service + "saveServicJJ", p -> move(p, at("3"), s -> {
            refuse(s, p, "comm");
            s.addProperty("workerId", p.getOrDefault("wxgId", ""));
        }));
        endpoints.put(service + "deleteRepairService", p -> move(p, at("23"), this::delete));
        endpoints.put(service + "deleteService", p -> move(p, at("23"), this::delete));
        endpoints.put(service + "saveComment", p -> move(p, s -> true, s -> s.getAsJsonArray("comments").add(comment(p))));
        endpoints.put(service + "saveEvaluate", p -> move(p, at("6").and(s -> !s.has("evaluate")), s -> {
            JsonObject evaluate = new JsonObject();
            for (String field : new String[]{"content", "wxzl", "xysd", "fwtd"}) {
                evaluate.addProperty(field, p.get(field));
            }
            s.add("evaluate", evaluate);
        }));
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
        if (path.startsWith("/qrcode/")) {
            sendQrCode(exchange, path);
            return;
        }
        Endpoint endpoint = endpoints.get(path);
        byte[] body = (endpoint == null ? "no such endpoint: " + path
                : new Gson().toJson(endpoint.answer(params))).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(endpoint == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The member's QR image (www.qrserver.example/qrcode/{uid}.png): a real QR code of the member's uid. */
    private void sendQrCode(HttpExchange exchange, String path) throws IOException {
        String uid = path.substring("/qrcode/".length()).replace(".png", "");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            MatrixToImageWriter.writeToStream(
                    new QRCodeWriter().encode("member:" + uid, BarcodeFormat.QR_CODE, 240, 240), "PNG", png);
        } catch (WriterException e) {
            throw new IOException(e);
        }
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, png.size());
        try (OutputStream out = exchange.getResponseBody()) {
            png.writeTo(out);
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
        JsonArray rows = filter(table, field, value);
        return rows.size() == 0 ? null : rows.get(0).getAsJsonObject();
    }

    /** The rows of the store's table whose field has the value. */
    JsonArray filter(String table, String field, String value) {
        JsonArray rows = new JsonArray();
        for (JsonElement row : store.getAsJsonArray(table)) {
            if (row.getAsJsonObject().has(field) && row.getAsJsonObject().get(field).getAsString().equals(value)) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** One page of a list, by the request's pageNumber (from 1) and pageSize. */
    static JsonObject page(JsonArray rows, Map<String, String> p) {
        int size = Integer.parseInt(p.get("pageSize"));
        int from = (Integer.parseInt(p.get("pageNumber")) - 1) * size;
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(from + size, rows.size()); i++) {
            page.add(rows.get(i));
        }
        return ok(page);
    }

    /** The work orders that pass the test. */
    JsonArray services(Predicate<JsonObject> keep) {
        JsonArray rows = new JsonArray();
        for (JsonElement row : store.getAsJsonArray("services")) {
            if (keep.test(row.getAsJsonObject())) {
                rows.add(row);
            }
        }
        return rows;
    }

    static boolean is(JsonObject row, String field, String value) {
        return row.get(field).getAsString().equals(value);
    }

    /** A work order whose process (2..6) is one of those given, e.g. "23". */
    static Predicate<JsonObject> at(String processes) {
        return s -> processes.contains(s.get("process").getAsString());
    }

    static boolean refusedBy(JsonObject service, String uid) {
        return service.getAsJsonArray("refusedBy").contains(new JsonPrimitive(uid));
    }

    /** Changes the work order (serviceId) if its state allows the move, else refuses it. */
    private JsonObject move(Map<String, String> p, Predicate<JsonObject> allowed, Consumer<JsonObject> change) {
        JsonObject service = find("services", "uid", p.get("serviceId"));
        if (service == null) {
            return fail("工单不存在");
        }
        if (!allowed.test(service)) {
            return fail("工单当前状态不能进行此操作");
        }
        change.accept(service);
        return ok(null);
    }

    /** The member (access_id) won't take the order: it leaves the member's hands, with the reason. */
    private static void refuse(JsonObject service, Map<String, String> p, String reason) {
        service.getAsJsonArray("refusedBy").add(p.get("access_id"));
        service.addProperty("refuseReason", p.get(reason));
    }

    private void delete(JsonObject service) {
        store.getAsJsonArray("services").remove(service);
    }

    private JsonObject comment(Map<String, String> p) {
        JsonObject comment = new JsonObject();
        comment.addProperty("name", find("members", "uid", p.get("access_id")).get("username").getAsString());
        comment.addProperty("content", p.get("content"));
        comment.addProperty("addTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
        return comment;
    }

    /** A worker's work orders by workerId, others' by memberId. */
    private static String owner(JsonObject member) {
        return "70".equals(member.get("role").getAsString()) ? "workerId" : "memberId";
    }

    /** The member's work orders of a process (all without one; 0: those the member refused), a page. */
    private JsonObject servicList(Map<String, String> p) {
        JsonObject member = find("members", "uid", p.get("uid"));
        if (member == null) {
            return fail("用户不存在");
        }
        String process = p.get("process");
        return page(services("0".equals(process) ? s -> refusedBy(s, p.get("uid"))
                : s -> is(s, owner(member), p.get("uid")) && (process == null || is(s, "process", process))), p);
    }

    /** The work order with a page of its comments. */
    private JsonObject serviceById(Map<String, String> p) {
        JsonObject service = find("services", "uid", p.get("serviceId"));
        if (service == null) {
            return fail("工单不存在");
        }
        JsonObject view = service.deepCopy();
        view.add("comments", page(service.getAsJsonArray("comments"), p).get("result"));
        return ok(view);
    }

    /** The work order's cost sheet: none until the worker has filled it in. */
    private JsonObject servicePriceDetail(Map<String, String> p) {
        JsonObject service = find("services", "uid", p.get("serviceId"));
        if (service == null) {
            return fail("工单不存在");
        }
        JsonArray sheets = new JsonArray();
        if (service.has("fea")) {
            sheets.add(service.get("fea"));
        }
        return ok(sheets);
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

    private JsonObject unreadNoticeNum(Map<String, String> p) {
        int unread = 0;
        for (JsonElement notice : store.getAsJsonArray("notices")) {
            if (!notice.getAsJsonObject().getAsJsonArray("readBy").contains(new JsonPrimitive(p.get("uid")))) {
                unread++;
            }
        }
        return ok(new JsonPrimitive(String.valueOf(unread)));
    }

    /** The member's work orders counted by state: a worker's by workerId, others' by memberId. */
    private JsonObject servicNumber(Map<String, String> p) {
        JsonObject member = find("members", "uid", p.get("uid"));
        if (member == null) {
            return fail("用户不存在");
        }
        String owner = owner(member);
        String[] states = {"3", "waitAccept", "4", "waitFix", "5", "waitCheck", "6", "finish"};
        JsonObject num = new JsonObject();
        for (int i = 0; i < states.length; i += 2) {
            num.addProperty(states[i + 1], 0);
        }
        num.addProperty("refuse", 0);
        for (JsonElement row : store.getAsJsonArray("services")) {
            JsonObject service = row.getAsJsonObject();
            if (refusedBy(service, p.get("uid"))) {
                num.addProperty("refuse", num.get("refuse").getAsInt() + 1);
            }
            for (int i = 0; i < states.length; i += 2) {
                if (service.get(owner).getAsString().equals(p.get("uid"))
                        && service.get("process").getAsString().equals(states[i])) {
                    num.addProperty(states[i + 1], num.get(states[i + 1]).getAsInt() + 1);
                }
            }
        }
        return ok(num);
    }

    private JsonObject saveWxgIsWork(Map<String, String> p) {
        JsonObject member = find("members", "uid", p.get("access_id"));
        if (member == null) {
            return fail("用户不存在");
        }
        member.addProperty("isWork", p.get("isWork"));
        JsonObject answer = ok(new JsonPrimitive(p.get("isWork")));
        answer.addProperty("msg", "1".equals(p.get("isWork")) ? "已上班" : "已下班");
        return answer;
    }

    private JsonObject logout(Map<String, String> p) {
        JsonObject member = find("members", "uid", p.get("access_id"));
        if (member == null) {
            return fail("用户不存在");
        }
        member.remove("access_token");
        return ok(null);
    }

    /** The code goes back to the app, which compares it itself. */
    private JsonObject identifyingCode(Map<String, String> p) {
        JsonObject code = new JsonObject();
        code.addProperty("code", String.format("%06d", new Random().nextInt(1000000)));
        return ok(code);
    }

    private JsonObject register(Map<String, String> p) {
        if (find("members", "phone", p.get("phone")) != null) {
            return fail("该手机号已注册");
        }
        JsonArray members = store.getAsJsonArray("members");
        String uid = String.valueOf(members.size() + 1);
        JsonObject member = new JsonObject();
        member.addProperty("uid", uid);
        for (String field : new String[]{"phone", "password", "provinceId", "cityId", "hospitalId", "roomId"}) {
            member.addProperty(field, p.get(field));
        }
        member.addProperty("username", p.get("realName"));
        member.addProperty("role", "10");
        member.addProperty("downLoad", "qrcode/" + uid + ".png");
        members.add(member);
        return ok(null);
    }
}
