/*
 * Calls each service that ApiFactory builds against the local server and counts the requests by
 * path. It also checks that changing the API base URL moves only services created afterwards, and
 * that a cookie set through one getClient() client is sent back by the next one.
 */
package tv.cyronix.rest.apis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.nio.file.Paths;

import org.junit.Test;

import retrofit2.Response;

import standin.StandInServer;
import tv.cyronix.AppTestBase;
import tv.cyronix.Globals;
import tv.cyronix.models.channel.Channel;

public class ApiFactoryTest extends AppTestBase {

    private static final String TOKEN = "tok-viewer-7f3a";

    @Test
    public void eachServiceReachesTheServerTheSettingNames() throws Exception {
        // The subscribe service and the server service both reach /api/channels, so this call and
        // the one two lines down make that path's count two.
        Response<Channel> channels = ApiFactory.createSubscribeService(UserApi.class).getChannel("en", "forex", TOKEN).execute();
        assertTrue(channels.body().getSuccess());
        ApiFactory.createServerService(UserApi.class).getChannel("en", "crypto", TOKEN).execute();
        ApiFactory.createGoldSubscription(UserApi.class).checkGoldSubscription("key-viewer-21", VIEWER, "noPass", "viewer-pass").execute();
        ApiFactory.createLiveStream(UserApi.class).getVideoUrl("lesson-101", TOKEN).execute();
        ApiFactory.createWowzaService(UserApi.class).logOut(TOKEN).execute();
        assertEquals(2, requestsTo("/api/channels"));
        assertEquals(1, requestsTo("/productAPI/checkSubscription"));
        assertEquals(1, requestsTo("/livestream/videoUrl"));
        assertEquals(1, requestsTo("/logout"));
    }

    @Test
    public void changeApiBaseUrlMovesOnlyLaterServerServices() throws Exception {
        // A second server on port 18090 serves the same data file, so a request sent there lands
        // in its own log and not in the main server's.
        StandInServer other = new StandInServer(18090, Paths.get("stubs/standin-data.json"));
        other.start();
        try {
            // This service is created before the base change and still reaches the main server,
            // which is why /api/channels counts exactly one below.
            UserApi before = ApiFactory.createServerService(UserApi.class);
            ApiFactory.changeApiBaseUrl("http://127.0.0.1:18090/api/");
            UserApi after = ApiFactory.createServerService(UserApi.class);
            before.getChannel("en", "forex", TOKEN).execute();
            after.getChannel("en", "forex", TOKEN).execute();
        } finally {
            // The base is restored in finally so that services built by later tests do not point
            // at the port that is about to stop.
            ApiFactory.changeApiBaseUrl(Globals.API_SERVER_BASE_URL);
            other.stop();
        }
        assertEquals(1, requestsTo("/api/channels"));
        assertEquals(1, other.requests().size());
    }

    @Test
    public void cookieSetThroughGetClientIsSentBackByLaterClients() throws Exception {
        ApiFactory.getClient().create(UserApi.class).getChannel("en", "forex", TOKEN).execute();
        ApiFactory.getClient().create(UserApi.class).getChannel("en", "forex", TOKEN).execute();
        // The first request carries no cookie. The second client replays the session cookie the
        // server set, so the cookie store outlives each client.
        assertNull(server.requests().get(0).cookie);
        assertNotNull(server.requests().get(1).cookie);
        assertTrue(server.requests().get(1).cookie.startsWith("session="));
    }
}
