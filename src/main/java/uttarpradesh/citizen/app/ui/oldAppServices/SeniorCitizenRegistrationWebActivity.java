/*
 * Opens the senior citizen registration web page in a WebView when the device has a connection,
 * and otherwise shows a dialog that closes the screen. Connectivity is checked once, in onCreate.
 * Reloading the page after the connection returns means opening the activity again.
 */
package uttarpradesh.citizen.app.ui.oldAppServices;

import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import uttarpradesh.citizen.app.R;
import uttarpradesh.citizen.app.utility.Constants;

public class SeniorCitizenRegistrationWebActivity extends AppCompatActivity {
    WebView w;
    ProgressBar p;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coming_soon);
        w=(WebView)findViewById(R.id.wv);
        p=(ProgressBar)findViewById(R.id.pb);
        ConnectivityManager cm =
                (ConnectivityManager)this.getSystemService(Context.CONNECTIVITY_SERVICE);

        // A null active network means no connection, and the offline dialog is shown.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected;
        isConnected = activeNetwork != null &&
                activeNetwork.isConnected();

        if (isConnected) {
            // JavaScript and DOM storage are turned on before the page loads, so the registration
            // page can run its scripts and keep client-side state.
            w.getSettings().setJavaScriptEnabled(true);

            w.getSettings().setDomStorageEnabled(true);
            w.setWebChromeClient(new WebChromeClient(){
                public void onProgressChanged(WebView view, int progress)
                {

                    // The progress value is not used to update the bar; only the superclass
                    // handling runs.
                    if(p.isShown())
                    {

                    }
                    super.onProgressChanged(view, progress);
                }
            });
            // Constants.server takes this address and returns the URL that is loaded.
            w.loadUrl(Constants.server("http://203.0.113.20/srcitizenreg"));

        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(SeniorCitizenRegistrationWebActivity.this);
            builder.setIcon(android.R.drawable.ic_dialog_alert);
            builder.setMessage(R.string.noInternet);
            builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // Pressing OK tries to go back in the WebView and then closes the activity,
                    // since nothing was loaded.
                    w.goBack();
                    finish();
                }
            });
            builder.show();
        }
    }
    public void onBackPressed() {
        // Finishes the activity on back, so the WebView's history is not used for back navigation.
        super.onBackPressed();

        finish();
    }
}
