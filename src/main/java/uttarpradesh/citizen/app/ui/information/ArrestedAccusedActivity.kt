/*
 * Lets a user search arrested accused records by narrowing a hierarchy of zone, range, district
 * and police station picked from dropdowns. setupViews wires the toolbar, the dropdown adapters
 * fed from InformationViewModel lists, the item click listeners and a result observer, then hooks
 * up the search button. On a click, checkValidation runs first. Only when it passes is an
 * ArrestedSearchModel built from the entity kept in each dropdown's tag and handed to
 * viewModel.arrestedSearchRequest, whose results come back through viewModel.arrestedSearchResult.
 */
package uttarpradesh.citizen.app.ui.information

import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.data.entities.District
import uttarpradesh.citizen.app.data.entities.PoliceStation
import uttarpradesh.citizen.app.data.entities.Range
import uttarpradesh.citizen.app.data.entities.Zone
import uttarpradesh.citizen.app.databinding.ActivityInfoArrestedAccusedBinding
import uttarpradesh.citizen.app.databinding.MergeHeaderMainBinding
import uttarpradesh.citizen.app.misc.activities.BaseActivity
import uttarpradesh.citizen.app.ui.beforeLogin.ResourceObserver
import uttarpradesh.citizen.app.ui.information.model.ArrestedSearchModel
import uttarpradesh.citizen.app.ui.information.model.InformationViewModel
import uttarpradesh.citizen.app.utility.DebouncedOnClickListener
import uttarpradesh.citizen.app.utility.Utils

class ArrestedAccusedActivity : BaseActivity<ActivityInfoArrestedAccusedBinding>() {

    /**
     * Bound to the same root as binding inside setupViews, so it must not be read before
     * setupViews has run.
     */
    lateinit var mergedBinding: MergeHeaderMainBinding
    val viewModel: InformationViewModel by viewModels()

    override val bindingInflater: (LayoutInflater) -> ActivityInfoArrestedAccusedBinding =
        ActivityInfoArrestedAccusedBinding::inflate
    lateinit var zoneAdapter: ArrayAdapter<Zone>
    lateinit var rangeAdapter: ArrayAdapter<Range>
    lateinit var disAdapter: ArrayAdapter<District>

    lateinit var psAdapter: ArrayAdapter<PoliceStation>

    override fun setupViews() {
        mergedBinding = MergeHeaderMainBinding.bind(binding.root)
        setSupportActionBar(mergedBinding.toolbar)
        // This listener replaces the toolbar's own inset handling. It hands the insets back
        // untouched, so the toolbar applies no inset padding of its own.
        ViewCompat.setOnApplyWindowInsetsListener(
                mergedBinding.toolbar
        ) { _: View, insets: WindowInsetsCompat ->
            insets
        }

        supportActionBar!!.setTitle(resources.getString(R.string.title_arrested_accused))
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        setLoadingViews(binding.progress.progressBar, binding.buttonSearch)

        // The adapter reads viewModel.zone directly, and checkValidation checks the typed
        // selection against that same list.
        zoneAdapter = ArrayAdapter(this, R.layout.autocomplete_list_item, R.id.text_view_name, viewModel.zone)
        binding.autoCompleteZone.setAdapter(zoneAdapter)
        Utils.setupDropdownValidation(binding.inputZone, binding.autoCompleteZone, getString(R.string.prompt_zone_name))
        // The number tells the shared listener which level fired: 0 for zone, 1 for range, 2 for
        // district and 3 for police station, as the views they are attached to show.
        binding.autoCompleteZone.onItemClickListener = ArrestedAccusedItemClickListener(this, 0)

        binding.autoCompleteRange.onItemClickListener = ArrestedAccusedItemClickListener(this, 1)

        disAdapter = ArrayAdapter(this, R.layout.autocomplete_list_item, R.id.text_view_name, viewModel.district)
        binding.autoCompleteDistrict.setAdapter(disAdapter)
        Utils.setupDropdownValidation(binding.inputDistrict, binding.autoCompleteDistrict, getString(R.string.prompt_district_name))
        binding.autoCompleteDistrict.onItemClickListener = ArrestedAccusedItemClickListener(this, 2)

        binding.autoCompletePoliceStation.onItemClickListener = ArrestedAccusedItemClickListener(this, 3)

        viewModel.arrestedSearchResult.observe(this, ResourceObserver(this, 10))

        // The click is debounced, and validation must pass before any tag is read, since the casts
        // below expect each filled level to hold its entity in tag.
        binding.buttonSearch.setOnClickListener(DebouncedOnClickListener {
            Utils.hideKeyboard(binding.buttonSearch)
            if (checkValidation()) {
                // Each lower code is added only when its own box and every box above it has text.
                // For example, with zone and range picked, district empty and police station
                // typed, validation clears the station box, and the request carries the zone flag
                // and RANGE_CD only. RANGE_CD is taken from the range's description.
                val request = ArrestedSearchModel((binding.autoCompleteZone.tag as Zone).zoneFlag.toString())
                if (binding.inputRange.editText?.text.toString().length != 0) {
                    request.RANGE_CD = (binding.autoCompleteRange.tag as Range).description.toString()
                    if (binding.inputDistrict.editText?.text.toString().length != 0) {
                        request.DISTRICT_CD = (binding.autoCompleteDistrict.tag as District).DISTRICT_CD.toString()
                        if (binding.inputPoliceStation.editText?.text.toString().length != 0) {
                            request.PS_CD = (binding.autoCompletePoliceStation.tag as PoliceStation).PS_CD.toString()
                        }
                    }
                }
                viewModel.arrestedSearchRequest(request)
            }
        })
    }

    // Each lower level is only checked when the level above it has been filled in.
    private fun checkValidation(): Boolean {
        // Branches are tried in order and the first match decides. A failing branch marks its
        // field with an error and returns false.
        return when {
            binding.autoCompleteZone.tag == null || !Utils.isValidSelection(binding.autoCompleteZone, viewModel.zone) -> {
                binding.inputZone.error = getString(R.string.prompt_zone_name); Utils.showError(
                    binding.inputZone,
                    getString(R.string.prompt_zone_name)
                ); false
            }
            // An empty range ends the check as valid and wipes the district and police station
            // text, so stale lower entries are not left showing.
            binding.inputRange.editText?.text.toString().length == 0 -> {
                binding.inputDistrict.editText?.setText(""); binding.inputPoliceStation.editText?.setText(
                "",
            ); true
            }
            // Range text needs a selection tag that is valid against viewModel.range.
            binding.autoCompleteRange.tag == null || !Utils.isValidSelection(binding.autoCompleteRange, viewModel.range) -> {
                binding.inputRange.error = getString(R.string.prompt_range); Utils.showError(
                    binding.inputRange,
                    getString(R.string.prompt_range)
                ); false
            }
            // The same rule applies one level down: an empty district passes and clears the police
            // station text.
            binding.inputDistrict.editText?.text.toString().length == 0 -> {
                binding.inputPoliceStation.editText?.setText(""); true
            }
            binding.autoCompleteDistrict.tag == null || !Utils.isValidSelection(binding.autoCompleteDistrict, viewModel.district) -> {
                binding.inputDistrict.error = getString(R.string.prompt_district_name); Utils.showError(
                    binding.inputDistrict,
                    getString(R.string.prompt_district_name)
                ); false
            }
            // A police station is checked only when text is present; it then needs a selection tag
            // that is valid against viewModel.policeStation. An empty box passes.
            binding.inputPoliceStation.editText?.text.toString().length != 0 && (binding.autoCompletePoliceStation.tag == null || !Utils.isValidSelection(binding.autoCompletePoliceStation, viewModel.policeStation)) -> {
                binding.inputPoliceStation.error = getString(R.string.prompt_police_station); Utils.showError(binding.inputPoliceStation, getString(R.string.prompt_police_station)); false
            }
            else -> true
        }
    }

    companion object{
        const val DEFAULT_INDEX = 0
    }
}
