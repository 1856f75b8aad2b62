/*
 * Confirms removal of one document row from the lost-article form. When the dialog button is
 * pressed, the row's recorded item is dropped from the view model and its root layout is taken out
 * of lostItemContainer.
 */
package uttarpradesh.citizen.app.ui.lostArticle

import android.content.DialogInterface
import android.view.View
import uttarpradesh.citizen.app.data.entities.LostArticleMaster
import uttarpradesh.citizen.app.databinding.IncludeLostArticleDocumentBinding

class LostArticleRemoveDocumentListener(
    private val activity: LostArticleRegisterActivity,
    private val view: View?,
    private val childBinding: IncludeLostArticleDocumentBinding
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        view!!
        childBinding.apply {
            // Only rows whose document type carries a LostArticleMaster tag have an entry to drop;
            // untagged rows are just removed from the layout.
            if (documentType.tag != null){
                activity.viewModel.selectedLostItem.remove((documentType.tag as LostArticleMaster).masterStatus)
            }
            activity.binding.lostItemContainer.removeView(rootLayout)
        }
    }
}
