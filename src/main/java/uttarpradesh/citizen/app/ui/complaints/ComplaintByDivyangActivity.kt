/*
 * Collects a complaint with name, mobile and email from the stored profile, a district and police
 * station, and at least one of a message, a photo or a voice recording, then sends it through
 * ComplaintViewModel. The submit path runs validation, builds ComplaintByDivyangModel and the
 * outcome returns through LiveData observed by ResourceObserver. The photo arrives in
 * onActivityResult under request 1000 and is kept in viewModel.imageFile; recording starts in
 * onRequestPermissionsResult once RECORD_AUDIO is granted, with its path in audioFilePath.
 * LocationUtils reports fixes to onLocationChanged, which keeps the latest for LAT_LONG.
 */
package uttarpradesh.citizen.app.ui.complaints

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter

import androidx.activity.viewModels

import java.io.File
import java.io.IOException
import java.util.UUID

import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.data.entities.District
import uttarpradesh.citizen.app.data.entities.PoliceStation
import uttarpradesh.citizen.app.databinding.ActivityComplaintDivyangBinding
import uttarpradesh.citizen.app.databinding.MergeHeaderMainBinding
import uttarpradesh.citizen.app.misc.activities.BaseActivity
import uttarpradesh.citizen.app.misc.models.GeolocationModel
import uttarpradesh.citizen.app.ui.beforeLogin.RadioToggleListener
import uttarpradesh.citizen.app.ui.beforeLogin.ResourceObserver
import uttarpradesh.citizen.app.ui.complaints.model.ComplaintByDivyangModel
import uttarpradesh.citizen.app.ui.complaints.model.ComplaintViewModel
import uttarpradesh.citizen.app.utility.Base64Utility
import uttarpradesh.citizen.app.utility.DebouncedOnClickListener
import uttarpradesh.citizen.app.utility.LocationUtils
import uttarpradesh.citizen.app.utility.Utils
import uttarpradesh.citizen.app.utility.stopRecording

class ComplaintByDivyangActivity : BaseActivity<ActivityComplaintDivyangBinding>(),
    LocationUtils.CurrentLocation {
    /**
     * Activity-scoped view model, so imageFile and isAudioRecorded outlive a configuration change
     * while the activity's own fields below do not.
     */
    val viewModel by viewModels<ComplaintViewModel>()
    override val bindingInflater: (LayoutInflater) -> ActivityComplaintDivyangBinding =
        ActivityComplaintDivyangBinding::inflate
    private lateinit var disAdapter: ArrayAdapter<District>
    var psAdapter: ArrayAdapter<PoliceStation>? = null
    /**
     * Set only when RECORD_AUDIO is granted; cleared after a failed prepare and in onDestroy,
     * where it is stopped and released.
     */
    var recorder: MediaRecorder? = null
    var player: MediaPlayer? = null
    /**
     * Path of the .3gp file under filesDir; when non-null at submit, that file is encoded into
     * AUDIO_FILE.
     */
    var audioFilePath: String? = null
    val audioPermissionRequestCode = 200
    val audioPermissions = arrayOf(Manifest.permission.RECORD_AUDIO)
    /**
     * Latest fix from onLocationChanged; while it is still null at submit, LAT_LONG is left unset.
     */
    private var geolocation: GeolocationModel? = null
    /**
     * Created at the end of setupViews, with this activity passed for both arguments.
     */
    private var locationUtils: LocationUtils? = null


    /**
     * Counts failures instead of returning early, so every invalid field shows its error in one
     * pass; the form is valid only when the count is zero.
     */
    private fun validation(): Boolean {
        var counter = 0
        if (!binding.nameInputLayout.validate())
            counter++
        if (!binding.emailInputLayout.editText?.text.isNullOrEmpty() && !binding.emailInputLayout.validate())
            counter++
        if (binding.mobileInputLayout.validate()) {
            if ((binding.mobileInputLayout.editText?.text?.length ?: 0) < 10) {
                binding.mobileInputLayout.error = getString(R.string.please_enter_valid_mobile_no)
                Utils.addErrorWatcher(binding.mobileInputLayout, getString(R.string.please_enter_valid_mobile_no))
                counter++
            }
        } else {
            counter++
        }
        if (!Utils.isValidSelection(binding.districtDropdown, viewModel.getDistrict())) {
            binding.districtLayout.error = getString(R.string.please_select_district)
            counter++
        }
        if (!Utils.isValidSelection(binding.policeStationDropdown, viewModel.getPoliceStation())) {
            binding.policeStationLayout.error = getString(R.string.please_select_police_station)
            counter++
        }
        // The complaint needs a message, a recording or an image.
        if (binding.messageLayout.editText?.text.isNullOrEmpty()
            && viewModel.isAudioRecorded == "N" && viewModel.imageFile == null
        ) {
            Utils.showMessage(binding.messageLayout, getString(R.string.enter_something_for_complaint))
            counter++
        }
        if (!binding.messageLayout.editText?.text.isNullOrEmpty() && !binding.messageLayout.validate())
            counter++
        if (viewModel.isAudioRecorded == "R") {
            Utils.showMessage(binding.startRecordingButton, getString(R.string.stop_recording))
            counter++
        }

        // These watchers are added on every validation, whether it passed or not.
        Utils.addErrorWatcher(binding.districtLayout, getString(R.string.please_select_district))
        Utils.addErrorWatcher(binding.policeStationLayout, getString(R.string.please_select_police_station))
        return counter == 0
    }


    override fun setupViews() {
        // bind throws NullPointerException if the layout holds no toolbar, so the header must be
        // merged into this screen.
        setSupportActionBar(MergeHeaderMainBinding.bind(binding.root).toolbar)
        supportActionBar!!.title = resources.getString(R.string.complaint_by_divyang)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        setLoadingViews(binding.progressBar.progressBar, binding.submitButton)
        // Checked before the listener is attached, so this default does not trigger
        // RadioToggleListener.
        binding.defaultRadioButton.isChecked = true
        fillFromPreferences()
        binding.radioGroup.setOnCheckedChangeListener(RadioToggleListener(this, 1))

        disAdapter = ArrayAdapter(this, R.layout.custom_spinner_item, R.id.mItem, viewModel.getDistrict())
        binding.districtDropdown.setAdapter(disAdapter)
        Utils.setupDropdownValidation(
            binding.districtLayout,
            binding.districtDropdown,
            getString(R.string.please_select_district)
        )
        // the second argument of these listeners selects the action they handle
        binding.districtDropdown.onItemClickListener = ComplaintLocationItemClickListener(this, 0)
        binding.policeStationDropdown.onItemClickListener = ComplaintLocationItemClickListener(this, 1)

        binding.attachmentButton.setOnClickListener(ComplaintButtonClickListener(this, 0))
        binding.removeImageIcon.setOnClickListener(ComplaintButtonClickListener(this, 1))
        binding.deleteRecordingButton.setOnClickListener(ComplaintButtonClickListener(this, 2))
        binding.nearbyPsButton.setOnClickListener(ComplaintButtonClickListener(this, 3))
        binding.startRecordingButton.setOnClickListener(ComplaintButtonClickListener(this, 4))
        binding.stopRecordingButton.setOnClickListener(ComplaintButtonClickListener(this, 5))
        binding.playRecordingButton.setOnClickListener(ComplaintButtonClickListener(this, 6))

        // Validation and model building run inside DebouncedOnClickListener; when validation()
        // fails nothing is sent, and the errors it set stay visible.
        binding.submitButton.setOnClickListener(DebouncedOnClickListener {
            Utils.hideKeyboard(binding.submitButton)
            if (validation()) {
                // The mobile number goes to the constructor; the other values are set as
                // properties, each trimmed of surrounding spaces.
                val model = ComplaintByDivyangModel(binding.mobileInputLayout.editText?.text?.trim().toString()).apply {
                    NAME = binding.nameInputLayout.editText?.text?.trim().toString()
                    EMAIL_ID = binding.emailInputLayout.editText?.text?.trim().toString()
                    MESSAGE = binding.messageLayout.editText?.text?.trim().toString()
                    // Both codes come from the PoliceStation held in the police station dropdown's
                    // tag, not from the district dropdown; any other tag value makes the cast
                    // throw.
                    DISTRICT_CD = (binding.policeStationDropdown.tag as PoliceStation).DISTRICT_CD.toString()
                    PS_CD = (binding.policeStationDropdown.tag as PoliceStation).PS_CD.toString()
                    // Coordinates are joined with a comma and a space: latitude 10.5 and longitude
                    // 20.25 give "10.5, 20.25".
                    geolocation?.let { LAT_LONG = "${it.latitude}, ${it.longitude}" }
                    viewModel.imageFile?.let {
                        FILE = Base64Utility.encodeFileWithSize(it).fileBytes
                        // The file name is fixed at divyang.jpg, whatever the picked file's real
                        // name.
                        FILE_NAME = "divyang.jpg"
                    }
                    // The property is named for the extension, but its key is AUDIO_FILE_NAME.
                    audioFilePath?.let {
                        AUDIO_FILE = Base64Utility.encodeFileWithSize(File(it)).fileBytes
                        AUDIO_FILE_EXT = "audio.3gp"
                    }
                }
                viewModel.complaintDivyangRequest(model)
            }
        })

        // The result of complaintDivyangRequest reaches ResourceObserver only while this activity
        // is at least started, as LiveData delivers to lifecycle-bound observers.
        viewModel.getComplaintRequestResult().observe(this, ResourceObserver(this, 1))
        locationUtils = LocationUtils(this, this)
    }

    fun fillFromPreferences() {
        binding.nameInputLayout.editText?.setText(viewModel.pref.getUserName())
        binding.mobileInputLayout.editText?.setText(viewModel.pref.getMobile())
        binding.emailInputLayout.editText?.setText(viewModel.pref.getEmail())

        // Prefilled profile fields are locked so the values come from the stored profile.
        binding.nameInputLayout.editText?.isEnabled = false
        binding.mobileInputLayout.editText?.isEnabled = false
        binding.emailInputLayout.editText?.isEnabled = false
    }

    override fun onDestroy() {
        // Stopped and released before super.onDestroy so the microphone is freed when the screen
        // closes; null keeps later code from reaching a released recorder.
        recorder?.stopRecording()
        recorder?.release()
        recorder = null
        super.onDestroy()
    }

    override fun onLocationChanged(latitude: Double, longitude: Double) {
        geolocation = GeolocationModel(latitude, longitude)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request 1000 returns the cropped image as a File under the "select_crop.image" extra.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            if (data?.extras != null) {
                // SelectCropImageActivity puts the picked File under this key; any other value, or
                // none, makes the cast throw.
                viewModel.imageFile = data.extras!!["select_crop.image"] as File
                Utils.loadImage(binding.imagePreview, viewModel.imageFile)
                binding.imageLayout.visibility = View.VISIBLE
                binding.attachmentButton.error = null
            }
        } else if (requestCode == 303 && data?.getStringExtra("ps") != null) {
            // Request 303 shows the police station and district found for the current location.
            binding.visitInfoText.text = getString(R.string.visit_ps_comment_bottom_sheet) + ": " + data.getStringExtra(
                "ps") + ",\n" + getString(R.string.visit_district_comment_bottom_sheet) + ": " + data.getStringExtra(
                "district")
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first result is read; an empty array, as after a cancelled request, counts as
        // denied.
        val granted = grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
        // 42 is the location request; the recording branch uses audioPermissionRequestCode, 200.
        if (requestCode == 42) {
            // Without location the complaint is still sent, only without LAT_LONG.
            if (granted) locationUtils?.checkPermissionsAndRequestLocation()
        } else if (requestCode == audioPermissionRequestCode) {
            if (granted) {
                // Marked as recording before start, so validation blocks submission until the stop
                // button is used.
                viewModel.isAudioRecorded = "R"
                // A fresh random name per recording, so a new recording never overwrites an
                // earlier file.
                val path = "${filesDir.path}/${UUID.randomUUID()}.3gp"
                audioFilePath = path
                // MediaRecorder needs this order: audio source before output format, and output
                // format before output file and encoder, all before prepare.
                recorder = MediaRecorder().apply {
                    setAudioSource(MediaRecorder.AudioSource.MIC)
                    setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)
                    setOutputFile(path)
                    setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
                }
                // prepare can throw IOException; the catch returns every recording field and
                // button to its not-recording state, undoing the R set above.
                try {
                    recorder?.prepare()
                } catch (e: IOException) {
                    Log.e("audio:startRecording()", "prepare() failed")
                    recorder?.release()
                    recorder = null
                    audioFilePath = null
                    viewModel.isAudioRecorded = "N"
                    binding.playRecordingButton.visibility = View.GONE
                    binding.deleteRecordingButton.visibility = View.GONE
                    return
                }
                recorder?.start()

                // While recording, only the stop control is shown.
                binding.stopRecordingButton.visibility = View.VISIBLE
                binding.startRecordingButton.visibility = View.GONE
                binding.playRecordingButton.visibility = View.GONE
                binding.deleteRecordingButton.visibility = View.GONE
            } else {
                Utils.showToast(this, getString(R.string.permission_denied))
            }
        }
    }
}
