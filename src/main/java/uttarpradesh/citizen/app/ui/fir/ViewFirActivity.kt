/*
 * Builds a search form for registered FIRs and sends the query to FIRViewModel. The user picks a
 * district and a police station from dropdowns, then enters an FIR number, a date range, or both.
 * The item click, focus and date click listeners get this activity plus an index: 0 for district
 * or from-date, 1 for police station or to-date. The search button runs checkValidation, reads the
 * chosen PoliceStation from the dropdown's tag, and calls viewModel.firSearchRequest. Results come
 * back through viewModel.FIRSearchResult, which a ResourceObserver watches for the activity's
 * lifetime.
 */
package uttarpradesh.citizen.app.ui.fir

import android.view.LayoutInflater
import android.widget.ArrayAdapter
import android.widget.DatePicker
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.data.entities.District
import uttarpradesh.citizen.app.data.entities.PoliceStation
import uttarpradesh.citizen.app.databinding.ActivityFirViewBinding
import uttarpradesh.citizen.app.databinding.MergeHeaderMainBinding
import uttarpradesh.citizen.app.misc.activities.BaseActivity
import uttarpradesh.citizen.app.ui.beforeLogin.ResourceObserver
import uttarpradesh.citizen.app.ui.fir.model.FIRSearchModel
import uttarpradesh.citizen.app.utility.DebouncedOnClickListener
import uttarpradesh.citizen.app.utility.Utils

class ViewFirActivity :
    BaseActivity<ActivityFirViewBinding>() {
    /**
     * Bound in setupViews from the same root as the main binding, so it must be set before the
     * toolbar is used.
     */
    lateinit var mergedBinding: MergeHeaderMainBinding
    val viewModel: FIRViewModel by viewModels()
    lateinit var psAdapter: ArrayAdapter<PoliceStation>
    lateinit var disAdapter: ArrayAdapter<District>
    var datePicker: DatePicker? = null

    override val bindingInflater: (LayoutInflater) -> ActivityFirViewBinding
        get() = ActivityFirViewBinding::inflate

    override fun setupViews() {
        mergedBinding =
            MergeHeaderMainBinding.bind(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(mergedBinding.toolbar) { v, insets ->
            // Keep the toolbar's content below the system bars
            v.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top)
            // Returning the insets unconsumed lets other views still receive them.
            insets
        }
        setSupportActionBar(mergedBinding.toolbar)
        // The non-null assertion holds because setSupportActionBar has just installed the toolbar.
        supportActionBar!!.title = resources.getString(2131952419)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        setLoadingViews(binding.includeProgress.progressBar, binding.btnSearch)
        // Backed directly by viewModel.district, so each row shows District.toString() in the
        // tvSpinnerValue view.
        disAdapter =
            ArrayAdapter(
                this@ViewFirActivity,
                2131558487,
                R.id.tvSpinnerValue,
                viewModel.district
            )
        binding.actvDistrict.setAdapter(disAdapter)
        Utils.setupDropdownValidation(
            binding.tilDistrict,
            binding.actvDistrict,
            getString(2131951667)
        )
        // One listener class serves both dropdowns, and the index tells it which one fired.
        binding.actvDistrict.onItemClickListener =
            ViewFirItemClickListener(this, 0)
        binding.actvPoliceStation.onItemClickListener =
            ViewFirItemClickListener(this, 1)
        binding.tilFromDate.editText?.onFocusChangeListener = FirFocusChangeListener(this, 0)
        binding.tilFromDate.setOnClickListener(ViewFirDateClickListener(this, 0))
        binding.tilToDate.editText?.onFocusChangeListener = FirFocusChangeListener(this, 1)
        binding.tilToDate.setOnClickListener(ViewFirDateClickListener(this, 1))
        // Tied to this activity's lifecycle, so updates stop once it is destroyed.
        viewModel.FIRSearchResult.observe(this, ResourceObserver(this, 7))
        val search =
            DebouncedOnClickListener {
                Utils.hideKeyboard(binding.btnSearch)
                if (checkValidation()) {
                    val policeStation =
                        binding.actvPoliceStation.tag as PoliceStation
                    val ps_cd = policeStation.PS_CD.toString()
                    val firSearchModel = FIRSearchModel(ps_cd)
                    firSearchModel.intFIRSrNo = binding.tilFirNumber.editText?.text.toString().trim().toString()
                    // Empty date fields are passed through the formatter too, since a search by
                    // FIR number alone is allowed.
                    firSearchModel.dtFromDate =
                        Utils.formatToDisplayDate(binding.tilFromDate.editText?.text.toString())
                    firSearchModel.dtToDate =
                        Utils.formatToDisplayDate(binding.tilToDate.editText?.text.toString())
                    viewModel.firSearchRequest(firSearchModel)
                }
            }
        binding.btnSearch.setOnClickListener(search)
    }

    /**
     * Checks run in order and stop at the first failure, which marks only that field. With a valid
     * district and station, an empty FIR number, an empty from-date and a filled to-date, the
     * fourth branch flags the from-date. With an FIR number such as "123", none of the date
     * branches can match, so the result is true.
     */
    private fun checkValidation(): Boolean {
        var valid = true
        if (!Utils.isValidSelection(binding.actvDistrict, viewModel.district)) {
            valid = false
            val message = getString(2131951667)
            binding.tilDistrict.error = message
            Utils.showError(binding.tilDistrict, getString(2131951667))
        } else if (!Utils.isValidSelection(binding.actvPoliceStation, viewModel.policeStation)) {
            valid = false
            val message = getString(2131951668)
            binding.tilPoliceStation.error = message
            Utils.showError(binding.tilPoliceStation, getString(2131951668))
        } else if ((binding.tilFirNumber.editText?.text?.length ?: 0) == 0 &&
            (binding.tilFromDate.editText?.text?.length ?: 0) == 0 &&
            (binding.tilToDate.editText?.text?.length ?: 0) == 0
        ) {
            // Shown as a message rather than a field error, because no single field is at fault
            // when all three are blank.
            valid = false
            val message = getString(2131952052)
            Utils.showMessage(binding.tilFirNumber, message)
        } else if ((binding.tilFirNumber.editText?.text?.length ?: 0) == 0 &&
            (binding.tilFirNumber.editText?.text?.length ?: 0) == 0 &&
            (binding.tilFromDate.editText?.text?.length ?: 0) == 0
        ) {
            valid = false
            binding.tilFromDate.error = getString(2131952330)
            Utils.showError(binding.tilFromDate, getString(2131952330))
        } else if ((binding.tilFirNumber.editText?.text?.length ?: 0) == 0 &&
            (binding.tilToDate.editText?.text?.length ?: 0) == 0
        ) {
            val message = getString(2131952340)
            binding.tilToDate.error = message
            valid = false
            Utils.showError(binding.tilToDate, getString(2131952340))
        }
        return valid
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
