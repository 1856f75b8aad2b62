/*
 * Handles clicks on the film shooting form: mode 0 opens the start date picker, mode 1 opens the
 * end date, and any other mode launches image selection. The picker returned in mode 0 is stored
 * in the activity's datePicker and read back by mode 1, so the start date must be chosen first.
 */
package uttarpradesh.citizen.app.ui.permissions

import android.content.Intent
import android.view.View
import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.misc.activities.SelectCropImageActivity
import uttarpradesh.citizen.app.utility.Utils
import uttarpradesh.citizen.app.utility.setMinDateFromPicker
import uttarpradesh.citizen.app.utility.showMinDatePicker

// Click handling for the film shooting form; mode selects which view is served.
class FilmShootingClickListener(val activity: FilmShootingActivity, val mode: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when(mode) {
            0 -> {
                activity.apply {
                    Utils.hideKeyboard(v)
                    // The returned picker is kept so mode 1 can base the end date's minimum on it;
                    // inputLayout18 is passed along as well.
                    datePicker = showMinDatePicker(binding.inputLayout6, this, binding.inputLayout18)
                }
            }

            1 -> {
                activity.apply {
                    Utils.hideKeyboard(v)
                    // Without a prior start date click, datePicker is null, so the error is shown
                    // on the start date field and no end date picker opens.
                    if (datePicker == null)
                        Utils.showError(binding.inputLayout6, getString(R.string.msg_select_date))
                    else
                        setMinDateFromPicker(binding.inputLayout18, this, datePicker!!)
                }
            }
            else -> {
                activity.apply {
                    // The result comes back to the activity's result handling under request code
                    // 1000, with these extras passed to SelectCropImageActivity as given.
                    val shootPick = Intent(this, SelectCropImageActivity::class.java)
                    shootPick.putExtra("file_size_in_mb", 201L)
                    shootPick.putExtra("file_SOURCE", "Gallery")
                    shootPick.putExtra("view_set_image", 0)
                    startActivityForResult(shootPick, 1000)
                }
            }
        }
    }
}
