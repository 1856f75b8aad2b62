/*
 * Turns the DeadBodiesListModel record passed in the launching intent into a missing-person search
 * and shows the matches. setupViews sets up the toolbar and shows the spinner. It then copies the
 * record's district, gender, station, age, height and dress fields into a
 * MissingPersonWithUIModel, adds fixed type and state codes, and asks InformationViewModel for
 * results. The results come back through missingResult to a ResourceObserver.
 */
package uttarpradesh.citizen.app.ui.information

import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.databinding.ActivityListBinding
import uttarpradesh.citizen.app.databinding.MergeHeaderMainBinding
import uttarpradesh.citizen.app.misc.activities.BaseActivity
import uttarpradesh.citizen.app.ui.beforeLogin.ResourceObserver
import uttarpradesh.citizen.app.ui.information.model.DeadBodiesListModel
import uttarpradesh.citizen.app.ui.information.model.InformationViewModel
import uttarpradesh.citizen.app.ui.information.model.MissingPersonWithUIModel

class MissionPersonFromDeadBodiesActivity :
    BaseActivity<ActivityListBinding>() {
    override val bindingInflater: (LayoutInflater) -> ActivityListBinding =
        ActivityListBinding::inflate
    private val viewModel: InformationViewModel by viewModels()
    private lateinit var mergedBinding: MergeHeaderMainBinding


    companion object {
        private const val initialValue = 0
    }

    /**
     * Initialize data binding and views here.
     */
    override fun setupViews() {

        mergedBinding = MergeHeaderMainBinding.bind(binding.root)
        setSupportActionBar(mergedBinding.toolbar)
        // Pad the toolbar below the status bar.
        ViewCompat.setOnApplyWindowInsetsListener(mergedBinding.toolbar) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only the top padding changes. Returning the insets unconsumed lets child views still
            // receive them.
            view.setPadding(view.paddingLeft, systemBars.top, view.paddingRight, view.paddingBottom)
            insets
        }
        // The !! cannot fail here because setSupportActionBar was called just above.
        supportActionBar!!.title = resources.getString(R.string.title_missing_persons)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        binding.progressBar.progressBar.visibility = View.VISIBLE
        // The activity must be started with a DeadBodiesListModel under "itemData". A missing or
        // differently typed extra makes this cast throw.
        val itemReference = intent.getSerializableExtra("itemData") as DeadBodiesListModel

        // The constructor argument "0" is passed unchanged. The record's fields are then copied
        // one by one, and AGE_FROM/AGE_TO and HEIGHT_FROM/HEIGHT_TO map onto the model's
        // differently named AGEFROM/AGETO and HEIGHT_FROM_CM/HEIGHT_TO_CM.
        val missingPersonWithUIModel = MissingPersonWithUIModel("0")


        missingPersonWithUIModel.DISTRICT_CD = itemReference.DISTRICT_CD
        missingPersonWithUIModel.GENDER_CD = itemReference.GENDER_CD
        missingPersonWithUIModel.PS_CD = itemReference.PS_CD
        missingPersonWithUIModel.AGEFROM = itemReference.AGE_FROM
        missingPersonWithUIModel.AGETO = itemReference.AGE_TO
        missingPersonWithUIModel.HEIGHT_FROM_CM = itemReference.HEIGHT_FROM
        missingPersonWithUIModel.HEIGHT_TO_CM = itemReference.HEIGHT_TO
        missingPersonWithUIModel.DRESSCODE_CD = itemReference.DRESSCODE_CD
        missingPersonWithUIModel.DRESSLOWER = itemReference.DRESSLOWER
        missingPersonWithUIModel.DEFORMALITIES = itemReference.DRESSLOWER

        // These three codes are the same for every search from this screen, whatever record was
        // passed in.
        missingPersonWithUIModel.PERSONTYPE_CD_UIDB = "2"
        missingPersonWithUIModel.PERSONTYPE_MISSING = "1"
        missingPersonWithUIModel.STATE_CD = "31"
        // The request is sent before the observer below is attached. The spinner made visible
        // above stays until that observer handles a result.
        viewModel.missingPersonRequest(missingPersonWithUIModel)

        // ResourceObserver case 12 hides the spinner and shows the matching persons, or the
        // empty-list text.
        viewModel.missingResult.observe(this, ResourceObserver(this, 12))

    }

}
