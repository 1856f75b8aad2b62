package uttarpradesh.citizen.app.ui.oldAppServices;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.Method;
import java.util.Locale;

import uttarpradesh.citizen.app.R;
import uttarpradesh.citizen.app.ui.services.model.ServicesViewModel;

/**
 * Shows the challan status for the chosen service. The language is the one the app saved
 * (LocaleHelper); the service name is the one the payment was started for.
 */
public class ChallanStatusActivity extends AppCompatActivity {

    public static final int DEFAULT_SERVICE_ID = 0;

    public ServicesViewModel viewModel;
    public RelativeLayout rootLayout;
    public LinearLayout contentLayout;
    public TextView headerText,challanDetailText,amountText,dateText,
            statusText,nameText,addressText;
    public Button closeButton, refreshButton;
    public View progressBar;
    public SharedPreferences prefs;
    public Locale myLocale;
    public String serviceName;
    public Configuration config;

    /**
     * Runs the back-press handling first, then returns whatever the superclass returns.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.challan_status_layout);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        viewModel = new ViewModelProvider(this).get(ServicesViewModel.class);
        // The locale comes from the saved "languageCD" preference and falls back to "en". It is
        // applied to the base resources before the layout is set again, so the layout's text
        // resolves in the stored language. Both branches load the same layout.
        myLocale = new Locale(prefs.getString("languageCD", "en"));
        Locale.setDefault(myLocale);
        config = new Configuration();
        config.locale = myLocale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
        if (prefs.getString("languageCD", "en").equalsIgnoreCase("en"))
            setContentView(R.layout.challan_status_layout);
        else
            setContentView(R.layout.challan_status_layout);

        // Service numbers 6 to 9 each map to a label. Any other value, including a missing key,
        // which reads as 0, takes the name of the service the payment was started for.
        int number = prefs.getInt("serviceNumber", DEFAULT_SERVICE_ID);
        switch (number) {
            case 6:
                serviceName = getText(R.string.suchnalogoTrafficChallan).toString();
                break;

            case 7:
                serviceName = getText(R.string.suchnalogoCEChallan).toString();
                break;

            case 8:
                serviceName = getText(R.string.suchnalogoIGRSComplaint).toString();
                break;

            case 9:
                serviceName = getText(R.string.suchnalogoHoliVehicleEntry).toString();
                break;

            default:
                serviceName = viewModel.getPref().getServiceName();
                break;
        }
        rootLayout = findViewById(R.id.rootLayout);
        contentLayout = findViewById(R.id.contentLayout);
        challanDetailText = findViewById(R.id.challan_detail_text);
        amountText = findViewById(R.id.amount_text);
        dateText = findViewById(R.id.date_text);
        statusText = findViewById(R.id.status_text);
        nameText = findViewById(R.id.name_text);
        addressText = findViewById(R.id.address_text);
        progressBar = findViewById(R.id.progressBar);

        headerText = findViewById(R.id.header_view);
        // The header is built as resource text, a space, the service request number, a
        // space, then more resource text.
        headerText.setText(getText(R.string.challan_status_for)
                .toString() + " " + viewModel.getPref().getServiceRequestNo() +
                " " + getText(R.string.has));

        // setting blank string for their initialisation
        challanDetailText.setText("");
        amountText.setText("");
        dateText.setText("");
        statusText.setText("");
        nameText.setText("");
        addressText.setText("");

        closeButton = findViewById(R.id.btn_close_status);
        refreshButton = findViewById(R.id.btn_refresh_status);


        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // turn off the file URI exposure check via reflection
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The method is looked up by name. Any failure to find or invoke it is only printed,
            // and onCreate carries on.
            try {
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                m.invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // When offline the content is hidden and nothing is requested. onResume checks again and
        // makes the content visible once a connection is available.
        if (!new NetAvailiblityCheck(this).isNetworkAvailable()) {
            new NetAvailiblityCheck(this).showNoNetworkMessage();
            contentLayout.setVisibility(View.INVISIBLE);
        }
        else{
            viewModel.challanDetails();
        }

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Offline, the refresh only shows the message. Online, it always requests
                // acknowledgement details. It also requests challan details again if the detail
                // text is still empty.
                if (!new NetAvailiblityCheck(ChallanStatusActivity.this).isNetworkAvailable()) {
                    new NetAvailiblityCheck(ChallanStatusActivity.this).showNoNetworkMessage();
                    Toast.makeText(ChallanStatusActivity.this, "Please check the payment status after 72 hours", Toast.LENGTH_SHORT).show();
                }
                else{
                    viewModel.challanAckDetails();

                    if(challanDetailText.getText().toString().equals("")){
                        viewModel.challanDetails();
                    }
                }

            }
        });

        // Each result gets its own observer, created with 0 for the challan result and 1 for the
        // payment result.
        viewModel.getPaymentChallanResult().observe(this,new ChallanStatusObserver(this,0));
        viewModel.getPaymentResult().observe(this,new ChallanStatusObserver(this,1));
    }

    @Override
    public void onResume() {

        // onResume also runs right after onCreate. So with a connection on first launch,
        // challanDetails() is requested twice.
        if (!new NetAvailiblityCheck(this).isNetworkAvailable()) {
            new NetAvailiblityCheck(this).showNoNetworkMessage();
            Toast.makeText(this, "Please check the payment status after 72 hours", Toast.LENGTH_SHORT).show();
        }
        else{
            contentLayout.setVisibility(View.VISIBLE);
            viewModel.challanDetails();
        }
        super.onResume();
    }
}
