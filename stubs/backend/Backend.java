// Stand-in for the app's backend server: an HTTP server on a loopback port answering the app's endpoints from its own data.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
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
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

/**
 * Stand-in for the app's backend server (which can't be had here): an HTTP server on a loopback
 * port holding its own data (tables of JSON rows, seeded from {@link Seed}) and answering the
 * app's endpoints from it and from each request. {@link Routes} registers the endpoints; add one
 * with route(path, handler), mostly through the generic list/distinct/add handlers below.
 */
public class Backend {
    static final int PAGE = 10;
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    final Map<String, List<JsonObject>> db = new HashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, String> outbox = new HashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    private final Map<String, Handler> routes = new HashMap<>();
    private final HttpServer server;

    /** One endpoint: answers a request with a reply object (sent as JSON), a String (sent as HTML) or bytes. */
    public interface Handler {
        Object answer(Req r);
    }

    /** An HTTP error reply: status code and message. */
    public static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private Backend() throws IOException {
        JsonObject seed = JsonParser.parseString(Seed.JSON).getAsJsonObject();
        for (String table : seed.keySet()) {
            List<JsonObject> rows = new ArrayList<>();
            seed.getAsJsonArray(table).forEach(e -> rows.add(e.getAsJsonObject()));
            db.put(table, rows);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::serve);
        Routes.register(this);
    }

    /** Starts a stand-in with fresh data on a free loopback port. */
    public static Backend start() throws IOException {
        Backend backend = new Backend();
        backend.server.start();
        return backend;
    }

    /** Its address, ending in '/': what the app's setting tornevo.api.url is given. */
    public String url() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The last code sent by SMS or e-mail to this phone number or address (what the user would read). */
    public synchronized String sent(String to) {
        return outbox.get(to);
    }

    /** Registers an endpoint; a path ending in "/*" serves every path under it. */
    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    public synchronized List<JsonObject> table(String name) {
        return db.computeIfAbsent(name, k -> new ArrayList<>());
    }

    private void serve(HttpExchange exchange) throws IOException {
        int code = 200;
        Object reply;
        String path = exchange.getRequestURI().getPath().substring(1);
        try {
            Handler handler = routes.get(path);
            for (int i = path.lastIndexOf('/'); handler == null && i > 0; i = path.lastIndexOf('/', i - 1)) {
                handler = routes.get(path.substring(0, i) + "/*");
            }
            if (handler == null) {
                throw new Fail(404, "No such endpoint: " + path);
            }
            Req req = new Req(this, exchange, path);
            synchronized (this) {
                reply = handler.answer(req);
            }
        } catch (Fail f) {
            code = f.code;
            reply = status(f.code, f.getMessage());
        } catch (RuntimeException e) {
            code = 500;
            reply = status(500, String.valueOf(e));
        }
        byte[] bytes;
        if (reply instanceof byte[]) {
            bytes = (byte[]) reply;
        } else if (reply instanceof String) {
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            bytes = ((String) reply).getBytes(StandardCharsets.UTF_8);
        } else {
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            bytes = GSON.toJson(reply).replace("{base}", url()).getBytes(StandardCharsets.UTF_8);
        }
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A request: its path, parameters (query, form and top-level JSON fields), JSON body, headers and user. */
    public static class Req {
        final Backend backend;
        final String path;
        final String method;
        final Map<String, String> p = new LinkedHashMap<>();
        final JsonObject json;
        final com.sun.net.httpserver.Headers headers;
        final JsonObject user;
        final byte[] bytes;

        Req(Backend backend, HttpExchange exchange, String path) throws IOException {
            this.backend = backend;
            this.path = path;
            method = exchange.getRequestMethod();
            headers = exchange.getRequestHeaders();
            bytes = exchange.getRequestBody().readAllBytes();
            parse(exchange.getRequestURI().getRawQuery());
            String type = String.valueOf(headers.getFirst("Content-Type"));
            String text = new String(bytes, StandardCharsets.UTF_8);
            JsonObject body = null;
            if (type.contains("json") && text.trim().startsWith("{")) {
                body = JsonParser.parseString(text).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : body.entrySet()) {
                    if (e.getValue().isJsonPrimitive()) {
                        p.put(e.getKey(), e.getValue().getAsString());
                    }
                }
            } else if (type.contains("form")) {
                parse(text);
            }
            json = body;
            String auth = headers.getFirst("Authorization");
            JsonObject found = null;
            if (auth != null && auth.startsWith("Bearer ") && !path.startsWith("appx-admin/")) {
                String id = backend.tokens.get(auth.substring(7));
                if (id == null) {
                    throw new Fail(401, "Session expired");
                }
                found = backend.find("users", "id", id);
            }
            user = found;
        }

        private void parse(String query) {
            if (query == null || query.isEmpty()) {
                return;
            }
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                p.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }

        /** The first of these parameters that is given and not empty, else null. */
        String get(String... names) {
            for (String name : names) {
                String value = p.get(name);
                if (value != null && !value.isEmpty()) {
                    return value;
                }
            }
            return null;
        }

        /** The first of these parameters that is given; a 400 reply when none is. */
        String need(String... names) {
            String value = get(names);
            if (value == null) {
                throw new Fail(400, names[0] + " is required");
            }
            return value;
        }

        /** The signed-in user, else the user the userid parameter names; a 401 reply when neither is known. */
        JsonObject user() {
            if (user != null) {
                return user;
            }
            JsonObject named = backend.find("users", "id", get("userid", "user_id", "userId"));
            if (named == null) {
                throw new Fail(401, "Sign in first");
            }
            return named;
        }
    }

    // ---- data helpers

    static String str(JsonObject row, String column) {
        JsonElement e = row.get(column);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double num(JsonObject row, String column) {
        try {
            return Double.parseDouble(str(row, column));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A column name without underscores and in lower case, so that course_id and courseid match courseId. */
    static String norm(String name) {
        return name.replace("_", "").toLowerCase();
    }

    JsonObject find(String table, String column, String value) {
        for (JsonObject row : table(table)) {
            if (value != null && value.equals(str(row, column))) {
                return row;
            }
        }
        return null;
    }

    JsonObject need(String table, String column, String value) {
        JsonObject row = find(table, column, value);
        if (row == null) {
            throw new Fail(404, "No such " + table + " entry: " + value);
        }
        return row;
    }

    /** Adds a row with the next id of its table. */
    JsonObject insert(String table, JsonObject row) {
        int id = 0;
        for (JsonObject r : table(table)) {
            id = Math.max(id, (int) num(r, "id"));
        }
        row.addProperty("id", String.valueOf(id + 1));
        table(table).add(row);
        return row;
    }

    /** The ids of the items of one type (1 course, 2 study material, 3 test series, 4 product) this user has paid for. */
    Set<String> bought(String userId, String itemType) {
        Set<String> ids = new LinkedHashSet<>();
        for (JsonObject order : table("orders")) {
            if (str(order, "userId").equals(userId) && str(order, "itemtypeid").equals(itemType) && str(order, "status").matches("paid|shipped")) {
                ids.add(str(order, "itemid"));
            }
        }
        return ids;
    }

    static final Map<String, String> ITEM_TYPES = Map.of("courses", "1", "materials", "2", "testSeries", "3", "products", "4");
    static final Map<String, String> ITEM_TABLES = Map.of("1", "courses", "2", "materials", "3", "testSeries", "4", "products");

    // ---- replies

    static JsonObject status(int code, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", code);
        reply.addProperty("message", message);
        return reply;
    }

    static JsonObject ok(String message, Object data) {
        JsonObject reply = status(200, message);
        reply.add("data", GSON.toJsonTree(data));
        return reply;
    }

    /** A page of rows: from the start parameter (an offset; none or -1 for all), with the count of all. */
    static JsonObject page(Req r, List<JsonObject> rows) {
        int start = r.get("start") == null ? -1 : (int) Double.parseDouble(r.get("start"));
        List<JsonObject> page = start < 0 ? rows : rows.subList(Math.min(start, rows.size()), Math.min(start + PAGE, rows.size()));
        JsonObject reply = ok(rows.isEmpty() ? "No data found" : "Success", page);
        reply.addProperty("total", String.valueOf(rows.size()));
        return reply;
    }

    // ---- generic handlers

    /**
     * The rows of a table that match the request: each parameter whose name matches a column
     * (see norm) filters on it, "search" or "term" looks for text; options: "col=a|b" a fixed
     * filter, "param:col" a parameter for a column, "!param" a parameter to ignore, "sort:col" or
     * "sort:-col" the order, "mine" the items the user has paid for. Disabled rows are left out.
     */
    List<JsonObject> select(Req r, String table, String... options) {
        Map<String, String> alias = new HashMap<>();
        Set<String> ignored = new LinkedHashSet<>(List.of("start", "search", "term"));
        List<Predicate<JsonObject>> tests = new ArrayList<>();
        Comparator<JsonObject> order = null;
        Set<String> columns = new LinkedHashSet<>();
        table(table).forEach(row -> columns.addAll(row.keySet()));
        for (String option : options) {
            if (option.startsWith("sort:")) {
                String column = option.substring(option.startsWith("sort:-") ? 6 : 5);
                order = Comparator.comparing((JsonObject row) -> num(row, column)).thenComparing(row -> str(row, column));
                order = option.startsWith("sort:-") ? order.reversed() : order;
            } else if (option.startsWith("!")) {
                ignored.add(option.substring(1));
            } else if (option.equals("mine")) {
                Set<String> ids = bought(str(r.user(), "id"), ITEM_TYPES.get(table));
                tests.add(row -> ids.contains(str(row, "id")));
            } else if (option.contains("=")) {
                String column = option.substring(0, option.indexOf('='));
                List<String> values = List.of(option.substring(option.indexOf('=') + 1).split("\\|"));
                tests.add(row -> values.contains(str(row, column)));
            } else if (option.contains(":")) {
                alias.put(option.substring(0, option.indexOf(':')), option.substring(option.indexOf(':') + 1));
            }
        }
        for (Map.Entry<String, String> param : r.p.entrySet()) {
            String value = param.getValue();
            String column = alias.get(param.getKey());
            for (String c : columns) {
                if (column == null && norm(c).equals(norm(param.getKey()))) {
                    column = c;
                }
            }
            boolean anyId = norm(param.getKey()).endsWith("id") && (value.equals("0") || value.equals("-1"));
            if (column != null && !value.isEmpty() && !anyId && !ignored.contains(param.getKey())) {
                String col = column;
                tests.add(row -> str(row, col).equalsIgnoreCase(value));
            }
        }
        String text = r.get("search", "term");
        if (text != null) {
            tests.add(row -> row.entrySet().stream().anyMatch(e -> e.getValue().isJsonPrimitive()
                    && e.getValue().getAsString().toLowerCase().contains(text.toLowerCase())));
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : table(table)) {
            if (!str(row, "disabled").equals("true") && tests.stream().allMatch(t -> t.test(row))) {
                rows.add(row);
            }
        }
        if (order != null) {
            rows.sort(order);
        }
        return rows;
    }

    /** Serves a page of the rows that select finds. */
    Handler list(String table, String... options) {
        return r -> page(r, select(r, table, options));
    }

    /** Serves the distinct values of a column among the rows that select finds, each as {id, title}. */
    Handler distinct(String table, String column, String... options) {
        return r -> {
            Set<String> values = new LinkedHashSet<>();
            select(r, table, options).forEach(row -> values.add(str(row, column)));
            values.remove("");
            List<JsonObject> rows = new ArrayList<>();
            for (String value : values) {
                JsonObject row = new JsonObject();
                row.addProperty("id", value);
                row.addProperty("title", value);
                rows.add(row);
            }
            return page(r, rows);
        };
    }

    /** Stores the request's parameters as a new row (with the given fixed columns "col=value"), after checking the required ones. */
    Handler add(String table, String required, String... fixed) {
        return r -> ok("Saved", insert(table, row(r, table, required, fixed)));
    }

    /**
     * A new row for a table from the request's parameters (each under the table's column of the
     * same norm, else in camel case: image_url becomes imageUrl), the given fixed columns
     * "col=value" and, when signed in, the user's id.
     */
    JsonObject row(Req r, String table, String required, String... fixed) {
        for (String name : required.isEmpty() ? new String[0] : required.split(",")) {
            r.need(name);
        }
        Set<String> columns = new LinkedHashSet<>();
        table(table).forEach(existing -> columns.addAll(existing.keySet()));
        JsonObject row = new JsonObject();
        Map<String, JsonElement> values = new LinkedHashMap<>();
        r.p.forEach((k, v) -> values.put(k, new com.google.gson.JsonPrimitive(v)));
        if (r.json != null) {
            r.json.entrySet().forEach(e -> values.put(e.getKey(), e.getValue()));
        }
        values.forEach((key, value) -> {
            String column = columns.stream().filter(c -> norm(c).equals(norm(key))).findFirst()
                    .orElse(java.util.regex.Pattern.compile("_([a-z])").matcher(key).replaceAll(m -> m.group(1).toUpperCase()));
            row.add(column, value);
        });
        if (r.user != null && !row.has("userId")) {
            row.addProperty("userId", str(r.user, "id"));
        }
        for (String f : fixed) {
            row.addProperty(f.substring(0, f.indexOf('=')), f.substring(f.indexOf('=') + 1));
        }
        return row;
    }

    /** Removes the row whose id the parameter gives, and the rows of other tables that point at it ("table.column"). */
    Handler remove(String table, String param, String... dependents) {
        return r -> {
            JsonObject row = need(table, "id", r.need(param));
            table(table).remove(row);
            for (String dependent : dependents) {
                String[] d = dependent.split("\\.");
                table(d[0]).removeIf(other -> str(other, d[1]).equals(str(row, "id")));
            }
            return ok("Removed", row);
        };
    }

    static JsonArray array(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        rows.forEach(array::add);
        return array;
    }
}
