package tv.cyronix.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The screen a links menu entry opens, with the link in extra "data".
 * Its own screen is not part of this code: it opens and shows nothing more.
 */
public class MasterVideosActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
