/*
 * Drives the channel screen against the local server: opening a category, counting the cards, the
 * empty and refused cases, and converting the schedule from New York time to the device zone or a
 * picked zone. It also covers the zone picker, the links menu, a logout pushed over a socket and
 * the back icon. The default zone and locale are process-wide, so tests that change them rely on
 * the @After method to put them back before later tests run.
 */
package tv.cyronix.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.android.internal.view.menu.MenuBuilder;

import java.net.URI;
import java.time.Instant;
import java.util.Locale;
import java.util.TimeZone;

import io.socket.client.IO;
import io.socket.client.Socket;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import tv.cyronix.AppTestBase;
import tv.cyronix.R;
import tv.cyronix.start.StartChannelScreen;
import tv.cyronix.utils.PrefsManager;

public class ChannelActivityTest extends AppTestBase {

    /**
     * Captured when the test instance is built, before any test changes them, so restoreZone can
     * reset the JVM-wide defaults.
     */
    private final TimeZone defaultZone = TimeZone.getDefault();
    private final Locale defaultLocale = Locale.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(defaultZone);
        Locale.setDefault(defaultLocale);
    }

    /**
     * Counts live threads named Picasso-Dispatcher. Comparing the count before and after opening
     * the screen shows how many image loaders the screen created.
     */
    private static long picassoDispatchers() {
        return Thread.getAllStackTraces().keySet().stream().filter(thread -> thread.getName().equals("Picasso-Dispatcher")).count();
    }

    @Test
    public void channelListShowsOneCardPerChannelOfTheCategory() throws Exception {
        long dispatchers = picassoDispatchers();
        ChannelActivity activity = openChannels("forex");
        RecyclerView cards = activity.findViewById(R.id.rvAllChannel);
        // Four cards for forex, so the list shows and tvComing stays gone.
        assertEquals(4, cards.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.tvComing).getVisibility());
        assertEquals("Maria Lopez Live Trader", text(card(activity, 0), R.id.tvName));
        // Reaching the fourth card brings every card's picture into play before the dispatcher
        // count is compared. At most one new dispatcher may appear.
        card(activity, 3);
        // the cards' pictures share one loader
        assertTrue(picassoDispatchers() <= dispatchers + 1);
    }

    @Test
    public void emptyListHidesTheCarouselAndShowsComing() throws Exception {
        ChannelActivity activity = openChannels("crypto");
        assertEquals(View.GONE, activity.findViewById(R.id.rvAllChannel).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvComing).getVisibility());
    }

    @Test
    public void refusedAnswerShowsTheServersMessageAndOkLeaves() throws Exception {
        // An unknown token is stored before opening, so the channel request is refused and the
        // alert carries the server's own message.
        new PrefsManager(RuntimeEnvironment.getApplication()).setData("_token", "tok-unknown");
        ChannelActivity activity = openChannels("forex");
        assertEquals("Your session has ended. Please sign in again.", alertMessage());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // waitFor runs the main looper so that whatever the OK tap posts can finish the activity.
        waitFor(activity::isFinishing);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void scheduleCardShowsTimesConvertedFromNewYorkToTheViewersZone() throws Exception {
        // Kolkata is UTC+5:30 with no daylight time, so the second zone reads GMT+5:30 whatever
        // the clock says.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        ChannelActivity activity = openChannels("forex");
        View card = card(activity, 0);
        assertEquals("Forex", text(card, R.id.tvCategory));
        assertEquals("New York", text(card, R.id.tvFirstZone));
        assertEquals("GMT+5:30", text(card, R.id.tvSecondZone));
        assertEquals("07:00 PM", text(card, R.id.tvFirstSun));
        // In this zone the Sunday evening slot moves past midnight into Monday, which leaves the
        // second zone's Sunday column empty.
        assertEquals("", text(card, R.id.tvSecondSun));
        // Sunday 7 PM and Monday 8 AM in New York are Monday 5:30 AM and 6:30 PM at GMT+5:30
        assertEquals("05:30 AM/06:30 PM", text(card, R.id.tvSecondMon));
        // Waits 1.5 seconds of real time so the profile picture can load. Its centre pixel must
        // have the expected colour and its corner must be transparent.
        long due = System.currentTimeMillis() + 1500;
        waitFor(() -> System.currentTimeMillis() > due);
        Bitmap picture = ((BitmapDrawable) ((ImageView) card.findViewById(R.id.ivProfile)).getDrawable()).getBitmap();
        assertEquals(Color.rgb(0, 150, 136), picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2));
        assertEquals(0, Color.alpha(picture.getPixel(0, 0)));
    }

    @Test
    public void scheduleOnAGermanDeviceWhileNewYorkKeepsSummerTime() throws Exception {
        Locale.setDefault(Locale.GERMANY);
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        // Sets the clock to a summer instant so that New York is on UTC-4. The expected text keeps
        // AM/PM even under the German default locale.
        SystemClock.setCurrentTimeMillis(Instant.parse("2026-07-01T12:00:00Z").toEpochMilli());
        ChannelActivity activity = openChannels("forex");
        // Sunday 7 PM and Monday 8 AM in New York summer time are Monday 4:30 AM and 5:30 PM at GMT+5:30
        assertEquals("04:30 AM/05:30 PM", text(card(activity, 0), R.id.tvSecondMon));
    }

    @Test
    public void negativeHalfHourZonesOfTheDeviceAndThePickerConvert() throws Exception {
        // At UTC-3:30, Sunday 7 PM in New York at UTC-5 (Monday 00:00 UTC) stays on Sunday as 8:30
        // PM, and Monday 8 AM (13:00 UTC) becomes 9:30 AM.
        TimeZone.setDefault(TimeZone.getTimeZone("America/St_Johns"));
        ChannelActivity activity = openChannels("forex");
        assertEquals("GMT-3:30", text(card(activity, 0), R.id.tvSecondZone));
        assertEquals("08:30 PM", text(card(activity, 0), R.id.tvSecondSun));
        assertEquals("09:30 AM", text(card(activity, 0), R.id.tvSecondMon));
        activity.findViewById(R.id.tvTimeZone).performClick();
        RecyclerView zones = ShadowDialog.getLatestDialog().findViewById(R.id.list_view);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edit_text)).setText("Marquesas");
        // Both the adapter count and the laid-out child count must be one before the row can be
        // clicked.
        waitFor(() -> zones.getAdapter().getItemCount() == 1 && zones.getChildCount() == 1);
        zones.getChildAt(0).performClick();
        waitForAnswer();
        assertEquals("GMT-9:30", text(card(activity, 0), R.id.tvSecondZone));
        assertEquals("02:30 PM", text(card(activity, 0), R.id.tvSecondSun));
        assertEquals("03:30 AM", text(card(activity, 0), R.id.tvSecondMon));
    }

    @Test
    public void zonePickerFiltersByNameOrLabelAndReloadsInThePickedZone() throws Exception {
        ChannelActivity activity = openChannels("forex");
        activity.findViewById(R.id.tvTimeZone).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView zones = dialog.findViewById(R.id.list_view);
        EditText search = dialog.findViewById(R.id.edit_text);
        // Searching by the label GMT+5:45 must narrow the list to fewer than five zones but leave
        // at least one.
        search.setText("GMT+5:45");
        waitFor(() -> zones.getAdapter().getItemCount() < 5);
        assertTrue(zones.getAdapter().getItemCount() > 0);
        // The name search ignores case: KOLKATA matches only Asia/Kolkata.
        search.setText("KOLKATA");
        waitFor(() -> zones.getAdapter().getItemCount() == 1 && zones.getChildCount() == 1);
        assertEquals("Asia/Kolkata", text(zones.getChildAt(0), R.id.tvZoneName));
        zones.getChildAt(0).performClick();
        // The picked zone shows at once. The cards then reload, which makes two /api/channels
        // requests counting the opening one, and the dialog closes.
        assertEquals("Asia/Kolkata", text(activity.findViewById(android.R.id.content), R.id.tvTimeZone));
        waitForAnswer();
        assertEquals(2, requestsTo("/api/channels"));
        assertEquals("GMT+5:30", text(card(activity, 0), R.id.tvSecondZone));
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void linksMenuOpensMasterVideosWithTheChosenLink() throws Exception {
        ChannelActivity activity = openChannels("forex");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llLogoutView).getVisibility());
        activity.findViewById(R.id.llLogoutView).performClick();
        assertEquals("Strategy library", activity.menu.getMenu().getItem(1).getTitle());
        // what a tap on the popup's second row does
        ((MenuBuilder) activity.menu.getMenu()).performItemAction(activity.menu.getMenu().getItem(1), 0);
        Intent intent = nextStarted(activity);
        assertEquals(MasterVideosActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://www.streamhost.example/library/forex", intent.getStringExtra("data"));
    }

    @Test
    public void linksOffHidesTheMenu() throws Exception {
        ChannelActivity activity = openChannels("options");
        assertEquals(View.GONE, activity.findViewById(R.id.llLogoutView).getVisibility());
    }

    @Test
    public void logoutPushedFromAnotherSignInLogsOutAndOpensLogin() throws Exception {
        ChannelActivity activity = openChannels("forex");
        // Waits until the app's own socket for the account is connected, so the second connection
        // below is seen as another device.
        waitFor(() -> server.connected(VIEWER));
        IO.Options options = new IO.Options();
        // forceNew gives this socket its own connection instead of reusing a cached manager for
        // the same URI.
        options.forceNew = true;
        // Connecting with the same account's token is what makes the server push the logout
        // message to the app.
        options.query = "token=" + StartChannelScreen.account(VIEWER).get("token").getAsString();
        Socket otherDevice = IO.socket(URI.create(System.getProperty("cyronix.server")), options).connect();
        try {
            waitFor(() -> "Account logged in somewhere else".equals(alertMessage()));
            assertEquals("Account logged in somewhere else", alertMessage());
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            waitFor(() -> activity.isFinishing());
        } finally {
            // Disconnected in finally so that the extra socket does not outlive a failed wait.
            otherDevice.disconnect();
        }
        // Tapping OK leads to one /logout call and an emptied token. LoginActivity is then started
        // with exactly CLEAR_TASK and NEW_TASK, which drops the back stack.
        assertEquals(1, requestsTo("/logout"));
        assertEquals("", new PrefsManager(activity).getData("_token"));
        Intent intent = nextStarted(activity);
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, intent.getFlags());
    }

    @Test
    public void backIconLeavesTheScreen() throws Exception {
        ChannelActivity activity = openChannels("forex");
        activity.findViewById(R.id.ivBack).performClick();
        assertTrue(activity.isFinishing());
    }
}
