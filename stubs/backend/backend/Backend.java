/*
 * Backend stand-in: replaces the app's server (ApiServer's host, which does not exist here) with a
 * small HTTP server over an in-memory store. Every ApiServer path answers in the BaseModel envelope
 * {code, message, data}: 200 on success, 401 without a valid Token header. The starting catalogue
 * is seed.json beside it, with the firmware file it names. Uploads go to "oss/" and are served back
 * from there. Payment stays unpaid.
 */
package backend;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.*;
import java.util.function.*;
import java.util.regex.*;
import java.util.stream.Collectors;

public class Backend {
    static final int OK = 200, LOGGED_OUT = 401, FAIL = 500;
    static final Gson G = new Gson();
    static final DateTimeFormatter TF = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final Set<String> NO_FILTER = new HashSet<>(Arrays.asList("pageNum", "pageSize", "keywords", "searchType", "sortType", "startTime",
            "endTime", "startDate", "startMonth", "startYear", "queryMonth", "point", "newComer", "commentType", "orderStatus", "recommend", "medicalDate"));
    static final String[] TIME_KEYS = {"trainTime", "testTime", "recordTime", "deviceTime", "trainDate", "createTime"};
    static final String[] TRAINS = {"grip", "wrist", "climb", "arm", "finger", "forearm", "touchEars", "shrug"};
    static final String[] PERIODS = {"day", "week", "month", "year"};
    static final Map<String, String> MEAL = new HashMap<>(), STATUS = new HashMap<>();

    static {
        String[] a = {"FASTING", "空腹", "AFTER_BREAKFAST", "早餐后", "BEFORE_LUNCH", "午餐前", "AFTER_LUNCH", "午餐后", "BEFORE_DINNER", "晚餐前",
                "AFTER_DINNER", "晚餐后", "BEFORE_SLEEP", "睡前", "GET_UP", "起床"};
        for (int i = 0; i < a.length; i += 2) MEAL.put(a[i], a[i + 1]);
        String[] o = {"WAITING_FOR_PAYMENT", "待付款", "WAITING_FOR_SHIPPING", "待发货", "SHIPPED", "已发货", "FINISHED", "已完成", "CLOSED", "已关闭", "INVALID", "无效订单"};
        for (int i = 0; i < o.length; i += 2) STATUS.put(o[i], o[i + 1]);
    }

    interface H { Object run(Req r); }

    static class M extends LinkedHashMap<String, Object> {
        M p(String k, Object v) { put(k, v); return this; }
        String s(String k) { return str(get(k)); }
        double d(String k) { return num(get(k)); }
    }

    static class Fail extends RuntimeException {
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    static class Req {
        String path, id, method, type, msg = "操作成功";
        M b = new M(), me;
        Object uid;
        byte[] raw;
        String s(String k) { return b.s(k); }
    }

    final Map<String, List<M>> db = new HashMap<>();
    final M cfg;
    final Map<String, Object> tokens = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, H> routes = new HashMap<>();
    final Set<String> open = new HashSet<>();
    final Random rnd = new Random();
    final HttpServer http;
    long seq = 1000;

    public static Backend start(int port) throws IOException { return new Backend(port); }

    public static void main(String[] a) throws IOException { System.out.println(start(a.length > 0 ? Integer.parseInt(a[0]) : 8080).url()); }

    Backend(int port) throws IOException {
        String p = System.getProperty("backend.seed", "stubs/backend/seed.json");
        Path seed = Paths.get(Files.exists(Paths.get(p)) ? p : "seed.json");
        M s = (M) norm(G.fromJson(new String(Files.readAllBytes(seed), StandardCharsets.UTF_8), Map.class));
        cfg = (M) s.remove("config");
        String firmware = ((M) cfg.get("firmware")).s("firmwareAddress"); // the firmware file beside the seed, served as stored
        files.put(firmware, Files.readAllBytes(seed.resolveSibling(firmware)));
        for (String k : s.keySet()) db.put(k, (List<M>) s.get(k));
        File statics = new File(new File(p).getParentFile(), "static"); // images that the app's links name
        for (File f : statics.isDirectory() ? statics.listFiles() : new File[0]) files.put("static/" + f.getName(), Files.readAllBytes(f.toPath()));
        routes();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    public String url() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    public void stop() { http.stop(0); }


    void serve(HttpExchange x) throws IOException {
        Req r = new Req();
        r.method = x.getRequestMethod();
        r.type = String.valueOf(x.getRequestHeaders().getFirst("Content-Type"));
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        for (int n; (n = x.getRequestBody().read(chunk)) > 0; ) buf.write(chunk, 0, n);
        String q = x.getRequestURI().getRawQuery(), body = new String(r.raw = buf.toByteArray(), StandardCharsets.UTF_8).trim();
        if (q != null) for (String kv : q.split("&")) r.b.put(dec(kv.replaceAll("=.*", "")), kv.contains("=") ? dec(kv.replaceAll("^[^=]*=", "")) : "");
        if (body.startsWith("{")) r.b.putAll((M) norm(G.fromJson(body, Map.class)));
        M pages = (M) cfg.get("pages"); // the server's web pages, which the app opens in a WebView
        if (r.method.equals("GET") && pages != null && pages.containsKey(x.getRequestURI().getPath().substring(1))) {
            byte[] page = pages.s(x.getRequestURI().getPath().substring(1)).getBytes(StandardCharsets.UTF_8);
            x.getResponseHeaders().set("Content-Type", "text/html;charset=UTF-8");
            x.sendResponseHeaders(200, page.length);
            try (OutputStream o = x.getResponseBody()) { o.write(page); }
            return;
        }
        Object out;
        int code = OK;
        synchronized (this) {
            try {
                out = dispatch(x.getRequestURI().getPath().substring(1), r, x.getRequestHeaders().getFirst("Token"));
            } catch (RuntimeException e) {
                code = e instanceof Fail ? ((Fail) e).code : FAIL;
                r.msg = e instanceof Fail ? e.getMessage() : String.valueOf(e);
                out = null;
            }
        }
        byte[] bytes = out instanceof byte[] ? (byte[]) out
                : G.toJson(out instanceof Object[] ? ((Object[]) out)[0] : m("code", code, "message", r.msg, "data", out)).getBytes(StandardCharsets.UTF_8);
        x.getResponseHeaders().set("Content-Type", out instanceof byte[] ? "application/octet-stream" : "application/json;charset=UTF-8");
        x.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream o = x.getResponseBody()) { o.write(bytes); }
    }

    Object dispatch(String path, Req r, String token) {
        if (path.startsWith("oss/")) return oss(path.substring(4), r);
        if (path.startsWith("static/") && r.method.equals("GET")) return oss(path, r);
        String p = r.path = path.replaceFirst("^mall/api/", ""), key = p;
        H h = routes.get(p);
        if (h == null) {
            h = routes.get(key = p.replaceFirst("[^/]*$", "*"));
            r.id = dec(p.replaceAll(".*/", ""));
        }
        if (h == null && (h = generic(key)) == null && (h = generic(key = p)) == null) throw new Fail(404, "no such path: " + p);
        if (!open.contains(key) && (r.me = byId("member", r.uid = token == null ? null : tokens.get(token))) == null) throw new Fail(LOGGED_OUT, "登录已失效，请重新登录");
        return h.run(r);
    }

    /** A path with no handler of its own ending in add, set, delete/{id}, search or list works on the member's records in the collection the rest names. */
    H generic(String p) {
        Matcher g = Pattern.compile("(.+)/(add|set|delete/\\*|search|list)").matcher(p);
        if (!g.matches()) return null;
        String c = g.group(1), op = g.group(2);
        return op.equals("add") ? add(c, "保存成功") : op.equals("set") ? set(c) : op.equals("search") ? page(c, null) : op.equals("list") ? list(c, null) : del(c);
    }

    /** Object storage: a multipart POST stores its file under the "key" field, a GET serves it back. */
    Object oss(String key, Req r) {
        if (r.method.equals("GET")) {
            // A missing object becomes Fail(404), which serve wraps in the JSON envelope under
            // HTTP status 200. Aliyun OSS itself answers a missing key with HTTP status 404 and an
            // XML NoSuchKey error body.
            if (!files.containsKey(key)) throw new Fail(404, "no such file");
            return files.get(key);
        }
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)").matcher(r.type);
        if (!bm.find()) throw fail("not multipart");
        M fields = new M();
        byte[] file = null;
        String name = "file";
        for (String part : new String(r.raw, StandardCharsets.ISO_8859_1).split(Pattern.quote("--" + bm.group(1)))) {
            int h = part.indexOf("\r\n\r\n");
            Matcher n = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(part), f = Pattern.compile("filename=\"([^\"]*)\"").matcher(part);
            if (h < 0 || !n.find()) continue;
            byte[] val = part.substring(h + 4).replaceAll("\r\n$", "").getBytes(StandardCharsets.ISO_8859_1);
            if (f.find() && f.start() < h) {
                name = f.group(1);
                file = val;
            } else fields.put(n.group(1), new String(val, StandardCharsets.UTF_8));
        }
        if (file != null) files.put((fields.containsKey("key") ? fields.s("key") : "upload/" + seq++ + "_${filename}").replace("${filename}", name), file);
        // A stored upload is answered with HTTP 200 and no body, because serve sends length -1 for
        // this empty array. OSS answers a PostObject with 204 by default. The accessid, policy and
        // signature from upload/policy are never checked here, and neither is the policy's
        // starts-with condition on the key. OSS rejects a post whose signature or conditions fail.
        return new byte[0];
    }


    List<M> c(String name) { return db.computeIfAbsent(name, k -> new ArrayList<>()); }

    M rec(String c, M m) {
        M r = m("id", seq++, "createTime", now());
        r.putAll(m);
        c(c).add(r);
        return r;
    }

    M byId(String c, Object id) { return c(c).stream().filter(m -> m.s("id").equals(str(id))).findFirst().orElse(null); }

    M found(String c, Object id) {
        M m = byId(c, id);
        if (m == null) throw fail("记录不存在");
        return m;
    }

    List<M> where(String c, String k, Object v) { return keep(c(c), m -> m.s(k).equals(str(v))); }

    List<M> mine(String c, Req r) {
        List<M> l = where(c, "memberId", r.uid);
        Collections.reverse(l);
        return l;
    }

    M own(String c, Req r, Object id) {
        M m = found(c, id);
        if (!m.s("memberId").equals(str(r.uid))) throw fail("记录不存在");
        return m;
    }

    M one(String c, Req r) { return mine(c, r).stream().findFirst().orElseGet(() -> rec(c, m("memberId", r.uid))); }

    /** Keeps records matching each non-empty body field they carry; keywords match any text, start and end times bound the record time. */
    List<M> filter(List<M> l, M b) {
        String kw = b.s("keywords"), from = b.s("startTime"), to = b.s("endTime").replaceAll("^(.{10})$", "$1 23:59:59");
        return keep(l, m -> {
            for (Map.Entry<String, Object> e : b.entrySet()) {
                String k = e.getKey(), v = str(e.getValue());
                if (!NO_FILTER.contains(k) && !v.isEmpty() && !(e.getValue() instanceof Collection) && (m.containsKey(k) || k.equals("parentId")) && !m.s(k).equals(v)) return false;
            }
            return (kw.isEmpty() || m.values().stream().anyMatch(v -> v instanceof String && ((String) v).contains(kw)))
                    && time(m).compareTo(from) >= 0 && (to.isEmpty() || time(m).compareTo(to) <= 0);
        });
    }

    // a review's tab: 好评 4-5 stars, 中评 3, 差评 1-2, 有图 with photos; none given is every review
    static boolean kind(M m, String type) {
        if (type.isEmpty()) return true;
        int score = (int) m.d("score");
        return type.equals("GOOD") ? score >= 4 : type.equals("MEDIUM") ? score == 3 : type.equals("BAD") ? score <= 2
                : !m.s("pictureList").isEmpty();
    }

    M page(Req r, List<M> l) {
        int n = (int) r.b.d("pageNum"), size = r.b.d("pageSize") > 0 ? (int) r.b.d("pageSize") : 10;
        List<M> part = new ArrayList<>(l.subList(Math.min(l.size(), n * size), Math.min(l.size(), (n + 1) * size)));
        return m("content", part, "totalElements", l.size(), "totalPages", (l.size() + size - 1) / size, "number", n, "size", size,
                "numberOfElements", part.size(), "first", n == 0, "last", (n + 1) * size >= l.size());
    }

    List<M> view(Req r, List<M> l, BiFunction<Req, M, M> v) { return l.stream().map(m -> v == null ? copy(m) : v.apply(r, copy(m))).collect(Collectors.toList()); }


    void on(String paths, H h) { for (String p : paths.split(" ")) routes.put(p, h); }

    void free(String paths, H h) {
        on(paths, h);
        open.addAll(Arrays.asList(paths.split(" ")));
    }

    H add(String c, String msg) {
        return r -> {
            r.b.remove("id");
            rec(c, copy(r.b).p("memberId", r.uid));
            return say(r, msg);
        };
    }

    H set(String c) {
        return r -> {
            own(c, r, r.b.remove("id")).putAll(r.b);
            return say(r, "修改成功");
        };
    }

    H del(String c) {
        return r -> {
            c(c).remove(own(c, r, r.id));
            return say(r, "删除成功");
        };
    }

    H list(String c, BiFunction<Req, M, M> v) { return r -> view(r, filter(mine(c, r), r.b), v); }

    H page(String c, BiFunction<Req, M, M> v) { return r -> page(r, view(r, filter(mine(c, r), r.b), v)); }

    H all(String c) { return r -> view(r, filter(c(c), r.b), null); }

    H toggle(String kind, String target, String on, String off) {
        return r -> {
            M m = mark(r, kind, target, r.id);
            if (m == null) rec("mark", m("memberId", r.uid, "kind", kind, "target", target, "refId", r.id));
            else c("mark").remove(m);
            return say(r, m == null ? on : off);
        };
    }

    List<M> marks(String kind, String target, Object ref) {
        return keep(c("mark"), m -> m.s("kind").equals(kind) && m.s("target").equals(target) && m.s("refId").equals(str(ref)));
    }

    M mark(Req r, String kind, String target, Object ref) { return keep(marks(kind, target, ref), m -> m.s("memberId").equals(str(r.uid))).stream().findFirst().orElse(null); }

    boolean marked(Req r, String kind, String target, Object ref) { return mark(r, kind, target, ref) != null; }

    H markedPage(String kind, String target, BiFunction<Req, M, M> v) {
        return r -> page(r, view(r, mine("mark", r).stream().filter(m -> m.s("kind").equals(kind) && m.s("target").equals(target))
                .map(m -> byId(target, m.get("refId"))).filter(Objects::nonNull).collect(Collectors.toList()), v));
    }


    M byPhone(String phone) { return where("member", "phone", phone).stream().findFirst().orElse(null); }

    void checkCode(String phone, String code) {
        if (code.isEmpty() || !code.equals(codes.get(phone))) throw fail("验证码错误");
        codes.remove(phone);
    }

    M newMember(String phone, String password) {
        M m = rec("member", m("phone", phone, "password", password, "nickname", "用户" + phone.replaceAll(".*(.{4})$", "$1"), "avatar", "", "sex", "", "age", "",
                "type", "", "integral", 0, "levelId", "0", "levelName", "普通用户", "discount", 1, "gripMac", "", "gripVersion", "",
                "inviteCode", Long.toString(seq * 7919 % 1679616 + 1679616, 36).toUpperCase()));
        rec("medical/person", m("memberId", m.get("id"), "nickname", m.get("nickname"), "type", "SELF", "sex", "", "birthday", "", "height", 0, "avatar", ""));
        for (M cp : where("coupon", "type", "REGISTER")) rec("myCoupon", couponOf(cp, m.get("id")));
        return m;
    }

    Object login(Req r, M m) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, m.get("id"));
        r.msg = "登录成功";
        return t;
    }

    M author(M m) {
        M a = byId("member", m.get("memberId"));
        return m.p("nickname", a == null ? "" : a.get("nickname")).p("avatar", a == null ? "" : a.get("avatar"));
    }

    void points(M me, double delta, String purpose) {
        if (me.d("integral") + delta < 0) throw fail("积分不足");
        me.put("integral", (long) (me.d("integral") + delta));
        rec("integral/flow", m("memberId", me.get("id"), "number", (long) Math.abs(delta), "purpose", purpose, "integralType", delta < 0 ? "OUT" : "IN"));
    }

    List<M> invitees(Object id) { return where("member", "inviterId", id); }

    static boolean isPaid(M o) { return !o.s("status").matches("WAITING_FOR_PAYMENT|CLOSED"); }

    double spent(Object memberId, String from, String to) { return sum(paidOrders(memberId, from, to), "payAmount"); }

    List<M> paidOrders(Object memberId, String from, String to) {
        return keep(where("order", "memberId", memberId), o -> isPaid(o) && o.s("createTime").compareTo(from) >= 0 && o.s("createTime").compareTo(to) <= 0);
    }

    static M couponOf(M cp, Object memberId) {
        M m = copy(cp);
        return m.p("couponId", m.remove("id")).p("memberId", memberId).p("useStatus", 0);
    }

    M fan(M f) {
        long orders = keep(where("order", "memberId", f.get("id")), Backend::isPaid).size();
        return pick(f, "nickname", "phone", "levelName", "createTime").p("validateTime", orders > 0 ? f.get("createTime") : "").p("directOrderNum", orders).p("inviteOrderNum", 0);
    }

    M signIns(Req r) {
        List<M> week = view(r, keep(mine("signIn", r), s -> s.s("signInDate").compareTo(LocalDate.now().minusDays(7).toString()) >= 0), null);
        week.sort(Comparator.comparing(s -> s.s("signInDate")));
        return m("totalSignInCount", mine("signIn", r).size(), "weeklyMemberSignInList", week);
    }


    H series(Function<Req, List<M>> src, BiFunction<String, List<M>, M> item) {
        return r -> {
            M out = period(r, src.apply(r), item);
            out.remove("records");
            return out;
        };
    }

    /** The series of the member's health readings of a kind, with only the slots that hold some. */
    H readings(String kind, BiFunction<String, List<M>, M> item) {
        H all = series(r -> mine("health/" + kind, r), item);
        return r -> {
            M out = (M) all.run(r);
            ((List<M>) out.get("content")).removeIf(m -> m.d("count") == 0);
            return out;
        };
    }

    /** Slots of the day (hours), week, month (days) or year (months) named by the path, from the body's start date. */
    M period(Req r, List<M> src, BiFunction<String, List<M>, M> item) {
        String kind = r.path.replaceAll(".*/", ""), s = r.s("startDate") + r.s("startMonth") + r.s("startYear") + r.s("startTime");
        LocalDate d = s.length() >= 7 ? LocalDate.parse((s + "-01").substring(0, 10)) : s.length() == 4 ? LocalDate.of(Integer.parseInt(s), 1, 1) : LocalDate.now();
        int cut = kind.equals("day") ? 13 : kind.equals("year") ? 7 : 10;
        LocalDate from = cut == 13 ? d : cut == 7 ? d.withDayOfYear(1) : kind.equals("week") ? d.with(DayOfWeek.MONDAY) : d.withDayOfMonth(1);
        LocalDate to = cut == 13 ? d.plusDays(1) : cut == 7 ? from.plusYears(1) : kind.equals("week") ? from.plusDays(7) : from.plusMonths(1);
        Map<String, List<M>> slots = new LinkedHashMap<>();
        for (int h = 0; cut == 13 && h < 24; h++) slots.put(String.format("%02d", h), new ArrayList<>());
        for (LocalDate x = from; cut < 13 && x.isBefore(to); x = cut == 7 ? x.plusMonths(1) : x.plusDays(1)) slots.put(x.toString().substring(0, cut), new ArrayList<>());
        List<M> in = keep(filter(src, r.b), m -> time(m).compareTo(from.toString()) >= 0 && time(m).compareTo(to.toString()) < 0), content = new ArrayList<>();
        in.sort(Comparator.comparing(Backend::time));
        for (M m : in) slots.get(cut == 13 ? time(m).substring(11, 13) : time(m).substring(0, cut)).add(m);
        String a = from.atStartOfDay().format(TF), b = to.atStartOfDay().minusSeconds(1).format(TF);
        // a year's months are keyed by the month alone (06月): the statistics screens put the year before it
        slots.forEach((k, l) -> content.add(item.apply(k, l).p("key", cut == 7 ? k.substring(5) + "月" : k)));
        return m("startDate", a, "endDate", b, "startTime", a, "endTime", b, "content", content, "records", in);
    }

    static BiFunction<String, List<M>, M> sums(String... ks) {
        return (k, l) -> {
            M m = m("value", (long) sum(l, ks[0]));
            for (String f : ks) m.p(f, (long) sum(l, f));
            return m;
        };
    }

    static M stats(List<M> l, Function<M, String> level, String... ks) {
        M m = m("count", l.size());
        for (String v : new String[]{"high", "low", "normal"}) m.p(v + "Count", keep(l, x -> level.apply(x).equalsIgnoreCase(v)).size());
        for (String k : ks) m.p(k, l.isEmpty() ? null : Math.round(sum(l, k) / l.size())).p(k + "Max", max(l, k)).p(k + "Min", min(l, k));
        return m;
    }


    static String sugarLevel(M m) {
        double v = m.d("bloodSugar");
        return v < 3.9 ? "LOW" : v > (m.s("measureType").startsWith("AFTER") ? 7.8 : 6.1) ? "HIGH" : "NORMAL";
    }

    static String pressureLevel(M m) {
        return m.d("systolic") >= 140 || m.d("diastolic") >= 90 ? "HIGH" : m.d("systolic") < 90 || m.d("diastolic") < 60 ? "LOW" : "NORMAL";
    }

    M weightView(Req r, M m) {
        double h = m.d("height") / 100, bmi = m.d("bmi") > 0 || h == 0 ? m.d("bmi") : Math.round(m.d("weight") / h / h * 10) / 10.0;
        return m.p("bmi", bmi).p("bmiType", bmi < 18.5 ? "UNDERWEIGHT" : bmi < 24 ? "NORMAL" : bmi < 28 ? "OVERWEIGHT" : "OBESE").p("recordDate", time(m).substring(0, 10));
    }

    List<M> ofPerson(String c, Object person) {
        List<M> l = where(c, "personId", person);
        l.sort(Comparator.comparing(Backend::time));
        return l;
    }

    M health(Object person) {
        M out = m("personId", person);
        List<M> bp = ofPerson("health/bloodPressure", person), bs = ofPerson("health/bloodSugar", person), w = ofPerson("health/weight", person);
        if (!bp.isEmpty()) out.putAll(pick(bp.get(bp.size() - 1), "systolic", "diastolic", "heartRate").p("pressureType", m("HIGH", "偏高", "LOW", "偏低", "NORMAL", "正常").get(pressureLevel(bp.get(bp.size() - 1)))));
        if (!bs.isEmpty()) out.p("bloodSugar", bs.get(bs.size() - 1).get("bloodSugar")).p("sugarType", MEAL.get(bs.get(bs.size() - 1).s("measureType")));
        if (!w.isEmpty()) out.putAll(pick(weightView(null, copy(w.get(w.size() - 1))), "weight", "bmi", "fatPercentage", "muscleMass", "moisture", "boneWeight",
                "basalMetabolism").p("weightTime", time(w.get(w.size() - 1))));
        return out.p("bloodPressureChart", chart(bp, "systolic")).p("bloodSugarChart", chart(bs, "bloodSugar")).p("weightChart", chart(w, "weight"));
    }

    static List<M> chart(List<M> l, String k) {
        List<M> out = new ArrayList<>();
        for (M m : l.subList(Math.max(0, l.size() - 7), l.size())) out.add(0, pick(m, "systolic", "diastolic", "heartRate").p("key", time(m)).p("value", m.get(k)));
        return out;
    }


    M post(Req r, M m) {
        String id = m.s("id");
        return author(m).p("likeNum", marks("like", "posts", id).size()).p("isLike", marked(r, "like", "posts", id)).p("favoriteNum", marks("fav", "posts", id).size())
                .p("isFavorite", marked(r, "fav", "posts", id)).p("commentNum", where("comment", "postsId", id).size())
                .p("isSubscribed", marked(r, "follow", "member", m.get("memberId"))).p("playUrl", m.s("videoId").isEmpty() ? "" : url() + "oss/vod/" + m.s("videoId") + ".mp4");
    }

    M comment(Req r, M m) {
        List<M> replies = where("comment", "parentId", m.get("id"));
        author(m);
        if (truthy(m.get("isAnonymous"))) m.p("nickname", "匿名用户").p("avatar", "");
        return m.p("likeNum", marks("like", "comment", m.get("id")).size()).p("isLike", marked(r, "like", "comment", m.get("id")))
                .p("replies", replies.size()).p("reply", replies.isEmpty() ? "" : replies.get(replies.size() - 1).s("content"));
    }

    H comments(String refKey) {
        return r -> {
            if (!r.s("parentId").isEmpty()) r.b.remove(refKey);
            List<M> l = keep(filter(c("comment"), r.b), m -> m.containsKey(refKey) || !r.s("parentId").isEmpty());
            Collections.reverse(l);
            return page(r, view(r, l, this::comment));
        };
    }

    H addComment(String refKey, String parentKey) {
        return r -> {
            M m = m("memberId", r.uid, "content", r.s("content"), "parentId", parentKey == null ? "" : r.s(parentKey));
            rec("comment", m.s("parentId").isEmpty() ? m.p(refKey, r.s(refKey)) : m);
            return say(r, "评论成功");
        };
    }

    boolean bought(Req r, String key, Object id) { return !keep(mine("purchase", r), p -> p.s(key).equals(str(id))).isEmpty(); }

    M course(Req r, M m) {
        boolean paid = m.s("sellingType").equals("FREE") || bought(r, "courseId", m.get("id"));
        for (Object ch : (List<?>) m.getOrDefault("chapterList", new ArrayList<>()))
            for (Object l : (List<?>) ((M) ch).getOrDefault("lessonList", new ArrayList<>())) ((M) l).p("isUnlocked", paid).p("isCheck", false);
        return m.p("isPaid", paid).p("isFavorite", marked(r, "fav", "course", m.get("id")));
    }

    BiFunction<Req, M, M> counted(String refKey, String target) {
        return (r, m) -> m.p("commentNum", where("comment", refKey, m.get("id")).size()).p("isFavorite", marked(r, "fav", target, m.get("id")));
    }

    M live(Req r, M m) {
        List<M> ap = where("appoint", "liveId", m.get("id"));
        String now = now(); // the state the live room reads: WAIT, LIVE or END; every live is its group's main one
        m.p("live", m.s("startTime").compareTo(now) > 0 ? "WAIT" : m.s("endTime").compareTo(now) > 0 ? "LIVE" : "END").p("primary", true);
        return m.p("appointNum", (long) m.d("baseNum") + ap.size()).p("appoint", ap.stream().anyMatch(a -> a.s("memberId").equals(str(r.uid))));
    }

    H seen(String c, String counter, BiFunction<Req, M, M> v) {
        return r -> {
            M m = found(c, r.id);
            return v.apply(r, copy(m.p(counter, (long) m.d(counter) + 1)));
        };
    }

    /** A course or live order: paid at once when it costs points or nothing, left unpaid when it costs money. */
    Object virtualOrder(Req r, String key, M item) {
        if (bought(r, key + "Id", item.get("id"))) throw fail("已购买");
        boolean points = item.s("sellingType").equals("INTEGRAL"), done = points || item.s("sellingType").equals("FREE");
        double cost = points ? item.d("integralDeduction") + item.d("integral") : done ? 0 : r.b.d("integral");
        if (cost > 0) points(r.me, -cost, "购买" + item.s("name"));
        if (done) rec("purchase", m("memberId", r.uid, key + "Id", item.get("id")));
        r.msg = done ? "购买成功" : "订单已创建";
        return pick(rec("order/virtual", m("memberId", r.uid, "orderType", key.toUpperCase(), key + "Id", item.get("id"), key + "Name", item.get("name"),
                "banner", item.get("banner"), "orderNum", sn(), "integral", (long) cost, "price", done ? 0 : Math.round((item.d("discountPrice") + item.d("price") - cost / 100) * 100) / 100.0,
                "paidType", points ? "INTEGRAL" : done ? "FREE" : "", "paidTime", done ? now() : "", "status", done ? "PAID" : "WAITING_FOR_PAYMENT")), "id");
    }


    Object pay(Req r, M order) {
        if (isPaid(order)) throw fail("订单已支付");
        double amount = order.d("payAmount") + order.d("price");
        String nonce = Long.toHexString(rnd.nextLong()), ts = String.valueOf(System.currentTimeMillis() / 1000), type = r.path.contains("alipay") ? "ALIPAY" : "WECHAT";
        order.p("payType", type);
        r.msg = "待支付";
        // The Alipay order string has no sign, sign_type, charset, timestamp, version or
        // biz_content. out_trade_no and total_amount sit at its top level rather than inside
        // biz_content, so the Alipay app SDK would not take it as a payable order.
        return type.equals("ALIPAY") ? "app_id=backend&method=alipay.trade.app.pay&out_trade_no=" + order.s("orderSn") + order.s("orderNum") + "&total_amount=" + amount
                : m("appId", "backend", "partnerId", "backend", "prepayId", "wx" + order.get("id") + ts, "nonceStr", nonce, "timeStamp", ts,
                "packageValue", "Sign=WXPay", "sign", Integer.toHexString((nonce + ts + amount).hashCode()));
    }

    String sn() { return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + seq++; }

    M order(Req r, Object id) {
        M o = own("order", r, id);
        return o.p("statusStr", STATUS.get(o.s("status")));
    }

    M orderItem(Req r, String id) {
        for (M o : mine("order", r)) for (M i : (List<M>) o.get("orderItemList")) if (i.s("id").equals(id)) return i.p("orderId", o.get("id"));
        throw fail("订单商品不存在");
    }

    static M address(M a) { return pick(a, "receiverName", "receiverPhone", "receiverProvince", "receiverCity", "receiverRegion", "receiverDetailAddress", "receiverPostCode"); }

    static M invoice(M i) { return pick(i, "invoiceName", "invoiceType", "invoiceTitleType", "taxNum"); }

    H makeDefault(String c, String k, H then) {
        return r -> {
            if (r.id != null || truthy(r.b.get(k))) for (M m : mine(c, r)) m.p(k, false);
            if (r.id == null) return then.run(r);
            own(c, r, r.id).p(k, true);
            return say(r, "设置成功");
        };
    }

    List<M> cart(Req r) { return ((List<?>) r.b.getOrDefault("cartIdList", new ArrayList<>())).stream().map(id -> own("cart", r, id)).collect(Collectors.toList()); }


    /** The member's port profile, or an empty one (not stored) when there is none. */
    M port(Req r) { return mine("implanted", r).stream().findFirst().orElseGet(M::new); }

    boolean listed(Req r) { // whether the phone is on the live's white list
        return where("whiteList", "liveId", r.s("liveId")).stream().anyMatch(w -> w.s("phone").equals(r.s("phone")));
    }

    long days(Req r) {
        String d = port(r).s("implantedDate");
        return d.length() < 10 ? 0 : ChronoUnit.DAYS.between(LocalDate.parse(d.substring(0, 10)), LocalDate.now());
    }

    M plan(Req r) {
        List<M> plans = c("implantedPlan");
        int idx = (int) port(r).d("planIndex");
        if (idx == 0 && mine("implanted/verify/upload", r).stream().anyMatch(v -> v.s("status").equals("ACCEPT"))) idx = 1;
        return copy(plans.get(Math.min(idx, plans.size() - 1))).p("state", true);
    }

    M upload(Req r, M m) {
        String day = time(m).substring(0, 10);
        return m.p("trainDate", day).p("days", days(r)).p("showReject", m.s("status").equals("REJECT"))
                .p("trainGroupCount", keep(mine("implanted/train/record", r), t -> t.s("trainDate").startsWith(day)).size());
    }


    void routes() {
        // account
        free("member/sendSms", r -> {
            if (r.s("phone").isEmpty()) throw fail("请输入手机号");
            codes.put(r.s("phone"), String.format("%06d", rnd.nextInt(1000000)));
            return say(r, codes.get(r.s("phone")));
        });
        free("member/register", r -> {
            checkCode(r.s("phone"), r.s("code"));
            if (byPhone(r.s("phone")) != null) throw fail("该手机号已注册");
            return login(r, newMember(r.s("phone"), r.s("password")));
        });
        free("member/login/code", r -> {
            checkCode(r.s("account"), r.s("code"));
            return login(r, byPhone(r.s("account")) == null ? newMember(r.s("account"), "") : byPhone(r.s("account")));
        });
        free("member/login", r -> {
            M m = byPhone(r.s("account"));
            if (m == null || r.s("password").isEmpty() || !r.s("password").equals(m.s("password"))) throw fail("账号或密码错误");
            return login(r, m);
        });
        free("member/recoverPassword", r -> {
            String phone = r.s("phone") + r.s("account");
            checkCode(phone, r.s("code"));
            if (byPhone(phone) == null) throw fail("该手机号未注册");
            byPhone(phone).p("password", r.s("password") + r.s("newPassword"));
            return say(r, "密码已重置");
        });
        free("member/about", r -> m("content", ((M) cfg.get("about")).s(r.s("type"))));
        on("member/userInfo", r -> {
            M u = copy(r.me).p("isPort", !mine("implanted", r).isEmpty()).p("isSubscribe", false);
            u.remove("password");
            return u;
        });
        on("member/reset/avatar member/reset/info member/refresh/grip", r -> {
            r.b.keySet().removeAll(Arrays.asList("id", "password", "phone", "integral", "inviterId"));
            r.me.putAll(r.b);
            return say(r, "保存成功");
        });
        on("member/destroy", r -> {
            c("member").remove(r.me);
            tokens.values().removeIf(v -> str(v).equals(str(r.uid)));
            return say(r, "账号已注销");
        });
        on("posts/report", add("member/report", "举报成功"));
        on("im/check", r -> { // registers the member and the seeded doctors with the IM service, as the server does with JMessage
            cn.jpush.im.android.api.JMessageClient.register(str(r.uid), str(r.uid), r.me.s("nickname"));
            for (M d : c("doctor")) cn.jpush.im.android.api.JMessageClient.register(d.s("id"), d.s("id"), d.s("name"));
            return null;
        });
        free("grip/version/*", r -> {
            M all = (M) cfg.get("version"), v = (M) all.get("ANDROID");
            return r.id.equals("count") ? (Object) (r.b.d("number") > v.d("number")) : all.getOrDefault(r.id.toUpperCase(), v);
        });
        free("grip/firmware/latest", r -> copy((M) cfg.get("firmware")).p("firmwareAddress", url() + "oss/" + ((M) cfg.get("firmware")).s("firmwareAddress")));
        on("upload/policy", r -> {
            // The policy holds only the key-prefix condition. An OSS post policy must also carry
            // an expiration, and OSS refuses a policy without one.
            String dir = "app/" + r.uid + "/", policy = b64("{\"conditions\":[[\"starts-with\",\"$key\",\"" + dir + "\"]]}");
            // The signature is Base64 of the hex String.hashCode of the policy. OSS instead
            // expects the HMAC-SHA1 of the Base64 policy under an access-key secret. Only oss()
            // here ever receives it, and oss() ignores it.
            return m("host", url() + "oss/", "dir", dir, "accessid", "backend", "policy", policy, "signature", b64(Integer.toHexString(policy.hashCode())));
        });

        // follows, invitations, sign-in centre, points, coupons, wallet
        H follow = toggle("follow", "member", "关注成功", "已取消关注");
        on("member/subscribe/* member/unsubscribe/*", r -> marked(r, "follow", "member", r.id) == r.path.startsWith("member/subscribe") ? say(r, "操作成功") : follow.run(r));
        on("member/subscribe/check/*", r -> marked(r, "follow", "member", r.id));
        on("member/subscribe/info/*", r -> pick(found("member", r.id), "id", "nickname", "avatar", "sex", "province", "city").p("followerNum", marks("follow", "member", r.id).size()).p("isSubscribe", marked(r, "follow", "member", r.id)));
        on("member/follower/list", r -> {
            List<M> d = new ArrayList<>(), i = new ArrayList<>();
            for (M f : invitees(r.uid)) {
                d.add(fan(f));
                invitees(f.get("id")).forEach(g -> i.add(fan(g)));
            }
            return m("directFollowers", d, "inviteFollowers", i, "directFollowerCount", d.size(), "inviteFollowerCount", i.size(), "totalFollowerCount", d.size() + i.size(),
                    "directPlatinumFollowerCount", keep(d, f -> f.s("levelName").contains("铂金")).size(), "directValidateFollowerCount",
                    keep(d, f -> f.d("directOrderNum") > 0).size(), "inviteValidateFollowerCount", keep(i, f -> f.d("directOrderNum") > 0).size());
        });
        on("member/golden/set", r -> {
            M inviter = where("member", "inviteCode", r.s("inviteCode")).stream().findFirst().orElse(r.me);
            if (inviter == r.me) throw fail("邀请码无效");
            r.me.p("inviterId", inviter.get("id"));
            return say(r, "绑定成功");
        });
        on("member/invite/count", r -> invitees(r.uid).size());
        on("member/fans/platinum/count", r -> keep(invitees(r.uid), f -> f.s("levelName").contains("铂金")).size());
        on("member/consumption member/consumption/all", r -> spent(r.uid, r.s("startDate"), r.s("endDate").isEmpty() ? "9" : r.s("endDate") + " 24"));
        on("member/signIn member/signIn/patch", r -> {
            boolean patch = r.path.endsWith("patch");
            String day = patch ? r.s("signInDate") : LocalDate.now().toString();
            if (patch && (day.compareTo(LocalDate.now().toString()) >= 0 || day.compareTo(LocalDate.now().minusDays(7).toString()) < 0)) throw fail("该日期不可补签");
            if (mine("signIn", r).stream().anyMatch(s -> s.s("signInDate").equals(day))) return say(r, "您已签过到啦～");
            rec("signIn", m("memberId", r.uid, "signInDate", day, "isValid", true, "patch", patch, "reset", false));
            if (!patch) points(r.me, 5, "签到");
            return say(r, patch ? "补签成功" : "签到成功");
        });
        on("member/signIn/list", this::signIns);
        on("giveaway/search", r -> signIns(r).p("content", page(r, filter(c("giveaway"), r.b)).get("content")));
        on("giveaway/exchange", r -> {
            M g = found("giveaway", r.s("giveawayId")), a = r.s("addressId").isEmpty() ? new M() : own("address", r, r.s("addressId"));
            points(r.me, -g.d("integral"), "兑换" + g.s("name"));
            rec("giveaway/order", pick(g, "name", "pic", "integral").p("deliveryCompany", "").p("deliverySn", "").p("memberId", r.uid).p("giveawayId", g.get("id"))
                    .p("status", "WAITING_FOR_SHIPPING")).putAll(address(a));
            return say(r, "兑换成功");
        });
        on("giveaway/order/confirm/*", r -> {
            own("giveaway/order", r, r.id).p("status", "FINISHED");
            return say(r, "已确认收货");
        });
        on("lottery/list", all("lottery"));
        // the prizes the member won on the turntable page (the operator's web page records them, and marks them sent)
        on("lottery/record/search", page("lottery/record", (r, m) -> m.p("name", found("lottery", m.get("lotteryId")).get("name"))
                .p("pic", found("lottery", m.get("lotteryId")).get("pic")).p("isSend", truthy(m.get("send")))));
        on("integral/balance", r -> r.me.get("integral"));
        on("coupon/add/*", r -> {
            if (mine("myCoupon", r).stream().anyMatch(m -> m.s("couponId").equals(r.id))) throw fail("已领取");
            rec("myCoupon", couponOf(found("coupon", r.id), r.uid));
            return say(r, "领取成功");
        });
        on("coupon/newcomer/check", r -> keep(mine("order", r), Backend::isPaid).isEmpty());
        BiFunction<Req, M, M> couponView = (r, m) -> m.p("id", m.get("couponId"));
        on("coupon/my/list", list("myCoupon", couponView));
        on("coupon/level/list", r -> view(r, where("coupon", "type", "LEVEL"), null));
        Function<Req, Double> balance = r -> sum(mine("wallet/record", r), "amount") - sum(mine("wallet/transaction", r), "amount");
        on("wallet/info", r -> copy(one("wallet", r)).p("totalIncome", sum(mine("wallet/record", r), "amount")).p("totalTransaction", sum(mine("wallet/transaction", r), "amount"))
                .p("income", balance.apply(r)));
        on("wallet/verify", r -> {
            one("wallet", r).putAll(r.b);
            return say(r, "认证成功");
        });
        on("wallet/withdraw", r -> {
            if (r.b.d("amount") <= 0 || r.b.d("amount") > balance.apply(r)) throw fail("可提现余额不足");
            rec("wallet/transaction", m("memberId", r.uid, "amount", r.b.d("amount"), "status", "WAITING"));
            return say(r, "提现申请已提交");
        });
        on("wallet/profit", r -> {
            String mo = (r.s("month") + LocalDate.now()).substring(0, 7), a = mo + "-01", b = mo + "-31 24";
            List<M> d = new ArrayList<>(), i = new ArrayList<>(); // fans' paid orders of the month; those finished are checked (entered)
            for (M f : invitees(r.uid)) {
                d.addAll(paidOrders(f.get("id"), a, b));
                for (M g : invitees(f.get("id"))) i.addAll(paidOrders(g.get("id"), a, b));
            }
            List<M> dc = keep(d, o -> o.s("status").equals("FINISHED")), ic = keep(i, o -> o.s("status").equals("FINISHED"));
            double cd = sum(dc, "payAmount"), ci = sum(ic, "payAmount");
            return m("distributionLevel", r.me.get("levelName"), "directAmount", sum(d, "payAmount"), "checkedDirectAmount", cd, "uncheckedDirectAmount", sum(d, "payAmount") - cd,
                    "checkedDirectOrderCount", dc.size(), "uncheckedDirectOrderCount", d.size() - dc.size(), "checkedInviteAmount", ci, "uncheckedInviteAmount", sum(i, "payAmount") - ci,
                    "checkedInviteOrderCount", ic.size(), "uncheckedInviteOrderCount", i.size() - ic.size(),
                    "distributeBonus", cd / 10, "manageBonus", ci / 20, "extraBonus", 0, "trainingBonus", 0, "totalBonus", cd / 10 + ci / 20);
        });

        // shop
        on("banner/list", all("banner"));
        on("product/search", r -> page(r, view(r, keep(filter(c("product"), r.b), p -> !r.s("newComer").equals("true") || truthy(p.get("newComer"))), null)));
        on("product/detail/*", r -> copy(found("product", r.id)));
        on("product/level/price/*", r -> found("product", r.id).get("levelPrices"));
        on("product/comment/add", r -> {
            M item = orderItem(r, r.s("orderItemId")).p("isComment", true);
            rec("comment", pick(r.b, "content", "score", "pictureList").p("memberId", r.uid).p("productId", item.s("productId")).p("productAttr", item.get("productAttr"))
                    .p("isAnonymous", truthy(r.b.get("anonymous"))).p("parentId", ""));
            return say(r, "评价成功");
        });
        on("product/comment/search product/comment/my/search", r -> page(r, view(r, keep(filter(r.path.contains("/my/") ? mine("comment", r) : c("comment"), r.b),
                m -> m.containsKey("productId") && kind(m, r.s("commentType"))), this::comment)).p("host", url() + "oss/"));
        on("cart/add", r -> {
            M p = found("product", r.s("productId"));
            List<M> skus = (List<M>) p.get("skuList");
            M sku = keep(skus, s -> s.s("id").equals(r.s("skuId"))).stream().findFirst().orElse(skus.get(0));
            boolean direct = r.s("direct").equals("true"), newComer = direct && r.s("skuId").isEmpty() && truthy(p.get("newComer"))
                    && keep(mine("order", r), Backend::isPaid).isEmpty(); // the 9.9 offer: a newcomer's direct buy of the product, not of a variant
            r.msg = "已加入购物车";
            for (M c : mine("cart", r))
                if (!direct && !truthy(c.get("direct")) && c.s("productSkuId").equals(sku.s("id"))) return c.p("quantity", (long) (c.d("quantity") + r.b.d("quantity"))).s("id");
            return rec("cart", pick(p, "salesmanId", "salesmanName").p("memberId", r.uid).p("productId", p.get("id")).p("productSkuId", sku.get("id"))
                    .p("productName", p.get("name")).p("productPic", p.get("pic")).p("pic", sku.get("pic")).p("price", newComer ? p.get("newComerPrice") : sku.get("price")).p("stock", sku.get("stock"))
                    .p("productAttr", r.b.getOrDefault("productAttr", sku.get("spData"))).p("quantity", Math.max(1, (long) r.b.d("quantity"))).p("direct", direct)).s("id");
        });
        on("cart/list", r -> view(r, keep(mine("cart", r), c -> !truthy(c.get("direct"))), null));
        on("cart/quantity", r -> {
            own("cart", r, r.s("id")).p("quantity", (long) r.b.d("quantity"));
            return say(r, "修改成功");
        });
        on("cart/delete/*", r -> {
            for (String id : r.id.split(",")) c("cart").remove(own("cart", r, id.trim()));
            return say(r, "删除成功");
        });
        on("order/confirm", r -> {
            List<M> items = view(r, cart(r), (q, c) -> c.p("amount", c.d("price") * c.d("quantity")));
            double total = sum(items, "amount");
            return m("cartItemList", items, "memberAddressList", view(r, mine("address", r), this::addressView),
                    "calculatedPrice", m("totalPrice", total, "shippingPrice", 0, "promotionPrice", 0, "payPrice", total),
                    "couponList", m("enableCouponList", view(r, keep(mine("myCoupon", r), c -> c.d("useStatus") == 0 && c.d("minPoint") <= total), couponView)));
        });
        on("order/create", r -> {
            List<M> items = new ArrayList<>();
            for (M c : cart(r)) {
                c("cart").remove(c);
                M p = found("product", c.get("productId"));
                p.p("stock", (long) (p.d("stock") - c.d("quantity"))).p("sale", (long) (p.d("sale") + c.d("quantity")));
                items.add(pick(c, "productId", "productSkuId", "productName", "productPic", "productAttr", "quantity").p("id", seq++).p("skuId", c.get("productSkuId")).p("name", c.get("productName"))
                        .p("pic", c.get("productPic")).p("productPrice", c.get("price")).p("realAmount", c.d("price") * c.d("quantity"))
                        .p("isComment", false).p("isRefund", false).p("isRefundSuccess", false));
            }
            if (items.isEmpty()) throw fail("请选择商品");
            double total = sum(items, "realAmount"), coupon = 0;
            for (M cp : mine("myCoupon", r))
                if (cp.s("couponId").equals(r.s("couponId")) && cp.d("useStatus") == 0 && cp.d("minPoint") <= total) coupon = cp.p("useStatus", 1).d("amount");
            M o = rec("order", m("memberId", r.uid, "orderSn", sn(), "status", "WAITING_FOR_PAYMENT", "payType", r.s("payType"), "sourceType", r.s("sourceType"),
                    "totalAmount", total, "couponAmount", coupon, "promotionAmount", 0, "shippingAmount", 0, "payAmount", Math.max(0, total - coupon),
                    "isPickUp", truthy(r.b.get("pickUp")), "pickUpTime", "", "paymentTime", "", "isExistRefund", false, "invoiceUrl", "", "deliveryCompany", "",
                    "deliverySn", "", "orderItemList", items, "name", "", "salesmanId", r.s("salesmanId"),
                    "invoiceType", "NONE", "invoiceTitleType", "", "invoiceName", "", "taxNum", ""));
            o.putAll(address(r.s("memberReceiveAddressId").isEmpty() ? new M() : own("address", r, r.s("memberReceiveAddressId"))));
            o.putAll(invoice(r.s("memberInvoiceTitleId").isEmpty() ? new M() : own("invoice", r, r.s("memberInvoiceTitleId"))));
            r.msg = "下单成功";
            return copy(o).p("statusStr", STATUS.get(o.s("status")));
        });
        on("order/search", r -> page(r, view(r, filter(mine("order", r), r.b.p("status", r.s("orderStatus"))), null)));
        on("order/detail/*", r -> copy(order(r, r.id)));
        on("order/cancel/* order/receive/*", r -> {
            M o = order(r, r.id);
            boolean cancel = r.path.startsWith("order/cancel");
            if (!o.s("status").equals(cancel ? "WAITING_FOR_PAYMENT" : "SHIPPED")) throw fail(cancel ? "订单不可取消" : "订单尚未发货");
            o.p("status", cancel ? "CLOSED" : "FINISHED");
            return say(r, cancel ? "订单已取消" : "已确认收货");
        });
        on("order/delete/*", r -> {
            c("order").remove(order(r, r.id));
            return say(r, "订单已删除");
        });
        on("order/alipay/* order/wechat/*", r -> pay(r, order(r, r.id)));
        on("live/order/alipay/* live/order/wechat/*", r -> pay(r, own("order/virtual", r, r.id)));
        on("order/external/bind", r -> {
            if (r.s("orderSn").isEmpty()) throw fail("请输入订单号");
            rec("order/external", pick(r.b, "orderSn", "receiverPhone", "sourceType").p("memberId", r.uid).p("name", r.s("sourceType") + "订单").p("payAmount", 0).p("bindingTime", now()));
            return say(r, "绑定成功");
        });
        on("return/reason/list", all("reason"));
        on("return/add", r -> {
            M item = orderItem(r, r.s("orderItemId")).p("isRefund", true), o = order(r, item.get("orderId")).p("isExistRefund", true);
            r.b.remove("id");
            rec("return", r.b.p("memberId", r.uid).p("refundSn", sn()).p("status", "WAITING").p("orderSn", o.get("orderSn")).p("productName", item.get("name"))
                    .p("productPic", item.get("pic")).p("productAttr", item.get("productAttr")).p("productPrice", item.get("productPrice"))
                    .p("productCount", r.s("quantity")).p("companyAddress", cfg.get("returnAddress")).p("deliveryCompany", "").p("deliverySn", ""));
            return say(r, "申请已提交");
        });
        on("return/delivery", r -> {
            own("return", r, r.s("id")).p("deliveryCompany", r.s("deliveryCompany")).p("deliverySn", r.s("deliverySn")).p("status", "RETURNING");
            return say(r, "提交成功");
        });
        on("address/list", list("address", this::addressView));
        on("address/add address/default/*", makeDefault("address", "defaultAddress", add("address", "添加成功")));
        on("address/set", makeDefault("address", "defaultAddress", set("address")));
        on("invoice/list", list("invoice", (r, m) -> m.p("isDefaultTitle", truthy(m.get("defaultTitle")))));
        on("invoice/add invoice/default/*", makeDefault("invoice", "defaultTitle", add("invoice", "添加成功")));
        on("invoice/set", makeDefault("invoice", "defaultTitle", set("invoice")));
        on("invoice/order/set", r -> {
            order(r, r.s("id")).putAll(invoice(own("invoice", r, r.s("invoiceTitleId"))));
            return say(r, "开票信息已提交");
        });

        // courses, lives, video
        on("course/category/list", all("category"));
        on("course/search", r -> {
            List<M> l = view(r, filter(c("course"), r.b), this::course);
            if (r.s("searchType").equals("HOT")) l.sort(Comparator.comparingDouble(m -> -m.d("viewsNum")));
            else if (!r.s("sortType").isEmpty()) l.sort(Comparator.comparing(m -> m.s("availableTime")));
            if (r.s("sortType").equals(r.s("searchType").equals("HOT") ? "ASC" : "DESC")) Collections.reverse(l); // hot starts most played, time oldest
            return page(r, l);
        });
        on("course/detail/*", seen("course", "viewsNum", this::course));
        on("course/check/*", r -> course(r, copy(found("course", r.id))).get("isPaid"));
        on("course/favorite/search", markedPage("fav", "course", this::course));
        on("course/comment/add", addComment("courseId", null));
        on("course/comment/search", comments("courseId"));
        on("course/order/create", r -> virtualOrder(r, "course", found("course", r.s("courseId"))));
        on("live/order/create", r -> virtualOrder(r, "live", found("live", r.s("liveId"))));
        on("live/recent/search live/future/search", r -> page(r, view(r, keep(filter(c("live"), r.b), l -> l.s("startTime").compareTo(now()) > 0 == r.path.contains("future")), this::live)));
        on("live/detail/*", r -> live(r, copy(found("live", r.id))));
        on("live/url/*", r -> {
            String u = url() + "oss/live/" + found("live", r.id).get("id") + ".m3u8";
            return m("odUrl", u, "hdUrl", u, "sdUrl", u, "ldUrl", u, "udUrl", u);
        });
        on("live/appoint/*", r -> {
            if (!truthy(live(r, copy(found("live", r.id))).get("appoint"))) rec("appoint", m("memberId", r.uid, "liveId", r.id));
            return say(r, "预约成功");
        });
        on("live/source/check/*", r -> found("live", r.id).s("sellingType").equals("FREE") || bought(r, "liveId", r.id));
        on("live/whitelist/precheck", this::listed);
        on("live/whitelist/check", r -> {
            checkCode(r.s("phone"), r.s("code"));
            return listed(r);
        });
        on("live/signIn", r -> {
            found("live", r.s("liveId"));
            r.b.remove("code");
            r.msg = "签到成功";
            return rec("liveSignIn", r.b.p("memberId", r.uid)).s("id");
        });
        on("live/signIn/end/*", r -> {
            own("liveSignIn", r, r.id).p("endSignIn", true);
            return say(r, "签到已结束");
        });
        on("vod/play/*", r -> m("playInfoList", Collections.singletonList(m("playURL", url() + "oss/vod/" + r.id + ".mp4", "definition", "OD"))));
        on("vod/upload/create vod/upload/refresh/*", r -> {
            String id = r.id == null ? "vod" + seq++ : r.id;
            // Aliyun VOD returns UploadAddress and UploadAuth as Base64 JSON shaped like these,
            // but its UploadAuth also carries an AccessKeySecret and an Expiration, which this one
            // lacks. The address sends the upload to this server's oss/ path as vod/{id}.mp4. That
            // is the same key that vod/play and the posts' playUrl serve back.
            return m("videoId", id, "uploadAddress", b64("{\"Endpoint\":\"" + url() + "oss/\",\"Bucket\":\"vod\",\"FileName\":\"vod/" + id + ".mp4\"}"),
                    "uploadAuth", b64("{\"AccessKeyId\":\"backend\",\"SecurityToken\":\"" + Integer.toHexString(id.hashCode()) + "\"}"));
        });

        // community, zones, encyclopedia
        on("posts/add", r -> {
            r.b.p("topicName", byId("topic", r.s("topicId")) == null ? "" : byId("topic", r.s("topicId")).get("name")).p("viewsNum", 0);
            return add("posts", "发布成功").run(r);
        });
        on("posts/set", set("posts"));
        on("posts/delete/*", del("posts"));
        on("posts/detail/*", seen("posts", "viewsNum", this::post));
        on("posts/search posts/my/search posts/recommend/search posts/subscribe/search", r -> {
            if (r.path.startsWith("posts/my")) r.b.put("memberId", r.uid);
            List<M> l = view(r, filter(c("posts"), r.b), this::post);
            Collections.reverse(l);
            if (r.path.contains("recommend")) l.sort(Comparator.comparingDouble(m -> -(m.d("likeNum") * 3 + m.d("viewsNum"))));
            return page(r, r.path.contains("subscribe") ? keep(l, p -> truthy(p.get("isSubscribed"))) : l);
        });
        on("posts/topic/search", r -> view(r, where("topic", "parentId", r.s("parentId").isEmpty() ? "0" : r.s("parentId")), null));
        on("posts/topic/list", r -> view(r, keep(c("topic"), t -> !t.s("parentId").equals("0")), null)); // the second-level topics that notes are published under
        on("posts/comment/add", addComment("postsId", "refId"));
        on("posts/comment/search", comments("postsId"));
        on("posts/recommend/list", r -> Collections.singletonList(m("recommendName", "推荐", "childrenRecommendList", Arrays.asList(
                m("id", "course", "recommendName", "精选课程", "type", "COURSE", "courseList", view(r, c("course"), this::course)),
                m("id", "posts", "recommendName", "热门笔记", "type", "POSTS", "postsList", view(r, c("posts"), (q, p) -> post(q, p).p("type", "POSTS")))))));
        on("zone/list", all("zone"));
        on("zone/info/search", r -> page(r, view(r, filter(c("zoneInfo"), r.b), counted("infoId", "zoneInfo"))));
        on("zone/info/detail/*", seen("zoneInfo", "readNum", counted("infoId", "zoneInfo")));
        on("zone/info/comment/add", addComment("infoId", null));
        on("zone/info/comment/search", comments("infoId"));
        String[][] toggles = {{"posts/like", "like", "posts", "点赞成功", "取消点赞"}, {"posts/comment/like", "like", "comment", "点赞成功", "取消点赞"},
                {"posts/favorite", "fav", "posts"}, {"zone/info/favorite", "fav", "zoneInfo"}, {"course/favorite", "fav", "course"}, {"implanted/edu/favorite", "fav", "implantedEdu"}};
        for (String[] k : toggles) on(k[0] + "/*", toggle(k[1], k[2], k.length > 3 ? k[3] : "收藏成功", k.length > 3 ? k[4] : "取消收藏"));
        on("posts/like/search", markedPage("like", "posts", this::post));
        on("posts/favorite/search", markedPage("fav", "posts", this::post));
        on("zone/info/favorite/search", markedPage("fav", "zoneInfo", counted("infoId", "zoneInfo")));

        // training with the grip device
        for (String k : TRAINS) {
            String f = k.equals("grip") ? "totalCount" : "count";
            on("grip/train/" + k + "/history", r -> {
                long n = (long) sum(mine("grip/train/" + k, r), r.s("actionType").isEmpty() ? f : "action" + r.s("actionType").replaceAll("\\D", "") + "Count");
                return m("totalCount", n, "count", n, "totalActionCount", n);
            });
            BiFunction<String, List<M>, M> item = k.equals("grip") ? sums(f, "level0Count", "level1Count", "level2Count", "level3Count")
                    : "wrist climb arm".contains(k) ? sums(f, "action1Count", "action2Count") : sums(f);
            for (String p : PERIODS) on("grip/train/" + k + "/data/" + p, series(r -> mine("grip/train/" + k, r), item));
        }
        on("grip/test/history", r -> {
            List<M> l = filter(mine("grip/test", r), r.b);
            String week = LocalDate.now().with(DayOfWeek.MONDAY).toString(), month = LocalDate.now().withDayOfMonth(1).toString();
            return m("lastGrip", l.isEmpty() ? 0 : l.get(0).d("grip"), "historyMax", max(l, "grip"),
                    "weeklyMax", max(keep(l, t -> time(t).compareTo(week) >= 0), "grip"), "monthlyMax", max(keep(l, t -> time(t).compareTo(month) >= 0), "grip"));
        });
        for (String p : PERIODS) {
            on("grip/test/data/" + p, series(r -> mine("grip/test", r), (k, l) -> {
                List<M> left = keep(l, t -> t.s("hand").equalsIgnoreCase("LEFT")), right = keep(l, t -> !left.contains(t));
                return m("leftMax", max(left, "grip"), "leftMin", min(left, "grip"), "rightMax", max(right, "grip"), "rightMin", min(right, "grip"));
            }));
            on("grip/train/grip/count/data/" + p, series(r -> {
                List<M> all = view(r, mine("grip/test", r), (q, t) -> t.p("kind", "test"));
                for (String k : TRAINS) all.addAll(view(r, mine("grip/train/" + k, r), (q, t) -> t.p("kind", k)));
                return all;
            }, (key, l) -> {
                long total = keep(l, t -> t.s("kind").equals("test")).size();
                M m = m("gripTestCount", total);
                for (String k : TRAINS) {
                    long n = (long) sum(keep(l, t -> t.s("kind").equals(k)), k.equals("grip") ? "totalCount" : "count");
                    m.p(k.equals("grip") ? "gripTrainCount" : k + "Count", n);
                    total += n;
                }
                return m.p("value", total);
            }));
            on("grip/train/diy/data/" + p, p.equals("day") ? r -> { // the day's groups, one point each
                M out = period(r, mine("grip/train/diy", r), (k, l) -> m());
                List<M> groups = new ArrayList<>();
                for (M t : (List<M>) out.remove("records")) groups.add(m("key", time(t).substring(11, 16), "value", groups.size() + 1));
                return out.p("content", groups);
            } : series(r -> mine("grip/train/diy", r), (k, l) -> m("value", l.size())));
        }
        on("grip/train/diy/add", r -> {
            String start = r.s("startTime").isEmpty() ? now() : r.s("startTime");
            r.b.p("trainDate", start.substring(0, Math.min(10, start.length()))).p("trainTime", start);
            return add("grip/train/diy", "保存成功").run(r);
        });
        on("grip/train/diy/list grip/train/diy/list/date", r -> {
            String d = (r.s("trainDate") + LocalDate.now()).substring(0, 10);
            List<M> l = view(r, keep(where("grip/train/diy", "memberId", r.uid), t -> t.s("trainDate").equals(d)), null);
            for (int i = 0; i < l.size(); i++) l.get(i).p("tag", "第" + (i + 1) + "组").p("groupNum", i + 1);
            return l;
        });
        on("grip/train/diy/settings/set", r -> {
            one("diySettings", r).putAll(r.b);
            return say(r, "保存成功");
        });
        on("grip/train/diy/settings/get", r -> copy(mine("diySettings", r).isEmpty() ? (M) cfg.get("trainSettings") : one("diySettings", r)));
        on("grip/game/range/*", r -> {
            Map<String, M> best = new HashMap<>();
            for (M s : where("grip/game", "gameId", r.id)) best.merge(s.s("memberId"), s, (a, b) -> a.d("score") >= b.d("score") ? a : b);
            List<M> range = best.values().stream().map(s -> author(pick(s, "memberId", "score"))).sorted(Comparator.comparingDouble(s -> -s.d("score"))).collect(Collectors.toList());
            for (int i = 0; i < range.size(); i++) range.get(i).p("rank", i + 1).p("id", range.get(i).get("memberId"));
            return m("range", range, "myScore", keep(range, s -> s.s("memberId").equals(str(r.uid))).stream().findFirst().orElse(author(m("id", r.uid, "memberId", r.uid, "score", 0, "rank", 0))));
        });
        on("grip/doctor/detail", r -> copy(c("doctor").stream().findFirst().orElseThrow(() -> fail("您尚未关联医生～"))));
        on("grip/health/education/search", r -> page(r, view(r, filter(c("education"), r.b), (q, m) -> m.p("isRead", marked(q, "read", "education", m.get("id"))))));
        on("grip/health/education/detail/*", r -> {
            if (!marked(r, "read", "education", r.id)) rec("mark", m("memberId", r.uid, "kind", "read", "target", "education", "refId", r.id));
            return copy(found("education", r.id));
        });
        on("grip/medication/search", list("grip/medication", null));

        // friends and relatives
        on("grip/relation/friend/search", page("friend", (r, m) -> author(m.p("memberId", m.get("friendId")))));
        on("grip/relation/friend/verify/search", r -> page(r, view(r, keep(where("friendApply", "targetId", r.uid), a -> a.s("status").equals("WAITING")), (q, m) -> author(m))));
        on("grip/relation/friend/member/search", r -> {
            String k = r.b.entrySet().stream().filter(e -> !NO_FILTER.contains(e.getKey()) || e.getKey().equals("keywords")).map(e -> str(e.getValue()))
                    .filter(v -> !v.isEmpty()).findFirst().orElse("-");
            return page(r, view(r, keep(c("member"), m -> m != r.me && (m.s("nickname").contains(k) || m.s("phone").contains(k))), (q, m) -> pick(m, "id", "nickname", "avatar")));
        });
        on("grip/relation/friend/verify/add", r -> {
            M t = found("member", r.s("memberId"));
            if (t == r.me || mine("friend", r).stream().anyMatch(f -> f.s("friendId").equals(t.s("id")))) throw fail("已经是好友");
            rec("friendApply", m("memberId", r.uid, "targetId", t.get("id"), "status", "WAITING"));
            return say(r, "申请已发送");
        });
        on("grip/relation/friend/verify/commit", r -> {
            M a = found("friendApply", r.s("id"));
            if (!a.s("targetId").equals(str(r.uid))) throw fail("记录不存在");
            if (a.p("status", r.s("status")).s("status").equals("ACCEPT")) {
                rec("friend", m("memberId", a.get("memberId"), "friendId", a.get("targetId")));
                rec("friend", m("memberId", a.get("targetId"), "friendId", a.get("memberId")));
            }
            return say(r, r.s("status").equals("ACCEPT") ? "已添加好友" : "已拒绝");
        });
        on("grip/relation/friend/delete/*", r -> {
            M f = own("friend", r, r.id);
            c("friend").removeIf(x -> x == f || x.s("memberId").equals(f.s("friendId")) && x.s("friendId").equals(f.s("memberId")));
            return say(r, "删除成功");
        });
        on("grip/relation/friend/detail/*", r -> pick(found("member", r.id), "id", "phone", "nickname", "avatar").p("maxGrip", Math.round(max(where("grip/test", "memberId", r.id), "grip")))
                .p("totalGripCount", (long) sum(where("grip/train/grip", "memberId", r.id), "totalCount"))
                .p("gameIds", where("grip/game", "memberId", r.id).stream().map(s -> (long) s.d("gameId")).distinct().collect(Collectors.toList())));
        on("grip/relation/relative/search", page("grip/relation/relative", (r, m) -> m.p("relationId", m.get("id"))));
        on("grip/relation/relative/add", r -> {
            checkCode(r.s("phone"), r.s("code"));
            r.b.remove("code");
            return add("grip/relation/relative", "添加成功").run(r);
        });

        // health data and devices; readings without a person go to the member's own one
        for (String k : new String[]{"bloodPressure", "bloodSugar", "bloodLipids", "weight"})
            on("health/" + k + "/add", r -> {
                if (r.s("personId").isEmpty()) r.b.put("personId", keep(mine("medical/person", r), p -> p.s("type").equals("SELF")).get(0).get("id"));
                return add("health/" + k, "保存成功").run(r);
            });
        on("health/bloodPressure/search", page("health/bloodPressure", (r, m) -> m.p("pressureType", pressureLevel(m)).p("recordTime", time(m).substring(0, 10))));
        on("health/bloodSugar/search", page("health/bloodSugar", (r, m) -> m.p("sugarType", sugarLevel(m)).p("recordTime", time(m).substring(0, 10))));
        on("health/weight/search", page("health/weight", (r, m) -> weightView(r, m).p("recordTime", time(m).substring(11, 16))));
        for (String p : PERIODS) {
            on("health/bloodPressure/data/" + p, readings("bloodPressure", (k, l) -> stats(l, Backend::pressureLevel, "systolic", "diastolic")));
            on("health/bloodSugar/data/" + p, readings("bloodSugar", (k, l) -> {
                List<M> after = keep(l, x -> x.s("measureType").startsWith("AFTER")), before = keep(l, x -> !after.contains(x));
                return stats(l, Backend::sugarLevel).p("afterMealMax", max(after, "bloodSugar")).p("afterMealMin", min(after, "bloodSugar"))
                        .p("beforeMealMax", max(before, "bloodSugar")).p("beforeMealMin", min(before, "bloodSugar"));
            }));
            on("health/weight/data/" + p, r -> {
                M out = period(r, view(r, mine("health/weight", r), this::weightView), (k, l) -> m("weightMax", max(l, "weight"), "weightMin", min(l, "weight"),
                        "bmimax", max(l, "bmi"), "bmimin", min(l, "bmi"), "count", l.size()));
                List<M> in = (List<M>) out.remove("records");
                ((List<M>) out.get("content")).removeIf(m -> m.d("count") == 0);
                return out.p("range", in.isEmpty() ? 0 : Math.round((in.get(in.size() - 1).d("weight") - in.get(0).d("weight")) * 10) / 10.0);
            });
        }
        on("health/bloodLipids/data/week", r -> {
            M out = period(r, mine("health/bloodLipids", r), (k, l) -> new M());
            return out.p("content", out.remove("records"));
        });
        on("health/bloodPressure/async health/bloodSugar/async", r -> {
            String c = r.path.contains("Pressure") ? "health/bloodPressure" : "health/bloodSugar";
            int n = 0;
            for (M m : (List<M>) r.b.getOrDefault("list", new ArrayList<>())) {
                m.remove("id");
                if (m.containsKey("high")) m.p("systolic", m.remove("high")).p("diastolic", m.remove("low")).p("heartRate", m.remove("pulse"));
                m.putIfAbsent("personId", r.s("personId"));
                m.putIfAbsent("recordTime", m.s("deviceTime"));
                if (m.s("deviceTime").isEmpty() || keep(where(c, "personId", m.get("personId")), x -> x.s("deviceTime").equals(m.s("deviceTime"))).isEmpty())
                    n += rec(c, m.p("memberId", r.uid)) != null ? 1 : 0;
            }
            return say(r, "已同步" + n + "条数据");
        });
        on("health/record/*", r -> health(own("medical/person", r, r.id).get("id")));
        on("health/device/add", r -> {
            c("health/device").removeAll(keep(mine("health/device", r), d -> d.s("deviceId").equals(r.s("deviceId"))));
            return add("health/device", "绑定成功").run(r);
        });

        // medical record book
        on("medical/person/list", r -> view(r, filter(where("medical/person", "memberId", r.uid), r.b), (x, m) -> {
            M h = health(m.get("id"));
            h.putAll(m);
            return h;
        }));
        on("medical/person/delete/*", r -> {
            if (own("medical/person", r, r.id).s("type").equals("SELF")) throw fail("不能删除本人");
            return del("medical/person").run(r);
        });
        on("medical/case/add", r -> {
            for (M p : (List<M>) r.b.getOrDefault("photoList", new ArrayList<>())) p.p("id", seq++);
            return add("medical/case", "添加成功").run(r);
        });
        on("medical/case/search", r -> page(r, view(r, keep(filter(mine("medical/case", r), r.b), m -> m.s("medicalTime").compareTo(r.s("medicalDate")) >= 0),
                (q, m) -> m.p("nickname", found("medical/person", m.get("personId")).get("nickname")))));
        on("medical/image/add", r -> {
            ((List<M>) own("medical/case", r, r.s("id")).computeIfAbsent("photoList", k -> new ArrayList<>())).add(m("id", seq++, "url", r.s("url"), "remark", r.s("remark")));
            return say(r, "添加成功");
        });
        on("medical/image/set medical/image/delete/*", r -> {
            String id = r.id == null ? r.s("id") : r.id;
            for (M cs : mine("medical/case", r)) {
                List<M> photos = (List<M>) cs.getOrDefault("photoList", new ArrayList<>());
                for (M p : photos)
                    if (p.s("id").equals(id)) {
                        if (r.id != null) photos.remove(p);
                        else p.p("url", r.s("url")).p("remark", r.s("remark"));
                        return say(r, r.id != null ? "删除成功" : "修改成功");
                    }
            }
            throw fail("记录不存在");
        });

        // implanted port programme
        on("implanted/info", r -> mine("implanted", r).isEmpty() ? null : copy(port(r)).p("firstPlanDate", mine("implanted/train/record", r).stream().map(t -> t.s("trainDate").substring(0, 10))
                .min(String::compareTo).orElse(port(r).s("implantedDate"))));
        on("implanted/info/set", r -> {
            r.b.remove("id");
            one("implanted", r).putAll(r.b);
            return say(r, "保存成功");
        });
        on("implanted/manual/info", r -> {
            if (mine("implanted", r).isEmpty()) return null;
            M i = copy((M) cfg.get("manual"));
            i.putAll(port(r));
            return i.p("name", r.me.get("nickname")).p("sex", i.containsKey("sex") ? i.get("sex") : r.me.get("sex"))
                    .p("batchNumber", url() + i.s("batchNumber")) // a photo of the batch label
                    .p("implantedName", url() + i.s("implantedName")); // the implanting doctor's signature
        });
        on("implanted/manual/element", r -> cfg.get("element"));
        on("implanted/manual/record/add", add("implanted/manual/record", "保存成功"));
        on("implanted/manual/record/*", list("implanted/manual/record", null));
        H verify = add("implanted/verify/upload", "已提交审核"), reverify = set("implanted/verify/upload");
        on("implanted/verify/upload/add implanted/verify/upload/set", r -> {
            r.b.put("status", "WAITING");
            return (r.path.endsWith("add") ? verify : reverify).run(r);
        });
        on("implanted/manual/upload/list implanted/manual/upload/search", list("implanted/manual/upload", this::upload));
        on("implanted/verify/upload/search", list("implanted/verify/upload", (r, m) -> upload(r, m).p("verifyTime", time(m)))); // the app tells a stage confirmation by its verifyTime
        on("implanted/train/check", r -> mine("implanted/manual/upload", r).stream().anyMatch(u -> u.s("uploadType").equals("COMPLICATION") && !truthy(u.get("resolved"))));
        on("implanted/train/complication/*", r -> {
            own("implanted/manual/upload", r, r.id).p("resolved", true);
            return say(r, "可以继续训练");
        });
        on("implanted/plan/list", all("implantedPlan"));
        on("implanted/plan/my", this::plan);
        on("implanted/plan/next", r -> {
            int idx = c("implantedPlan").indexOf(byId("implantedPlan", plan(r).get("id")));
            if (idx + 1 >= c("implantedPlan").size()) throw fail("已是最后阶段");
            one("implanted", r).p("planIndex", idx + 1);
            return say(r, "已进入" + c("implantedPlan").get(idx + 1).s("name"));
        });
        on("implanted/train/record/add", r -> {
            if (r.s("trainDate").isEmpty()) r.b.put("trainDate", now());
            if (r.s("planId").isEmpty()) r.b.put("planId", plan(r).get("id"));
            return add("implanted/train/record", "保存成功").run(r);
        });
        on("implanted/train/record/list", r -> view(r, keep(mine("implanted/train/record", r), t -> t.s("trainDate").startsWith(r.s("queryMonth"))), (q, t) -> {
            M p = byId("implantedPlan", t.get("planId")), x = p == null ? new M() : copy(p);
            x.putAll(t);
            if (p != null) x.p("groupCount", p.get("groupCount"));
            return x.p("planName", p == null ? "" : p.get("name")).p("trainGroupCount", keep(mine("implanted/train/record", q), o -> o.s("trainDate").startsWith(t.s("trainDate").substring(0, 10))).size());
        }));
        on("implanted/edu/search", r -> page(r, view(r, keep(filter(c("implantedEdu"), r.b), m -> !r.s("recommend").equals("true") || m.s("recommend").equals("true")),
                counted("educationId", "implantedEdu"))));
        on("implanted/edu/detail/*", seen("implantedEdu", "viewsNum", counted("educationId", "implantedEdu")));
        on("implanted/edu/favorite/search", markedPage("fav", "implantedEdu", counted("educationId", "implantedEdu")));
        on("implanted/edu/comment/add", addComment("educationId", "refId"));
        on("implanted/edu/comment/search", comments("educationId"));

        // express tracking for a waybill number, answered without the envelope
        free("express/query", r -> {
            M o = null;
            for (String c : new String[]{"order", "giveaway/order", "return"}) for (M x : where(c, "deliverySn", r.s("no"))) if (!r.s("no").isEmpty()) o = x;
            if (o == null) return new Object[]{m("status", "205", "msg", "没有信息")};
            boolean done = o.s("status").equals("FINISHED");
            List<M> trace = new ArrayList<>(Collections.singletonList(m("time", o.s("createTime"), "status", "商家已发货")));
            if (done) trace.add(0, m("time", now(), "status", "已签收"));
            return new Object[]{m("status", "0", "msg", "ok", "result", m("number", r.s("no"), "type", r.s("type"), "expName", o.s("deliveryCompany"),
                    "expPhone", "", "deliverystatus", done ? "3" : "1", "list", trace))};
        });
    }

    M addressView(Req r, M m) { return m.p("isDefaultAddress", truthy(m.get("defaultAddress"))); }


    static M m(Object... kv) {
        M m = new M();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static M pick(M from, String... ks) {
        M m = new M();
        for (String k : ks) if (from.containsKey(k)) m.p(k, from.get(k));
        return m;
    }

    static Fail fail(String msg) { return new Fail(FAIL, msg); }

    static Object say(Req r, String msg) {
        r.msg = msg;
        return null;
    }

    static List<M> keep(Collection<M> l, Predicate<M> p) { return l.stream().filter(p).collect(Collectors.toList()); }

    static double sum(List<M> l, String k) { return l.stream().mapToDouble(m -> m.d(k)).sum(); }

    static double max(List<M> l, String k) { return l.stream().mapToDouble(m -> m.d(k)).max().orElse(0); }

    static double min(List<M> l, String k) { return l.stream().mapToDouble(m -> m.d(k)).min().orElse(0); }

    static String now() { return LocalDateTime.now().format(TF); }

    static String time(M m) {
        for (String k : TIME_KEYS) {
            String t = m.s(k).replace('/', '-').replace('T', ' ');
            if (t.matches("\\d{12,13}")) return LocalDateTime.ofInstant(Instant.ofEpochMilli(Long.parseLong(t)), ZoneId.systemDefault()).format(TF);
            if (t.matches("\\d{4}-\\d{2}-\\d{2}.*")) return t.length() < 19 ? t + "0000-00-00 00:00:00".substring(t.length()) : t.substring(0, 19);
        }
        return "";
    }

    static boolean truthy(Object o) { return str(o).matches("true|1"); }

    static String str(Object v) {
        return v instanceof Double && (Double) v == Math.rint((Double) v) && Math.abs((Double) v) < 1e15 ? String.valueOf(((Double) v).longValue()) : v == null ? "" : String.valueOf(v);
    }

    static double num(Object v) {
        try {
            return v instanceof Number ? ((Number) v).doubleValue() : Double.parseDouble(str(v).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String b64(String s) { return Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8)); }

    static String dec(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return s;
        }
    }

    static Object norm(Object o) {
        if (o instanceof Map) {
            M m = new M();
            ((Map<?, ?>) o).forEach((k, v) -> m.put(String.valueOf(k), norm(v)));
            return m;
        }
        if (o instanceof List) return ((List<?>) o).stream().map(Backend::norm).collect(Collectors.toCollection(ArrayList::new));
        return o instanceof Double && !str(o).contains(".") ? (Object) Long.valueOf(str(o)) : o;
    }

    static M copy(M m) { return (M) norm(G.fromJson(G.toJson(m), Map.class)); }
}
