/*
 * Stand-in for the app's server, which cannot be had: a small working backend on
 * com.sun.net.httpserver. The app reaches it through the JVM proxy settings (http.proxyHost /
 * http.proxyPort), so the hosts in the app's code stay as they are. Protocol: a form POST whose
 * field "make" names the command; the answer is {"resultcode","resultdesc","result"}.
 * Its data lives in data.json beside this file; pictures are plain placeholders drawn here.
 */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public class Backend {

    /** A command: the form fields in, the "result" object out. */
    public interface Command {
        Object run(Map<String, String> form) throws Fail;
    }

    /** Answered as a failing resultcode with its description. */
    public static class Fail extends Exception {
        final String code;

        public Fail(String code, String desc) {
            super(desc);
            this.code = code;
        }
    }

    public final JSONObject data;
    /** The housekeeping orders, from data.json at the start; commands change them in place. */
    public final List<JSONObject> orders;
    /** Every form the app sent, in order, for tests to see what was asked. */
    public final List<Map<String, String>> requests = new java.util.concurrent.CopyOnWriteArrayList<>();
    private final Map<String, Command> commands = new HashMap<>();
    private HttpServer server;

    public Backend() {
        try (InputStream in = Backend.class.getResourceAsStream("data.json")) {
            data = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        orders = list("hmOrders");
        HmCommands.register(this);
        HmBrowseCommands.register(this);
        HmOrderCommands.register(this);
        UserCommands.register(this);
        HmPayCommands.register(this);
        HmDetailCommands.register(this);
        YxCommands.register(this);
    }

    public void on(String make, Command command) {
        commands.put(make, command);
    }

    /** Starts on a free loopback port and points the JVM's HTTP proxy at it. */
    public Backend start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        return this;
    }

    public void stop() {
        server.stop(0);
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    /** Answers a command as the HTTP handler would, for callers inside the JVM. */
    public JSONObject answer(Map<String, String> form) {
        JSONObject answer = new JSONObject(true);
        Command command = commands.get(form.get("make"));
        try {
            if (command == null) {
                throw new Fail("1", "unknown command " + form.get("make"));
            }
            Object result = command.run(form);
            answer.put("resultcode", "0");
            answer.put("resultdesc", "success");
            answer.put("result", result);
        } catch (Fail fail) {
            answer.put("resultcode", fail.code);
            answer.put("resultdesc", fail.getMessage());
        }
        return answer;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body;
        String type;
        if (path.startsWith("/pic/")) {
            body = picture(path.substring(5));
            type = "image/png";
        } else {
            Map<String, String> form = parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            requests.add(form);
            body = answer(form).toJSONString().getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=utf-8";
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    /** The signed-in user named by the form's userKey; fails when it names nobody. */
    public JSONObject user(Map<String, String> form) throws Fail {
        JSONObject user = data.getJSONObject("user");
        if (!user.getString("userKey").equals(form.get("userKey"))) {
            throw new Fail("2", "请先登录");
        }
        return user;
    }

    /** The objects of a data.json list. */
    public List<JSONObject> list(String name) {
        List<JSONObject> list = new ArrayList<>();
        JSONArray array = data.getJSONArray(name);
        for (int i = 0; i < array.size(); i++) {
            list.add(array.getJSONObject(i));
        }
        return list;
    }

    /** One 1-based page of size rows, with the total under "count". */
    public static JSONObject page(List<?> rows, String page, int size) {
        int index = page == null || page.isEmpty() ? 1 : Integer.parseInt(page);
        int from = Math.min(rows.size(), (index - 1) * size);
        JSONObject result = new JSONObject(true);
        result.put("count", rows.size());
        result.put("list", new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size))));
        return result;
    }

    /** A 24x24 PNG of one solid colour taken from the picture's name. */
    static byte[] picture(String name) throws IOException {
        int rgb = name.hashCode() & 0xffffff | 0x404040;
        int side = 24;
        byte[] raw = new byte[side * (side * 3 + 1)];
        for (int y = 0; y < side; y++) {
            for (int x = 0; x < side; x++) {
                int at = y * (side * 3 + 1) + 1 + x * 3;
                raw[at] = (byte) (rgb >> 16);
                raw[at + 1] = (byte) (rgb >> 8);
                raw[at + 2] = (byte) rgb;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        byte[] packed = new byte[raw.length + 64];
        int packedLength = deflater.deflate(packed);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(png, "IHDR", new byte[]{0, 0, 0, (byte) side, 0, 0, 0, (byte) side, 8, 2, 0, 0, 0});
        chunk(png, "IDAT", java.util.Arrays.copyOf(packed, packedLength));
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream png, String type, byte[] content) throws IOException {
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        png.write(new byte[]{(byte) (content.length >> 24), (byte) (content.length >> 16), (byte) (content.length >> 8), (byte) content.length});
        png.write(typeBytes);
        png.write(content);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(content);
        long value = crc.getValue();
        png.write(new byte[]{(byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value});
    }
}
