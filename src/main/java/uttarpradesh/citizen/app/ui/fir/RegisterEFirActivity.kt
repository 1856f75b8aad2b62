/*
 * Runs an e-FIR complaint form: it prefills the complainant's profile fields, connects district,
 * police-station and complaint-nature dropdowns and an image picker to listener classes, and on
 * submit checks every field before packing the answers into an FIRModel sent through
 * FIRViewModel.firRequest. Results come back as LiveData that the observers set up in setupViews
 * handle: a positive serial number opens a StatusFragment, and downloaded FIR content is opened in
 * an external viewer. Dropdown selections are read back from each dropdown's tag and the picked
 * image from viewModel.imageFile, so validation must pass before those are cast and dereferenced.
 * A guidelines popup is shown once the window is attached and is dismissed in onDestroy, which
 * also clears the cache.
 */
package uttarpradesh.citizen.app.ui.fir

import android.content.Intent
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.speech.RecognizerIntent
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.text.HtmlCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.data.entities.District
import uttarpradesh.citizen.app.data.entities.NatureOfComplaint
import uttarpradesh.citizen.app.data.entities.NatureOfComplaintSubType
import uttarpradesh.citizen.app.data.resource.Resource
import uttarpradesh.citizen.app.data.entities.PoliceStation
import uttarpradesh.citizen.app.databinding.ActivityFirBinding
import uttarpradesh.citizen.app.databinding.MergeHeaderMainBinding
import uttarpradesh.citizen.app.misc.activities.BaseActivity
import uttarpradesh.citizen.app.ui.StatusFragment
import uttarpradesh.citizen.app.ui.fir.model.FIRModel
import uttarpradesh.citizen.app.utility.Base64Utility
import uttarpradesh.citizen.app.utility.Constants
import uttarpradesh.citizen.app.utility.DebouncedOnClickListener
import uttarpradesh.citizen.app.utility.Utils
import java.io.File

/**
 * Screen state is split in two: the view model owns the option lists and the picked image, and
 * this activity owns the adapters and popup that present them.
 */
class RegisterEFirActivity : BaseActivity<ActivityFirBinding>() {

    /**
     * Obtained through viewModels(), so it is scoped to this activity and survives configuration
     * changes, keeping the picked image and lists across rotation.
     */
    val viewModel: FIRViewModel by viewModels()
    lateinit var mergedBinding: MergeHeaderMainBinding
    /**
     * lateinit adapters must be assigned before first use; setupViews assigns the incident
     * district, address district and nature adapters, each wrapping the matching view-model list.
     */
    lateinit var natureComplaintAdapter: ArrayAdapter<NatureOfComplaint>
    lateinit var natureComplaintAdapterSubType: ArrayAdapter<NatureOfComplaintSubType>
    lateinit var disIncidentAdapter: ArrayAdapter<District>
    lateinit var psIncidentAdapter: ArrayAdapter<PoliceStation>
    lateinit var disAddressAdapter: ArrayAdapter<District>
    lateinit var psAddressAdapter: ArrayAdapter<PoliceStation>
    /**
     * Anchor view for showAtLocation in showPopup; it is set to binding.root in setupViews.
     */
    var rootLayout: RelativeLayout? = null
    lateinit var popText: TextView
    /**
     * Nullable so that closePopup and onDestroy can skip dismissing when no popup was created.
     */
    var popupWindow: PopupWindow? = null

    /**
     * Hands the base activity the generated inflate function for this screen's layout.
     */
    override val bindingInflater: (LayoutInflater) -> ActivityFirBinding = ActivityFirBinding::inflate

    /**
     * Runs every check even after one fails, so all invalid fields show their errors at once; each
     * failure adds one to errors and sets that field's error text.
     */
    private fun validation(): Boolean {
        var errors = 0
        if (!binding.nameLayout.validate()) {
            errors++
        }
        if (!binding.emailLayout.validate()) {
            errors++
        }

        // The mobile number first has to pass the layout's own validate(), then must have at least
        // 10 characters; for example "98765" has length 5, gets mobile_to_short and counts as one
        // error.
        if (binding.mobileLayout.validate()) {
            if (binding.mobileLayout.editText?.text.toString().length < 10) {
                binding.mobileLayout.error = getString(R.string.mobile_to_short)
                Utils.addErrorWatcher(
                    binding.mobileLayout,
                    getString(R.string.mobile_to_short)
                )
                errors++
            }
        } else {
            errors++
        }

        // Age is checked in order: empty text gives invalid_age, then the trimmed number must lie
        // in 10..150, so 9 gives low_age, 151 gives high_age, and 10 or 150 are accepted.
        if (binding.ageLayout.editText?.text.toString().length == 0) {
            binding.ageLayout.error = getString(R.string.invalid_age)
            errors++
        } else if (binding.ageLayout.editText?.text?.trim().toString().toInt() < 10) {
            binding.ageLayout.error = getString(R.string.low_age)
            Utils.addErrorWatcher(
                binding.ageLayout,
                getString(R.string.low_age)
            )
            errors++
        } else if (binding.ageLayout.editText?.text?.trim().toString().toInt() > 150) {
            binding.ageLayout.error = getString(R.string.high_age)
            Utils.addErrorWatcher(
                binding.ageLayout,
                getString(R.string.high_age)
            )
            errors++
        }

        if (!binding.fatherNameLayout.validate()) {
            errors++
        }
        if (!binding.addressLayout.validate()) {
            errors++
        }

        // Utils.isValidSelection compares each dropdown against the view-model list it was built
        // from; the incident police station is not checked here, so it stays optional.
        if (!Utils.isValidSelection(
                binding.addressDistrictDropdown,
                viewModel.addresssDistrict
            )
        ) {
            binding.addressDistrictLayout.error = getString(R.string.please_select_district)
            errors++
        }
        if (!Utils.isValidSelection(
                binding.incidentDistrictDropdown,
                viewModel.district
            )
        ) {
            binding.incidentDistrictLayout.error = getString(R.string.please_select_district)
            errors++
        }
        if (!Utils.isValidSelection(
                binding.natureComplaintDropdown,
                viewModel.natureOfComplaint
            )
        ) {
            binding.natureComplaintLayout.error = getString(R.string.NC_nature)
            errors++
        }
        if (!Utils.isValidSelection(
                binding.natureSubTypeDropdown,
                viewModel.natureOfComplaintSubType
            )
        ) {
            binding.natureSubTypeLayout.error = getString(R.string.NC_subtype)
            errors++
        }
        if (!binding.firContentLayout.validate()) {
            errors++
        }
        // A missing picture blocks submission; the error is shown on the upload button and cleared
        // here, or in onActivityResult once an image arrives.
        if (viewModel.imageFile == null) {
            binding.btnUploadImage.error = getString(R.string.upload_img)
            errors++
        } else {
            binding.btnUploadImage.error = null
        }

        // These watchers are registered on every validation run, whatever the outcome, for the
        // age, incident district, nature and sub-type layouts.
        Utils.addErrorWatcher(
            binding.ageLayout,
            getString(R.string.invalid_age)
        )
        Utils.addErrorWatcher(
            binding.incidentDistrictLayout,
            getString(R.string.please_select_district)
        )
        Utils.addErrorWatcher(
            binding.natureComplaintLayout,
            getString(R.string.NC_nature)
        )
        Utils.addErrorWatcher(
            binding.natureSubTypeLayout,
            getString(R.string.NC_subtype)
        )
        // True only when no check above raised errors, so one bad field is enough to block the
        // request.
        return errors <= 0
    }


    companion object {

        const val noResult = 0

    }

    /**
     * Wires all views, listeners and observers; every listener index passed to the RegisterEFir
     * listener classes picks which action that shared class runs.
     */
    override fun setupViews() {

        // The header views sit inside the activity layout, so they are bound from the same root
        // view.
        mergedBinding = MergeHeaderMainBinding.bind(binding.root)
        mergedBinding.toolbar.also { toolbar ->

            ViewCompat.setOnApplyWindowInsetsListener(
                toolbar
            ) { v: View, insets: WindowInsetsCompat ->
                // Keep the toolbar below the system bars
                v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    topMargin = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
                }

                // Returning CONSUMED stops the insets from also being applied to the toolbar's
                // children.
                WindowInsetsCompat.CONSUMED
            }
            setSupportActionBar(toolbar)
        }
        // The !! depends on setSupportActionBar having just installed the toolbar as the action
        // bar.
        supportActionBar!!.title = resources.getString(R.string.e_fir)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        setLoadingViews(binding.layoutProgress.progressBar, binding.btnSubmit)
        // A gender option is preselected so viewModel.gender has a value even if the user never
        // touches the group.
        binding.defaultGenderOption.isChecked = true
        // Runs before the listeners are attached, so the prefilled text does not trigger any of
        // them.
        prefillFromPrefs()
        // The listener index (1 for gender, 0 for type) and the item-click indices 0 to 5 are each
        // used once in this method.
        binding.genderGroup.setOnCheckedChangeListener(RegisterEFirCheckedChangeListener(this, 1))
        disIncidentAdapter =
            ArrayAdapter(this, R.layout.simple_list_item_1, R.id.text1, viewModel.district)
        binding.incidentDistrictDropdown.setAdapter(disIncidentAdapter)
        Utils.setupDropdownValidation(
            binding.incidentDistrictLayout,
            binding.incidentDistrictDropdown,
            getString(R.string.please_select_district)
        )
        binding.incidentDistrictDropdown.setOnItemClickListener(RegisterEFirItemClickListener(this, 1))
        binding.incidentPsDropdown.setOnItemClickListener(RegisterEFirItemClickListener(this, 2))
        disAddressAdapter =
            ArrayAdapter(this, R.layout.simple_list_item_1, R.id.text1, viewModel.addresssDistrict)
        binding.addressDistrictDropdown.setAdapter(disAddressAdapter)
        Utils.setupDropdownValidation(
            binding.addressDistrictLayout,
            binding.addressDistrictDropdown,
            getString(R.string.please_select_district)
        )
        binding.addressDistrictDropdown.setOnItemClickListener(RegisterEFirItemClickListener(this, 3))
        binding.addressPsDropdown.setOnItemClickListener(RegisterEFirItemClickListener(this, 4))
        natureComplaintAdapter =
            ArrayAdapter(this, R.layout.simple_list_item_1, R.id.text1, viewModel.natureOfComplaint)
        binding.natureComplaintDropdown.setAdapter(natureComplaintAdapter)
        Utils.setupDropdownValidation(
            binding.natureComplaintLayout,
            binding.natureComplaintDropdown,
            getString(R.string.NC_nature)
        )
        // The default complaint type is checked before its listener is set, so that listener does
        // not fire for this initial state.
        binding.defaultTypeOption.isChecked = true
        binding.radioGroupType.setOnCheckedChangeListener(RegisterEFirCheckedChangeListener(this, 0))
        binding.natureComplaintDropdown.setOnItemClickListener(RegisterEFirItemClickListener(this, 5))

        binding.btnUploadImage.setOnClickListener(RegisterEFirClickListener(this, 2))
        binding.natureSubTypeDropdown.setOnItemClickListener(RegisterEFirItemClickListener(this, 0))
        this.rootLayout = binding.root
        // Debounced so that quick repeated taps do not send duplicate FIR requests.
        binding.btnSubmit.setOnClickListener(DebouncedOnClickListener {
            Utils.hideKeyboard(binding.btnSubmit)

            if (validation()) {

                // The !! holds because validation() counts a null imageFile as an error and
                // returns false.
                val renamedFile = viewModel.imageFile!!
                // The encoded result carries both the file content and its size, copied into
                // strUPLOADEDFILE and intFILESIZE below.
                val encodedResult = Base64Utility.encodeFileWithSize(renamedFile)
                val sFIRModel = FIRModel(
                    binding.nameLayout.editText?.text?.trim().toString(),
                    viewModel.gender.gender
                )
                // Age is sent as the untrimmed text that validation parsed, not as a number.
                sFIRModel.intCOMPLAINT_AGE = binding.ageLayout.editText?.text.toString()
                sFIRModel.strMobile = binding.mobileLayout.editText?.text?.trim().toString()
                sFIRModel.strCompEmailID = binding.emailLayout.editText?.text?.trim().toString()
                sFIRModel.strCompFatherName = binding.fatherNameLayout.editText?.text?.trim().toString()
                sFIRModel.strComplainantAddress = binding.addressLayout.editText?.text?.trim().toString()

                // This cast needs the dropdown tag to hold a District; validation has already
                // accepted the incident district selection.
                val disProDropdownIncidentSelection = binding.incidentDistrictDropdown.tag as District
                sFIRModel.incidentDistrictCd = disProDropdownIncidentSelection.DISTRICT_CD.toString()
                if (Utils.isValidSelection(
                        binding.incidentPsDropdown,
                        viewModel.policeStation
                    )

                ) {
                    val psDropdownIncidentSelection = binding.incidentPsDropdown.tag as PoliceStation
                    sFIRModel.incidentPsCD = psDropdownIncidentSelection.PS_CD.toString()
                }

                val disProDropdownAddressSelection = binding.addressDistrictDropdown.tag as District
                sFIRModel.presentDistrictCd = disProDropdownAddressSelection.DISTRICT_CD.toString()
                // The address police station is also optional, and like the incident one it is only
                // set when the selection matches the current district's list.
                if (Utils.isValidSelection(
                        binding.addressPsDropdown,
                        viewModel.addressPoliceStation
                    )
                ) {
                    val psDropdownAddressSelection = binding.addressPsDropdown.tag as PoliceStation
                    sFIRModel.presentPsCD = psDropdownAddressSelection.PS_CD.toString()
                }
                sFIRModel.strFirContents = binding.firContentLayout.editText?.text?.trim().toString()
                sFIRModel.strUPLOADEDFILE = encodedResult.fileBytes
                sFIRModel.intFILESIZE = encodedResult.filesize
                val natureComplaintDropdownSelection = binding.natureComplaintDropdown.tag as NatureOfComplaint
                // Nature and sub-type are sent as their priority numbers converted to text, not as
                // their display names.
                sFIRModel.intComplaintNatureType = natureComplaintDropdownSelection.complaintPriority.toString()
                val natureComplaintSubTypeDropdownSelection = binding.natureSubTypeDropdown.tag as NatureOfComplaintSubType
                sFIRModel.intComplaintNatureSubType = natureComplaintSubTypeDropdownSelection.subTypePriority.toString()
                sFIRModel.strDatacheck = viewModel.generateEFirID()
                // Every submission uses this fixed file name, whatever the picked file was called.
                sFIRModel.strFileName = "eFIR Content.jpg"
                viewModel.firRequest(sFIRModel)

            }
        })
        // One observer handles every state of the request: LOADING shows the progress views, and
        // all other outcomes hide them again.
        viewModel.FIResult.observe(this) { resource: Resource<Long> ->

            if (resource.status == Resource.Status.SUCCESS && resource.data != null) {
                // A serial of 0 or below counts as a rejected complaint and shows eFir_Error
                // instead of the status screen.
                if (resource.data.toLong() > 0) {
                    val bundle = Bundle()
                    bundle.putLong("serial_num", resource.data.toLong())
                    bundle.putString(
                        "main_msg",
                        getString(R.string.eFir_MainMessage)
                    )
                    bundle.putString(
                        "extra_msg",
                        getString(R.string.eFir_ExtraMessage)
                    )

                    val statusFragment: Fragment = StatusFragment.create(
                        binding.natureComplaintLayout
                    )
                    statusFragment.arguments = bundle
                    val fm = supportFragmentManager
                    // The status fragment is added on top of frameFullScreen rather than replacing
                    // it, so the form stays underneath.
                    fm.beginTransaction().add(R.id.frameFullScreen, statusFragment, "")
                        .commit()

                } else {

                        Utils.showMessage(binding.btnSubmit, getString(R.string.eFir_Error))

                }
                hideLoading()
            } else if (resource.status == Resource.Status.LOADING) {
                showLoading()
            } else {
                // Reached for an error status and also for SUCCESS with null data, both showing
                // the resource's message.
                Utils.showMessage(binding.btnSubmit, resource.message)
                hideLoading()
            }
        }
        // The content results are observed once here, so each "Download content" tap opens its
        // image once.
        viewModel.contentFIRResult.observe(this) { resource ->
            val uri = resource

                try {

                    val fileIntent = Intent(Intent.ACTION_VIEW)
                    // Read and write access to the content URI is granted to this app's own
                    // package before handing it on.
                    grantUriPermission(
                        this.packageName,
                        uri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    )
                    // NEW_TASK lets the viewer open as its own task; the read flag passes URI
                    // access on to whichever app the user picks.
                    fileIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    fileIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    fileIntent.setDataAndType(uri, "image/*")
                    // The chooser lets the user pick the viewer even if a default is set; any
                    // failure lands in the catch, which shows a message and hides the progress
                    // bar.
                    startActivity(Intent.createChooser(fileIntent, "View File"))
                    binding.layoutProgress.progressBar.visibility = View.GONE
                } catch (e: Exception) {
                    Utils.showMessage(binding.btnDownloadContent, "Error in opening file.")
                    binding.layoutProgress.progressBar.visibility = View.GONE
                    e.printStackTrace()
                }

        }
        // Same as above for files delivered as File objects, opened through Utils.openFile.
        viewModel.contentFIRResultOld.observe(this) { file ->
            val sharedFile = file
                try {
                    Utils.openFile(this, sharedFile)
                    binding.layoutProgress.progressBar.visibility = View.GONE
                } catch (e: Exception) {
                    Utils.showMessage(binding.btnDownloadContent, "Error in opening file.")
                    binding.layoutProgress.progressBar.visibility = View.GONE
                    e.printStackTrace()
                }

        }
        // Downloading content needs more than 50 characters of FIR text; a 30-character text only
        // calls validate() and sends no request.
        binding.btnDownloadContent.setOnClickListener(DebouncedOnClickListener {
            if (binding.firContentLayout.editText?.text.toString().length > 0) {
                if (binding.firContentLayout.editText?.text.toString().length > 50) {
                    // The progress overlay stays visible until one of the result observers above
                    // hides it, in either the success or the failure path.
                    binding.layoutProgress.progressBar.visibility = View.VISIBLE
                    Utils.hideKeyboard(binding.btnDownloadContent)
                    viewModel.downloadFIRContent(
                        binding.firContentLayout.editText?.text.toString(),
                        this
                    )

                } else {
                    // validate() is called here only to show the layout's own error message for
                    // text that is too short.
                    binding.firContentLayout.validate()
                }
            } else {
                binding.firContentLayout.validate()
            }
        })
        // Index 0 goes to the image action and index 1 to the button action of the shared click
        // listener.
        binding.actionImage.setOnClickListener(RegisterEFirClickListener(this, 0))
        binding.actionButton.setOnClickListener(RegisterEFirClickListener(this, 1))
    }

    /**
     * Builds and shows the guidelines popup, sized from the screen and centred on rootLayout.
     */
    fun showPopup() {
        // The display size is read in pixels and later reduced to leave a margin around the popup.
        val display = windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        var width = size.x
        var height = size.y
        val layoutInflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val mView = layoutInflater.inflate(R.layout.popup_layout, null)
        val arrow = mView.findViewById<ImageView>(R.id.popup_arrow)
        // Repeating forever in reverse mode makes the arrow keep fading out and back in while the
        // popup is open.
        val anim: Animation = AlphaAnimation(2.0f, 0.0f)
        anim.duration = 1000
        anim.interpolator = LinearInterpolator()
        anim.repeatCount = Animation.INFINITE
        anim.repeatMode = Animation.REVERSE
        arrow.startAnimation(anim)
        popText = mView.findViewById(R.id.popup_text)
        // The guideline text is HTML parsed in legacy mode, so its font colour tags and the
        // sample-download link built with Constants.server are rendered.
        popText.text = HtmlCompat.fromHtml(
            "<h4>आनलाइन ई- एफआईआर दर्ज करने के लिए महत्वपूर्ण दिशा निर्देश-</h4>\n" +
                    "<p>1- ई-एफआईआर केवल <font color='red'>अज्ञात / गैर नामजद </font> अभियुक्त के विरूद्ध एवं <font color='red'>नाबालिग बच्चों की गुमशुदगी</font> के मामलों में ही एफआईआर पंजीकृत किया जाता है ।</p>\n" +
                    "<p>2- <font color='red'>गुम होने/ गिर जाने/ खोयी हुयी वस्तु या दस्तावेज</font> (जैसे - मोबाइल फोन, सिम,पर्स, आधारकार्ड, पैनकार्ड, एटीएम, पासपोर्ट, ड्राइविंग लाइसेंस, पासबुक, विक्रय विलेख, शेयरबान्ड, हाइ सिक्योरिटी नम्बर प्लेट, शैक्षिक दस्तावेज आदि ) की रिपोर्ट EXAMPLE APP एवं EXAMPLE AUTHORITY की वेबसाइट - https://authority.example/ के <font color='red'>Register Lost Article (खोयी वस्तु पंजीकरण)</font> द्वारा ही करें ।</p>  \n" +
                    "<p>3- वर्तमान पता के कालम में वादी को अपना पूर्ण पता (मकान न, ग्राम/ मोहल्ला, थाना एवं जनपद ) को भरना अनिवार्य है ।</p>\n" +
                    "<p>4- घटना विवरण / घटना के टैब में घटना घटित होने का स्थान से सम्बन्धित थाना व जनपद भरना अनिवार्य है ।</p>\n" +
                    "<p>5- प्रथम सूचना विवरण/ प्राथमिकी विवरण के टैब में घटना स्थल से संबंधित थाना मय जनपद को संबोधित करते हुए घटना का पूर्ण विवरण  - घटना दिनांक, घटना समय, घट्ना स्थल का स्थान व घटना स्थल से सम्बन्धित थाने व जनपद का नाम एवं अंत में अपना नाम, पूर्ण पता, मोबाईल नम्बर लिखना अनिवार्य है । <a href=\"" + Constants.server("http://203.0.113.10/CitizenShare/efir_sample.jpeg") + "\">(Sample FIR Download करें)</a></p>\n" +
                    "<p>6- डाउनलोड एफआईआर कन्टेन्ट डाउनलोड करने के बाद उस पर अपना <font color='red'>हस्ताक्षर</font> करके डाउनलोड एफआईआर कन्टेन्ट को अपलोड करे । </p>\n" +
                    "                                        <p> <center>  अथवा </center> </p>\n" +
                    "<p>स्वयं द्वारा स्पष्ट लिखित एवं पठनीय / कम्प्यूटराइज्ड प्रार्थना पत्र में घटना स्थल से संबंधित थाना मय जनपद को संबोधित करते हुए घटना का पूर्ण विवरण, ( घटना दिनांक, घटना समय, घट्ना स्थल व घटना स्थल से सम्बन्धित थाने व जनपद का नाम ) एवं अंत में अपना नाम ,पूर्ण पता , मोबाईल नम्बर के साथ <font color='red'>हस्ताक्षर</font> करके ही प्रार्थना पत्र को अपलोड करे।  </p>",
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )

        // Without LinkMovementMethod the anchor in the text would show but not respond to taps.
        popText.movementMethod = LinkMovementMethod.getInstance()

        // create the popup window
        popupWindow = PopupWindow(
            mView, ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        popupWindow!!.animationStyle = R.style.AnimationPopup
        // A background drawable is set so the outside-touch setting below can dismiss the popup.
        popupWindow!!.setBackgroundDrawable(
            ColorDrawable(
                Color.WHITE
            )
        )
        // Width loses 100 px and height 200 px; a 1080×2340 screen gives a 980×2140 popup.
        width -= 100
        popupWindow!!.width = width
        height -= 200
        popupWindow!!.height = height
        // Focusable and outside-touchable together let the back key or a tap outside close the
        // popup.
        popupWindow!!.isFocusable = true
        popupWindow!!.isOutsideTouchable = true
        popupWindow!!.elevation = 100f
        popupWindow!!.update()
        // Needs rootLayout to be set, which setupViews does.
        popupWindow!!.showAtLocation(rootLayout, Gravity.CENTER, 0, 0)
    }

    /**
     * Fills name, mobile and email from stored preferences and disables those fields, so the
     * complainant cannot edit them; validation still checks them.
     */
    fun prefillFromPrefs() {
        binding.nameLayout.editText?.setText(viewModel.pref.getUserName())
        binding.mobileLayout.editText?.setText(viewModel.pref.getMobile())
        binding.emailLayout.editText?.setText(viewModel.pref.getEmail())
        binding.nameLayout.editText?.isEnabled = false
        binding.mobileLayout.editText?.isEnabled = false
        binding.emailLayout.editText?.isEnabled = false

    }

    /**
     * Dismisses the guidelines popup if one was created, and does nothing otherwise.
     */
    fun closePopup(v: View?) {
        if (popupWindow != null) {
            popupWindow!!.dismiss()
        }
    }

    /**
     * Handles two request codes: 9000 for speech input into the FIR text and 1000 for the cropped
     * image; any other code or a cancelled result changes nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {

            9000 -> {
                if (resultCode == RESULT_OK) {
                    val editTextString = binding.firContentLayout.editText?.text.toString().trim()
                    val spokenText =
                        data!!.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                    // The first recognised phrase is added straight after the trimmed existing
                    // text with no separator, so "Theft" plus "yesterday" becomes
                    // "Theftyesterday".
                    binding.firContentLayout.editText?.setText(editTextString + spokenText!![0])
                }
            }
            1000 -> {
                if (resultCode == RESULT_OK) {


                    if (data!!.extras != null) {

                        // The picked image arrives as a File under the "select_crop.image" extra
                        // and is kept in the view model, so it survives rotation.
                        viewModel.imageFile = data.extras!!.get("select_crop.image") as File
                        Utils.loadImage(
                            binding.imgPreview,
                            viewModel.imageFile
                        )
                        // Clears the error that validation() sets on the upload button while no
                        // image is picked.
                        binding.btnUploadImage.error = null
                    }
                }
            }
        }
    }

    /**
     * The popup is shown here because showAtLocation needs the activity window to be attached.
     */
    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        showPopup()
    }

    public override fun onDestroy() {
        // The popup is dismissed before the activity is torn down, so its window is not left
        // attached to a destroyed activity.
        popupWindow?.dismiss()
        super.onDestroy()
        // The whole cacheDir is deleted in a background coroutine. That removes every cached file
        // of the app, not only this screen's files. Not on a configuration change: the picked image
        // in the cache is still held by the view model then.
        if (!isChangingConfigurations) {
            GlobalScope.launch {
                cacheDir.deleteRecursively()
            }
        }
    }
}
