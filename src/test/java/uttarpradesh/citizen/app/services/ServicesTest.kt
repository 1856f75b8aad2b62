/*
 * Signs in before each test, fills one service form through its view binding, submits, and waits
 * for a status fragment over the form. The serial shown there keys the record the test backend
 * stored, which the assertions read field by field. Paid services leave that serial in the
 * upcop_pref preferences under service_req_no; the postmortem request's serial comes from the
 * fragment's serial_num argument. Private helpers act as the citizen, typing, tapping radio
 * buttons, picking dropdown items through their listeners and answering the photo picker with a
 * generated JPEG. Refusals show as field errors with an unchanged request count.
 */
package uttarpradesh.citizen.app.services

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Looper
import android.view.MotionEvent
import android.widget.AutoCompleteTextView
import android.widget.ListView
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.android.material.textfield.TextInputLayout
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uttarpradesh.citizen.app.Backend
import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.UPCOPApplication
import uttarpradesh.citizen.app.misc.activities.SelectCropImageActivity
import uttarpradesh.citizen.app.signIn
import uttarpradesh.citizen.app.ui.PaymentWebViewActivity
import uttarpradesh.citizen.app.ui.StatusFragment
import uttarpradesh.citizen.app.ui.StatusWithPaymentFragment
import uttarpradesh.citizen.app.ui.beforeLogin.LoginViewModel
import uttarpradesh.citizen.app.ui.services.CharacterCertificateActivity
import uttarpradesh.citizen.app.ui.services.DomesticHelpVerificationActivity
import uttarpradesh.citizen.app.ui.services.EmployeeVerificationActivity
import uttarpradesh.citizen.app.ui.services.PostmortemRequestActivity
import uttarpradesh.citizen.app.ui.services.TenantVerificationActivity
import uttarpradesh.citizen.app.utility.PreferenceUtility
import uttarpradesh.citizen.app.waitFor

/**
 * The services a signed-in citizen applies for from the dashboard (character certificate, domestic
 * help, employee and tenant verification, postmortem report) and the fee payment that follows,
 * each through the backend replacement.
 */
@RunWith(RobolectricTestRunner::class)
class ServicesTest {

    /**
     * A getter, not a stored value, so each access returns the current test's application rather
     * than one captured when the instance was made.
     */
    private val app get() = RuntimeEnvironment.getApplication() as UPCOPApplication

    @Before
    fun signedInWithMasters() {
        Backend.server
        // The app's preferences helper (and the view models' application) outlive a test's
        // application; the helper is pointed at this test's, where signIn() saves the session.
        PreferenceUtility.instance = null
        PreferenceUtility.getInstance(app)
        signIn()
        // Districts and police stations reach Room through the app's own sync, as after a login.
        val database = app.appDatabase
        // The sync runs only when Room has no stations for the pair (99, 31101), so within one
        // database it happens once. The check and the wait use the same query.
        if (database.policeStationDao.getPoliceStations(99, 31101).isEmpty()) {
            LoginViewModel(app).syncDbRequest()
            // syncDbRequest finishes in the background, so the test polls the same query until
            // rows appear.
            waitFor { database.policeStationDao.getPoliceStations(99, 31101).isNotEmpty() }
        }
    }

    @Test
    fun characterCertificateOfAContractorIsRegisteredForPayment() {
        val activity = Robolectric.buildActivity(CharacterCertificateActivity::class.java).setup().get()
        with(activity.binding) {
            click(activity, R.id.mFeMaleRadioButton)
            type(inputLayout1, "34")
            type(inputLayout8, "Shyam Lal")
            type(inputLayout14, "12 Station Road")
            pick(autoCompleteText3, "Lucknow")
            pick(autoCompleteText4, "Gomti Nagar")
            type(inputLayout6, "5")
            type(inputLayout4, "2")
            // inlineFormCustomRadio1 goes with strIs_Contractor stored as C and with the TAN
            // number typed next.
            click(activity, R.id.inlineFormCustomRadio1)
            type(inputLayout17, "LKNA12345B")
            // photo() answers the picker with a generated JPEG, which arrives in the record as a
            // non-blank strFile_Photo.
            photo(activity, materialButton2)
            checkBox2.performClick()
            materialButton1.performClick()
        }
        val status = statusShown(activity, StatusWithPaymentFragment::class.java)

        val serial = app.getSharedPreferences("upcop_pref", 0).getString("service_req_no", null)!!
        val record = Backend.server.record(serial)!!
        // Name and mobile were never typed, so they come from the signed-in session.
        assertEquals("Ram Kumar", record["strApplicantName"])
        assertEquals("2", record["intGender_CD"])
        assertEquals("34", record["intComplainant_Age"])
        assertEquals("9876500001", record["strMobile"])
        assertEquals("31156", record["intDistrict_Present"])
        assertEquals("3115602", record["int_PS_CD_Present"])
        // Nothing was picked for the permanent address; it is stored as the same as present, with
        // the present police station repeated.
        assertEquals("Y", record["intIsPermanentSame"])
        assertEquals("3115602", record["int_PS_CD_Permanent"])
        assertEquals("N", record["strAnyCriminalRecord"])
        assertEquals("C", record["strIs_Contractor"])
        assertEquals("LKNA12345B", record["strTAN_No"])
        assertTrue((record["strFile_Photo"] as String).isNotBlank())
        assertEquals(101, record["SERVICE_TYPE_CD"])
        // serviceCD is saved beside the serial as 101, the same service type the record carries.
        assertEquals("101", app.getSharedPreferences("upcop_pref", 0).getString("serviceCD", null))
        assertEquals(activity.getString(R.string.character_certificate_registered) + " " + serial, status)
    }

    @Test
    fun domesticHelpVerificationIsRegisteredForPayment() {
        val activity = Robolectric.buildActivity(DomesticHelpVerificationActivity::class.java).setup().get()
        fillDomesticHelp(activity)
        activity.binding.materialButton1.performClick()
        val status = statusShown(activity, StatusWithPaymentFragment::class.java)
        val serial = app.getSharedPreferences("upcop_pref", 0).getString("service_req_no", null)!!
        val record = Backend.server.record(serial)!!
        assertEquals("Sita Devi", record["SERVANT_NAME"])
        // No gender radio is tapped in fillDomesticHelp, so 3 is what the form sends by default.
        assertEquals("3", record["SERVANT_GENDER"])
        assertEquals("9876512345", record["SERVENT_MOBILE"])
        // Only the present address was picked for the servant; the permanent district repeats it
        // because the permanent address is stored as the same (Y).
        assertEquals("3113401", record["SERVANT_PS_CD_PRE_ADD"])
        assertEquals("31134", record["SERVANT_DISTRICT_CD_PER_ADD"])
        assertEquals("Y", record["SERVANT_IS_PERMANENT_SAME"])
        // The employer's police station comes from the autoCompleteText2 pick, separate from the
        // servant's.
        assertEquals("3115601", record["CURR_EMPLOYER_PS_CD"])
        assertEquals("N", record["ANY_CRIMINAL_RECORD"])
        // IS_AFFADAVIT is Y, matching checkBox2 ticked in fillDomesticHelp.
        assertEquals("Y", record["IS_AFFADAVIT"])
        assertEquals(7, record["SERVICE_TYPE_CD"])
        assertEquals(activity.getString(R.string.domestic_help_registered) + " " + serial, status)
    }

    @Test
    fun employeeVerificationSendsTheAddressProof() {
        val activity = Robolectric.buildActivity(EmployeeVerificationActivity::class.java).setup().get()
        with(activity.binding) {
            type(etName, "Mohan Singh")
            click(activity, R.id.radioFemale)
            type(etAge, "29")
            type(etParentName, "Ram Singh")
            type(etBirthPlace, "Varanasi")
            type(etMobile, "9876523456")
            type(etPresentAddr, "4 Assi Ghat")
            pick(spPresentDistrict, "Varanasi")
            pick(spPresentPs, "Lanka")
            (rgAssignment.getChildAt(1) as RadioButton).performClick()
            type(etOrgName, "City Traders")
            type(etCurrentEmplr, "Anil Gupta")
            type(etEDesignation, "Accountant")
            type(etEmpAddr, "9 Hazratganj")
            pick(spEmployerDistrict, "Lucknow")
            pick(spEmployerPs, "Aliganj")
            type(etEmployerMobile, "9876534567")
            // The document list is filtered by what is typed before the pick.
            spEvDocs.setText("Pass")
            // Dropdown filtering finishes later, not during setText, so the test waits until
            // exactly one document remains before tapping position 0.
            waitFor { spEvDocs.adapter.count == 1 }
            tap(spEvDocs, 0)
            photo(activity, cvEvCapture)
            cbEmpBookDeclaration.performClick()
            btnSubmit.performClick()
        }
        val status = statusShown(activity, StatusWithPaymentFragment::class.java)

        val serial = app.getSharedPreferences("upcop_pref", 0).getString("service_req_no", null)!!
        val record = Backend.server.record(serial)!!
        assertEquals("Mohan Singh", record["EMP_NAME"])
        assertEquals("2", record["EMP_GENDER"])
        assertEquals("3118001", record["EMP_PRESENT_PSCD"])
        // The permanent police station equals the present one, though no permanent address was
        // picked.
        assertEquals("3118001", record["EMP_PERMANENT_PSCD"])
        // ORG_TYPE P follows from tapping the second child of rgAssignment.
        assertEquals("P", record["ORG_TYPE"])
        assertEquals("3115603", record["EMPLR_PSCD"])
        assertEquals("3", record["ADDR_VERF_DOCTYPE"])
        // address.jpg is the name the screen gives the upload, not the name of the picked.jpg file
        // that photo() wrote.
        assertEquals("address.jpg", record["FILE_NAME"])
        assertTrue((record["UPLOAD_FILE"] as String).isNotBlank())
        assertEquals("N", record["IS_EMP_CRIMINAL"])
        assertEquals(4, record["SERVICE_TYPE_CD"])
        assertEquals(activity.getString(R.string.employee_verification_registered) + " " + serial, status)
    }

    @Test
    fun anAddressProofPickedBeforeTheScreenTurnsIsStillSent() {
        // The controller is kept because, after the configuration change, its get() returns the
        // recreated activity.
        val screen = Robolectric.buildActivity(EmployeeVerificationActivity::class.java).setup()
        photo(screen.get(), screen.get().binding.cvEvCapture)
        // The photo is attached before the turn and never again after it, so a non-blank
        // UPLOAD_FILE shows it survived recreation.
        screen.configurationChange(Configuration(screen.get().resources.configuration)
            .apply { orientation = Configuration.ORIENTATION_LANDSCAPE })
        // Clean-up that the turned-away screen starts in the background has had time to run.
        Thread.sleep(500)
        // The activity is read again, because the instance from before the turn has been replaced.
        val activity = screen.get()
        with(activity.binding) {
            type(etName, "Mohan Singh")
            type(etAge, "29")
            type(etParentName, "Ram Singh")
            type(etBirthPlace, "Varanasi")
            type(etMobile, "9876523456")
            type(etPresentAddr, "4 Assi Ghat")
            pick(spPresentDistrict, "Varanasi")
            pick(spPresentPs, "Lanka")
            type(etOrgName, "City Traders")
            type(etCurrentEmplr, "Anil Gupta")
            type(etEDesignation, "Accountant")
            type(etEmpAddr, "9 Hazratganj")
            pick(spEmployerDistrict, "Lucknow")
            pick(spEmployerPs, "Aliganj")
            type(etEmployerMobile, "9876534567")
            spEvDocs.setText("Pass")
            waitFor { spEvDocs.adapter.count == 1 }
            tap(spEvDocs, 0)
            cbEmpBookDeclaration.performClick()
            btnSubmit.performClick()
        }
        statusShown(activity, StatusWithPaymentFragment::class.java)
        // The request body is checked rather than the stored record, since only the upload matters
        // here.
        val sent = Backend.server.received("/COMMONAPI/EMPLOYEE/Registration/").last()
        assertTrue((sent["UPLOAD_FILE"] as String).isNotBlank())
    }

    @Test
    fun tenantVerificationKeepsPermanentAndOwnerAddressesApart() {
        val activity = Robolectric.buildActivity(TenantVerificationActivity::class.java).setup().get()
        with(activity.binding) {
            type(inputLayout5, "Ravi Verma")
            type(inputLayout1, "28")
            type(inputLayout3, "Suresh Verma")
            type(inputLayout4, "9876545678")
            pick(dropdown1, "Student")
            type(inputLayout16, "22 Gomti Nagar")
            pick(dropdown7, "Lucknow")
            pick(dropdown8, "Gomti Nagar")
            // firstCheckBox marks the permanent address as different, so a separate permanent
            // address is typed next and stored with TENANT_ADD_SAME_AS_PERMANENT N.
            firstCheckBox.performClick()
            type(inputLayout13, "7 Fatehabad Road")
            pick(dropdown5, "Agra")
            pick(dropdown6, "Tajganj")
            // A yes to criminal record goes with the details typed next, which are stored as
            // CRIME_DETAILS.
            click(activity, R.id.criminalRecordYesRadioButton)
            type(inputLayout2, "Case 12/2019, acquitted")
            type(inputLayout11, "Kamla Prasad")
            type(inputLayout10, "9876556789")
            pick(dropdown2, "Business")
            type(inputLayout8, "15 Kalyanpur")
            pick(dropdown3, "Kanpur Nagar")
            pick(dropdown4, "Kalyanpur")
            photo(activity, secondButton)
            secondCheckBox.performClick()
            firstButton.performClick()
        }
        val status = statusShown(activity, StatusWithPaymentFragment::class.java)

        val serial = app.getSharedPreferences("upcop_pref", 0).getString("service_req_no", null)!!
        val record = Backend.server.record(serial)!!
        assertEquals("Ravi Verma", record["TENANT_NAME"])
        assertEquals("6", record["TENANT_OCCUPATION"])
        assertEquals("3115602", record["TENANT_PS_CD_PRESENT"])
        assertEquals("N", record["TENANT_ADD_SAME_AS_PERMANENT"])
        // The three address blocks stay apart: the present, permanent and owner picks each keep
        // their own district and police station codes.
        assertEquals("31101", record["TENANT_DISTRICT_CD_PERMANENT"])
        assertEquals("3110101", record["TENANT_PS_CD_PERMANENT"])
        assertEquals("31134", record["OWNER_DISTRICT_CD"])
        assertEquals("3113402", record["OWNER_PS_CD"])
        assertEquals("3", record["OWNER_OCCUPATION"])
        assertEquals("Y", record["ANY_CRIMINAL_RECORD"])
        assertEquals("Case 12/2019, acquitted", record["CRIME_DETAILS"])
        assertEquals("R", record["TENANCY_PURPOSE"])
        assertEquals(6, record["SERVICE_TYPE_CD"])
        assertEquals(activity.getString(R.string.tenant_verification_msg) + " " + serial, status)
    }

    @Test
    fun postmortemReportRequestIsRegistered() {
        val activity = Robolectric.buildActivity(PostmortemRequestActivity::class.java).setup().get()
        with(activity.binding) {
            type(addressLayout, "3 Civil Lines")
            // The relation list is narrowed by typing before the pick; typeAndPick waits until
            // fewer than nine entries remain.
            typeAndPick(relationView, "Son")
            pick(districtView, "Prayagraj")
            pick(policeStationView, "Civil Lines")
            type(firNumberLayout, "123")
            type(firYearLayout, "2024")
            pick(submitDistrictView, "Lucknow")
            pick(submitPoliceStationView, "Hazratganj")
            submitButton.performClick()
        }
        val status = statusShown(activity, StatusFragment::class.java)
        // Unlike the paid services, the serial is read from the fragment's serial_num argument.
        val serial = activity.supportFragmentManager.fragments.filterIsInstance<StatusFragment>().first()
            .requireArguments().getLong("serial_num").toString()
        val record = Backend.server.record(serial)!!
        assertEquals("Ram Kumar", record["NAME"])
        assertEquals("9876500001", record["MOBILE"])
        assertEquals("5", record["RELATION_CD"])
        assertEquals("31102", record["DISTRICT_CD"])
        assertEquals("3110201", record["PS_CD"])
        // FIR_NUM in the record is the back office's own field; what the citizen sent is in the body.
        val sent = Backend.server.received("/COMMONAPI/PMR/Registration/").last()
        assertEquals("123", sent["FIR_NUM"])
        assertEquals("2024", sent["FIR_YEAR"])
        assertEquals("31156", record["SUBMIT_DISTRICT_CD"])
        assertEquals("3115601", record["SUBMIT_PS_CD"])
        assertEquals(103, record["SERVICE_TYPE_CD"])
        assertEquals(activity.getString(R.string.postmortem_request_msg) + " " + serial, status)
    }

    @Test
    fun instructionPopupOpensOnStartAndCloses() {
        for (screen in listOf(CharacterCertificateActivity::class.java, DomesticHelpVerificationActivity::class.java,
                EmployeeVerificationActivity::class.java, TenantVerificationActivity::class.java)) {
            // The built activity is not kept; the application's latest popup window is taken as
            // the one this screen just opened.
            Robolectric.buildActivity(screen).setup()
            val popup = shadowOf(app).latestPopupWindow
            assertTrue(screen.simpleName, popup.isShowing)
            assertTrue(popup.contentView.findViewById<TextView>(R.id.text_content)!!.text
                .startsWith("Instruction for filling up Character / Tenant / Domestic / Employee"))
            // A tap outside the popup closes it.
            val outside = MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, -10f, -10f, 0)
            popup.contentView.rootView.dispatchTouchEvent(outside)
            // Idling lets the dismissal finish before isShowing is checked.
            shadowOf(Looper.getMainLooper()).idle()
            assertFalse(screen.simpleName, popup.isShowing)
        }
    }

    @Test
    fun feeIsPaidOnThePaymentPageAndStaysUnpaidWithoutTheBank() {
        val activity = Robolectric.buildActivity(DomesticHelpVerificationActivity::class.java).setup().get()
        fillDomesticHelp(activity)
        activity.binding.materialButton1.performClick()
        statusShown(activity, StatusWithPaymentFragment::class.java)
        val serial = app.getSharedPreferences("upcop_pref", 0).getString("service_req_no", null)!!

        val status = activity.supportFragmentManager.fragments.filterIsInstance<StatusWithPaymentFragment>().first()
        status.requireView().findViewById<TextView>(R.id.buttonAction)!!.performClick()
        // The payment activity starts only after the backend call for the payment, so the test
        // waits with peek, which does not consume the intent.
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PaymentWebViewActivity::class.java.name, started.component!!.className)
        // The form screen finishes once the payment page is started.
        assertTrue(activity.isFinishing)
        val payment = Backend.server.received("/COMMONAPI/PG/ProcessForPG/").last()
        assertEquals("7", payment["SERVICE_TYPE_CD"])
        assertEquals(serial, payment["SERVICE_REQUEST_NO"])
        // The payment request carries the service type 7, the serial saved at registration, and
        // IS_FIRST_PAYMENT Y.
        assertEquals("Y", payment["IS_FIRST_PAYMENT"])

        // The payment page is built from the very intent the status screen started, so its WebView
        // loads the URL from the payment_url extra.
        val page = Robolectric.buildActivity(PaymentWebViewActivity::class.java, started).setup().get()
        val webView = page.binding.webView
        val url = started.getStringExtra("payment_url")!!
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
        // The citizen pays on the gateway page; the bank never confirms, and the page sends the
        // browser back to the challan details.
        val reply = postForm(url, "ChallanRef=" + url.substringAfter("ChallanRef="))
        assertTrue(reply.contains("still unpaid"))
        // The reply points onward through a url= value in quotes; resolving it against the payment
        // URL turns a relative target into a full one.
        val back = URL(URL(url), Regex("url=([^\"]+)\"").find(reply)!!.groupValues[1]).toString()
        // The WebView client must intercept that address, returning true, and start
        // ChallanStatusActivity instead of loading it.
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, back))
        assertEquals("uttarpradesh.citizen.app.ui.oldAppServices.ChallanStatusActivity",
            shadowOf(page).nextStartedActivity.component!!.className)
        assertTrue(page.isFinishing)
        // PAYMENT_STATUS stays 0 in the record because the bank never confirmed.
        assertEquals("0", Backend.server.record(serial)!!["PAYMENT_STATUS"])
    }

    @Test
    fun ageMobileAndCriminalRecordRulesRefuseTheForm() {
        val activity = Robolectric.buildActivity(DomesticHelpVerificationActivity::class.java).setup().get()
        fillDomesticHelp(activity)
        val path = "/COMMONAPI/Domestic/Registration/"
        val before = Backend.server.received(path).size
        with(activity.binding) {
            // Ages 9 and 151 are refused, one on each side of the accepted range; the exact bounds
            // are not probed.
            for (age in listOf("9", "151")) {
                type(inputLayout1, age)
                // Each retry goes through submitAgain, because a tap inside the pause would not
                // show whether the age rule refused it.
                submitAgain(materialButton1)
                assertNotNull(age, inputLayout1.error)
            }
            type(inputLayout1, "40")
            // A five-digit mobile number is refused.
            type(inputLayout9, "98765")
            submitAgain(materialButton1)
            assertNotNull(inputLayout9.error)

            type(inputLayout9, "9876512345")
            // A yes to criminal record with no details is refused on inputLayout2. None of the
            // attempts so far reached the backend.
            click(activity, R.id.radioYes)
            submitAgain(materialButton1)
            assertNotNull(inputLayout2.error)
            assertEquals(before, Backend.server.received(path).size)

            type(inputLayout2, "Theft case, 2018")
            submitAgain(materialButton1)
            // With details given, the same form goes through, making one request more than before.
            waitFor { Backend.server.received(path).size == before + 1 }
        }
        assertEquals("Y", Backend.server.received(path).last()["ANY_CRIMINAL_RECORD"])
    }

    // ------------------------------------------------------------------ what the citizen does

    private fun fillDomesticHelp(activity: DomesticHelpVerificationActivity) = with(activity.binding) {
        // Fills every field the domestic help submit needs, leaving gender and the criminal record
        // choice at their defaults.
        type(inputLayout10, "Sita Devi")
        type(inputLayout1, "40")
        type(inputLayout8, "Hari Prasad")
        type(inputLayout9, "9876512345")
        type(inputLayout14, "5 Mall Road")
        pick(autoCompleteText5, "Kanpur Nagar")
        pick(autoCompleteText6, "Kotwali")
        type(inputLayout6, "Ram Kumar")
        type(inputLayout5, "9876500001")
        type(inputLayout3, "1 Hazratganj")
        pick(autoCompleteText1, "Lucknow")
        pick(autoCompleteText2, "Hazratganj")
        checkBox2.performClick()
    }

    private fun type(layout: TextInputLayout, text: String) {
        layout.editText!!.setText(text)
    }

    private fun click(activity: Activity, id: Int) {
        activity.findViewById<RadioButton>(id)!!.performClick()
    }

    /** Picks the list item with this text, as a tap in the dropdown does. */
    private fun pick(dropdown: AutoCompleteTextView, text: String) {
        val adapter = dropdown.adapter
        // first throws if no item has exactly this text, so a wrong name fails the test at the
        // pick.
        tap(dropdown, (0 until adapter.count).first { adapter.getItem(it).toString() == text })
    }

    /** Types a prefix of the item, waits for the list to narrow, then taps it. */
    private fun typeAndPick(dropdown: AutoCompleteTextView, text: String) {
        // Two letters narrow the list. The wait ends once fewer than nine items remain, which
        // assumes the full list has at least nine.
        dropdown.setText(text.take(2))
        waitFor { dropdown.adapter.count < 9 }
        pick(dropdown, text)
    }

    /** A tap on the item at this position of the shown (possibly filtered) list. */
    private fun tap(dropdown: AutoCompleteTextView, position: Int) {
        val list = ListView(dropdown.context).apply { adapter = dropdown.adapter }
        // The false argument keeps the item's own text from filtering the list again.
        dropdown.setText(dropdown.adapter.getItem(position).toString(), false)
        // The listener gets a null view and the position as its id, so this works only for
        // listeners that take the item from the adapter by position.
        dropdown.onItemClickListener.onItemClick(list, null, position, position.toLong())
    }

    /** The picker returns a cropped photo; the screen gets what SelectCropImageActivity hands back. */
    private fun photo(activity: FragmentActivity, button: android.view.View) {
        button.performClick()
        // nextStartedActivityForResult consumes the request, so each photo() call answers exactly
        // one picker start.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(SelectCropImageActivity::class.java.name, request.intent.component!!.className)
        val file = File(activity.cacheDir, "picked.jpg")
        // A real 40 by 50 JPEG is written, so a screen that decodes the image gets a valid file.
        file.outputStream().use { Bitmap.createBitmap(40, 50, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // view_set_image is echoed back from the request so the screen can match the result to the
        // view that asked for it.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent()
            .putExtra("select_crop.image", file)
            .putExtra("view_set_image", request.intent.getIntExtra("view_set_image", 0)))
    }

    /** Taps submit once the screen's pause between taps has passed. */
    private fun submitAgain(button: android.view.View) {
        // Four seconds of virtual time on the main looper clear the pause before the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        button.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Waits for the status screen over the form and returns its main text. */
    private fun statusShown(activity: FragmentActivity, type: Class<*>): String {
        try {
            waitFor { activity.supportFragmentManager.fragments.any { type.isInstance(it) && it.view != null } }
        } catch (e: AssertionError) {
            // On time-out, the failure lists every field error on screen, so a refused form shows
            // which field stopped it.
            throw AssertionError("no status screen; errors shown: " + errorsShown(activity.window.decorView))
        }
        val fragment = activity.supportFragmentManager.fragments.first { type.isInstance(it) }
        return fragment.requireView().findViewById<TextView>(R.id.txtMain)!!.text.toString()
    }

    /**
     * Walks the view tree depth first. A TextInputLayout is matched before ViewGroup, so its own
     * error is listed and the EditText inside it is not searched.
     */
    private fun errorsShown(view: android.view.View): List<String> = when (view) {
        is TextInputLayout -> listOfNotNull(view.error?.let { view.resources.getResourceEntryName(view.id) + ": " + it })
        is TextView -> listOfNotNull(view.error?.let { view.resources.getResourceEntryName(view.id) + ": " + it })
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { errorsShown(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun postForm(url: String, body: String): String {
        // Posts a form body to the payment URL and returns the reply text, from which the caller
        // reads the page's redirect.
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        connection.outputStream.use { it.write(body.toByteArray()) }
        // inputStream throws on an error status, so a failing page fails the test here.
        return connection.inputStream.bufferedReader().use { it.readText() }
    }
}
