package uttarpradesh.citizen.app.ui.fir

import android.view.View
import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.databinding.ActivityFirViewBinding
import uttarpradesh.citizen.app.utility.Utils
import uttarpradesh.citizen.app.utility.showDateRangePickerWithListener
import uttarpradesh.citizen.app.utility.showPreviousDayPicker

/**
 * caseId 0 opens the From picker and keeps it on the activity. Other values open To, which depends
 * on that picker.
 */
class ViewRoadAccidentFirDateClickListener(
    val activity: ViewRoadAccidentFirActivity,
    val caseId: Int
) : View.OnClickListener {
        override fun onClick(view: View) {
            when(caseId){
                //From
                0 -> {
                    Utils.s(view)
                    activity.datePicker = showPreviousDayPicker(
                        (activity.binding!! as ActivityFirViewBinding).h,
                        activity,
                        (activity.binding!! as ActivityFirViewBinding).j
                    )
                }
                //To
                else -> {
                    Utils.s(view)
                    // Before From has set datePicker, To opens no picker and only passes
                    // error_date_begin and h to Utils.f.
                    if(activity.datePicker == null)
                        Utils.f((activity.binding!! as ActivityFirViewBinding).h,
                                activity.getString(R.string.error_date_begin))
                    else {
                        showDateRangePickerWithListener(
                                (activity.binding!! as ActivityFirViewBinding).j,
                                activity,
                                activity.datePicker!!,
                                (activity.binding!! as ActivityFirViewBinding).h
                        )
                    }
            }
    }
}
}
