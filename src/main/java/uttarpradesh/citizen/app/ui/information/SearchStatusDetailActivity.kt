/*
 * Shows the status of one service request and offers the actions that fit it: payment,
 * acknowledgement and certificate downloads, and appeals. setupViews reads the request from one of
 * two sources, notification extras or a serialized list item. It then calls updateStatusViews to
 * choose which buttons and texts show, wires each button to a view model request, and registers
 * observers for every result. itemData and serviceType are the state every part shares; the
 * broadcast receiver replaces both and reruns updateStatusViews while the screen is resumed. Back
 * navigation opens the dashboard when this screen is alone in its task.
 */
package uttarpradesh.citizen.app.ui.information

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.data.notifications.NotificationModel
import uttarpradesh.citizen.app.databinding.ActivitySearchStatusServiceDetailsBinding
import uttarpradesh.citizen.app.databinding.MergeHeaderMainBinding
import uttarpradesh.citizen.app.misc.activities.BaseActivity
import uttarpradesh.citizen.app.ui.dashboard.DashboardActivity
import uttarpradesh.citizen.app.ui.fir.FIRViewModel
import uttarpradesh.citizen.app.ui.information.fragment.SubmitAppealFragment
import uttarpradesh.citizen.app.ui.information.fragment.ViewAppealFragment
import uttarpradesh.citizen.app.ui.information.model.AcknowledgementModel
import uttarpradesh.citizen.app.ui.information.model.CertificateCheckModel
import uttarpradesh.citizen.app.ui.information.model.InformationViewModel
import uttarpradesh.citizen.app.ui.information.model.PaymentModel
import uttarpradesh.citizen.app.ui.information.model.PostmortemCheckModel
import uttarpradesh.citizen.app.ui.information.model.SearchStatusServiceListModel
import uttarpradesh.citizen.app.ui.information.model.StatusAppealModel
import uttarpradesh.citizen.app.utility.DebouncedOnClickListener
import uttarpradesh.citizen.app.utility.Utils

class SearchStatusDetailActivity :
    BaseActivity<ActivitySearchStatusServiceDetailsBinding>() {
    override val bindingInflater: (LayoutInflater) -> ActivitySearchStatusServiceDetailsBinding =
        ActivitySearchStatusServiceDetailsBinding::inflate

    /**
     * Header layout bound over the same root view as binding, so its toolbar can be reached; it is
     * set at the start of setupViews and is read only there.
     */
    lateinit var mergedBinding: MergeHeaderMainBinding

    /**
     * The request on screen. It is assigned in setupViews before any use and replaced by each
     * status broadcast; updateStatusViews and every button handler read it.
     */
    lateinit var itemData: SearchStatusServiceListModel
    /**
     * Not assigned in this class; both appeal buttons read it and throw if clicked before
     * something assigns it.
     */
    lateinit var appealStatusData: StatusAppealModel
    /**
     * Numeric service code that picks the button layout and the kind of download. It stays 0 when
     * a list launch omits typeServiceCd, and 0 falls to the payment-status branch of
     * updateStatusViews.
     */
    var serviceType = DEFAULT_TYPE
    val informationViewModel: InformationViewModel by viewModels()
    private val mFIRViewModel: FIRViewModel by viewModels()

    companion object {
        const val DEFAULT_TYPE = 0
    }

    /**
     * When this screen is the task root, with nothing beneath it to return to, backing out starts
     * the dashboard and finishes, returning false; otherwise the base class decides.
     */
    override fun handleBackNavigation(): Boolean {
        if (isTaskRoot) {
            startActivity(Intent(this, DashboardActivity::class.java))
            finish()
        } else {
            return super.handleBackNavigation()
        }
        return false
    }

    override fun setupViews() {
        mergedBinding = MergeHeaderMainBinding.bind(binding.root)
        setSupportActionBar(mergedBinding.toolbar)
        // Pads the toolbar top by the status bar inset and keeps its other padding; the insets are
        // returned unconsumed so other views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(mergedBinding.toolbar) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(view.paddingLeft, systemBars.top, view.paddingRight, view.paddingBottom)
            insets
        }
        supportActionBar!!.title = resources.getString(R.string.service_status)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        setLoadingViews(binding.progressBar.progressBar, binding.btnDownloadAck)

        // Notification launch: only the request number and a string service type arrive.
        // PAYMENT_STATUS is forced to "1" so updateStatusViews shows the acknowledgement and
        // certificate buttons. Service_Type must be present and numeric, or the !! and toInt
        // throw.
        if (intent.getStringExtra("Service_Request_No") != null) {
            itemData =
                SearchStatusServiceListModel(intent.getStringExtra("Service_Request_No")!!)
            itemData.PAYMENT_STATUS = "1"
            serviceType = intent.getStringExtra("Service_Type")!!.toInt()
        } else {
            // List launch: the whole item arrives serialized and the service code arrives as an
            // int extra.
            itemData = intent.getSerializableExtra("itemData") as SearchStatusServiceListModel
            serviceType = intent.getIntExtra("typeServiceCd", DEFAULT_TYPE)
        }

        updateStatusViews()

        //listener
        binding.btnSubmitAppeal.setOnClickListener(DebouncedOnClickListener {
            supportActionBar!!.title = resources.getString(R.string.submit_an_appeal)
            // APPEAL_COUNT is a string. Any positive count, for example "2", switches the title to
            // the appeal-list one, "0" keeps the submit title, and a non-numeric value throws.
            if (appealStatusData.APPEAL_COUNT.toInt() > 0) {
                supportActionBar!!.title = resources.getString(R.string.view_appeal_list)
            }
            // The fragment is added over the status views in fragment_container rather than
            // replacing them, and no back stack entry is recorded.
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, SubmitAppealFragment(appealStatusData, serviceType))
                .commit()
        })

        binding.btnViewAppeal.setOnClickListener(DebouncedOnClickListener {
            supportActionBar!!.title = resources.getString(R.string.view_an_appeal)
            supportFragmentManager.beginTransaction().add(
                R.id.fragment_container,
                ViewAppealFragment(appealStatusData.APPLICATION_SR_NUM, serviceType)
            ).commit()
        })

        binding.btnPayment.setOnClickListener(DebouncedOnClickListener {
            // The service code is serviceType, which both launch paths set. The service name comes
            // only with a launch from the status list; from a notification it is sent empty.
            val paymentModel =
                PaymentModel(serviceType.toString())
            paymentModel.SERVICE_REQUEST_NO = itemData.SERVICE_REQUEST_ID
            paymentModel.SERVICE_NAME = intent.getStringExtra(
                "typeService"
            ) ?: ""
            // updateStatusViews set this flag: "N" for payment status "0" and "Y" for "3".
            paymentModel.IS_FIRST_PAYMENT = informationViewModel.isFirstTimePayment
            // Preferences receive the same code, request number and name that go into the
            // repayment request.
            informationViewModel.pref.serviceCode = paymentModel.SERVICE_TYPE_CD
            informationViewModel.pref.serviceRequestNo = paymentModel.SERVICE_REQUEST_NO
            informationViewModel.pref.serviceName = paymentModel.SERVICE_NAME

            informationViewModel.repaymentRequest(paymentModel)
            Utils.disableTemporarily(binding.btnPayment)
        })

        binding.btnDownloadCertificate.setOnClickListener(DebouncedOnClickListener {
            // Each service kind has its own download path: 103 the postmortem report, 106 the FIR
            // view model chosen by eFIR status, and every other code the certificate check with
            // the current language code.
            if (serviceType == 103) {
                informationViewModel.postmortemReport(PostmortemCheckModel(itemData.SERVICE_REQUEST_ID))
            } else if (serviceType == 106) {
                val eFirSatatus = itemData.EFIR_STATUS_CD
                // Status "1" downloads the FIR by FIR_NUM and "2" requests the LAR by LR_NUM; any
                // other value, including null, does nothing.
                if (eFirSatatus == "1") {
                    mFIRViewModel.firDownloadRequest(itemData.FIR_NUM)
                } else if (eFirSatatus == "2") {
                    mFIRViewModel.larRequest(itemData.LR_NUM)
                }
            } else {
                val checkCertModel =
                    CertificateCheckModel(serviceType.toString())
                checkCertModel.SERVICE_REQUEST_NO = itemData.SERVICE_REQUEST_ID
                checkCertModel.LANG_CD = informationViewModel.langCd.toString()
                informationViewModel.checkCert(checkCertModel)
            }
        })

        binding.btnDownloadAck.setOnClickListener(DebouncedOnClickListener {
            val model =
                AcknowledgementModel(serviceType.toString())
            model.SERVICE_REQUEST_NO = itemData.SERVICE_REQUEST_ID
            // The name is empty on notification launches, which do not carry typeService.
            model.SERVICE_REQUEST_NAME = intent.getStringExtra(
                "typeService"
            ) ?: ""
            informationViewModel.downloadAck(model)
            Utils.disableTemporarily(binding.btnDownloadAck)
        })

        // REGISTER LIVEDATA
        informationViewModel.ackCertResult.observe(this, SearchStatusObserver(this, 0))
        // Each observer receives this activity and an index, 0 to 7 in registration order, one
        // index per result stream.
        informationViewModel.certResultNew.observe(this, SearchStatusObserver(this, 1))
        informationViewModel.checkCertResult.observe(this, SearchStatusObserver(this, 2))
        informationViewModel.postmortemReportResult.observe(this, SearchStatusObserver(this, 3))
        informationViewModel.rePaymentResult.observe(this, SearchStatusObserver(this, 4))
        mFIRViewModel.FIRByte.observe(this, SearchStatusObserver(this, 5))
        // Registered once here, as updateStatusViews runs again on every status broadcast.
        informationViewModel.serviceStatus.observe(this, SearchStatusObserver(this, 6))
        informationViewModel.serviceAppealStatus.observe(this, SearchStatusObserver(this, 7))
    }

    fun updateStatusViews() {
        // Service codes 106, 103, 102, 1, 2 and 3 never show payment; the other buttons keep
        // whatever visibility they already had.
        when (serviceType) {
            106, 103, 102, 1, 2, 3 ->
                binding.btnPayment.visibility = View.GONE
            else -> {
                // Other codes follow PAYMENT_STATUS; a value outside "0" to "3" changes no view.
                when (itemData.PAYMENT_STATUS) {
                    "0" -> {
                        informationViewModel.isFirstTimePayment = "N"
                        binding.btnPayment.visibility = View.VISIBLE
                        binding.btnDownloadAck.visibility = View.VISIBLE
                        binding.btnDownloadCertificate.visibility = View.GONE
                    }
                    "1" -> {
                        binding.btnPayment.visibility = View.GONE
                        binding.btnDownloadAck.visibility = View.VISIBLE
                        binding.btnDownloadCertificate.visibility = View.VISIBLE
                        // Example with status "1": code 9 sends both the appeal-status and the
                        // service-detail requests and shows llServiceDetails. Code 101 sends only
                        // the detail request, and codes 4, 6 and 7 send only the appeal request
                        // with the details hidden.
                        if (serviceType == 4 || serviceType == 6 || serviceType == 7 || serviceType == 9) {
                            // these service types also request their appeal status
                            informationViewModel.postServiceAppealStatusRequest(
                                itemData.SERVICE_REQUEST_ID, serviceType.toString(), "6"
                            )
                        }
                        if (serviceType == 9 || serviceType == 101) {
                            informationViewModel.postServiceRequest(
                                itemData.SERVICE_REQUEST_ID,
                                serviceType.toString()
                            )
                            binding.llServiceDetails.visibility = View.VISIBLE
                        } else {
                            binding.llServiceDetails.visibility = View.GONE
                        }
                    }
                    "2" -> {
                        binding.tvStatus.text = getString(R.string.inprocess)
                        binding.tvStatus.visibility = View.VISIBLE
                        binding.btnPayment.visibility = View.GONE
                        binding.btnDownloadAck.visibility = View.VISIBLE
                        binding.btnDownloadCertificate.visibility = View.VISIBLE
                    }
                    "3" -> {
                        informationViewModel.isFirstTimePayment = "Y"
                        binding.btnPayment.visibility = View.VISIBLE
                        binding.btnDownloadAck.visibility = View.GONE
                        binding.btnDownloadCertificate.visibility = View.GONE
                    }
                }
            }
        }
        // The eFIR block runs after the branch above and overrides it. For 106 the acknowledgement
        // button is always hidden, and EFIR_STATUS_CD chooses whether and which download is
        // offered.
        if (serviceType == 106) {
            if (itemData.EFIR_STATUS_CD != null) {
                when (itemData.EFIR_STATUS_CD) {
                    "0" -> {
                        binding.tvStatus.visibility = View.GONE
                        binding.btnDownloadCertificate.visibility = View.GONE
                        // Status "0" shows the STATUS text from the request and offers no
                        // download.
                        binding.tvStatus.text = itemData.STATUS
                        binding.tvStatus.visibility = View.VISIBLE
                    }
                    "1" -> {
                        binding.btnDownloadCertificate.visibility = View.VISIBLE
                        // The same button serves both downloads, so its label is set for each
                        // status; the click handler reads EFIR_STATUS_CD again to pick the
                        // request.
                        binding.btnDownloadCertificate.text = getString(R.string.download_fir)
                    }
                    "2" -> {
                        binding.btnDownloadCertificate.visibility = View.VISIBLE
                        binding.btnDownloadCertificate.text = getString(R.string.download_lar)
                    }
                    else -> {}
                }
            } else {
                // With no eFIR status the STATUS text shows and no download is offered.
                binding.tvStatus.text = itemData.STATUS
                binding.tvStatus.visibility = View.VISIBLE
                binding.btnDownloadCertificate.visibility = View.GONE
            }
            binding.btnDownloadAck.visibility = View.GONE
        }

        binding.tvServiceRequestId.text = getString(R.string.service_request_id) + ": " + itemData.SERVICE_REQUEST_ID
    }

    /**
     * Same task-root rule as handleBackNavigation, applied to the back-press callback.
     */
    override fun onBackPressed() {
        if (isTaskRoot) {
            startActivity(Intent(this, DashboardActivity::class.java))
            finish()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Replaces itemData with a model built from the broadcast's request number alone, with
     * PAYMENT_STATUS "1"; other fields keep whatever the constructor gives. It then takes the new
     * service code, which must be numeric, and reruns updateStatusViews.
     */
    private val mReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val efirStatusModel =
                SearchStatusServiceListModel(intent.getStringExtra("Service_Request_No").toString())
            efirStatusModel.PAYMENT_STATUS = "1"
            itemData = efirStatusModel
            serviceType = intent.getStringExtra("Service_Type")!!.toInt()
            updateStatusViews()
        }
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the registration in onResume, so status broadcasts reach this screen only
        // while it is resumed and are missed while it is paused.
        LocalBroadcastManager.getInstance(applicationContext).unregisterReceiver(mReceiver)
    }

    override fun onResume() {
        super.onResume()
        // The receiver listens for the action tag of MESSAGE_TYPE.CONSTABLE_SUMMON, the status
        // messages, sent with the "upcop_fcm_category" category.
        val llNotify = arrayOf(NotificationModel.MESSAGE_TYPE.CONSTABLE_SUMMON)
        val filter = IntentFilter()
        filter.addCategory("upcop_fcm_category")
        filter.addAction(llNotify[0].actionTag())
        LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver, filter)
    }
}
