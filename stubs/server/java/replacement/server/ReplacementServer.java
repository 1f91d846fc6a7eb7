package replacement.server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import mobi.zendetro.business.common.access.TerminalAccess;
import mobi.zendetro.core.controller.ControllerResult;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Replacement for the app's backend, which can't be had: a small HTTP server (JDK HttpServer and
 * Gson) over its own in-memory store. Its handlers implement the server interfaces
 * mobi.zendetro.exam.api.service.* and business.common.api.service.*; a request is dispatched by
 * those interfaces' own Spring annotations, the mirror of the app's SfmApiServiceHandler. Every
 * answer is HTTP 200 with {errorCode, errorMessage, result}. Files under /files/ that the seed
 * names are small placeholders made in code; any other is not found. Tests start it in-process;
 * main runs it alone.
 */
public final class ReplacementServer {

    private static ReplacementServer instance;

    private final Gson gson = new Gson();
    private final List<Route> routes = new ArrayList<>();

    private static final class Route {
        String verb;
        Pattern path;
        List<String> vars = new ArrayList<>();
        Method method;
        Object api;
        boolean auth;
    }

    /** Starts the server once, on the port of system property server.port (default 18080). */
    public static synchronized ReplacementServer start() {
        if (instance == null) {
            try {
                instance = new ReplacementServer(Integer.getInteger("server.port", 18080));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return instance;
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        Thread.currentThread().join();
    }

    private ReplacementServer(int port) throws IOException {
        Api.base = "http://127.0.0.1:" + port;
        Api.db = Store.load(Api.base);
        for (Object api : new Object[] {new AccountApi(), new PracticeApi(), new PracticeApi.Papers(), new PracticeApi.History(),
                new PracticeApi.Errors(), new PracticeApi.Notes(), new ContestApi.Match(), new ContestApi.Race(), new DataApi(),
                new ContentApi(), new CommunityApi()}) {
            route(api);
        }
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
        System.out.println("replacement server: " + Api.base);
    }

    /** The last code sent to that phone: a verify code, or a reset password. */
    public synchronized String verifyCode(String mobile) {
        Store.Verify v = null;
        for (Store.Verify x : Api.db.verifies) if (x.target.equals(mobile)) v = x;
        return v == null ? null : v.code;
    }

    private void route(Object api) {
        for (Class<?> type : api.getClass().getInterfaces()) {
            RequestMapping tm = type.getAnnotation(RequestMapping.class);
            for (Method m : type.getMethods()) {
                RequestMapping rm = m.getAnnotation(RequestMapping.class);
                Route r = new Route();
                // Only the first path and the first verb of each @RequestMapping are routed, and
                // only value() is read; Spring maps every listed path and verb, also accepts
                // path(), and lets a mapping with no method match any verb.
                Matcher v = Pattern.compile("\\{(\\w+)}").matcher(("/" + tm.value()[0] + "/" + rm.value()[0]).replaceAll("/+", "/"));
                StringBuffer re = new StringBuffer();
                while (v.find()) {
                    r.vars.add(v.group(1));
                    v.appendReplacement(re, "([^/]+)");
                }
                r.path = Pattern.compile(v.appendTail(re).toString());
                r.verb = rm.method()[0].name();
                r.method = m;
                r.api = api;
                TerminalAccess access = m.isAnnotationPresent(TerminalAccess.class) ? m.getAnnotation(TerminalAccess.class) : type.getAnnotation(TerminalAccess.class);
                r.auth = access != null && Arrays.asList(access.value()).contains(TerminalAccess.Policy.AUTHENTICATION);
                routes.add(r);
            }
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] out;
        int status = HttpURLConnection.HTTP_OK;
        if (path.startsWith("/files/") && !Api.db.files.contains(path.substring(7))) {
            out = "not found".getBytes(StandardCharsets.UTF_8);
            status = HttpURLConnection.HTTP_NOT_FOUND;
        } else if (path.startsWith("/files/")) {
            out = placeholder(path.substring(7));
            String range = ex.getRequestHeaders().getFirst("Range");
            if (range != null && range.matches("bytes=\\d+-")) {
                // a paused download asks for the rest of the file only
                int from = Math.min(Integer.parseInt(range.substring(6, range.length() - 1)), out.length);
                ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (out.length - 1) + "/" + out.length);
                out = Arrays.copyOfRange(out, from, out.length);
                status = HttpURLConnection.HTTP_PARTIAL;
            }
        } else {
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
            Object result;
            synchronized (this) {
                try {
                    result = dispatch(ex, path);
                } catch (IOException | RuntimeException e) {
                    result = new ControllerResult<>(400, String.valueOf(e));
                }
            }
            out = gson.toJson(result).getBytes(StandardCharsets.UTF_8);
        }
        ex.sendResponseHeaders(status, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private Object dispatch(HttpExchange ex, String path) throws IOException {
        Map<String, String> params = new HashMap<>();
        parse(ex.getRequestURI().getRawQuery(), params);
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) parse(body, params);
        Api.token = ex.getRequestHeaders().getFirst("Authentication");
        Api.me = Api.db.userOf(Api.token, ex.getRequestHeaders().getFirst("Login-UserId"));
        for (Route r : routes) {
            Matcher m = r.path.matcher(path);
            if (!r.verb.equals(ex.getRequestMethod()) || !m.matches()) continue;
            if (r.auth && Api.me == null) return new ControllerResult<>(4001001, "未登录用户请登录");
            Map<String, String> vars = new HashMap<>();
            for (int i = 0; i < r.vars.size(); i++) vars.put(r.vars.get(i), URLDecoder.decode(m.group(i + 1), "UTF-8"));
            try {
                Object result = r.method.invoke(r.api, bind(r.method, params, vars, body));
                Object typed = gson.fromJson(gson.toJsonTree(result), r.method.getGenericReturnType());
                fill(typed);
                return typed;
            } catch (InvocationTargetException e) {
                if (e.getCause() instanceof Api.Fail) return new ControllerResult<>(((Api.Fail) e.getCause()).code, e.getCause().getMessage());
                e.getCause().printStackTrace();
                return new ControllerResult<>(500, String.valueOf(e.getCause()));
            } catch (ReflectiveOperationException | RuntimeException e) {
                e.printStackTrace();
                return new ControllerResult<>(400, String.valueOf(e));
            }
        }
        return new ControllerResult<>(404, "没有这个接口: " + ex.getRequestMethod() + " " + path);
    }

    private static void parse(String pairs, Map<String, String> into) throws IOException {
        if (pairs == null || pairs.isEmpty()) return;
        for (String pair : pairs.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.putIfAbsent(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /** The arguments by the parameters' Spring annotations; a parameter without one is a bean filled from the fields. */
    private Object[] bind(Method method, Map<String, String> params, Map<String, String> vars, String body) throws ReflectiveOperationException {
        Class<?>[] types = method.getParameterTypes();
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            Annotation spring = null;
            for (Annotation a : method.getParameterAnnotations()[i]) {
                if (a instanceof PathVariable || a instanceof RequestParam || a instanceof RequestBody) spring = a;
            }
            if (spring instanceof PathVariable) {
                // Only value() names the variable here; Spring also takes name() or, when both are
                // empty, the parameter's own name.
                args[i] = convert(vars.get(((PathVariable) spring).value()), types[i]);
            } else if (spring instanceof RequestParam) {
                // A missing parameter gives null here, and defaultValue and required are ignored;
                // Spring rejects a request that lacks a required @RequestParam, which is the
                // default, and uses defaultValue when one is set.
                args[i] = convert(params.get(((RequestParam) spring).value()), types[i]);
            } else if (spring instanceof RequestBody) {
                // An empty body is passed on here; Spring rejects a missing body for @RequestBody,
                // which is required by default.
                args[i] = types[i] == String.class ? body : gson.fromJson(body, types[i]);
            } else {
                Object bean = types[i].getDeclaredConstructor().newInstance();
                for (Class<?> c = types[i]; c != Object.class; c = c.getSuperclass()) {
                    for (Field f : c.getDeclaredFields()) {
                        if (Modifier.isStatic(f.getModifiers()) || !params.containsKey(f.getName())) continue;
                        f.setAccessible(true);
                        f.set(bean, convert(params.get(f.getName()), f.getType()));
                    }
                }
                args[i] = bean;
            }
        }
        return args;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object convert(String s, Class<?> type) {
        if (type == boolean.class || type == Boolean.class) return s == null ? (type == boolean.class ? false : null) : Boolean.valueOf(s);
        if (s == null || type == String.class) return s;
        if (s.isEmpty()) return null;
        if (type == Integer.class || type == int.class) return Integer.valueOf(s);
        if (type.isEnum()) return Enum.valueOf((Class<Enum>) type, s);
        throw new IllegalArgumentException("unsupported parameter type " + type);
    }

    /** Fills what the app unboxes or iterates: a null Integer becomes 0, a null array empty, all the way down. */
    private static void fill(Object o) throws IllegalAccessException {
        if (o == null || o instanceof Enum || !o.getClass().getName().startsWith("mobi.zendetro")) return;
        for (Class<?> c = o.getClass(); c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers())) continue;
                f.setAccessible(true);
                Object v = f.get(o);
                if (v == null && f.getType() == Integer.class) {
                    f.set(o, 0);
                } else if (v == null && f.getType().isArray() && !f.getName().equals("userOptionInfo")) {
                    // an unanswered question has no user option: the analysis screens check for null
                    f.set(o, Array.newInstance(f.getType().getComponentType(), 0));
                } else if (v instanceof Object[]) {
                    for (Object e : (Object[]) v) fill(e);
                } else {
                    fill(v);
                }
            }
        }
    }

    /** A small plain file for a name: a one-colour PNG, one second of silent WAV audio, a bare MP4 box, a page. */
    static byte[] placeholder(String name) throws IOException {
        if (name.endsWith(".mp3") || name.endsWith(".wav")) {
            ByteBuffer b = ByteBuffer.allocate(44 + 16000).order(ByteOrder.LITTLE_ENDIAN);
            b.put("RIFF".getBytes()).putInt(36 + 16000).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                    .putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(16000);
            return b.array();
        }
        if (name.endsWith(".mp4")) {
            ByteBuffer b = ByteBuffer.allocate(32);
            b.putInt(24).put("ftypisom".getBytes()).putInt(0x200).put("isommp41".getBytes()).putInt(8).put("mdat".getBytes());
            return b.array();
        }
        if (name.endsWith(".html")) return ("<html><body><h3>" + name + "</h3></body></html>").getBytes(StandardCharsets.UTF_8);
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.45f, 0.85f);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
