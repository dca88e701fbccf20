/*
 * Drives the channel cards that openChannels loads from the test server. Tapping a card's preview
 * either opens the player or session screen, with the channel's values copied into Globals, or
 * shows an alert and opens nothing. The outcome depends on the category restriction and on the
 * subscription answer. In the "forex" data, card 0 has no rule, card 1 is a live Millicast channel
 * under a gold or-rule, card 2 is an event, and card 3 is a rule needing Gold and Diamond.
 */
package tv.cyronix.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import tv.cyronix.AppTestBase;
import tv.cyronix.Globals;
import tv.cyronix.R;
import tv.cyronix.ui.ChannelActivity;
import tv.cyronix.ui.DashboardActivity;
import tv.cyronix.ui.SessionActivity;

public class UsaChannelAdapterTest extends AppTestBase {

    /** Taps the card at the position and waits for the subscription answer, if one is asked for. */
    private Intent tapCard(ChannelActivity activity, int position) throws Exception {
        // waitForAnswer returns once no progress dialog shows, so for a card that asks the server
        // nothing it returns at once.
        card(activity, position).findViewById(R.id.llVideoPreview).performClick();
        waitForAnswer();
        // Null when the tap started no activity.
        return nextStarted(activity);
    }

    @Test
    public void daySessionsIconShowsTheDaysThreeSessions() throws Exception {
        View card = card(openChannels("forex"), 0);
        assertEquals(View.GONE, card.findViewById(R.id.ivFirst).getVisibility());
        assertEquals(View.VISIBLE, card.findViewById(R.id.ivFive).getVisibility());
        card.findViewById(R.id.ivFive).performClick();
        assertEquals("Timing", ((TextView) ShadowDialog.getLatestDialog().findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // The message is compared character for character, so any change to spacing or line breaks
        // in the timing alert fails here.
        assertEquals("Live session\n 08:00 AM \n Q and A\n 04:00 PM 01:00 PM\n Recap\n 06:00 PM 03:00 PM", alertMessage());
    }

    @Test
    public void channelWithoutRuleOpensThePlayerWithItsValues() throws Exception {
        Intent intent = tapCard(openChannels("forex"), 0);
        assertEquals(DashboardActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("0", intent.getStringExtra("Special"));
        // The tap copies the channel's values into Globals, where the player reads them; these
        // come from the server's first forex channel.
        assertEquals("maria-room", Globals.TAG_STREAM_URL);
        assertEquals("marialopez", Globals.TAG_CHAT_NAME);
        assertEquals("ch-101", Globals.TAG_USER_ID);
        assertEquals("maria-send", Globals.TAG_SEND_MESSAGE);
        assertEquals("lesson-101", Globals.TAG_VIMEO_ID);
        assertTrue(!Globals.TAG_MILLICAST && !Globals.TAG_IS_LIVE && Globals.TAG_CHAT);
    }

    @Test
    public void eventChannelOpensTheSessionWithItsEventId() throws Exception {
        Intent intent = tapCard(openChannels("forex"), 2);
        assertEquals(SessionActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1", intent.getStringExtra("Special"));
        assertEquals("event-77", Globals.TAG_STREAM_URL);
    }

    @Test
    public void orRuleWithOneHeldSubscriptionOpens() throws Exception {
        // Holding gold alone satisfies card 1's or-rule.
        server.subscribe(VIEWER, "gold");
        Intent intent = tapCard(openChannels("forex"), 1);
        assertEquals(DashboardActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(Globals.TAG_MILLICAST && Globals.TAG_IS_LIVE);
    }

    @Test
    public void orRuleWithoutTheSubscriptionShowsTheAlertAndOpensNothing() throws Exception {
        // Without gold, the alert names the needed subscription and no screen starts.
        assertNull(tapCard(openChannels("forex"), 1));
        assertEquals("You need Gold subscription to watch this stream. Kindly check your subscriptions.", alertMessage());
    }

    @Test
    public void otherRuleWithAParamNotHeldShowsTheAlert() throws Exception {
        assertNull(tapCard(openChannels("forex"), 3));
        assertEquals("You need Gold and Diamond subscription to watch this stream. Kindly check your subscriptions.", alertMessage());
    }

    @Test
    public void answerWithoutAParamsKeyOpensNothing() throws Exception {
        server.subscribe(VIEWER, "gold");
        // With gold held, card 3 is expected to start nothing and, unlike the test above, show no
        // alert either.
        assertNull(tapCard(openChannels("forex"), 3));
        assertNull(alertMessage());
    }

    @Test
    public void restrictedCategoryOpensNothing() throws Exception {
        assertNull(tapCard(openChannels("options"), 0));
        assertEquals("Options is restricted for your account.", alertMessage());
        // The restriction is checked before any subscription call, so the server sees no
        // checkSubscription request.
        assertEquals(0, requestsTo("/productAPI/checkSubscription"));
    }
}
