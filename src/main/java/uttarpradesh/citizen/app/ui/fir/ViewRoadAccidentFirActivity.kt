/*
 * Searches road-accident FIR records by district, police station, and either a serial number or a
 * date range. setupViews wires the toolbar, the district dropdown, a set of listener objects and
 * the search button. Each listener is told by an index which field it serves. On search,
 * checkValidation gates the request. A FIRSearchModel is then built from the chosen station's
 * code, the serial number and the formatted dates, and sent to the view model, whose
 * FIRSearchResult is observed through ResourceObserver.
 */
package uttarpradesh.citizen.app.ui.fir

import android.view.LayoutInflater
import android.widget.ArrayAdapter
import android.widget.DatePicker

import androidx.activity.viewModels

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

class ViewRoadAccidentFirActivity: BaseActivity<ActivityFirViewBinding>() {
    override val bindingInflater: (LayoutInflater) -> ActivityFirViewBinding =
        ActivityFirViewBinding::inflate
    val viewModel: FIRViewModel by viewModels()
    lateinit var disAdapter: ArrayAdapter<District>
    lateinit var psAdapter: ArrayAdapter<PoliceStation>
    var datePicker: DatePicker? = null

    override fun setupViews() {
        setSupportActionBar(MergeHeaderMainBinding.bind(binding.root).toolbar)
        supportActionBar!!.title = resources.getString(R.string.view_fir_via_accident)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        setLoadingViews(binding.includeProgress.progressBar, binding.btnSearch)
        // Built over viewModel.district, the same list that checkValidation uses to judge the
        // typed district entry.
        disAdapter = ArrayAdapter(
            this, R.layout.item_drop_down, R.id.text,
            viewModel.district
        )
        binding.actvDistrict.setAdapter(disAdapter)
        Utils.setupDropdownValidation(
            binding.tilDistrict,
            binding.actvDistrict,
            getString(R.string.enter_district)
        )
        // The shared listener class uses the index to tell which field fired: 0 for district, 1
        // for police station.
        binding.actvDistrict.onItemClickListener = ViewRoadAccidentFirItemClickListener(this, 0)
        binding.actvPoliceStation.onItemClickListener = ViewRoadAccidentFirItemClickListener(this, 1)
        // Each date field gets a focus listener on its edit text and a click listener on its
        // layout, with 0 marking the from date and 1 the to date.
        binding.tilFromDate.editText?.onFocusChangeListener =
            ViewRoadAccidentFirFocusChangeListener(this, 0)
        binding.tilFromDate.setOnClickListener(ViewRoadAccidentFirDateClickListener(this, 0))
       binding.tilToDate.editText?.onFocusChangeListener =
            ViewRoadAccidentFirFocusChangeListener(this, 1)
        binding.tilToDate.setOnClickListener(ViewRoadAccidentFirDateClickListener(this, 1))
        viewModel.FIRSearchResult.observe(this, ResourceObserver(this, 9))
        binding.btnSearch.setOnClickListener(DebouncedOnClickListener {
            Utils.hideKeyboard(binding.btnSearch)
            if (checkValidation()) {
                // Reads the selected PoliceStation from the field's tag, so a station object must
                // be stored there before search; its PS_CD becomes the request's station code.
                val firSearchModel = FIRSearchModel((binding.actvPoliceStation.tag as PoliceStation).PS_CD.toString())
                firSearchModel.intFIRSrNo = binding.tilFirNumber.editText?.text.toString().trim()
                // Both dates go through Utils.formatToDisplayDate, even when a field is empty
                // because only the serial number was given.
                firSearchModel.dtFromDate = Utils.formatToDisplayDate(binding.tilFromDate.editText?.text.toString())
                firSearchModel.dtToDate = Utils.formatToDisplayDate(binding.tilToDate.editText?.text.toString())
                viewModel.accidentCasesSearchRequest(firSearchModel)
            }
        })
    }

    // Either the FIR serial number or both dates of the range must be filled in
    private fun checkValidation(): Boolean {
        // Checks run in order and stop at the first failure; field failures set an error on that
        // layout and add a watcher carrying a message.
        if (!Utils.isValidSelection(
                binding.actvDistrict,
                viewModel.district
            )
        ) {
            binding.tilDistrict.error =
                getString(R.string.enter_district)
            Utils.addErrorWatcher(
                binding.tilDistrict,
                getString(R.string.enter_district)
            )
            return false
        }
        if (!Utils.isValidSelection(
                binding.actvPoliceStation,
                viewModel.policeStation
            )
        ) {
            binding.tilPoliceStation.error =
                getString(R.string.enter_police_station)
            Utils.addErrorWatcher(
                binding.tilPoliceStation,
                getString(R.string.enter_police_station)
            )
            return false
        }
        else
            if (binding.tilFirNumber.editText?.text.toString().trim().length == 0 && binding.tilFromDate.editText?.text.toString().trim().length == 0 && binding.tilToDate.editText?.text.toString().trim().length == 0){
                    // All three of serial number, from date and to date are empty: only a message
                    // is shown, anchored on the serial number field, with no field error set.
                    Utils.showMessage(
                        binding.tilFirNumber,
                        getString(R.string.msgFillSrNoOrTwoDates)
                    )
                    return false
            }
        else if (binding.tilFirNumber.editText?.text.toString().trim().length == 0 && binding.tilFirNumber.editText?.text.toString().trim().length == 0 && binding.tilFromDate.editText?.text.toString().trim().length == 0)
        {
            // Reached when serial number and from date are empty but to date is filled, so the
            // range error goes on the from date field.
            binding.tilFromDate.error =
                getString(R.string.msgFIRDateRange)
            Utils.addErrorWatcher(
                binding.tilFromDate,
                getString(R.string.msgFIRDateRange)
            )
            return false
        }
        else
            if (binding.tilFirNumber.editText?.text.toString().trim().length == 0 && binding.tilToDate.editText?.text.toString().trim().length == 0){
                // Reached when serial number and to date are empty but from date is filled; the
                // field shows EnterDate, while the watcher is given msgFIRDateRange.
                binding.tilToDate.error =
                    getString(R.string.EnterDate)
                Utils.addErrorWatcher(
                    binding.tilToDate,
                    getString(R.string.msgFIRDateRange)
                )
            return false
            }

        // For example, a filled serial number passes whatever the dates hold, and with no serial
        // number both dates filled also pass.
        return true
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
