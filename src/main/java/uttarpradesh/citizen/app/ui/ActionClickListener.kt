/*
 * Routes a button click to one of three screens, chosen by the integer given at construction, and
 * casts the held target to that screen's type. Type 0 builds a first-payment request from stored
 * service preferences and sends it through the services view model. Type 1 clears a password
 * field, and any other value shows the domestic help instructions popup. Each type must be paired
 * with its matching target, or the cast fails on click.
 */
package uttarpradesh.citizen.app.ui

import android.view.View
import uttarpradesh.citizen.app.ui.dashboard.ChangePasswordFragment
import uttarpradesh.citizen.app.ui.information.model.PaymentModel
import uttarpradesh.citizen.app.ui.services.DomesticHelpVerificationActivity
import uttarpradesh.citizen.app.utility.Utils

class ActionClickListener(
    private val target: Any,
    private val actionType: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {

        when (actionType) {
            0 -> {
                (target as StatusWithPaymentFragment).apply {

                    // The service code read from preferences is the constructor argument. A
                    // missing key falls back to an empty string rather than null.
                    val pymnt = PaymentModel(
                        serviceViewModel.pref.preferences
                            .getString("serviceCD", "")!!
                    )
                    pymnt.SERVICE_REQUEST_NO = serviceViewModel.pref.serviceRequestNo
                    pymnt.SERVICE_NAME = serviceViewModel.pref.preferences
                        .getString("service_name", "")!!
                    pymnt.APPLICANT_NAME = serviceViewModel.pref.userName
                    pymnt.DISTRICT_CD = serviceViewModel.pref.preferences
                        .getString("service_district", "")!!
                    // "Y" flags this request as the first payment for the service request.
                    pymnt.IS_FIRST_PAYMENT = "Y"
                    // The outcome comes back on the view model's payment result, which
                    // PaymentResultObserver handles for StatusWithPaymentFragment.
                    serviceViewModel.paymentRequest(pymnt)
                }
            }
            1 -> {
                (target as ChangePasswordFragment).apply {
                    Utils.clearText(binding.passwordInput)
                }
            }
            else -> {
                (target as DomesticHelpVerificationActivity).apply {
                    showInstructionsPopup()
                }
            }
        }
    }
}
