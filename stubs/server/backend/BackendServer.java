// Stand-in for the utility's backend (not available here): a small HTTPS server on 127.0.0.1:443 with a
// self-signed certificate made at start, implementing the REST endpoints the app calls (the contract in
// the project's notes, JOBS.md section 3) and the payment gateway's checkout page (it answers unpaid; only
// test code marks a transaction paid, through State.markPaid). Utilities, tariffs, customers and bills come
// from seed.json beside this file; users, sessions, customer numbers, transactions, complaints and
// new-connection applications are created by calls, and every reply is computed from the request and that
// state. The app's placeholder hosts reach it through stubs/server/hosts (-Djdk.net.hosts.file).
// Started by the tests and by the start command (AppMain) via ensureStarted(); it is not part of the app.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;

/**
 * Each request becomes a Req and is tried against the routes in registration order, so an earlier,
 * broader pattern hides a later one. The first route whose method and host-plus-path regex match
 * runs inside synchronized(state), right after expireOld. No match gives 404, and a thrown
 * exception gives 500. Handlers build Gson trees with o and el and wrap them as envelope M, R or
 * E, or as an HTML or PDF page. State keeps all data as lists of JsonObject searched one by one,
 * and its public methods lock the same monitor, so a test call never sees a handler half done.
 */
public final class BackendServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final DateTimeFormatter WAKTU = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final char[] PASS = "stand-in".toCharArray();
    static final Map<String, String> CODES = Map.of("SUCCESS", "20000000", "EMPTY", "20400000", "INVALID", "40000000",
            "UNAUTHORIZED", "40100000", "FORBIDDEN", "40300000", "NOTFOUND", "40400000", "ERROR", "50000000");

    private static BackendServer started;

    public final State state;
    private final SSLContext ssl;
    private final List<Route> routes = new ArrayList<>();

    record Route(String method, Pattern pattern, Function<Req, Reply> handler) { }

    record Reply(int code, String type, byte[] body) { }

    /** Starts the server once per JVM (port from -Dbackend.port, default 443) and returns it. */
    public static synchronized BackendServer ensureStarted() {
        if (started == null) {
            try {
                started = new BackendServer(Path.of(System.getProperty("backend.dir", "stubs/server")));
                System.out.println("backend stand-in: listening on https://127.0.0.1:" + Integer.getInteger("backend.port", 443));
            } catch (Exception e) {
                throw new IllegalStateException("backend stand-in did not start: " + e, e);
            }
        }
        return started;
    }

    /** An SSL context that trusts the stand-in's self-signed certificate (for test clients). */
    public static SSLContext sslContext() {
        return ensureStarted().ssl;
    }

    private BackendServer(Path dir) throws Exception {
        state = new State(JsonParser.parseString(Files.readString(dir.resolve("backend/seed.json"))).getAsJsonObject());
        // The certificate names every host in the hosts file that the JVM resolves with (the one
        // beside the seed when -Djdk.net.hosts.file is unset), so clients' host-name checks pass.
        ssl = selfSigned(Path.of(System.getProperty("jdk.net.hosts.file", dir.resolve("hosts").toString())));
        rute();
        int port = Integer.getInteger("backend.port", 443);
        HttpsServer server = HttpsServer.create();
        // Binds once per second. With the default backend.bindWait of 180, the 181st failure
        // rethrows the BindException after about three minutes.
        for (int waited = 0; ; waited++) {
            try {
                server.bind(new InetSocketAddress(InetAddress.getByName("localhost"), port), 0); // as the hosts file maps it
                break;
            } catch (BindException e) {
                // another JVM's stand-in holds the port: wait for it to end rather than talk to its state
                if (waited >= Integer.getInteger("backend.bindWait", 180)) throw e;
                Thread.sleep(1000);
            }
        }
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        // Daemon threads let the JVM exit without stopping the server. Requests are read in
        // parallel, but handlers still run one at a time under the State lock.
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", this::handle);
        server.start();
    }

    /** A fresh RSA key and self-signed certificate naming every host of the hosts file, made with keytool. */
    private static SSLContext selfSigned(Path hostsFile) throws Exception {
        String san = Files.readAllLines(hostsFile).stream().filter(l -> !l.startsWith("#"))
                .flatMap(l -> List.of(l.trim().split("\\s+")).stream().skip(1)).distinct()
                .map(h -> "dns:" + h).collect(Collectors.joining(","));
        File ks = File.createTempFile("backend-stand-in", ".p12");
        ks.delete();
        Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-alias", "backend",
                "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650", "-dname", "CN=backend stand-in",
                "-ext", "SAN=" + san + ",ip:127.0.0.1", "-storetype", "PKCS12", "-keystore", ks.getPath(),
                "-storepass", new String(PASS), "-keypass", new String(PASS)).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes());
        if (p.waitFor() != 0) throw new IllegalStateException("keytool: " + out);
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (ByteArrayInputStream in = new ByteArrayInputStream(Files.readAllBytes(ks.toPath()))) {
            store.load(in, PASS);
        }
        ks.delete();
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(store, PASS);
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // The same keystore feeds both the key and the trust managers, so the context that serves
        // the certificate also trusts it; sslContext hands this context to test clients.
        tmf.init(store);
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
        return ctx;
    }

    // ---- requests and replies ----

    /** One request: path groups, the Authorization header, form / multipart fields and a JSON body. */
    static final class Req {
        final String method, host, path, auth;
        final Map<String, String> f = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        JsonObject json = new JsonObject();
        Matcher m;

        Req(HttpExchange x) throws Exception {
            method = x.getRequestMethod();
            host = String.valueOf(x.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
            path = x.getRequestURI().getPath();
            auth = x.getRequestHeaders().getFirst("Authorization");
            byte[] body = x.getRequestBody().readAllBytes();
            String type = String.valueOf(x.getRequestHeaders().getFirst("Content-Type"));
            String text = new String(body, StandardCharsets.UTF_8);
            // Only one body kind is parsed, chosen by Content-Type. Any other body counts as JSON
            // only when it starts with "{", and malformed JSON throws, which gives 500.
            if (type.startsWith("application/x-www-form-urlencoded")) {
                for (String kv : text.split("&")) {
                    int i = kv.indexOf('=');
                    if (i > 0) f.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8),
                            URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
                }
            } else if (type.startsWith("multipart/")) {
                multipart(body, type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1"));
            } else if (text.trim().startsWith("{")) {
                json = JsonParser.parseString(text).getAsJsonObject();
            }
        }

        private void multipart(byte[] body, String boundary) {
            // ISO-8859-1 maps each byte to one char and back, so file bytes survive the split
            // unchanged; text fields are then re-read as UTF-8.
            String all = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : all.split("--" + Pattern.quote(boundary))) {
                int head = part.indexOf("\r\n\r\n");
                if (head < 0) continue;
                Matcher name = Pattern.compile("name=\"([^\"]*)\"(; filename=\"([^\"]*)\")?").matcher(part.substring(0, head));
                if (!name.find()) continue;
                // Skips the blank line after the part headers and drops the CRLF before the next
                // boundary; Math.max keeps a short part from giving a negative range.
                String value = part.substring(head + 4, Math.max(head + 4, part.length() - 2));
                byte[] raw = value.getBytes(StandardCharsets.ISO_8859_1);
                if (name.group(2) != null) files.put(name.group(1), raw);
                else f.put(name.group(1), new String(raw, StandardCharsets.UTF_8));
            }
        }

        /** A path group (the server already decoded the path). */
        String g(int i) {
            return m.group(i);
        }

        String f(String key) {
            return f.getOrDefault(key, "").trim();
        }

        String j(String key) {
            return s(json, key);
        }

        /** The session token: the Authorization header without its "Bearer " prefixes (some calls send two). */
        String token() {
            // For example, "Bearer Bearer abc" gives abc, and a missing header gives "", which no
            // session token equals.
            String t = auth == null ? "" : auth.trim();
            while (t.startsWith("Bearer ")) t = t.substring(7).trim();
            return t;
        }
    }

    static Reply json(JsonElement body) {
        return new Reply(200, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    /** Envelope E: base64url JSON sent as text, unpadded so the app's lenient Gson reads it as one literal. */
    static Reply encoded(JsonObject body) {
        return new Reply(200, "text/plain; charset=utf-8",
                Base64.getUrlEncoder().withoutPadding().encodeToString(GSON.toJson(body).getBytes(StandardCharsets.UTF_8)).getBytes());
    }

    static Reply html(String title, String body) {
        return new Reply(200, "text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title
                + "</title></head><body><h1>" + title + "</h1>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }

    /** A one-page PDF document of these lines (PDFBox). */
    static Reply pdf(List<String> lines) {
        try (PDDocument doc = new PDDocument(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            PDPage page = new PDPage(PDRectangle.A5);
            doc.addPage(page);
            try (PDPageContentStream c = new PDPageContentStream(doc, page)) {
                c.beginText();
                c.setFont(new PDType1Font(Standard14Fonts.FontName.HELVETICA), 11);
                c.setLeading(16);
                c.newLineAtOffset(36, page.getMediaBox().getHeight() - 48);
                for (String l : lines) {
                    c.showText(l);
                    c.newLine();
                }
                c.endText();
            }
            doc.save(out);
            return new Reply(200, "application/pdf", out.toByteArray());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Envelope M. */
    static JsonObject m(String mssg, Object data) {
        return o("mssg", mssg, "data", data);
    }

    /** Envelope R. */
    static JsonObject r(String status, String message, Object data) {
        return o("data", data, "response", o("code", CODES.get(status), "message", message, "status", status),
                "version", o("app", "1.3.16", "build", "stand-in", "date", LocalDateTime.now().format(WAKTU)), "properties", o());
    }

    static Reply invalid(String field, String message) {
        JsonObject r = r("INVALID", message, null);
        r.add("properties", o("error", o("type", "form", "id", field)));
        return json(r);
    }

    /**
     * Numbers and booleans keep their JSON type, collections become arrays element by element, and
     * anything else, enums included, becomes its toString text.
     */
    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement e) return e;
        if (v instanceof Number n) return new JsonPrimitive(n);
        if (v instanceof Boolean b) return new JsonPrimitive(b);
        if (v instanceof Collection<?> c) {
            JsonArray a = new JsonArray();
            c.forEach(x -> a.add(el(x)));
            return a;
        }
        return new JsonPrimitive(v.toString());
    }

    /**
     * Takes alternating keys and values. An odd count throws ArrayIndexOutOfBoundsException, and a
     * repeated key keeps the later value.
     */
    static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) j.add((String) kv[i], el(kv[i + 1]));
        return j;
    }

    static String s(JsonObject j, String k) {
        JsonElement e = j == null ? null : j.get(k);
        // Never returns null: a missing key, JSON null or a null object gives "", and arrays and
        // objects give their JSON text.
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A whole-rupiah amount or count; "", "null" and text read as 0, decimals ("15000.00") are allowed. */
    static long n(String v) {
        try {
            return new BigDecimal(v.trim()).longValue();
        } catch (Exception e) {
            return 0;
        }
    }

    static long n(JsonObject j, String k) {
        return n(s(j, k));
    }

    static List<JsonObject> list(JsonElement a) {
        List<JsonObject> l = new ArrayList<>();
        if (a != null && a.isJsonArray()) a.getAsJsonArray().forEach(e -> l.add(e.getAsJsonObject()));
        return l;
    }

    static String b64(String v) {
        try {
            // Both the standard and the URL-safe alphabet are accepted, padded or not; text that
            // still does not decode gives "".
            return new String(Base64.getUrlDecoder().decode(v.trim().replace('+', '-').replace('/', '_').replace("=", "")), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return "";
        }
    }

    /** A path segment holding B64(JSON); an empty object when it is not one. */
    static JsonObject b64json(String v) {
        try {
            return JsonParser.parseString(b64(v)).getAsJsonObject();
        } catch (Exception e) {
            return new JsonObject();
        }
    }

    static String now() {
        return LocalDateTime.now().format(WAKTU);
    }

    static <T> List<T> page(List<T> all, String pageDotSize) {
        String[] p = pageDotSize.split("\\.");
        // For example, "2.5" gives items 5 to 9 (0-based), and "3" uses size 12 and starts at 24.
        // Page 0 or text counts as page 1, and a page past the end is empty.
        int size = p.length > 1 && n(p[1]) > 0 ? (int) n(p[1]) : 12, from = (int) Math.max(n(p[0]) - 1, 0) * size;
        return from >= all.size() ? List.of() : all.subList(from, Math.min(all.size(), from + size));
    }

    // ---- dispatch ----

    /**
     * Registers a route. A path pattern matches the end of the request path after any prefix (the bases of
     * url_parameter add one); a pattern starting with "@" is matched against host + path instead. Token
     * and time segments the app computes are matched by ".+" or "[^/]*" and not checked.
     */
    private void on(String method, String pattern, Function<Req, Reply> handler) {
        // For example, "nosamb/([^/]+)" matches "mobile-api.example/pdam247/sibs/nosamb/12": [^/]*
        // takes the host and the lazy group takes the base. That group captures nothing, so g(1)
        // is the pattern's own first group.
        String p = pattern.startsWith("@") ? "^" + pattern.substring(1) + "/?$" : "^[^/]*(?:/.*?)?/" + pattern + "/?$";
        routes.add(new Route(method, Pattern.compile(p), handler));
    }

    private void handle(HttpExchange x) {
        try {
            Reply reply;
            try {
                Req q = new Req(x);
                reply = new Reply(404, "application/json", "{\"mssg\":\"error\",\"message\":\"not found\"}".getBytes());
                for (Route route : routes) {
                    Matcher m = route.pattern.matcher(q.host + q.path);
                    if (route.method.equals(q.method) && m.matches()) {
                        q.m = m;
                        synchronized (state) {
                            // Runs before every handler, so a payment past its deadline already
                            // reads as cancelled (status 4) inside the handler.
                            state.expireOld();
                            reply = route.handler.apply(q);
                        }
                        break;
                    }
                }
            } catch (Exception e) {
                reply = new Reply(500, "application/json", GSON.toJson(m("error", String.valueOf(e))).getBytes(StandardCharsets.UTF_8));
            }
            x.getResponseHeaders().set("Content-Type", reply.type);
            // Passing -1 tells HttpExchange there is no body; otherwise the exact length is sent.
            x.sendResponseHeaders(reply.code, reply.body.length == 0 ? -1 : reply.body.length);
            x.getResponseBody().write(reply.body);
        } catch (Exception ignored) {
            // the client went away
        } finally {
            x.close();
        }
    }

    private void rute() {
        State st = state;
        // 3.1 utilities
        on("GET", "pdam/idnama", q -> json(r("SUCCESS", "OK", st.pdam.stream().map(p -> o("idpdam", n(p, "idpdam"), "namapdam", s(p, "namapdam"))).toList())));
        on("POST", "pdam/detail", q -> {
            JsonObject p = st.pdam(q.j("id"));
            if (p == null) return json(r("NOTFOUND", "PDAM tidak ditemukan", null));
            JsonObject reply = r("SUCCESS", "OK", st.pdamInfo(p));
            // Each call opens a new guest session (no iduser) for that utility and returns its
            // token.
            reply.addProperty("token", st.session(null, n(p, "idpdam")).get("token").getAsString());
            return json(reply);
        });
        // 3.2 accounts and sessions
        on("GET", "api/users-websignin/.+/([^/]+)/([^/]+)", q -> {
            JsonObject u = st.user(q.g(1));
            return json(o("mssg", u == null ? "belumterdaftar" : !s(u, "idpdam").equals(q.g(2)) ? "sudahterdaftar"
                    : n(u, "verifikasi") == 0 ? "belumverifikasi" : "oke"));
        });
        on("GET", "api/users-signin/.+/([^/]+)", q -> {
            JsonObject u = st.user(q.g(1));
            return json(o("mssg", u == null ? "belumterdaftar" : n(u, "verifikasi") == 0 ? "belumverifikasi" : "oke"));
        });
        on("GET", "api/users-gettokensaatreset/.+/([^/]+)", q -> {
            JsonObject u = st.user(q.g(1));
            return json(u == null ? o("mssg", "empty") : o("mssg", "oke", "token", s(st.session(u, n(u, "idpdam")), "token")));
        });
        Function<Req, Reply> login = q -> {
            JsonObject u = st.user(q.f("email"));
            // An unknown e-mail and a wrong password give the same reply. The device fields are
            // saved on the user before the session is made.
            if (u == null || !s(u, "password").equals(q.f("password"))) return encoded(o("mssg", "salah", "textmssg", "E-mail atau password salah"));
            if (st.pdam(s(u, "idpdam")) == null) return encoded(o("mssg", "pdamtidakada"));
            u.addProperty("deviceid", q.f("deviceid"));
            u.addProperty("registration_id", q.f("registration_id"));
            return encoded(st.loginReply(u, n(u, "verifikasi") == 0 ? "belumverifikasi" : "oke"));
        };
        on("POST", "api/users-signin/.+", login);
        on("POST", "api/users-websignin/.+", login);
        on("POST", "api/users-webgooglesignin/.+", q -> {
            JsonObject u = st.user(q.f("email"));
            if (u == null) return encoded(o("mssg", "belumterdaftar"));
            if (!s(u, "idpdam").equals(q.f("idpdam"))) return encoded(o("mssg", "sudahterdaftar"));
            return encoded(st.loginReply(u, n(u, "verifikasi") == 0 ? "belumverifikasi" : "oke"));
        });
        on("POST", "api/users-daftarv2/.+", q -> {
            if (st.pdam(q.f("idpdam")) == null) return encoded(o("mssg", "pdambelumterdaftar"));
            for (String k : List.of("namauser", "email", "nohp", "password"))
                if (q.f(k).isEmpty()) return encoded(st.formError("empty", k, k + " wajib diisi"));
            if (q.f("password").length() < 8) return encoded(st.formError("error", "password", "Password minimal 8 karakter"));
            if (st.user(q.f("email")) != null) return encoded(st.formError("error", "email", "E-mail sudah terdaftar"));
            if (st.users.stream().anyMatch(u -> s(u, "hp").equals(q.f("nohp")))) return encoded(st.formError("error", "nohp", "Nomor HP sudah terdaftar"));
            JsonObject u = o("iduser", ++st.seq, "email", q.f("email"), "password", q.f("password"), "namauser", q.f("namauser"),
                    "nama", q.f("nama"), "hp", q.f("nohp"), "idpdam", n(q.f("idpdam")), "verifikasi", 0, "kode", st.kode(),
                    "deviceid", q.f("deviceid"), "registration_id", q.f("registration_id"), "tgldaftar", now());
            st.users.add(u);
            if (!q.f("nosamb").isEmpty() && !q.f("nosamb").equals("-")) st.link(u, st.pelanggan(q.f("nosamb")));
            st.notify(u, "akun", "Pendaftaran akun", "Kode verifikasi sudah dikirim ke " + q.f("email"));
            // The reply logs the new, still unverified account in at once, with mssg "oke".
            return encoded(st.loginReply(u, "oke"));
        });
        on("POST", "api/emailverifikasikode/.+", q -> {
            JsonObject u = st.user(q.f("email"));
            if (u == null) return json(o("mssg", "empty", "text", "E-mail belum terdaftar"));
            if (!s(u, "kode").equals(q.f("kode"))) {
                JsonObject reply = r("INVALID", "Kode verifikasi salah", null);
                reply.addProperty("mssg", "error");
                reply.addProperty("text", "Kode verifikasi salah");
                return json(reply);
            }
            u.addProperty("verifikasi", 1);
            return json(o("mssg", "oke", "text", "Akun sudah terverifikasi"));
        });
        Function<Req, Reply> kirimUlang = q -> {
            JsonObject u = st.user(q.f("email"));
            if (u == null) return json(o("mssg", "empty", "text", "E-mail belum terdaftar"));
            if (n(u, "verifikasi") > 0) return json(o("mssg", "error", "text", "Akun sudah terverifikasi"));
            u.addProperty("kode", st.kode());
            return json(o("mssg", "oke", "text", "Kode verifikasi baru sudah dikirim ke " + s(u, "email")));
        };
        on("POST", "api/emailverifikasilagiv2/.+", kirimUlang);
        on("POST", "api/emailverifikasilagi/.+", kirimUlang);
        on("GET", "api/users-cekstatus/.+/([^/]+)", q -> {
            JsonObject u = st.user(q.g(1));
            return json(u == null ? o("mssg", "empty", "text", "E-mail belum terdaftar")
                    : o("mssg", "oke", "text", "", "data", o("verifikasi", n(u, "verifikasi"), "email", s(u, "email"), "status", n(u, "verifikasi") > 0 ? "terverifikasi" : "belum terverifikasi")));
        });
        on("POST", "api/users-signout/.+", q -> encoded(o("mssg", st.sessions.remove(q.token()) != null ? "oke" : "empty")));
        on("POST", "api/users-resetpassword/.+", q -> {
            JsonObject u = st.user(q.f("email"));
            if (u == null) return json(o("mssg", "empty", "text", "E-mail belum terdaftar"));
            u.addProperty("password", "reset-" + st.kode());
            return json(o("mssg", "oke", "text", "Password baru sudah dikirim ke " + s(u, "email")));
        });
        on("POST", "api/users-gantipassword/.+", q -> {
            JsonObject u = st.userOf(q);
            if (u == null) return json(o("mssg", "noakses", "message", "Sesi tidak berlaku"));
            if (!s(u, "password").equals(q.f("passlama"))) return json(o("mssg", "error", "message", "Password lama salah"));
            if (q.f("passbaru").length() < 8) return json(o("mssg", "error", "message", "Password baru minimal 8 karakter"));
            u.addProperty("password", q.f("passbaru"));
            return json(o("mssg", "oke", "message", "Password sudah diganti"));
        });
        on("GET", "api/users-refreshtoken/.+", q -> {
            // Here the header carries the signature, not the token. The old session is dropped,
            // and a new token and signature are made for the same user and utility.
            JsonObject old = st.sessions.values().stream().filter(x -> s(x, "signature").equals(q.token())).findFirst().orElse(null);
            if (old == null) return json(o("mssg", "noakses"));
            st.sessions.remove(s(old, "token"));
            JsonObject fresh = st.session(st.user(n(old, "iduser")), n(old, "idpdam"));
            return json(o("mssg", "oke", "token", s(fresh, "token"), "signature", s(fresh, "signature")));
        });
        // 3.3 customer numbers and region lookups
        on("GET", "nosamb/([^/]+)/([^/]+)", q -> json(r("SUCCESS", "OK",
                st.links.stream().filter(l -> s(l, "idpdam").equals(q.g(1)) && s(l, "iduser").equals(q.g(2))).toList())));
        on("PUT", "nosamb", q -> {
            JsonObject u = st.userOf(q), l = st.linkById(q.j("id"));
            if (u == null) return json(r("UNAUTHORIZED", "Sesi tidak berlaku", null));
            if (l == null || n(l, "iduser") != n(u, "iduser")) return json(r("NOTFOUND", "Nomor sambungan tidak ditemukan", null));
            // Leaves exactly one of the user's links with status_nosamb 1, the chosen one; x == l
            // works because l came from this same list.
            st.links.stream().filter(x -> n(x, "iduser") == n(u, "iduser")).forEach(x -> x.addProperty("status_nosamb", x == l ? 1 : 0));
            return json(r("SUCCESS", "Nomor sambungan utama diganti", l));
        });
        on("DELETE", "nosamb/([^/]+)", q -> {
            JsonObject u = st.userOf(q), l = st.linkById(q.g(1));
            if (u == null) return json(r("UNAUTHORIZED", "Sesi tidak berlaku", null));
            if (l == null || n(l, "iduser") != n(u, "iduser")) return json(r("NOTFOUND", "Nomor sambungan tidak ditemukan", null));
            st.links.remove(l);
            // the first remaining number becomes the main one when the main one goes
            st.links.stream().filter(x -> n(x, "iduser") == n(u, "iduser")).findFirst()
                    .filter(x -> n(l, "status_nosamb") == 1).ifPresent(x -> x.addProperty("status_nosamb", 1));
            return json(r("SUCCESS", "Nomor sambungan " + s(l, "nosamb") + " dihapus", null));
        });
        on("POST", "nosamb", q -> {
            JsonObject u = st.userOf(q), c = st.pelanggan(q.j("nosamb"));
            if (u == null || n(u, "iduser") != n(q.j("iduser"))) return json(r("UNAUTHORIZED", "Sesi tidak berlaku", null));
            if (c == null || !s(c, "idpdam").equals(q.j("idpdam"))) return invalid("nosamb", "Nomor sambungan tidak ditemukan");
            if (!s(c, "password").equals(q.j("password"))) return invalid("password", "Password pelanggan salah");
            if (st.links.stream().anyMatch(l -> n(l, "iduser") == n(u, "iduser") && s(l, "nosamb").equals(s(c, "nosamb"))))
                return invalid("nosamb", "Nomor sambungan sudah terdaftar di akun ini");
            return json(r("SUCCESS", "Nomor sambungan ditambahkan", st.link(u, c)));
        });
        on("GET", "api/users-appeditnosamb/.+/([^/]+)", q -> {
            List<JsonObject> l = st.users.stream().filter(u -> s(u, "hp").equals(q.g(1)))
                    .map(u -> o("idpdam", n(u, "idpdam"), "id", n(u, "iduser"), "idkabu", n(st.pdam(s(u, "idpdam")), "idkabu"))).toList();
            return json(m(l.isEmpty() ? "empty" : "oke", l));
        });
        on("POST", "api/users-appeditnosamb/.+", q -> {
            JsonObject u = st.user(n(q.f("iduser"))), c = st.pelanggan(q.f("nosamb"));
            if (u == null) return json(o("mssg", "noakses", "message", "Akun tidak ditemukan"));
            if (c == null || !s(c, "idpdam").equals(q.f("idpdam")) || !s(c, "password").equals(q.f("password")))
                return json(o("mssg", "error", "message", "Nomor sambungan atau password salah"));
            u.addProperty("idpdam", n(q.f("idpdam")));
            // the number takes the place of the account's main one
            st.links.removeIf(l -> n(l, "iduser") == n(u, "iduser") && (n(l, "status_nosamb") == 1 || s(l, "nosamb").equals(s(c, "nosamb"))));
            st.link(u, c).addProperty("status_nosamb", 1);
            return json(o("mssg", "oke", "message", "Pelanggan diganti"));
        });
        on("GET", "api/master-pdam/.+/([^/]+)", q -> {
            String kabu = b64(q.g(1));
            List<JsonObject> l = st.pdam.stream().filter(p -> s(p, "idkabu").equals(kabu)).map(p -> o("id", n(p, "idpdam"), "nama", s(p, "namapdam"),
                    "kode", s(p, "kode"), "alamat", s(p, "alamat"), "idkabu", s(p, "idkabu"), "telp", s(p, "telp"), "email", s(p, "email"),
                    "cp_nama", "Humas", "cp_alamat", s(p, "alamat"), "cp_telp", s(p, "telp"), "cp_email", s(p, "email"),
                    "url_parameter", st.urlParameter(p), "mobile_parameter", st.mobileParameter(), "api_infopdam", "https://mobile.example/",
                    "folder_infopdam", "berita/|banner/", "type_infopdam", s(p, "type_infopdam"))).toList();
            return json(m(l.isEmpty() ? "empty" : "oke", l));
        });
        on("GET", "api/master-provinsi/.+/([^/]+)", q -> {
            Map<String, JsonObject> prov = new LinkedHashMap<>();
            st.pdam.forEach(p -> prov.putIfAbsent(s(p, "idprov"), o("idprop", s(p, "idprov"), "kdprop", s(p, "idprov"), "nama_prop", s(p, "namaprov"))));
            List<JsonObject> l = page(new ArrayList<>(prov.values()), q.g(1));
            return json(m(l.isEmpty() ? "empty" : "oke", l));
        });
        on("GET", "api/master-kabupaten/.+/([^/]+)/([^/]+)", q -> {
            String prov = b64(q.g(1)).isEmpty() ? q.g(1) : b64(q.g(1));
            Map<String, JsonObject> kab = new LinkedHashMap<>();
            st.pdam.stream().filter(p -> s(p, "idprov").equals(prov)).forEach(p -> kab.putIfAbsent(s(p, "idkabu"),
                    o("idkabu", s(p, "idkabu"), "idprop", s(p, "idprov"), "kdkabu", s(p, "idkabu"), "nama_kabu", s(p, "namakabu"))));
            List<JsonObject> l = page(new ArrayList<>(kab.values()), q.g(2));
            return json(m(l.isEmpty() ? "empty" : "oke", l));
        });
        // 3.4 content
        on("GET", "api/daftarberita/.+/([^/]+)", q -> {
            List<JsonObject> all = st.milik(st.berita, st.pdamOf(q)), l = page(all, q.g(1));
            JsonObject reply = m(l.isEmpty() ? "empty" : "oke", l);
            reply.add("imgheader", el(all.stream().limit(3).map(b -> o("slider_title", s(b, "judul"), "slider_img", s(b, "gambar"))).toList()));
            return json(reply);
        });
        on("GET", "api/detailberita/.+/([^/]+)", q -> {
            JsonObject b = st.milik(st.berita, st.pdamOf(q)).stream().filter(x -> s(x, "id").equals(q.g(1))).findFirst().orElse(null);
            return json(m(b == null ? "empty" : "oke", b));
        });
        on("GET", "home/([^/]+)/([^/]+)", q -> {
            JsonObject menu = st.milik(list(st.seed.get("menu")), st.pdam(q.g(1))).stream().findFirst().map(JsonObject::deepCopy).orElse(null);
            if (menu == null) return json(r("NOTFOUND", "PDAM tidak ditemukan", null));
            menu.add("informasi", st.informasi(st.user(n(q.g(2)))));
            return json(r("SUCCESS", "OK", menu));
        });
        // Each news item's tgl_buat must be at least 11 characters long, as WAKTU text is;
        // otherwise substring throws and the request gets 500.
        on("GET", "notifikasi/([^/]+)/([^/]+)", q -> {
            // the user's notices and the utility's news (as "berita" notices carrying the news item's id), newest first
            List<JsonObject> l = Stream.concat(st.notif.stream().filter(x -> s(x, "iduser").equals(q.g(2))),
                    st.milik(st.berita, st.pdam(q.g(1))).stream().map(b -> o("id", n(b, "id"), "iduser", q.g(2), "tipe", "berita",
                            "judul", s(b, "judul"), "keterangan", s(b, "deskripsi").replaceAll("<[^>]*>", ""),
                            "tanggal", s(b, "tgl_buat").substring(0, 10), "waktu", s(b, "tgl_buat").substring(11))))
                    .sorted(Comparator.comparing((JsonObject x) -> s(x, "tanggal") + " " + s(x, "waktu")).thenComparing(x -> n(x, "id")).reversed()).toList();
            return json(r(l.isEmpty() ? "EMPTY" : "SUCCESS", l.isEmpty() ? "Belum ada notifikasi" : "OK", l));
        });
        on("GET", "api/profilperusahaan/.+", q -> {
            JsonObject p = st.pdamOf(q);
            return json(m("oke", o("nama", s(p, "namapdam"), "alamat", s(p, "alamat"), "telp", s(p, "telp"), "fax", s(p, "telp"), "email", s(p, "email"),
                    "logo", "logo.png", "tipe_kabkot", s(p, "tipe_kabkot"), "moto", s(p, "moto"), "kabkot", s(p, "namakabu"),
                    "latitue", p.get("latitude"), "longitude", p.get("longitude"), "website", "https://mobile.example/", "header", "header.png",
                    "fb", "", "twitter", "", "linkedin", "", "google", "", "unit", p.get("unit"))));
        });
        on("GET", "api/master-tarifgol/.+", q -> json(m("oke", st.milik(st.golongan, st.pdamOf(q)).stream().map(st::tarif).toList())));
        on("GET", "api/master-golongan/.+", q -> json(m("oke", st.milik(st.golongan, st.pdamOf(q)).stream().map(g -> o("golongan", s(g, "golongan"), "kodegol", s(g, "kodegol"))).toList())));
        on("GET", "api/master-diameter/.+", q -> json(m("oke", st.milik(list(st.seed.get("diameter")), st.pdamOf(q)).stream()
                .map(d -> o("kodediameter", s(d, "kodediameter"), "ukuran", s(d, "ukuran"))).toList())));
        on("GET", "api/simulasi-tagihan/.+/([^/]+)/([^/]+)/([^/]+)", q -> {
            JsonObject p = st.pdamOf(q), g = st.golongan(p, b64(q.g(2))), d = st.diameter(p, b64(q.g(3)));
            if (g == null || d == null) return json(m("empty", null));
            // The usage is a plain m3 number, while the class and meter size codes come
            // base64url-encoded. The total added next leaves out danameter, which hitung's rekair
            // includes.
            JsonObject h = st.hitung(g, d, n(q.g(1)));
            // the parts the simulation shows, so that its rows add up to the total
            h.addProperty("total", List.of("biayapemakaian", "administrasi", "pemeliharaan", "retribusi", "airlimbah", "pelayanan", "meterai", "ppn")
                    .stream().mapToLong(k -> n(h, k)).sum());
            return json(m("oke", h));
        });
        // 3.5 bills and customer profile
        on("GET", "api/pelanggan/.+/([^/]+)//[^/]*", q -> {
            JsonObject c = st.pelanggan(q.g(1), st.pdamOf(q));
            if (c == null) return json(m("empty", null));
            return json(m("oke", o("nosamb", s(c, "nosamb"), "nama", s(c, "nama"), "golongan", s(st.golongan(c, s(c, "kodegol")), "golongan"),
                    "alamat", s(c, "alamat"), "status", s(c, "status_pel"), "totaltagihan", st.tagihan(c).stream().mapToLong(x -> n(x, "total")).sum())));
        });
        on("GET", "api/infotag-tagihan/rekap/.+/([^/]+)//[^/]*", q -> {
            JsonObject c = st.pelanggan(q.g(1), st.pdamOf(q));
            return json(c == null ? m("empty", null) : m("oke", st.rekap(c)));
        });
        on("GET", "api/infotag-tagihan/(detail|riwayat)/.+/([^/]+)//[^/]*", q -> {
            JsonObject c = st.pelanggan(q.g(2), st.pdamOf(q));
            if (c == null) return json(m("empty", null));
            boolean lunas = q.g(1).equals("riwayat");
            JsonObject d = o("rekair", st.rows(c, "rekair", lunas), "nonair", st.rows(c, "nonair", lunas), "angsuran", st.rows(c, "angsuran", lunas));
            boolean none = d.entrySet().stream().allMatch(e -> e.getValue().getAsJsonArray().size() == 0);
            return json(m(none ? "empty" : "oke", d));
        });
        on("GET", "api/fotokelainan/.+/([^/]+)/([^/]+)/[^/]*", q -> {
            JsonObject c = st.pelanggan(q.g(1), st.pdamOf(q));
            List<JsonObject> l = c == null ? List.of() : page(list(c.get("rekair")).stream().filter(x -> x.has("kelainan"))
                    .map(x -> o("periode", s(x, "periode"), "kelainan", s(x, "kelainan"), "stanskrg", s(x, "stanskrg"), "gbrbase64", "")).toList(), q.g(2));
            return json(m(l.isEmpty() ? "empty" : "oke", l));
        });
        on("GET", "api/mobile-profilepelanggan/.+/([^/]+)", q -> {
            JsonObject c = st.pelanggan(b64(q.g(1)), st.pdamOf(q));
            if (c == null) c = st.pelanggan(q.g(1), st.pdamOf(q));
            return json(c == null ? m("empty", null) : m("oke", st.profil(c)));
        });
        // 3.6 payments
        on("GET", "api/master-metodebayarv2", q -> {
            JsonObject reply = m("oke", st.seed.get("metodebayar"));
            reply.addProperty("waktuupdate", st.started);
            return json(reply);
        });
        on("GET", "api/master-bank", q -> json(m("oke", list(st.seed.get("bank")).stream().map(b -> {
            JsonObject x = b.deepCopy();
            x.addProperty("waktuupdate", st.started);
            return x;
        }).toList())));
        on("GET", "api/payment-transaksibayar/last/([^/]+)", q -> {
            JsonObject p = b64json(q.g(1)), t = st.aktif(s(p, "nosamb"));
            return json(t == null ? m("empty", null) : m("oke", t));
        });
        on("GET", "api/payment-rinciantagihan/([^/]+)", q -> st.rincian(b64json(q.g(1))));
        on("POST", "api/payment-transaksibayar", st::bayar);
        on("POST", "api/payment-konfirmasitransfer", q -> {
            JsonObject t = st.trx(q.f("notrans"));
            if (t == null) return json(o("succes", false, "message", "Transaksi tidak ditemukan"));
            // Only status 2 can be confirmed, and only with a transfer of at least the total.
            // expireOld does not cancel status 3, so it stays pending until markPaid.
            if (n(t, "status") != 2) return json(o("succes", false, "message", "Transaksi tidak sedang menunggu pembayaran (" + s(t, "ketstatus") + ")"));
            if (n(q.f("jumlahtransfer")) < n(t, "total"))
                return json(o("succes", false, "message", "Jumlah transfer kurang dari total " + n(t, "total")));
            t.addProperty("status", 3);
            t.addProperty("ketstatus", "Menunggu Konfirmasi");
            t.addProperty("totaltransfer", n(q.f("jumlahtransfer")));
            t.addProperty("keterangan", q.f("keterangan"));
            t.addProperty("filekonfirmasi", q.files.getOrDefault("file-bukti", new byte[0]).length > 0 ? "bukti-" + s(t, "notrans") + ".jpg" : "");
            st.notify(st.user(n(t, "iduser")), "transaksi", "Konfirmasi diterima", "Transfer untuk " + s(t, "notrans") + " sedang diperiksa");
            return json(o("succes", true, "message", "Konfirmasi pembayaran diterima"));
        });
        on("GET", "api/payment-historytransaksi/(menunggubayar|batal|lunas)/([^/]+)", q -> {
            JsonObject p = b64json(q.g(2));
            // Any category other than menunggubayar and batal, that is lunas, lists status 1.
            List<Long> status = switch (q.g(1)) { case "menunggubayar" -> List.of(2L, 3L); case "batal" -> List.of(4L); default -> List.of(1L); };
            List<JsonObject> l = st.trx.stream().filter(t -> s(t, "nosamb").equals(s(p, "nosamb")) && status.contains(n(t, "status")))
                    .sorted(Comparator.comparing(t -> s(t, "tgltransaksi"), Comparator.reverseOrder())).toList();
            // posisi is the page (at least 1) and limit is its size (default 12): posisi 2 with
            // limit 5 gives the 6th to 10th newest.
            l = page(l, Math.max(n(p, "posisi"), 1) + "." + (n(p, "limit") > 0 ? n(p, "limit") : 12));
            return json(m(l.isEmpty() ? "empty" : "oke", l));
        });
        on("GET", "api/payment-invoice/([^/]+)", q -> {
            JsonObject t = st.trx(q.g(1));
            if (t == null || n(t, "status") != 1) return json(o("mssg", "empty", "data", "Transaksi belum lunas", "pathfile", null));
            return json(o("mssg", "oke", "data", s(t, "notrans"), "pathfile", "https://billing.example/invoice/" + s(t, "notrans")));
        });
        on("GET", "@billing\\.example/invoice/([^/]+)", q -> {
            JsonObject t = st.trx(q.g(1));
            return t == null || n(t, "status") != 1 ? html("Struk tidak tersedia", "<p>Transaksi belum lunas.</p>")
                    : pdf(List.of("Struk pembayaran " + s(t, "namapdam"), "No. transaksi: " + s(t, "notrans"), "Nomor sambungan: " + s(t, "nosamb"),
                    "Nama: " + s(t, "namapel"), "Jumlah rekening: " + n(t, "jumlah"), "Tagihan: Rp " + n(t, "tagihan"), "Biaya admin: Rp " + n(t, "biayaadmin"),
                    "Kode unik: " + n(t, "kodeunik"), "Total: Rp " + n(t, "total"), "Metode: " + s(t, "metode") + ", " + s(t, "namabank"),
                    "Dibayar: " + s(t, "tglbayar")));
        });
        // the payment gateway's checkout page (stand-in): shows the transaction, never pays it
        on("GET", "@billing\\.example/checkout/([^/]+)(/kembali)?", q -> {
            JsonObject t = st.trx(q.g(1));
            if (t == null) return html("Transaksi tidak ditemukan", "");
            return html("Pembayaran " + s(t, "notrans"), "<p>" + s(t, "namapel") + " (" + s(t, "nosamb") + ")</p><p>Total Rp " + n(t, "total")
                    + "</p><p>Status: " + (n(t, "status") == 1 ? "Lunas" : n(t, "status") == 4 ? s(t, "ketstatus") : "Belum dibayar")
                    + "</p><p>Bayar sebelum " + s(t, "expired") + "</p><p><a href=\"https://billing.example/checkout/" + s(t, "notrans")
                    + "/kembali\">Kembali ke aplikasi</a></p>");
        });
        // 3.7 complaints
        on("GET", "api/kategori-pengaduan/.+", q -> json(m("oke", st.seed.get("kategori_pengaduan"))));
        on("POST", "api/create-pengaduan/.+", q -> {
            JsonObject c = st.pelanggan(q.j("nosamb")), k = list(st.seed.get("kategori_pengaduan")).stream()
                    .filter(x -> s(x, "id").equals(q.j("kategori")) || s(x, "kategori").equals(q.j("kategori"))).findFirst().orElse(null);
            if (!st.sessions.containsKey(q.token())) return json(o("mssg", "noakses", "message", "Sesi tidak berlaku"));
            if (q.j("uraianlaporan").isBlank()) return json(o("mssg", "error", "message", "Uraian laporan wajib diisi"));
            if (c == null) return json(o("mssg", "error", "message", "Nomor sambungan tidak ditemukan"));
            if (k == null) return json(o("mssg", "error", "message", "Kategori pengaduan tidak dikenal"));
            JsonObject a = o("nomor", "ADU" + LocalDateTime.now().format(DateTimeFormatter.BASIC_ISO_DATE) + String.format("%04d", ++st.seq),
                    "nosamb", s(c, "nosamb"), "namapelapor", s(c, "nama"), "alamatpelapor", s(c, "alamat"),
                    "notelppelapor", q.j("nohp").isEmpty() ? q.j("notelp") : q.j("nohp"), "kategori", s(k, "kategori"),
                    "uraianlaporan", q.j("uraianlaporan"), "status", "Pengaduan Diterima", "tglditerima", now(), "tglselesai", "");
            st.aduan.add(a);
            st.notify(st.userOf(q), "pengaduan", "Pengaduan diterima", "Pengaduan " + s(a, "nomor") + " sudah kami terima");
            return json(o("mssg", "oke", "message", "Pengaduan " + s(a, "nomor") + " diterima", "data", a));
        });
        on("GET", "api/riwayat-pengaduan/.+/([^/]+)", q -> {
            List<JsonObject> l = st.aduan.stream().filter(a -> s(a, "nosamb").equals(q.g(1))).sorted(Comparator.comparing(a -> s(a, "nomor"), Comparator.reverseOrder())).toList();
            return json(m(l.isEmpty() ? "empty" : "oke", l));
        });
        // 3.8 new connection
        on("GET", "sambbaru/status/user/([^/]+)", q -> {
            JsonObject d = st.daftar.stream().filter(x -> s(x, "iduser").equals(q.g(1))).reduce((a, b) -> b).orElse(null);
            return json(d == null ? r("EMPTY", "Belum ada pendaftaran", null) : r("SUCCESS", "OK", st.statusDaftar(d)));
        });
        on("GET", "sambbaru/list/terpasang/([^/]+)", q -> {
            List<JsonObject> tahap = list(st.seed.get("tahap_sambbaru"));
            long daftar = n(tahap.get(2), "biaya"), rab = n(tahap.get(5), "biaya");
            JsonObject u = st.user(n(q.g(1)));
            List<JsonObject> l = st.daftar.stream().filter(d -> s(d, "iduser").equals(q.g(1)) && n(d, "tahap") == tahap.size())
                    .map(d -> o("idpendaftaran", n(d, "idpendaftaran"), "nosamb", String.format("0909%06d", n(d, "idpendaftaran")),
                            "namapel", s(d, "nama"), "namauser", s(u, "namauser"), "hppel", s(u, "hp"), "alamat", s(d, "alamat"),
                            "golongan", s(list(st.seed.get("golongan")).get(0), "golongan"), "kepemilikan", s(d, "kepemilikan"),
                            "nama_pemilik", s(d, "nama_pemilik"), "biaya_pendaftaran", daftar, "biaya_rab", rab, "biaya_ujl", 0,
                            "total", daftar + rab, "status_terpasang", 1)).toList();
            return json(l.isEmpty() ? r("EMPTY", "Belum ada sambungan terpasang", null) : r("SUCCESS", "OK", l));
        });
        on("GET", "master/kelurahan/([^/]+)/([^/]+)", q -> json(r("SUCCESS", "OK", st.milik(list(st.seed.getAsJsonObject("master").get("kelurahan")),
                st.pdam(q.g(1))).stream().filter(x -> s(x, "kodekecamatan").equals(q.g(2))).toList())));
        on("GET", "master/kecamatan/([^/]+)", q -> json(r("SUCCESS", "OK", st.milik(list(st.seed.getAsJsonObject("master").get("kecamatan")), st.pdam(q.g(1))))));
        on("GET", "master/(pekerjaan|airyangdigunakan|jenisbangunan|kepemilikan)/([^/]+)",
                q -> json(r("SUCCESS", "OK", st.seed.getAsJsonObject("master").get(q.g(1)))));
        on("POST", "sambbaru", q -> {
            JsonObject u = st.user(n(q.j("iduser")));
            if (u == null) return json(r("UNAUTHORIZED", "Akun tidak ditemukan", null));
            for (String k : List.of("nama", "hp", "noktp", "alamat", "kodekecamatan", "kodekelurahan"))
                if (q.j(k).isBlank()) return invalid(k, k + " wajib diisi");
            if (!q.j("noktp").matches("\\d{16}")) return invalid("noktp", "Nomor KTP harus 16 angka");
            // Any application of this user still below step 8 blocks a new one.
            if (st.daftar.stream().anyMatch(d -> n(d, "iduser") == n(u, "iduser") && n(d, "tahap") < 8))
                return invalid("iduser", "Masih ada pendaftaran yang sedang diproses");
            // The whole JSON body is stored, so any extra fields the app sends stay on the
            // application.
            JsonObject d = q.json.deepCopy();
            d.addProperty("idpendaftaran", ++st.seq);
            d.addProperty("tahap", 1);
            d.addProperty("waktu", now());
            st.daftar.add(d);
            st.notify(u, "sambbaru", "Pendaftaran sambungan baru", "Pendaftaran nomor " + s(d, "idpendaftaran") + " diterima");
            return json(r("SUCCESS", "Pendaftaran diterima", o("idpendaftaran", n(d, "idpendaftaran"))));
        });
        // the rating page (PenilaianActivity, api/penilaian/{email}): a form per installed connection of that user; a sent rating is kept
        Function<Req, Reply> penilaian = q -> {
            JsonObject u = st.user(q.g(1));
            int akhir = list(st.seed.get("tahap_sambbaru")).size();
            List<JsonObject> l = st.daftar.stream().filter(d -> u != null && n(d, "iduser") == n(u, "iduser") && n(d, "tahap") == akhir).toList();
            String pesan = "";
            if (q.method.equals("POST")) {
                JsonObject d = l.stream().filter(x -> s(x, "idpendaftaran").equals(q.f("idpendaftaran"))).findFirst().orElse(null);
                // A rating is saved only for one of the listed installed applications and only
                // with nilai 1 to 5; a later rating replaces the earlier one.
                if (d == null || n(q.f("nilai")) < 1 || n(q.f("nilai")) > 5) pesan = "<p>Penilaian tidak tersimpan: pilih nilai 1 sampai 5.</p>";
                else {
                    d.addProperty("nilai", n(q.f("nilai")));
                    d.addProperty("komentar", q.f("komentar"));
                    pesan = "<p>Terima kasih, penilaian Anda tersimpan.</p>";
                }
            }
            return html("Penilaian", l.isEmpty() ? "<p>Belum ada sambungan terpasang.</p>" : pesan + l.stream().map(d -> "<h2>Sambungan "
                    + String.format("0909%06d", n(d, "idpendaftaran")) + "</h2>" + (d.has("nilai") ? "<p>Nilai Anda: " + n(d, "nilai") + " dari 5. "
                    + s(d, "komentar") + "</p>" : "") + "<form method=\"post\"><input type=\"hidden\" name=\"idpendaftaran\" value=\""
                    + n(d, "idpendaftaran") + "\"><p>Nilai (1-5) <input name=\"nilai\" type=\"number\" min=\"1\" max=\"5\"></p>"
                    + "<p>Komentar <textarea name=\"komentar\"></textarea></p><button type=\"submit\">Kirim</button></form>").collect(Collectors.joining()));
        };
        on("GET", "api/penilaian/([^/]+)", penilaian);
        on("POST", "api/penilaian/([^/]+)", penilaian);
        // 3.9 fixed web pages
        on("GET", "@(?:meter-reading|selfread)\\.example/([^/]+)(/[^/]*)?", q -> {
            JsonObject p = b64json(q.g(1)), c = st.pelanggan(s(p, "nosamb"));
            return c == null ? html("Baca meter mandiri", "<p>Nomor sambungan tidak ditemukan.</p>")
                    : html("Baca meter mandiri", "<p>" + s(c, "nama") + " (" + s(c, "nosamb") + ")</p><p>Stan terakhir: "
                    + list(c.get("rekair")).stream().mapToLong(x -> n(x, "stanskrg")).max().orElse(0)
                    + "</p><form><input name=\"stan\" type=\"number\"><input name=\"foto\" type=\"file\" accept=\"image/*\" capture></form>");
        });
        on("GET", "@info\\.example/faq", q -> html("Tanya jawab", list(st.seed.get("metodebayar")).stream()
                .map(x -> "<h2>Bagaimana membayar dengan " + s(x, "metode") + "?</h2><p>" + s(x, "keterangan") + "</p>").collect(Collectors.joining())));
        on("GET", "@app\\.example/tnc/tnc\\.html", q -> html("Syarat dan ketentuan",
                "<p>Data akun dipakai hanya untuk layanan " + st.pdam.stream().map(p -> s(p, "namapdam")).collect(Collectors.joining(", ")) + ".</p>"));
    }

    /** The stand-in's state: seed data plus what the calls create. Tests may call its public methods. */
    public static final class State {
        final JsonObject seed;
        final List<JsonObject> pdam, golongan, pelanggan = new ArrayList<>(), berita;
        final List<JsonObject> users = new ArrayList<>(), links = new ArrayList<>(), trx = new ArrayList<>(),
                aduan = new ArrayList<>(), daftar = new ArrayList<>(), notif = new ArrayList<>();
        final Map<String, JsonObject> sessions = new HashMap<>();
        /**
         * Set once, when the State is made, and sent as waktuupdate; reset leaves it unchanged.
         */
        final String started = now();
        /**
         * One id counter serves users, links, notices, complaints, transactions and applications.
         * The first id is 101, and reset does not rewind it.
         */
        int seq = 100;

        State(JsonObject seed) {
            this.seed = seed;
            pdam = list(seed.get("pdam"));
            golongan = list(seed.get("golongan"));
            berita = list(seed.get("berita"));
            reset();
        }

        /** Back to the seed: bills unpaid as shipped, no users, sessions, transactions, complaints or applications. */
        public synchronized void reset() {
            pelanggan.clear();
            // A deep copy, so the payment dates that markPaid writes land in the copy and reset
            // brings back the seed's rows.
            pelanggan.addAll(list(seed.get("pelanggan").deepCopy()));
            for (List<JsonObject> l : List.of(users, links, trx, aduan, daftar, notif)) l.clear();
            sessions.clear();
        }

        /** The 6-digit code last "e-mailed" to this user (the app's verification screen asks for it). */
        public synchronized String verificationCode(String email) {
            return s(user(email), "kode");
        }

        /** The user's current password (after a reset it is a new one, as if e-mailed). */
        public synchronized String password(String email) {
            return s(user(email), "password");
        }

        /** A verified account of utility idpdam, as if registered and verified through the app; returns its iduser. */
        public synchronized long addUser(String email, String nama, String hp, long idpdam) {
            JsonObject u = o("iduser", ++seq, "email", email, "password", "rahasia123", "namauser", nama, "nama", nama, "hp", hp,
                    "idpdam", idpdam, "verifikasi", 1, "kode", kode(), "deviceid", "", "registration_id", "", "tgldaftar", now());
            users.add(u);
            return n(u, "iduser");
        }

        /** An application of this user that has reached status step tahap (1..8), as if sent and processed since; returns its id. */
        public synchronized long daftar(long iduser, String nama, String alamat, int tahap) {
            JsonObject d = o("iduser", iduser, "idpdam", n(user(iduser), "idpdam"), "nama", nama, "alamat", alamat, "idpendaftaran", ++seq,
                    "tahap", tahap, "waktu", now());
            daftar.add(d);
            // tahap must be between 1 and the number of seed steps, or get throws.
            notify(user(iduser), "sambbaru", "Status pendaftaran", "Pendaftaran " + n(d, "idpendaftaran") + ": " + s(list(seed.get("tahap_sambbaru")).get(tahap - 1), "status_sambbaru"));
            return n(d, "idpendaftaran");
        }

        /** The newest application of this user as the app sent it, or null. */
        public synchronized JsonObject lastApplication(long iduser) {
            return daftar.stream().filter(d -> n(d, "iduser") == iduser).reduce((a, b) -> b).orElse(null);
        }

        /** Marks a transaction paid, as the payment gateway would: its bill rows get a payment date. */
        public synchronized void markPaid(String notrans) {
            // notrans must name an existing transaction; otherwise t is null and addProperty
            // throws NullPointerException.
            JsonObject t = trx(notrans), c = pelanggan(s(t, "nosamb"));
            t.addProperty("status", 1);
            t.addProperty("ketstatus", "Lunas");
            t.addProperty("tglbayar", now());
            for (String kind : List.of("rekair", "nonair", "angsuran"))
                for (JsonObject row : list(c == null ? null : c.get(kind))) // a new-connection fee has no customer rows
                    if (!row.has("tglbayar") && t.getAsJsonArray("rincian").contains(el(kind + ":" + s(row, "periode") + ":" + s(row, "jenis")))) {
                        row.addProperty("tglbayar", s(t, "tglbayar"));
                        row.addProperty("kasir", "Pembayaran online " + s(t, "namabank"));
                    }
            notify(user(n(t, "iduser")), "transaksi", "Pembayaran lunas", "Transaksi " + notrans + " sudah lunas");
        }

        /** Lets a pending transaction's payment time run out now. */
        public synchronized void expire(String notrans) {
            // One second in the past, so expireOld's text comparison sees the deadline as passed.
            trx(notrans).addProperty("expired", LocalDateTime.now().minusSeconds(1).format(WAKTU));
            expireOld();
        }

        /** The newest transaction of a customer number, or null. */
        public synchronized String lastTransaction(String nosamb) {
            return trx.stream().filter(t -> s(t, "nosamb").equals(nosamb)).map(t -> s(t, "notrans")).reduce((a, b) -> b).orElse(null);
        }

        void expireOld() {
            String now = now();
            // WAKTU text sorts in time order, so compareTo on the strings compares the times.
            trx.stream().filter(t -> n(t, "status") == 2 && s(t, "expired").compareTo(now) < 0).forEach(t -> {
                t.addProperty("status", 4);
                t.addProperty("ketstatus", "Dibatalkan: batas waktu pembayaran habis");
            });
        }

        JsonObject pdam(String id) {
            // The exact id text matches, or its numeric value when that is positive, so "07" finds
            // idpdam 7.
            return pdam.stream().filter(p -> s(p, "idpdam").equals(id.trim()) || (n(p, "idpdam") == n(id) && n(id) > 0)).findFirst().orElse(null);
        }

        /** The utility a url_parameter base names ("/pdam247/infotag/..."), else the first one. */
        JsonObject pdamOf(Req q) {
            Matcher m = Pattern.compile("/pdam(\\d+)/").matcher(q.path);
            JsonObject p = m.find() ? pdam(m.group(1)) : null;
            return p != null ? p : pdam.get(0);
        }

        String urlParameter(JsonObject p) {
            String base = "https://mobile-api.example/pdam" + n(p, "idpdam") + "/";
            return GSON.toJson(o("statusapp", "1", "infotag", base + "infotag/", "bsinfo", base + "bsinfo/", "hublang", base + "hublang/",
                    "sibs", base + "sibs/", "statusbacamandiri", p.get("statusbacamandiri"), "status_pengaduan", p.get("status_pengaduan"),
                    "pengaduan_wa", s(p, "pengaduan_wa")));
        }

        String mobileParameter() {
            return GSON.toJson(o("api", "https://mobile-api.example/", "web", "https://mobile.example/"));
        }

        JsonObject pdamInfo(JsonObject p) {
            return o("idpdam", n(p, "idpdam"), "namapdam", s(p, "namapdam"), "url_parameter", urlParameter(p), "mobile_parameter", mobileParameter(),
                    "url_domain", "https://mobile.example/", "folder_infopdam", "berita/|banner/", "type_infopdam", s(p, "type_infopdam"),
                    "timezone", s(p, "timezone"), "dataedit", s(p, "dataedit"), "tglmulaitagih", s(p, "tglmulaitagih"), "idprov", s(p, "idprov"),
                    "namaprov", s(p, "namaprov"), "idkabu", s(p, "idkabu"), "namakabu", s(p, "namakabu"), "layanan", "1", "waktuupdate", started);
        }

        JsonObject session(JsonObject user, long idpdam) {
            JsonObject x = o("token", UUID.randomUUID().toString().replace("-", ""), "signature", UUID.randomUUID().toString().replace("-", ""),
                    "iduser", user == null ? null : n(user, "iduser"), "idpdam", idpdam);
            sessions.put(s(x, "token"), x);
            return x;
        }

        JsonObject user(String email) {
            return users.stream().filter(u -> s(u, "email").equalsIgnoreCase(email.trim())).findFirst().orElse(null);
        }

        JsonObject user(long iduser) {
            return users.stream().filter(u -> n(u, "iduser") == iduser).findFirst().orElse(null);
        }

        /** The user whose session token the request carries, or null (guest or unknown token). */
        JsonObject userOf(Req q) {
            JsonObject x = sessions.get(q.token());
            return x == null ? null : user(n(x, "iduser"));
        }

        String kode() {
            return String.format("%06d", (long) (Math.random() * 1_000_000));
        }

        JsonObject formError(String mssg, String field, String message) {
            return o("mssg", mssg, "response", o("code", CODES.get("INVALID"), "status", "INVALID", "message", message),
                    "properties", o("error", o("type", "form", "id", field)));
        }

        /** Envelope E body of a login or registration: a new session and the user's data. */
        JsonObject loginReply(JsonObject u, String mssg) {
            JsonObject p = pdam(s(u, "idpdam")), x = session(u, n(u, "idpdam"));
            // Without a main link, c is null, the customer fields read as "" or 0, and nama is
            // taken from the user.
            JsonObject l = links.stream().filter(k -> n(k, "iduser") == n(u, "iduser") && n(k, "status_nosamb") == 1).findFirst().orElse(null);
            JsonObject c = l == null ? null : pelanggan(s(l, "nosamb")), d = pdamInfo(p);
            d.add("idkabu", el(n(p, "idkabu")));
            d.add("idprov", el(n(p, "idprov")));
            for (Object[] kv : new Object[][]{{"iduser", n(u, "iduser")}, {"namauser", s(u, "namauser")}, {"nama", c == null ? s(u, "nama") : s(c, "nama")},
                    {"nosamb", s(c, "nosamb")}, {"norekening", s(c, "norekening")}, {"alamat", s(c, "alamat")}, {"telp", s(c, "notelp")},
                    {"hp", s(c, "nohp")}, {"hpuser", s(u, "hp")}, {"status_pel", n(c, "status_pel")}, {"verifikasi", n(u, "verifikasi")},
                    {"email", s(u, "email")}})
                d.add((String) kv[0], el(kv[1]));
            return o("mssg", mssg, "token", s(x, "token"), "signature", s(x, "signature"), "data", d,
                    "response", o("code", CODES.get("SUCCESS"), "status", "SUCCESS", "message", "OK"));
        }

        JsonObject pelanggan(String nosamb) {
            return pelanggan.stream().filter(c -> s(c, "nosamb").equals(nosamb.trim())).findFirst().orElse(null);
        }

        /** The customer only when of utility p (the base the request came through). */
        JsonObject pelanggan(String nosamb, JsonObject p) {
            JsonObject c = pelanggan(nosamb);
            // Keeps a request made through one utility's base from reading another utility's
            // customer.
            return c != null && n(c, "idpdam") == n(p, "idpdam") ? c : null;
        }

        /** The seed records of utility p (p may be any record carrying its idpdam; none when null). */
        List<JsonObject> milik(List<JsonObject> all, JsonObject p) {
            return all.stream().filter(x -> p != null && n(x, "idpdam") == n(p, "idpdam")).toList();
        }

        /** Customer class kode of the utility p names (a utility or one of its customers). */
        JsonObject golongan(JsonObject p, String kode) {
            return milik(golongan, p).stream().filter(g -> s(g, "kodegol").equals(kode)).findFirst().orElse(null);
        }

        JsonObject diameter(JsonObject p, String kode) {
            return milik(list(seed.get("diameter")), p).stream().filter(d -> s(d, "kodediameter").equals(kode)).findFirst().orElse(null);
        }

        JsonObject link(JsonObject u, JsonObject c) {
            if (c == null) return null;
            boolean first = links.stream().noneMatch(l -> n(l, "iduser") == n(u, "iduser"));
            JsonObject l = o("id", ++seq, "iduser", n(u, "iduser"), "idpdam", n(c, "idpdam"), "nosamb", s(c, "nosamb"), "password", "",
                    "norekening", s(c, "norekening"), "nama", s(c, "nama"), "alamat", s(c, "alamat"), "telp", s(c, "notelp"), "hp", s(c, "nohp"),
                    "tgldaftar", now(), "status_nosamb", first ? 1 : 0);
            links.add(l);
            return l;
        }

        JsonObject linkById(String id) {
            return links.stream().filter(l -> s(l, "id").equals(id)).findFirst().orElse(null);
        }

        void notify(JsonObject u, String tipe, String judul, String keterangan) {
            if (u == null) return;
            LocalDateTime t = LocalDateTime.now();
            notif.add(o("id", ++seq, "iduser", n(u, "iduser"), "tipe", tipe, "judul", judul, "keterangan", keterangan,
                    "tanggal", t.toLocalDate().toString(), "waktu", t.format(DateTimeFormatter.ofPattern("HH:mm:ss"))));
        }

        /** The home screen's info card, from the user's state. */
        JsonObject informasi(JsonObject u) {
            JsonObject l = u == null ? null : links.stream().filter(k -> n(k, "iduser") == n(u, "iduser") && n(k, "status_nosamb") == 1).findFirst().orElse(null);
            JsonObject t = l == null ? null : aktif(s(l, "nosamb"));
            // The cards are tried in order: a payment awaiting transfer (status 2, not 3), then
            // any application, then the main number's bill, then the installed-connections card.
            if (t != null && n(t, "status") == 2)
                return o("title", "Menunggu pembayaran", "keterangan", "Bayar Rp " + n(t, "total") + " sebelum " + s(t, "expired"), "link", "konfirmasi", "titlebutton", "Konfirmasi");
            if (u != null && daftar.stream().anyMatch(d -> n(d, "iduser") == n(u, "iduser")))
                return o("title", "Sambungan baru", "keterangan", "Lihat tahap pendaftaran Anda", "link", "sambbarustatus", "titlebutton", "Lihat status");
            JsonObject c = l == null ? null : pelanggan(s(l, "nosamb"));
            if (c != null)
                return o("title", "Tagihan", "keterangan", "Tagihan Anda Rp " + n(rekap(c), "total"), "link", "tagihan", "titlebutton", "Lihat tagihan");
            return o("title", "Sambungan terpasang", "keterangan", "Lihat daftar sambungan baru yang sudah terpasang", "link", "sambbarulist", "titlebutton", "Lihat daftar");
        }

        /** Block tariff of a class: t = price per m3, bb / ba = lower / upper bound of each block. */
        JsonObject tarif(JsonObject g) {
            JsonObject x = o("golongan", s(g, "golongan"), "kodegol", s(g, "kodegol"), "kategori", "Umum", "uraian", s(g, "golongan"), "aktif", "1",
                    "minpakai", 0, "administrasi", n(g, "administrasi"), "retribusi", n(g, "retribusi"),
                    "airlimbah", n(g, "airlimbah"), "pelayanan", n(g, "pelayanan"), "ppn", 0, "dendatunggakan1", n(g, "denda"));
            JsonArray b = g.getAsJsonArray("batas"), t = g.getAsJsonArray("tarif");
            // Each ba is the next block's bb, and the last one is shown as 9999; batas and tarif
            // need at least five entries.
            for (int i = 0; i < 5; i++) {
                x.add("t" + (i + 1), t.get(i));
                x.add("bb" + (i + 1), b.get(i));
                x.add("ba" + (i + 1), el(i < 4 ? b.get(i + 1).getAsLong() : 9999));
            }
            return x;
        }

        /** Charges for a usage of pakai m3 in class g with meter size d (its maintenance charge); rekair is their sum (no fine). */
        JsonObject hitung(JsonObject g, JsonObject d, long pakai) {
            JsonObject x = new JsonObject();
            JsonArray b = g.getAsJsonArray("batas"), t = g.getAsJsonArray("tarif");
            long biaya = 0;
            // With batas 0,10,20,30,40 and tarif 1000,2000,3000,4000,5000, pakai 25 fills 10, 10
            // and 5 m3 and costs 45000. A negative pakai gives 0 in every block.
            for (int i = 0; i < 5; i++) {
                long upper = i < 4 ? b.get(i + 1).getAsLong() : Long.MAX_VALUE;
                long blk = Math.max(0, Math.min(pakai, upper) - b.get(i).getAsLong());
                x.addProperty("pakaiBlk" + (i + 1), String.valueOf(blk));
                x.addProperty("tarif" + (i + 1), t.get(i).getAsLong());
                x.addProperty("subtotalBlk" + (i + 1), blk * t.get(i).getAsLong());
                biaya += blk * t.get(i).getAsLong();
            }
            x.addProperty("biayapemakaian", biaya);
            long rekair = biaya;
            for (String k : List.of("administrasi", "pemeliharaan", "retribusi", "airlimbah", "pelayanan", "danameter", "meterai")) {
                // pemeliharaan comes from the meter size record and the rest from the class;
                // absent ones count as 0.
                x.addProperty(k, n(k.equals("pemeliharaan") ? d : g, k));
                rekair += n(x, k);
            }
            x.addProperty("lltt", 0);
            x.addProperty("ppn", 0);
            x.addProperty("persenppn", 0);
            x.addProperty("rekair", rekair);
            return x;
        }

        /** A customer's bill rows of one kind, unpaid or paid; water rows are computed from the meter. */
        List<JsonObject> rows(JsonObject c, String kind, boolean lunas) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject row : list(c.get(kind))) {
                // A tglbayar marks a row as paid, so lunas picks the paid rows and otherwise the
                // unpaid ones.
                if (row.has("tglbayar") != lunas) continue;
                JsonObject x = o("nosamb", s(c, "nosamb"), "periode", s(row, "periode"), "jenis", kind.equals("rekair") ? "" : s(row, "jenis"),
                        "ketjenis", s(row, "ketjenis"), "kode", kind + ":" + s(row, "periode") + ":" + s(row, "jenis"));
                if (kind.equals("rekair")) {
                    // pakai is the meter difference. denda is the class's fine, charged only for a
                    // row that has terlambat.
                    long pakai = n(row, "stanskrg") - n(row, "stanlalu"), denda = row.has("terlambat") ? n(golongan(c, s(c, "kodegol")), "denda") : 0;
                    JsonObject h = hitung(golongan(c, s(c, "kodegol")), diameter(c, s(c, "ukuran")), pakai);
                    h.entrySet().forEach(e -> x.add(e.getKey(), e.getValue()));
                    x.addProperty("stanlalu", n(row, "stanlalu"));
                    x.addProperty("stanskrg", n(row, "stanskrg"));
                    x.addProperty("stanangkat", n(row, "stanskrg"));
                    x.addProperty("pakai", pakai);
                    x.addProperty("dendatunggakan", denda);
                    x.addProperty("segel", 0);
                    x.addProperty("total", n(h, "rekair") + denda);
                } else {
                    x.addProperty("total", n(row, "total"));
                }
                if (lunas) {
                    x.addProperty("tglbayar", s(row, "tglbayar"));
                    x.addProperty("kasir", s(row, "kasir"));
                }
                out.add(x);
            }
            return out;
        }

        List<JsonObject> tagihan(JsonObject c) {
            List<JsonObject> all = new ArrayList<>(rows(c, "rekair", false));
            all.addAll(rows(c, "nonair", false));
            all.addAll(rows(c, "angsuran", false));
            return all;
        }

        JsonObject rekap(JsonObject c) {
            JsonObject x = new JsonObject();
            long total = 0;
            for (String kind : List.of("rekair", "nonair", "angsuran")) {
                List<JsonObject> rows = rows(c, kind, false);
                long sum = rows.stream().mapToLong(r -> n(r, "total")).sum();
                x.addProperty("jum" + kind, rows.size());
                x.addProperty("total" + kind, sum);
                total += sum;
            }
            JsonObject t = aktif(s(c, "nosamb"));
            x.addProperty("total", total);
            // a payment under way keeps the bill payable: the app tells it apart by its own transaction row
            x.addProperty("statusbayar", total > 0 && n(c, "status_pel") == 1 ? 1 : 0);
            x.addProperty("ketstatus", total == 0 ? "Tidak ada tagihan" : t != null ? "Tagihan sedang dibayar (transaksi " + s(t, "notrans") + ")"
                    : n(c, "status_pel") != 1 ? "Sambungan tidak aktif, bayar di loket" : "Tagihan dapat dibayar online");
            x.addProperty("tipebayar", 1);
            return x;
        }

        JsonObject profil(JsonObject c) {
            JsonObject x = new JsonObject();
            for (String k : List.of("nama", "nosamb", "norekening", "alamat", "norumah", "rt", "rw", "notelp", "nohp", "email", "pekerjaan", "kepemilikan",
                    "daya_listrik", "luas_tanah", "luas_rumah", "sumberair", "serimeter", "merkmeter", "wilayah", "namarayon", "penghuni", "ukuran", "ktp", "kk",
                    "nama_kelu", "nama_keca"))
                x.addProperty(k, s(c, k));
            JsonObject p = pdam(s(c, "idpdam"));
            x.addProperty("nama_pemilik", s(c, "nama"));
            x.addProperty("alamat_pemilik", s(c, "alamat"));
            x.addProperty("golongan", s(golongan(c, s(c, "kodegol")), "golongan"));
            for (String k : List.of("status_pel", "idkelu", "idkeca")) x.addProperty(k, n(c, k));
            x.addProperty("idkabu", n(p, "idkabu"));
            x.addProperty("nama_kabu", s(p, "namakabu"));
            x.addProperty("idprop", n(p, "idprov"));
            x.addProperty("nama_prop", s(p, "namaprov"));
            x.addProperty("waktuupdate", started);
            return x;
        }

        JsonObject bank(String id) {
            for (JsonObject mt : list(seed.get("metodebayar")))
                for (JsonObject b : list(mt.get("bank")))
                    if (s(b, "id").equals(id.trim())) {
                        JsonObject x = b.deepCopy();
                        x.add("metode", mt);
                        return x;
                    }
            return null;
        }

        JsonObject trx(String notrans) {
            return trx.stream().filter(t -> s(t, "notrans").equals(notrans)).findFirst().orElse(null);
        }

        /** The customer's transaction still awaiting payment (2) or confirmation (3), or null. */
        JsonObject aktif(String nosamb) {
            return trx.stream().filter(t -> s(t, "nosamb").equals(nosamb) && (n(t, "status") == 2 || n(t, "status") == 3)).findFirst().orElse(null);
        }

        /** The quote: every unpaid row with the chosen bank's fee per row, also while a payment is pending (the app checks E41 next). nosamb may come base64url-encoded. */
        Reply rincian(JsonObject p) {
            JsonObject c = pelanggan(s(p, "nosamb"));
            if (c == null) c = pelanggan(b64(s(p, "nosamb")));
            // A number that no customer has may be a new-connection fee number, which biaya turns
            // into a single row.
            if (c == null) c = biaya(s(p, "nosamb"));
            JsonObject b = bank(s(p, "idbank"));
            if (c == null || b == null) return json(m("empty", null));
            // For example, three unpaid rows totalling 150000 with biayaadmin 2500 give total
            // 157500, admin 7500 and jumlah 3.
            long admin = n(b, "biayaadmin"), tagihan = 0, count = 0;
            JsonObject d = new JsonObject();
            for (String kind : List.of("rekair", "nonair", "angsuran")) {
                List<JsonObject> rows = rows(c, kind, false);
                for (JsonObject r : rows) {
                    r.addProperty("biayaadmin", admin);
                    r.addProperty("totalbiayaadmin", n(r, "total") + admin);
                    tagihan += n(r, "total");
                }
                count += rows.size();
                d.add(kind, el(rows));
            }
            if (count == 0) return json(m("empty", null));
            d.add("total", o("total", tagihan + admin * count, "tagihan", tagihan, "biayaadmin", admin * count, "jumlah", count));
            return json(m("oke", d));
        }

        /** Creates a transaction awaiting payment for all unpaid rows, if the amount the app shows is still the bill. */
        Reply bayar(Req q) {
            JsonObject u = userOf(q), c = pelanggan(q.f("nosamb")), b = bank(q.f("idbank"));
            if (c == null) c = biaya(q.f("nosamb"));
            if (u == null) return json(m("Forbiden", null));
            if (c == null || b == null) return json(m("empty", null));
            if (n(c, "status_pel") != 1) return json(m("Forbiden", null));
            List<JsonObject> rows = tagihan(c);
            long tagihan = rows.stream().mapToLong(r -> n(r, "total")).sum();
            if (rows.isEmpty()) return json(m("empty", null));
            if (aktif(s(c, "nosamb")) != null) return json(m("error", null));
            // The app's tagihan must equal the current unpaid sum exactly; otherwise the reply is
            // tidaksama.
            if (n(q.f("tagihan")) != tagihan) return json(m("tidaksama", null));
            JsonObject mt = b.getAsJsonObject("metode");
            // kodeunik applies only to method kode TRF: it is 100 + seq % 900, taken before seq
            // rises for notrans, so it runs from 100 to 999. For example, seq 1234 gives 434.
            long admin = n(b, "biayaadmin") * rows.size(), unik = s(mt, "kode").equals("TRF") ? 100 + seq % 900 : 0;
            LocalDateTime now = LocalDateTime.now();
            String notrans = "TRX" + now.format(DateTimeFormatter.BASIC_ISO_DATE) + String.format("%05d", ++seq);
            // A missing masaberlaku_jam reads as 0 hours, so the deadline is now and the first
            // request a second later cancels the transaction. rincian keeps each row's code for
            // markPaid.
            JsonObject t = o("notrans", notrans, "tgltransaksi", now.format(WAKTU), "tglinvoice", now.format(WAKTU), "idmetode", n(mt, "id"),
                    "metode", s(mt, "metode"), "idbank", n(b, "id"), "namabank", s(b, "nama"), "logobank", s(b, "logo"), "norek", s(b, "norekening"),
                    "namarek", s(b, "namapemilikrekening"), "atasnama", s(b, "namapemilikrekening"), "nosamb", s(c, "nosamb"), "namapel", s(c, "nama"),
                    "idpdam", n(c, "idpdam"), "namapdam", s(pdam(s(c, "idpdam")), "namapdam"), "jumlah", rows.size(), "tagihan", tagihan,
                    "biayaadmin", admin, "adminbank", n(b, "biayaadmin"), "kodeunik", unik, "total", tagihan + admin + unik,
                    "totaltransfer", 0, "user", s(u, "namauser"), "iduser", n(u, "iduser"), "hpuser", q.f("hpuser"), "email", q.f("email"),
                    "expired", now.plusHours(n(seed, "masaberlaku_jam")).format(WAKTU), "status", 2, "ketstatus", "Menunggu Pembayaran",
                    "filekonfirmasi", "", "keterangan", "", "checkoutURL", "https://billing.example/checkout/" + notrans,
                    "rincian", rows.stream().map(r -> s(r, "kode")).toList());
            trx.add(t);
            notify(u, "transaksi", "Menunggu pembayaran", "Bayar Rp " + n(t, "total") + " sebelum " + s(t, "expired"));
            return json(m("oke", o("notransaksi", notrans, "tglinvoice", s(t, "tglinvoice"), "norek", s(t, "norek"), "atasnama", s(t, "atasnama"),
                    "namabank", s(t, "namabank"), "total", n(t, "total"), "tagihan", tagihan, "biayaadmin", admin, "adminbank", n(t, "adminbank"),
                    "kodeunik", unik, "jumlah", rows.size(), "tglkadaluarsa", s(t, "expired"), "checkoutURL", s(t, "checkoutURL"))));
        }

        /** A new-connection application with its 8 status steps (done up to its current step). */
        JsonObject statusDaftar(JsonObject d) {
            List<JsonObject> tahap = list(seed.get("tahap_sambbaru")), steps = new ArrayList<>();
            for (int i = 1; i <= tahap.size(); i++) {
                JsonObject st = tahap.get(i - 1);
                boolean done = i <= n(d, "tahap");
                String nomor = n(st, "biaya") > 0 ? "SB" + n(d, "idpendaftaran") + "-" + i : "";
                // status_bayar is 1 only while biaya finds that step's fee payable: the current
                // step, with a fee and no paid transaction.
                steps.add(o("idstatus", i, "status_aktif", i == n(d, "tahap") ? 1 : 0, "status_centang", done ? 1 : 0,
                        "status_sambbaru", s(st, "status_sambbaru"), "keterangan_status", s(st, "keterangan_status"),
                        "waktuupdate", done ? s(d, "waktu") : "", "tglupdate", done ? s(d, "waktu").substring(0, 10) : "",
                        "nomor_bayar", nomor, "biaya", n(st, "biaya"), "status_bayar", biaya(nomor) != null ? 1 : 0,
                        "status_informasi", st.has("detail_informasi") ? 1 : 0, "detail_informasi", s(st, "detail_informasi")));
            }
            return o("idpendaftaran", n(d, "idpendaftaran"), "namapel", s(d, "nama"), "alamatpel", s(d, "alamat"), "status", steps);
        }

        /**
         * A new-connection fee number SB<id>-<step> (plain or base64url) as a bill of one row while it is payable: the
         * application has reached that step, the step carries a fee and no paid transaction holds it; else null.
         */
        JsonObject biaya(String nomor) {
            // Text starting with SB is used as it stands, and anything else is base64url-decoded
            // first: SB105-3 names application 105 at step 3.
            Matcher m = Pattern.compile("SB(\\d+)-(\\d+)").matcher(nomor.trim().startsWith("SB") ? nomor.trim() : b64(nomor));
            JsonObject d = !m.matches() ? null : daftar.stream().filter(x -> s(x, "idpendaftaran").equals(m.group(1))).findFirst().orElse(null);
            if (d == null || n(d, "tahap") != n(m.group(2))) return null;
            JsonObject st = list(seed.get("tahap_sambbaru")).get((int) n(d, "tahap") - 1);
            if (n(st, "biaya") == 0 || trx.stream().anyMatch(t -> s(t, "nosamb").equals(m.group()) && n(t, "status") == 1)) return null;
            return o("nosamb", m.group(), "nama", s(d, "nama"), "alamat", s(d, "alamat"), "idpdam", n(d, "idpdam"), "status_pel", 1,
                    "nonair", List.of(o("jenis", "SB", "ketjenis", s(st, "status_sambbaru"), "periode", s(d, "waktu").substring(0, 7).replace("-", ""),
                            "total", n(st, "biaya"))));
        }
    }
}
