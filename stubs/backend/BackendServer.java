/*
 * Stands in for the app's backend HTTP API (the hosts behind env.config.EnvConfig.apiHost and
 * apiHostGateway), which can't be had here. It listens on 127.0.0.1 and answers the paths of the
 * app's Retrofit interfaces in the app's envelope (status, entry, message, responseCode, hasNext),
 * computing each answer from the request and from its own records (stubs/backend/data.json) through
 * the route table stubs/backend/routes.txt, which maps each path to one of a few behaviours.
 */
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The stand-in backend server. {@link #start} runs it on a port (0 = any free one) and {@link #url} gives its
 * address for EnvConfig; {@link #markPaid} is the only way an order becomes paid.
 */
public final class BackendServer {

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final String[] PAGE_KEYS = {"pageNo", "pageIndex", "pageNum", "page", "current"};
    private static final String[] SIZE_KEYS = {"pageSize", "size", "limit", "rows"};
    private static final String NO_DATA = "暂无数据";
    /** The key of the parameters the app sends encrypted (paramsEncryptionFlag): AES/ECB/PKCS5 with its UTF-8 bytes cut or zero-padded to 16. */
    private static final String PARAMS_KEY = "YOUR_ENCRYPTION_KEY";

    private final HttpServer http;
    private final String url;
    private final JsonObject data;
    private final List<String[]> routes = new ArrayList<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Map<String, Integer> calls = new ConcurrentHashMap<>();
    private final Path staticDir;
    private String session;
    private long nextId = 900000;

    private BackendServer(int port, Path dir) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        url = "http://127.0.0.1:" + http.getAddress().getPort();
        staticDir = dir.resolve("static").toAbsolutePath().normalize();
        String text = new String(Files.readAllBytes(dir.resolve("data.json")), StandardCharsets.UTF_8);
        data = JsonParser.parseString(text.replace("${host}", url)).getAsJsonObject();
        session = data.has("session") ? data.get("session").getAsString() : null;
        for (String line : Files.readAllLines(dir.resolve("routes.txt"), StandardCharsets.UTF_8)) {
            String row = line.trim();
            if (!row.isEmpty() && !row.startsWith("#")) routes.add(row.split("\\s+"));
        }
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts the server on 127.0.0.1:port with the records and routes in stubs/backend. */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port, Paths.get(System.getProperty("lorsato.stubDir", "stubs/backend")));
    }

    public String url() {
        return url;
    }

    public void stop() {
        http.stop(0);
    }

    /** How many requests reached the route of [path] so far. */
    public int calls(String path) {
        return calls.getOrDefault(path, 0);
    }

    /** Sets an order paid, as the payment provider's callback would; nothing over HTTP does. */
    public synchronized void markPaid(String bizOrderId) {
        JsonObject order = lookup(coll("orders"), "bizOrderId", bizOrderId);
        if (order != null) order.addProperty("status", 1);
    }

    /** Sets field (a JSON literal) on the records of coll whose idKey is id: a state a test starts from that no app call makes. */
    public synchronized void setField(String coll, String idKey, long id, String field, String json) {
        JsonObject req = new JsonObject();
        req.addProperty(idKey, id);
        set(coll, idKey, field, json, req);
    }

    /** The SMS code last sent to a phone (kept on its account), as the SMS would bring it; null when none was sent. */
    public synchronized String authCode(String mobile) {
        JsonObject acc = lookup(coll("accounts"), "mobile", mobile);
        return acc == null ? null : text(acc.get("authCode"));
    }

    /** Runs the server alone on the given port (default 18080, the default of EnvConfig). */
    public static void main(String[] args) throws IOException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
        System.out.println("stand-in backend at " + server.url());
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getPath();
            if (method.equals("GET") && path.startsWith("/img/")) {
                send(ex, 200, "image/png", png(path.substring(5)));
                return;
            }
            if (method.equals("GET") && path.startsWith("/files/")) {
                byte[] file = files.get(path.substring(7));
                send(ex, file == null ? 404 : 200, "application/octet-stream", file == null ? new byte[0] : file);
                return;
            }
            if (method.equals("GET") && path.startsWith("/static/")) {
                Path file = staticDir.resolve(path.substring(8)).normalize();
                boolean found = file.startsWith(staticDir) && Files.isRegularFile(file);
                send(ex, found ? 200 : 404, "application/octet-stream", found ? Files.readAllBytes(file) : new byte[0]);
                return;
            }
            String[] route = null;
            for (String[] r : routes) if (r[0].equals(method) && r[1].equals(path)) route = r;
            if (route == null) {
                send(ex, 404, "text/plain", ("no route " + method + " " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            calls.merge(path, 1, Integer::sum);
            JsonObject req = form(ex.getRequestURI().getRawQuery());
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            byte[] body = ex.getRequestBody().readAllBytes();
            JsonObject reply;
            synchronized (this) {
                if (route[2].equals("upload")) {
                    reply = upload(type, body);
                } else {
                    String text = new String(body, StandardCharsets.UTF_8).trim();
                    if (type.startsWith("application/x-www-form-urlencoded")) {
                        form(text).entrySet().forEach(e -> req.add(e.getKey(), e.getValue()));
                    } else if (!text.isEmpty()) {
                        JsonElement json = JsonParser.parseString(text);
                        if (json.isJsonObject()) json.getAsJsonObject().entrySet().forEach(e -> req.add(e.getKey(), e.getValue()));
                        else req.add("_body", json);
                    }
                    reply = run(route, req);
                    // A route ending in -void answers without an entry (the app reads HttpResponse<Void>).
                    if (route[route.length - 1].equals("-void") && reply.get("status").getAsBoolean()) reply.add("entry", JsonNull.INSTANCE);
                    // A route ending in -entry:name answers its result as that field of the entry object.
                    if (route[route.length - 1].startsWith("-entry:") && reply.get("status").getAsBoolean()) {
                        JsonObject entry = new JsonObject();
                        entry.add(route[route.length - 1].substring(7), reply.get("entry"));
                        reply.add("entry", entry);
                    }
                    // A route ending in -value:name answers only that field of its result.
                    if (route[route.length - 1].startsWith("-value:") && reply.get("entry").isJsonObject()) {
                        reply.add("entry", reply.getAsJsonObject("entry").get(route[route.length - 1].substring(7)));
                    }
                }
            }
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Runs one route: r = {method, path, behaviour, args...}. */
    private JsonObject run(String[] r, JsonObject req) {
        String[] a = Arrays.copyOfRange(r, 3, r.length);
        switch (r[2]) {
            case "object": {
                if (!data.has(a[0])) return fail(NO_DATA, "404");
                JsonObject reply = ok(data.get(a[0]).deepCopy());
                for (int i = 1; i < a.length; i++) {
                    String[] c = a[i].split("#", 2);
                    // object K f#C,filters...: the answer's field f is how many records of C match (order counts).
                    if (c.length == 2) reply.getAsJsonObject("entry").addProperty(c[0], matching(c[1].split(","), 1, req).size());
                    // object K f=v...: after answering K, those fields of K are set (a read marks K read).
                    else if (a[i].contains("=")) data.getAsJsonObject(a[0]).add(a[i].split("=")[0], JsonParser.parseString(a[i].split("=", 2)[1]));
                }
                return reply;
            }
            case "fill": return ok(fill(data.get(a[0]), req, a.length > 2 ? find(a[1], a[2], req) : null));
            case "first": {
                JsonObject one = req.deepCopy();
                one.addProperty("pageSize", 1);
                List<String> args = new ArrayList<>(Arrays.asList(a));
                args.add(1, "-");
                JsonArray hit = page(args.toArray(new String[0]), one).getAsJsonArray("entry");
                return ok(hit.size() == 0 ? JsonNull.INSTANCE : hit.get(0));
            }
            case "count": {
                // count C filters f:=v...: how many records match; then their field f is set to v (coupons received).
                List<JsonObject> hits = matching(a, 1, req);
                for (String f : a) if (f.contains(":=")) hits.forEach(h -> h.add(f.split(":=")[0], JsonParser.parseString(f.split(":=", 2)[1])));
                return ok(new JsonPrimitive(hits.size()));
            }
            case "merge": return merge(a[0], req);
            case "pick": return pick(a[0], req.get(a[1]));
            case "page": return page(a, req);
            case "get": return get(a[0], a[1], req);
            case "value": {
                JsonObject rec = find(a[0], a[1], req);
                if (rec == null) return fail(NO_DATA, "404");
                return ok(rec.has(a[2]) ? rec.get(a[2]) : new JsonPrimitive(0));
            }
            case "set": return set(a[0], a[1], a[2], a[3], req);
            case "save": return save(a, req);
            case "identity": return identity(a, req);
            case "delete": return delete(a[0], a[1], req);
            case "code": return code(req);
            case "login": return login(req);
            case "bind": return bind(req);
            case "logout": session = null; return ok(JsonNull.INSTANCE);
            case "user": {
                JsonObject user = session == null ? null : lookup(coll("users"), "cuserId", session);
                return user == null ? fail("请先登录", "401") : ok(user);
            }
            case "order": return order(req, a.length == 0);
            case "cashier": return cashier(req);
            case "pay": return pay(req);
            case "payStatus": return payStatus(req);
            default: throw new IllegalStateException("unknown behaviour " + r[2]);
        }
    }

    private JsonObject merge(String key, JsonObject req) {
        JsonObject obj = data.has(key) ? data.getAsJsonObject(key) : new JsonObject();
        req.entrySet().forEach(e -> obj.add(e.getKey(), e.getValue()));
        data.add(key, obj);
        return ok(new JsonPrimitive(true));
    }

    /** The members of object key named in the request's list (resource positions by code). */
    private JsonObject pick(String key, JsonElement names) {
        JsonObject all = data.getAsJsonObject(key);
        JsonObject out = new JsonObject();
        if (names != null && names.isJsonArray()) {
            for (JsonElement n : names.getAsJsonArray()) if (all.has(n.getAsString())) out.add(n.getAsString(), all.get(n.getAsString()));
        }
        return ok(out);
    }

    /**
     * page coll listKey|- filters...: filter "k" matches the request's k when sent, "k=v" a constant, "f=@k" field f
     * against the request's k, "f~k" a field f containing (a list field: holding) the request's k, "f!k" a field f other
     * than the request's k, "f>k" a field f above the request's k; "sum:f:key" answers the sum of field f as key.
     */
    private JsonObject page(String[] a, JsonObject req) {
        List<JsonObject> hits = matching(a, 2, req);
        Integer pageNo = number(req, PAGE_KEYS);
        Integer size = number(req, SIZE_KEYS);
        Integer start = number(req, new String[]{"nextStartIndex", "startIndex"});
        int pageSize = size == null ? (pageNo == null && start == null ? Math.max(hits.size(), 1) : 10) : Math.max(size, 1);
        int from = start != null ? start : (Math.max(pageNo == null ? 1 : pageNo, 1) - 1) * pageSize;
        from = Math.min(from, hits.size());
        int to = Math.min(from + pageSize, hits.size());
        JsonArray list = new JsonArray();
        hits.subList(from, to).forEach(list::add);
        boolean more = to < hits.size();
        JsonElement entry = list;
        if (!a[1].equals("-")) {
            JsonObject obj = new JsonObject();
            obj.add(a[1], list);
            obj.addProperty("hasNext", more);
            obj.addProperty("total", hits.size());
            obj.addProperty("pageNo", pageNo == null ? 1 : pageNo);
            obj.addProperty("nextStartIndex", to);
            for (String f : a) {
                if (f.startsWith("sum:")) obj.addProperty(f.split(":")[2], hits.stream().mapToDouble(h -> h.get(f.split(":")[1]).getAsDouble()).sum());
            }
            entry = obj;
        }
        JsonObject reply = ok(entry);
        reply.addProperty("hasNext", more ? 1 : 0);
        return reply;
    }

    /** The records of coll a[0] that the filters a[from..] match (see page). */
    private List<JsonObject> matching(String[] a, int from, JsonObject req) {
        List<JsonObject> hits = new ArrayList<>();
        for (JsonElement e : coll(a[0])) {
            JsonObject rec = e.getAsJsonObject();
            boolean match = true;
            for (int i = from; i < a.length; i++) {
                String[] op = a[i].split("(?=[~!>=])|(?<=[~!>=])", 3);
                if (a[i].startsWith("sum:") || a[i].startsWith("-") || a[i].contains(":=")) continue;
                String f = op[0];
                JsonElement sent = op.length < 3 ? req.get(f) : op[2].startsWith("@") ? req.get(op[2].substring(1)) : op[1].equals("=") ? new JsonPrimitive(op[2]) : req.get(op[2]);
                String want = text(sent);
                if (want == null) continue;
                JsonElement field = rec.get(f);
                String have = text(field);
                String kind = op.length < 3 ? "=" : op[1];
                // A list sent matches each of its ids.
                if (kind.equals("=") && sent.isJsonArray()) match &= sent.getAsJsonArray().asList().stream().anyMatch(x -> text(x).equals(have));
                else if (kind.equals("=")) match &= want.equals(have);
                else if (kind.equals("!")) match &= !want.equals(have);
                else if (kind.equals(">")) match &= have != null && Double.parseDouble(have) > Double.parseDouble(want);
                else if (field != null && field.isJsonArray()) match &= field.getAsJsonArray().asList().stream().anyMatch(x -> want.equals(text(x)));
                else match &= have != null && have.contains(want);
            }
            if (match) hits.add(rec);
        }
        return hits;
    }

    /** A copy of template t with each "{k}" taken from the request's k, else from record rec's k ("" when neither has it); "{now}" is the time. */
    private JsonElement fill(JsonElement t, JsonObject req, JsonObject rec) {
        if (t.isJsonObject()) {
            JsonObject out = new JsonObject();
            t.getAsJsonObject().entrySet().forEach(e -> out.add(e.getKey(), fill(e.getValue(), req, rec)));
            return out;
        }
        if (t.isJsonArray()) {
            JsonArray out = new JsonArray();
            t.getAsJsonArray().forEach(e -> out.add(fill(e, req, rec)));
            return out;
        }
        if (!t.isJsonPrimitive() || !t.getAsJsonPrimitive().isString()) return t;
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\{(\\w+)}").matcher(t.getAsString());
        StringBuilder out = new StringBuilder();
        while (m.find()) {
            String k = m.group(1);
            JsonElement v = k.equals("now") ? new JsonPrimitive(System.currentTimeMillis()) : req.has(k) ? req.get(k) : rec != null ? rec.get(k) : null;
            if (m.start() == 0 && m.end() == t.getAsString().length() && v != null) return v;
            m.appendReplacement(out, java.util.regex.Matcher.quoteReplacement(v == null || v.isJsonNull() ? "" : text(v)));
        }
        m.appendTail(out);
        return new JsonPrimitive(out.toString());
    }

    private JsonObject get(String name, String idKey, JsonObject req) {
        JsonObject rec = find(name, idKey, req);
        return rec == null ? fail(NO_DATA, "404") : ok(rec);
    }

    /** set coll idKey field value: value is a JSON literal, or @k for the request's k. */
    private JsonObject set(String name, String idKey, String field, String value, JsonObject req) {
        List<JsonObject> recs = findAll(name, idKey, req);
        if (recs.isEmpty()) return fail(NO_DATA, "404");
        JsonElement v = value.startsWith("@") ? req.get(value.substring(1)) : JsonParser.parseString(value);
        for (JsonObject rec : recs) rec.add(field, v == null ? JsonNull.INSTANCE : v);
        return ok(new JsonPrimitive(true));
    }

    /**
     * save coll idKey [+f...]: adds the request as a record (under the id sent, else under a new one), or merges it into the
     * record with the id sent, where the fields named +f are added to.
     */
    private JsonObject save(String[] a, JsonObject req) {
        String idKey = a[1];
        JsonObject rec = find(a[0], idKey, req);
        if (rec == null) {
            rec = new JsonObject();
            String sent = req.has(idKey) && req.get(idKey).isJsonPrimitive() ? text(req.get(idKey)) : null;
            if (sent != null && !sent.isEmpty() && !sent.equals("0")) rec.add(idKey, req.get(idKey));
            else rec.addProperty(idKey, ++nextId);
            coll(a[0]).add(rec);
        }
        for (Map.Entry<String, JsonElement> e : req.entrySet()) {
            String k = e.getKey();
            boolean add = Arrays.asList(a).contains("+" + k) && rec.has(k);
            if (!k.equals(idKey)) rec.add(k, add ? new JsonPrimitive(rec.get(k).getAsBigDecimal().add(e.getValue().getAsBigDecimal())) : e.getValue());
        }
        return ok(rec);
    }

    /**
     * identity coll idKey: saves an identity (as save does) with its name and card number in clear, decrypted when the
     * request says they are encrypted; a card number other than 17 digits and a last digit or X is refused.
     */
    private JsonObject identity(String[] a, JsonObject req) {
        JsonElement encrypted = req.remove("paramsEncryptionFlag");
        if (encrypted != null && encrypted.getAsBoolean()) {
            try {
                Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
                cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Arrays.copyOf(PARAMS_KEY.getBytes(StandardCharsets.UTF_8), 16), "AES"));
                for (String k : new String[]{"realName", "identifyCard"}) {
                    if (text(req.get(k)) != null) req.addProperty(k, new String(cipher.doFinal(Base64.getDecoder().decode(text(req.get(k)))), StandardCharsets.UTF_8));
                }
            } catch (GeneralSecurityException | IllegalArgumentException e) {
                return fail("参数解密失败", "400");
            }
        }
        String card = text(req.get("identifyCard"));
        if (card == null || !card.matches("\\d{17}[\\dX]")) return fail("身份证号格式不正确", "400");
        return save(a, req);
    }

    private JsonObject delete(String name, String idKey, JsonObject req) {
        List<JsonObject> recs = findAll(name, idKey, req);
        if (recs.isEmpty()) return fail(NO_DATA, "404");
        recs.forEach(coll(name)::remove);
        return ok(new JsonPrimitive(true));
    }

    /** A new SMS code for the phone sent, kept on its account; a phone with no account gets a record of its own (no cuserId). */
    private JsonObject code(JsonObject req) {
        String mobile = first(req, "mobile");
        if (mobile == null || mobile.isEmpty()) return fail("请输入手机号", "400");
        JsonObject acc = lookup(coll("accounts"), "mobile", mobile);
        if (acc == null) {
            acc = new JsonObject();
            acc.addProperty("mobile", mobile);
            coll("accounts").add(acc);
        }
        acc.addProperty("authCode", String.format("%06d", java.util.concurrent.ThreadLocalRandom.current().nextInt(1000000)));
        return ok(new JsonPrimitive(true));
    }

    /**
     * Login by WeChat code (code) or by phone and the SMS code last sent to it (mobile, code). With no account for them
     * it answers 20003, unless an invite code of inviters comes along (inviteCode): then it makes the account under that inviter.
     */
    private JsonObject login(JsonObject req) {
        JsonObject acc = account(req);
        String code = first(req, "code");
        if (req.has("mobile") && (acc == null || code == null || !code.equals(text(acc.get("authCode"))))) return fail("验证码错误", "400");
        if (acc == null || !acc.has("cuserId")) {
            String invite = first(req, "inviteCode");
            if (invite == null || invite.isEmpty()) return fail("账号未注册", "20003");
            if (lookup(coll("inviters"), "inviteCode", invite) == null) return fail("邀请码不存在", "400");
            if (acc == null) {
                acc = new JsonObject();
                acc.addProperty("wxCode", code);
                coll("accounts").add(acc);
            }
            acc.addProperty("cuserId", ++nextId);
            acc.addProperty("inviteCode", invite);
            JsonObject user = new JsonObject();
            user.add("cuserId", acc.get("cuserId"));
            user.add("id", acc.get("cuserId"));
            user.add("mobile", acc.get("mobile"));
            coll("users").add(user);
        }
        session = text(acc.get("cuserId"));
        JsonObject info = new JsonObject();
        info.add("mobile", acc.get("mobile"));
        info.add("cuserId", acc.get("cuserId"));
        JsonObject entry = new JsonObject();
        entry.add("loginInfoDTO", info);
        return ok(entry);
    }

    /** Binds the phone sent (mobile, with the SMS code last sent to it) to the logged-in account, and to its user. */
    private JsonObject bind(JsonObject req) {
        JsonObject acc = session == null ? null : lookup(coll("accounts"), "cuserId", session);
        if (acc == null) return fail("请先登录", "401");
        String mobile = first(req, "mobile");
        JsonObject owner = lookup(coll("accounts"), "mobile", mobile);
        String code = first(req, "code");
        if (owner == null || code == null || !code.equals(text(owner.get("authCode")))) return fail("验证码错误", "400");
        if (owner != acc && owner.has("cuserId")) return fail("手机号已绑定其他账号", "400");
        if (owner != acc) coll("accounts").remove(owner);
        acc.addProperty("mobile", mobile);
        JsonObject user = lookup(coll("users"), "cuserId", session);
        if (user != null) user.addProperty("mobile", mobile);
        return ok(new JsonPrimitive(true));
    }

    private JsonObject account(JsonObject req) {
        String mobile = first(req, "mobile");
        if (mobile != null) return lookup(coll("accounts"), "mobile", mobile);
        return lookup(coll("accounts"), "wxCode", first(req, "code"));
    }

    /**
     * Places an unpaid order for the goods sent (pitemId, SKU itemId and num, or a list of them under
     * exhibitionCheckList), each item answered with its goods name and price (the SKU's when an itemId is sent);
     * the order's pay deadline is 30 minutes from placing, its pay type none until a pay call chooses one. With
     * place false only checks the goods.
     */
    private JsonObject order(JsonObject req, boolean place) {
        JsonArray items = req.has("exhibitionCheckList") ? req.getAsJsonArray("exhibitionCheckList") : new JsonArray();
        if (items.size() == 0 && req.has("pitemId")) items.add(req);
        long total = 0;
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            JsonObject goods = lookup(coll("goods"), "pitemId", text(item.get("pitemId")));
            if (goods == null) return fail("商品不存在", "404");
            JsonObject skus = lookup(coll("skus"), "pitemId", text(item.get("pitemId")));
            JsonObject sku = skus == null ? null : lookup(skus.getAsJsonArray("skuList"), "skuId", text(item.get("itemId")));
            if (item.has("itemId") && sku == null) return fail("商品规格不存在", "404");
            item.add("pitemName", goods.get("name"));
            item.add("price", (sku == null ? goods : sku).get("price"));
            total += item.get("price").getAsLong() * (item.has("num") ? item.get("num").getAsLong() : 1);
        }
        if (items.size() == 0) return fail("请选择商品", "400");
        if (!place) return ok(JsonNull.INSTANCE);
        JsonObject rec = new JsonObject();
        String id = String.valueOf(++nextId);
        rec.addProperty("bizOrderId", id);
        rec.addProperty("status", 0);
        rec.addProperty("totalAmount", total);
        long deadline = System.currentTimeMillis() + 30 * 60 * 1000L;
        rec.addProperty("endTime", deadline);
        rec.addProperty("payEndTime", deadline);
        rec.add("items", items);
        coll("orders").add(rec);
        JsonObject entry = new JsonObject();
        entry.addProperty("bizOrderId", id);
        JsonArray ids = new JsonArray();
        ids.add(id);
        entry.add("bizOrderIdList", ids);
        entry.addProperty("totalAmount", total);
        entry.add("items", items);
        return ok(entry);
    }

    /** The orders named by bizOrderId, bizOrderIdList or a body that is the id list itself. */
    private List<JsonObject> orders(JsonObject req) {
        JsonObject ids = new JsonObject();
        JsonArray list = req.has("bizOrderIdList") ? req.getAsJsonArray("bizOrderIdList") : req.has("_body") ? req.getAsJsonArray("_body") : new JsonArray();
        if (req.has("bizOrderId")) list.add(req.get("bizOrderId"));
        ids.add("bizOrderId", list);
        return findAll("orders", "bizOrderId", ids);
    }

    private JsonObject cashier(JsonObject req) {
        List<JsonObject> orders = orders(req);
        if (orders.isEmpty()) return fail("订单不存在", "404");
        // A submit that pays from the account balance sets that part aside on the orders.
        if (req.has("isAccountBalance") && req.get("isAccountBalance").getAsBoolean() && req.has("accountPayPrice")) {
            long part = req.get("accountPayPrice").getAsLong() / orders.size();
            for (JsonObject o : orders) o.addProperty("accountPayPrice", part);
        }
        JsonObject entry = new JsonObject();
        JsonArray ids = new JsonArray();
        long total = 0;
        for (JsonObject o : orders) {
            ids.add(o.get("bizOrderId"));
            total += o.get("totalAmount").getAsLong();
        }
        long balanceUsed = balanceUsed(orders);
        boolean allPaid = orders.stream().allMatch(BackendServer::isPaid);
        entry.add("bizOrderIdList", ids);
        entry.addProperty("status", allPaid ? 1 : 0);
        entry.addProperty("statusDesc", allPaid ? "已支付" : "待支付");
        entry.addProperty("remainPayTime", 30 * 60 * 1000L);
        entry.addProperty("totalAmount", total);
        entry.addProperty("thirdPayPrice", total - balanceUsed);
        entry.addProperty("haveUsedAccountBalance", balanceUsed);
        if (orders.get(0).has("prePayFlag")) entry.add("prePayFlag", orders.get(0).get("prePayFlag"));
        entry.add("payTypeList", data.get("payTypeList"));
        entry.add("accountBalance", data.getAsJsonObject("account").get("balance"));
        return ok(entry);
    }

    /**
     * Answers a third-party prepay for unpaid orders and keeps the pay type chosen on them; paying happens outside,
     * so the order stays unpaid.
     */
    private JsonObject pay(JsonObject req) {
        List<JsonObject> orders = orders(req);
        if (orders.isEmpty()) return fail("订单不存在", "404");
        for (JsonObject o : orders) if (isPaid(o)) return fail("订单已支付", "400");
        int payType = req.has("payType") ? req.get("payType").getAsInt() : 0;
        if (payType != 0) {
            for (JsonObject o : orders) {
                o.addProperty("payType", payType);
                o.addProperty("thirdPayType", payType);
            }
        }
        JsonObject entry = new JsonObject();
        JsonArray ids = new JsonArray();
        orders.forEach(o -> ids.add(o.get("bizOrderId")));
        long total = orders.stream().mapToLong(o -> o.get("totalAmount").getAsLong()).sum();
        entry.add("bizOrderId", ids.get(0));
        entry.add("bizOrderIdList", ids);
        // The account balance set aside for the orders (accountPayPrice) covers them: nothing to pay outside.
        entry.addProperty("useThirdPay", balanceUsed(orders) < total);
        if (balanceUsed(orders) >= total) return ok(entry);
        if (payType == 7) {
            entry.addProperty("alipayAppParam", "stand-in-order=" + text(ids.get(0)));
        }
        JsonObject prepay = new JsonObject();
        prepay.addProperty("partnerid", "stand-in");
        prepay.addProperty("prepayid", "prepay-" + text(ids.get(0)));
        prepay.addProperty("noncestr", Long.toHexString(++nextId));
        prepay.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        prepay.addProperty("sign", "stand-in");
        entry.add("wxhcPrepayAPPDTO", prepay);
        return ok(entry);
    }

    private JsonObject payStatus(JsonObject req) {
        List<JsonObject> orders = orders(req);
        if (orders.isEmpty()) return fail("订单不存在", "404");
        boolean allPaid = orders.stream().allMatch(BackendServer::isPaid);
        JsonObject entry = new JsonObject();
        entry.addProperty("isPaid", allPaid);
        entry.addProperty("orderStatus", allPaid ? 1 : 0);
        JsonObject reply = ok(entry);
        reply.addProperty("hasNext", 0);
        return reply;
    }

    private static long balanceUsed(List<JsonObject> orders) {
        return orders.stream().mapToLong(o -> o.has("accountPayPrice") ? o.get("accountPayPrice").getAsLong() : 0).sum();
    }

    private static boolean isPaid(JsonObject order) {
        return "1".equals(text(order.get("status")));
    }

    /** Stores the file parts of a multipart form and answers their URLs. */
    private JsonObject upload(String type, byte[] body) {
        String boundary = "--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String all = new String(body, StandardCharsets.ISO_8859_1);
        JsonArray urls = new JsonArray();
        JsonObject fields = new JsonObject();
        for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            String name = head.replaceAll("(?s).*\\bname=\"([^\"]*)\".*", "$1");
            if (head.contains("filename=\"")) {
                String file = (++nextId) + "-" + head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1").replaceAll("[^A-Za-z0-9._-]", "_");
                files.put(file, content.getBytes(StandardCharsets.ISO_8859_1));
                urls.add(url + "/files/" + file);
            } else {
                fields.addProperty(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        if (urls.size() == 0) return fail("请选择文件", "400");
        fields.add("urls", urls);
        coll("uploads").add(fields);
        return ok(urls);
    }

    // ------------------------------------------------------------------ records

    private JsonArray coll(String name) {
        if (!data.has(name)) data.add(name, new JsonArray());
        return data.getAsJsonArray(name);
    }

    private JsonObject find(String name, String idKey, JsonObject req) {
        List<JsonObject> all = findAll(name, idKey, req);
        return all.isEmpty() ? null : all.get(0);
    }

    /** The records whose idKey equals the id sent under idKey (or "id"); a list sent matches each of its ids. */
    private List<JsonObject> findAll(String name, String idKey, JsonObject req) {
        JsonElement sent = req.has(idKey) ? req.get(idKey) : req.get("id");
        Set<String> ids = new HashSet<>();
        if (sent != null && sent.isJsonArray()) sent.getAsJsonArray().forEach(e -> ids.add(text(e)));
        else if (sent != null) ids.add(text(sent));
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : coll(name)) if (ids.contains(text(e.getAsJsonObject().get(idKey)))) out.add(e.getAsJsonObject());
        return out;
    }

    private static JsonObject lookup(JsonArray list, String key, String value) {
        if (value == null) return null;
        for (JsonElement e : list) if (value.equals(text(e.getAsJsonObject().get(key)))) return e.getAsJsonObject();
        return null;
    }

    private static String text(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (!e.isJsonPrimitive()) return e.toString();
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isNumber() && p.getAsDouble() == Math.rint(p.getAsDouble())) return String.valueOf(p.getAsLong());
        return p.getAsString();
    }

    private static String first(JsonObject req, String... keys) {
        for (String k : keys) if (text(req.get(k)) != null) return text(req.get(k));
        return null;
    }

    private static Integer number(JsonObject req, String[] keys) {
        String v = first(req, keys);
        return v == null ? null : Integer.valueOf(v);
    }

    private static JsonObject ok(JsonElement entry) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", true);
        reply.add("entry", entry);
        reply.add("message", JsonNull.INSTANCE);
        reply.addProperty("responseCode", "200");
        return reply;
    }

    private static JsonObject fail(String message, String code) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", false);
        reply.add("entry", JsonNull.INSTANCE);
        reply.addProperty("message", message);
        reply.addProperty("responseCode", code);
        return reply;
    }

    // ------------------------------------------------------------------ HTTP

    private static JsonObject form(String raw) {
        JsonObject out = new JsonObject();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            out.addProperty(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return out;
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** A 16x16 placeholder PNG of one colour: the name's leading 6 hex digits, else a colour from its hash. */
    static byte[] png(String name) {
        int rgb = name.matches("[0-9a-fA-F]{6}.*") ? Integer.parseInt(name.substring(0, 6), 16) : (name.hashCode() & 0x7F7F7F) + 0x404040;
        int size = 16;
        byte[] raw = new byte[size * (1 + 3 * size)];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                int i = y * (1 + 3 * size) + 1 + 3 * x;
                raw[i] = (byte) (rgb >> 16);
                raw[i + 1] = (byte) (rgb >> 8);
                raw[i + 2] = (byte) rgb;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        byte[] buf = new byte[4096];
        int n = deflater.deflate(buf);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", Arrays.copyOf(buf, n));
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] body) {
        byte[] head = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(head);
        crc.update(body);
        int len = body.length;
        long c = crc.getValue();
        out.writeBytes(new byte[]{(byte) (len >> 24), (byte) (len >> 16), (byte) (len >> 8), (byte) len});
        out.writeBytes(head);
        out.writeBytes(body);
        out.writeBytes(new byte[]{(byte) (c >> 24), (byte) (c >> 16), (byte) (c >> 8), (byte) c});
    }
}
