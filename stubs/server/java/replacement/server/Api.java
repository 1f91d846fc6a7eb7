package replacement.server;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.ToLongFunction;
import java.util.stream.Collectors;

import mobi.zendetro.business.common.api.param.SfmPageParam;
import mobi.zendetro.core.controller.ControllerResult;

/**
 * What the replacement server's handlers share: the store, the caller of the request in hand
 * (null when anonymous), and small helpers. Handlers return their result as maps and lists named
 * as the wire classes; the server turns them into the declared result type.
 */
abstract class Api {

    static Store db;
    static Store.User me;
    static String token;
    static String base;

    /** An error answered as {errorCode, errorMessage}. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    @SuppressWarnings("unchecked")
    static <T> ControllerResult<T> ok(Object result) {
        ControllerResult<T> r = new ControllerResult<>();
        r.setResult((T) result);
        return r;
    }

    static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) m.put((String) keyValues[i], keyValues[i + 1]);
        return m;
    }

    static <T, R> List<R> each(List<T> list, Function<T, R> f) {
        return list.stream().map(f).collect(Collectors.toList());
    }

    /** One page: pageIndex is the page number from 0 (default 0), pageSize 1..1000 (default 20). */
    static <T> List<T> page(List<T> list, SfmPageParam p) {
        int size = Math.max(1, Math.min(1000, p == null || p.getPageSize() == null ? 20 : p.getPageSize()));
        int from = (p == null || p.getPageIndex() == null ? 0 : Math.max(0, p.getPageIndex())) * size;
        return from >= list.size() ? new ArrayList<>() : new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }

    /** Seed rows with a count added as num. */
    static List<Object> counted(List<JsonObject> rows, String key, ToLongFunction<String> num) {
        return each(rows, r -> {
            JsonObject o = r.deepCopy();
            o.addProperty("num", num.applyAsLong(r.get(key).getAsString()));
            return o;
        });
    }

    static boolean has(String s) { return s != null && !s.isEmpty(); }

    static String format(long time, String pattern) { return new SimpleDateFormat(pattern).format(new Date(time)); }

    static String now() { return format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"); }

    static int pct(int part, int whole) { return whole == 0 ? 0 : part * 100 / whole; }

    /** Newest first by a date string "yyyy-MM-dd HH:mm:ss". */
    static <T> List<T> newest(List<T> list, Function<T, String> date) {
        List<T> l = new ArrayList<>(list);
        l.sort(Comparator.comparing(date).reversed());
        return l;
    }

    /** The URL of a file by name, as uploaded pictures are reached here. */
    static String fileUrl(String name) { return name.startsWith("http") ? name : base + "/files/" + name; }

    static String uid() { return me == null ? "" : me.userId; }

    static boolean marked(String kind, String targetId) { return me != null && db.mark(me.userId, kind, targetId) != null; }

    /** Flips a collect or praise of the caller; the app un-collects with the same call. */
    static void toggle(String kind, String targetId) {
        if (!db.drop(me.userId, kind, targetId)) db.put(me.userId, kind, targetId);
    }

    /** The caller's marks of a kind, newest first. */
    static List<Store.Mark> mine(String kind) {
        return db.marks.stream().filter(m -> m.userId.equals(me.userId) && m.kind.equals(kind)).collect(Collectors.toList());
    }

    static <T> T need(T t, String what) {
        if (t == null) throw new Fail(404, what + "不存在");
        return t;
    }
}
