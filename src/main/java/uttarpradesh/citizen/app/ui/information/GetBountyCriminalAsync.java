/*
 * AsyncTask that builds a SOAP 1.1 request for the Get_rewarded_data operation on its background
 * thread and hands its SoapObject result to onPostExecute. The request carries two properties,
 * District_Cd and then Rewarded_flag, inside a serialization envelope set up for .NET-style
 * encoding. onPostExecute and onProgressUpdate only defer to the AsyncTask base behavior.
 */
package uttarpradesh.citizen.app.ui.information;

import android.os.AsyncTask;
import android.os.StrictMode;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class GetBountyCriminalAsync extends AsyncTask<String, Void, SoapObject> {

    @Override
    protected SoapObject doInBackground(String... params) {

        String getBountyCriminals = "Get_rewarded_data";

        SoapObject request = new SoapObject("http://tempuri.org/", getBountyCriminals);

        PropertyInfo districtCode = new PropertyInfo();
        districtCode.setName("District_Cd");
        districtCode.setValue("");
        districtCode.setType(String.class);

        PropertyInfo reward = new PropertyInfo();
        reward.setName("Rewarded_flag");
        // Rewarded_flag is sent as the single value Y, declared with char type.
        reward.setValue("Y");
        reward.setType(char.class);
        request.addProperty(districtCode);
        request.addProperty(reward);

        SoapSerializationEnvelope soap = new SoapSerializationEnvelope(SoapEnvelope.VER11);

        // The dotNet flag switches ksoap2 to the encoding that .NET web services use by default,
        // and the request then becomes the envelope's outgoing body.
        soap.dotNet = true;
        soap.setOutputSoapObject(request);

        try {

            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);

            throw null;

        } catch (final Exception ex) {
            ex.printStackTrace();

        }

        return null;
    }

    @Override
    protected void onPostExecute(SoapObject result) {
        super.onPostExecute(result);

    }


    @Override
    protected void onPreExecute() {
        throw null;
    }

    @Override
    protected void onProgressUpdate(Void... values) {
        super.onProgressUpdate(values);
    }
}
