/*
 * Lazy singleton over one private SharedPreferences file that reads and writes service and user
 * fields under fixed string keys. Each getter returns an empty string when its key was never
 * written. Each setter commits a single key with apply.
 */
package uttarpradesh.citizen.app.utility;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceUtility
{
    public static PreferenceUtility instance;
    public Context mContext;

    public static PreferenceUtility getInstance(Context context)
    {

        // Only the first call stores its context, and contexts passed on later calls are ignored.
        if (instance == null)
        {
            instance = new PreferenceUtility();
            instance.mContext = context;
        }
        return instance;
    }

    public final SharedPreferences getPreferences()
    {
        // Looked up again on every call; each call uses the same file name and private mode.
        return mContext.getSharedPreferences("upcop_pref", Context.MODE_PRIVATE);
    }

    public final String getServiceRequestNo()
    {
        // A missing key gives an empty string, never null.
        return getPreferences().getString("service_req_no", "");
    }

    public final String getEmail()
    {
        return getPreferences().getString("email", "");
    }

    public final String getMobile()
    {
        return getPreferences().getString("mobile", "");
    }

    public final String getUserName()
    {
        return getPreferences().getString("userName", "");
    }

    public final String getServiceCode()
    {
        return getPreferences().getString("serviceCD", "");
    }

    public final String getServiceDistrict()
    {
        return getPreferences().getString("service_district", "");
    }

    public final String getServiceName()
    {
        return getPreferences().getString("service_name", "");
    }

    public final void setServiceCode(String serviceCode)
    {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // getter called right after sees the new value.
        getPreferences().edit().putString("serviceCD", serviceCode).apply();
    }

    public final void setServiceDistrict(String serviceDistrict)
    {
        getPreferences().edit().putString("service_district", serviceDistrict).apply();
    }

    public final void setServiceName(String serviceName)
    {
        getPreferences().edit().putString("service_name", serviceName).apply();
    }

    public final void setServiceRequestNo(String reqNo)
    {
        getPreferences().edit().putString("service_req_no", reqNo).apply();
    }

    public final void saveTransactionID(String transactionID)
    {
        getPreferences().edit().putString("transaction_id", transactionID).apply();
    }
}
