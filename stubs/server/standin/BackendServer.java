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
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.StringJoiner;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {
    interface Endpoint {
        JsonObject answer(Map<String, String> params);
    }

    private final HttpServer server;
    private final JsonObject store;
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    /** Files sent in multipart requests, served back at /upload/{name}. */
    private final Path uploads = Files.createTempDirectory("standin-uploads");
    private int uploadCount;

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
        endpoints.put("/api/common/getAllLocationByHospitalId", p -> ok(filter("locations", "hospitalId", p.get("hospitalId"))));
        endpoints.put("/api/common/getAllBuildByLocationId", p -> ok(filter("buildings", "locationId", p.get("locationId"))));
        endpoints.put("/api/common/getAllFloorByBuildId", p -> ok(filter("floors", "buildId", p.get("buildId"))));
        endpoints.put("/api/common/getAllRoomByFloorId", p -> ok(filter("rooms", "floorId", p.get("floorId"))));
        endpoints.put("/api/common/getAllWardByRoomId", p -> ok(filter("beds", "roomId", p.get("roomId"))));
        endpoints.put("/api/member/service/getServiceType", p -> ok(store.getAsJsonArray("repairTypes")));
        endpoints.put("/api/member/getOpenStatus", this::openStatus);
        endpoints.put("/api/common/getIsViewGgbx", p -> ok(hospitalOf(p.get("access_id")).get("isViewGgbx")));
        endpoints.put("/api/member/service/getServiceManByType", this::serviceManByType);
        endpoints.put("/api/member/service/saveServiceDetail", this::saveServiceDetail);
        endpoints.put("/api/member/service/getAllServicePrice", this::allServicePrice);
        endpoints.put("/api/member/service/getServicePrice", p -> page(ordersOf(p, p.get("repairType")), p));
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
        byte[] request = exchange.getRequestBody().readAllBytes();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(request, type.substring(type.indexOf("boundary=") + 9), params);
        } else {
            parseForm(new String(request, StandardCharsets.UTF_8), params);
        }
        if (path.startsWith("/qrcode/")) {
            sendQrCode(exchange, path);
            return;
        }
        if (path.startsWith("/upload/")) {
            send(exchange, "image/jpeg", Files.readAllBytes(uploads.resolve(path.substring("/upload/".length()))));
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
        send(exchange, "image/png", png.toByteArray());
    }

    /** Text parts become parameters; each file part is kept in the uploads and named by its path there. */
    private void parseMultipart(byte[] body, String boundary, Map<String, String> params) throws IOException {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(part);
            if (split < 0 || !name.find()) {
                continue;
            }
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, split));
            byte[] value = part.substring(split + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            String text;
            if (file.find()) {
                text = "upload/" + (uploadCount++) + "_" + file.group(1);
                Files.write(uploads.resolve(text.substring("upload/".length())), value);
            } else {
                text = new String(value, StandardCharsets.UTF_8);
            }
            params.merge(name.group(1), text, (a, b) -> a + "," + b);
        }
    }

    private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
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
        String owner = "70".equals(member.get("role").getAsString()) ? "workerId" : "memberId";
        String[] states = {"3", "waitAccept", "4", "waitFix", "5", "waitCheck", "6", "finish"};
        JsonObject num = new JsonObject();
        for (int i = 0; i < states.length; i += 2) {
            num.addProperty(states[i + 1], 0);
        }
        num.addProperty("refuse", 0);
        for (JsonElement row : store.getAsJsonArray("services")) {
            JsonObject service = row.getAsJsonObject();
            if (service.getAsJsonArray("refusedBy").contains(new JsonPrimitive(p.get("uid")))) {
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

    /** A table of the store, for the tests to look into. */
    public JsonArray table(String name) {
        return store.getAsJsonArray(name);
    }

    private JsonObject hospitalOf(String memberId) {
        return find("hospitals", "uid", find("members", "uid", memberId).get("hospitalId").getAsString());
    }

    /** Which repair requests the member's hospital has paused ("1"). */
    private JsonObject openStatus(Map<String, String> p) {
        JsonObject hospital = hospitalOf(p.get("access_id"));
        JsonObject status = new JsonObject();
        status.add("isBxsq", hospital.get("isBxsq"));
        status.add("isRcbx", hospital.get("isRcbx"));
        return ok(status);
    }

    /** The workers of a repair type: those on duty, then those off duty. */
    private JsonObject serviceManByType(Map<String, String> p) {
        JsonArray onDuty = new JsonArray();
        JsonArray offDuty = new JsonArray();
        for (JsonElement worker : filter("members", "repairTypeId", p.get("repairType"))) {
            boolean working = "1".equals(worker.getAsJsonObject().get("isWork").getAsString());
            (working ? onDuty : offDuty).add(memberView(worker.getAsJsonObject()));
        }
        JsonArray both = new JsonArray();
        both.add(onDuty);
        both.add(offDuty);
        return ok(both);
    }

    /** The name of a place row, or null when none was picked. */
    private String placeName(String table, String uid) {
        JsonObject row = uid == null ? null : find(table, "uid", uid);
        return row == null ? null : row.get("name").getAsString();
    }

    /**
     * A new work order, waiting (待受理). The place form sends the requester's name and phone as area/address; the
     * device form sends neither, so the member's own are taken.
     */
    private JsonObject saveServiceDetail(Map<String, String> p) {
        JsonObject member = find("members", "uid", p.get("access_id"));
        JsonObject type = find("repairTypes", "uid", p.get("repairType"));
        if (member == null || type == null) {
            return fail(member == null ? "用户不存在" : "请选择报修类别");
        }
        JsonObject worker = find("members", "uid", p.getOrDefault("wxgId", ""));
        JsonArray services = store.getAsJsonArray("services");
        JsonObject order = new JsonObject();
        order.addProperty("uid", String.valueOf(services.size() + 1));
        order.addProperty("process", "3");
        order.addProperty("addTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
        order.add("memberId", member.get("uid"));
        order.addProperty("workerId", worker == null ? "" : worker.get("uid").getAsString());
        order.add("repairTypeId", type.get("uid"));
        order.add("repairType", type.get("name"));
        order.addProperty("name", p.getOrDefault("area", member.get("username").getAsString()));
        order.addProperty("phone", p.getOrDefault("address", member.get("phone").getAsString()));
        order.addProperty("repairPhone", worker == null ? "" : worker.get("phone").getAsString());
        StringJoiner address = new StringJoiner(" ");
        String[][] places = {{"buildings", "buildId"}, {"floors", "floorId"}, {"rooms", "roomId"}, {"beds", "wardId"}};
        for (String[] place : places) {
            String name = placeName(place[0], p.get(place[1]));
            if (name != null) {
                address.add(name);
            }
            order.addProperty(place[1], p.getOrDefault(place[1], ""));
        }
        order.addProperty("locationId", p.getOrDefault("locationId", ""));
        order.addProperty("address", address.toString());
        order.addProperty("deviceNum", p.getOrDefault("deviceNum", ""));
        order.addProperty("description", p.get("details"));
        JsonArray images = new JsonArray();
        for (String image : p.getOrDefault("imageFiles", "").split(",")) {
            if (!image.isEmpty()) {
                images.add(image);
            }
        }
        order.add("images", images);
        order.addProperty("fee", "0");
        order.addProperty("state", "0");
        order.addProperty("subType", p.get("subType"));
        order.addProperty("isComm", p.get("isComm"));
        order.add("refusedBy", new JsonArray());
        order.add("comments", new JsonArray());
        services.add(order);
        JsonObject answer = ok(null);
        answer.addProperty("msg", "报修成功");
        return answer;
    }

    /**
     * The member's work orders (as requester or worker) added between startDate and endDate (either may be left
     * out), of one repair type when given.
     */
    private JsonArray ordersOf(Map<String, String> p, String repairTypeId) {
        String from = p.getOrDefault("startDate", "");
        String to = p.getOrDefault("endDate", "");
        JsonArray orders = new JsonArray();
        for (JsonElement row : store.getAsJsonArray("services")) {
            JsonObject order = row.getAsJsonObject();
            String day = order.get("addTime").getAsString().substring(0, 10);
            if ((order.get("memberId").getAsString().equals(p.get("uid")) || order.get("workerId").getAsString().equals(p.get("uid")))
                    && (from.isEmpty() || day.compareTo(from) >= 0) && (to.isEmpty() || day.compareTo(to) <= 0)
                    && (repairTypeId == null || order.get("repairTypeId").getAsString().equals(repairTypeId))) {
                orders.add(order);
            }
        }
        return orders;
    }

    /** The costs of the member's orders in the dates, summed by repair type. */
    private JsonObject allServicePrice(Map<String, String> p) {
        Map<String, JsonObject> byType = new LinkedHashMap<>();
        for (JsonElement row : ordersOf(p, null)) {
            JsonObject order = row.getAsJsonObject();
            JsonObject cost = byType.computeIfAbsent(order.get("repairTypeId").getAsString(), id -> {
                JsonObject c = new JsonObject();
                c.addProperty("typeId", id);
                c.add("typeName", order.get("repairType"));
                c.addProperty("costMoney", "0.00");
                return c;
            });
            double sum = cost.get("costMoney").getAsDouble() + order.get("fee").getAsDouble();
            cost.addProperty("costMoney", String.format(Locale.ROOT, "%.2f", sum));
        }
        JsonArray result = new JsonArray();
        byType.values().forEach(result::add);
        return ok(result);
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
