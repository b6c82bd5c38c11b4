// Stand-in for the game's server (not to be had): a small HTTP server on 127.0.0.1 that answers
// what OnlineApi, LoginActivity and DashBoard_Screen send. login keeps each user's unique id and
// game_data by user_id and answers from them (a user with no game_data gets its starting Chips);
// updateData stores game_data; offlinegame serves the config below, whose images
// ("{base}img/NAME.png") it draws; testPayment never answers "completed"; offlinetrack counts
// each action. Point the app at it with
// OnlineApi.baseUrl = server.baseUrl() after start().
package com.welritia.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

public class GameServer {
    /** The offlinegame answer; "{base}" stands for this server's address. */
    public String config = "{\"game\":{\"version\":1.0,\"fdownload\":0,\"video_reward\":500,"
            + "\"ads_video_timer\":\"300\",\"ads_per\":\"50\",\"cpath\":\"{base}img/more_back.png\","
            + "\"ipath\":\"{base}img/more_front.png\",\"banner\":[{\"banner\":\"{base}img/banner.png\","
            + "\"pn\":\"com.welritia.solitaire\"}],\"moreGames\":[{\"i\":\"{base}img/game1.png\","
            + "\"pn\":\"com.welritia.solitaire\"},{\"i\":\"{base}img/game2.png\",\"pn\":\"com.welritia.rummy\"}]}}";
    public final Map<String, String> uniqueIds = new HashMap<>();
    public final Map<String, JSONObject> gameData = new HashMap<>();
    public final Map<String, Integer> tracks = new HashMap<>();
    public int payments;
    /** What a user that sent no game_data starts with. */
    public long startingChips = 15000;
    private HttpServer server;

    /** Starts on a free port of 127.0.0.1 and returns the port. */
    public int start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getQuery();
        byte[] answer;
        try (InputStream in = exchange.getRequestBody()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            if (path.equals("/login")) {
                answer = login(new JSONObject(body)).toString().getBytes(StandardCharsets.UTF_8);
            } else if (path.equals("/updateData")) {
                JSONObject request = new JSONObject(body);
                gameData.put(request.getString("user_id"), request.getJSONObject("game_data"));
                answer = "{\"flag\":true}".getBytes(StandardCharsets.UTF_8);
            } else if (path.equals("/offlinegame")) {
                answer = config.replace("{base}", baseUrl()).getBytes(StandardCharsets.UTF_8);
            } else if (path.startsWith("/img/") && config.contains("{base}" + path.substring(1))) {
                answer = image(path);
            } else if (path.equals("/testPayment")) {
                payments++;
                answer = "failed".getBytes(StandardCharsets.UTF_8);
            } else if (path.equals("/offlinetrack") && query != null && query.contains("action=")) {
                tracks.merge(query.substring(query.indexOf("action=") + 7).split("&")[0], 1, Integer::sum);
                answer = "ok".getBytes(StandardCharsets.UTF_8);
            } else {
                answer = null;
            }
        } catch (Exception e) {
            exchange.sendResponseHeaders(400, -1);
            exchange.close();
            return;
        }
        if (answer == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        }
        exchange.close();
    }

    /** A user keeps the unique id and game_data first given; a known user gets its stored data. */
    private JSONObject login(JSONObject request) throws Exception {
        String userId = request.getString("user_id");
        uniqueIds.putIfAbsent(userId, UUID.randomUUID().toString());
        if (request.has("game_data")) {
            gameData.putIfAbsent(userId, request.getJSONObject("game_data"));
        }
        JSONObject data = new JSONObject().put("unique_id", uniqueIds.get(userId));
        if (gameData.containsKey(userId)) {
            data.put("game_data", gameData.get(userId));
        } else {
            data.put("Chips", startingChips);
        }
        return new JSONObject().put("flag", true).put("data", data);
    }

    /** A 64x64 PNG of one colour taken from the image's name. */
    private byte[] image(String path) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) {
                image.setRGB(x, y, path.hashCode() & 0xFFFFFF);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
