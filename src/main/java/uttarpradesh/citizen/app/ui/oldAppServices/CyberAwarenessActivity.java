package uttarpradesh.citizen.app.ui.oldAppServices;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import uttarpradesh.citizen.app.R;
import uttarpradesh.citizen.app.utility.LocaleHelper;

/**
 * The cyber awareness screen opened from the dashboard menu (code 27): its title bar with the way
 * back. The tree holds no content for it.
 */
public class CyberAwarenessActivity extends AppCompatActivity {

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.applySavedLanguage(newBase));
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cyber_awareness);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.cyber_awareness);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
}
