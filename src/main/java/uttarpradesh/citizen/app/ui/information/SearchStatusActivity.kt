/*
 * Screen for requesting the status of a service by picking a service and a year from dropdowns and
 * entering a service number. setupViews fills the service lists from resources, builds the year
 * list, and wires both dropdowns and a debounced search button. On click, checkValidation decides
 * whether a SearchStatusServiceModel is built and sent to the view model. The result arrives
 * through searchStatusServiceResult, observed with ResourceObserver. serviceNames and serviceIds
 * are parallel lists matched by index.
 */
package uttarpradesh.citizen.app.ui.information

import android.view.LayoutInflater
import android.widget.ArrayAdapter

import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import java.math.BigInteger
import java.util.Calendar

import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.databinding.ActivitySearchStatusServiceBinding
import uttarpradesh.citizen.app.databinding.MergeHeaderMainBinding
import uttarpradesh.citizen.app.misc.activities.BaseActivity
import uttarpradesh.citizen.app.ui.beforeLogin.ResourceObserver
import uttarpradesh.citizen.app.ui.information.model.InformationViewModel
import uttarpradesh.citizen.app.ui.information.model.SearchStatusServiceModel
import uttarpradesh.citizen.app.utility.DebouncedOnClickListener
import uttarpradesh.citizen.app.utility.Utils

class SearchStatusActivity : BaseActivity<ActivitySearchStatusServiceBinding>() {
    override val bindingInflater: (LayoutInflater) -> ActivitySearchStatusServiceBinding =
        ActivitySearchStatusServiceBinding::inflate

    private val viewModel by viewModels<InformationViewModel>()
    private lateinit var mergedBinding: MergeHeaderMainBinding
    /**
     * Filled in the same order from two resource arrays, so a name's index in serviceNames gives
     * its id in serviceIds; the lookup in the search handler relies on both lists keeping the same
     * length and order.
     */
    val serviceIds = ArrayList<Int>()
    val serviceNames = ArrayList<String>()
    private val years = ArrayList<Int>()
    private lateinit var serviceAdapter: ArrayAdapter<String>
    private lateinit var yearAdapter: ArrayAdapter<Int>

    override fun setupViews() {
        mergedBinding = MergeHeaderMainBinding.bind(binding.root)
        setSupportActionBar(mergedBinding.toolbar)
        // Keep the header below the status bar
        ViewCompat.setOnApplyWindowInsetsListener(mergedBinding.toolbar) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only the top padding is replaced with the system-bar inset; left, right and bottom
            // keep their current values.
            v.setPadding(v.paddingLeft, systemBars.top, v.paddingRight, v.paddingBottom)
            insets
        }
        supportActionBar!!.setTitle(resources.getString(R.string.track_service_status))
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        setLoadingViews(binding.progressBar.progressBar, binding.searchButton)

        // The name array and id array are read separately and paired purely by position, so the
        // resources must list them in matching order.
        val childName = resources.getStringArray(R.array.name_of_services)
        val childInt = resources.getIntArray(R.array.id_of_services)
        for (child in childName)
            serviceNames.add(child)
        for (child in childInt)
            serviceIds.add(child)

        serviceAdapter = ArrayAdapter(this, R.layout.activity_list_item, R.id.item_title, serviceNames)
        binding.serviceAutoComplete.setAdapter(serviceAdapter)
        Utils.setupDropdownValidation(binding.serviceLayout, binding.serviceAutoComplete, getString(R.string.service_error))
        binding.serviceAutoComplete.setOnItemClickListener(SearchItemClickListener(this, 0))
        // The range includes the current year, so the list always has at least the entry 2016 and
        // grows by one each calendar year.
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        for (year in 2016..currentYear) {
            years.add(year)
        }
        // Reversing puts the newest year first in the dropdown.
        years.reverse()
        yearAdapter = ArrayAdapter(this, R.layout.activity_list_item, R.id.item_title, years)
        binding.yearAutoComplete.setAdapter(yearAdapter)
        Utils.setupDropdownValidation(binding.yearLayout, binding.yearAutoComplete, getString(R.string.year))
        binding.yearAutoComplete.setOnItemClickListener(SearchItemClickListener(this, 1))

        binding.searchButton.setOnClickListener(DebouncedOnClickListener {
            Utils.hideKeyboard(binding.searchButton)
            if (checkValidation()) {
                // The service id is looked up from the dropdown's text, which checkValidation found
                // in serviceNames, and kept as its tag, which the results screen reads too.
                binding.serviceAutoComplete.tag = serviceIds[serviceNames.indexOf(binding.serviceAutoComplete.text.toString())]
                // The tag was set to an Int on the line above, so the safe cast yields that id,
                // which is passed to the model as text.
                val searchStatusServiceModel = SearchStatusServiceModel((binding.serviceAutoComplete.tag as? Int)!!.toString())
                // Either the service number or the year may be blank here, since checkValidation
                // accepts one of them being empty.
                searchStatusServiceModel.SERVICE_ID_NO = binding.serviceIdLayout.editText?.text.toString().trim()
                searchStatusServiceModel.YEAR = binding.yearAutoComplete.text.toString().trim()
                searchStatusServiceModel.LANG_CD = viewModel.langCd.toString()
                viewModel.searchStatusServiceRequest(searchStatusServiceModel)
            }
        })
        viewModel.searchStatusServiceResult.observe(this, ResourceObserver(this, 14))

    }

    /**
     * Checks run as one if/else chain, so only the first failing branch reports an error. The
     * service text must appear in serviceNames. If both year and number are empty, the error goes
     * on the year field. With no year, the number must be non-zero. With a year, it must be in
     * years, and a number, if given, must be non-zero. Example: year 2020 with number "000" parses
     * to zero, so service_no_error is shown.
     */
    private fun checkValidation(): Boolean {
        var valid = true
        if (!Utils.isValidSelection(binding.serviceAutoComplete, serviceNames)) {
            valid = false
            binding.serviceLayout.error = getString(R.string.service_error)
            Utils.addErrorWatcher(binding.serviceLayout, getString(R.string.service_error))
        }
        else if (binding.yearLayout.editText?.text?.length==0 && binding.serviceIdLayout.editText?.text?.length==0) {
            Utils.showError(binding.yearLayout, getString(R.string.service_year_and_no_both_error))
            valid = false
        }
        else if (binding.yearLayout.editText?.text?.length==0){
            if (binding.serviceIdLayout.editText?.text?.length==0){
                binding.serviceIdLayout.error = getString(R.string.service_no_required)
                valid = false
            }
            else if (binding.serviceIdLayout.editText?.text.toString().trim().toBigInteger().compareTo(BigInteger.ZERO) == 0) {
                binding.serviceIdLayout.error = getString(R.string.service_no_error)
                valid = false
            }
        }
        else
        {
            // The typed year is checked against the generated years list, so a year before 2016 or
            // after the current one fails.
            if (!Utils.isValidSelection(binding.yearAutoComplete, years)) {
                valid = false
                binding.yearLayout.error = getString(R.string.year_error)
                Utils.addErrorWatcher(binding.yearLayout, getString(R.string.year_error))
            }
            else if (binding.serviceIdLayout.editText?.text?.length!=0 && binding.serviceIdLayout.editText?.text.toString().trim().toBigInteger().compareTo(BigInteger.ZERO) == 0) {
                binding.serviceIdLayout.error = getString(R.string.service_no_error)
                valid = false
            }
        }

        return valid
    }

    /**
     * Because its properties are arrays, the generated equals and hashCode compare them by
     * reference, not by content.
     */
    data class TypeOfServiceModel(
        val childName: Array<String>,
        val childInt: IntArray
    )
}
