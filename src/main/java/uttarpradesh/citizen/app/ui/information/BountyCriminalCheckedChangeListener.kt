/*
 * Handles the two radio groups on the bounty-criminal screen and writes each choice into the view
 * model. With TYPE 0 it records the chosen service code and shows only the inputs that service
 * uses, switching between the bounty-criminal layout, the goonda layout and the police-station
 * field. With any other TYPE it records whether money was rewarded as a "Y" or "N" flag.
 */
package uttarpradesh.citizen.app.ui.information

import android.view.View
import android.widget.RadioGroup
import uttarpradesh.citizen.app.R

class BountyCriminalCheckedChangeListener(private val activity: BountyCriminalMainActivity,
                                          private val TYPE: Int
) : RadioGroup.OnCheckedChangeListener {

    companion object {
        private const val BOUNTY = 0
    }

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        when (TYPE) {
            BOUNTY -> {
                // Any checked id other than rbBountyCriminal and rbZilaBadar falls through to
                // "GD". "BC" hides the police-station field, "ZB" shows only that field, and "GD"
                // shows both it and the goonda layout.
                when (checkedId) {
                    R.id.rbBountyCriminal -> {
                        activity.viewModel.bountyService = "BC"
                        activity.binding.tilPoliceStation.visibility = View.GONE
                        activity.binding.layoutGoonda.visibility = View.GONE
                        activity.binding.layoutBountyCriminal.visibility = View.VISIBLE
                    }
                    R.id.rbZilaBadar -> {
                        activity.viewModel.bountyService = "ZB"
                        activity.binding.layoutBountyCriminal.visibility = View.GONE
                        activity.binding.layoutGoonda.visibility = View.GONE
                        activity.binding.tilPoliceStation.visibility = View.VISIBLE
                    }
                    else -> {
                        activity.viewModel.bountyService = "GD"
                        activity.binding.layoutBountyCriminal.visibility = View.GONE
                        activity.binding.layoutGoonda.visibility = View.VISIBLE
                        activity.binding.tilPoliceStation.visibility = View.VISIBLE
                    }
                }
            }
            else -> {
                when (checkedId) {
                    // Every button other than rbRewarded records "N".
                    R.id.rbRewarded -> activity.viewModel.rewardedMoney = "Y"
                    else -> activity.viewModel.rewardedMoney = "N"
                }
            }
        }
    }
}
