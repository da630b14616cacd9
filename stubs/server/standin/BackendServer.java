/*
 * Stand-in for the app's backend servers (www.app-backend.example and the other hosts the Pre classes post to),
 * which can't be had here. A small JDK HTTP server on 127.0.0.1: the app reaches it through the JVM's
 * http.proxyHost / http.proxyPort and https.proxyHost / https.proxyPort, so every URL in the code stays as written.
 * The API answers over HTTPS only: the https proxy ends the TLS of each CONNECT tunnel with a certificate for the
 * API hosts, made by the JDK's keytool; plain HTTP serves only files. Each endpoint answers from the server's own
 * store, seeded from store.json, and the request's parameters.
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
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.StringJoiner;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.function.Consumer;
import java.util.function.Predicate;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

/**
 * Every request lands in handle(), which collapses repeated slashes and gathers query, form or
 * multipart parameters into one map, joining repeated multipart names with commas. It then serves
 * QR images, uploaded files or an endpoint's JSON; an endpoint answers 403 unless the request URI
 * carries the https scheme that the tunnel's rewritten request line gives. Endpoints read and
 * change the JsonObject loaded from store.json, in memory only, and reply through ok() or fail().
 * Work-order moves go through move(), which applies them only when the order's process passes its
 * test. Setting down drops only tunnel connections, so plain files still load.
 */
public class BackendServer {
    interface Endpoint {
        JsonObject answer(Map<String, String> params);
    }

    /** The device status codes the app sends for a department's list: 1 in use, 2 free. */
    private static final Map<String, String> STATUS = Map.of("1", "使用", "2", "空闲");

    private static final char[] KEY_PASSWORD = "standin".toCharArray();
    private static SSLContext tls;

    private final HttpServer server;
    /** While set, the API can't be reached: each connection is dropped, as on a lost network. */
    public volatile boolean down;
    /** Where the app's https.proxyHost points: each CONNECT becomes a tunnel whose TLS ends here. */
    private final ServerSocket tunnel = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
    private final JsonObject store;
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    /** Files sent in multipart requests, served back at /upload/{name}. */
    private final Path uploads = Files.createTempDirectory("standin-uploads");
    private int uploadCount;
    private int commentCount;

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
        endpoints.put("/api/member/facility/getfacilityAllocation", p -> page(select("allocations", "deviceNum", p.get("deviceNum")), p));
        endpoints.put("/api/member/facility/getfacilityScrap", this::facilityScrap);
        endpoints.put("/api/member/facility/saveDBInfo", this::saveDBInfo);
        endpoints.put("/api/member/storage/findStorageList", p -> ok(store.getAsJsonArray("storages")));
        endpoints.put("/api/common/getMaterialType", p -> ok(store.getAsJsonArray("materialTypes")));
        endpoints.put("/api/member/storage/findAllMaterialList", this::allMaterialList);
        endpoints.put("/api/member/service/findServiceCommentList", this::myComments);
        endpoints.put("/api/member/service/deleteServiceComment", this::deleteComment);
        endpoints.put("/api/member/service/getServicBySelf", p -> page(services(s -> is(s, "memberId", p.get("uid"))
                && (p.get("process") == null || is(s, "process", p.get("process")))), p));
        endpoints.put("/api/member/service/getAllServiceData", p -> ok(select("serviceDocs", "dataNum", p.get("dataNum"))));
        endpoints.put("/api/member/service/saveServiceInspect", p -> add("inspects", p, "access_id", "address", "lookDeal", "time", "man", "sfRepair", "deviceNum"));
        endpoints.put("/api/member/service/getAllServiceInspect", p -> page(select("inspects", "access_id", p.get("uid")), p));
        endpoints.put("/api/member/service/getServiceInspectItem", p -> ok(store.getAsJsonArray("inspectItems")));
        endpoints.put("/api/member/storage/saveStorageApply", this::saveStorageApply);
        endpoints.put("/api/member/storage/saveStorageGet", this::saveStorageGet);
        endpoints.put("/api/member/storage/findStorageApplyList", p -> page(select("storageApplies", "uid", p.get("uid")), p));
        endpoints.put("/api/member/storage/findStorageGetList", p -> page(select("storageGets", "uid", p.get("uid")), p));
        endpoints.put("/api/member/storage/findMaterialList", this::materialNames);
        endpoints.put("/api/member/storage/getStocklistDetail", this::stockDetail);
        endpoints.put("/api/common/getAllProvince", p -> ok(store.getAsJsonArray("provinces")));
        endpoints.put("/api/common/getCityByProvinceId", p -> ok(select("cities", "provinceId", p.get("provinceId"))));
        endpoints.put("/api/common/getHospitalByCityId", p -> ok(select("hospitals", "cityId", p.get("cityId"))));
        endpoints.put("/api/common/getAllDepartment", p -> ok(select("departments", "hospitalId", p.get("hospitalId"))));
        endpoints.put("/api/member/getIdentifyingCode", this::identifyingCode);
        endpoints.put("/api/member/register", this::register);
        endpoints.put("/api/member/saveFeedback", p -> add("feedbacks", p, "access_id", "content", "phone"));
        endpoints.put("/api/member/resetPwd", this::resetPwd);
        endpoints.put("/api/member/uploadHeadImage", this::uploadHeadImage);
        endpoints.put("/api/common/refreshChannelId", this::refreshChannelId);
        endpoints.put("/api/common/getALLNoticeList", this::noticeList);
        endpoints.put("/api/member/saveKeep", this::saveKeep);
        endpoints.put("/api/member/findKeepList", this::keepList);
        endpoints.put("/api/member/weomaster/getWeomaster", p -> meters(p, null));
        endpoints.put("/api/member/weomaster/getElectric", p -> meters(p, "electric"));
        endpoints.put("/api/member/weomaster/getOxygen", p -> meters(p, "oxygen"));
        endpoints.put("/api/card/getMyBalanceList", this::myBalanceList);
        endpoints.put("/api/card/getMyWalletInfo", this::myWalletInfo);
        endpoints.put("/api/card/addCard", this::addCard);
        endpoints.put("/api/card/changeCardStatus", this::changeCardStatus);
        endpoints.put("/api/card/scanReceiptQrCode", this::scanReceiptQrCode);
        endpoints.put("/api/card/transferMoney", this::transferMoney);
        endpoints.put("/api/card/getDangKouCostInfo", this::dangKouCostInfo);
        endpoints.put("/api/card/getMyTurnoverInfo", this::myTurnoverInfo);
        endpoints.put("/api/card/getMyTurnoverDetailList", this::myTurnoverDetailList);
        String service = "/api/member/service/";
        endpoints.put(service + "findServicList", this::servicList);
        endpoints.put(service + "findServicListZR", this::servicListZR);
        endpoints.put(service + "getUnAssessList", p -> page(services(at("2").and(s -> !refusedBy(s, p.get("uid")))), p));
        endpoints.put(service + "getServiceById", this::serviceById);
        endpoints.put(service + "getServicePriceDetail", this::servicePriceDetail);
        endpoints.put(service + "saveServicSL", p -> move(p, at("3"), s -> {
            s.addProperty("process", "4");
            assign(s, p.get("access_id"));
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
            assign(s, p.get("repairId"));
            JsonObject type = find("repairTypes", "uid", p.getOrDefault("repairType", ""));
            if (type != null) {
                s.add("repairTypeId", type.get("uid"));
                s.add("repairType", type.get("name"));
            }
        }));
        endpoints.put(service + "refuseUnAssess", p -> move(p, at("2"), s -> refuse(s, p, "reason")));
        endpoints.put(service + "saveServicJJ", p -> move(p, at("3"), s -> {
            refuse(s, p, "comm");
            s.add("refuseImages", files(p));
            assign(s, p.getOrDefault("wxgId", ""));
        }));
        endpoints.put(service + "saveServicFea", this::saveServicFea);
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
        endpoints.put("/api/common/getAllLocationByHospitalId", p -> ok(select("locations", "hospitalId", p.get("hospitalId"))));
        endpoints.put("/api/common/getAllBuildByLocationId", p -> ok(select("buildings", "locationId", p.get("locationId"))));
        endpoints.put("/api/common/getAllFloorByBuildId", p -> ok(select("floors", "buildId", p.get("buildId"))));
        endpoints.put("/api/common/getAllRoomByFloorId", p -> ok(select("rooms", "floorId", p.get("floorId"))));
        endpoints.put("/api/common/getAllWardByRoomId", p -> ok(select("beds", "roomId", p.get("roomId"))));
        endpoints.put("/api/member/service/getServiceType", p -> ok(store.getAsJsonArray("repairTypes")));
        endpoints.put("/api/member/getOpenStatus", this::openStatus);
        endpoints.put("/api/common/getIsViewGgbx", p -> ok(hospitalOf(p.get("access_id")).get("isViewGgbx")));
        endpoints.put("/api/member/service/getServiceManByType", this::serviceManByType);
        endpoints.put("/api/member/service/saveServiceDetail", this::saveServiceDetail);
        endpoints.put("/api/member/service/getAllServicePrice", this::allServicePrice);
        endpoints.put("/api/member/service/getServicePrice", p -> page(ordersOf(p, p.get("repairType")), p));
    }

    /** Starts the server and points this JVM's http and https connections at it. */
    public BackendServer start() {
        server.start();
        Thread accept = new Thread(() -> {
            while (!tunnel.isClosed()) {
                try {
                    Socket client = tunnel.accept();
                    new Thread(() -> connect(client)).start();
                } catch (IOException e) {
                    return;
                }
            }
        });
        accept.setDaemon(true);
        accept.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(tunnel.getLocalPort()));
        return this;
    }

    public void stop() {
        server.stop(0);
        try {
            tunnel.close();
        } catch (IOException ignored) {
            // already closed
        }
    }

    /** A key and a certificate for the API hosts, made once by the JDK's keytool. */
    private static synchronized SSLContext tls() throws IOException {
        if (tls == null) {
            Path keys = Files.createTempDirectory("standin-tls").resolve("keys.p12");
            try {
                Process keytool = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "keytool").toString(),
                        "-genkeypair", "-keyalg", "EC", "-alias", "standin", "-dname", "CN=standin", "-validity", "3650",
                        "-ext", "SAN=dns:www.app-backend.example,dns:www.repair-service.example,"
                                + "dns:www.service-desk.example,dns:www.repairdesk.example",
                        "-storetype", "PKCS12", "-keystore", keys.toString(), "-storepass", new String(KEY_PASSWORD))
                        .redirectErrorStream(true).start();
                String output = new String(keytool.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
                if (keytool.waitFor() != 0) {
                    throw new IOException("keytool: " + output);
                }
                KeyStore store = KeyStore.getInstance("PKCS12");
                try (InputStream in = Files.newInputStream(keys)) {
                    store.load(in, KEY_PASSWORD);
                }
                KeyManagerFactory keyManagers = KeyManagerFactory.getInstance("SunX509");
                keyManagers.init(store, KEY_PASSWORD);
                tls = SSLContext.getInstance("TLS");
                tls.init(keyManagers.getKeyManagers(), null, null);
            } catch (GeneralSecurityException | InterruptedException e) {
                throw new IOException(e);
            }
        }
        return tls;
    }

    /**
     * Answers a CONNECT request, ends its TLS and hands the request inside on to the server by its absolute https
     * URL, as the http proxy gets them; one request a connection, which both sides are told.
     */
    private void connect(Socket client) {
        try (Socket accepted = client; Socket backend = new Socket(InetAddress.getLoopbackAddress(), server.getAddress().getPort())) {
            if (down) {
                return;
            }
            String host = head(client.getInputStream()).split(" ")[1].split(":")[0];
            client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            SSLSocket tls = (SSLSocket) tls().getSocketFactory().createSocket(client, host, client.getPort(), false);
            tls.setUseClientMode(false);
            String request = head(tls.getInputStream()).replaceFirst(" /", " https://" + host + "/");
            backend.getOutputStream().write(close(request).getBytes(StandardCharsets.ISO_8859_1));
            Thread body = new Thread(() -> {
                try {
                    tls.getInputStream().transferTo(backend.getOutputStream());
                } catch (IOException ignored) {
                    // either side closed
                }
            });
            body.setDaemon(true);
            body.start();
            tls.getOutputStream().write(close(head(backend.getInputStream())).getBytes(StandardCharsets.ISO_8859_1));
            backend.getInputStream().transferTo(tls.getOutputStream());
            tls.close();
        } catch (IOException ignored) {
            // either side closed
        }
    }

    /** The message head with "Connection: close" in place of its own. */
    private static String close(String head) {
        return head.replaceAll("(?i)\r\nConnection:[^\r]*", "").replaceFirst("\r\n", "\r\nConnection: close\r\n");
    }

    /** A message's head, up to and with its empty line. */
    private static String head(InputStream in) throws IOException {
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        while (!head.toString(StandardCharsets.ISO_8859_1).endsWith("\r\n\r\n")) {
            int b = in.read();
            if (b < 0) {
                throw new IOException("closed");
            }
            head.write(b);
        }
        return head.toString(StandardCharsets.ISO_8859_1);
    }

    private void handle(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        String path = uri.getPath().replaceAll("/+", "/");
        Map<String, String> params = new HashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        byte[] request = exchange.getRequestBody().readAllBytes();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(request, type.substring(type.indexOf("boundary=") + 9),
                    "http://" + exchange.getRequestHeaders().getFirst("Host") + "/", params);
        } else {
            parseForm(new String(request, StandardCharsets.UTF_8), params);
        }
        if (path.startsWith("/qrcode/")) {
            sendQrCode(exchange, "member:" + path.substring("/qrcode/".length()).replace(".png", ""));
            return;
        }
        if (path.startsWith("/docs/")) {
            // a stored document's picture, or no such file
            if (find("serviceDocs", "path", path.substring(1)) == null) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
            } else {
                sendQrCode(exchange, "doc:" + path);
            }
            return;
        }
        if (path.startsWith("/upload/")) {
            send(exchange, 200, "image/jpeg", Files.readAllBytes(uploads.resolve(path.substring("/upload/".length()))));
            return;
        }
        Endpoint endpoint = endpoints.get(path);
        if (endpoint != null && !"https".equals(uri.getScheme())) {
            send(exchange, 403, "text/plain;charset=utf-8", "the API answers over https only".getBytes(StandardCharsets.UTF_8));
            return;
        }
        byte[] body = (endpoint == null ? "no such endpoint: " + path
                : new Gson().toJson(endpoint.answer(params))).getBytes(StandardCharsets.UTF_8);
        send(exchange, endpoint == null ? 404 : 200, "application/json;charset=utf-8", body);
    }

    /** A real QR image of the content: a member's (www.qrserver.example/qrcode/{uid}.png) or a repair document's picture. */
    private void sendQrCode(HttpExchange exchange, String content) throws IOException {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            MatrixToImageWriter.writeToStream(
                    new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 240, 240), "PNG", png);
        } catch (WriterException e) {
            throw new IOException(e);
        }
        send(exchange, 200, "image/png", png.toByteArray());
    }

    /** Text parts become parameters; each file part is kept in the uploads and named by its URL on the host (site). */
    private void parseMultipart(byte[] body, String boundary, String site, Map<String, String> params) throws IOException {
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
                String stored = (uploadCount++) + "_" + file.group(1);
                Files.write(uploads.resolve(stored), value);
                text = site + "upload/" + stored;
            } else {
                text = new String(value, StandardCharsets.UTF_8);
            }
            params.merge(name.group(1), text, (a, b) -> a + "," + b);
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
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
    public JsonObject find(String table, String field, String value) {
        JsonArray rows = select(table, field, value);
        return rows.size() == 0 ? null : rows.get(0).getAsJsonObject();
    }

    /** The rows of the store's table that have all the given field values (pairs of field, value). */
    public JsonArray select(String table, String... fieldValues) {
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

    /** All rows of the store's table whose field has the value, the last stored (newest) first. */
    List<JsonObject> newestFirst(String table, String field, String value) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : select(table, field, value)) {
            rows.add(0, row.getAsJsonObject());
        }
        return rows;
    }

    /** One page of a list, by the request's pageNumber (from 1) and pageSize. */
    static JsonObject page(JsonArray rows, Map<String, String> p) {
        return ok(pageOf(rows, p));
    }

    static JsonArray pageOf(JsonArray rows, Map<String, String> p) {
        int size = Integer.parseInt(p.get("pageSize"));
        int from = (Integer.parseInt(p.get("pageNumber")) - 1) * size;
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(from + size, rows.size()); i++) {
            page.add(rows.get(i));
        }
        return page;
    }

    private static String money(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String now(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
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

    /** The order goes to the worker (to none for no such member); the requester sees the worker's phone. */
    private void assign(JsonObject service, String workerId) {
        JsonObject worker = find("members", "uid", workerId);
        service.addProperty("workerId", worker == null ? "" : workerId);
        service.addProperty("repairPhone", worker == null ? "" : worker.get("phone").getAsString());
    }

    /**
     * The worker's cost sheet, in place of a refused one: the order waits for the requester's check. The storages'
     * materials it names leave their stock (those of the sheet it replaces go back); typed ones (storage "0") take none.
     */
    private JsonObject saveServicFea(Map<String, String> p) {
        JsonObject service = find("services", "uid", p.get("serviceId"));
        if (service == null || !at("45").test(service) || !is(service, "state", "0")) {
            return fail(service == null ? "工单不存在" : "工单当前状态不能进行此操作");
        }
        JsonArray materials = JsonParser.parseString(p.get("materialInfo")).getAsJsonArray();
        Map<JsonObject, Integer> taken = new IdentityHashMap<>();
        count(taken, materials, 1);
        if (service.has("fea")) {
            count(taken, service.getAsJsonObject("fea").getAsJsonArray("materialList"), -1);
        }
        for (Map.Entry<JsonObject, Integer> row : taken.entrySet()) {
            if (row.getKey().get("stock").getAsInt() < row.getValue()) {
                return fail(row.getKey().get("materialName").getAsString() + "库存不足");
            }
        }
        taken.forEach((row, number) -> row.addProperty("stock", String.valueOf(row.get("stock").getAsInt() - number)));
        JsonObject fea = new JsonObject();
        fea.add("uid", service.get("uid"));
        for (String field : new String[]{"itemName", "hourPrice", "manHour", "otherCharge", "totalPrice", "comm"}) {
            fea.addProperty(field, p.get(field));
        }
        fea.addProperty("dataName", "0");
        fea.addProperty("dataNameA", "0");
        fea.add("materialList", materials);
        fea.add("serviceMan", find("members", "uid", p.get("access_id")).get("username"));
        fea.add("imgs", files(p));
        service.add("fea", fea);
        service.addProperty("fee", p.get("totalPrice"));
        service.addProperty("process", "5");
        service.addProperty("state", "1");
        return ok(null);
    }

    /** Adds each material's number (times sign) to the storage row it is taken from. */
    private void count(Map<JsonObject, Integer> taken, JsonArray materials, int sign) {
        for (JsonElement element : materials) {
            JsonObject material = element.getAsJsonObject();
            JsonArray rows = select("materials", "uid", material.get("materialId").getAsString(),
                    "storageId", material.get("storageId").getAsString());
            if (!rows.isEmpty()) {
                taken.merge(rows.get(0).getAsJsonObject(), sign * material.get("number").getAsInt(), Integer::sum);
            }
        }
    }

    /** The files of the request (its imageFiles), by their URLs. */
    private static JsonArray files(Map<String, String> p) {
        JsonArray files = new JsonArray();
        for (String file : p.getOrDefault("imageFiles", "").split(",")) {
            if (!file.isEmpty()) {
                files.add(file);
            }
        }
        return files;
    }

    private void delete(JsonObject service) {
        store.getAsJsonArray("services").remove(service);
    }

    private JsonObject comment(Map<String, String> p) {
        JsonObject comment = new JsonObject();
        comment.addProperty("uid", String.valueOf(++commentCount));
        comment.addProperty("memberId", p.get("access_id"));
        comment.addProperty("serviceId", p.get("serviceId"));
        comment.addProperty("name", find("members", "uid", p.get("access_id")).get("username").getAsString());
        comment.addProperty("content", p.get("content"));
        comment.addProperty("addTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
        return comment;
    }

    /** A worker's work orders by workerId, others' by memberId. */
    private static String owner(JsonObject member) {
        return "70".equals(member.get("role").getAsString()) ? "workerId" : "memberId";
    }

    /** A worker's orders he is responsible for; any other member's, the orders of the members of his department. */
    private JsonObject servicListZR(Map<String, String> p) {
        JsonObject member = find("members", "uid", p.get("uid"));
        if (member == null) {
            return fail("用户不存在");
        }
        if ("workerId".equals(owner(member))) {
            return page(services(s -> is(s, "workerId", p.get("uid"))), p);
        }
        List<String> department = new ArrayList<>();
        if (member.has("roomId")) {
            for (JsonElement colleague : select("members", "roomId", member.get("roomId").getAsString())) {
                department.add(colleague.getAsJsonObject().get("uid").getAsString());
            }
        }
        return page(services(s -> department.contains(s.get("memberId").getAsString())), p);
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
    /** The code goes to the phone by SMS (kept in the store's "sms" table) and, as the app expects, in the answer. */
    private JsonObject identifyingCode(Map<String, String> p) {
        JsonObject code = new JsonObject();
        code.addProperty("code", String.format("%06d", new Random().nextInt(1000000)));
        p.put("code", code.get("code").getAsString());
        add("sms", p, "phone", "code");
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

    /** The workers of a repair type but the member who asks (uid): those on duty, then those off duty. */
    private JsonObject serviceManByType(Map<String, String> p) {
        JsonArray onDuty = new JsonArray();
        JsonArray offDuty = new JsonArray();
        for (JsonElement worker : select("members", "repairTypeId", p.get("repairType"))) {
            if (is(worker.getAsJsonObject(), "uid", p.get("uid"))) {
                continue;
            }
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
     * A new work order: with a worker (wxgId) it waits for him (待受理), without one for appraisal (待评估). Its uid is
     * one above the highest. The place form sends the requester's name and phone as area/address; the device form
     * sends neither, so the member's own are taken.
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
        int uid = 0;
        for (JsonElement row : services) {
            uid = Math.max(uid, row.getAsJsonObject().get("uid").getAsInt());
        }
        order.addProperty("uid", String.valueOf(uid + 1));
        order.addProperty("process", worker == null ? "2" : "3");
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
        order.add("images", files(p));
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

    /** Stores a row of the request's fields in the table. */
    private JsonObject add(String table, Map<String, String> p, String... fields) {
        JsonObject row = new JsonObject();
        for (String field : fields) {
            row.addProperty(field, p.get(field));
        }
        if (!store.has(table)) {
            store.add(table, new JsonArray());
        }
        store.getAsJsonArray(table).add(row);
        return ok(null);
    }

    /** With oldPassword only if it is the stored one; without it (a forgotten password) as it comes. */
    private JsonObject resetPwd(Map<String, String> p) {
        JsonObject member = find("members", "phone", p.get("phone"));
        if (member == null) {
            return fail("该手机号未注册");
        }
        if (p.containsKey("oldPassword") && !member.get("password").getAsString().equals(p.get("oldPassword"))) {
            return fail("原密码错误");
        }
        member.addProperty("password", p.get("password"));
        return ok(null);
    }

    private JsonObject uploadHeadImage(Map<String, String> p) {
        JsonObject member = find("members", "uid", p.get("uid"));
        if (member == null || p.get("uploadFile") == null) {
            return fail("上传失败");
        }
        member.addProperty("headImage", p.get("uploadFile"));
        return ok(null);
    }

    private JsonObject refreshChannelId(Map<String, String> p) {
        JsonObject member = find("members", "uid", p.get("access_id"));
        if (member == null) {
            return fail("用户不存在");
        }
        member.addProperty("channelId", p.get("channel_id"));
        return ok(new JsonPrimitive(p.get("channel_id")));
    }

    /** The notices listed are read by the member from then on. */
    private JsonObject noticeList(Map<String, String> p) {
        JsonObject page = page(store.getAsJsonArray("notices"), p);
        for (JsonElement notice : page.getAsJsonArray("result")) {
            JsonArray readBy = notice.getAsJsonObject().getAsJsonArray("readBy");
            if (!readBy.contains(new JsonPrimitive(p.get("uid")))) {
                readBy.add(p.get("uid"));
            }
        }
        return page;
    }

    /** Keeps the item for the member, or lets it go if it was kept. */
    private JsonObject saveKeep(Map<String, String> p) {
        JsonArray keeps = store.getAsJsonArray("keeps");
        for (JsonElement keep : keeps) {
            JsonObject row = keep.getAsJsonObject();
            if (row.get("uid").getAsString().equals(p.get("access_id"))
                    && row.get("itemId").getAsString().equals(p.get("itemId"))) {
                keeps.remove(keep);
                JsonObject answer = ok(null);
                answer.addProperty("msg", "已取消收藏");
                return answer;
            }
        }
        JsonObject row = new JsonObject();
        row.addProperty("uid", p.get("access_id"));
        row.addProperty("itemId", p.get("itemId"));
        row.addProperty("type", p.get("type"));
        keeps.add(row);
        JsonObject answer = ok(null);
        answer.addProperty("msg", "收藏成功");
        return answer;
    }

    private JsonObject keepList(Map<String, String> p) {
        JsonArray kept = new JsonArray();
        for (JsonElement keep : select("keeps", "uid", p.get("uid"))) {
            kept.add(find("notices", "uid", keep.getAsJsonObject().get("itemId").getAsString()));
        }
        return page(kept, p);
    }

    /** The readings of the place's meters, of one kind or (kind null) all. */
    private JsonObject meters(Map<String, String> p, String kind) {
        JsonArray readings = new JsonArray();
        for (JsonElement row : store.getAsJsonArray("meters")) {
            JsonObject meter = row.getAsJsonObject();
            boolean here = true;
            for (String place : new String[]{"locationId", "buildId", "floorId", "roomId"}) {
                here &= meter.get(place).getAsString().equals(p.get(place));
            }
            if (here && (kind == null || kind.equals(meter.get("kind").getAsString()))) {
                readings.add(meter);
            }
        }
        return ok(readings);
    }

    /** A member's balance: the sum of all the member's wallet entries. */
    private BigDecimal balance(String uid) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject entry : newestFirst("wallet", "memberId", uid)) {
            sum = sum.add(entry.get("price").getAsBigDecimal());
        }
        return sum;
    }

    /** The member's entries of a month (rq yyyyMM, this month if none), paged, with the month's cost and income. */
    private JsonObject myBalanceList(Map<String, String> p) {
        String rq = p.getOrDefault("rq", "");
        String month = rq.isEmpty() ? now("yyyy-MM") : rq.substring(0, 4) + "-" + rq.substring(4);
        JsonArray rows = new JsonArray();
        BigDecimal cost = BigDecimal.ZERO;
        BigDecimal income = BigDecimal.ZERO;
        for (JsonObject entry : newestFirst("wallet", "memberId", p.get("access_id"))) {
            if (entry.get("addTime").getAsString().startsWith(month)) {
                rows.add(entry);
                BigDecimal price = entry.get("price").getAsBigDecimal();
                cost = price.signum() < 0 ? cost.subtract(price) : cost;
                income = price.signum() > 0 ? income.add(price) : income;
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("balanceMoney", money(balance(p.get("access_id"))));
        result.addProperty("costMoney", money(cost));
        result.addProperty("incomeMoney", money(income));
        result.add("balanceList", pageOf(rows, p));
        return ok(result);
    }

    /** A receipt QR code is a member's QR code ("member:{uid}", as /qrcode/ draws it): that member is the payee. */
    private JsonObject scanReceiptQrCode(Map<String, String> p) {
        String content = p.getOrDefault("content", "");
        JsonObject payee = content.startsWith("member:") ? find("members", "uid", content.substring(7)) : null;
        if (payee == null) {
            return fail("无效的收款码");
        }
        JsonObject result = new JsonObject();
        result.add("userId", payee.get("uid"));
        result.add("username", payee.get("username"));
        return ok(result);
    }

    private void addEntry(String uid, String content, BigDecimal price) {
        JsonObject entry = new JsonObject();
        entry.addProperty("uid", String.valueOf(store.getAsJsonArray("wallet").size() + 1));
        entry.addProperty("memberId", uid);
        entry.addProperty("content", content);
        entry.addProperty("addTime", now("yyyy-MM-dd HH:mm"));
        entry.addProperty("price", money(price));
        entry.addProperty("flag", "1");
        entry.addProperty("tradeNo", "ZZ" + now("yyyyMMddHHmmss") + uid);
        store.getAsJsonArray("wallet").add(entry);
    }

    /** Moves the money from the payer's wallet to the payee's: an entry in each. */
    private JsonObject transferMoney(Map<String, String> p) {
        JsonObject payer = find("members", "uid", p.get("access_id"));
        JsonObject payee = find("members", "uid", p.get("userId"));
        if (payer == null || payee == null) {
            return fail("用户不存在");
        }
        BigDecimal money;
        try {
            money = new BigDecimal(p.get("money"));
        } catch (NumberFormatException e) {
            return fail("请输入正确的金额");
        }
        if (money.signum() <= 0) {
            return fail("请输入正确的金额");
        }
        if (money.compareTo(balance(p.get("access_id"))) > 0) {
            return fail("余额不足");
        }
        addEntry(p.get("access_id"), "转账给" + payee.get("username").getAsString(), money.negate());
        addEntry(p.get("userId"), "收到" + payer.get("username").getAsString() + "的转账", money);
        JsonObject answer = ok(null);
        answer.addProperty("msg", "转账成功");
        return answer;
    }

    /** A stall order the member paid. */
    private JsonObject dangKouCostInfo(Map<String, String> p) {
        JsonObject order = find("dangkou", "orderId", p.get("orderId"));
        if (order == null || !order.get("memberId").getAsString().equals(p.get("access_id"))) {
            return fail("订单不存在");
        }
        return ok(order);
    }

    /** The member's stall's orders summed by today, this week (from Monday), month, year and in all. */
    private JsonObject myTurnoverInfo(Map<String, String> p) {
        JsonObject stall = find("stalls", "memberId", p.get("access_id"));
        if (stall == null) {
            return fail("您还没有档口");
        }
        String today = now("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        c.setFirstDayOfWeek(Calendar.MONDAY);
        c.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        String monday = new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
        String[] names = {"todayMoney", "weekMoney", "monthMoney", "yearMoney", "totalMoney"};
        BigDecimal[] sums = {BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO};
        for (JsonObject order : newestFirst("dangkou", "stallId", stall.get("uid").getAsString())) {
            String day = order.get("addTime").getAsString().substring(0, 10);
            boolean[] in = {day.equals(today), day.compareTo(monday) >= 0 && day.compareTo(today) <= 0,
                    day.startsWith(today.substring(0, 7)), day.startsWith(today.substring(0, 4)), true};
            for (int i = 0; i < sums.length; i++) {
                sums[i] = in[i] ? sums[i].add(order.get("price").getAsBigDecimal()) : sums[i];
            }
        }
        JsonObject result = new JsonObject();
        result.add("realName", stall.get("realName"));
        for (int i = 0; i < names.length; i++) {
            result.addProperty(names[i], money(sums[i]));
        }
        return ok(result);
    }

    /** The member's stall's orders between startTime and endTime (yyyy-MM-dd, either may be empty), paged. */
    private JsonObject myTurnoverDetailList(Map<String, String> p) {
        JsonObject stall = find("stalls", "memberId", p.get("access_id"));
        if (stall == null) {
            return fail("您还没有档口");
        }
        String start = p.getOrDefault("startTime", "");
        String end = p.getOrDefault("endTime", "");
        JsonArray rows = new JsonArray();
        for (JsonObject order : newestFirst("dangkou", "stallId", stall.get("uid").getAsString())) {
            String day = order.get("addTime").getAsString().substring(0, 10);
            if ((start.isEmpty() || day.compareTo(start) >= 0) && (end.isEmpty() || day.compareTo(end) <= 0)) {
                JsonObject row = new JsonObject();
                row.add("content", order.get("remarks"));
                row.add("addTime", order.get("addTime"));
                row.add("totalFee", order.get("price"));
                rows.add(row);
            }
        }
        return page(rows, p);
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

    /** A storage's materials of a type whose name holds the key. */
    private JsonObject allMaterialList(Map<String, String> p) {
        JsonArray found = new JsonArray();
        for (JsonElement row : select("materials", "storageId", p.get("storageId"), "materialType", p.get("materialType"))) {
            if (row.getAsJsonObject().get("materialName").getAsString().contains(p.getOrDefault("materialName", ""))) {
                found.add(row);
            }
        }
        return ok(found);
    }

    private JsonObject myWalletInfo(Map<String, String> p) {
        JsonObject wallet = new JsonObject();
        wallet.addProperty("balanceMoney", money(balance(p.get("access_id"))));
        JsonObject card = find("cards", "memberId", p.get("access_id"));
        if (card != null) {
            wallet.add("cardNum", card.get("cardNum"));
            wallet.add("cardStatus", card.get("status"));
        }
        return ok(wallet);
    }

    /** One card a member, status "0" in use. */
    private JsonObject addCard(Map<String, String> p) {
        if (find("cards", "memberId", p.get("access_id")) != null) {
            return fail("您已绑定过卡");
        }
        JsonObject card = new JsonObject();
        card.addProperty("memberId", p.get("access_id"));
        card.addProperty("cardNum", p.get("cardNum"));
        card.addProperty("content", p.get("content"));
        card.addProperty("status", "0");
        store.getAsJsonArray("cards").add(card);
        return ok(null);
    }

    /** Reports the card lost ("1"), or back in use ("0"). */
    private JsonObject changeCardStatus(Map<String, String> p) {
        JsonObject card = find("cards", "memberId", p.get("access_id"));
        if (card == null) {
            return fail("您还没有绑定卡");
        }
        card.addProperty("status", "0".equals(card.get("status").getAsString()) ? "1" : "0");
        return ok(null);
    }

    private JsonObject saveStorageApply(Map<String, String> p) {
        JsonObject apply = new JsonObject();
        apply.addProperty("uid", p.get("access_id"));
        for (String field : new String[]{"materialName", "spec", "materialType", "brand", "number", "purpose"}) {
            apply.addProperty(field, p.get(field));
        }
        apply.addProperty("addTime", LocalDate.now().toString());
        apply.addProperty("state", "待审批");
        store.getAsJsonArray("storageApplies").add(apply);
        return ok(null);
    }

    /** Takes the number out of the storage's stock, which must hold it. */
    private JsonObject saveStorageGet(Map<String, String> p) {
        JsonArray found = select("materials", "uid", p.get("materialId"), "storageId", p.get("storageId"));
        if (found.isEmpty()) {
            return fail("库房中没有该材料");
        }
        JsonObject material = found.get(0).getAsJsonObject();
        int number = Integer.parseInt(p.get("number"));
        int stock = material.get("stock").getAsInt();
        if (number > stock) {
            return fail("库存不足");
        }
        material.addProperty("stock", String.valueOf(stock - number));
        JsonObject get = new JsonObject();
        get.addProperty("uid", p.get("access_id"));
        get.add("materialName", material.get("materialName"));
        get.addProperty("number", p.get("number"));
        get.addProperty("addTime", p.get("addTime"));
        get.addProperty("state", "已领用");
        store.getAsJsonArray("storageGets").add(get);
        return ok(null);
    }

    /** A storage's materials whose name holds the key, as names. */
    private JsonObject materialNames(Map<String, String> p) {
        JsonArray names = new JsonArray();
        for (JsonElement row : select("materials", "storageId", p.get("storageId"))) {
            JsonObject material = row.getAsJsonObject();
            if (material.get("materialName").getAsString().contains(p.getOrDefault("materialName", ""))) {
                JsonObject name = new JsonObject();
                name.add("uid", material.get("uid"));
                name.add("name", material.get("materialName"));
                names.add(name);
            }
        }
        return ok(names);
    }

    private JsonObject stockDetail(Map<String, String> p) {
        JsonArray found = select("materials", "uid", p.get("materialId"), "storageId", p.get("storageId"));
        return found.isEmpty() ? fail("库房中没有该材料") : ok(found.get(0));
    }

    /** The comments the member wrote on work orders. */
    private JsonObject myComments(Map<String, String> p) {
        JsonArray mine = new JsonArray();
        for (JsonElement service : store.getAsJsonArray("services")) {
            for (JsonElement comment : service.getAsJsonObject().getAsJsonArray("comments")) {
                if (is(comment.getAsJsonObject(), "memberId", p.get("uid"))) {
                    mine.add(comment);
                }
            }
        }
        return page(mine, p);
    }

    /** Only the member's own comment goes. */
    private JsonObject deleteComment(Map<String, String> p) {
        for (JsonElement service : store.getAsJsonArray("services")) {
            JsonArray comments = service.getAsJsonObject().getAsJsonArray("comments");
            for (JsonElement comment : comments) {
                if (is(comment.getAsJsonObject(), "uid", p.get("commentId"))
                        && is(comment.getAsJsonObject(), "memberId", p.get("access_id"))) {
                    comments.remove(comment);
                    return ok(null);
                }
            }
        }
        return fail("评论不存在");
    }
}
