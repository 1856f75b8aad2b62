package uttarpradesh.citizen.app.ui.oldAppServices;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import uttarpradesh.citizen.app.R;

/**
 * Tells whether a network connection is up, and tells the user when it is not. Callers pass an
 * application context as well as an activity, so the message is a toast.
 */
public class NetAvailiblityCheck {

    public final Context context;

    public NetAvailiblityCheck(Context context) {
        this.context = context;
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm == null ? null : cm.getActiveNetworkInfo();
        return ni != null && ni.isConnected();
    }

    public void showNoNetworkMessage() {
        Toast.makeText(context, R.string.noInternet, Toast.LENGTH_SHORT).show();
    }
}
