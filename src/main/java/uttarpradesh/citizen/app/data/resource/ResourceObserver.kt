/*
 * Provides one LiveData Observer whose behaviour is chosen by kind, with owner and payload cast to
 * different types in each branch. Kind 0 publishes each observed value into a
 * NetworkBoundResource's liveData as an ERROR_UNKNOWN Resource. Kind 1 handles the splash screen's
 * version check and sends the user to a notification target, the dashboard or an update dialog.
 * Any other kind fills the lost-article list screen. The casts run on every emission, so an owner
 * or payload that does not match its kind fails with a ClassCastException.
 */
package uttarpradesh.citizen.app.data.resource

import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer

import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.data.notifications.NotificationModel
import uttarpradesh.citizen.app.data.resource.Resource.Status.ERROR_UNKNOWN
import uttarpradesh.citizen.app.data.resource.Resource.Status.LOADING
import uttarpradesh.citizen.app.data.resource.Resource.Status.SUCCESS
import uttarpradesh.citizen.app.databinding.ActivityListBinding
import uttarpradesh.citizen.app.ui.SplashActivity
import uttarpradesh.citizen.app.ui.UpdateDialogListener
import uttarpradesh.citizen.app.ui.lostArticle.ListLostArticleModel
import uttarpradesh.citizen.app.ui.lostArticle.ViewLARActivity
import uttarpradesh.citizen.app.ui.lostArticle.ViewLARItemsAdapter
import uttarpradesh.citizen.app.utility.Utils

/**
 * What owner and payload must be depends on kind: a NetworkBoundResource and a Resource for 0, a
 * SplashActivity and a TextView for 1, and a ViewLARItemsAdapter and a ViewLARActivity for
 * anything else.
 */
class ResourceObserver(val kind: Int, val owner: Any?, val payload: Any?) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            // The status is always ERROR_UNKNOWN, whatever value arrives. The observed value
            // becomes the data, the message is copied from the payload Resource, and the last
            // argument is null.
            KIND_NETWORK_BOUND_RESOURCE -> (owner as NetworkBoundResource<Any?, Any?>).liveData.value =
                Resource(ERROR_UNKNOWN, value, (payload as Resource<*>).message, null)
            KIND_ACTIVITY_RESOURCE -> {
                // A null emission is allowed here and leads to no action at all.
                val data = value as Resource<String?>?
                val activity = owner as SplashActivity
                val view = payload as TextView
                if (data != null) {
                    // Both strings are compared as floats, so a server reply of "10.43" or
                    // "10.430" passes, while "10.5" leads to the update dialog.
                    if (data.status == SUCCESS && data.data != null) {
                        // Only the expected app version may continue, otherwise an update is offered
                        if ("10.43".toFloat() == data.data.toString().toFloat()) {
                            // With no extras, or with extras but no Unique_ID, the app goes to the
                            // dashboard.
                            if (activity.intent.extras != null) {
                                // If building or starting the notification intent throws any
                                // exception, the app falls back to the dashboard, and finish is
                                // skipped.
                                try {
                                    if (activity.intent.extras!!.getString("Unique_ID") != null) {
                                        // Only Unique_ID is checked for null. Service_Type and
                                        // Service_Request_No are passed on even when they are
                                        // absent.
                                        val preferences = NotificationModel(
                                            NotificationModel.MESSAGE_TYPE.getById(activity.intent.extras!!.getString("Unique_ID")),
                                            activity.intent.extras!!.getString("Service_Type"),
                                            activity.intent.extras!!.getString("Service_Request_No")
                                        )
                                        activity.startActivity(
                                            preferences.getNotificationIntent(
                                                activity
                                            )
                                        )
                                        // Finishing the activity removes the splash screen from
                                        // the back stack once the notification target has opened.
                                        activity.finish()
                                    } else {
                                        activity.openDashboard()
                                    }
                                } catch (exception: Exception) {
                                    activity.openDashboard()
                                }
                            } else {
                                activity.openDashboard()
                            }
                        } else {
                            // The dialog is not cancelable, so the user must tap one of the two
                            // buttons. Each button's listener is given a different code, 0 or 1.
                            val builder = AlertDialog.Builder(activity).setTitle(activity.getString(R.string.app_name))
                                .setMessage(activity.getString(R.string.NewVersionTxt))
                                .setCancelable(false)
                                .setPositiveButton(activity.getString(R.string.downloadTxt), UpdateDialogListener(activity, 0))
                                .setNegativeButton(activity.getString(R.string.noTxt), UpdateDialogListener(activity, 1))
                            builder.show()
                        }
                    } else if (data.status != LOADING) {
                        // This shows every non-loading result other than a successful one with
                        // data, including SUCCESS with null data, as a message against the given
                        // view.
                        Utils.showMessage(view, data.message)
                    }
                }
            }
            else -> {
                // Unlike kind 1, this branch casts the value without allowing null, so a null
                // emission throws here.
                val data = value as Resource<List<ListLostArticleModel>?>
                val adapter = owner as ViewLARItemsAdapter
                val activity = payload as ViewLARActivity
                if (data.status == SUCCESS && data.data != null) {
                    // An empty list only switches the screen to the message text; the adapter
                    // keeps the items it already had.
                    if (!data.data.isEmpty()) {
                        adapter.items = data.data
                        adapter.notifyDataSetChanged()
                        (activity.binding as ActivityListBinding).messageText.visibility = View.GONE
                        (activity.binding as ActivityListBinding).recyclerView.visibility = View.VISIBLE
                    } else {
                        (activity.binding as ActivityListBinding).messageText.visibility = View.VISIBLE
                        (activity.binding as ActivityListBinding).recyclerView.visibility = View.GONE
                    }
                    activity.hideLoading()
                } else if (data.status == LOADING) {
                    activity.showLoading()
                } else {
                    // An error message is anchored on the recycler view, and the loading indicator
                    // is hidden as on success.
                    Utils.showMessage((activity.binding as ActivityListBinding).recyclerView, data.message)
                    activity.hideLoading()
                }
            }
        }
    }

    /**
     * The constants are private, so code outside this class must pass the raw numbers; any value
     * other than 0 or 1 selects the lost-article branch.
     */
    companion object {
        private const val KIND_NETWORK_BOUND_RESOURCE = 0
        private const val KIND_ACTIVITY_RESOURCE = 1
    }
}
