/*
 * Gets the device's last known position for an activity and reports it through CurrentLocation.
 * Building the object creates a fused location client and runs the permission check right away.
 * That check either requests permissions or, when they are granted and a provider is on, reads the
 * last location once. mLocationCallback sends the newest fix of each update batch to the same
 * listener, but this class does not register it itself.
 */
package uttarpradesh.citizen.app.utility

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import uttarpradesh.citizen.app.R

class LocationUtils(private val activity: AppCompatActivity, private val currentLocation: CurrentLocation) {
    private val locationClient: FusedLocationProviderClient
    internal val mLocationCallback: LocationCallback

    init {
        locationClient = LocationServices.getFusedLocationProviderClient(activity)
        // Runs before mLocationCallback is assigned, which works because the check only uses
        // locationClient and activity.
        checkPermissionsAndRequestLocation()
        mLocationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                val locations = locationResult.locations
                // Takes the last element of the batch, which is the most recent fix.
                val lastLocation = if (locations.size == 0) null else locations.get(locations.size - 1)
                currentLocation.onLocationChanged(lastLocation!!.latitude, lastLocation.longitude)
            }
        }
    }

    //Check the app permission if already granted or need request permission
    fun checkPermissionsAndRequestLocation() {
        // Both coarse and fine permissions must be granted. If either is missing, both are
        // requested with request code 42, and the answer arrives in the activity's
        // onRequestPermissionsResult. After a grant, this method must be called again.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity,
                    arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION), 42)
        } else {
            val manager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER) || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                // One-time read of the cached fix; a null location, meaning no fix yet, is
                // ignored, and the listener is tied to the activity's lifecycle.
                locationClient.lastLocation
                        .addOnSuccessListener(activity) { location -> if (location != null) currentLocation.onLocationChanged(location.latitude, location.longitude) }
            } else {
                // When both the GPS and network providers are off, the user is sent to location
                // settings and the activity is closed.
                Utils.showToast(activity.baseContext, activity.resources.getString(R.string.low_gps_signal))
                activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                activity.finish()
            }
        }

    }

    interface CurrentLocation {
        fun onLocationChanged(latitude: Double, longitude: Double)
    }

    companion object {
        val MY_PERMISSIONS_ACCESS_LOCATION = 0
    }
}
