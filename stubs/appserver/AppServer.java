/*
 * Stand-in for the app's own backend server: newsletter sign-up, ad pages
 * (launch / one-page / two-page), ad-view reports, ad images and the
 * "not strong enough" page. It also stands in for Google's OAuth token and
 * Play subscription endpoints (everything under /google/), which always refuse.
 *
 * It listens on 127.0.0.1 on the port given at start and keeps its data in
 * memory, read from a data folder (catalog.json, img/, stronger.html).
 * Plain JVM only: JDK HttpServer + Gson, no android.* classes.
 */
package appserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

public final class AppServer {

    // ---- catalogue model (read with Gson) ----
    static final class Catalog { List<Ad> ads; }
    static final class Ad {
        String ad_id; boolean launch; String launch_package_id; String is_more_button;
        List<Page> pages; Button setting_button_data;
    }
    static final class Page { String img_name, button_name, link_name, link_url; }
    static final class Button { String setting_button_name; int setting_button_id, setting_button_remove_id; }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s.]+$");

    private final File dataDir;
    private final List<Ad> ads;
    private final Set<String> subscribers = ConcurrentHashMap.newKeySet();
    private final AtomicInteger nextViewId = new AtomicInteger(1);
    private final Map<Integer, String> views = new ConcurrentHashMap<>();   // view id -> ad_id
    private final Map<String, Integer> viewCounts = new ConcurrentHashMap<>(); // ad_id -> views reported
    private final HttpServer server;
    private final ExecutorService pool;

    private AppServer(int port, File dataDir) throws IOException {
        this.dataDir = dataDir;
        try (Reader r = Files.newBufferedReader(new File(dataDir, "catalog.json").toPath(), StandardCharsets.UTF_8)) {
            Catalog c = GSON.fromJson(r, Catalog.class);
            this.ads = (c == null || c.ads == null) ? new ArrayList<>() : c.ads;
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "appserver");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext("/", this::handle);
    }

    public static AppServer start(int port, File dataDir) throws IOException {
        AppServer s = new AppServer(port, dataDir);
        s.server.start();
        return s;
    }

    public int port() { return server.getAddress().getPort(); }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        File dir = new File(args.length > 1 ? args[1] : "stubs/appserver");
        AppServer s = start(port, dir);
        System.out.println("App server on http://127.0.0.1:" + s.port() + "/");
    }

    // ---- dispatch ----
    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            // Every request under /google/ gets 401, whatever its method or body. Google's real
            // OAuth token and Play subscription endpoints answer valid requests with an access
            // token or the subscription's record.
            if (path.startsWith("/google/")) {
                JsonObject o = new JsonObject();
                o.addProperty("error", "unauthorized");
                o.addProperty("error_description", "stand-in: Google endpoints always refuse");
                send(ex, 401, o);
                return;
            }
            if (method.equals("GET") && path.startsWith("/img/")) {
                image(ex, path.substring(5));
                return;
            }
            JsonObject answer = null;
            if (method.equals("GET") && path.equals("/amazonAdData")) {
                answer = amazonAdData();
            } else if (method.equals("POST")) {
                Map<String, String> f = form(ex);
                switch (path) {
                    case "/newsletter": answer = newsletter(f.get("email")); break;
                    case "/launchAd": answer = launchAd(); break;
                    case "/onePageAd": answer = onePageAd(f.get("ad_id")); break;
                    case "/twoPageAd": answer = twoPageAd(f.get("setting_button_id")); break;
                    case "/adViewed": answer = adViewed(f); break;
                    default: break;
                }
            }
            if (answer == null) send(ex, 404, status("404", "No such endpoint: " + method + " " + path));
            else send(ex, 200, answer);
        } catch (IllegalArgumentException e) {
            send(ex, 400, status("400", "Bad request: " + e.getMessage()));
        } catch (RuntimeException e) {
            send(ex, 500, status("500", "Server error: " + e));
        } finally {
            ex.close();
        }
    }

    // ---- endpoints ----
    private JsonObject newsletter(String raw) {
        String email = raw == null ? "" : raw.trim();
        if (email.isEmpty()) return status("402", "Please provide an email address");
        if (!EMAIL.matcher(email).matches()) return status("402", email + " is not a valid email address");
        if (!subscribers.add(email.toLowerCase(java.util.Locale.ROOT))) return status("402", email + " is already subscribed");
        return status("200", email + " is subscribed to the newsletter");
    }

    private JsonObject amazonAdData() throws IOException {
        File f = new File(dataDir, "stronger.html");
        JsonObject o = status("200", null);
        o.addProperty("amazonData", f.isFile() ? new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8) : "");
        return o;
    }

    private JsonObject launchAd() throws IOException {
        Ad ad = launch();
        if (ad == null) return status("402", "No launch ad");
        JsonObject o = adAnswer(ad, ad.pages.size());
        o.addProperty("is_more_button", ad.is_more_button);
        o.addProperty("launch_package_id", ad.launch_package_id == null ? "" : ad.launch_package_id);
        o.add("setting_button_data", button(ad.setting_button_data));
        return o;
    }

    private JsonObject onePageAd(String raw) throws IOException {
        String id = raw == null ? "" : raw.trim();
        Ad ad = id.isEmpty() ? launch() : byId(id);
        if (ad == null) return status("402", "No ad " + id);
        return adAnswer(ad, 1);
    }

    private JsonObject twoPageAd(String raw) throws IOException {
        String id = raw == null ? "" : raw.trim();
        Integer n = toInt(id);
        Ad ad = null;
        if (n != null) for (Ad a : ads)
            if (a.setting_button_data != null && a.setting_button_data.setting_button_id == n) { ad = a; break; }
        if (ad == null) return status("402", "No ad for button " + id);
        return adAnswer(ad, 2);
    }

    private JsonObject adViewed(Map<String, String> f) {
        String raw = f.getOrDefault("is_viewed_ad_id", "").trim();
        Integer id = toInt(raw);
        String adId = id == null ? null : views.get(id);
        if (adId == null) return status("402", "Unknown view " + raw);
        int count = viewCounts.merge(adId, 1, Integer::sum);
        Ad ad = byId(adId);
        Integer removed = toInt(f.get("setting_button_remove_id"));
        Button next = null;
        for (Ad a : ads) {
            Button b = a.setting_button_data;
            if (b != null && (removed == null || b.setting_button_remove_id != removed)) { next = b; break; }
        }
        JsonObject o = status("200", "View recorded");
        o.addProperty("views", count);
        o.addProperty("is_more_button", ad == null ? "0" : ad.is_more_button);
        o.add("setting_button_data", button(next));
        return o;
    }

    private void image(HttpExchange ex, String name) throws IOException {
        File f = new File(new File(dataDir, "img"), name);
        if (name.isEmpty() || name.contains("..") || name.contains("/") || name.contains("\\") || !f.isFile()) {
            send(ex, 404, status("404", "No image " + name));
            return;
        }
        byte[] bytes = Files.readAllBytes(f.toPath());
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }

    // ---- helpers ----
    private Ad launch() {
        for (Ad a : ads) if (a.launch) return a;
        return null;
    }

    private Ad byId(String id) {
        for (Ad a : ads) if (id.equals(a.ad_id)) return a;
        return null;
    }

    /** ad_id, a new is_viewed_ad_id, and imgdata with the ad's first maxPages pages. */
    private JsonObject adAnswer(Ad ad, int maxPages) throws IOException {
        int viewId = nextViewId.getAndIncrement();
        views.put(viewId, ad.ad_id);
        JsonObject o = status("200", null);
        o.addProperty("ad_id", ad.ad_id);
        o.addProperty("is_viewed_ad_id", viewId);
        JsonArray imgs = new JsonArray();
        List<Page> pages = ad.pages == null ? new ArrayList<>() : ad.pages;
        for (Page p : pages.subList(0, Math.min(maxPages, pages.size()))) {
            JsonObject i = new JsonObject();
            File f = new File(new File(dataDir, "img"), p.img_name);
            byte[] bytes = f.isFile() ? Files.readAllBytes(f.toPath()) : new byte[0];
            i.addProperty("img_name", p.img_name);
            i.addProperty("thumbnail", "data:image/png;base64," + Base64.getEncoder().encodeToString(bytes));
            i.addProperty("button_name", p.button_name);
            i.addProperty("link_name", p.link_name);
            i.addProperty("link_url", p.link_url);
            imgs.add(i);
        }
        o.add("imgdata", imgs);
        return o;
    }

    private static JsonObject button(Button b) {
        JsonObject o = new JsonObject();
        o.addProperty("setting_button_name", b == null ? "" : b.setting_button_name);
        o.addProperty("setting_button_id", b == null ? 0 : b.setting_button_id);
        o.addProperty("setting_button_remove_id", b == null ? 0 : b.setting_button_remove_id);
        return o;
    }

    private static JsonObject status(String code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", code);
        if (message != null) o.addProperty("message", message);
        return o;
    }

    private static Integer toInt(String s) {
        try { return s == null ? null : Integer.valueOf(s.trim()); } catch (NumberFormatException e) { return null; }
    }

    /** Decodes an application/x-www-form-urlencoded body (UTF-8); throws IllegalArgumentException if malformed. */
    private static Map<String, String> form(HttpExchange ex) throws IOException {
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> m = new HashMap<>();
        for (String part : body.split("&")) {
            if (part.isEmpty()) continue;
            int eq = part.indexOf('=');
            String k = eq < 0 ? part : part.substring(0, eq);
            String v = eq < 0 ? "" : part.substring(eq + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    private static void send(HttpExchange ex, int code, JsonObject body) throws IOException {
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }
}
