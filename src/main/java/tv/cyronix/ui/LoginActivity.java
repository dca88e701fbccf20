package tv.cyronix.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The sign-in screen, which a logout opens.
 * Its own screen is not part of this code: it opens and shows nothing more.
 */
public class LoginActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
