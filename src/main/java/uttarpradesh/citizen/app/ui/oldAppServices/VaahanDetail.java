/*
 * Shows one vehicle record passed in by the adapter's intent. onCreate sets the layout and title,
 * wires the back image to finish, then copies each of the seven string extras (CrimeNo, StateName,
 * DistrictName, PoliceStationName, FIRNo, FIRDate, Status) into its matching text view. The extra
 * keys here must match the ones the adapter puts.
 */
package uttarpradesh.citizen.app.ui.oldAppServices;

import android.app.Activity;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import uttarpradesh.citizen.app.R;

public class VaahanDetail extends Activity {

    public ImageView backButton;
    public TextView crimeNoView, stateNameView, districtNameView, policeStationView, firNoView, firDateView, statusView;

    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vaahandetail);
        // Both the back image and the system back key end this screen.
        backButton = (ImageView) findViewById(R.id.imgBack);
        TextView title = (TextView) findViewById(R.id.tvTitle);
        title.setText(R.string.txtTitle3);
        StrictMode.setThreadPolicy((new StrictMode.ThreadPolicy.Builder())
                .permitAll().build());
        backButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                finish();
            }
        });
        crimeNoView = (TextView) findViewById(R.id.txtCrimeNo);
        stateNameView = (TextView) findViewById(R.id.txtStateName);
        districtNameView = (TextView) findViewById(R.id.txtDistrictName);
        policeStationView = (TextView) findViewById(R.id.txtPoliceStationName);
        firNoView = (TextView) findViewById(R.id.txtFIRNo);
        firDateView = (TextView) findViewById(R.id.txtFIRDate);
        statusView = (TextView) findViewById(R.id.txtStatus);
        // Extras are read by exact key, so renaming a key in the adapter without changing it here
        // leaves that field unfilled.
        crimeNoView.setText(getIntent().getStringExtra("CrimeNo"));
        stateNameView.setText(getIntent().getStringExtra("StateName"));
        districtNameView.setText(getIntent().getStringExtra("DistrictName"));
        policeStationView.setText(getIntent().getStringExtra("PoliceStationName"));
        firNoView.setText(getIntent().getStringExtra("FIRNo"));
        firDateView.setText(getIntent().getStringExtra("FIRDate"));
        statusView.setText(getIntent().getStringExtra("Status"));
    }
}
