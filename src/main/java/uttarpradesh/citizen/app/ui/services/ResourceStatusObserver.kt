/*
 * Turns each state of a Resource carrying a request number into screen changes on one of two
 * service request activities, picked by mode. LOADING shows the activity's progress indicator.
 * SUCCESS with a positive number adds a status fragment over container_main. Any other outcome
 * shows an error through Utils.showError on a button and hides loading. In the tenant flow, the
 * service details are written to preferences before the payment status fragment is shown.
 */
package uttarpradesh.citizen.app.ui.services

import android.os.Bundle
import androidx.lifecycle.Observer
import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.data.entities.PoliceStation
import uttarpradesh.citizen.app.data.resource.Resource
import uttarpradesh.citizen.app.misc.activities.BaseActivity
import uttarpradesh.citizen.app.ui.StatusFragment
import uttarpradesh.citizen.app.ui.StatusWithPaymentFragment
import uttarpradesh.citizen.app.utility.Utils

/**
 * The activity passed in must be a PostmortemRequestActivity when mode is non-zero and a
 * TenantVerificationActivity when mode is 0, because onChanged casts it to that type.
 */
class ResourceStatusObserver(private val activity: BaseActivity<*>, private val mode: Int) :
    Observer<Any?> {

    override fun onChanged(o: Any?) {

        // Every emitted value must be a non-null Resource, or this cast throws.
        val resource = o as Resource<*>
        // mode 0 handles the tenant verification request, any other mode the postmortem request
        when {
            mode != 0 -> {
                (activity as PostmortemRequestActivity).let { activity ->

                    if (resource.status === Resource.Status.SUCCESS && resource.data != null) {
                        // The payload is read as any Number, so an Int or a Long both work; for
                        // example, 57 becomes 57L.
                        val request = (resource.data as Number).toLong()
                        // A zero or negative number counts as a failed submission even though the
                        // status was SUCCESS.
                        if (request > 0) {
                            val args = Bundle()
                            args.putLong("serial_num", request)
                            args.putString(
                                "main_msg",
                                activity.getString(R.string.postmortem_request_msg)
                            )
                            args.putString("extra_msg", activity.getString(R.string.status_extra))
                            val fragment = StatusFragment.create(activity.binding.submitButton)
                            fragment.setArguments(args)
                            val ft = activity.supportFragmentManager.beginTransaction()
                            // The fragment is added, not replaced, so it stacks over the form in
                            // container_main with an empty tag.
                            ft.add(R.id.container_main, fragment, "")
                            ft.commit()
                        } else {
                            Utils.showError(activity.binding.submitButton, resource.message)
                        }

                        activity.hideLoading()
                    } else if (resource.status === Resource.Status.LOADING) {
                        activity.showLoading()
                    } else {
                        // This branch runs for ERROR status and also for SUCCESS with null data.
                        Utils.showError(activity.binding.submitButton, resource.message)
                        activity.hideLoading()
                    }
                }
            }
            else -> (activity as TenantVerificationActivity).let { activity ->

                activity.run {
                    if (resource.status === Resource.Status.SUCCESS && resource.data != null) {
                        val request = (resource.data as Number).toLong()
                        if (request > 0) {
                            val args = Bundle()

                            args.putString(
                                "main_msg",
                                activity.getString(R.string.tenant_verification_msg)
                            )
                            args.putString("extra_msg", activity.getString(R.string.status_extra))
                            // These preferences are set before the payment fragment is committed.
                            // The district comes from the PoliceStation stored as dropdown8's tag,
                            // which must be set or the cast fails.
                            viewModel.pref.serviceCode = "6"
                            viewModel.pref.serviceName = "Tenant Verification"
                            viewModel.pref.serviceDistrict = (binding.dropdown8.tag as PoliceStation).DISTRICT_CD.toString()
                            viewModel.pref.serviceRequestNo = resource.data.toString()
                            val fragment = StatusWithPaymentFragment.create(binding.firstButton)
                            fragment.setArguments(args)
                            val ft = supportFragmentManager.beginTransaction()
                            ft.add(R.id.container_main, fragment, "")
                            ft.commit()
                        } else {
                            // Unlike the postmortem branch, a non-positive number here shows the
                            // generic network failure text rather than the resource message.
                            Utils.showError(binding.firstButton, getString(R.string.network_failed))
                        }
                        activity.run { hideLoading() }
                    } else if (resource.status === Resource.Status.LOADING) {
                        activity.run { showLoading() }
                    } else {
                        Utils.showError(binding.firstButton, resource.message)
                        activity.run { hideLoading() }
                    }
                }
            }
        }
    }
}
