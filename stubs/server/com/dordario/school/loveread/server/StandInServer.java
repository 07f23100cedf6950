/*
 * Stand-in for the reading service backend (ApiUrls.BASE_URL, www.reading-service.example/read):
 * a small in-memory HTTP server on 127.0.0.1 that reads the app's envelope with the app's own
 * protocol classes, checks the token and answers BaseResponse{className, param, sysCode} as
 * BaseNetApi reads it, and serves the pictures its seed names. Each area adds its endpoints from
 * its own class (start registers them).
 */
package com.dordario.school.loveread.server;

import com.dordario.base.utils.Base64Utils;
import com.dordario.base.utils.CipherUtils;
import com.dordario.base.utils.JsonUtils;
import com.dordario.read.entites.AbstractResponse;
import com.dordario.read.entites.BaseRequest;
import com.dordario.read.entites.BaseResponse;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

public class StandInServer {
    /** the key TokenVerifyApi and BaseNetApi use */
    public static final String KEY = "123456789012345678901234567890";

    /** answers one request; returns the response, or throws Refused */
    public interface Handler {
        AbstractResponse handle(Call call) throws Exception;
    }

    private static class Route {
        final Class<? extends AbstractResponse> answers;
        final Handler handler;
        final boolean open;

        Route(Class<? extends AbstractResponse> answers, Handler handler, boolean open) {
            this.answers = answers;
            this.handler = handler;
            this.open = open;
        }
    }

    private final HttpServer http;
    private final Map<String, Route> routes = new HashMap<>();
    private volatile Store store;

    private StandInServer(HttpServer http) {
        this.http = http;
    }

    /**
     * Starts on 127.0.0.1:port (0 = any free port) and points this JVM's app at it
     * (system property loveread.base.url, read by ApiUrls when it loads).
     */
    public static StandInServer start(int port) throws IOException {
        StandInServer server = new StandInServer(HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0));
        System.setProperty("loveread.base.url", server.baseUrl());
        AuthRoutes.register(server);
        CommonRoutes.register(server);
        AdminRoutes.register(server);
        SchoolRoutes.register(server);
        TeacherRoutes.register(server);
        MessageRoutes.register(server);
        server.reset();
        server.http.createContext("/", server::serve);
        server.http.createContext("/read/upload/", StandInServer::picture);
        server.http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 0).baseUrl());
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/read";
    }

    public Store store() {
        return store;
    }

    /** back to the seed data of every area, so that the first call of any route sees all of it; sessions end */
    public void reset() {
        store = new Store(baseUrl());
        AdminRoutes.state(store);
        CommonRoutes.state(store);
        TeacherRoutes.state(store);
        SchoolRoutes.state(store);
        MessageRoutes.state(store);
    }

    /** the files that the seed's records name (baseUrl/upload/...): a small PNG of one plain colour, taken from the name */
    private static void picture(HttpExchange exchange) throws IOException {
        int[] pixels = new int[160 * 120];
        Arrays.fill(pixels, 0x404040 | exchange.getRequestURI().getPath().hashCode());
        BufferedImage image = new BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB);
        image.setRGB(0, 0, 160, 120, pixels, 0, 160);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, png.size());
        try (OutputStream os = exchange.getResponseBody()) {
            png.writeTo(os);
        }
    }

    /** a route for logged-in users: a token that matches no session answers sysCode "2" */
    public void route(String url, Class<? extends AbstractResponse> answers, Handler handler) {
        add(url, new Route(answers, handler, false));
    }

    /** a route the app calls before login: no token check (Call.user() may be null) */
    public void publicRoute(String url, Class<? extends AbstractResponse> answers, Handler handler) {
        add(url, new Route(answers, handler, true));
    }

    private void add(String url, Route route) {
        String path = URI.create(url).getPath();
        if (routes.put(path, route) != null) {
            throw new IllegalStateException("two routes for " + path);
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        Route route = routes.get(exchange.getRequestURI().getPath());
        if (route == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        byte[] out = JsonUtils.toJson(answer(route, body)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private BaseResponse answer(Route route, String body) {
        AbstractResponse response;
        String sysCode = "0";
        try {
            Call call = new Call(store, JsonUtils.fromJson(body, BaseRequest.class));
            if (!route.open) {
                call.requireUser();
            }
            response = route.handler.handle(call);
            if (response.getServerCode() == null) {
                response.setServerCode("200");
            }
        } catch (Refused refused) {
            response = blank(route.answers);
            response.setServerCode(refused.serverCode);
            response.setMessage(refused.getMessage());
            sysCode = refused.sysCode;
        } catch (Exception e) {
            e.printStackTrace();
            response = blank(route.answers);
            response.setServerCode("201");
            response.setMessage("服务器异常");
            sysCode = "1";
        }
        BaseResponse base = new BaseResponse();
        base.setClassName(response.getClass().getName());
        base.setParam(CipherUtils.encrypt(Base64Utils.encode(JsonUtils.toJson(response)), KEY));
        base.setSysCode(sysCode);
        return base;
    }

    private static AbstractResponse blank(Class<? extends AbstractResponse> type) {
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
