package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's servers, which can't be had here: a small working backend on one local
 * port, on the JDK's own HTTP server, answering the calls the app makes (APIService, CommonClass
 * .lead and Controller.post). Services, GST services and prices come from stubs/data.json, read on
 * every request; leads, accounts (one gid per email), push tokens and device registrations are kept
 * in memory, where a run or a test reads them back.
 */
public class StubBackend {
    /** The data file, read on every request, so a change to it shows in the next answer. */
    public static Path data = Paths.get("stubs", "data.json");

    private static final List<Map<String, String>> leads = new ArrayList<>();
    private static final Map<String, Map<String, String>> accounts = new HashMap<>();
    private static final Map<String, String> tokens = new HashMap<>();
    private static final Map<String, Map<String, String>> registrations = new HashMap<>();
    private static HttpServer server;
    private static int port;

    /** Starts the backend, on the port it had before if it was stopped, and gives its base URL. */
    public static synchronized String start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            server.createContext("/", StubBackend::handle);
            server.start();
            port = server.getAddress().getPort();
        }
        return "http://127.0.0.1:" + port + "/";
    }

    /** Stops answering, as a server out of reach does; start() brings it back. */
    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public static synchronized List<Map<String, String>> leads() {
        return new ArrayList<>(leads);
    }

    public static synchronized Map<String, String> tokens() {
        return new HashMap<>(tokens);
    }

    public static synchronized Map<String, Map<String, String>> registrations() {
        return new HashMap<>(registrations);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        int status = 200;
        JsonElement answer;
        try {
            answer = answer(exchange.getRequestURI().getPath(), body);
            if (answer == null) {
                status = 404;
                answer = new JsonObject();
            }
        } catch (RuntimeException e) {
            status = 400;
            answer = new JsonObject();
        }
        byte[] bytes = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static synchronized JsonElement answer(String path, String body) throws IOException {
        JsonObject data = JsonParser.parseString(Files.readString(StubBackend.data)).getAsJsonObject();
        switch (path) {
            case "/cms/index.php": {
                // Sign-up's service picker: the services, for the select_service action.
                JsonObject payload = JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("payload");
                boolean select = payload != null && "select_service".equals(text(payload, "action"));
                return select ? data.get("services") : new JsonArray();
            }
            case "/new-lead": {
                Map<String, String> lead = lead(path, body);
                JsonObject answer = new JsonObject();
                if (lead.get("name").isEmpty() || lead.get("email").isEmpty() || lead.get("phone").isEmpty()) {
                    answer.addProperty("status", "0");
                    return answer;
                }
                Map<String, String> account = accounts.get(lead.get("email").toLowerCase());
                if (account == null) {
                    account = new HashMap<>();
                    account.put("gid", String.valueOf(100001 + accounts.size()));
                    account.put("name", lead.get("name"));
                    account.put("email", lead.get("email"));
                    account.put("phone", lead.get("phone"));
                    accounts.put(lead.get("email").toLowerCase(), account);
                }
                JsonObject lead_data = new JsonObject();
                lead_data.addProperty("gid", account.get("gid"));
                answer.addProperty("status", "1");
                answer.add("data", lead_data);
                return answer;
            }
            case "/icfo_rerive_pricelist.php":
                return listOf(data.getAsJsonObject("prices"), form(body).get("enti"));
            case "/main_page.php":
                return listOf(data.getAsJsonObject("categories"), form(body).get("category"));
            case "/global-user": {
                // The account of an email that a lead signed up; none (no gid) for any other.
                String email = text(JsonParser.parseString(body).getAsJsonObject(), "email");
                Map<String, String> account = accounts.get(email.toLowerCase());
                return new Gson().toJsonTree(account == null ? new HashMap<>() : account);
            }
            case "/manage": {
                JsonObject bean = JsonParser.parseString(body).getAsJsonObject();
                String id = text(bean, "id");
                String token = text(bean, "token");
                boolean kept = "insert".equals(text(bean, "operation")) && !id.isEmpty() && !token.isEmpty();
                if (kept) {
                    tokens.put(id, token);
                }
                JsonObject answer = new JsonObject();
                answer.addProperty("status", kept ? "1" : "0");
                return answer;
            }
            case "/icfo-lead":
                lead(path, body);
                return new JsonObject();
            case "/notification": {
                Map<String, String> registration = form(body);
                registrations.put(registration.get("regId"), registration);
                return new JsonObject();
            }
            case "/notification/":
                registrations.remove(form(body).get("regId"));
                return new JsonObject();
            default:
                return null;
        }
    }

    private static Map<String, String> lead(String path, String body) {
        Map<String, String> lead = form(body);
        for (String field : new String[]{"name", "email", "phone"}) {
            lead.putIfAbsent(field, "");
        }
        lead.put("path", path);
        leads.add(lead);
        return lead;
    }

    /** The rows under the key, or an empty list for a key the data file doesn't have. */
    private static JsonArray listOf(JsonObject table, String key) {
        return key != null && table.has(key) ? table.getAsJsonArray(key) : new JsonArray();
    }

    private static String text(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : "";
    }

    private static Map<String, String> form(String body) {
        Map<String, String> fields = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            String[] parts = pair.split("=", 2);
            if (parts.length == 2) {
                fields.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8), URLDecoder.decode(parts[1], StandardCharsets.UTF_8));
            }
        }
        return fields;
    }
}
