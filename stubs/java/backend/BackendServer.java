// Stand-in for the app's backend, which can't be had here: a small HTTP server on 127.0.0.1 that keeps its
// state in memory, is seeded from seed.json beside it, and answers the app's /api/v1/ calls from that state.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class BackendServer {

    private interface Route {
        JSONObject run(String[] args, JSONObject body, String auth) throws Exception;
    }

    private interface UserRoute {
        JSONObject run(User user, String[] args) throws Exception;
    }

    private static class User {
        String id, name, email, phone, password, refer, token;
    }

    private static class Tran {
        int id, amount;
        boolean credit;
        String uid, type, ref, remarks, at;
    }

    private final JSONObject seed;
    private final Map<String, User> users = new LinkedHashMap<>();
    private final List<Tran> trans = new ArrayList<>();
    private final Map<String, Route> routes = new HashMap<>();
    private HttpServer server;

    private BackendServer() throws IOException, JSONException {
        try (InputStream in = BackendServer.class.getResourceAsStream("seed.json")) {
            seed = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        String basic = "Basic " + Base64.getEncoder().encodeToString(seed.getString("api_user").getBytes(StandardCharsets.UTF_8));
        routes.put("POST signup 0", (a, b, auth) -> signup(b));
        routes.put("POST login 0", (a, b, auth) -> login(b));
        routes.put("POST check 0", (a, b, auth) -> answer(0, "message", "No licence for " + b.optString("package")));
        routes.put("GET spin 0", (a, b, auth) -> answer(1, "data", seed.getJSONArray("wheel")));
        routes.put("GET about 0", (a, b, auth) -> answer(1, "data", new JSONArray().put(seed.getJSONObject("about"))));
        routes.put("GET rewards 0", (a, b, auth) -> answer(1, "data", seed.getJSONArray("rewards")));
        routes.put("POST reward-request 0", (a, b, auth) -> basic.equals(auth) ? redeem(b) : null);
        routes.put("GET checkspin 1", user((u, a) -> new JSONObject()
                .put("spinlimit", seed.getInt("spin_limit")).put("count", count(u, "spin", null, true))));
        routes.put("GET cr_spin 2", user((u, a) -> spin(u, Integer.parseInt(a[1]))));
        routes.put("GET cr_daily 1", user((u, a) -> daily(u)));
        routes.put("GET rewards 1", user((u, a) -> requests(u)));
        routes.put("GET history 2", user((u, a) -> history(u, Integer.parseInt(a[1]))));
        offer("web", "cr_web", "sites", "visit", "visiting");
        offer("video", "cr_video", "videos", "video", "watching");
        offer("apps", "cr_app", "apps", "app", "installing");
    }

    public static BackendServer start(int port) throws IOException, JSONException {
        BackendServer s = new BackendServer();
        s.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.server.createContext("/", s::handle);
        s.server.start();
        return s;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String[] a = path.startsWith("/api/v1/") ? path.substring(8).split("/") : new String[]{path};
        Route route = routes.get(ex.getRequestMethod() + " " + a[0] + " " + (a.length - 1));
        JSONObject out = null;
        int code = 404;
        try {
            if (route != null) {
                String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                out = route.run(Arrays.copyOfRange(a, 1, a.length), new JSONObject(text.isEmpty() ? "{}" : text),
                        ex.getRequestHeaders().getFirst("Authorization"));
                code = out == null ? 401 : 200;
            }
        } catch (Exception e) {
            code = 400;
        }
        byte[] bytes = (out != null ? out.toString() : "{\"success\":0,\"message\":\"HTTP " + code + "\"}")
                .getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private Route user(UserRoute r) {
        return (a, b, auth) -> {
            User u = users.get(a[0]);
            return u != null && ("Bearer " + u.token).equals(auth) ? r.run(u, a) : null;
        };
    }

    // A list of offers not yet credited (today, for daily ones) and the call crediting one of them.
    private void offer(String listPath, String creditPath, String seedKey, String type, String verb) {
        boolean daily = !type.equals("app");
        String id = daily ? "id" : "app_id";
        routes.put("GET " + listPath + " 1", user((u, a) -> {
            JSONArray items = seed.getJSONArray(seedKey), open = new JSONArray();
            for (int i = 0; i < items.length(); i++) {
                if (count(u, type, items.getJSONObject(i).getString(id), daily) == 0) {
                    open.put(items.getJSONObject(i));
                }
            }
            return answer(open.length() > 0 ? 1 : 0, "data", open);
        }));
        routes.put("GET " + creditPath + " 2", user((u, a) -> {
            JSONArray items = seed.getJSONArray(seedKey);
            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.getJSONObject(i);
                if (item.getString(id).equals(a[1])) {
                    String name = item.optString("title", item.optString("app_name"));
                    if (count(u, type, a[1], daily) > 0) {
                        return answer(0, "data", name + " was already credited" + (daily ? " today" : ""));
                    }
                    int points = item.optInt("point", item.optInt("points"));
                    add(u, points, true, type, a[1], "Coins for " + verb + " " + name);
                    return answer(1, "data", "You got " + points + " coins for " + verb + " " + name);
                }
            }
            return answer(0, "data", "No such offer: " + a[1]);
        }));
    }

    private JSONObject signup(JSONObject b) throws JSONException {
        for (String field : new String[]{"name", "email", "phone", "password"}) {
            if (b.optString(field).trim().isEmpty()) {
                return answer(0, "message", "Please enter your " + field);
            }
        }
        for (User o : users.values()) {
            if (o.email.equalsIgnoreCase(b.getString("email"))) {
                return answer(0, "message", b.getString("email") + " is already registered");
            }
        }
        User u = new User();
        u.id = String.valueOf(users.size() + 1);
        u.name = b.getString("name");
        u.email = b.getString("email");
        u.phone = b.getString("phone");
        u.password = b.getString("password");
        u.refer = "REF" + (1000 + users.size() + 1);
        u.token = UUID.randomUUID().toString().replace("-", "");
        for (User o : users.values()) {
            if (o.refer.equalsIgnoreCase(b.optString("refferal_id").trim())) {
                add(o, seed.getInt("referral_bonus"), true, "referral", u.id, "Referral bonus for inviting " + u.name);
            }
        }
        users.put(u.id, u);
        return answer(1, "data", data(u));
    }

    private JSONObject login(JSONObject b) throws JSONException {
        for (User u : users.values()) {
            if (u.email.equalsIgnoreCase(b.optString("email")) && u.password.equals(b.optString("password"))) {
                return answer(1, "data", data(u));
            }
        }
        return answer(0, "message", "Invalid email or password");
    }

    private JSONObject data(User u) throws JSONException {
        return new JSONObject().put("cust_id", u.id).put("name", u.name).put("email", u.email)
                .put("phone", u.phone).put("refferal_id", u.refer).put("token", u.token);
    }

    private JSONObject daily(User u) throws JSONException {
        int bonus = seed.getInt("daily_bonus");
        if (count(u, "daily_checkin", null, true) > 0) {
            return answer(0, "data", "You already checked in today, come back tomorrow for " + bonus + " more coins");
        }
        add(u, bonus, true, "daily_checkin", "", "Daily check-in bonus");
        return answer(1, "data", "You got " + bonus + " coins for today's check-in");
    }

    private JSONObject spin(User u, int points) throws JSONException {
        int limit = seed.getInt("spin_limit"), done = count(u, "spin", null, true);
        if (done >= limit) {
            return answer(0, "data", "You have used all " + limit + " spins for today");
        }
        add(u, points, true, "spin", "", "Spin & Win");
        return answer(1, "data", "You won " + points + " coins! Spins left today: " + (limit - done - 1));
    }

    private JSONObject redeem(JSONObject b) throws JSONException {
        User u = users.get(b.optString("user_id"));
        String type = b.optString("type");
        if (u == null) {
            return answer(0, "data", "Unknown user");
        }
        if (b.optString("mobile").trim().isEmpty()) {
            return answer(0, "data", "Please enter your " + type + " ID");
        }
        int amount = b.getInt("amount"), coins = coins(u);
        if (coins < amount) {
            return answer(0, "data", "You need " + amount + " coins for " + type + ", you have " + coins);
        }
        add(u, amount, false, "reward", type, type + " " + b.optString("orginal_amount") + " to " + b.getString("mobile") + " (pending)");
        return answer(1, "data", "Your " + type + " request is sent: " + amount + " coins debited, " + (coins - amount) + " left");
    }

    private JSONObject requests(User u) throws JSONException {
        JSONArray list = new JSONArray();
        for (int i = trans.size() - 1; i >= 0; i--) {
            Tran t = trans.get(i);
            if (t.uid.equals(u.id) && t.type.equals("reward")) {
                list.put(new JSONObject().put("amount", t.amount).put("remarks", t.remarks).put("date", t.at).put("type", t.ref));
            }
        }
        return answer(list.length() > 0 ? 1 : 0, "data", list);
    }

    private JSONObject history(User u, int lastId) throws JSONException {
        JSONArray page = new JSONArray();
        for (Tran t : trans) {
            if (t.uid.equals(u.id) && t.id > lastId && page.length() < 10) {
                page.put(new JSONObject().put("id", t.id).put("amount", t.amount).put("remarks", t.remarks)
                        .put("inserted_at", t.at).put("tran_type", t.credit ? "credit" : "debit").put("type", t.type));
            }
        }
        return answer(page.length() > 0 ? 1 : 0, "data", page);
    }

    private int count(User u, String type, String ref, boolean today) {
        String day = now().substring(0, 10);
        int n = 0;
        for (Tran t : trans) {
            if (t.uid.equals(u.id) && t.type.equals(type) && (ref == null || t.ref.equals(ref)) && (!today || t.at.startsWith(day))) {
                n++;
            }
        }
        return n;
    }

    private int coins(User u) {
        int sum = 0;
        for (Tran t : trans) {
            if (t.uid.equals(u.id)) {
                sum += t.credit ? t.amount : -t.amount;
            }
        }
        return sum;
    }

    private void add(User u, int amount, boolean credit, String type, String ref, String remarks) {
        Tran t = new Tran();
        t.id = trans.size() + 1;
        t.uid = u.id;
        t.amount = amount;
        t.credit = credit;
        t.type = type;
        t.ref = ref;
        t.remarks = remarks;
        t.at = now();
        trans.add(t);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    private static JSONObject answer(int success, String key, Object value) throws JSONException {
        return new JSONObject().put("success", success).put(key, value);
    }
}
