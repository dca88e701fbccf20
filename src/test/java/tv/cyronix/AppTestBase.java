package tv.cyronix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;
import tv.cyronix.start.StartChannelScreen;
import tv.cyronix.ui.ChannelActivity;

/**
 * Runs each test against fresh stand-in servers, signed in as the viewer account, the way the
 * start does, and leaves no push connection or listener behind.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected static final String VIEWER = "viewer@example.com";
    protected static final String TRADER = "trader@example.com";

    protected StandInServer server;

    @Before
    public void startStandIn() throws Exception {
        server = StartChannelScreen.startStandIn();
        signIn(VIEWER);
    }

    @After
    public void stopStandIn() {
        new Globals().disconnectSocket();
        Globals.listener = null;
        Globals.announcementListener = null;
        Globals.hideProgress();
        server.stop();
    }

    protected static void signIn(String username) throws Exception {
        StartChannelScreen.signIn(RuntimeEnvironment.getApplication(), StartChannelScreen.account(username));
    }

    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        StartChannelScreen.waitFor(condition);
    }

    /** Opens the channel screen as the category screen does and waits for its answer. */
    protected static ChannelActivity openChannels(String category) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChannelActivity.class)
                .putExtra("language", "en").putExtra("categoryid", category);
        ChannelActivity activity = Robolectric.buildActivity(ChannelActivity.class, intent).setup().get();
        RecyclerView cards = activity.findViewById(R.id.rvAllChannel);
        waitFor(() -> cards.getChildCount() > 0 || activity.findViewById(R.id.tvComing).getVisibility() == View.VISIBLE
                || ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        return activity;
    }

    /** The card at the position, scrolled to and laid out. */
    protected static View card(ChannelActivity activity, int position) throws InterruptedException {
        RecyclerView cards = activity.findViewById(R.id.rvAllChannel);
        cards.scrollToPosition(position);
        waitFor(() -> cards.getLayoutManager().findViewByPosition(position) != null);
        return cards.getLayoutManager().findViewByPosition(position);
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The message of the alert shown last, or null when the last dialog is no alert. */
    protected static String alertMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog instanceof androidx.appcompat.app.AlertDialog && dialog.isShowing()
                ? ((TextView) dialog.findViewById(android.R.id.message)).getText().toString() : null;
    }

    protected static boolean progressShows() {
        return ShadowDialog.getLatestDialog() instanceof ProgressDialog && ShadowDialog.getLatestDialog().isShowing();
    }

    /** Waits until no progress dialog shows, that is until the server's answer has been handled. */
    protected static void waitForAnswer() throws InterruptedException {
        waitFor(() -> !progressShows());
    }

    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    protected long requestsTo(String path) {
        return server.requests().stream().filter(request -> request.path.equals(path)).count();
    }
}
