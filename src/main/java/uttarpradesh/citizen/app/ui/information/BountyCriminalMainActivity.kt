/*
 * Drives a search screen with three modes picked on a radio group: rewarded (bounty) criminals,
 * Zila Badar records and Goonda records. setupViews wires the toolbar, the default radio choices,
 * the district and police-station dropdowns, the date fields and two LiveData observers to
 * listener classes, and hands each listener 0 or 1 to mark which widget of a pair it serves. The
 * search button reads viewModel.bountyService. "BC" validates and starts GetBountyCriminalAsync,
 * which calls a SOAP service off the main thread and pushes a BountyCriminalFragment with the
 * parsed rows. The other modes build request models from the chosen police station and pass them
 * to the view model, whose results come back through the observers. Each validation method marks
 * every bad field and passes only when none failed.
 */
package uttarpradesh.citizen.app.ui.information

import android.content.Context
import android.net.ConnectivityManager
import android.os.AsyncTask
import android.os.StrictMode
import android.view.LayoutInflater
import android.widget.ArrayAdapter
import android.widget.DatePicker
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import org.ksoap2.SoapEnvelope
import org.ksoap2.serialization.PropertyInfo
import org.ksoap2.serialization.SoapObject
import org.ksoap2.serialization.SoapPrimitive
import org.ksoap2.serialization.SoapSerializationEnvelope
import org.ksoap2.transport.HttpTransportSE
import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.data.entities.District
import uttarpradesh.citizen.app.data.entities.PoliceStation
import uttarpradesh.citizen.app.databinding.ActivityInfoZilaBadarBinding
import uttarpradesh.citizen.app.databinding.MergeHeaderMainBinding
import uttarpradesh.citizen.app.misc.activities.BaseActivity
import uttarpradesh.citizen.app.ui.information.fragment.BountyCriminalFragment
import uttarpradesh.citizen.app.ui.information.fragment.GoondaFragment
import uttarpradesh.citizen.app.ui.information.model.GoondaSearchModel
import uttarpradesh.citizen.app.ui.information.model.InformationViewModel
import uttarpradesh.citizen.app.ui.information.model.ZilaBadarSearchModel
import uttarpradesh.citizen.app.utility.Constants
import uttarpradesh.citizen.app.utility.DebouncedOnClickListener
import uttarpradesh.citizen.app.utility.Utils

/**
 * Screen for the rewarded-criminal, Zila Badar and Goonda searches; its binding type is inflated
 * through bindingInflater for BaseActivity.
 */
class BountyCriminalMainActivity :
    BaseActivity<ActivityInfoZilaBadarBinding>() {

    /**
     * Activity-scoped model that supplies the district and police-station lists, the bountyService
     * and rewardedMoney values read on search, and the two result LiveData observed in setupViews.
     */
    val viewModel: InformationViewModel by viewModels()
    /**
     * Binding for the merged header layout, bound to the same root view so the toolbar inside it
     * can be reached; lateinit, so it must be set in setupViews before any read.
     */
    lateinit var mergedBinding:MergeHeaderMainBinding
    lateinit var disAdapter: ArrayAdapter<District>
    lateinit var psAdapter: ArrayAdapter<PoliceStation>
    var datePicker: DatePicker? = null
    companion object{
        /**
         * Base index handed to listeners: 0 goes to the first widget of each pair (service group,
         * district, from date, Zila Badar result) and INITIAL_STATE + 1 = 1 goes to the second.
         */
        const val INITIAL_STATE = 0
    }

    override val bindingInflater: (LayoutInflater) -> ActivityInfoZilaBadarBinding =
        ActivityInfoZilaBadarBinding::inflate

    override fun setupViews() {
        mergedBinding = MergeHeaderMainBinding.bind(binding.root)
        setSupportActionBar(mergedBinding.toolbar)


        // Pads the toolbar's top by the system-bar inset so it sits below the status bar, keeping
        // its other paddings; the insets are returned unconsumed so other views still receive
        // them.
        ViewCompat.setOnApplyWindowInsetsListener(mergedBinding.toolbar) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(view.paddingLeft, systemBars.top, view.paddingRight, view.paddingBottom)
            insets
        }

        // The non-null assertion holds because setSupportActionBar has just installed the toolbar
        // as the action bar.
        supportActionBar!!.title = resources.getString(R.string.drawer_bounty)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        setLoadingViews(binding.layoutProgress.progressBar, binding.btnSearch)

// Check the default radio buttons for Bounty Criminal and Criminal Service
        binding.rbBountyCriminal.isChecked = true
        binding.rbRewarded.isChecked = true

        // Both radio groups share one listener class; the index 0 or 1 is the only thing that
        // separates the service group from the rewarded-money group.
        binding.rgBountyService.setOnCheckedChangeListener(
            BountyCriminalCheckedChangeListener(
                this,
                INITIAL_STATE
            )
        )
        binding.rgRewardedMoney.setOnCheckedChangeListener(
            BountyCriminalCheckedChangeListener(
                this,
                INITIAL_STATE + 1
            )
        )

//        District selection
        disAdapter = ArrayAdapter(
            this,
            R.layout.custom_spinner,
            R.id.txt_spinner,
            viewModel.district
        )
        binding.actvDistrict.setAdapter(disAdapter)
        Utils.setupDropdownValidation(
            binding.tilDistrict,
            binding.actvDistrict,
            getString(R.string.err_dist)
        )
        // The selected District is read back later from actvDistrict.tag, so the search code and
        // the validators both rely on this listener's handling of item clicks.
        binding.actvDistrict.onItemClickListener =
            BountyCriminalItemClickListener(
                this,
                INITIAL_STATE
            )

//        Police station selection
        binding.actvPoliceStation.onItemClickListener =
            BountyCriminalItemClickListener(
                this,
                INITIAL_STATE + 1
            )
//        From date focus listener
        binding.tilFromDate.editText?.onFocusChangeListener =
            BountyCriminalFocusChangeListener(
                this,
                INITIAL_STATE
            )
//        From date click listener
        binding.tilFromDate.setOnClickListener(BountyCriminalClickListener(this, INITIAL_STATE))

//        To date focus listener
        binding.tilToDate.editText?.onFocusChangeListener =
            BountyCriminalFocusChangeListener(
                this,
                INITIAL_STATE + 1
            )

//        To date click listener
        binding.tilToDate.setOnClickListener(
            BountyCriminalClickListener(
                this,
                INITIAL_STATE + 1
            )
        )

//        Result observer for Zila Badar.
        viewModel.zilaBadarResult.observe(
            this, BountyCriminalResourceObserver(
                this,
                INITIAL_STATE
            )
        )


//        Result observer for Goonda.
        viewModel.goondaResult.observe(
            this, BountyCriminalResourceObserver(
                this,
                INITIAL_STATE + 1
            )
        )


//        Call Onclick Search Under BountyCriminal/Zila Badar/Goonda
        binding.btnSearch.setOnClickListener(DebouncedOnClickListener {

            Utils.hideKeyboard(binding.btnSearch)
            // Plain string match on the chosen service; "BC" and "ZB" have their own branches, and
            // any other value, null included, takes the Goonda branch.
            if (viewModel.bountyService == "BC") {
                if (checkValidationBountyCriminal()) {
                    // Paired with hideLoading in GetBountyCriminalAsync.onPostExecute, which runs
                    // whether the call succeeds or fails.
                    showLoading() // ShowProgressBar
                    Utils.hideKeyboard(binding.btnSearch)
                    // The cast is reached only after checkValidationBountyCriminal has confirmed
                    // the tag is non-null; a new task is made on each click because an AsyncTask
                    // instance can execute only once.
                    GetBountyCriminalAsync(this, viewModel.rewardedMoney, (binding.actvDistrict.tag as District).DISTRICT_CD.toString()).execute()
                }

            } else if (viewModel.bountyService == "ZB") {
                if (checkValidation()) {

                    // The district code comes from the selected police station, not from the
                    // district dropdown; the answer arrives later through the zilaBadarResult
                    // observer.
                    val zilaBadar = ZilaBadarSearchModel((binding.actvPoliceStation.tag as PoliceStation).DISTRICT_CD.toString())
                    zilaBadar.PS_CD = (binding.actvPoliceStation.tag as PoliceStation).PS_CD.toString()
                    viewModel.zilaBadarSearchRequest(zilaBadar)
                    Utils.hideKeyboard(binding.btnSearch)

                }
            } else {//Goonda
                if (checkValidationGoonda()) {

                    val goonda = GoondaSearchModel((binding.actvPoliceStation.tag as PoliceStation).DISTRICT_CD.toString())
                    goonda.PS_CD = (binding.actvPoliceStation.tag as PoliceStation).PS_CD.toString()
                    // The date text in each field goes through Utils.formatToDisplayDate before it
                    // is sent; the Goonda answer arrives through the goondaResult observer.
                    goonda.FROM_DATE = Utils.formatToDisplayDate(binding.tilFromDate.editText?.text.toString())
                    goonda.TO_DATE = Utils.formatToDisplayDate(binding.tilToDate.editText?.text.toString())
                    viewModel.goondaSearchRequest(goonda)
                }

            }

        })

    }

    /**
     * Runs the rewarded-criminal SOAP call on a background thread. It gathers each returned row
     * into five parallel lists, so index i in every list describes row i. It shows the result
     * fragment from the UI thread, then reports failure in onPostExecute.
     */
    class GetBountyCriminalAsync(private val activity: BountyCriminalMainActivity, private val rewardedMoney:String, private val district:String) :
        AsyncTask<String, Void, SoapObject?>() {
        private var soapResponse: SoapObject? = null
        private val namespace = "http://tempuri.org/"
        val methodName = "Get_rewarded_data"
        private val serviceUrl =
            "http://203.0.113.10/Rewarded_Criminal_Service/Rewarded_Criminal.asmx"
        /**
         * Namespace and method name are joined with no separator, so the namespace must keep its
         * trailing slash.
         */
        private val soapAction = "$namespace$methodName"
        private val districts: ArrayList<String> = ArrayList()
        private val rewardedByList: ArrayList<String> = ArrayList()
        private val rewardDates: ArrayList<String> = ArrayList()
        private val rewardedAmounts: ArrayList<String> = ArrayList()
        private val criminalDetails: ArrayList<String> = ArrayList()

        override fun onPreExecute() {
        }

        /**
         * The params are unused; the district code and rewarded flag come from the constructor.
         */
        override fun doInBackground(vararg params: String?): SoapObject? {
            val request = SoapObject(namespace, methodName)

            val pi = PropertyInfo()
            // The properties are added district first, then flag, and are sent in that order under
            // these exact element names.
            pi.name = "District_Cd"
            pi.value = district
            pi.type = String::class.java

            val pi1 = PropertyInfo()
            pi1.name = "Rewarded_flag"
            pi1.value = rewardedMoney
            pi1.type = Char::class.java
            request.addProperty(pi)

            request.addProperty(pi1)

            val envelope = SoapSerializationEnvelope(SoapEnvelope.VER11)
            // Switches ksoap2 to its .NET serialization mode to match the .asmx service.
            envelope.dotNet = true
            envelope.bodyOut = request

            // The URL passes through Constants.server before the transport is built.
            val androidHttpTransport = HttpTransportSE(Constants.server(serviceUrl))
            try {
                val policy =
                    StrictMode.ThreadPolicy.Builder().permitAll().build()
                StrictMode.setThreadPolicy(policy)

                val connectivityManager =
                    (activity).getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

                val activeNetwork = connectivityManager.activeNetworkInfo
                // Blocks until the reply arrives; a network error or SOAP fault throws before
                // soapResponse is set, so onPostExecute sees null and shows the network_failed
                // message.
                androidHttpTransport.call(
                    soapAction,
                    envelope,
                )


                //This is the actual part that will call the webservice
                soapResponse = envelope.response as SoapObject

                //Get all data from Diffgram tag
                val diffgram = soapResponse!!.getProperty("diffgram") as SoapObject
                //Get all data from NewDataSet tag
                val dataSet = diffgram.getProperty("NewDataSet") as SoapObject

                // Each child of NewDataSet is one record. For example, three children give five
                // lists of three entries each. A row missing any of the five fields, or holding a
                // non-primitive value, throws and ends the whole parse in the catch below.
                for (i in 0 until dataSet.propertyCount) {

                    val response = dataSet.getProperty(i) as SoapObject

                    val districtCode = response.getProperty("DISTRICT") as SoapPrimitive
                    val rewardedByItem = response.getProperty("Rewarded_by") as SoapPrimitive
                    val rewardDate = response.getProperty("Reward_date") as SoapPrimitive
                    val rewardedAmount = response.getProperty("Rewarded_Amount") as SoapPrimitive
                    val criminalDetail =
                        response.getProperty("Rewarded_Criminal_Detail") as SoapPrimitive

                    val districtName = districtCode.toString()
                    val rewardedBy = rewardedByItem.toString()
                    val rewardDateText = rewardDate.toString()
                    val rewardedAmountText = rewardedAmount.toString()
                    val criminalDetailText = criminalDetail.toString()

                    this.districts.add(districtName)
                    this.rewardedByList.add(rewardedBy)
                    this.rewardDates.add(rewardDateText)
                    this.rewardedAmounts.add(rewardedAmountText)
                    this.criminalDetails.add(criminalDetailText)
                }


                // Fragment transactions must run on the main thread, so the fragment is added from
                // here rather than from the worker thread.
                activity.runOnUiThread {
                    val transaction = activity.supportFragmentManager.beginTransaction()
                    // The fragment is added over frameView rather than replacing it, under an
                    // empty tag.
                    transaction.add(
                        R.id.frameView,
                        BountyCriminalFragment(districts, rewardedByList, rewardDates, rewardedAmounts, criminalDetails),
                        ""
                    )
                    // Putting the transaction on the back stack lets Back remove the result
                    // fragment and return to the search form.
                    transaction.addToBackStack("ViewFir")
                    transaction.commit()
                }

            } catch (exception: Exception) {

                exception.printStackTrace()
                // Returning null while soapResponse may already be set is what lets onPostExecute
                // tell a failed call from a reply it could not parse.
                return null
            }

            // On success this is non-null, so onPostExecute only hides the loader; the result
            // fragment is already queued above.
            return soapResponse
        }

        override fun onPostExecute(soapObject: SoapObject?) {
            // onPostExecute runs on the UI thread, so the views can be touched directly here.
            activity.hideLoading() // DismissProgressBar

            // No SOAP reply at all (no network, a server error or another answer): say so, rather
            // than show an empty list as if there were no records.
            if (soapResponse == null) {
                Utils.showMessage(activity.binding.btnSearch, activity.getString(R.string.network_failed))
                return
            }
            // No data: show an empty list
            if (soapObject == null) {
                // This is reached when the SOAP reply arrived but reading diffgram, NewDataSet or
                // a row field threw, so soapResponse is set while the returned value is null.
                val transaction = activity.supportFragmentManager.beginTransaction()
                transaction.add(
                    R.id.frameView,
                    GoondaFragment(emptyList()),
                    ""
                )
                transaction.addToBackStack("ViewFir")
                transaction.commit()
            }
        }
    }

    /** Returns true if the user has entered valid fields for the bounty criminal search. */
    private fun checkValidationBountyCriminal(): Boolean {
        // Counts failed fields rather than flagging validity; every check runs, so all bad fields
        // get marked in one pass.
        var isValid = 0
        if (binding.actvDistrict.tag == null || !Utils.isValidSelection(
                binding.actvDistrict,
                viewModel.district
            )
        ) {
            binding.tilDistrict.error = getString(R.string.err_dist)
            isValid+=1
        }

        // Called on every validation, whether or not the check failed.
        Utils.addErrorWatcher(
            binding.tilDistrict,
            getString(R.string.err_dist)
        )

        return isValid <= 0
    }

    private fun checkValidation(): Boolean {
        var isValid = 0
        if (binding.actvDistrict.tag == null || !Utils.isValidSelection(
                binding.actvDistrict,
                viewModel.district
            )
        ) {
            binding.tilDistrict.error = getString(R.string.err_dist)
            isValid+=1
        }

        // A tag is required as well as a text match, because the search code reads the
        // PoliceStation from the tag.
        if (binding.actvPoliceStation.tag == null || !Utils.isValidSelection(
                binding.actvPoliceStation,
                viewModel.policeStation
            )
        ) {
            binding.tilPoliceStation.error = getString(R.string.err_ps)
            isValid+=1
        }

        Utils.addErrorWatcher(
            binding.tilDistrict,
            getString(R.string.err_dist)
        )
        Utils.addErrorWatcher(
            binding.tilPoliceStation,
            getString(R.string.err_ps)
        )

        // True only when the failure count is zero; for example, one bad district and one bad
        // police station give 2 and fail.
        return isValid <= 0
    }


    /**
     * Checks all four Goonda inputs, the two dates and both dropdowns, and marks every failure
     * before returning.
     */
    private fun checkValidationGoonda(): Boolean {
        var isValid = 0
        // Only an empty field is rejected here; the date's format is not checked.
        if (binding.tilFromDate.editText?.text.toString().length == 0
        ) {
            binding.tilFromDate.error = getString(R.string.err_dob)
            isValid+=1
        }
        if (binding.tilToDate.editText?.text.toString().length == 0
        ) {
            binding.tilToDate.error = getString(R.string.err_todob)
            isValid+=1
        }

        if (binding.actvDistrict.tag == null || !Utils.isValidSelection(
                binding.actvDistrict,
                viewModel.district
            )
        ) {
            binding.tilDistrict.error = getString(R.string.err_dist)
            isValid+=1
        }

        if (binding.actvPoliceStation.tag == null || !Utils.isValidSelection(
                binding.actvPoliceStation,
                viewModel.policeStation
            )
        ) {
            binding.tilPoliceStation.error = getString(R.string.err_ps)
            isValid+=1
        }

        Utils.addErrorWatcher(
            binding.tilDistrict,
            getString(R.string.err_dist)
        )
        Utils.addErrorWatcher(
            binding.tilPoliceStation,
            getString(R.string.err_ps)
        )
        Utils.addErrorWatcher(
            binding.tilFromDate,
            getString(R.string.err_dob)
        )
        Utils.addErrorWatcher(
            binding.tilToDate,
            getString(R.string.err_todob)
        )

        // Passes only when none of the four checks failed.
        return isValid <= 0
    }

}
