package tv.cyronix.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The screen an event channel opens, with "Special" "1".
 * Its own screen is not part of this code: it opens and shows nothing more.
 */
public class SessionActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
