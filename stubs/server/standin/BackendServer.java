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
import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class BackendServer {
    interface Endpoint {
        JsonObject answer(Map<String, String> params);
    }

    /** The device status codes the app sends for a department's list: 1 in use, 2 free. */
    private static final Map<String, String> STATUS = Map.of("1", "使用", "2", "空闲");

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
        endpoints.put("/api/member/facility/getUserLookDeviceTypeList", this::deviceTypeList);
        endpoints.put("/api/member/facility/getDeptDeviceNumberList", this::deptDeviceNumberList);
        endpoints.put("/api/member/facility/getAllDeptDeviceList", p -> page(select("devices", "roomId", p.get("roomId"),
                "deviceType", p.get("deviceType"), "deviceStatus", STATUS.get(p.get("deviceStatus"))), p));
        endpoints.put("/api/member/facility/getDeptDeviceNum", this::deptDeviceNum);
        endpoints.put("/api/member/facility/getDeptDeviceList", this::deptDeviceList);
        endpoints.put("/api/member/facility/changeDeviceStatus", this::changeDeviceStatus);
        endpoints.put("/api/member/facility/getfacilityInfo", this::facility);
        endpoints.put("/api/member/facility/getfacilityFirmInfo", this::facility);
        endpoints.put("/api/member/facility/getfacilityDetail", this::facility);
        endpoints.put("/api/member/facility/getfacilityCare", p -> page(select("deviceCares", "deviceNum", p.get("deviceNum")), p));
        endpoints.put("/api/member/facility/getfacilityAllocation", p -> ok(select("allocations", "deviceNum", p.get("deviceNum"))));
        endpoints.put("/api/member/facility/getfacilityScrap", this::facilityScrap);
        endpoints.put("/api/member/facility/saveDBInfo", this::saveDBInfo);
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
        for (JsonElement row : store.getAsJsonArray(table)) {
            if (row.getAsJsonObject().has(field) && row.getAsJsonObject().get(field).getAsString().equals(value)) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    /** The rows of the store's table that have all the given field values (pairs of field, value). */
    JsonArray select(String table, String... fieldValues) {
        JsonArray rows = new JsonArray();
        for (JsonElement row : store.getAsJsonArray(table)) {
            boolean match = true;
            for (int i = 0; i < fieldValues.length; i += 2) {
                JsonElement value = row.getAsJsonObject().get(fieldValues[i]);
                match &= value != null && value.getAsString().equals(fieldValues[i + 1]);
            }
            if (match) {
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

    /** The types of devices in the member's hospital, each with its number of devices. */
    private JsonObject deviceTypeList(Map<String, String> p) {
        JsonObject member = find("members", "uid", p.get("access_id"));
        if (member == null) {
            return fail("用户不存在");
        }
        JsonArray types = new JsonArray();
        for (JsonElement row : store.getAsJsonArray("deviceTypes")) {
            JsonObject type = row.getAsJsonObject().deepCopy();
            type.addProperty("deviceSum", select("devices", "deviceType", type.get("uid").getAsString(),
                    "hospitalId", member.get("hospitalId").getAsString()).size());
            types.add(type);
        }
        return page(types, p);
    }

    /** The departments that have devices of the type, each with their number. */
    private JsonObject deptDeviceNumberList(Map<String, String> p) {
        JsonArray rooms = new JsonArray();
        for (JsonElement row : store.getAsJsonArray("departments")) {
            String roomId = row.getAsJsonObject().get("uid").getAsString();
            int sum = select("devices", "roomId", roomId, "deviceType", p.get("deviceType")).size();
            if (sum > 0) {
                JsonObject room = new JsonObject();
                room.addProperty("roomId", roomId);
                room.addProperty("roomName", row.getAsJsonObject().get("roomName").getAsString());
                room.addProperty("deviceSum", sum);
                rooms.add(room);
            }
        }
        return page(rooms, p);
    }

    private JsonObject deptDeviceNum(Map<String, String> p) {
        JsonObject num = new JsonObject();
        for (String[] status : new String[][]{{"notUseNum", "空闲"}, {"useNum", "使用"}}) {
            num.addProperty(status[0], select("devices", "roomId", p.get("roomId"),
                    "deviceType", p.get("deviceType"), "deviceStatus", status[1]).size());
        }
        return ok(num);
    }

    /** The devices of the member's department. */
    private JsonObject deptDeviceList(Map<String, String> p) {
        JsonObject member = find("members", "uid", p.get("access_id"));
        if (member == null || !member.has("roomId")) {
            return fail("您不属于任何科室");
        }
        return page(select("devices", "roomId", member.get("roomId").getAsString()), p);
    }

    private JsonObject changeDeviceStatus(Map<String, String> p) {
        JsonObject device = find("devices", "uid", p.get("deviceId"));
        if (device == null) {
            return fail("设备不存在");
        }
        device.addProperty("deviceStatus", p.get("deviceStatus"));
        return ok(null);
    }

    /** The device of the hospital by its number, with its type's name and its department's name and place. */
    private JsonObject facility(Map<String, String> p) {
        JsonArray devices = select("devices", "deviceNum", p.get("deviceNum"), "hospitalId", p.get("hospitalId"));
        if (devices.isEmpty()) {
            return fail("设备不存在");
        }
        JsonObject device = devices.get(0).getAsJsonObject().deepCopy();
        device.add("deviceType", find("deviceTypes", "uid", device.get("deviceType").getAsString()).get("name"));
        JsonObject room = find("departments", "uid", device.get("roomId").getAsString());
        for (String field : new String[]{"roomName", "locationName", "buildName", "floorName"}) {
            device.add(field, room.get(field));
        }
        return ok(device);
    }

    private JsonObject facilityScrap(Map<String, String> p) {
        JsonArray scraps = select("scraps", "deviceNum", p.get("deviceNum"));
        return scraps.isEmpty() ? fail("该设备没有报废信息") : ok(scraps.get(0));
    }

    /** An allocation request: the device's present place and user as the old ones, the new user as asked. */
    private JsonObject saveDBInfo(Map<String, String> p) {
        JsonObject device = find("devices", "uid", p.get("deviceId"));
        JsonObject member = find("members", "uid", p.get("access_id"));
        if (device == null || member == null) {
            return fail("设备不存在");
        }
        JsonObject room = find("departments", "uid", device.get("roomId").getAsString());
        JsonObject record = new JsonObject();
        record.add("deviceNum", device.get("deviceNum"));
        for (String field : new String[]{"locationName", "buildName", "floorName", "roomName"}) {
            record.add("old" + field, room.get(field));
        }
        record.add("olduserName", device.get("userName"));
        record.add("olduserPhone", device.get("userPhone"));
        for (String field : new String[]{"userName", "userPhone", "allocationReason", "comm"}) {
            record.addProperty(field, p.get(field));
        }
        record.addProperty("allocationDate", LocalDate.now().toString());
        record.add("inputMan", member.get("username"));
        store.getAsJsonArray("allocations").add(record);
        JsonObject answer = ok(null);
        answer.addProperty("msg", "调拨申请已提交");
        return answer;
    }
}
