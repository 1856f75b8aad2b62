/*
 * Keeps a GoogleMap handle, the latest device fix and the station data in step. LocationUtils
 * reports each fix through onLocationChanged, which stores it and starts a fresh station request
 * whose reply arrives through latLongData. onMapReady only stores the map. A refused location
 * permission closes the screen, and destroying it clears the app's cache directory in the
 * background.
 */
package uttarpradesh.citizen.app.ui.information

import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.databinding.ActivityNearestPsBinding
import uttarpradesh.citizen.app.databinding.MergeHeaderMainBinding
import uttarpradesh.citizen.app.misc.activities.BaseActivity
import uttarpradesh.citizen.app.misc.models.GeolocationModel
import uttarpradesh.citizen.app.ui.beforeLogin.ResourceObserver
import uttarpradesh.citizen.app.ui.information.model.InformationViewModel
import uttarpradesh.citizen.app.ui.information.model.LatLongModel
import uttarpradesh.citizen.app.utility.LocationUtils
import uttarpradesh.citizen.app.utility.Utils

/**
 * Marks the police station nearest to the device on a map, requesting station data each time the
 * device location changes; ResourceObserver case 13 picks the station.
 */
class NearestPoliceStationActivity : BaseActivity<ActivityNearestPsBinding>(),
    LocationUtils.CurrentLocation, OnMapReadyCallback {
    private lateinit var mergedBinding: MergeHeaderMainBinding
    /**
     * Set only in onMapReady. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mMap: GoogleMap
    /**
     * Null until the first fix, then replaced whole on each later one.
     */
    var currentLocation: GeolocationModel? = null
    private var locationUtils: LocationUtils? = null
    override val bindingInflater: (LayoutInflater) -> ActivityNearestPsBinding =
        ActivityNearestPsBinding::inflate
    private val viewModel: InformationViewModel by viewModels()
    /**
     * -1f means "none yet". Otherwise the distance in miles of the nearest station found so far.
     */
    var zoomLevel = -1f
    var latLongModel: LatLongModel? = null

    override fun setupViews() {

        mergedBinding = MergeHeaderMainBinding.bind(binding.root)
        setSupportActionBar(mergedBinding.toolbar)
        // Pad the toolbar below the status bar.
        ViewCompat.setOnApplyWindowInsetsListener(mergedBinding.toolbar) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(view.paddingLeft, systemBars.top, view.paddingRight, view.paddingBottom)
            insets
        }
        supportActionBar!!.title = resources.getString(R.string.info_option_nearest_ps)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        setLoadingViews(binding.progressBarInclude.progressBar, null)
        binding.progressBarInclude.progressBar.visibility = View.VISIBLE
        // This activity is passed twice. It implements LocationUtils.CurrentLocation, the
        // interface that declares onLocationChanged below.
        locationUtils = LocationUtils(this, this)

        // The cast throws if id_map is absent or is not a SupportMapFragment. getMapAsync reports
        // back later through onMapReady.
        val fmap = supportFragmentManager.findFragmentById(R.id.id_map) as SupportMapFragment
        fmap.getMapAsync(this)
        // Data that arrives before onMapReady is not marked, because mMap is not yet set.
        viewModel.latLongData.observe(this, ResourceObserver(this, 13))
    }

    override fun onMapReady(map: GoogleMap) {
        mMap = map
    }

    override fun onLocationChanged(latitude: Double, longitude: Double) {
        currentLocation = GeolocationModel(latitude, longitude)
        // Every fix sends a new request, so a moving device refetches station data each time.
        // currentLocation is updated first, so it already holds that fix while the reply is
        // pending.
        viewModel.latLongDataRequest()
    }

    override fun onDestroy() {
        super.onDestroy()
        // GlobalScope is not tied to this activity, so the deletion runs on a background thread
        // and can outlive it. It clears the whole cacheDir, including files written by other
        // screens.
        GlobalScope.launch {
            cacheDir.deleteRecursively()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only request code 42 is handled, and any other code is ignored. An empty grantResults,
        // which happens when the request is interrupted, counts as a denial and closes the screen.
        // On a grant, LocationUtils checks permissions again and requests the location.
        when (requestCode) {
            42 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    locationUtils?.checkPermissionsAndRequestLocation()
                } else {
                    Utils.showToast(this, getString(R.string.txt_user_denied_location_permission))
                    finish()
                }
            }
        }
    }

}
