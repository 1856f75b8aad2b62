/*
 * Collects an information report (contact details, incident type, place, suspect, district and
 * police station, remarks, an optional voice recording and an optional cropped image) and sends it
 * through ComplaintViewModel.shareInfoRequest. setupViews fills the dropdowns, attaches numbered
 * listener instances to each control, prefills contact fields and starts location tracking. On
 * submit, isFormValid gates the building of a ShareInfoModel whose audio and image parts are
 * Base64-encoded from files. Four pieces of state are shared across callbacks: viewModel.imageFile
 * comes from the crop result, viewModel.isAudioRecorded and audioFilePath come from the
 * record-permission grant, and geolocation comes from LocationUtils callbacks.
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
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.File
import java.io.IOException
import java.util.UUID
import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.data.entities.District
import uttarpradesh.citizen.app.data.entities.IncidentType
import uttarpradesh.citizen.app.data.entities.PoliceStation
import uttarpradesh.citizen.app.databinding.ActivityComplaintShareInformationBinding
import uttarpradesh.citizen.app.databinding.MergeHeaderMainBinding
import uttarpradesh.citizen.app.misc.activities.BaseActivity
import uttarpradesh.citizen.app.misc.models.GeolocationModel
import uttarpradesh.citizen.app.ui.beforeLogin.ResourceObserver
import uttarpradesh.citizen.app.ui.complaints.model.ComplaintViewModel
import uttarpradesh.citizen.app.ui.complaints.model.ShareInfoModel
import uttarpradesh.citizen.app.utility.Base64Utility
import uttarpradesh.citizen.app.utility.DebouncedOnClickListener
import uttarpradesh.citizen.app.utility.LocationUtils
import uttarpradesh.citizen.app.utility.PreferenceUtility
import uttarpradesh.citizen.app.utility.Utils

class ShareInformationActivity :
    BaseActivity<ActivityComplaintShareInformationBinding>(),
    LocationUtils.CurrentLocation {

    /**
     * Assigned in setupViews. Reading it before setupViews runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var natureComplaintAdapter: ArrayAdapter<IncidentType>
    lateinit var disAdapter: ArrayAdapter<District>
    var psAdapter: ArrayAdapter<*>? = null

    /**
     * The viewModels() delegate scopes this to the activity's ViewModelStore, so imageFile and
     * isAudioRecorded survive a configuration change while the activity's own fields do not.
     */
    val viewModel: ComplaintViewModel by viewModels()
    /**
     * Replaced with a new object on every onLocationChanged call; submit reads whichever fix is
     * newest at that moment.
     */
    var geolocation: GeolocationModel? = null
    /**
     * Built at the end of setupViews with this activity as both context and location listener. A
     * granted location permission (code 42) calls back into it.
     */
    var locationUtils: LocationUtils? = null

    //Audio Recorder
    var mediaRecorder: MediaRecorder? = null
    var mediaPlayer: MediaPlayer? = null

    /**
     * Set to a new UUID-named .3gp path under filesDir each time record permission is granted, and
     * reset to null if prepare fails. Submit encodes the file at this path whenever it is
     * non-null.
     */
    var audioFilePath: String? = null


    /**
     * Holds only RECORD_AUDIO. A grant delivered under RECORD_AUDIO_REQUEST_CODE starts recording
     * at once in onRequestPermissionsResult.
     */
    val audioPermissions = arrayOf(
        Manifest.permission.RECORD_AUDIO,
    )

    companion object {
        // Compared in onRequestPermissionsResult, so it must stay different from 42, which is
        // handled there as the location request.
        internal const val RECORD_AUDIO_REQUEST_CODE = 200
    }

    /**
     * Handed to BaseActivity as the function that inflates this screen's binding.
     */
    override val bindingInflater: (LayoutInflater) -> ActivityComplaintShareInformationBinding =
        ActivityComplaintShareInformationBinding::inflate

    /**
     * Wires adapters and listeners before observing results, and creates LocationUtils last. Until
     * the first location callback, a submit carries no coordinates.
     */
    override fun setupViews() {

        // Binds the merged header layout to the same root view, which gives access to its toolbar.
        val rootBinding = MergeHeaderMainBinding.bind(binding.root)
        setSupportActionBar(rootBinding.toolbar)
        supportActionBar!!.title = resources.getString(R.string.complaint_share_information_btn)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        setLoadingViews(binding.progress.progressBar, binding.submitButton)

        // Contact fields are prefilled from viewModel.pref only when the stored "expires" long is
        // non-zero. With the default of 0 they stay blank.
        if (PreferenceUtility.getInstance(baseContext).preferences.getLong("expires", 0) != 0L) {
            binding.nameLayout.editText?.setText(viewModel.pref.userName)
            binding.mobileLayout.editText?.setText(viewModel.pref.mobile)
            binding.emailLayout.editText?.setText(viewModel.pref.email)
        }


        // Uses the same getIncidentType() list that isFormValid later passes to
        // Utils.isValidSelection to check the typed selection.
        natureComplaintAdapter = ArrayAdapter(
            this,
            R.layout.dropdown_menu_popup_item,
            R.id.item_text,
            viewModel.getIncidentType()
        )
        // The number tells the shared listener class which dropdown it serves: 1 for incident
        // type, 2 for district and 0 for police station.
        val listener = ShareInfoItemClickListener(
            this, 1
        )
        binding.incidentTypeDropdown.setAdapter(natureComplaintAdapter)
        binding.incidentTypeDropdown.onItemClickListener = listener

        disAdapter = ArrayAdapter(
            this,
            R.layout.dropdown_menu_popup_item,
            R.id.item_text,
            viewModel.getDistrict()
        )

        binding.districtDropdown.setAdapter(disAdapter)

        // Attaches district validation up front. isFormValid also sets the same error text when
        // the district selection is invalid.
        Utils.setupDropdownValidation(binding.districtLayout, binding.districtDropdown, getString(R.string.error_district_name))
        val listener2 = ShareInfoItemClickListener(
            this, 2
        )
        binding.districtDropdown.onItemClickListener = listener2

        val listener3 = ShareInfoItemClickListener(
            this, 0
        )
        binding.policeStationDropdown.onItemClickListener = listener3

        // One ShareInfoClickListener class serves every media control, told apart by mode: 0 image
        // button, 1 image icon, 2 audio icon, 3 record, 4 play, 5 stop, 6 audio button.
        val listener4 = ShareInfoClickListener(this, 0)
        binding.imageButton.setOnClickListener(listener4)
        val listener5 = ShareInfoClickListener(this, 1)
        binding.imageIcon.setOnClickListener(listener5)
        val listener7 = ShareInfoClickListener(this, 2)
        binding.audioIcon.setOnClickListener(listener7)
        val listener9 = ShareInfoClickListener(this, 3)
        binding.recordButton.setOnClickListener(listener9)
        val listener10 = ShareInfoClickListener(this, 4)
        binding.playButton.setOnClickListener(listener10)
        val listener11 = ShareInfoClickListener(this, 5)
        binding.stopButton.setOnClickListener(listener11)
        val listener12 = ShareInfoClickListener(this, 6)
        binding.audioButton.setOnClickListener(listener12)

        // Debounced so that rapid taps do not send duplicate requests. Nothing is built or sent
        // unless isFormValid returns true.
        val listener8 = DebouncedOnClickListener {
            Utils.hideKeyboard(binding.submitButton)
            if (isFormValid()) {
                // The sort order is read from the dropdown's tag, not its text. If the tag is not
                // an IncidentType, the chain yields null and toString() turns it into the string
                // "null".
                val sortOrder = (binding.incidentTypeDropdown.tag as? IncidentType)?.sortOrder.toString()
                val shareInfoBody = ShareInfoModel(sortOrder)
                shareInfoBody.NAME = binding.nameLayout.editText?.text.toString()
                shareInfoBody.MOBILE = binding.mobileLayout.editText?.text.toString()
                // Only the email value is trimmed. In every field, a missing editText makes the
                // safe call null, which toString() renders as "null".
                shareInfoBody.EMAIL_ID = binding.emailLayout.editText?.text?.trim().toString()
                shareInfoBody.ADDRESS = binding.addressLayout.editText?.text.toString()
                shareInfoBody.OCC_PLACE = binding.placeLayout.editText?.text.toString()
                shareInfoBody.SUSPECT = binding.suspectLayout.editText?.text.toString()
                shareInfoBody.INFO_REMARKS = binding.remarksLayout.editText?.text.toString()
                // Matches isFormValid: a visible other-nature field is the only case in which its
                // text is required, and the only case in which it is sent.
                if (binding.otherNatureLayout.visibility == View.VISIBLE)
                    shareInfoBody.OTHER_INFO_TYPE = binding.otherNatureLayout.editText?.text.toString()
                // Until the first location callback arrives, geolocation is null and this becomes
                // a no-op that leaves LAT_LONG unset.
                geolocation?.let { shareInfoBody.LAT_LONG = "${it.latitude}, ${it.longitude}" }
                // isFormValid only checks the police station when the suspect field is empty, so
                // the codes are sent only when a station was picked.
                (binding.policeStationDropdown.tag as? PoliceStation)?.let {
                    shareInfoBody.DISTRICT_CD = it.DISTRICT_CD.toString()
                    shareInfoBody.PS_CD = it.PS_CD.toString()
                }
                // The extension is fixed to ".3gp" to match the THREE_GPP format and the path
                // created when recording starts.
                audioFilePath?.let {
                    val audioFile = File(it)
                    val encodedFile = Base64Utility.encodeFileWithSize(audioFile)
                    shareInfoBody.AUDIO_FILE = encodedFile.fileBytes
                    shareInfoBody.AUDIO_FILE_EXT = ".3gp"
                }
                // The image comes from the crop result stored in the view model; its extension is
                // always sent as ".jpg".
                viewModel.imageFile?.let {
                    val imageFile = viewModel.imageFile as File
                    val encodedFile = Base64Utility.encodeFileWithSize(imageFile)
                    shareInfoBody.IMAGE = encodedFile.fileBytes
                    shareInfoBody.IMAGE_EXT = ".jpg"
                }
                // The response does not return here; it arrives through the LiveData observed
                // below.
                viewModel.shareInfoRequest(shareInfoBody)
            }
        }
        binding.submitButton.setOnClickListener(listener8)

        // Observed with this activity as the lifecycle owner, so LiveData stops delivering updates
        // once the activity is destroyed.
        viewModel.getComplaintRequestResult().observe(this, ResourceObserver(this, 3))
        locationUtils = LocationUtils(this, this)
    }

    /**
     * Returns false at the first failing check. Name, mobile, email and address are optional and
     * validated only when non-empty. After that, a valid incident type is required, and the branch
     * taken depends on the other-nature field and the suspect field.
     */
    private fun isFormValid(): Boolean {
        if (binding.nameLayout.editText?.text.toString().length != 0 &&
            !binding.nameLayout.validate()
        ) {
            return false
        }
        if (binding.mobileLayout.editText?.text.toString().length != 0) {
            when {
                !binding.mobileLayout.validate() -> {
                    return false
                }

                // This runs only after validate() passes. For example, a five-digit number that
                // validate() accepts still fails here because 5 < 10.
                binding.mobileLayout.editText?.text.toString().length < 10 -> {
                    binding.mobileLayout.error = getString(R.string.error_mobile_incomplete)
                    Utils.addErrorWatcher(
                        binding.mobileLayout,
                        getString(R.string.error_mobile_incomplete)
                    )
                    return false
                }
            }
        }
        if (binding.emailLayout.editText?.text.toString().length != 0 &&
            !binding.emailLayout.validate()
        ) {
            return false
        }
        if (binding.addressLayout.editText?.text.toString().length != 0 &&
            !binding.addressLayout.validate()
        ) {
            return false
        }

        val nature = viewModel.getIncidentType()
        if (!Utils.isValidSelection(binding.incidentTypeDropdown, nature)) {
            binding.natureLayout.error = getString(R.string.error_nature_of_complaint)
            Utils.addErrorWatcher(
                binding.natureLayout,
                getString(R.string.error_nature_of_complaint)
            )
            return false
        } else {
            // When the other-nature field is visible, only its text is required; place, suspect,
            // district, station and remarks are not checked at all.
            if (binding.otherNatureLayout.visibility == View.VISIBLE) {
                if (binding.otherNatureLayout.editText?.text.toString().length == 0) {
                    binding.otherNatureLayout.error = getString(R.string.error_other_nature_of_complaint)
                    Utils.addErrorWatcher(
                        binding.otherNatureLayout,
                        getString(R.string.error_other_nature_of_complaint)
                    )
                    return false
                }
            } else {
                // On the normal path the place is required first. A non-empty suspect then skips
                // the district, station and content checks.
                if (binding.placeLayout.editText?.text.toString().length == 0) {
                    binding.placeLayout.error = getString(R.string.error_occurred_place)
                    Utils.addErrorWatcher(
                        binding.placeLayout,
                        getString(R.string.error_occurred_place)
                    )
                    return false
                } else if (binding.suspectLayout.editText?.text.toString().length == 0) {
                    // With no suspect given, both a valid district and a valid police station must
                    // be selected.
                    val disFound = viewModel.getDistrict()
                    if (!Utils.isValidSelection(binding.districtDropdown, disFound)) {
                        binding.districtLayout.error = getString(R.string.error_district_name)
                        Utils.addErrorWatcher(
                            binding.districtLayout,
                            getString(R.string.error_district_name)
                        )
                        return false
                    } else {
                        val psFound = viewModel.getPoliceStation()
                        if (!Utils.isValidSelection(binding.policeStationDropdown, psFound)) {
                            binding.policeStationLayout.error = getString(R.string.error_police_station)
                            Utils.addErrorWatcher(
                                binding.policeStationLayout,
                                getString(R.string.error_police_station)
                            )
                            return false
                        }

                        // The report needs some content. Example: empty remarks, isAudioRecorded
                        // "N" and a chosen image fails this check on the image, fails the next on
                        // "N" ≠ "R", and matches the empty-remarks branch, so the form is valid.
                        if (binding.remarksLayout.editText?.text.toString().length == 0 &&
                            viewModel.isAudioRecorded == "N" &&
                            viewModel.imageFile == null
                        ) {
                            Utils.showMessage(
                                binding.remarksLayout,
                                getString(R.string.error_complaint_info_audio_video)
                            )
                            return false
                        } else if (binding.remarksLayout.editText?.text.toString().length == 0 &&
                            viewModel.isAudioRecorded == "R"
                        ) {
                            Utils.showMessage(
                                binding.playButton,
                                getString(R.string.media_player_has_not_played_voice_message_alert)
                            )
                            return false
                        } else if (binding.remarksLayout.editText?.text.toString().length == 0) {

                        } else if (!binding.remarksLayout.validate()) {
                            // Remarks are run through validate() only when they are non-empty.
                            return false
                        }
                    }
                } else {
                    // The suspect path checks only the suspect text itself.
                    if (!binding.suspectLayout.validate()) {
                        return false
                    }
                }
            }
        }
        return true
    }

    override fun onLocationChanged(latitude: Double, longitude: Double) {
        geolocation = GeolocationModel(latitude, longitude)
    }

    /**
     * Handles two request codes: 303 carries a police station and district as text, and 1000
     * carries a cropped image file.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Without a "ps" extra (the picker closed before a station was found) the text stays.
            303 -> if (data?.getStringExtra("ps") != null) {
                // Builds a two-line label such as "Title: ps,\nDistrict title: district". This
                // only changes the displayed text; the submitted codes come from the police
                // station dropdown's tag.
                val ps = getString(R.string.complaint_poice_station_name_title).plus(": ")
                    .plus(data?.getStringExtra("ps")).plus(",\n")
                    .plus(getString(R.string.complaint_district_name_title))
                    .plus(": ").plus(data?.getStringExtra("district"))
                binding.policeStationText.text = ps
            }

            1000 -> {
                if (resultCode == RESULT_OK) {
                    if (data!!.extras != null) {
                        // The file is kept in the view model, so it is encoded on submit and
                        // counts as content in isFormValid's remarks/audio/image check.
                        viewModel.imageFile = data.extras!!.get("select_crop.image") as File
                        Utils.loadImage(binding.imagePreview, viewModel.imageFile)
                        binding.imageContainer.visibility = View.VISIBLE
                        // Clears any error previously shown on the image button, now that an image
                        // exists.
                        binding.imageButton.error = null
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the recorder and microphone even if recording is still running. Nulling the field
        // prevents a released instance from being reused.
        mediaRecorder?.release()
        mediaRecorder = null
        // GlobalScope lets the deletion run after the activity is gone. Recordings are stored in
        // filesDir, so this does not remove them.
        // Not on a configuration change: the view model still holds the picked image then.
        if (!isChangingConfigurations) {
            GlobalScope.launch {
                cacheDir.deleteRecursively()
            }
        }
    }

    //Permission Callback
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        // An empty grantResults array means the request was interrupted, and it is treated like a
        // denial: a toast is shown and the screen closes.
        if (requestCode == 42) {
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Utils.showToast(
                    this,
                    getString(R.string.error_allow_location_permission_alert)
                )
                finish()
            } else {
                locationUtils?.checkPermissionsAndRequestLocation()
            }
        } else if (requestCode == RECORD_AUDIO_REQUEST_CODE) {
            // Recording begins as soon as permission is granted, with no further tap needed.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Marked "R" before prepare, and reverted to "N" if prepare fails. With empty
                // remarks, the "R" state makes isFormValid ask the user to play the message.
                viewModel.isAudioRecorded = "R"
                audioFilePath = "${filesDir.path}/${UUID.randomUUID()}.3gp"
                // MediaRecorder requires this order: audio source, then output format, then output
                // file and encoder, then prepare, then start. Calling them out of order throws
                // IllegalStateException.
                mediaRecorder = MediaRecorder();
                mediaRecorder?.setAudioSource(MediaRecorder.AudioSource.MIC)
                mediaRecorder?.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)
                mediaRecorder?.setOutputFile(audioFilePath);
                mediaRecorder?.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
                try {
                    // On failure, the recorder, the path and the audio state are all reset, and
                    // both audio controls are hidden before returning.
                    mediaRecorder?.prepare();
                } catch (e: IOException) {
                    Log.e("audio:startRecording()", "prepare() failed")
                    mediaRecorder?.release()
                    mediaRecorder = null
                    audioFilePath = null
                    viewModel.isAudioRecorded = "N"
                    binding.audioButton.visibility = View.GONE
                    binding.audioIcon.visibility = View.GONE
                    return
                }
                // Once recording has started, the stop button is the only audio control left
                // visible.
                mediaRecorder?.start();
                binding.stopButton.visibility = View.VISIBLE
                binding.playButton.visibility = View.GONE
                binding.audioButton.visibility = View.GONE
                binding.audioIcon.visibility = View.GONE

            } else {
                // A denial only shows a toast; the recorder, the path and isAudioRecorded stay
                // unchanged.
                Utils.showToast(
                    this,
                    getString(R.string.error_allow_record_audio_permission_alert)
                )
            }
        }
    }
}
