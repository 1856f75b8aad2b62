/*
 * Asks the user to confirm removing one document row, with the row's article type as the title.
 * Yes hands the activity, the clicked view and the row binding to
 * LostArticleRemoveDocumentListener, and no goes to DashboardDialogListener2 with code 2.
 */
package uttarpradesh.citizen.app.ui.lostArticle

import android.view.View
import androidx.appcompat.app.AlertDialog
import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.databinding.IncludeLostArticleDocumentBinding
import uttarpradesh.citizen.app.ui.dashboard.DashboardDialogListener2

class LostArticleDocumentDialogListener(
    private val binding: IncludeLostArticleDocumentBinding,
    private val activity: LostArticleRegisterActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val b = AlertDialog.Builder(activity)
        // The title is the article type picked in the row. The !! throws if that text is null.
        b.setTitle(binding.documentType.text!!)
        b.setMessage(activity.getString(R.string.confirmation))
        // Because it is not cancelable, back presses and outside taps don't dismiss the dialog, so
        // it closes only through its two buttons.
        b.setCancelable(false)
        b.setPositiveButton(
            activity.getString(R.string.yes),
            LostArticleRemoveDocumentListener(activity, v, binding)
        )

        b.setNegativeButton(activity.getString(R.string.no), DashboardDialogListener2(2))

        val alertDialog = b.create()
        alertDialog.show()
    }
}
