/*
 * Runs as a started service that reads a last known location on each start command. It asks the
 * network provider first, then falls back to GPS, and registers itself for updates from each
 * provider it uses. The result goes out once as a local broadcast with action
 * "uttarpradesh.citizen.app", holding "latutide" and "longitude" doubles, and both are 0.0 when no
 * fix is found. onDestroy removes the registrations. The listener callbacks are empty, so updates
 * that arrive later change nothing.
 */
package uttarpradesh.citizen.app.ui.oldAppServices;

import android.Manifest;
import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.TimerTask;

public class GetLocation_Service extends Service implements LocationListener {
    /**
     * Kept in a field so onDestroy can remove the updates registered in onStartCommand.
     */
    public LocationManager locationManager;
    public boolean isGpsEnabled = false;
    public Location lastLocation;
    public Intent broadcastIntent;

    /**
     * One minute in milliseconds and 10 metres, passed as the minimum time and distance between
     * updates for both providers.
     */
    private static final long UPDATE_INTERVAL = 60 * 1000;
    private static final float MIN_DISTANCE_CHANGE = 10;
    public GetLocation_Service() {
        // needs a Looper on the constructing thread
        new Handler();
    }

    public class TimerTaskToGetLocation extends TimerTask {
        @Override
        public void run() {
            throw null;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so the service can only be started, not bound.
        return null;
    }

    @Override
    public void onDestroy() {
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        super.onDestroy();
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        // Stays null unless a provider returns a last known location, and it alone decides what
        // the broadcast carries.
        Location locationOptimal = null;
        lastLocation = null;
        // The label lets the permission check leave the whole try block at once, skipping GPS as
        // well, and go straight to the broadcast.
        lookup:
        try {
            locationManager = (LocationManager) getApplicationContext().getSystemService(LOCATION_SERVICE);
            isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            if (!isGpsEnabled && !isNetworkEnabled) {
                // no network provider is enabled
            } else {
                if (isNetworkEnabled) {
                    if (ContextCompat.checkSelfPermission(GetLocation_Service.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(GetLocation_Service.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        break lookup;
                    }
                    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, UPDATE_INTERVAL, MIN_DISTANCE_CHANGE, this);
                    if (locationManager != null) {
                        lastLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                        if (lastLocation != null) {
                            locationOptimal = lastLocation;
                        }
                    }

                }
                if (isGpsEnabled) {
                    // GPS is tried only when the network provider gave no last known location, so
                    // a network fix wins when both providers are on.
                    if (lastLocation == null) {
                        if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                                ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions((Activity) getApplicationContext(),
                                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                                    101);
                        }
                        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, UPDATE_INTERVAL, MIN_DISTANCE_CHANGE, this);
                        lastLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                        if (lastLocation != null)
                            locationOptimal = lastLocation;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        broadcastIntent = new Intent("uttarpradesh.citizen.app");
        if (locationOptimal != null) {
            broadcastIntent.putExtra("latutide", locationOptimal.getLatitude());
            broadcastIntent.putExtra("longitude", locationOptimal.getLongitude());
        } else {
            // With both providers off, nothing sets locationOptimal, so the receiver gets 0.0 and
            // 0.0.
            broadcastIntent.putExtra("latutide", 0.0);
            broadcastIntent.putExtra("longitude", 0.0);
        }
        LocalBroadcastManager.getInstance(this).sendBroadcast(broadcastIntent);

        // Returns the base class result, which decides how the system treats the service if it is
        // killed after this start.
        return super.onStartCommand(intent, flags, startId);
    }


    @Override
    public void onLocationChanged(Location location) {

    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }
}
