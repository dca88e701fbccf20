/*
 * Runs the channel screen once under Robolectric as a standalone entry point, then prints its
 * schedule card by card and saves a picture of the screen. Its public static helpers are shared
 * with the tests. account reads an account object from the data file, and signIn fills the
 * preferences from it. startStandIn binds StandInServer to the port named in the cyronix.server
 * property. waitFor advances the main looper while real time passes, so work on other threads can
 * finish.
 */
package tv.cyronix.start;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.StandInServer;
import tv.cyronix.R;
import tv.cyronix.ui.ChannelActivity;
import tv.cyronix.utils.CommonUtils;
import tv.cyronix.utils.PrefsManager;

/**
 * The app's start under its host here, Robolectric: starts the stand-in servers (unless
 * -Dstandin=running says they run already), signs in as a stand-in account the way the sign-in
 * leaves things, opens the channel screen as the category screen does, waits for the answers,
 * then prints what the screen shows and writes a picture of it. Input: -Daccount, -Dlanguage,
 * -Dcategory (defaults: viewer@example.com, en, forex).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class StartChannelScreen {

    /** Stores what the sign-in stores for the account: its token and the values the app reads. */
    public static void signIn(Context context, JsonObject account) {
        // Every field must be present in the account. restricted_categories is kept as JSON text
        // through toString rather than as a string value.
        PrefsManager prefsManager = new PrefsManager(context);
        prefsManager.setData("_token", account.get("token").getAsString());
        prefsManager.setData("_username", account.get("username").getAsString());
        prefsManager.setData("_password", account.get("password").getAsString());
        prefsManager.setData("UcSR32^UjgJ^vpS@R@", account.get("key").getAsString());
        prefsManager.setData("liveStreamSecretKey", account.get("liveStreamSecretKey").getAsString());
        prefsManager.setData("millicast_url", account.get("millicast_url").getAsString());
        prefsManager.setData(CommonUtils.RESTRICTED_CATEGORIES, account.get("restricted_categories").toString());
    }

    /** The stand-in's account of that username. */
    public static JsonObject account(String username) throws Exception {
        // Reads and parses the data file on every call and returns the first account whose
        // username matches.
        for (JsonElement account : StandInServer.readData(Paths.get("stubs/standin-data.json")).getAsJsonArray("accounts")) {
            if (account.getAsJsonObject().get("username").getAsString().equals(username)) {
                return account.getAsJsonObject();
            }
        }
        throw new IllegalArgumentException("no stand-in account " + username);
    }

    public static StandInServer startStandIn() throws Exception {
        // cyronix.server must hold a URI with an explicit port, and the server binds to that port.
        StandInServer server = new StandInServer(URI.create(System.getProperty("cyronix.server")).getPort(),
                Paths.get("stubs/standin-data.json"));
        server.start();
        return server;
    }

    /** Runs the main looper, its clock going on as time passes, until the condition holds (ten seconds at most). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Each of the up to 500 rounds advances the looper clock by 20 ms and also sleeps 20 ms,
        // so network and loader threads get real time to answer.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        // A final idle runs whatever is due, even if the condition held from the start. Nothing is
        // thrown on timeout, so callers must assert afterwards.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void start() throws Exception {
        boolean running = "running".equals(System.getProperty("standin"));
        // Robolectric's clock starts in 1970; the schedule asks it whether New York keeps daylight time now
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        // With -Dstandin=running, server stays null, which also skips the stop at the end.
        StandInServer server = running ? null : startStandIn();
        signIn(RuntimeEnvironment.getApplication(), account(System.getProperty("account", "viewer@example.com")));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChannelActivity.class)
                .putExtra("language", System.getProperty("language", "en"))
                .putExtra("categoryid", System.getProperty("category", "forex"));
        ChannelActivity activity = Robolectric.buildActivity(ChannelActivity.class, intent).setup().get();
        RecyclerView cards = activity.findViewById(R.id.rvAllChannel);
        TextView coming = activity.findViewById(R.id.tvComing);
        // Either cards or a visible tvComing shows that the channel answer has been handled.
        waitFor(() -> cards.getChildCount() > 0 || coming.getVisibility() == View.VISIBLE);
        // Two more seconds of real time let the card pictures arrive before the screen is drawn.
        long picturesDue = System.currentTimeMillis() + 2000;
        waitFor(() -> System.currentTimeMillis() > picturesDue);

        System.out.println("\n== " + activity.getSupportActionBar().getTitle() + " ==");
        System.out.println("Time zone: " + text(activity.findViewById(android.R.id.content), R.id.tvTimeZone));
        if (coming.getVisibility() == View.VISIBLE) {
            System.out.println(coming.getText());
        }
        File picture = new File("target/channel-screen.png").getAbsoluteFile();
        // The picture is taken before the loop scrolls the list, so it shows the first cards.
        writePicture(activity.getWindow().getDecorView(), picture);
        // A list without an adapter yields zero cards.
        int count = cards.getAdapter() == null ? 0 : cards.getAdapter().getItemCount();
        for (int i = 0; i < count; i++) {
            cards.scrollToPosition(i);
            // An always-true condition just idles the looper once, which is enough to lay out the
            // scrolled card before findViewByPosition.
            waitFor(() -> true);
            View card = cards.getLayoutManager().findViewByPosition(i);
            System.out.println("\nCard " + (i + 1) + ": " + text(card, R.id.tvName) + " | " + text(card, R.id.tvCategory));
            System.out.printf("  %-4s %-12s %s%n", "Day", text(card, R.id.tvFirstZone), text(card, R.id.tvSecondZone));
            String[] days = {"Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"};
            for (String day : days) {
                // View ids are looked up by name, from tvFirstSun to tvSecondSat, using the day
                // abbreviations.
                int first = activity.getResources().getIdentifier("tvFirst" + day, "id", activity.getPackageName());
                int second = activity.getResources().getIdentifier("tvSecond" + day, "id", activity.getPackageName());
                System.out.printf("  %-4s %-12s %s%n", day, text(card, first), text(card, second));
            }
        }
        System.out.println("\nPicture of the screen: " + picture);
        activity.finish();
        if (server != null) {
            server.stop();
        }
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static void writePicture(View view, File file) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
