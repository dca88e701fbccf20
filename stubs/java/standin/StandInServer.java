package standin;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOChannelInitializer;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.channel.ChannelPipeline;
import io.netty.handler.codec.http.DefaultFullHttpResponse;
import io.netty.handler.codec.http.FullHttpRequest;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.handler.codec.http.HttpHeaderNames;
import io.netty.handler.codec.http.HttpMethod;
import io.netty.handler.codec.http.HttpResponseStatus;
import io.netty.handler.codec.http.HttpVersion;
import io.netty.handler.codec.http.QueryStringDecoder;

/**
 * Stand-in for the servers the app talks to, which can't be had here: the streaming host (wowza
 * logout and the subscription service's channels, announcements, Millicast details and signed
 * video URLs), the product site's subscription check and the push server. One port serves them
 * all: socket.io (netty-socketio) under /socket.io, the HTTP answers beside it, each computed from
 * the request and the data file (stubs/standin-data.json). Pictures come from stubs/images; the
 * media of signed URLs is not served (answered 404), as under Robolectric nothing could play it.
 */
public class StandInServer {

    /** One request the stand-in answered, for a look at what reached it. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> params;
        public final String cookie;
        public final String userAgent;

        Request(String method, String path, Map<String, String> params, String cookie, String userAgent) {
            this.method = method;
            this.path = path;
            this.params = params;
            this.cookie = cookie;
            this.userAgent = userAgent;
        }
    }

    private static final Gson GSON = new Gson();

    private final Path folder;
    private final JsonObject data;
    private final SocketIOServer push;
    private final Set<String> loggedOutTokens = Collections.synchronizedSet(new HashSet<>());
    private final Map<String, Set<String>> subscriptions = Collections.synchronizedMap(new HashMap<>());
    private final Map<String, String> announcements = Collections.synchronizedMap(new HashMap<>());
    private final Map<String, SocketIOClient> connectedAccounts = Collections.synchronizedMap(new HashMap<>());
    private final List<Request> requests = Collections.synchronizedList(new ArrayList<>());

    public StandInServer(int port, Path dataFile) throws IOException {
        this.folder = dataFile.toAbsolutePath().getParent();
        this.data = readData(dataFile);
        for (Map.Entry<String, JsonElement> entry : data.getAsJsonObject("announcements").entrySet()) {
            announcements.put(entry.getKey(), entry.getValue().getAsString());
        }
        Configuration configuration = new Configuration();
        configuration.setHostname("127.0.0.1");
        configuration.setPort(port);
        configuration.getSocketConfig().setReuseAddress(true);
        // under Robolectric netty takes itself for Android and looks for a zlib it lacks
        configuration.setHttpCompression(false);
        configuration.setWebsocketCompression(false);
        push = new SocketIOServer(configuration);
        push.setPipelineFactory(new SocketIOChannelInitializer() {
            @Override
            protected void addSocketioHandlers(ChannelPipeline pipeline) {
                super.addSocketioHandlers(pipeline);
                pipeline.addBefore(AUTHORIZE_HANDLER, "standin", new HttpAnswers());
            }
        });
        push.addConnectListener(this::signIn);
    }

    /** Starts the stand-ins on port (default 18089) with the data file (default stubs/standin-data.json). */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18089;
        Path dataFile = Paths.get(args.length > 1 ? args[1] : "stubs/standin-data.json");
        new StandInServer(port, dataFile).start();
        System.out.println("Stand-in servers on http://127.0.0.1:" + port + " (run the app with -Dcyronix.server=http://127.0.0.1:" + port + ")");
    }

    public static JsonObject readData(Path dataFile) throws IOException {
        return new JsonParser().parse(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    public void start() {
        push.start();
    }

    public void stop() {
        push.stop();
    }

    public List<Request> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** Whether an app signed in as the account holds a push connection. */
    public boolean connected(String username) {
        SocketIOClient client = connectedAccounts.get(username);
        return client != null && client.isChannelOpen();
    }

    /** Makes the account a subscriber of the product; only a test's own call does this. */
    public void subscribe(String username, String product) {
        subscriptions.computeIfAbsent(username, name -> new HashSet<>()).add(product);
    }

    /** Stores a streamer's announcement and pushes it to every connected app. */
    public void postAnnouncement(String streamer, String text) {
        announcements.put(streamer, text);
        Map<String, String> announcement = new HashMap<>();
        announcement.put("remoteUserId", streamer);
        announcement.put("annoucement_text", text);
        push.getBroadcastOperations().sendEvent("announcement", announcement);
    }

    /** Forgets a streamer's announcement and tells every connected app. */
    public void removeAnnouncement(String streamer) {
        announcements.remove(streamer);
        push.getBroadcastOperations().sendEvent("removeAnnouncement", streamer);
    }

    /** A second connection of an account that is connected already signs the first one out. */
    private void signIn(SocketIOClient client) {
        JsonObject account = accountByToken(client.getHandshakeData().getSingleUrlParam("token"));
        if (account == null) {
            client.disconnect();
            return;
        }
        SocketIOClient earlier = connectedAccounts.put(account.get("username").getAsString(), client);
        if (earlier != null && earlier.isChannelOpen()) {
            earlier.sendEvent("logout");
        }
    }

    private JsonObject accountByToken(String token) {
        if (token == null || loggedOutTokens.contains(token)) {
            return null;
        }
        for (JsonElement account : data.getAsJsonArray("accounts")) {
            if (account.getAsJsonObject().get("token").getAsString().equals(token)) {
                return account.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject accountByLogin(String key, String username, String password) {
        for (JsonElement element : data.getAsJsonArray("accounts")) {
            JsonObject account = element.getAsJsonObject();
            if (account.get("username").getAsString().equals(username)
                    && account.get("password").getAsString().equals(password)
                    && account.get("key").getAsString().equals(key)) {
                return account;
            }
        }
        return null;
    }

    private static JsonObject failure(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", false);
        answer.addProperty("message", message);
        return answer;
    }

    /** The answer to one HTTP request, or null for a path the stand-in does not serve. */
    private Object answer(String method, String path, Map<String, String> params, String token, String host) {
        if (path.startsWith("/productAPI/checkSubscription")) {
            JsonObject account = accountByLogin(params.get("key"), params.get("username"), params.get("password"));
            if (account == null) {
                return failure("Unknown account");
            }
            JsonObject answer = new JsonObject();
            Set<String> held = subscriptions.getOrDefault(account.get("username").getAsString(), Collections.emptySet());
            for (JsonElement product : data.getAsJsonArray("products")) {
                answer.addProperty(product.getAsString(), held.contains(product.getAsString()) ? "1" : "0");
            }
            return answer;
        }
        if (path.equals("/stub/announcement")) {
            if (method.equals("DELETE")) {
                removeAnnouncement(params.get("streamer"));
            } else {
                postAnnouncement(params.get("streamer"), params.get("text"));
            }
            return new JsonObject();
        }
        if (!path.equals("/logout") && !path.startsWith("/api/")) {
            return null;
        }
        JsonObject account = accountByToken(token);
        if (account == null) {
            return failure("Your session has ended. Please sign in again.");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        switch (path) {
            case "/logout":
                loggedOutTokens.add(token);
                answer.addProperty("message", "Logged out");
                return answer;
            case "/api/channels":
                return channels(params.get("languageId"), params.get("categoryId"), host);
            case "/api/announcement":
                JsonObject text = new JsonObject();
                text.addProperty("annoucement_text", announcements.getOrDefault(params.get("chatName"), ""));
                JsonObject announcement = new JsonObject();
                announcement.add("announcement", text);
                answer.add("data", announcement);
                return answer;
            case "/api/millicast":
                JsonElement stream = data.getAsJsonObject("millicast").get(String.valueOf(params.get("userId")));
                if (stream == null) {
                    return failure("No Millicast stream for this channel");
                }
                answer.add("data", stream);
                return answer;
            case "/api/videoUrl":
                JsonElement video = data.getAsJsonObject("videos").get(String.valueOf(params.get("videoId")));
                JsonObject signed = new JsonObject();
                signed.addProperty("status", video != null);
                if (video != null) {
                    String expires = String.valueOf(System.currentTimeMillis() / 1000 + 3600);
                    String signature = Integer.toHexString((video.getAsString() + expires + token).hashCode());
                    signed.addProperty("signedUrl", "http://" + host + video.getAsString() + "?expires=" + expires + "&signature=" + signature);
                }
                return signed;
            default:
                return null;
        }
    }

    private JsonObject channels(String languageId, String categoryId, String host) {
        JsonArray channels = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("channels")) {
            JsonObject channel = element.getAsJsonObject().deepCopy();
            if (channel.get("languageId").getAsString().equals(languageId)
                    && channel.get("categoryId").getAsString().equals(categoryId)) {
                // pictures are served here, so their paths become this host's URLs
                String picture = channel.get("smallBannerImage").getAsString();
                if (picture.startsWith("/")) {
                    channel.addProperty("smallBannerImage", "http://" + host + picture);
                }
                channels.add(channel);
            }
        }
        JsonObject links = new JsonObject();
        links.addProperty("showLinks", false);
        links.add("links", new JsonArray());
        for (JsonElement element : data.getAsJsonArray("links")) {
            JsonObject entry = element.getAsJsonObject();
            if (entry.get("languageId").getAsString().equals(languageId)
                    && entry.get("categoryId").getAsString().equals(categoryId)) {
                links.add("showLinks", entry.get("showLinks"));
                links.add("links", entry.get("links"));
            }
        }
        JsonObject list = new JsonObject();
        list.add("data", channels);
        list.add("links", links);
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        answer.addProperty("message", channels.size() + " channels");
        answer.add("data", list);
        return answer;
    }

    /** Answers every HTTP request that is not socket.io's. */
    @ChannelHandler.Sharable
    private class HttpAnswers extends ChannelInboundHandlerAdapter {

        @Override
        public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {
            if (!(msg instanceof FullHttpRequest) || ((FullHttpRequest) msg).uri().startsWith("/socket.io")) {
                ctx.fireChannelRead(msg);
                return;
            }
            FullHttpRequest request = (FullHttpRequest) msg;
            try {
                QueryStringDecoder uri = new QueryStringDecoder(request.uri());
                Map<String, String> params = new HashMap<>();
                uri.parameters().forEach((name, values) -> params.put(name, values.get(0)));
                new QueryStringDecoder(request.content().toString(StandardCharsets.UTF_8), false)
                        .parameters().forEach((name, values) -> params.put(name, values.get(0)));
                String cookie = request.headers().get(HttpHeaderNames.COOKIE);
                requests.add(new Request(request.method().name(), uri.path(), params, cookie,
                        request.headers().get(HttpHeaderNames.USER_AGENT)));
                FullHttpResponse response;
                if (uri.path().startsWith("/images/") && request.method().equals(HttpMethod.GET)) {
                    Path picture = folder.resolve("images").resolve(Paths.get(uri.path()).getFileName().toString());
                    response = Files.isRegularFile(picture)
                            ? respond(HttpResponseStatus.OK, "image/png", Files.readAllBytes(picture))
                            : respond(HttpResponseStatus.NOT_FOUND, "text/plain", "no such picture".getBytes(StandardCharsets.UTF_8));
                } else {
                    Object answer = answer(request.method().name(), uri.path(), params,
                            request.headers().get("token"), request.headers().get(HttpHeaderNames.HOST));
                    response = answer == null
                            ? respond(HttpResponseStatus.NOT_FOUND, "text/plain", ("not served here: " + uri.path()).getBytes(StandardCharsets.UTF_8))
                            : respond(HttpResponseStatus.OK, "application/json", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
                }
                if (cookie == null || !cookie.contains("session=")) {
                    response.headers().add(HttpHeaderNames.SET_COOKIE, "session=" + UUID.randomUUID() + "; Path=/");
                }
                ctx.writeAndFlush(response).addListener(ChannelFutureListener.CLOSE);
            } finally {
                request.release();
            }
        }

        private FullHttpResponse respond(HttpResponseStatus status, String type, byte[] body) {
            FullHttpResponse response = new DefaultFullHttpResponse(HttpVersion.HTTP_1_1, status, Unpooled.wrappedBuffer(body));
            response.headers().set(HttpHeaderNames.CONTENT_TYPE, type);
            response.headers().set(HttpHeaderNames.CONTENT_LENGTH, body.length);
            response.headers().set(HttpHeaderNames.CONNECTION, "close");
            return response;
        }
    }
}
