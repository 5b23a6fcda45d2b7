// Stand-in for the app's book server: answers the presenters' calls from data.json and serves the covers and the update package it links.
package server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Start with BookServer.start(port) (or main: port [data.json]); every reply is
 * {"code":0,"msg":"ok","data":...}. Each request's userId, version, timestamp, sign and appName
 * headers are logged, and the last API request's are kept in lastHeaders.
 */
public class BookServer {
    public static final String DATA = "stubs/server/data.json";
    /** The app's AppUtils.getSign key. */
    private static final String SIGN_KEY = "yese-sign-key";
    private static final String[] HEADERS = {"userId", "version", "timestamp", "sign", "appName"};

    public static volatile Map<String, String> lastHeaders = Collections.emptyMap();
    public static volatile boolean lastSignOk;
    public static volatile int versionCode;

    private static final Gson GSON = new Gson();
    private static HttpServer server;
    private static Path covers;
    private static Data data;
    private static Map<Long, List<Review>> reviews;
    private static int visitors;

    static class Data {
        List<Cat> categories;
        List<Book> books;
        List<Topic> topics;
        List<Map<String, String>> banners;
        List<Topic> home;
        List<Review> reviews;
        Version version;
        String notice, avatar;
        long recommend;
    }

    static class Cat {
        long id;
        String name;
    }

    static class Book {
        long id, cat, words, click;
        int fin, star;
        String name, pen, tag, cover, desc;
        List<String> ch;
    }

    /** A topic, or a home section (title, type). */
    static class Topic {
        long id;
        String name, logo, title, type;
        List<Long> books;
    }

    static class Review {
        long bookId;
        int score;
        String nickname, content, time;
    }

    static class Version {
        String versionName, content, downUrl;
        int versionCode;
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), args.length > 1 ? args[1] : DATA);
        System.out.println("Book server on http://127.0.0.1:" + args[0] + "/");
    }

    public static void start(int port) throws IOException {
        start(port, DATA);
    }

    /** (Re)starts on 127.0.0.1 with fresh data: no posted reviews, the file's version code. */
    public static synchronized void start(int port, String dataFile) throws IOException {
        stop();
        Path file = Paths.get(dataFile);
        data = GSON.fromJson(new String(Files.readAllBytes(file), StandardCharsets.UTF_8), Data.class);
        covers = file.toAbsolutePath().getParent().resolve("covers");
        versionCode = data.version.versionCode;
        reviews = new HashMap<>();
        for (Review r : data.reviews) {
            reviews.computeIfAbsent(r.bookId, k -> new ArrayList<>()).add(r);
        }
        visitors = 0;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", BookServer::handle);
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** For tests: the version the server offers from now on. */
    public static void setVersionCode(int code) {
        versionCode = code;
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> h = new LinkedHashMap<>();
            for (String name : HEADERS) {
                h.put(name, ex.getRequestHeaders().getFirst(name));
            }
            boolean signOk = md5(SIGN_KEY + h.get("timestamp")).equals(h.get("sign"));
            System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " " + h + " signOk=" + signOk);
            if (path.startsWith("/covers/")) {
                Path img = covers.resolve(path.substring(8)).normalize();
                if (!img.startsWith(covers) || !Files.isRegularFile(img)) {
                    send(ex, 404, "image/png", new byte[0]);
                } else {
                    send(ex, 200, "image/png", Files.readAllBytes(img));
                }
                return;
            }
            if (path.equals("/" + data.version.downUrl)) {
                // The placeholder update package, beside data.json.
                send(ex, 200, "application/vnd.android.package-archive", Files.readAllBytes(covers.resolveSibling(data.version.downUrl)));
                return;
            }
            lastHeaders = h;
            lastSignOk = signOk;
            reply(ex, answer(path, params(ex), h.get("userId"), "http://" + ex.getRequestHeaders().getFirst("Host") + "/covers/"));
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply(ex, envelope(500, e.toString(), null));
        } finally {
            ex.close();
        }
    }

    private static synchronized Map<String, Object> answer(String path, Map<String, String> p, String userId, String img) {
        long page = num(p, "page", 1);
        switch (path) {
            case "/user/visitor":
                return ok("v" + (1001 + visitors++));
            case "/user/info":
                if (userId == null || userId.isEmpty()) {
                    return envelope(1, "not signed in", null);
                }
                return ok(map("nickname", "讀者" + userId, "isVip", 0, "isBind", 0, "money", 0, "ticket", 0));
            case "/book/info": {
                Book b = book(num(p, "bookId", 0));
                if (b == null) {
                    return envelope(1, "書籍不存在", null);
                }
                Map<String, Object> m = brief(b, img);
                List<Map<String, Object>> chapters = new ArrayList<>();
                for (int i = 0; i < b.ch.size(); i++) {
                    chapters.add(map("firstChapterId", b.id * 100 + i + 1, "firstChapterTitle", b.ch.get(i)));
                }
                m.putAll(map("categoryId", b.cat, "firstCate", cat(b.cat), "secondCate", b.tag, "star", b.star,
                        "readChpterId", b.id * 100 + 1, "latestChapterTitle", b.ch.get(b.ch.size() - 1), "fiveChaps", chapters));
                return ok(m);
            }
            case "/book/reviews":
                return ok(page(reviews.getOrDefault(num(p, "bookId", 0), new ArrayList<>()), page, 10).stream()
                        .map(r -> map("headimgurl", img + data.avatar, "nickname", r.nickname, "time", r.time, "content", r.content))
                        .collect(Collectors.toList()));
            case "/book/review": {
                Review r = new Review();
                r.bookId = num(p, "bookId", 0);
                r.score = (int) num(p, "score", 0);
                r.content = p.getOrDefault("content", "").trim();
                if (book(r.bookId) == null || r.content.isEmpty() || r.score < 1 || r.score > 5) {
                    return envelope(1, "書評無效", null);
                }
                r.nickname = "讀者" + userId;
                r.time = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
                reviews.computeIfAbsent(r.bookId, k -> new ArrayList<>()).add(0, r);
                return ok("書評已發表");
            }
            case "/book/similar": {
                // Four of the category's books, starting further on for each page and wrapping.
                List<Book> same = data.books.stream().filter(b -> b.cat == num(p, "categoryId", 0)).collect(Collectors.toList());
                List<Map<String, Object>> out = new ArrayList<>();
                for (int i = 0; i < Math.min(4, same.size()); i++) {
                    out.add(brief(same.get((int) ((page - 1) * 4 + i) % same.size()), img));
                }
                return ok(out);
            }
            case "/categories":
                return ok(map("list", data.categories));
            case "/books": {
                long cat = num(p, "categoryId", 0), state = num(p, "finishState", 0);
                return ok(briefs(page(data.books.stream().filter(b -> (cat == 0 || b.cat == cat) && (state == 0 || b.fin == state - 1))
                        .collect(Collectors.toList()), page, num(p, "pageSize", 10)), img));
            }
            case "/topics":
                return ok(page(data.topics, page, num(p, "pageSize", 10)).stream()
                        .map(t -> map("id", t.id, "name", t.name, "logo", img + t.logo)).collect(Collectors.toList()));
            case "/topic": {
                Topic t = data.topics.stream().filter(x -> x.id == num(p, "id", 0)).findFirst().orElse(null);
                return t == null ? envelope(1, "專題不存在", null)
                        : ok(map("name", t.name, "logo", img + t.logo, "item", briefs(t.books.stream().map(BookServer::book).collect(Collectors.toList()), img)));
            }
            case "/home":
                return ok(page(data.home, page, 10).stream().map(s -> map("title", s.title, "type", s.type,
                        "booklist", briefs(s.books.stream().map(BookServer::book).collect(Collectors.toList()), img))).collect(Collectors.toList()));
            case "/banners":
                return ok(data.banners.stream().map(b -> {
                    Map<String, Object> m = new LinkedHashMap<>(b);
                    m.put("logo", img + b.get("logo"));
                    return m;
                }).collect(Collectors.toList()));
            case "/notice":
                return ok(data.notice);
            case "/version":
                return ok(map("versionCode", versionCode, "versionName", data.version.versionName,
                        "content", data.version.content, "downUrl", img.replace("covers/", "") + data.version.downUrl));
            case "/recommend":
                return ok(brief(book(data.recommend), img));
            default:
                return envelope(404, "unknown call " + path, null);
        }
    }

    private static Book book(long id) {
        return data.books.stream().filter(b -> b.id == id).findFirst().orElse(null);
    }

    private static String cat(long id) {
        return data.categories.stream().filter(c -> c.id == id).map(c -> c.name).findFirst().orElse("");
    }

    /** A book as the lists show it. */
    private static Map<String, Object> brief(Book b, String img) {
        return map("id", b.id, "name", b.name, "title", b.name, "cover", img + b.cover, "description", b.desc,
                "penName", b.pen, "category", cat(b.cat), "isFinish", b.fin, "wordCount", b.words, "allClick", b.click);
    }

    private static List<Map<String, Object>> briefs(List<Book> books, String img) {
        return books.stream().map(b -> brief(b, img)).collect(Collectors.toList());
    }

    private static <T> List<T> page(List<T> all, long page, long size) {
        int from = (int) Math.min(all.size(), Math.max(0, (page - 1) * size));
        return all.subList(from, (int) Math.min(all.size(), from + size));
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    private static Map<String, Object> ok(Object data) {
        return envelope(0, "ok", data);
    }

    private static Map<String, Object> envelope(int code, String msg, Object data) {
        return map("code", code, "msg", msg, "data", data);
    }

    private static long num(Map<String, String> p, String key, long def) {
        String v = p.get(key);
        return v == null || v.isEmpty() ? def : Long.parseLong(v);
    }

    /** Query and form-body parameters. */
    private static Map<String, String> params(HttpExchange ex) throws IOException {
        String query = ex.getRequestURI().getRawQuery();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> p = new HashMap<>();
        for (String pair : ((query == null ? "" : query) + "&" + body).split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) {
                p.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
            }
        }
        return p;
    }

    private static void reply(HttpExchange ex, Map<String, Object> body) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    static String md5(String s) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
