// Backend stand-in: a loopback HTTPS server (MockWebServer) playing the app's backend for the start and the tests.
// It answers the app's Retrofit endpoints in the WebResult shape ({code, msg, data}) from an in-memory Store and
// serves the IM WebSocket at /im. The app reaches it through a JVM hosts file (stubs/hosts) and the trust store set here.
package com.renravan.standin;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.HttpUrl;
import okhttp3.Protocol;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;
import okio.Buffer;

public class StandInServer {
    static final String[] HOSTS = {"localhost", "backend.example", "im.backend.example", "dev.backend.example",
            "pre.backend.example", "im-dev.backend.example", "im-pre.backend.example"};
    /** Paths answered without a login. */
    static final String[] OPEN = {"/api/config/", "/api/track", "/api/version/", "/api/user/tiny/login", "/api/user/login",
            "/api/user/phone/login", "/api/user/local/login", "/api/support/sms/", "/api/help/", "/api/location/",
            "/api/user/certificate/scan/face/login/", "/api/user/deprecated/phone/revert", "/matter/"};
    static final Map<String, Integer> STATUS = Map.of("OK", 200, "LOGIN", 401, "UNAUTHORIZED", 401, "NOT_FOUND", 404,
            "BUILDING", 500, "UNSUPPORTED", 500, "UNKNOWN", 500);
    static final Logger MWS_LOG = Logger.getLogger(MockWebServer.class.getName());
    public static final Gson GSON = new Gson();

    public final Store store = new Store();
    public final ImServer im = new ImServer(store);
    final MockWebServer server = new MockWebServer();
    final Map<String, Handler> routes = new HashMap<>();

    public interface Handler {
        Object handle(Req r);
    }

    /** An answer other than OK; a handler returns it, or any other value as the data of an OK answer. */
    public static class Err {
        final String code, msg;

        public Err(String code, String msg) {
            this.code = code;
            this.msg = msg;
        }
    }

    public static class Req {
        public final RecordedRequest raw;
        public final String method, path;
        public final String token;
        public final JsonObject account;
        /** Set by a login: sent back as the authentication cookie. */
        public String newToken;

        Req(RecordedRequest raw, Store store) {
            this.raw = raw;
            this.method = raw.getMethod();
            this.path = raw.getRequestUrl().encodedPath();
            this.token = token(raw.getHeader("cookie"));
            this.account = store.accountOfToken(token);
        }

        public String q(String name) {
            return raw.getRequestUrl().queryParameter(name);
        }

        public Map<String, String> query() {
            Map<String, String> m = new HashMap<>();
            HttpUrl u = raw.getRequestUrl();
            for (String n : u.queryParameterNames()) m.put(n, u.queryParameter(n));
            return m;
        }

        public String uuid() {
            return account == null ? null : Store.str(account.getAsJsonObject("user"), "uuid");
        }

        public String base() {
            return "https://" + raw.getHeader("Host");
        }

        static String token(String cookie) {
            if (cookie == null || cookie.isEmpty()) return null;
            for (String c : cookie.split(";")) {
                c = c.trim();
                if (c.startsWith("authentication=")) return c.substring(15);
            }
            return cookie.contains("=") ? null : cookie.trim();
        }
    }

    public static Err err(String code, String msg) {
        return new Err(code, msg);
    }

    public void on(String methodAndPath, Handler h) {
        routes.put(methodAndPath, h);
    }

    StandInServer() {
        BaseApi.register(this);
        UserApi.register(this);
        ProfileApi.register(this);
        RegisterApi.register(this);
        TweetApi.register(this);
        ChatApi.register(this);
        ShellApi.register(this);
        CertificateApi.register(this);
        ActivityApi.register(this);
        MainApi.register(this);
        PaidApi.register(this);
    }

    static StandInServer running;

    /** The running stand-in, started on first use. */
    public static synchronized StandInServer start() {
        if (running == null) running = start(Integer.getInteger("standin.port", 443));
        return running;
    }

    /** Trusts a fresh certificate for the example hosts (JVM trust store properties) and listens on 127.0.0.1 (or -Dstandin.address) at port. */
    public static StandInServer start(int port) {
        try {
            HeldCertificate.Builder b = new HeldCertificate.Builder().rsa2048().commonName("backend.example");
            for (String h : HOSTS) b.addSubjectAlternativeName(h);
            HeldCertificate cert = b.addSubjectAlternativeName("127.0.0.1").build();
            KeyStore ks = KeyStore.getInstance("PKCS12");
            ks.load(null, null);
            ks.setCertificateEntry("standin", cert.certificate());
            File f = File.createTempFile("standin-trust", ".p12");
            f.deleteOnExit();
            try (OutputStream o = new FileOutputStream(f)) {
                ks.store(o, "standin".toCharArray());
            }
            System.setProperty("javax.net.ssl.trustStore", f.getPath());
            System.setProperty("javax.net.ssl.trustStorePassword", "standin");
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
            MWS_LOG.setLevel(Level.WARNING);
            StandInServer s = new StandInServer();
            javax.net.ssl.SSLSocketFactory tls = new HandshakeCertificates.Builder().heldCertificate(cert).build().sslSocketFactory();
            // The JDK's TLS classes initialise here, before Robolectric installs its own security provider (Conscrypt).
            tls.createSocket().close();
            s.server.useHttps(tls, false);
            s.server.setProtocols(List.of(Protocol.HTTP_1_1));
            s.server.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest rq) {
                    return s.dispatch(rq);
                }
            });
            String address = System.getProperty("standin.address", "127.0.0.1");
            s.server.start(InetAddress.getByName(address), port);
            System.out.println("[stand-in] listening on https://" + address + ":" + port);
            return s;
        } catch (Exception e) {
            throw new IllegalStateException("stand-in server did not start", e);
        }
    }

    public void stop() {
        try {
            server.shutdown();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    MockResponse dispatch(RecordedRequest rq) {
        Req r;
        Object out;
        JsonObject body = new JsonObject();
        synchronized (store) {
            r = new Req(rq, store);
            if (r.path.equals("/im")) return new MockResponse().withWebSocketUpgrade(im);
            if (r.path.startsWith("/matter/")) {
                byte[] bytes = store.files.get(r.path.substring(8));
                return bytes == null ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(new Buffer().write(bytes));
            }
            String key = r.method + " " + r.path;
            Handler h = routes.get(key);
            while (h == null && key.lastIndexOf('/') > key.indexOf(' ')) h = routes.get((key = key.substring(0, key.lastIndexOf('/'))) + "/*");
            try {
                if (r.account == null && !open(r.path)) out = err("LOGIN", "未登录，禁止访问");
                else if (h != null) out = h.handle(r);
                else out = Fallback.answer(r);
            } catch (RuntimeException e) {
                e.printStackTrace();
                out = err("UNKNOWN", "服务器未知错误");
            }
            body.addProperty("code", out instanceof Err ? ((Err) out).code : "OK");
            body.addProperty("msg", out instanceof Err ? ((Err) out).msg : "成功");
            if (!(out instanceof Err) && out != null) body.add("data", GSON.toJsonTree(out).deepCopy());
        }
        Err e = out instanceof Err ? (Err) out : null;
        MockResponse resp = new MockResponse().setResponseCode(e == null ? 200 : STATUS.getOrDefault(e.code, 400))
                .setHeader("Content-Type", "application/json;charset=UTF-8").setBody(body.toString());
        String token = r.newToken != null ? r.newToken : r.account != null ? r.token : null;
        if (token != null && rq.getRequestUrl().pathSegments().contains("login")) {
            resp.addHeader("Set-Cookie", "authentication=" + token + "; Path=/; HttpOnly");
        }
        return resp;
    }

    /** One page of items, in the shape of the app's Pager (pageNum and pageSize from the query). */
    public static JsonObject pager(List<?> items, Req r) {
        int page = Math.max(1, r.q("pageNum") == null ? 1 : Integer.parseInt(r.q("pageNum")));
        int size = Math.max(1, r.q("pageSize") == null ? 10 : Integer.parseInt(r.q("pageSize")));
        int from = Math.min((page - 1) * size, items.size());
        JsonObject p = new JsonObject();
        p.addProperty("page", page);
        p.addProperty("pageSize", size);
        p.addProperty("totalItems", items.size());
        p.addProperty("totalPages", (items.size() + size - 1) / size);
        p.add("data", GSON.toJsonTree(items.subList(from, Math.min(from + size, items.size()))));
        return p;
    }

    static boolean open(String path) {
        for (String p : OPEN) if (path.startsWith(p)) return true;
        return false;
    }

    public static void main(String[] args) throws InterruptedException {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("standin.port", 443));
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        Thread.currentThread().join();
    }
}
