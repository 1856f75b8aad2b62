/*
 * Drives the From and To date pickers of ViewRoadAccidentFirActivity with the same steps
 * ViewFirDateClickListener uses, also reading binding as ActivityFirViewBinding. caseId 0 opens
 * From and stores its picker in activity.datePicker, and any other value opens To. To relies on
 * that stored picker, so the From field must be clicked first.
 */
package uttarpradesh.citizen.app.ui.fir

import android.view.View
import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.databinding.ActivityFirViewBinding
import uttarpradesh.citizen.app.utility.Utils
import uttarpradesh.citizen.app.utility.showDateRangePickerWithListener
import uttarpradesh.citizen.app.utility.showPreviousDayPicker

class ViewRoadAccidentFirDateClickListener(
    val activity: ViewRoadAccidentFirActivity,
    val caseId: Int
) : View.OnClickListener {
        override fun onClick(view: View) {
            when(caseId){
                //From
                0 -> {
                    Utils.hideKeyboard(view)
                    // Gets tilToDate as well as tilFromDate, and the returned picker replaces any
                    // earlier one in datePicker.
                    activity.datePicker = showPreviousDayPicker(
                        (activity.binding!! as ActivityFirViewBinding).tilFromDate,
                        activity,
                        (activity.binding!! as ActivityFirViewBinding).tilToDate
                    )
                }
                //To
                else -> {
                    Utils.hideKeyboard(view)
                    // Before From has set datePicker, To opens no picker and only passes
                    // error_date_begin and tilFromDate to Utils.showError.
                    if(activity.datePicker == null)
                        Utils.showError((activity.binding!! as ActivityFirViewBinding).tilFromDate,
                                activity.getString(R.string.error_date_begin))
                    else {
                        // The !! cannot throw here, since a null datePicker takes the error branch
                        // above.
                        showDateRangePickerWithListener(
                                (activity.binding!! as ActivityFirViewBinding).tilToDate,
                                activity,
                                activity.datePicker!!,
                                (activity.binding!! as ActivityFirViewBinding).tilFromDate
                        )
                    }
            }
    }
}
}
