// Replacement server for the app's backend, written from the app's calls (stubs/): the HTTP front (JDK httpserver), router, envelope, token check, served images and the update package.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import javax.imageio.ImageIO;

/**
 * Every answer is HTTP 200 with {code, msg, data}: 0 success, 100 business error (the app toasts msg),
 * 101 no token, 102 unknown token, 103 staff disabled, 104 token expired, 105 SMS balance out,
 * 106 shop plan lacks the feature, 201 unregistered mobile. Params may come in the query, a form body
 * or a JSON body; any method works on any path. Start: {@code Server.start(0)} (free port) or
 * {@code java stubserver.Server [port] [seed.json]}.
 */
public final class Server {
    interface H { Object h(Req r); }
    /** A handler's answer with its own success message. */
    record Ok(String msg, Object data) { }
    private record Route(boolean auth, String ok, H h) { }

    static final Gson OUT = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    final Store st;
    final Buy buy;
    private final Map<String, Route> routes = new HashMap<>();
    private HttpServer http;
    private final Path downloads;  // files served under /download/ (the update package GET_VERSION announces)

    public Server(Path seed) throws Exception {
        st = new Store(seed);
        downloads = seed.resolveSibling("download");
        new Auth(this);
        new Members(this);
        new Cards(this);
        new Bills(this);
        buy = new Buy(this);
    }

    void on(String path, boolean auth, String ok, H h) { routes.put(path, new Route(auth, ok, h)); }

    /** Starts on 127.0.0.1:port (0 = a free port); seed from -Drandian.seed or stubs/server/seed.json. */
    public static Server start(int port) throws Exception {
        Server s = new Server(Path.of(System.getProperty("randian.seed", "stubs/server/seed.json")));
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.http.createContext("/", s::serve);
        s.http.start();
        return s;
    }

    public int port() { return http.getAddress().getPort(); }

    public String url() { return "http://127.0.0.1:" + port(); }

    public void stop() { http.stop(0); }

    public static void main(String[] args) throws Exception {
        if (args.length > 1) System.setProperty("randian.seed", args[1]);
        Server s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("[stub-server] listening on " + s.url() + "  (app: -Drandian.host=" + s.url() + ")");
    }

    private void serve(HttpExchange ex) {
        try (ex) {
            String path = ex.getRequestURI().getRawPath().replaceAll("/+$", "");
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host != null ? host : "127.0.0.1:" + port());
            if (path.endsWith(".png")) {
                send(ex, "image/png", png(path));
                return;
            }
            Path file = path.startsWith("/download/") ? downloads.resolve(Path.of(path).getFileName().toString()) : null;
            if (file != null && Files.isRegularFile(file)) {
                send(ex, "application/vnd.android.package-archive", Files.readAllBytes(file));
                return;
            }
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Req r = new Req(path, base, ex.getRequestURI().getRawQuery(), ex.getRequestHeaders().getFirst("Content-Type"), body);
            M out;
            synchronized (st) { out = call(r); }
            send(ex, "application/json; charset=utf-8", OUT.toJson(out).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void send(HttpExchange ex, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, b.length);
        ex.getResponseBody().write(b);
    }

    M call(Req r) {
        Route rt = routes.get(r.path);
        if (rt == null) return env(100, "接口不存在: " + r.path, null);
        try {
            if (rt.auth) auth(r);
            Object d = rt.h.h(r);
            return d instanceof Ok ok ? env(0, ok.msg, ok.data) : env(0, rt.ok, d);
        } catch (Biz b) {
            return env(b.code, b.getMessage(), b.data);
        }
    }

    private static M env(int code, String msg, Object data) { return M.of("code", code, "msg", msg, "data", data); }

    /** login_staff_id + login_auth_token on every call except the ones made before login. */
    void auth(Req r) {
        String id = r.s("login_staff_id"), tok = r.s("login_auth_token");
        if (id.isEmpty() || tok.isEmpty()) throw new Biz(101, "请先登录", null);
        M t = st.tokens.get(tok);
        if (t == null || !t.s("staff_id").equals(id)) throw new Biz(102, "登录信息无效，请重新登录", null);
        M s = Store.find(st.staff, "staff_id", t.i("staff_id"));
        if (s == null || s.i("status") != 1) throw new Biz(103, "账号已停用，请联系店铺创始人", null);
        if (Store.epoch() - t.i("issued") > 86400L * st.cfg.i("token_days")) {
            st.tokens.remove(tok);
            throw new Biz(104, "登录已过期，请重新登录", null);
        }
        r.staff = s;
        r.shop = Store.find(st.shops, "group_id", s.i("group_id"));
    }

    static void founder(Req r) { if (r.staff.i("staff_isfounder") != 1) throw Biz.fail("仅创始人可操作"); }

    // 3x5 pixel digits for the captcha picture (no fonts needed)
    private static final String[] DIGITS = {"111101101101111", "010110010010111", "111001111100111", "111001111001111", "101101111001001",
            "111100111001111", "111100111101111", "111001001001001", "111101111101111", "111101111001111"};

    /** /captcha/<id>.png draws that captcha's answer; /img/<name>.png is a plain square in a colour taken from the name. */
    private byte[] png(String path) throws Exception {
        String name = path.substring(path.lastIndexOf('/') + 1).replace(".png", "");
        M c;
        synchronized (st) { c = path.startsWith("/captcha/") ? st.captchas.get(name) : null; }
        BufferedImage img;
        if (c != null) {
            String code = c.s("code");
            img = new BufferedImage(code.length() * 16 + 4, 28, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < img.getWidth(); x++) for (int y = 0; y < img.getHeight(); y++) img.setRGB(x, y, 0xFFFFFF);
            for (int n = 0; n < code.length(); n++) {
                String g = DIGITS[code.charAt(n) - '0'];
                for (int k = 0; k < 15; k++) if (g.charAt(k) == '1')
                    for (int dx = 0; dx < 4; dx++) for (int dy = 0; dy < 4; dy++) img.setRGB(4 + n * 16 + (k % 3) * 4 + dx, 4 + (k / 3) * 4 + dy, 0x333333);
            }
        } else {
            img = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
            int rgb = name.hashCode() & 0xFFFFFF;
            for (int x = 0; x < 48; x++) for (int y = 0; y < 48; y++) img.setRGB(x, y, rgb);
        }
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        ImageIO.write(img, "png", o);
        return o.toByteArray();
    }
}
