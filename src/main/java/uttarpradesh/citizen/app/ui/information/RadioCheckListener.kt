package uttarpradesh.citizen.app.ui.information

import android.widget.RadioGroup
import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.ui.information.model.UnidentifiedBodiesModel

class RadioCheckListener(val activity: MissionPersonActivity, val variant: Int) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (variant) {
            0 -> {
                // Any id other than radio7 stores "98", including -1 when the group is cleared.
                if (checkedId == R.id.radio7.toInt()) {
                    activity.informationViewModel.setUsingSpecs("99")
                } else {
                    activity.informationViewModel.setUsingSpecs("98")
                }
            }
            else -> when (checkedId) {
                R.id.radio4.toInt() -> {
                    activity.informationViewModel.setGender(UnidentifiedBodiesModel.GENDER.Male)
                }
                R.id.radio5 -> {
                    activity.informationViewModel.setGender(UnidentifiedBodiesModel.GENDER.Female)
                }
                else -> {
                    activity.informationViewModel.setGender(UnidentifiedBodiesModel.GENDER.Transgender)
                }
            }
        }
    }

}
