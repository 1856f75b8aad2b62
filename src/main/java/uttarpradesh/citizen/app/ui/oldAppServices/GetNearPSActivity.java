/*
 * Shows on a map the police station for the device's current position and hands the station and
 * district back to the calling screen. onCreate reads the "module" extra, which picks the lookup
 * service and title, and starts LocationUtils. Each location fix arrives in onLocationChanged,
 * which builds the request URL and runs RequestTaskNew. That task POSTs off the main thread, then
 * parses the JSON reply into the shared station fields and places a marker. Because the map and
 * the reply can arrive in either order, both onMapReady and onPostExecute try to draw the marker.
 * Back navigation returns the stored station and district as the activity result.
 */
package uttarpradesh.citizen.app.ui.oldAppServices;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import uttarpradesh.citizen.app.R;
import uttarpradesh.citizen.app.misc.models.GeolocationModel;
import uttarpradesh.citizen.app.utility.Constants;
import uttarpradesh.citizen.app.utility.LocaleHelper;
import uttarpradesh.citizen.app.utility.LocationUtils;
import uttarpradesh.citizen.app.utility.Utils;

public class GetNearPSActivity extends AppCompatActivity implements OnMapReadyCallback, LocationUtils.CurrentLocation {
    /**
     * Null until onMapReady runs, so drawing a marker before then does nothing.
     */
    GoogleMap map;
    /**
     * Filled from the first "data" entry of a successful reply; they stay null until one arrives,
     * and onBackPressed returns them.
     */
    String policeStationName, latitudeText, longitudeText, district;

    ProgressDialog progressDialog;

    AlertDialog dialog;

    /**
     * module is the intent extra checked case-insensitively against "KnowYourPS"; baseUrl is set
     * once in onCreate; requestUrl is rebuilt on every location fix.
     */
    String module, baseUrl, requestUrl;

    private LocationUtils locationUtils;

    private Double latitude, longitude;

    GeolocationModel geolocation;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with the saved language before any resources load, so every
        // getString call in the dialogs returns text in that language.
        super.attachBaseContext(LocaleHelper.applySavedLanguage(newBase));
    }

    /**
     * Adds a titled marker, opens its info window, centres the camera on it and then animates the
     * zoom to level 20. Any exception raised while drawing is printed rather than thrown.
     */
    private void showPoliceStationMarker(double lat, double lng, String stationName) {
        try {
            LatLng lastLatLng = new LatLng(lat, lng);

            // The map may not be ready yet; in that case onMapReady draws the marker later from
            // the stored text fields.
            if (map != null) {
                map.addMarker(new MarkerOptions().position(lastLatLng).title("Police Station: " + stationName)).showInfoWindow();
                map.moveCamera(CameraUpdateFactory.newLatLng(lastLatLng));
                map.animateCamera(CameraUpdateFactory.zoomTo(20.0f));
            }

        } catch (Exception e) {
            e.printStackTrace(); // Debugging
        }
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        // Covers the case where the server reply came back before the map was ready: the
        // coordinates are already stored, so the marker is drawn now.
        if (latitudeText != null && !latitudeText.isEmpty()) {
            showPoliceStationMarker(Double.parseDouble(latitudeText), Double.parseDouble(longitudeText), policeStationName);
        }
    }

    @Override
    public void onLocationChanged(double latitude, double longitude) {

        // Each fix overwrites the latitude and longitude fields, including any values set earlier
        // by locationReceiver.
        geolocation = new GeolocationModel(latitude, longitude);
        this.latitude = geolocation.getLatitude();
        this.longitude = geolocation.getLongitude();

        // The KnowYourPS base URL ends inside a GML coordinates element, so this appends longitude
        // before latitude and closes the filter elements that baseUrl opened. For example, a fix
        // at 26.8, 80.9 gives "80.9,26.8</gml:coordinates>…". The other module uses plain query
        // parameters.
        if (module.equalsIgnoreCase("KnowYourPS"))
            requestUrl = baseUrl + this.longitude + "," + this.latitude + "</gml:coordinates></gml:Point></ogc:Intersects></Filter>";
        else
            requestUrl = baseUrl + "?latitude=" + this.latitude + "&longitude=" + this.longitude + "&token_id=" + "YOUR_TOKEN_ID";

        // When there is no network, the user sees a message and the activity closes, so no request
        // is attempted.
        if (new NetAvailiblityCheck(GetNearPSActivity.this.getApplicationContext()).isNetworkAvailable()) {
            new RequestTaskNew(GetNearPSActivity.this).execute(requestUrl);
        } else {
            new NetAvailiblityCheck(GetNearPSActivity.this.getApplicationContext()).showNoNetworkMessage();
            GetNearPSActivity.this.finish();
        }
    }

    /**
     * Runs a single POST request on a background thread and handles the reply on the main thread,
     * using the activity's dialogs and station fields.
     */
    public class RequestTaskNew extends AsyncTask<String, String, String> {

        public RequestTaskNew(GetNearPSActivity context) {

            // Creates the dialog here on the activity field; onPreExecute shows it and
            // onPostExecute dismisses it.
            progressDialog = new ProgressDialog(context);

        }

        @Override
        protected String doInBackground(String... urls) {
            // Returns null if anything throws, "error" for any status other than 200, and
            // otherwise the body. These three outcomes choose the dialogs in onPostExecute.
            String responseString = null;
            String urlf = null;

            try {
                urlf = urls[0];

                java.net.URL url = new URL(urlf);
                // The filter's <, >, " and spaces are not allowed in a request line: quote them.
                url = new URI(url.getProtocol(), url.getUserInfo(), url.getHost(), url.getPort(),
                        url.getPath(), url.getQuery(), url.getRef()).toURL();
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestMethod("POST");
                urlConnection.setReadTimeout(15000 /* milliseconds */);
                urlConnection.setConnectTimeout(15000 /* milliseconds */);
                urlConnection.connect();
                int responseCode = urlConnection.getResponseCode();
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    InputStreamReader streamReader = new InputStreamReader(urlConnection.getInputStream());
                    //Create a new buffered reader and String Builder
                    BufferedReader reader = new BufferedReader(streamReader);
                    StringBuilder stringBuilder = new StringBuilder();
                    //Check if the line we are reading is not null
                    String inputStr;
                    try {
                        // readLine drops line breaks, so the body is joined into one line; the
                        // JSON parser does not need the breaks.
                        while ((inputStr = reader.readLine()) != null)
                            stringBuilder.append(inputStr);
                    } finally {
                        reader.close();
                    }
                    responseString = stringBuilder.toString();
                } else {
                    responseString = "error";
                }
                urlConnection.disconnect();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return responseString;
        }

        @Override
        protected void onPostExecute(String response) {
            super.onPostExecute(response);

            try {

                // A null result from a thrown exception shows a dialog and closes the activity. A
                // result of "error" is not JSON, so new JSONObject throws JSONException and the
                // "out of service" dialog in the catch block appears.
                if (response != null) {
                    JSONObject json = new JSONObject(response);
                    if (json.getBoolean("status")) {// Check Server Status if true
                        JSONArray dataArray = json.getJSONArray("data");

                        // Only the first match is used. An empty "data" array makes
                        // getJSONObject(0) throw JSONException, which the catch block handles.
                        JSONObject dataObject = dataArray.getJSONObject(0); // Access the first object in data

                        // Stores the values as text so that onMapReady can redraw the marker if
                        // the map becomes ready after this point.
                        latitudeText = dataObject.getString("latitude");
                        longitudeText = dataObject.getString("longitude");
                        policeStationName = dataObject.getString("final_ps_n");
                        district = dataObject.getString("district");

                        showPoliceStationMarker(Double.parseDouble(latitudeText), Double.parseDouble(longitudeText), policeStationName); // Add marker dynamically

                    } else {
                        if (json.getBoolean("status") == false) {
                            // A false status gets a module-specific message, and pressing OK
                            // closes the activity.
                            if (module.equalsIgnoreCase("KnowYourPS")) {
                                dialog = new AlertDialog.Builder(GetNearPSActivity.this).create();
                                dialog.setTitle(getString(R.string.kyps));
                                dialog.setMessage(getString(R.string.KYPS_Invalid_Test_mesg));
                                dialog.setIcon(R.drawable.alert_icon);
                                dialog.setCanceledOnTouchOutside(false);
                                dialog.setCancelable(false);
                                dialog.setButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        finish();
                                    }
                                });
                                dialog.show();
                            } else {

                                dialog = new AlertDialog.Builder(GetNearPSActivity.this).create();
                                dialog.setTitle(getString(R.string.kyps));
                                dialog.setMessage(getString(R.string.No_data_found_mesg));
                                dialog.setIcon(R.drawable.alert_icon);
                                dialog.setCanceledOnTouchOutside(false);
                                dialog.setCancelable(false);
                                dialog.setButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        finish();
                                    }
                                });
                                dialog.show();
                            }
                        } else {
                            dialog = new AlertDialog.Builder(GetNearPSActivity.this).create();
                            dialog.setTitle(getString(R.string.kyps));
                            dialog.setMessage("Currently it's not working.");
                            dialog.setIcon(R.drawable.alert_icon);
                            dialog.setCanceledOnTouchOutside(false);
                            dialog.setCancelable(false);
                            dialog.setButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                            dialog.show();
                        }
                    }
                } else {
                    dialog = new AlertDialog.Builder(GetNearPSActivity.this).create();
                    dialog.setTitle(getString(R.string.alert_title));
                    dialog.setMessage("Currently it's not working.");
                    dialog.setIcon(R.drawable.alert_icon);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setCancelable(false);
                    dialog.setButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            finish();

                        }
                    });
                    dialog.show();
                }
            } catch (JSONException volleyError) {
                if (progressDialog != null && progressDialog.isShowing())
                    progressDialog.dismiss();

                dialog = new AlertDialog.Builder(GetNearPSActivity.this).create();
                dialog.setTitle(getString(R.string.alert_title));
                dialog.setMessage("Currently out of service. Please try again later");
                dialog.setIcon(R.drawable.alert_icon);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                dialog.setButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();

                    }
                });
                dialog.show();
                volleyError.printStackTrace();
            }
            // Runs on every path, so the progress dialog shown in onPreExecute never stays on
            // screen.
            if (progressDialog != null && progressDialog.isShowing())
                progressDialog.dismiss();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog.setMessage("Please Wait");
            progressDialog.setIndeterminate(false);
            // Not cancelable, so the user cannot dismiss the wait screen while the request is in
            // flight.
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Passes through onBackPressed so that up navigation also sets the result with the station
        // and district.
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    public void onBackPressed() {
        Intent returnIntent = new Intent();
        // Either extra can be null if no successful reply has arrived yet. The result is still
        // RESULT_OK.
        returnIntent.putExtra("ps", policeStationName);
        returnIntent.putExtra("district", district);
        setResult(Activity.RESULT_OK, returnIntent);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.getnear_ps_activity);

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapPSNearBy);
        // The map loads asynchronously; onMapReady receives it, possibly after the location
        // request has already been sent.
        mapFragment.getMapAsync(this);

        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolBar);
        setSupportActionBar(mToolbar);
        ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);

        module = getIntent().getStringExtra("module");
        // Throws if the intent carries no "module" extra, because equalsIgnoreCase is called on
        // null.
        if (module.equalsIgnoreCase("KnowYourPS")) {
            baseUrl = Constants.server("http://192.168.73.204/erdas-apollo/vector/UP_Admin_Boundaries?SERVICE=WFS&format=GML2&VERSION=1.1.0&REQUEST=GetFeature&TYPENAME=iwfs:up_jurisdiction_area&SRS=EPSG:4326&outputFormat=application/javascript&FILTER=<Filter><ogc:Intersects><ogc:PropertyName>geom</ogc:PropertyName><gml:Point srsName=\"EPSG:4326\"><gml:coordinates>");
            ab.setTitle(R.string.kyps_title);
        } else {
            baseUrl = Constants.server("http://203.0.113.10/Police/get_accident_zone_using_lat_long");
            ab.setTitle(R.string.nearbyPSTitle);
        }
        // Passes this activity as the callback, so fixes come back through onLocationChanged.
        locationUtils = new LocationUtils(this, this);
    }

    /**
     * Listens while the activity is resumed. A fix counts when either coordinate is non-zero; two
     * zeros are treated as no location and a toast appears. The extra key "latutide" has to match
     * the key the sender uses.
     */
    private final BroadcastReceiver locationReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.getDoubleExtra("latutide", 0) != 0 || intent.getDoubleExtra("longitude", 0) != 0) {
                latitude = intent.getDoubleExtra("latutide", 0);
                longitude = intent.getDoubleExtra("longitude", 0);
            } else {
                Toast.makeText(GetNearPSActivity.this, "Not getting your location", Toast.LENGTH_LONG).show();
            }
        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            // Code 42 is the location request. An empty grantResults array, as when the request is
            // interrupted, counts as a denial and closes the activity.
            case 42: { // location permission request
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Once permission is granted, asks LocationUtils to request the location again
                    // so a fix can arrive.
                    locationUtils.checkPermissionsAndRequestLocation();
                } else {
                    Utils.showToast(GetNearPSActivity.this, getString(R.string.location_permission_info));
                    finish();
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only local broadcasts with this action string reach the receiver; the registration is
        // undone in onPause.
        LocalBroadcastManager.getInstance(this).registerReceiver(locationReceiver, new IntentFilter("uttarpradesh.citizen.app"));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregister the receiver when activity is not active
        LocalBroadcastManager.getInstance(this).unregisterReceiver(locationReceiver);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        // nothing to do on pointer capture changes
    }
}
