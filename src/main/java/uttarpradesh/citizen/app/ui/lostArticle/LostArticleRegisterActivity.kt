/*
 * Collects a lost-article report and submits it through FIRViewModel. The form holds applicant
 * details, with name, mobile and email copied from preferences and locked, plus the date and time
 * window of the loss, the place, district and police station, brief facts, and one or more
 * lost-item rows. On submit, lostItemDetails is cleared, then validation runs, then
 * collectLostItemDetails; only when both pass is a LostArticlesModel built and passed to
 * lostArticleRegisterRequest, whose result an observer registered in setupViews handles. Item rows
 * are added to lostItemContainer by inflateChildItemView. Location arrives later through
 * onLocationChanged, and a guideline popup opens once the window is attached.
 */
package uttarpradesh.citizen.app.ui.lostArticle

import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.viewbinding.ViewBindings

import com.google.android.material.button.MaterialButton
import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.android.material.textview.MaterialTextView

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar

import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.data.entities.District
import uttarpradesh.citizen.app.data.entities.LostArticleInputFields
import uttarpradesh.citizen.app.data.entities.LostArticleMaster
import uttarpradesh.citizen.app.data.entities.PoliceStation
import uttarpradesh.citizen.app.databinding.ActivityLostArticleBinding
import uttarpradesh.citizen.app.databinding.IncludeLostArticleDocumentBinding
import uttarpradesh.citizen.app.databinding.MergeHeaderMainBinding
import uttarpradesh.citizen.app.databinding.MergeProgressBarBinding
import uttarpradesh.citizen.app.misc.activities.BaseActivity
import uttarpradesh.citizen.app.misc.models.GeolocationModel
import uttarpradesh.citizen.app.misc.views.CustomTextInputLayout
import uttarpradesh.citizen.app.ui.beforeLogin.RadioToggleListener
import uttarpradesh.citizen.app.ui.beforeLogin.ResourceObserver
import uttarpradesh.citizen.app.ui.fir.FIRViewModel
import uttarpradesh.citizen.app.utility.Constants
import uttarpradesh.citizen.app.utility.DebouncedOnClickListener
import uttarpradesh.citizen.app.utility.LocationUtils
import uttarpradesh.citizen.app.utility.Utils

class LostArticleRegisterActivity : BaseActivity<ActivityLostArticleBinding>(),
    LocationUtils.CurrentLocation {

    /**
     * Bound over the activity's root layout only to reach the shared toolbar.
     */
    private lateinit var mergedBinding: MergeHeaderMainBinding
    /**
     * Reassigned by every call to inflateChildItemView, so it refers only to the most recently
     * added row; earlier rows are reached as children of lostItemContainer.
     */
    private lateinit var childBinding: IncludeLostArticleDocumentBinding
    /**
     * Scoped to this activity; every access in this class goes through firViewModel(), which
     * returns this same instance.
     */
    val viewModel by viewModels<FIRViewModel>()
    private lateinit var disAdapter: ArrayAdapter<District>
    var policeStationAdapter: ArrayAdapter<PoliceStation?>? = null

    /**
     * Stays null until the first onLocationChanged call and is replaced on each later one.
     */
    private var geolocation: GeolocationModel? = null
    private var locationUtils: LocationUtils? = null
    private lateinit var rootView: RelativeLayout
    private lateinit var popText: TextView
    private var popupWindow: PopupWindow? = null
    /**
     * Cleared at the start of each submit and refilled by collectLostItemDetails with one entry
     * for each row that passes, in container order.
     */
    private val lostItemDetails = ArrayList<LostItemDetail>()
    /**
     * Points at the top-level inflateLostArticleBinding, which builds the binding by hand.
     */
    override val bindingInflater: (LayoutInflater) -> ActivityLostArticleBinding
        get() = ::inflateLostArticleBinding

    override fun setupViews() {
        mergedBinding = MergeHeaderMainBinding.bind(binding.rootLayout)

        setSupportActionBar(mergedBinding.toolbar)
        // Pads the toolbar's top by the system-bar inset so its content sits below the status bar;
        // the insets are returned unconsumed, so other listeners still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(mergedBinding.toolbar) { view, insets ->
            view.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top)
            insets
        }
        supportActionBar!!.title = resources.getString(R.string.menu_lost_article)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        // Hands the progress bar and the submit button to BaseActivity's loading handling.
        setLoadingViews(binding.progressBar.progressBar, binding.submitButton)
        // The form starts with one item row. Because the container then has exactly one child,
        // that row's remove button is hidden.
        inflateChildItemView()
        // Checked before the toggle listener is attached below, so this initial check does not
        // reach RadioToggleListener.
        binding.selfRadioButton.isChecked = true
        prefillUserDetails()
        binding.applicantRadioGroup.setOnCheckedChangeListener(RadioToggleListener(this, 3))
        //district

        firViewModel().setDistrictAll("D")
        disAdapter =
            ArrayAdapter(
                this, R.layout.dropdown_menu_popup_item, R.id.item_text, firViewModel().district)
        binding.districtDropdown.setAdapter(disAdapter)
        firViewModel().district
        Utils.setupDropdownValidation(binding.districtLayout, binding.districtDropdown,
            getString(R.string.login_district_alert))
        binding.districtDropdown.setOnItemClickListener(LostArticleItemClickListener(this, 0))
        binding.policeStationDropdown.setOnItemClickListener(LostArticleItemClickListener(this, 1))

        // Each time field gets both a focus listener on its edit text and a click listener on its
        // layout, so either way of entering the field reaches the shared listener classes.
        binding.dateOfLossLayout.editText?.onFocusChangeListener = LostArticleFocusChangeListener(this, 0)
        binding.dateOfLossLayout.setOnClickListener(LostArticleClickListener(this, 4))
        binding.timeFromLayout.editText?.onFocusChangeListener = LostArticleFocusChangeListener(this, 1)
        binding.timeToLayout.editText?.onFocusChangeListener = LostArticleFocusChangeListener(this, 2)

        binding.timeFromLayout.setOnClickListener(LostArticleClickListener(this, 1))
        binding.timeToLayout.setOnClickListener(LostArticleClickListener(this, 2))

        rootView = binding.rootLayout

        binding.addItemButton.setOnClickListener(LostArticleClickListener(this, 0))
        binding.guidelinesButton.setOnClickListener(LostArticleClickListener(this, 3))

        binding.submitButton.setOnClickListener(DebouncedOnClickListener {
            Utils.hideKeyboard(it)
            // Without this, a second submit after a failed or repeated attempt would append every
            // row again on top of the earlier entries.
            lostItemDetails.clear()
            // The && short-circuits, so item rows are checked only after every form field passes,
            // and row errors appear only then.
            if (validation(this) && collectLostItemDetails()) {
                val lostArticlesModel = LostArticlesModel()
                lostArticlesModel.setnAME(
                    binding.nameLayout.editText?.text?.trim().toString())
                lostArticlesModel.setpARENTAGENAME(
                    binding.parentageLayout.editText?.text?.trim().toString())
                lostArticlesModel.setmOBILENO(
                    binding.mobileLayout.editText?.text?.trim().toString())
                lostArticlesModel.seteMAILID(
                    binding.emailLayout.editText?.text?.trim().toString())
                lostArticlesModel.setaDDRESS(
                    binding.addressLayout.editText?.text?.trim().toString())
                lostArticlesModel.setdATEOFLOSS(Utils.formatToDisplayDate(
                    binding.dateOfLossLayout.editText?.text.toString()))
                lostArticlesModel.settIMEOFLOSSFROM(
                    binding.timeFromLayout.editText?.text?.trim().toString())
                lostArticlesModel.settIMEOFLOSSTO(
                    binding.timeToLayout.editText?.text?.trim().toString())
                lostArticlesModel.setoCCURENCEPLACE(
                    binding.occurrencePlaceLayout.editText?.text?.trim().toString())
                // Both codes come from the PoliceStation held in the police-station dropdown's
                // tag, so the district code sent is the station's own rather than one read from
                // the district dropdown.
                lostArticlesModel.setdISTRICT_CD((binding.policeStationDropdown.tag as PoliceStation).DISTRICT_CD.toString())
                lostArticlesModel.setpS_CD((binding.policeStationDropdown.tag as PoliceStation).PS_CD.toString())
                lostArticlesModel.setbRIEFFACTS(
                    binding.briefFactsLayout.editText?.text?.trim().toString())
                // Until onLocationChanged has fired, geolocation is null and both coordinates are
                // left unset.
                lostArticlesModel.setlATITUDE(geolocation?.latitude?.toString())
                lostArticlesModel.setlONGITUDE(geolocation?.longitude?.toString())
                lostArticlesModel.setlOST_ITEM_DETAILS(lostItemDetails)

                // Only the request is started here; success and failure are handled by the
                // observer registered below.
                firViewModel().lostArticleRegisterRequest(lostArticlesModel)

            }
        })
        // Registered once for the activity's lifecycle, so every later request result reaches the
        // same ResourceObserver.
        firViewModel().lostArticleRegisterResult.observe(this, ResourceObserver(this, 18))
        //get current location
        locationUtils = LocationUtils(this, this)
    }

    /**
     * Runs every check instead of stopping at the first, so all failing fields show their errors
     * together. Failures are counted in err, and the outcome is stored in
     * firViewModel().isValidated as well as returned.
     */
    private fun validation(activity: LostArticleRegisterActivity): Boolean {
        var err = 0

        //validation
        if (!activity.binding.nameLayout.validate()) err++
        if (!activity.binding.emailLayout.validate()) err++
        var mobileNumberValidate = true
        // A mobile number must first pass the layout's own validate() and then have at least 10
        // characters; for example, "98765" passes validate() but fails here with
        // mobile_number_err.
        if (activity.binding.mobileLayout.validate()) {
            if (activity.binding.mobileLayout.editText?.text.toString().length < 10) {
                mobileNumberValidate = false
                activity.binding.mobileLayout.error = activity.getString(R.string.mobile_number_err)
                Utils.addErrorWatcher(activity.binding.mobileLayout,
                    activity.getString(R.string.mobile_number_err))
            }
        } else {
            mobileNumberValidate = false
        }
        if (!mobileNumberValidate) err++
        if (!activity.binding.parentageLayout.validate()) err++
        if (!activity.binding.addressLayout.validate()) err++
        if (!activity.binding.occurrencePlaceLayout.validate()) err++
        if (activity.binding.dateOfLossLayout.editText?.text.toString().length == 0) {
            activity.binding.dateOfLossLayout.error = activity.getString(R.string.date_err)
            err++
        }
        // Only the "from" time is required. The "to" time may stay empty, in which case the
        // comparison below is skipped.
        if (activity.binding.timeFromLayout.editText?.text.toString().length == 0) {
            activity.binding.timeFromLayout.error = activity.getString(R.string.loast_article_time_from)
            err++
        }

        //compare time

        if (activity.binding.timeFromLayout.editText?.text.toString().length != 0 &&
            activity.binding.timeToLayout.editText?.text.toString().length != 0
        ) {
            val timeFrom = activity.binding.timeFromLayout.editText?.text.toString()
            val timeTo = activity.binding.timeToLayout.editText?.text.toString()
            // equal times are accepted, otherwise "to" must be after "from"
            var isTimeValid = false
            try {
                if (timeFrom == timeTo) {
                    isTimeValid = true
                } else {
                    // Both times are parsed on the same base day and both get the same one-day
                    // shift, so the comparison depends only on hour and minute.
                    val fromDate = SimpleDateFormat("HH:mm").parse(timeFrom)
                    val fromCalendar = Calendar.getInstance()
                    fromCalendar.time = fromDate
                    fromCalendar.add(Calendar.DATE, 1)
                    val toDate = SimpleDateFormat("HH:mm").parse(timeTo)
                    val toCalendar = Calendar.getInstance()
                    toCalendar.time = toDate
                    toCalendar.add(Calendar.DATE, 1)
                    val oneHourDate = SimpleDateFormat("HH:mm:ss").parse("01:00:00")
                    val oneHourCalendar = Calendar.getInstance()
                    oneHourCalendar.time = oneHourDate
                    oneHourCalendar.add(Calendar.DATE, 1)
                    // For example, from "09:15" to "10:30" passes, while from "10:30" to "09:15"
                    // fails. From "23:00" to "01:00" also fails, because both times fall on the
                    // same day.
                    isTimeValid = toCalendar.time.after(fromCalendar.time)
                }
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            if (!isTimeValid) {
                activity.binding.timeFromLayout.error = activity.getString(R.string.
                datainconsistency_timevalidation)
                activity.binding.timeToLayout.error = activity.getString(R.string.datainconsistency_timevalidation)
                err++
            } else {
                // Clearing both errors here removes a stale mismatch message once the times agree.
                activity.binding.timeFromLayout.error = null
                activity.binding.timeToLayout.error = null
            }
        }

        //district
        val m_district = activity.firViewModel().district
        // The typed or chosen text must match an entry in the view model's district list, as
        // judged by Utils.isValidSelection.
        if (!Utils.isValidSelection(activity.binding.districtDropdown,
                m_district)
        ) {
            activity.binding.districtLayout.error = activity.getString(R.string.login_district_alert)
            err++
        }

        //police
        val m_policeStation = activity.firViewModel().policeStation
        if (!Utils.isValidSelection(activity.binding.policeStationDropdown,
                m_policeStation)
        ) {
            activity.binding.policeStationLayout.error = activity.getString(R.string.login_police_station_alert)
            err++
        }
        if (!activity.binding.briefFactsLayout.validate()) err++
        val items = activity.binding.lostItemContainer.childCount
        // At least one item row must exist. The message is shown through Utils.showMessage on the
        // container itself, since no single field is at fault.
        if (items == 0) {
            val stringExceptionText =
                activity.getString(R.string.add_lost_article_item_msg_error)
            Utils.showMessage(activity.binding.lostItemContainer, stringExceptionText)
            err++
        }


        // These watchers are attached on every run, whether or not the field failed.
        Utils.addErrorWatcher(activity.binding.dateOfLossLayout,
            activity.getString(R.string.date_err))
        Utils.addErrorWatcher(activity.binding.timeFromLayout,
            activity.getString(R.string.loast_article_time_from))
        Utils.addErrorWatcher(activity.binding.districtLayout,
            activity.getString(R.string.login_district_alert))
        Utils.addErrorWatcher(activity.binding.policeStationLayout,
            activity.getString(R.string.login_police_station_alert))
        // err only ever increases from zero, so this is true exactly when no check failed.
        activity.firViewModel().isValidated = err <= 0
        return activity.firViewModel().isValidated
    }

    /**
     * Sizes the popup from the display: 100 pixels narrower and 200 pixels shorter. A 1080x2340
     * display, for example, gives a 980x2140 popup, centred over rootView.
     */
    fun showPopup() {
        val display = windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        var winWidth = size.x
        var winHeight = size.y
        val inflater =
            getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated without a parent because the PopupWindow becomes its container. The arrow is
        // hidden, since the popup is centred rather than anchored to a view.
        val layout = inflater.inflate(R.layout.popup_layout, null)
        (layout.findViewById<View>(R.id.popup_arrow) as ImageView).visibility =
            View.GONE
        popText = layout.findViewById(R.id.popup_text)
        // The guideline text is HTML, rendered in legacy mode so that headings, paragraphs, bold
        // text and the link keep their formatting.
        popText.text =
            HtmlCompat.fromHtml(("<h4>खोयी हुई वस्तु अथवा दस्तावेज के सम्बन्ध मे ऑनलाइन पंजीकरण के लिए महत्वपूर्ण दिशा निर्देश</h4>\n"
                    + "<p>1. किसी भी वस्तु या दस्तावेज के गुम होने/गिर जाने/खो जाने की रिपोर्ट <b> UP COP APP एवं  वेब पोर्टल <a href=\"" + Constants.server("https://cctnsup.gov.in/eFIR/login.aspx?cd=MQA3ADAA") + "\"> ( https://cctnsup.gov.in/eFIR/login.aspx )</a> मे Register Lost Article (खोयी वस्तु पंजीकरण) </b> द्वारा ही करें ।</p>\n"
                    + "<p>2. यदि आप किसी अन्य के खोयी वस्तु या दस्तावेज का पंजीकरण कर रहे है तो कृपया ऐप/वेब साइट मे दिये गये विकल्प <b>किसी दूसरे की ओर से (on someone's behalf)</b> को अवश्य चुने।</p>\n"
                    + "<p>3. कृपया वर्तमान पता के कॉलम मे <b> आवेदक का पूर्ण पता मकान न0 ग्राम/मोहल्ला, थाना एवं जनपद </b> अवश्य भरें ।</p>\n"
                    + "<p>4. कृपया खोयी हुई वस्तु/दस्तावेज से सम्बन्धित<b> घटना स्थल, दिनांक, समय, जिला एवं पुलिस स्टेशन </b> के कालम को अवश्य भरें ।</p>\n"
                    + "<p>5. संक्षिप्त विवरण के कॉलम मे कृपया घटना का संक्षेप मे उल्लेख करें, पूरा प्रार्थना पत्र लिखना आवश्यक नही है ।</p>\n"
                    + "<p>6. खोयी हुई वस्तु या दस्तावेज से सम्बन्धित विकल्प को चुनने के पश्र्चात उसका<b> आई डी न0 /क्रमांक/आईएमईआई नं0/एकाउंट नं0/पंजीकरण संख्या </b> आदि, यदि ज्ञात हो तो अवश्य भरें ।</p>\n"), HtmlCompat.FROM_HTML_MODE_LEGACY)
        // Without this movement method, the link in the text would show but not respond to taps.
        popText.movementMethod = LinkMovementMethod.getInstance()
        // The initial size given here is replaced by the computed width and height below.
        popupWindow = PopupWindow(layout, -2, -2)

        //set animation style
        popupWindow!!.animationStyle = R.style.popup_window_animation
        popupWindow!!.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        winWidth -= 100
        popupWindow!!.width = winWidth
        winHeight -= 200
        popupWindow!!.height = winHeight
        // Focusable, outside-touchable and with a background set, the popup takes key input and
        // can be dismissed by touching outside it.
        popupWindow!!.isFocusable = true
        popupWindow!!.isOutsideTouchable = true
        popupWindow!!.elevation = 100f
        popupWindow!!.update()
        // rootView is lateinit and assigned in setupViews, so this must run after setupViews.
        popupWindow!!.showAtLocation(rootView, Gravity.CENTER, 0, 0)
    }

    /**
     * Walks the rows in container order and builds one LostItemDetail per row. It returns false at
     * the first row that fails, leaving the entries of earlier rows in lostItemDetails; the submit
     * handler clears that list before the next attempt.
     */
    fun collectLostItemDetails(): Boolean {
        val layout = binding.lostItemContainer
        // The chosen types are gathered again from the rows on every pass, one entry per row.
        firViewModel().selectedLostItem.clear()

        //get data from dynamic layout

        for (i in 0 until layout.childCount) {

            // Each row is looked up by view id inside its own root, because childBinding holds
            // only the last row added.
            val mChild = layout.getChildAt(i)
            val auto_lost =
                mChild.findViewById<AutoCompleteTextView>(R.id.lost_item_desc)
            val lost_field =
                mChild.findViewById<CustomTextInputLayout>(R.id.lost_describe)

            //data1
            val item1 =
                mChild.findViewById<CustomTextInputLayout>(R.id.lost_item_one)

            //data2

            val item2 =
                mChild.findViewById<CustomTextInputLayout>(R.id.lost_item_two)


            //data3
            val item3 = mChild.findViewById<CustomTextInputLayout>(R.id.lost_item_three)


            //iNITIALIZE ITEM DETAILS
            val lostItemDetail = LostItemDetail()
            // The chosen type must match an entry of firViewModel().lostArticleMaster. Otherwise
            // the row gets an error and a watcher, and collection stops.
            if (!Utils.isValidSelection(auto_lost,
                    firViewModel().lostArticleMaster)
            ) {
                lost_field.error = getString(R.string.select_lost_item_err)
                Utils.addErrorWatcher(lost_field,
                    getString(R.string.select_lost_item_err))
                return false
            }


            // A type that an earlier row already holds is refused. The !! throws if masterStatus
            // is null.
            if (firViewModel().selectedLostItem.contains((auto_lost.tag as LostArticleMaster).masterStatus)) {
                lost_field.error = getString(R.string.already_selected)
                return false
            }
            firViewModel().selectedLostItem.add((auto_lost.tag as LostArticleMaster).masterStatus!!)
            // The item id sent is the type's masterDescription taken from the tag, not the text
            // shown in the dropdown.
            lostItemDetail.setiTEM_ID((auto_lost.tag as LostArticleMaster).masterDescription)

            // The first detail field is required whenever the type defines one, whereas the second
            // and third are checked only when visible.
            if (item1.visibility == View.VISIBLE) {
                if (!item1.validate()) {
                    item1.error = getString(R.string.lost_item_input_err)
                    return false
                }
                // The field name comes from the LostArticleInputFields stored in the layout's tag,
                // and the trimmed text is stored as its value.
                lostItemDetail.setuNIQUE_ID((item1.tag as LostArticleInputFields).fieldName)
                lostItemDetail.setuNIQUE_ID1_VALUE(
                    item1.editText?.text?.trim().toString())
            }


            //item2
            if (item2.visibility == View.VISIBLE) {
                if (item2.validate()) {
                    lostItemDetail.setuNIQUE_ID2((item2.tag as LostArticleInputFields).fieldName)
                    lostItemDetail.setuNIQUE_ID2_VALUE(
                        item2.editText?.text?.trim().toString())
                } else {
                    if (item2.visibility == View.VISIBLE) {
                        item2.error = getString(R.string.lost_item_input_err)
                        return false
                    }
                }
            }
            //item3
            if (item3.visibility == View.VISIBLE) {
                if (item3.validate()) {
                    lostItemDetail.setuNIQUE_ID3((item3.tag as LostArticleInputFields).fieldName)
                    lostItemDetail.setuNIQUE_ID3_VALUE(
                        item3.editText?.text?.trim().toString())
                } else {
                    if (item3.visibility == View.VISIBLE) {
                        item3.error = getString(R.string.lost_item_input_err)
                        return false
                    }
                }
            }
            // Serial numbers are 1-based positions in the container; for example, the third row
            // gets 3.
            lostItemDetail.setiTEM_SR_NUM(i + 1)
            //add item to array
            lostItemDetails.add(lostItemDetail)
        }
        return true
    }

    /**
     * Copies name, mobile and email from the stored preferences and disables those fields.
     * Validation still runs validate() on them, so an empty stored value still blocks submission.
     */
    fun prefillUserDetails() {
        //autofill
        binding.nameLayout.editText?.setText(firViewModel().pref.getUserName())
        binding.mobileLayout.editText?.setText(firViewModel().pref.getMobile())
        binding.emailLayout.editText?.setText(firViewModel().pref.getEmail())

        //disabled
        binding.nameLayout.editText?.isEnabled = false
        binding.mobileLayout.editText?.isEnabled = false
        binding.emailLayout.editText?.isEnabled = false
    }

    fun firViewModel(): FIRViewModel {
        return viewModel
    }

    /**
     * Inflates one lost item row and adds it to the item container
     */
    fun inflateChildItemView() {
        // Inflated without a parent; the row is added to lostItemContainer explicitly further
        // down.
        val layoutInflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val mView = layoutInflater.inflate(R.layout.include_lost_article_document, null,
            false)
        // Holds the id being looked up at each step, so a failed lookup can report that id's
        // resource name after the labelled block.
        var missingId = 2131361949
        // Any missing view makes ?: return@bind leave the block early and fall through to the
        // throw; the success path returns at the end of the block.
        run bind@{
            val removeButton =
                ViewBindings.findChildViewById<MaterialButton>(mView, missingId) ?: return@bind
            missingId = R.id.lost_item_desc
            val lostItemDropdown =
                ViewBindings.findChildViewById<AutoCompleteTextView>(mView, missingId) ?: return@bind
            missingId = R.id.lost_item_one
            val itemOneLayout =
                ViewBindings.findChildViewById<CustomTextInputLayout>(mView, missingId) ?: return@bind
            missingId = R.id.lost_item_three
            val itemThreeLayout =
                ViewBindings.findChildViewById<CustomTextInputLayout>(mView, missingId) ?: return@bind
            missingId = R.id.lost_item_two
            val itemTwoLayout =
                ViewBindings.findChildViewById<CustomTextInputLayout>(mView, missingId) ?: return@bind
            missingId = 2131362665
            // This lookup only confirms that the view exists; the view itself is not kept.
            ViewBindings.findChildViewById<TextView>(mView, missingId) ?: return@bind
            missingId = 2131362670
            val itemTitle =
                ViewBindings.findChildViewById<TextView>(mView, missingId) ?: return@bind
            missingId = R.id.lost_describe
            val lostItemLayout =
                ViewBindings.findChildViewById<CustomTextInputLayout>(mView, missingId) ?: return@bind
            childBinding = IncludeLostArticleDocumentBinding(mView as ConstraintLayout, removeButton,
                lostItemDropdown, itemOneLayout, itemThreeLayout, itemTwoLayout, itemTitle, lostItemLayout)
            // Using the current child count as the index appends the row at the end of the
            // container.
            val viewTag = binding.lostItemContainer.childCount
            binding.lostItemContainer.addView(childBinding.rootLayout, viewTag)
            // Each row's remove listener gets that row's own binding, not the shared childBinding
            // field, which later rows overwrite.
            childBinding.removeButton.setOnClickListener(LostArticleDocumentDialogListener(childBinding, this))
            // Each row gets its own adapter over the shared lostArticleMaster list; this local
            // name shadows the district adapter field.
            val disAdapter = ArrayAdapter(this,
                R.layout.dropdown_menu_popup_item, R.id.item_text,
                firViewModel().lostArticleMaster)
            childBinding.documentType.setAdapter(disAdapter)
            firViewModel().lostArticleMaster
            Utils.setupDropdownValidation(childBinding.lostItemLayout,
                childBinding.documentType,
                getString(R.string.select_lost_item))
            childBinding.documentType.onItemClickListener = LostArticleDocumentItemClickListener(childBinding, this)
            //hide fields
            childBinding.layoutInputs.visibility = View.GONE
            childBinding.inputFirst.visibility = View.GONE
            childBinding.inputSecond.visibility = View.GONE
            childBinding.inputThird.visibility = View.GONE


            // The first row added to an empty container gets no remove button; every later row
            // gets one.
            if (binding.lostItemContainer.childCount == 1) {
                childBinding.removeButton.visibility = View.GONE
            } else {
                childBinding.removeButton.visibility = View.VISIBLE
            }
            return
        }
        // Reports the name of the id that failed to resolve, for example in a crash log.
        val resourceName = mView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    fun closePopup(view: View) {
        // Does nothing if the guideline popup was never created.
        if (popupWindow != null) popupWindow!!.dismiss()
    }

    override fun onLocationChanged(latitude: Double, longitude: Double) {
        // Each fix replaces the previous one, so a submit sends the most recent coordinates.
        geolocation = GeolocationModel(latitude, longitude)
    }

    override fun onDestroy() {
        // Dismissed before the activity is destroyed so its popup window does not outlive the
        // activity.
        popupWindow?.dismiss()
        super.onDestroy()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        //open dialog
        showPopup()
    }

    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<String>,
                                            grantResults: IntArray) {
        // Only request code 42 is handled here.
        if (requestCode == 42) {
            // Empty results, as happen when the request is cancelled, count as a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // On a grant, LocationUtils is asked again to check permissions and request the
                // location.
                locationUtils?.checkPermissionsAndRequestLocation()
            } else {
                Utils.showToast(this, getString(R.string.location_permission_err))
                // On a denial, the screen closes after the toast, so the form cannot be used
                // without the location permission.
                finish()
            }
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}

/**
 * Inflates the activity layout and binds its views
 */
private fun inflateLostArticleBinding(inflater: LayoutInflater): ActivityLostArticleBinding {
    // Inflated without a parent; the returned binding's root is the view this function creates.
    val view = inflater.inflate(2131558446, null, false)
    // Tracks the id under lookup, so the exception below can name whichever required view was not
    // found.
    var missingId = 2131361870
    run bind@{
        val lostItemContainer =
            ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@bind
        missingId = 2131361942
        val addItemButton =
            ViewBindings.findChildViewById<MaterialButton>(view, missingId) ?: return@bind
        missingId = 2131361953
        val submitButton =
            ViewBindings.findChildViewById<MaterialButton>(view, missingId) ?: return@bind
        missingId = 2131362065
        val districtDropdown =
            ViewBindings.findChildViewById<AutoCompleteTextView>(view, missingId) ?: return@bind
        missingId = 2131362094
        val policeStationDropdown =
            ViewBindings.findChildViewById<AutoCompleteTextView>(view, missingId) ?: return@bind
        missingId = 2131362131
        // Checked only for presence; the binding keeps no reference to this view.
        ViewBindings.findChildViewById<FrameLayout>(view, missingId) ?: return@bind
        missingId = 2131362164
        val guidelinesButton =
            ViewBindings.findChildViewById<MaterialButton>(view, missingId) ?: return@bind
        missingId = 2131362340
        val progressView = ViewBindings.findChildViewById<View>(view, missingId) ?: return@bind
        // The progress view must be a RelativeLayout; it serves as both the root and the
        // progressBar of MergeProgressBarBinding.
        val progressLayout = progressView as RelativeLayout
        val progressBar = MergeProgressBarBinding(progressLayout, progressLayout)
        missingId = 2131362351
        ViewBindings.findChildViewById<MaterialRadioButton>(view, missingId) ?: return@bind
        missingId = 2131362352
        val selfRadioButton =
            ViewBindings.findChildViewById<MaterialRadioButton>(view, missingId) ?: return@bind
        missingId = 2131362383
        val applicantRadioGroup =
            ViewBindings.findChildViewById<RadioGroup>(view, missingId) ?: return@bind
        missingId = 2131362524
        val addressLayout =
            ViewBindings.findChildViewById<CustomTextInputLayout>(view, missingId) ?: return@bind
        missingId = 2131362591
        val briefFactsLayout =
            ViewBindings.findChildViewById<CustomTextInputLayout>(view, missingId) ?: return@bind
        missingId = 2131362527
        val districtLayout =
            ViewBindings.findChildViewById<CustomTextInputLayout>(view, missingId) ?: return@bind
        missingId = 2131362529
        val emailLayout =
            ViewBindings.findChildViewById<CustomTextInputLayout>(view, missingId) ?: return@bind
        missingId = 2131362531
        val parentageLayout =
            ViewBindings.findChildViewById<CustomTextInputLayout>(view, missingId) ?: return@bind
        missingId = 2131362533
        val dateOfLossLayout =
            ViewBindings.findChildViewById<CustomTextInputLayout>(view, missingId) ?: return@bind
        missingId = 2131362534
        val timeFromLayout =
            ViewBindings.findChildViewById<CustomTextInputLayout>(view, missingId) ?: return@bind
        missingId = 2131362657
        ViewBindings.findChildViewById<MaterialTextView>(view, missingId) ?: return@bind
        missingId = 2131362660
        ViewBindings.findChildViewById<MaterialTextView>(view, missingId) ?: return@bind
        missingId = 2131362661
        ViewBindings.findChildViewById<MaterialTextView>(view, missingId) ?: return@bind
        missingId = 2131362539
        val mobileLayout =
            ViewBindings.findChildViewById<CustomTextInputLayout>(view, missingId) ?: return@bind
        missingId = 2131362540
        val nameLayout =
            ViewBindings.findChildViewById<CustomTextInputLayout>(view, missingId) ?: return@bind
        missingId = 2131362709
        val occurrencePlaceLayout =
            ViewBindings.findChildViewById<CustomTextInputLayout>(view, missingId) ?: return@bind
        missingId = 2131362547
        val policeStationLayout =
            ViewBindings.findChildViewById<CustomTextInputLayout>(view, missingId) ?: return@bind
        missingId = 2131362558
        val timeToLayout =
            ViewBindings.findChildViewById<CustomTextInputLayout>(view, missingId) ?: return@bind
        // The root must be a RelativeLayout; binding.rootLayout, used for the toolbar binding and
        // as rootView, is this view.
        return ActivityLostArticleBinding(view as RelativeLayout,
            lostItemContainer, addItemButton, submitButton, districtDropdown, policeStationDropdown,
            guidelinesButton, progressBar, selfRadioButton, applicantRadioGroup,
            addressLayout, briefFactsLayout, districtLayout, emailLayout,
            parentageLayout, dateOfLossLayout, timeFromLayout, mobileLayout,
            nameLayout, occurrencePlaceLayout, policeStationLayout, timeToLayout)
    }
    // Reached only when a lookup above returned null; the error names that view's resource.
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: " + resourceName)
}
