/*
 * Checks that a location fix makes the nearest-police-station screen request the station list and
 * mark the nearest station on the map. The test plays the host's side twice. First it hands the
 * activity a GoogleMap built over a reflective proxy through onMapReady. Then it calls
 * onLocationChanged directly and counts requests to the LatLong list endpoint before and after.
 * The proxy stores every MarkerOptions passed to addMarker in a list shared with the test, and the
 * assertions read that list.
 */
package uttarpradesh.citizen.app.information

import android.Manifest
import android.location.LocationManager
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.maps.zzt
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.MarkerOptions
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uttarpradesh.citizen.app.Backend
import uttarpradesh.citizen.app.ui.information.NearestPoliceStationActivity
import uttarpradesh.citizen.app.waitFor

@RunWith(RobolectricTestRunner::class)
class NearestPoliceStationTest {

    @Before
    fun setUp() {
        Backend.server
    }

    @Test
    fun theStationNearestTheDeviceIsMarked() {
        val app = RuntimeEnvironment.getApplication()
        // Both location permissions are granted and the GPS provider is enabled before the
        // activity is built, so the screen starts with location available.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val activity = Robolectric.buildActivity(NearestPoliceStationActivity::class.java).setup().get()

        // The host's part: the map the SDK would hand over, and the device's location fix.
        val markers = ArrayList<MarkerOptions>()
        activity.onMapReady(playedMap(markers))
        // The count is taken after onMapReady and before the fix, so the later before + 1 check
        // ties exactly one list request to this location.
        val before = Backend.server.received("/COMMONAPI/LatLong/GetList/").size
        activity.onLocationChanged(26.8575, 81.0005)

        waitFor { markers.isNotEmpty() }
        assertEquals(before + 1, Backend.server.received("/COMMONAPI/LatLong/GetList/").size)
        // single() fails unless exactly one marker was added, so a duplicate marker also breaks
        // the test.
        assertEquals("Police Station: Gomti Nagar", markers.single().title)
        assertEquals(26.856, markers.single().position.latitude, 1e-6)
        assertEquals("3115602", activity.latLongModel!!.PS_CD)
    }

    /** A GoogleMap over a stand-in for the SDK's map delegate that keeps the markers added. */
    private fun playedMap(markers: MutableList<MarkerOptions>): GoogleMap {
        val loader = javaClass.classLoader
        val marker = Proxy.newProxyInstance(loader, arrayOf(zzt::class.java)) { _, _, _ -> null } as zzt
        // Only addMarker is recorded. It returns the marker proxy so the caller gets a non-null
        // object, and every other method returns null.
        val delegate = Proxy.newProxyInstance(loader, arrayOf(IGoogleMapDelegate::class.java)) { _, method, args ->
            if (method.name == "addMarker") {
                markers.add(args[0] as MarkerOptions)
                marker
            } else null
        } as IGoogleMapDelegate
        // Every call on this factory delegate returns ObjectWrapper.wrap(Any()), a non-null
        // wrapper.
        CameraUpdateFactory.zza(Proxy.newProxyInstance(loader, arrayOf(ICameraUpdateFactoryDelegate::class.java)) { _, _, _ ->
            ObjectWrapper.wrap(Any())
        } as ICameraUpdateFactoryDelegate)
        return GoogleMap(delegate)
    }
}
