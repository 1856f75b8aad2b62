/*
 * Searches vehicle records by registration, engine or chassis number and lists whether each was
 * lost or recovered. On create, GET_URL fetches a service address over SOAP into serviceUrl. The
 * search button checks that at least one field is filled and the network is up, then starts
 * AsyncGetVehicleDetail, which builds a SOAP request by hand, strips the envelope off the reply
 * and parses the rest as a JSON array. Parsed records are copied into vehicles on the UI thread
 * and shown through a fresh VaahanAdapter, and a toast reports the outcome from the status field.
 * The vehicleTypes array is shared: the search result overwrites it and the spinner listener reads
 * from it.
 */
package uttarpradesh.citizen.app.ui.oldAppServices;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

import uttarpradesh.citizen.app.R;
import uttarpradesh.citizen.app.utility.Constants;
import uttarpradesh.citizen.app.utility.LocaleHelper;

public class VahanSamanvyaActivity extends AppCompatActivity {

    public static final int DEFAULT_POSITION = 0;
    public RecyclerView vehicleList;
    public Spinner vehicleTypeSpinner;
    public EditText registrationNumberInput;
    public EditText engineNumberInput;
    public EditText chassisNumberInput;
    public Button searchButton;
    public AlertDialog alertDialog;
    /**
     * Written once per parsed record, so after a search it holds the last record's Status.
     */
    public String status;
    public String serviceUrl;
    /**
     * Replaced by the parsed search reply; the spinner listener indexes into whatever array is
     * here.
     */
    public JSONArray vehicleTypes = null;
    /**
     * One instance for the life of the activity; results are copied into it rather than replacing
     * it.
     */
    public final ArrayList vehicles;

    public VahanSamanvyaActivity() {
        new ArrayList();
        vehicles = new ArrayList();
    }

    /**
     * Going back finishes this activity, so the toolbar up arrow closes the screen.
     */
    public final boolean onSupportNavigateUp() {
        this.onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        // Wrapping the base context with the saved language makes resources and strings load in
        // that locale before any layout is inflated.
        super.attachBaseContext(LocaleHelper.applySavedLanguage(newBase));
    }

    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vahansamanvya);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        // Shows the up arrow, whose press arrives at onSupportNavigateUp.
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        StrictMode.setThreadPolicy((new StrictMode.ThreadPolicy.Builder()).permitAll()
                .build());
        EditText otherDetailsInput = (EditText) findViewById(R.id.etOtherDetails);
        registrationNumberInput = (EditText) findViewById(R.id.etRegistrationNumber);
        engineNumberInput = (EditText) findViewById(R.id.etEngineNumber);
        chassisNumberInput = (EditText) findViewById(R.id.etChasisNumber);
        vehicleTypeSpinner = (Spinner) findViewById(R.id.spinner_VehicleType);
        searchButton = (Button) findViewById(R.id.btnSearch);
        vehicleList = (RecyclerView) findViewById(R.id.rec_vehicle);
        // Runs in the background; its result lands only in the serviceUrl field.
        new GET_URL().execute((Object[]) (new String[0]));
        vehicleTypeSpinner
                .setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    public void onNothingSelected(AdapterView arg0) {
                    }

                    public void onItemSelected(AdapterView arg0, View arg1, int position, long arg3) {
                        try {
                            // A position past the array's end raises JSONException, which is only
                            // printed.
                            vehicleTypes.getJSONObject(position).getString("VehicleTypeCode");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        vehicleList.setLayoutManager(layoutManager);
        searchButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Fields are trimmed first, so "   " counts as empty; a search needs any one of
                // the three to have text.
                if (registrationNumberInput.getText().toString().trim().length() != 0 || engineNumberInput.getText().toString().trim().length() != 0 || chassisNumberInput.getText().toString().trim().length() != 0) {
                    // The network is checked before each search so an offline tap shows a message
                    // instead of a failed request.
                    if ((new NetAvailiblityCheck(getApplicationContext())).isNetworkAvailable()) {
                        (new AsyncGetVehicleDetail(VahanSamanvyaActivity.this)).execute(new String[0]);
                    } else {
                        (new NetAvailiblityCheck(getApplicationContext())).showNoNetworkMessage();
                    }
                } else {
                    String string = getString(R.string.txtcomplete_details);
                    alertDialog = (new android.app.AlertDialog.Builder(VahanSamanvyaActivity.this)).create();
                    alertDialog.setTitle(R.string.txtTitle12);
                    alertDialog.setMessage(string);
                    alertDialog.setIcon(R.drawable.ic_info_red);
                    alertDialog.setCanceledOnTouchOutside(false);
                    // Neither an outside touch nor back dismisses the dialog; only the OK button
                    // does.
                    alertDialog.setCancelable(false);
                    alertDialog.setButton(getText(R.string.txt_okay), new DialogInterface
                            .OnClickListener() {
                        public final void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    alertDialog.show();
                }
            }
        });
    }

    /**
     * Static setter used from the background task to write the activity's status field.
     */
    public static void setStatus(VahanSamanvyaActivity activity, String newStatus) {
        activity.status = newStatus;
    }

    // Escapes user input before it is placed into the SOAP request body
    private static String escapeXml(String value) {
        // "&" is replaced first so entities produced by the later replacements are not escaped
        // twice; "A<B&C" becomes "A&lt;B&amp;C".
        return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&apos;");
    }

    public class GET_URL extends AsyncTask {

        public GET_URL() {
        }

        public void onPreExecute() {
        }

        /**
         * Sends the getURL request and walks the reply from its diffgram to NewDataSet and then to
         * one table row; if either level has no children, serviceUrl keeps its earlier value.
         */
        public Object doInBackground(Object[] strings) {
            String NAMESPACE = "http://tempuri.org/";
            String SOAP_ACTION = "http://tempuri.org/getURL";
            String URL = "https://citizen-service.example/CitizenService/CitizenService.asmx";
            String RESULT = "NewDataSet";
            SoapObject Request = new SoapObject(NAMESPACE, "getURL");
            SoapSerializationEnvelope soap = new SoapSerializationEnvelope(110);
            soap.bodyOut = Request;
            HttpTransportSE httpTransport = new HttpTransportSE(Constants.server(URL));
            try {
                httpTransport.call(SOAP_ACTION, soap);
                SoapObject RootElement = (SoapObject) soap.getResponse();
                SoapObject DiffGram = (SoapObject) RootElement.getProperty("diffgram");
                if (DiffGram.getPropertyCount() > 0) {
                    SoapObject NewDataSet = (SoapObject) DiffGram.getProperty(RESULT);
                    if (NewDataSet.getPropertyCount() > 0) {
                        // The row is taken by position, the third child of NewDataSet, not by
                        // name.
                        SoapObject table = (SoapObject) NewDataSet.getProperty(2);
                        SoapPrimitive sp_serviceUrl = (SoapPrimitive) table.getProperty("SERVICE_URL");
                        serviceUrl = sp_serviceUrl.toString();
                        SoapPrimitive sp_serviceName = (SoapPrimitive) table.getProperty("SERVICE_NAME");
                        sp_serviceName.getClass();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return serviceUrl;
        }

        public void onProgressUpdate(Object[] progress) {
        }

        public void onPostExecute(Object result) {
        }
    }

    public class AsyncGetAutomobile extends AsyncTask {

        public void onPreExecute() {
            throw null;
        }

        public Object doInBackground(Object[] objects) {
            String NAMESPACE = "http://tempuri.org/";
            SoapObject Request = new SoapObject(NAMESPACE, "GetAutomobileTypeList");
            SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(110);
            soapEnvelope.dotNet = true;
            soapEnvelope.bodyOut = Request;
            throw null;
        }

        public void onProgressUpdate(Object[] progress) {
        }

        public void onPostExecute(Object result) {
            throw null;
        }
    }

    public class AsyncGetVehicleDetail extends AsyncTask<String, Void, Void> {
        private final ProgressDialog progressDialog;
        /**
         * Filled on the background thread and copied into vehicles only in onPostExecute, so the
         * shown list is never changed off the UI thread.
         */
        private final ArrayList results = new ArrayList();
        /**
         * Set by any failure of the request or of parsing the reply as a JSON array; onPostExecute
         * checks it first.
         */
        private Exception error;

        public AsyncGetVehicleDetail(VahanSamanvyaActivity context) {
            progressDialog = new ProgressDialog(context);
        }

        public Void doInBackground(String[] request) {
            // Only the registration number is upper-cased, so "up32ab1234" is sent as
            // "UP32AB1234"; chassis and engine numbers go as typed. All three are escaped before
            // entering the XML.
            String RegistrationNumber = escapeXml(registrationNumberInput.getText()
                    .toString().toUpperCase());
            String ChassisNo = escapeXml(chassisNumberInput.getText().toString());
            String EngineNo = escapeXml(engineNumberInput.getText().toString());
            String xml = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<soap:Envelope xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">\n  <soap:Body>\n    <SearchVehicleDetails xmlns=\"http://tempuri.org/\">\n      <objvahan>\n        <registrationNumber xmlns=\"http://vahansamanvay.ncrb.gov.in/\">"
                    + RegistrationNumber
                    + "</registrationNumber>\n        <chassisNumber xmlns=\"http://vahansamanvay.ncrb.gov.in/\">"
                    + ChassisNo
                    + "</chassisNumber>\n        <engineNumber xmlns=\"http://vahansamanvay.ncrb.gov.in/\">"
                    + EngineNo
                    + "</engineNumber>\n      </objvahan>\n    </SearchVehicleDetails>\n  </soap:Body>\n</soap:Envelope>";
            String REQUEST = xml;
            String SERVICE_URL = "http://203.0.113.10/VahanSamanvay/VehicleService.asmx";
            HttpPost httppost = new HttpPost(Constants.server(SERVICE_URL));

            try {
                // The body is encoded as UTF-8 to match the charset named in the Content-Type
                // header.
                StringEntity stringEntity = new StringEntity(REQUEST, "UTF-8");
                httppost.setHeader("Content-Type", "text/xml;charset=UTF-8");
                httppost.setHeader("SOAPAction", "http://tempuri.org/SearchVehicleDetails");
                httppost.setEntity(stringEntity);
                DefaultHttpClient client = new DefaultHttpClient();
                HttpResponse response = client.execute(httppost);
                String responseText = EntityUtils.toString(response.getEntity());
                // Strip the SOAP envelope so only the JSON result remains
                responseText = responseText.replace("<?xml version=\"1.0\" encoding=\"utf-8\"?>" +
                        "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"", "");
                // Removes the remaining envelope attributes and the opening Body, response and
                // result tags, leaving the JSON text at the front.
                responseText = responseText.replace(" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\"><soap:Body><SearchVehicleDetailsResponse " +
                        "xmlns=\"http://tempuri.org/\"><SearchVehicleDetailsResult>", "");
                // replaceAll takes a regex, but this pattern has no special characters, so it acts
                // as a plain removal of the closing tags.
                responseText = responseText.replaceAll("</SearchVehicleDetailsResult></SearchVehicleDetailsResponse></soap:Body></soap:Envelope>", "");
                // For a reply like
                // "...<SearchVehicleDetailsResult>[{\"Status\":\"R\"}]</SearchVehicleDetailsResult>..."
                // only "[{\"Status\":\"R\"}]" remains; if any envelope text is left over, this
                // throws, error is set and the user sees the network failure toast.
                vehicleTypes = new JSONArray(responseText);
                // A missing key stops the loop but keeps records parsed so far, and error stays
                // null, so a partial list is shown.
                try {
                    results.clear();
                    for (int counter = 0; counter < vehicleTypes.length(); ++counter) {
                        VehicleRecoveredModel MODEL = new VehicleRecoveredModel();
                        JSONObject jsonObject = vehicleTypes.getJSONObject(counter);
                        // Each record overwrites status, so the last record decides which toast
                        // appears.
                        setStatus(VahanSamanvyaActivity.this, jsonObject.getString("Status"));
                        MODEL.setCrimeNo(jsonObject.getString("CrimeNo"));
                        MODEL.setStateName(jsonObject.getString("StateName"));
                        MODEL.setDistrictName(jsonObject.getString("DistrictName"));
                        MODEL.setPoliceStationName(jsonObject.getString("PoliceStationName"));
                        MODEL.setFIRNo(jsonObject.getString("FIRNo"));
                        MODEL.setFIRDate(jsonObject.getString("FIRDate"));
                        MODEL.setStatus(jsonObject.getString("Status"));
                        results.add(MODEL);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                error = e;
                e.printStackTrace();
            }
            return null;
        }

        public void onProgressUpdate(Void[] progress) {
        }

        /**
         * Runs on the UI thread before doInBackground; the dialog cannot be cancelled, so it stays
         * until onPostExecute dismisses it.
         */
        public void onPreExecute() {
            final ProgressDialog progressDialog = this.progressDialog;
            progressDialog.setMessage(getString(R.string.txt_loading));
            progressDialog.setIndeterminate(false);
            progressDialog.setProgressStyle(0);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        public void onPostExecute(Void result) {
            try {
                if (progressDialog != null) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }

                // On failure the earlier list and adapter stay as they were.
                if (error != null) {
                    Toast.makeText(VahanSamanvyaActivity.this, getString(R.string.network_failed),
                            Toast.LENGTH_LONG).show();
                    return;
                }
                // Filling the same list and then setting a new adapter redraws the rows from the
                // new results.
                vehicles.clear();
                vehicles.addAll(results);
                VaahanAdapter adapter = new VaahanAdapter(vehicles,
                        VahanSamanvyaActivity.this);
                vehicleList.setAdapter(adapter);
                // The match ignores case, so "record not available" from the last record also
                // shows the not-found toast.
                if (status.equalsIgnoreCase("Record Not Available")) {
                    Toast.makeText(VahanSamanvyaActivity.this, getString(R.string.txtrecordnotfound),
                            Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(VahanSamanvyaActivity.this, getString(R.string.txtvehicledetails),
                            Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
