/*
 * This activity collects and submits a senior citizen's complaint. Name, mobile and email are
 * filled from stored preferences and locked. The three dropdowns and the buttons pass their events
 * to shared listener classes, which pick their action from an integer code. On submit,
 * validation() runs every check; only when none fail is a SeniorCitizenComplaintModel built from
 * the fields, the picked image and any recorded audio, and handed to
 * viewModel.seniorCitizenRequest, whose result ResourceObserver handles. Picked images come back
 * through onActivityResult, and onRequestPermissionsResult creates and starts the audio recorder
 * once microphone permission is granted.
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
import uttarpradesh.citizen.app.data.entities.NatureOfComplaintSenior
import uttarpradesh.citizen.app.data.entities.PoliceStation
import uttarpradesh.citizen.app.databinding.ActivityComplaintSeniorCitizenBinding
import uttarpradesh.citizen.app.databinding.MergeHeaderMainBinding
import uttarpradesh.citizen.app.misc.activities.BaseActivity
import uttarpradesh.citizen.app.ui.beforeLogin.RadioToggleListener
import uttarpradesh.citizen.app.ui.beforeLogin.ResourceObserver
import uttarpradesh.citizen.app.ui.complaints.model.ComplaintViewModel
import uttarpradesh.citizen.app.ui.complaints.model.SeniorCitizenComplaintModel
import uttarpradesh.citizen.app.ui.fir.FirFocusChangeListener
import uttarpradesh.citizen.app.utility.Base64Utility
import uttarpradesh.citizen.app.utility.DebouncedOnClickListener
import uttarpradesh.citizen.app.utility.Utils

class SeniorCitizenComplaintActivity : BaseActivity<ActivityComplaintSeniorCitizenBinding>() {
    /**
     * Shared with the listeners and validation(): it holds the dropdown lists, the picked
     * imageFile and the isAudioRecorded flag ("N" for no audio, "R" while recording), which
     * validation() reads.
     */
    val viewModel by viewModels<ComplaintViewModel>()
    override val bindingInflater: (LayoutInflater) -> ActivityComplaintSeniorCitizenBinding =
        ActivityComplaintSeniorCitizenBinding::inflate
    private lateinit var natureComplaintAdapter: ArrayAdapter<NatureOfComplaintSenior>
    private lateinit var disAdapter: ArrayAdapter<District>
    var psAdapter: ArrayAdapter<PoliceStation>? = null
    /**
     * Created and started in onRequestPermissionsResult; released and cleared in onDestroy.
     */
    var recorder: MediaRecorder? = null
    var player: MediaPlayer? = null
    /**
     * Set to a fresh .3gp path under filesDir when recording starts and cleared if prepare()
     * fails; when non-null at submit, that file is Base64-encoded into the request.
     */
    var audioFilePath: String? = null
    /**
     * Compared against the requestCode in onRequestPermissionsResult, so the permission request
     * for recordAudioPermissions must use this same value.
     */
    val recordAudioRequestCode = 200
    val recordAudioPermissions = arrayOf(Manifest.permission.RECORD_AUDIO)


    /**
     * Each failed check bumps counter instead of returning early, so all field errors are shown
     * together; the form is valid only when counter ends at zero.
     */
    private fun validation(): Boolean {
        var counter = 0
        if (!binding.nameLayout.validate())
            counter++
        if (!binding.emailLayout.editText?.text.isNullOrEmpty() && !binding.emailLayout.validate())
            counter++
        if (binding.mobileLayout.validate()) {
            // Passing the layout's own validate() is not enough; fewer than 10 characters still
            // fails, e.g. "98765" (length 5) gets the invalid mobile error.
            if ((binding.mobileLayout.editText?.text?.length
                    ?: 0) < 10
            ) {
                binding.mobileLayout.error = getString(R.string.please_enter_valid_mobile_no)
                Utils.addErrorWatcher(binding.mobileLayout, getString(R.string.please_enter_valid_mobile_no))
                counter++
            }
        } else {
            counter++
        }
        if (binding.ageLayout.editText?.text.isNullOrEmpty()) {
            binding.ageLayout.error = getString(R.string.please_enter_age)
            counter++
        } else {
            // Accepted ages run from 60 to 150 inclusive: 59 fails as not a senior citizen, 151
            // fails the range check, and 60 or 150 pass.
            if (binding.ageLayout.editText?.text?.trim().toString().toInt() < 60) {
                binding.ageLayout.error = getString(R.string.age_should_be_a_senior_citizen)
                Utils.addErrorWatcher(binding.ageLayout, getString(R.string.age_should_be_a_senior_citizen))
                counter++
            } else if (binding.ageLayout.editText?.text?.trim().toString().toInt() > 150) {
                binding.ageLayout.error = getString(R.string.age_should_in_range_150)
                Utils.addErrorWatcher(binding.ageLayout, getString(R.string.age_should_in_range_150))
                counter++
            }
        }
        // The same selection check is applied to each dropdown against the list that backs its
        // adapter.
        if (!Utils.isValidSelection(binding.natureOfComplaintDropdown, viewModel.getNatureOfComplaint())) {
            binding.natureOfComplaintLayout.error = getString(R.string.please_select_complaint_type)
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
        if (binding.incidentDateLayout.editText?.text.isNullOrEmpty()) {
            binding.incidentDateLayout.error = getString(R.string.please_select_complaint_date)
            counter++
        }

        if (!binding.incidentPlaceLayout.validate())
            counter++
        if (binding.descriptionLayout.editText?.text.isNullOrEmpty()
            && viewModel.isAudioRecorded == "N" && viewModel.imageFile == null
        ) {
            Utils.showMessage(binding.descriptionLayout, getString(R.string.enter_something_for_complaint))
            counter++
        }
        if (!binding.descriptionLayout.editText?.text.isNullOrEmpty() && !binding.descriptionLayout.validate())
            counter++

        //handling audio complaint changes
        if (viewModel.isAudioRecorded == "R") {
            Utils.showMessage(binding.recordButton, getString(R.string.stop_recording))
            counter++
        }

        // These watchers are attached on every validation run, whether or not the fields failed.
        Utils.addErrorWatcher(binding.ageLayout, getString(R.string.please_enter_age))
        Utils.addErrorWatcher(binding.natureOfComplaintLayout, getString(R.string.please_select_complaint_type))
        Utils.addErrorWatcher(binding.districtLayout, getString(R.string.please_select_district))
        Utils.addErrorWatcher(binding.policeStationLayout, getString(R.string.please_select_police_station))
        Utils.addErrorWatcher(binding.incidentDateLayout, getString(R.string.please_select_complaint_date))
        return counter == 0
    }


    override fun setupViews() {
        setSupportActionBar(MergeHeaderMainBinding.bind(binding.root).toolbar)
        supportActionBar!!.title = resources.getString(R.string.senior_citizen_complaint)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        setLoadingViews(binding.progressBar.progressBar, binding.submitButton)
        binding.defaultRadioButton.isChecked = true
        prefillUserDetails()
        binding.radioGroup.setOnCheckedChangeListener(RadioToggleListener(this, 2))
        natureComplaintAdapter =
            ArrayAdapter(this, R.layout.item_appcompat_dropdown, R.id.label,
                viewModel.getNatureOfComplaint())
        binding.natureOfComplaintDropdown.setAdapter(natureComplaintAdapter)
        // the second argument of these listeners selects the action they handle
        binding.natureOfComplaintDropdown.setOnItemClickListener(
            SeniorComplaintItemClickListener(
                this,
                0
            )
        )

        disAdapter = ArrayAdapter(
            this,
            R.layout.item_appcompat_dropdown,
            R.id.label,
            viewModel.getDistrict(),
        )

        binding.districtDropdown.setAdapter(disAdapter)

        // Only the district dropdown gets this extra validation setup here.
        Utils.setupDropdownValidation(
            binding.districtLayout,
            binding.districtDropdown,
            getString(R.string.please_select_district)
        )

        binding.districtDropdown.setOnItemClickListener(
            SeniorComplaintItemClickListener(
                this,
                1
            )
        )
        binding.policeStationDropdown.setOnItemClickListener(
            SeniorComplaintItemClickListener(
                this,
                2
            )
        )
        binding.attachmentButton.setOnClickListener(SeniorCitizenComplaintClickListener(this, 2))

        binding.locationIcon.setOnClickListener(SeniorCitizenComplaintClickListener(this, 3))
        binding.micIcon.setOnClickListener(SeniorCitizenComplaintClickListener(this, 4))
        binding.audioButton.setOnClickListener(SeniorCitizenComplaintClickListener(this, 5))
        binding.recordButton.setOnClickListener(SeniorCitizenComplaintClickListener(this, 6))
        binding.stopButton.setOnClickListener(SeniorCitizenComplaintClickListener(this, 7))
        binding.speechButton.setOnClickListener(SeniorCitizenComplaintClickListener(this, 0))
        binding.incidentDateLayout.editText?.onFocusChangeListener =
            FirFocusChangeListener(
                this,
                2
            )
        binding.incidentDateLayout.setOnClickListener(SeniorCitizenComplaintClickListener(this, 1))
        // The model is built only after validation() passes, so the dropdown tags read below are
        // expected to hold the selected items.
        binding.submitButton.setOnClickListener(DebouncedOnClickListener {
            Utils.hideKeyboard(binding.submitButton)
            if (validation()) {
                // The name goes into the constructor and the other fields are set in apply; age is
                // the only text taken without trimming.
                val model = SeniorCitizenComplaintModel(binding.nameLayout.editText?.text?.trim().toString()).apply {
                    AGE = binding.ageLayout.editText?.text.toString()
                    MOBILE = binding.mobileLayout.editText?.text?.trim().toString()
                    EMAIL_ID = binding.emailLayout.editText?.text?.trim().toString()
                    INCIDENT_PLC = binding.incidentPlaceLayout.editText?.text?.trim().toString()
                    COMPL_DESC = binding.descriptionLayout.editText?.text?.trim().toString()
                    // The nature code comes from the object stored in the dropdown's tag; if the
                    // tag is not a NatureOfComplaintSenior, the safe cast gives null and the field
                    // becomes the text "null".
                    COMPLAINT_NATURE_CD = (binding.natureOfComplaintDropdown.tag as? NatureOfComplaintSenior)?.seniorPriority.toString()
                    viewModel.imageFile?.let {
                        // The image is always sent under the fixed name "senior.jpg", whatever
                        // file was picked.
                        FILE = Base64Utility.encodeFileWithSize(it).fileBytes
                        FILE_NAME = "senior.jpg"
                    }
                    audioFilePath?.let {
                        AUDIO_FILE = Base64Utility.encodeFileWithSize(File(it)).fileBytes
                        AUDIO_FILE_NAME = "audio.3gp" }
                    // Both the district and station codes come from the PoliceStation in the
                    // police station dropdown's tag, not from the district dropdown; the hard cast
                    // needs that tag to hold a PoliceStation.
                    DISTRICT_CD = (binding.policeStationDropdown.tag as PoliceStation).DISTRICT_CD.toString()
                    PS_CD = (binding.policeStationDropdown.tag as PoliceStation).PS_CD.toString()
                    INCIDENT_DT = Utils.formatToDisplayDate(binding.incidentDateLayout.editText?.text.toString())
                }
                viewModel.seniorCitizenRequest(model)
            }
        })

        // Submission results arrive through this observer, registered once while the views are set
        // up.
        viewModel.getComplaintRequestResult().observe(this, ResourceObserver(this, 2))
    }

    /**
     * The stored name, mobile and email are shown and then disabled, so the submitted values are
     * the stored ones.
     */
    fun prefillUserDetails() {
        binding.nameLayout.editText?.setText(viewModel.pref.getUserName())
        binding.mobileLayout.editText?.setText(viewModel.pref.getMobile())
        binding.emailLayout.editText?.setText(viewModel.pref.getEmail())

        binding.nameLayout.editText?.isEnabled = false
        binding.mobileLayout.editText?.isEnabled = false
        binding.emailLayout.editText?.isEnabled = false

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Code 1000 carries the cropped image File under the "select_crop.image" extra; it becomes
        // viewModel.imageFile, is previewed, and clears any attachment error.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            if (data!!.extras != null) {
                viewModel.imageFile = data.extras!!["select_crop.image"] as File
                Utils.loadImage(binding.imagePreview, viewModel.imageFile)
                binding.imagePreviewLayout.visibility = View.VISIBLE
                binding.attachmentButton.error = null
            }
        } else if (requestCode == 303 && resultCode == RESULT_OK && data?.getStringExtra("ps") != null) {
            binding.visitInfoText.text = getString(R.string.visit_ps_comment_bottom_sheet) + ": " + data?.getStringExtra(
                "ps") + ",\n" + getString(R.string.visit_district_comment_bottom_sheet) + ": " + data?.getStringExtra(
                "district")

        }
    }

    override fun onDestroy() {
        // The recorder and player are released before super.onDestroy() so the native media
        // resources are freed even when the activity is finishing mid-recording.
        recorder?.release()
        recorder = null
        player?.release()
        player = null
        super.onDestroy()
        // Clears cacheDir off the main thread. Audio is written under filesDir, so this cleanup
        // does not remove recordings.
        // Not on a configuration change: the view model still holds the picked image then.
        if (!isChangingConfigurations) {
            GlobalScope.launch {
                cacheDir.deleteRecursively()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        if (requestCode == recordAudioRequestCode) {
            // Only the first grant result is checked, as the request asks for a single permission.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                viewModel.isAudioRecorded = "R"
                // A random UUID file name keeps each recording from overwriting an earlier one in
                // filesDir.
                val path = "${filesDir.path}/${UUID.randomUUID()}.3gp"
                audioFilePath = path
                recorder = MediaRecorder().apply {
                    setAudioSource(MediaRecorder.AudioSource.MIC)
                }

                // MediaRecorder requires this order (source, output format, output file, encoder,
                // then prepare and start); setting the encoder before the output format throws
                // IllegalStateException.
                recorder?.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)
                recorder?.setOutputFile(path)
                recorder?.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)

                try {
                    recorder?.prepare()
                } catch (e: IOException) {
                    // On failure the recording state is rolled back: path cleared and flag reset
                    // to "N" so validation() does not block on "R", with the speech and mic
                    // controls hidden.
                    Log.e("audio:startRecording()", "prepare() failed")
                    recorder?.release()
                    recorder = null
                    audioFilePath = null
                    viewModel.isAudioRecorded = "N"
                    binding.speechButton.visibility = View.GONE
                    binding.micIcon.visibility = View.GONE
                    return
                }

                recorder?.start()

                // While recording, only the stop control stays visible, so recording cannot be
                // started twice from this screen.
                binding.stopButton.visibility = View.VISIBLE
                binding.recordButton.visibility = View.GONE
                binding.speechButton.visibility = View.GONE
                binding.micIcon.visibility = View.GONE

            } else {
                // A denial leaves isAudioRecorded and audioFilePath unchanged.
                Utils.showToast(this, getString(R.string.permission_denied))
            }
        }
    }
}
