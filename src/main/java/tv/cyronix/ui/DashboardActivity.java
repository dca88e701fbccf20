package tv.cyronix.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import tv.cyronix.Globals;
import tv.cyronix.ui.fragment.NewVideoPlayerFragment;
import tv.cyronix.utils.PrefsManager;

/**
 * The player screen a channel opens with "Special" "0": it shows NewVideoPlayerFragment and holds
 * the values the fragment reads, the signed-in token and the account's live stream secret.
 */
public class DashboardActivity extends AppCompatActivity {

    public static String token;
    public static String secretKey;
    public static boolean swipeEnabled;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PrefsManager prefsManager = new PrefsManager(this);
        token = prefsManager.getData("_token");
        secretKey = prefsManager.getData("liveStreamSecretKey");
        Globals.activity = this;
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, new NewVideoPlayerFragment(this))
                .commit();
    }
}
