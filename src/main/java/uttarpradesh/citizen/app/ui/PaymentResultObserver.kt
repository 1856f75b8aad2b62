/*
 * Reacts to each payment result emitted for StatusWithPaymentFragment. While loading, it shows the
 * progress layout. On success with a non-blank payment URL, it opens PaymentWebViewActivity with
 * that URL under "payment_url" and finishes the hosting activity. A blank URL, missing data or any
 * other status puts a message in the text view and hides the progress layout.
 */
package uttarpradesh.citizen.app.ui

import android.content.Intent
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.data.resource.Resource
import uttarpradesh.citizen.app.utility.Utils

class PaymentResultObserver(
    private val fragment: StatusWithPaymentFragment,
    private val messageView: TextView,
    private val progressView: RelativeLayout,
) : Observer<Any?> {

    override fun onChanged(it: Any?) {

        // The emitted value is cast unchecked to Resource, so any other type throws here.
        val result = it as Resource<*>
        when (result.status) {
            // Success data is read as text; null data skips the let block and reaches the run
            // block, which shows the resource message instead.
            Resource.Status.SUCCESS -> {
                (result.data as CharSequence?)?.let { widget ->
                    if (widget.isBlank()) {
                        // A whitespace-only string such as "  " counts as blank and is reported as
                        // a processing error.
                        Utils.setText(messageView,
                            fragment.getString(R.string.error_in_processing_the_request))

                    } else if (widget.isNotEmpty()) {
                        fragment.context?.startActivity(
                            Intent(fragment.context,
                                PaymentWebViewActivity::class.java).putExtra(
                                "payment_url", widget as String)
                        )
                        // Finishing the host activity removes the status screen, so it is not left
                        // behind the payment page.
                        fragment.activity?.finish()
                    } else {
                        Utils.setText(messageView,
                            fragment.getString(R.string.error_in_processing_the_request))
                    }

                    progressView.visibility = View.GONE
                } ?: run {
                    Utils.setText(messageView, result.message)
                    progressView.visibility = View.GONE
                }
            }
            Resource.Status.LOADING -> {
                progressView.visibility = View.VISIBLE
            }
            else -> {
                // Any status other than success or loading shows the message carried by the
                // resource.
                Utils.setText(messageView, result.message)

                progressView.visibility = View.GONE
            }
        }
    }
}
