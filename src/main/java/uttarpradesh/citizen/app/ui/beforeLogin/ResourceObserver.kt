/*
 * Routes each Resource emitted to this Observer to the screen that asked for it: the constructor's
 * caseId picks one branch, which casts target to one concrete activity or fragment and value to
 * the payload type that screen expects. Most branches split on status the same way. LOADING shows
 * that screen's progress UI. SUCCESS with non-null data runs the screen's outcome (a status
 * fragment, a list fragment, a dialog, an opened PDF, a map marker or an app list) and hides the
 * progress UI. Any other state shows resource.message. Results are written straight into the
 * target's bindings, fields, fragment manager and pref holder, so those must exist before data
 * arrives. A caseId paired with the wrong target throws ClassCastException on its first emission.
 */
package uttarpradesh.citizen.app.ui.beforeLogin

import android.app.AlertDialog
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.data.entities.PoliceStation
import uttarpradesh.citizen.app.data.resource.Resource
import uttarpradesh.citizen.app.databinding.FragmentListBinding
import uttarpradesh.citizen.app.ui.StatusFragment
import uttarpradesh.citizen.app.ui.StatusWithPaymentFragment
import uttarpradesh.citizen.app.ui.complaints.ComplaintByDivyangActivity
import uttarpradesh.citizen.app.ui.complaints.SeniorCitizenComplaintActivity
import uttarpradesh.citizen.app.ui.complaints.ShareInformationActivity
import uttarpradesh.citizen.app.ui.dashboard.ChangePasswordFragment
import uttarpradesh.citizen.app.ui.dashboard.DashboardActivity
import uttarpradesh.citizen.app.ui.dashboard.DashboardDialogListener
import uttarpradesh.citizen.app.ui.feedback.FeedbackActivity
import uttarpradesh.citizen.app.ui.fir.ViewFirActivity
import uttarpradesh.citizen.app.ui.fir.ViewFirFragment
import uttarpradesh.citizen.app.ui.fir.ViewRoadAccidentFirActivity
import uttarpradesh.citizen.app.ui.fir.model.FIRListModel
import uttarpradesh.citizen.app.ui.information.ArrestedAccusedActivity
import uttarpradesh.citizen.app.ui.information.MissionPersonActivity
import uttarpradesh.citizen.app.ui.information.MissionPersonFromDeadBodiesActivity
import uttarpradesh.citizen.app.ui.information.NearestPoliceStationActivity
import uttarpradesh.citizen.app.ui.information.SearchStatusActivity
import uttarpradesh.citizen.app.ui.information.UnidentifiedDeadBodiesActivity
import uttarpradesh.citizen.app.ui.information.adapter.MissingPersonItemFromDeadBodiesAdapter
import uttarpradesh.citizen.app.ui.information.fragment.ArrestedAccusedFragment
import uttarpradesh.citizen.app.ui.information.fragment.DeadBodiesFragment
import uttarpradesh.citizen.app.ui.information.fragment.MissingPersonFragment
import uttarpradesh.citizen.app.ui.information.fragment.SearchStatusServiceFragment
import uttarpradesh.citizen.app.ui.information.fragment.SubmitAppealFragment
import uttarpradesh.citizen.app.ui.information.fragment.ViewAppealFragment
import uttarpradesh.citizen.app.ui.information.model.LatLongModel
import uttarpradesh.citizen.app.ui.information.model.MissingPersonListModel
import uttarpradesh.citizen.app.ui.information.model.SearchStatusServiceListModel
import uttarpradesh.citizen.app.ui.information.model.SubmitAppealModel
import uttarpradesh.citizen.app.ui.information.model.ViewAppealModel
import uttarpradesh.citizen.app.ui.lostArticle.LostArticleRegisterActivity
import uttarpradesh.citizen.app.ui.lostArticle.ViewLARActivity
import uttarpradesh.citizen.app.ui.oldAppServices.BannedAppModel
import uttarpradesh.citizen.app.ui.oldAppServices.RecyclerViewAdapter_UninstallApp
import uttarpradesh.citizen.app.ui.oldAppServices.UninstallAppActivity
import uttarpradesh.citizen.app.ui.permissions.EventPerformanceActivity
import uttarpradesh.citizen.app.ui.permissions.FilmShootingActivity
import uttarpradesh.citizen.app.ui.permissions.ProcessionRequestActivity
import uttarpradesh.citizen.app.ui.permissions.ProtestStrikeRequestActivity
import uttarpradesh.citizen.app.ui.report.adapter.YearReportItemsAdapter
import uttarpradesh.citizen.app.ui.report.fragment.YearFragment
import uttarpradesh.citizen.app.ui.services.CharacterCertificateActivity
import uttarpradesh.citizen.app.ui.services.DomesticHelpVerificationActivity
import uttarpradesh.citizen.app.ui.services.EmployeeVerificationActivity
import uttarpradesh.citizen.app.utility.Base64Utility
import uttarpradesh.citizen.app.utility.Utils

// Shared observer for request results; caseId selects which screen handles the resource.
class ResourceObserver(val target: Any, val caseId: Int) : Observer<Any?> {
    /**
     * Each emission runs exactly one branch, chosen by the fixed caseId, so one instance always
     * serves the same screen. The value casts are unchecked: only the Resource class is checked at
     * runtime. A wrong payload type therefore fails later, where data is first used as that type,
     * for example in the comparison data > 0.
     */
    override fun onChanged(value: Any?) {
        when (caseId) {
            // Case 0 serves ForgotPasswordActivity. It toggles progressInclude.progressBar
            // directly instead of calling showLoading or hideLoading.
            0 -> {
                // The cast is nullable. A null emission skips the whole branch and leaves the
                // progress bar as it was.
                val resource = value as Resource<String>?
                val activity = target as ForgotPasswordActivity
                if (resource != null) {
                    if (resource.status == Resource.Status.SUCCESS && resource.data != null) {
                        // Only "1" closes the screen. Any other successful text means the number
                        // is not registered: it is said, and the progress bar hides.
                        if (resource.data == "1") activity.finish() else {
                            Utils.showError(activity.binding.errorView, activity.getString(R.string.unregistered_user))
                            activity.binding.progressInclude.progressBar.visibility = View.GONE
                        }
                    } else {
                        // This branch runs for LOADING and for every other status, including
                        // SUCCESS whose data is null. Only LOADING shows the bar. The rest show
                        // resource.message and hide it.
                        if (resource.status == Resource.Status.LOADING) {
                            activity.binding.progressInclude.progressBar.visibility =
                                View.VISIBLE
                        } else {
                            Utils.showError(activity.binding.errorView, resource.message)
                            activity.binding.progressInclude.progressBar.visibility =
                                View.GONE
                        }
                    }
                }
            }

            1 -> {
                // The Long payload is read as a serial number. A positive value is passed to
                // StatusFragment under "serial_num".
                val resource = value as Resource<Long>
                val activity = target as ComplaintByDivyangActivity
                if (resource.status == Resource.Status.SUCCESS && resource.data != null) {
                    // Zero or a negative number counts as a failed save. For example, data = 0
                    // shows server_error, while data = 1052 opens the status screen with serial
                    // 1052.
                    if (resource.data > 0) {
                        val args = Bundle()
                        args.putLong("serial_num", resource.data)
                        args.putString(
                            "main_msg", activity.getString(
                                R
                                    .string.complaint_registered
                            )
                        )
                        args.putString("extra_msg", activity.getString(R.string.click_to_go_home))
                        // The view handed to StatusFragment.create differs per branch: errorView
                        // here, complaintLayout, informationLayout, submitButton or a button
                        // elsewhere.
                        val fragment = StatusFragment.create(activity.binding.errorView)
                        fragment.arguments = args
                        val transaction = activity.supportFragmentManager.beginTransaction()
                        // add, not replace, puts the status fragment on top of whatever rootView
                        // already holds. With no addToBackStack, the back stack never reverses
                        // this transaction.
                        transaction.add(R.id.rootView, fragment, "")
                        transaction.commit()
                    } else {
                        Utils.showError(activity.binding.errorView, activity.getString(R.string.server_error))
                    }
                    // hideLoading runs after both the status screen and the server_error path, so
                    // the loader goes away however a successful response ended.
                    activity.hideLoading()
                } else {
                    // SUCCESS carrying null data also reaches this branch. It is not LOADING, so
                    // it shows resource.message as an error.
                    if (resource.status == Resource.Status.LOADING) {
                        activity.showLoading()
                    } else {
                        Utils.showError(activity.binding.errorView, resource.message)
                        activity.hideLoading()
                    }
                }
            }

            2 -> {
                val resource = value as Resource<Long>
                // Same flow as case 1, for SeniorCitizenComplaintActivity. Only the view passed to
                // StatusFragment.create changes, to complaintLayout.
                val activity = target as SeniorCitizenComplaintActivity
                if (resource.status == Resource.Status.SUCCESS && resource.data != null) {
                    if (resource.data > 0) {
                        val args = Bundle()
                        args.putLong("serial_num", resource.data)
                        args.putString(
                            "main_msg", activity.getString(
                                R
                                    .string.complaint_registered
                            )
                        )
                        args.putString("extra_msg", activity.getString(R.string.click_to_go_home))
                        val fragment = StatusFragment.create(activity.binding.complaintLayout)
                        fragment.arguments = args
                        val transaction = activity.supportFragmentManager.beginTransaction()
                        transaction.add(R.id.rootView, fragment, "")
                        transaction.commit()
                    } else {
                        Utils.showError(activity.binding.errorView, activity.getString(R.string.server_error))
                    }
                    activity.hideLoading()
                } else {
                    if (resource.status == Resource.Status.LOADING) {
                        activity.showLoading()
                    } else {
                        Utils.showError(activity.binding.errorView, resource.message)
                        activity.hideLoading()
                    }
                }
            }

            3 -> {
                val resource = value as Resource<Long>
                val activity = target as ShareInformationActivity
                if (resource.status == Resource.Status.SUCCESS && resource.data != null) {
                    if (resource.data > 0) {
                        val args = Bundle()
                        // The bundle matches the complaint branches except main_msg, which uses
                        // information_registered. The anchor view is informationLayout.
                        args.putLong("serial_num", resource.data)
                        args.putString(
                            "main_msg", activity.getString(R.string.information_registered)
                        )
                        args.putString("extra_msg", activity.getString(R.string.click_to_go_home))
                        val fragment = StatusFragment.create(activity.binding.informationLayout)
                        fragment.arguments = args
                        val transaction = activity.supportFragmentManager.beginTransaction()
                        transaction.add(R.id.rootView, fragment, "")
                        transaction.commit()
                    } else {
                        Utils.showError(activity.binding.errorView, activity.getString(R.string.server_error))
                    }
                    activity.hideLoading()
                } else {
                    if (resource.status == Resource.Status.LOADING) {
                        activity.showLoading()
                    } else {
                        Utils.showError(activity.binding.errorView, resource.message)
                        activity.hideLoading()
                    }
                }
            }

            4 -> {
                val resource = value as Resource<String>
                // Case 4 expects a String result for ChangePasswordFragment. The status view is
                // that fragment's loading indicator, turned on by showStatusView and off by
                // hideStatusView.
                val fragment = target as ChangePasswordFragment
                if (resource.status == Resource.Status.SUCCESS && resource.data != null) {
                    // Outcomes: "" or "  " shows server_error, "1" shows the password_changed
                    // toast and navigates, and any other text such as "0" shows server_error.
                    if (resource.data.isBlank()) {
                        Utils.showError(fragment.binding.errorView, fragment.getString(R.string.server_error))
                    } else {
                        if (resource.data == "1") {
                            Utils.showToast(
                                fragment.requireContext(), fragment.getString(R.string.password_changed)
                            )
                            // The fragment must be hosted by a DashboardActivity. The cast throws
                            // for any other host, and fragment.activity is null when the fragment
                            // is detached.
                            val dashboardActivity: DashboardActivity = fragment.activity as DashboardActivity
                            // Navigates the nav_host_fragment_content_main controller to
                            // nav_dashboard with no arguments or options, which leaves the
                            // change-password screen.
                            dashboardActivity.findNavController(R.id.nav_host_fragment_content_main).navigate(R.id.nav_dashboard, null, null)
                        } else {
                            Utils.showError(fragment.binding.errorView, fragment.getString(R.string.server_error))
                        }
                    }
                    // hideStatusView also runs after the navigate call, on a fragment that may
                    // already be leaving the screen.
                    fragment.hideStatusView()
                } else {
                    if (resource.status == Resource.Status.LOADING) {
                        fragment.showStatusView()
                    } else {
                        Utils.showError(fragment.binding.errorView, resource.message)
                        fragment.hideStatusView()
                    }
                }
            }

            5 -> {
                // The cast is nullable, so a null emission is ignored. The Int payload is compared
                // with 1 below.
                val resource = value as Resource<Int>?
                val activity = target as DashboardActivity
                if (resource != null) {
                    if (resource.status == Resource.Status.SUCCESS && resource.data != null) {
                        // data == 1 opens the session dialog. Any other number, such as 0, shows
                        // resource.message on navigationView, so the text shown is whatever
                        // message the SUCCESS resource carried, possibly null.
                        if (resource.data == 1) Utils.showSessionDialog(activity) else Utils.showError(
                            activity.binding.navigationView,
                            resource.message
                        )
                        // The progress bar lives in mergedBinding, not in binding, unlike the
                        // error anchor above.
                        activity.mergedBinding.progressInclude.progressBar.visibility =
                            View.GONE
                    } else {
                        if (resource.status == Resource.Status.LOADING) {
                            activity.mergedBinding.progressInclude.progressBar.visibility =
                                View.VISIBLE
                        } else {
                            // Failures here show as a toast on baseContext through
                            // Utils.showToast, not through Utils.showError on a view.
                            Utils.showToast(activity.baseContext, resource.message)
                            activity.mergedBinding.progressInclude.progressBar.visibility =
                                View.GONE
                        }
                    }
                }
            }

            6 -> {
                val resource = value as Resource<Long>
                val activity = target as FeedbackActivity
                if (resource.status == Resource.Status.SUCCESS && resource.data != null) {
                    if (resource.data > 0) {
                        // The builder is used only to create the dialog. Title, message, icon and
                        // button are then set on the AlertDialog itself before show().
                        val abuilder = AlertDialog.Builder(activity)
                        val adialog = abuilder.create()
                        adialog.setTitle(activity.getString(R.string.thank_you))
                        adialog.setMessage(activity.getString(R.string.feedback_recorded))
                        adialog.setIcon(R.drawable.ic_check_circle)
                        // Together with setCancelable(false), this stops the dialog closing on an
                        // outside touch or the Back key, so the Done button is the way out.
                        adialog.setCanceledOnTouchOutside(false)
                        adialog.setCancelable(false)
                        adialog.setButton(
                            activity.getString(R.string.done), DashboardDialogListener(activity, 1)
                        )
                        adialog.show()
                    } else {
                        // A zero or negative id after SUCCESS counts as a failed save and shows
                        // server_error instead of the dialog.
                        Utils.showError(activity.binding.errorView, activity.getString(R.string.server_error))
                    }
                    activity.hideLoading()
                } else {
                    if (resource.status == Resource.Status.LOADING) {
                        activity.showLoading()
                    } else {
                        Utils.showError(activity.binding.errorView, resource.message)
                        activity.hideLoading()
                    }
                }
            }

            7 -> {
                // The payload is the FIR list. An empty list is still SUCCESS and goes to the
                // no_record_found message.
                val resource = value as Resource<List<FIRListModel>>
                val activity = target as ViewFirActivity
                if (resource.status == Resource.Status.SUCCESS && resource.data != null) {
                    if (!resource.data.isEmpty()) {
                        val transaction = activity.supportFragmentManager.beginTransaction()
                        // ViewFirFragment receives the whole list through its constructor and is
                        // added over rootView's current content.
                        transaction.add(
                            R.id.rootView,
                            ViewFirFragment(resource.data),
                            ""
                        )
                        // The entry name "ViewFir" is reused by every list branch. Back pops this
                        // transaction and shows the search screen underneath again.
                        transaction.addToBackStack("ViewFir")
                        transaction.commit()
                    } else {
                        // An empty result shows no_record_found on errorView. No fragment is added
                        // and no back-stack entry is created.
                        Utils.showError(activity.binding.errorView, activity.getString(R.string.no_record_found))
                    }
                    activity.hideLoading()
                } else {
                    if (resource.status == Resource.Status.LOADING) {
                        activity.showLoading()
                    } else {
                        Utils.showError(activity.binding.errorView, resource.message)
                        activity.hideLoading()
                    }
                }
            }

            8 -> {
                // The String payload is Base64 PDF content for the FIR chosen in ViewFirFragment.
                val resource = value as Resource<String>
                val fragment = target as ViewFirFragment
                if (resource.status == Resource.Status.SUCCESS && resource.data != null) {
                    // Blank data gives no message and opens no file. The only visible effect is
                    // hideStatusView.
                    if (!resource.data.isBlank()) {
                        // The file name comes from firListModel. FIRREGNUM "12" with
                        // COMPLAINANT_NAME "A" gives "12_A.pdf". A null firListModel gives
                        // "null_null.pdf", because Kotlin string concatenation turns null into the
                        // text "null".
                        val file = Base64Utility.writeBase64ToFile(fragment.requireContext(), fragment.firListModel
                                ?.FIRREGNUM + "_" + fragment.firListModel?.COMPLAINANT_NAME + ".pdf", resource.data)
                        // The returned file is handed to Utils.openFile with fragment.activity,
                        // which is null if the fragment has been detached.
                        Utils.openFile(fragment.activity, file)
                    }
                    fragment.hideStatusView()
                } else {
                    if (resource.status == Resource.Status.LOADING) {
                        fragment.showStatusView()
                    } else {
                        // Errors attach to the recyclerView of the fragment's binding. That
                        // binding must be a FragmentListBinding, or the cast throws.
                        Utils.showError((fragment.binding as FragmentListBinding).recyclerView, resource.message)
                        fragment.hideStatusView()
                    }
                }
            }

            9 -> {
                val resource = value as Resource<List<FIRListModel>>
                // Same flow as case 7, for ViewRoadAccidentFirActivity, with the same
                // ViewFirFragment and the same back-stack name.
                val activity = target as ViewRoadAccidentFirActivity
                if (resource.status == Resource.Status.SUCCESS && resource.data != null) {
                    if (!resource.data.isEmpty()) {
                        val transaction = activity.supportFragmentManager.beginTransaction()
                        transaction.add(
                            R.id.rootView, ViewFirFragment(resource.data), ""
                        )
                        transaction.addToBackStack("ViewFir")
                        transaction.commit()
                    } else {
                        Utils.showError(activity.binding.errorView, activity.getString(R.string.no_record_found))
                    }
                    activity.hideLoading()
                } else {
                    if (resource.status == Resource.Status.LOADING) {
                        activity.showLoading()
                    } else {
                        Utils.showError(activity.binding.errorView, resource.message)
                        activity.hideLoading()
                    }
                }
            }

            10 -> {
                // The payload is typed List<*>, so element types are not checked here.
                // ArrestedAccusedFragment receives the list unchanged.
                val resource = value as Resource<List<*>>
                val activity = target as ArrestedAccusedActivity
                if (resource.status == Resource.Status.SUCCESS && resource.data != null) {
                    if (!resource.data.isEmpty()) {
                        val transaction = activity.supportFragmentManager.beginTransaction()
                        transaction.add(
                            R.id.rootView, ArrestedAccusedFragment(resource.data), ""
                        )
                        transaction.addToBackStack("ViewFir")
                        transaction.commit()
                    } else {
                        Utils.showError(activity.binding.errorView, activity.getString(R.string.no_record_found))
                    }
                    activity.hideLoading()
                } else {
                    if (resource.status == Resource.Status.LOADING) {
                        activity.showLoading()
                    } else {
                        Utils.showError(activity.binding.errorView, resource.message)
                        activity.hideLoading()
                    }
                }
            }

            11 -> {
                val resource = value as Resource<List<MissingPersonListModel>>
                // Case 11 for MissionPersonActivity. Both the empty-list message and error
                // messages attach to binding.button rather than an error view.
                val activity = target as MissionPersonActivity
                if (resource.status == Resource.Status.SUCCESS && resource.data != null) {
                    if (!resource.data.isEmpty()) {
                        val transaction = activity.supportFragmentManager.beginTransaction()
                        transaction.add(
                            R.id.rootView, MissingPersonFragment(resource.data), ""
                        )
                        transaction.addToBackStack("ViewFir")
                        transaction.commit()
                    } else {
                        Utils.showError((activity.binding).button, activity.getString(R.string.no_record_found))
                    }
                    activity.hideLoading()
                } else {
                    if (resource.status == Resource.Status.LOADING) {
                        activity.showLoading()
                    } else {
                        Utils.showError((activity.binding).button, resource.message)
                        activity.hideLoading()
                    }
                }
            }

            12 -> {
                val resource = value as Resource<List<*>>
                // This branch fills a RecyclerView inside the activity instead of adding a
                // fragment, and uses its own included progressBar.
                val activity = target as MissionPersonFromDeadBodiesActivity
                if (resource.status == Resource.Status.SUCCESS && resource.data != null) {
                    if (!resource.data.isEmpty()) {
                        // The layout manager is assigned before and after the adapter, both times
                        // a LinearLayoutManager on baseContext. setHasFixedSize(true) tells
                        // RecyclerView that item changes do not alter its own size.
                        activity.binding.recyclerView.layoutManager = LinearLayoutManager(activity.baseContext)
                        val adapter = MissingPersonItemFromDeadBodiesAdapter()
                        // adapter.items takes the unchecked List<*> as is, before the adapter is
                        // attached.
                        adapter.items = resource.data
                        activity.binding.recyclerView.adapter = adapter
                        activity.binding.recyclerView.layoutManager = LinearLayoutManager(activity.baseContext)
                        activity.binding.recyclerView.setHasFixedSize(true)
                    } else {
                        // An empty list shows messageText. This branch never hides it again if
                        // later data is not empty.
                        activity.binding.messageText.visibility = View.VISIBLE
                    }
                    activity.binding.progressBar.progressBar.visibility =
                        View.GONE
                } else {
                    if (resource.status == Resource.Status.LOADING) {
                        activity.binding.progressBar.progressBar.visibility =
                            View.VISIBLE
                    } else {
                        Utils.showError(activity.binding.recyclerView, resource.message)
                        activity.binding.progressBar.progressBar.visibility =
                            View.GONE
                    }
                }
            }

            13 -> {
                val resource = value as Resource<List<LatLongModel>>
                // Case 13 finds the nearest police station by straight-line distance from
                // currentLocation and drops a single marker for it.
                val activity = target as NearestPoliceStationActivity
                if (resource.status == Resource.Status.SUCCESS && resource.data != null) {
                    if (!resource.data.isEmpty()) {
                        // The loader is hidden before the distance loop, so the loop and marker
                        // steps run with no loading indicator.
                        activity.hideLoading()
                        for (latLongModel in resource.data) {
                            // An entry missing LAT or LONG, null or empty, skips the distance step
                            // and falls through to the Log.e call below.
                            val att = latLongModel.LAT
                            if (!att.isNullOrEmpty()) {
                                val logg = latLongModel.LONG
                                if (!logg.isNullOrEmpty()) {
                                    // currentLocation must be set before results arrive. The !!
                                    // throws when it is null, and this code sits outside the try
                                    // block below.
                                    val currentLatitude = activity.currentLocation!!.latitude
                                    val currentLongitude = activity.currentLocation!!.longitude
                                    // trim() drops surrounding whitespace before parsing, so "
                                    // 26.85 " becomes 26.85.
                                    val lattt = att.trim().toDouble()
                                    // theta is the longitude difference in degrees, current minus
                                    // station.
                                    val theta = currentLongitude - logg.trim().toDouble()
                                    val currentRad = currentLatitude * Math.PI / 180.0
                                    // Example with the formula below: for two points on the same
                                    // longitude 1° of latitude apart, theta is 0, the acos term
                                    // equals 1° in radians, and the result is 1 × 60 × 1.1515 =
                                    // 69.09 miles.
                                    val stationRad = lattt * Math.PI / 180.0
                                    // Great-circle distance in miles (spherical law of cosines)
                                    val mile = Math.acos(
                                        Math.cos(theta * Math.PI / 180.0) * (Math.cos(stationRad) * Math.cos(currentRad))
                                                + Math.sin(stationRad) * Math.sin(currentRad)
                                    ) * 180.0 / Math.PI * 60 * 1.1515
                                    // zoomLevel holds the smallest distance so far in miles, and
                                    // -1f means none yet. For distances 3.2, 1.5 and 2.0 it ends
                                    // at 1.5, with the second station kept. Neither field is reset
                                    // here, so a repeated emission compares against the earlier
                                    // minimum.
                                    if ((activity.zoomLevel == -1f || mile < activity.zoomLevel)) {

                                        activity.latLongModel = latLongModel
                                        activity.zoomLevel = mile.toFloat()
                                    }
                                    // continue skips the Log.e call, so that log line appears only
                                    // for entries that lack coordinates.
                                    continue
                                }
                            }
                            Log.e("latt==null", "null")
                        }
                        // If no entry had both coordinates and no earlier emission chose one, the
                        // method returns without a marker. The loader is already hidden at that
                        // point.
                        if (activity.latLongModel == null) return
                        // The chosen station's coordinates are parsed again from the stored model
                        // rather than reused from the loop.
                        val latt: Double = activity.latLongModel!!.LAT.trim().toDouble()
                        val logg: Double = activity.latLongModel!!.LONG.trim().toDouble()
                        val pss: String = activity.latLongModel!!.PS

                        // The try covers marker creation and camera moves. Any exception there is
                        // only printed, and the map keeps its current state.
                        try {
                            val position = LatLng(latt, logg)
                            val marker = activity.mMap.addMarker(
                                MarkerOptions().position(position).title("Police Station: $pss")
                            )
                            // addMarker can return null. The !! then throws, and the catch below
                            // absorbs it.
                            marker!!.showInfoWindow()
                            activity.mMap.moveCamera(CameraUpdateFactory.newLatLng(position))
                            // moveCamera centres on the station at once, then animateCamera zooms
                            // to map level 14. The zoomLevel field is a distance, not this map
                            // zoom.
                            activity.mMap.animateCamera(CameraUpdateFactory.zoomTo(14f))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        // An empty list hides the loader here. The non-empty path already hid it
                        // before the loop.
                        Utils.showError((activity.binding).rootLayout, activity.getString(R.string.no_record_found))
                        activity.hideLoading()
                    }
                } else {
                    if (resource.status == Resource.Status.LOADING) {
                        activity.showLoading()
                    } else {
                        Utils.showError((activity.binding).rootLayout, resource.message)
                        activity.hideLoading()
                    }
                }
            }

            14 -> {
                // The list type is nullable, but the data != null test below guarantees a list
                // before isEmpty() is called.
                val resource = value as Resource<List<SearchStatusServiceListModel>?>
                val activity = target as SearchStatusActivity
                if (resource.status == Resource.Status.SUCCESS && resource.data != null) {
                    if (!resource.data.isEmpty()) {
                        val transaction = activity.supportFragmentManager.beginTransaction()
                        // The tag on serviceAutoComplete must be an Int. as? gives null for
                        // anything else, and the !! then throws. If serviceLayout has no EditText,
                        // the search text passed on is the string "null".
                        transaction.add(
                            R.id.rootView,
                            SearchStatusServiceFragment(
                                resource.data,
                                ((activity.binding).serviceLayout.editText?.text).toString(),
                                (activity.binding.serviceAutoComplete.tag as? Int)!!
                            ),
                            ""
                        )
                        // As in the FIR branches, Back removes SearchStatusServiceFragment and
                        // returns to the search form.
                        transaction.addToBackStack("ViewFir")
                        transaction.commit()
                    } else {
                        Utils.showError(activity.binding.errorView, activity.getString(R.string.no_record_found))
                    }
                    activity.hideLoading()
                } else {
                    if (resource.status == Resource.Status.LOADING) {
                        activity.showLoading()
                    } else {
                        Utils.showError(activity.binding.errorView, resource.message)
                        activity.hideLoading()
                    }
                }
            }

            15 -> {
                val resource = value as Resource<List<*>>
                // Case 15 for UnidentifiedDeadBodiesActivity. It mirrors case 11, with
                // DeadBodiesFragment and messages anchored on binding.button.
                val activity = target as UnidentifiedDeadBodiesActivity
                if (resource.status == Resource.Status.SUCCESS && resource.data != null) {
                    if (!resource.data.isEmpty()) {
                        val transaction = activity.supportFragmentManager.beginTransaction()
                        transaction.add(
                            R.id.rootView, DeadBodiesFragment(resource.data), ""
                        )
                        transaction.addToBackStack("ViewFir")
                        transaction.commit()
                    } else {
                        Utils.showError((activity.binding).button, activity.getString(R.string.no_record_found))
                    }
                    activity.hideLoading()
                } else {
                    if (resource.status == Resource.Status.LOADING) {
                        activity.showLoading()
                    } else {
                        Utils.showError((activity.binding).button, resource.message)
                        activity.hideLoading()
                    }
                }
            }

            16 -> {
                val resource = value as Resource<List<*>>
                // Case 16 expects a list whose first element is a SubmitAppealModel describing the
                // submitted appeal. Any later elements are ignored.
                val fragment = target as SubmitAppealFragment
                if (resource.status == Resource.Status.SUCCESS && resource.data != null) {
                    if (!resource.data.isEmpty()) {
                        // Debug log emitted each time a non-empty appeal result arrives.
                        Log.d("#fragDis", "#fragDis")
                        val args = Bundle()
                        // APPEAL_SR_NUM of the first element is converted with toLong() to fill
                        // "serial_num". The cast throws if that element is not a
                        // SubmitAppealModel.
                        args.putLong("serial_num", (resource.data[0] as SubmitAppealModel).APPEAL_SR_NUM.toLong())
                        // extra_msg joins appeal_will_forwarded, a space and SUBMITTED_TO from the
                        // same first element.
                        args.putString("main_msg", fragment.resources.getString(R.string.appeal_submitted))
                        args.putString(
                            "extra_msg",
                            fragment.resources.getString(R.string.appeal_will_forwarded) + " " +
                                    (resource.data[0] as SubmitAppealModel).SUBMITTED_TO
                        )
                        // rootLayout.rootView is the top view of the window's hierarchy, not
                        // rootLayout itself, and it becomes the anchor given to
                        // StatusFragment.create.
                        val fragment1 = StatusFragment.create(fragment.binding.rootLayout.rootView)
                        fragment1.arguments = args
                        // When the fragment is detached and activity is null, no status screen is
                        // shown, but hideStatusView below still runs.
                        if (fragment.activity != null && fragment.activity!!.supportFragmentManager != null) {
                            val transaction = fragment.activity!!.supportFragmentManager.beginTransaction()
                            // replace removes every fragment currently added to rootView before
                            // adding the status fragment. The other branches use add, which keeps
                            // them.
                            transaction.replace(R.id.rootView, fragment1, null)
                            transaction.commit()
                        }
                    } else {
                        // An empty list after a submit is reported as server_error.
                        Utils.showError(fragment.binding.rootLayout.rootView, fragment.getString(R.string.server_error))
                    }
                    fragment.hideStatusView()
                } else {
                    if (resource.status == Resource.Status.LOADING) {
                        fragment.showStatusView()
                    } else {
                        Utils.showError(fragment.binding.rootLayout.rootView, resource.message)
                        fragment.hideStatusView()
                    }
                }
            }

            17 -> {
                val resource = value as Resource<List<*>?>
                // Case 17 writes up to two appeals into fixed slots 1 and 2 of
                // ViewAppealFragment's layout.
                val fragment = target as ViewAppealFragment
                if (resource.status == Resource.Status.SUCCESS && resource.data != null) {
                    // An empty list shows nothing, with no error message. Only the status view is
                    // hidden.
                    if (!resource.data.isEmpty()) {
                        // The second slot is shown only for two or more appeals. This branch never
                        // hides it again.
                        if (resource.data.size > 1) fragment.binding.secondStatusLayout.visibility =
                            View.VISIBLE
                        // i is the item's position, and only positions 0 and 1 are written. With
                        // three appeals, the third is iterated but not shown.
                        var i = 0
                        for (`object` in resource.data) {
                            // Every element is cast to ViewAppealModel, including those past
                            // position 1, so a wrong element type throws even where it would not
                            // be shown.
                            val viewAppealModel: ViewAppealModel = `object` as ViewAppealModel
                            if (i == 0) {
                                fragment.binding.appealSrNum1.text = viewAppealModel.APPEAL_SR_NUM
                                fragment.binding.applicationSrNum1.text = viewAppealModel.APPLICATION_SR_NUM
                                fragment.binding.appealType1.text = viewAppealModel.APPEAL_TYPE
                                fragment.binding.appealReason1.text = viewAppealModel.APPEAL_REASON
                                fragment.binding.appealContent1.text = viewAppealModel.APPEAL_CONTENT
                                fragment.binding.appealDate1.text = viewAppealModel.APPEAL_DT
                                fragment.binding.forwardedTo1.text = viewAppealModel.APPEAL_FORWARDED_TO
                                fragment.binding.appealStatus1.text = viewAppealModel.APPEAL_STATUS
                                fragment.binding.appealRemark1.text = viewAppealModel.APPEAL_REMARK
                                fragment.binding.actionDate1.text = viewAppealModel.APPEAL_ACTION_DT
                                // The status text is compared exactly. The first literal gives
                                // pale green, rgb(204, 255, 204). The second gives pale yellow,
                                // rgb(255, 255, 204). Any other text, null included, gives pale
                                // orange, rgb(255, 229, 204).
                                if (viewAppealModel.APPEAL_STATUS == "स्वीकृत") {
                                    fragment.binding.firstStatusLayout.setBackgroundColor(Color.rgb(204, 255, 204))
                                } else if (viewAppealModel.APPEAL_STATUS == "लंबित") {
                                    fragment.binding.firstStatusLayout.setBackgroundColor(Color.rgb(255, 255, 204))
                                } else {
                                    fragment.binding.firstStatusLayout.setBackgroundColor(Color.rgb(255, 229, 204))
                                }
                            }
                            // Slot 2 repeats slot 1's field mapping and colour rule on the
                            // second-position views.
                            if (i == 1) {
                                fragment.binding.appealSrNum2.text = viewAppealModel.APPEAL_SR_NUM
                                fragment.binding.applicationSrNum2.text = viewAppealModel.APPLICATION_SR_NUM
                                fragment.binding.appealType2.text = viewAppealModel.APPEAL_TYPE
                                fragment.binding.appealReason2.text = viewAppealModel.APPEAL_REASON
                                fragment.binding.appealContent2.text = viewAppealModel.APPEAL_CONTENT
                                fragment.binding.appealDate2.text = viewAppealModel.APPEAL_DT
                                fragment.binding.forwardedTo2.text = viewAppealModel.APPEAL_FORWARDED_TO
                                fragment.binding.appealStatus2.text = viewAppealModel.APPEAL_STATUS
                                fragment.binding.appealRemark2.text = viewAppealModel.APPEAL_REMARK
                                fragment.binding.actionDate2.text = viewAppealModel.APPEAL_ACTION_DT
                                if (viewAppealModel.APPEAL_STATUS == "स्वीकृत") {
                                    fragment.binding.secondStatusLayout.setBackgroundColor(Color.rgb(204, 255, 204))
                                } else if (viewAppealModel.APPEAL_STATUS == "लंबित") {
                                    fragment.binding.secondStatusLayout.setBackgroundColor(Color.rgb(255, 255, 204))
                                } else {
                                    fragment.binding.secondStatusLayout.setBackgroundColor(Color.rgb(255, 229, 204))
                                }
                            }
                            i++
                        }
                    }
                    fragment.hideStatusView()
                } else {
                    if (resource.status == Resource.Status.LOADING) {
                        fragment.showStatusView()
                    } else {
                        // Errors attach to the actionDate1 text view, which sits in the first
                        // slot.
                        Utils.showError(fragment.binding.actionDate1, resource.message)
                        fragment.hideStatusView()
                    }
                }
            }

            18 -> {
                val resource = value as Resource<Long>
                // Case 18 follows the complaint pattern for LostArticleRegisterActivity, with
                // submitButton used as both the anchor and the error target.
                val activity = target as LostArticleRegisterActivity
                if (resource.status == Resource.Status.SUCCESS && resource.data != null) {
                    if (resource.data > 0) {
                        val args = Bundle()
                        args.putLong("serial_num", resource.data)
                        args.putString("main_msg", activity.getString(R.string.article_registered))
                        // extra_msg joins thank_you_bravely and click_to_go_dashboard with a blank
                        // line between them.
                        args.putString(
                            "extra_msg", activity.getString(R.string.thank_you_bravely) + "\n\n" + activity.getString(
                                R.string.click_to_go_dashboard
                            )
                        )
                        val fragment = StatusFragment.create(activity.binding.submitButton)
                        fragment.arguments = args
                        val transaction = activity.supportFragmentManager.beginTransaction()
                        transaction.add(R.id.rootView, fragment, "")
                        transaction.commit()
                    } else {
                        Utils.showError(activity.binding.submitButton, activity.getString(R.string.server_error))
                    }
                    activity.hideLoading()
                } else {
                    if (resource.status == Resource.Status.LOADING) {
                        activity.showLoading()
                    } else {
                        Utils.showError(activity.binding.submitButton, resource.message)
                        activity.hideLoading()
                    }
                }
            }

            19 -> {
                val resource = value as Resource<String>
                // Case 19 expects Base64 PDF text for the lost-article report selected in
                // ViewLARActivity.
                val activity = target as ViewLARActivity
                if (resource.status == Resource.Status.SUCCESS && resource.data != null) {
                    // Blank data shows server_error on recyclerView. Any other text is decoded to
                    // a file and opened.
                    if (resource.data.isBlank()) {
                        Utils.showError(activity.binding.recyclerView, activity.getString(R.string.server_error))
                    } else {
                        // The file name is built from selectedArticle: LOST_ARTICLE_SR_NUM 77 with
                        // COMPLAINANT_NAME "A" gives "77_A.pdf". A null selectedArticle gives
                        // "null_null.pdf". The file is written with baseContext.
                        Utils.openFile(
                            activity, Base64Utility.writeBase64ToFile(
                                activity.baseContext,
                                activity.selectedArticle?.LOST_ARTICLE_SR_NUM.toString() + "_" + activity.selectedArticle?.COMPLAINANT_NAME + ".pdf",
                                resource.data
                            )
                        )
                    }
                    activity.hideLoading()
                } else {
                    if (resource.status == Resource.Status.LOADING) {
                        activity.showLoading()
                    } else {
                        Utils.showError(activity.binding.recyclerView, resource.message)
                        activity.hideLoading()
                    }
                }
            }

            20 -> {
                val resource = value as Resource<List<BannedAppModel>>
                // Case 20 keeps only the banned apps that are installed on the device and lists
                // them for uninstalling.
                val activity = target as UninstallAppActivity
                if (resource.status == Resource.Status.SUCCESS && resource.data != null) {
                    // Each server entry is checked against the package manager in turn. An empty
                    // server list skips the loop and leaves the adapter untouched.
                    for (bannedAppModel in resource.data) {
                        try {
                            // activity.activity must be non-null. getApplicationInfo with flags 0
                            // throws NameNotFoundException when the package is not installed, so
                            // reaching the next lines means it is installed.
                            activity
                                .activity!!
                                .packageManager
                                .getApplicationInfo(
                                    bannedAppModel.getPACKAGE_ID().toString().trim {
                                        // The predicate strips leading and trailing characters
                                        // whose code is at or below a space, such as tabs or
                                        // newlines, so " a.b.c\n" becomes "a.b.c".
                                        it <= ' '
                                    },
                                    0
                                )

                            // selectedCount and selectedApps grow only for installed apps and are not
                            // cleared here, so a repeated SUCCESS adds to what they already hold.
                            activity.selectedCount = activity.selectedCount + 1
                            activity.selectedApps.add(bannedAppModel)
                        } catch (e: PackageManager.NameNotFoundException) {
                            // Package is not installed, so it is not listed
                        }
                        // The adapter's list is rebuilt from selectedApps after each package, so it
                        // mirrors selectedApps rather than the server list.
                        val adapter: RecyclerViewAdapter_UninstallApp = activity.appsAdapter
                        // The adapter's list is cleared, refilled and redrawn once per server
                        // entry. With 3 entries and 2 installed, notifyDataSetChanged runs 3 times
                        // and the list ends with 2 rows.
                        val items = adapter.items
                        items.clear()
                        items.addAll(activity.selectedApps)
                        adapter.notifyDataSetChanged()
                    }
                    // With a connection, messageText shows when no listed app is installed, and
                    // emptyText plus infoText show when some are. Offline, all three are hidden
                    // and showNoNetworkMessage() is called.
                    if (activity.netChecker.isNetworkAvailable()) {
                        if (activity.selectedApps.isEmpty()) {
                            activity.emptyText.visibility = View.GONE
                            activity.messageText.visibility = View.VISIBLE
                            activity.infoText.visibility = View.GONE
                        } else {
                            activity.messageText.visibility = View.GONE
                            activity.emptyText.visibility = View.VISIBLE
                            activity.infoText.visibility = View.VISIBLE
                        }
                    } else {
                        activity.emptyText.visibility = View.GONE
                        activity.messageText.visibility = View.GONE
                        activity.infoText.visibility = View.GONE
                        activity.netChecker.showNoNetworkMessage()
                    }
                    // layout serves as this screen's progress view. It is hidden on every SUCCESS
                    // path, whatever the network check found.
                    activity.layout.visibility = View.GONE
                } else {
                    if (resource.status == Resource.Status.LOADING) {
                        // LOADING only reveals layout. The three text views keep whatever state an
                        // earlier emission left them in.
                        activity.layout.visibility = View.VISIBLE
                    } else {
                        Utils.showError(activity.appsRecyclerView, resource.message)
                        activity.layout.visibility = View.GONE
                    }
                }
            }

            21 -> {
                val resource = value as Resource<Long>
                // Cases 21 to 24 share one pattern for permission requests. A positive id opens
                // StatusFragment with click_to_go_permissions as extra_msg.
                val activity = target as EventPerformanceActivity
                if (resource.status == Resource.Status.SUCCESS && resource.data != null) {
                    if (resource.data > 0) {
                        val args = Bundle()
                        args.putLong("serial_num", resource.data)
                        args.putString("main_msg", activity.getString(R.string.event_permission_registered))
                        args.putString("extra_msg", activity.getString(R.string.click_to_go_permissions))
                        // materialButton1 is both the anchor passed to StatusFragment.create and
                        // the target for every error message in this branch.
                        val fragment = StatusFragment.create((activity.binding).materialButton1)
                        fragment.arguments = args
                        val transaction = activity.supportFragmentManager.beginTransaction()
                        transaction.add(R.id.rootView, fragment, "")
                        transaction.commit()
                    } else {
                        Utils.showError((activity.binding).materialButton1, activity.getString(R.string.server_error))
                    }
                    activity.hideLoading()
                } else {
                    if (resource.status == Resource.Status.LOADING) {
                        activity.showLoading()
                    } else {
                        Utils.showError((activity.binding).materialButton1, resource.message)
                        activity.hideLoading()
                    }
                }
            }

            22 -> {
                val resource = value as Resource<Long>
                // Same as case 21, except main_msg uses film_shooting_permission_registered.
                val activity = target as FilmShootingActivity
                if (resource.status == Resource.Status.SUCCESS && resource.data != null) {
                    if (resource.data > 0) {
                        val args = Bundle()
                        args.putLong("serial_num", resource.data)
                        args.putString("main_msg", activity.getString(R.string.film_shooting_permission_registered))
                        args.putString("extra_msg", activity.getString(R.string.click_to_go_permissions))
                        val fragment = StatusFragment.create((activity.binding).materialButton1)
                        fragment.arguments = args
                        val transaction = activity.supportFragmentManager.beginTransaction()
                        transaction.add(R.id.rootView, fragment, "")
                        transaction.commit()
                    } else {
                        Utils.showError((activity.binding).materialButton1, activity.getString(R.string.server_error))
                    }
                    activity.hideLoading()
                } else {
                    if (resource.status == Resource.Status.LOADING) {
                        activity.showLoading()
                    } else {
                        Utils.showError((activity.binding).materialButton1, resource.message)
                        activity.hideLoading()
                    }
                }
            }

            23 -> {
                val resource = value as Resource<Long>
                // Same as case 21, except main_msg uses procession_permission_registered.
                val activity = target as ProcessionRequestActivity
                if (resource.status == Resource.Status.SUCCESS && resource.data != null) {
                    if (resource.data > 0) {
                        val args = Bundle()
                        args.putLong("serial_num", resource.data)
                        args.putString("main_msg", activity.getString(R.string.procession_permission_registered))
                        args.putString("extra_msg", activity.getString(R.string.click_to_go_permissions))
                        val fragment = StatusFragment.create((activity.binding).materialButton1)
                        fragment.arguments = args
                        val transaction = activity.supportFragmentManager.beginTransaction()
                        transaction.add(R.id.rootView, fragment, "")
                        transaction.commit()
                    } else {
                        Utils.showError((activity.binding).materialButton1, activity.getString(R.string.server_error))
                    }
                    activity.hideLoading()
                } else {
                    if (resource.status == Resource.Status.LOADING) {
                        activity.showLoading()
                    } else {
                        Utils.showError((activity.binding).materialButton1, resource.message)
                        activity.hideLoading()
                    }
                }
            }

            24 -> {
                val resource = value as Resource<Long>
                // Same as case 21 for ProtestStrikeRequestActivity, but the anchor and error
                // target is btnSubmit.
                val activity = target as ProtestStrikeRequestActivity
                if (resource.status == Resource.Status.SUCCESS && resource.data != null) {
                    if (resource.data > 0) {
                        val args = Bundle()
                        args.putLong("serial_num", resource.data)
                        args.putString("main_msg", activity.getString(R.string.protest_permission_registered))
                        args.putString("extra_msg", activity.getString(R.string.click_to_go_permissions))
                        val fragment = StatusFragment.create((activity.binding).btnSubmit)
                        fragment.arguments = args
                        val transaction = activity.supportFragmentManager.beginTransaction()
                        transaction.add(R.id.rootView, fragment, "")
                        transaction.commit()
                    } else {
                        Utils.showError((activity.binding).btnSubmit, activity.getString(R.string.server_error))
                    }
                    activity.hideLoading()
                } else {
                    if (resource.status == Resource.Status.LOADING) {
                        activity.showLoading()
                    } else {
                        Utils.showError((activity.binding).btnSubmit, resource.message)
                        activity.hideLoading()
                    }
                }
            }

            25 -> {
                // The payload is a list of YearWiseUsageModel, shown in YearFragment's own
                // RecyclerView rather than a new fragment.
                val resource = value as Resource<List<uttarpradesh.citizen.app.ui.report.model.YearWiseUsageModel>>
                val fragment = target as YearFragment
                if (resource.status == Resource.Status.SUCCESS && resource.data != null) {
                    if (!resource.data.isEmpty()) {
                        // As in case 12, the layout manager is set both before and after the
                        // adapter, here on requireContext(). That call throws if the fragment is
                        // not attached.
                        fragment.binding.recyclerView.layoutManager = LinearLayoutManager(fragment.requireContext())
                        val adapter = YearReportItemsAdapter()
                        adapter.items = resource.data
                        fragment.binding.recyclerView.adapter = adapter
                        fragment.binding.recyclerView.layoutManager = LinearLayoutManager(fragment.requireContext())
                        fragment.binding.recyclerView.setHasFixedSize(true)
                    } else {
                        // An empty list shows no_record_found on the RecyclerView and leaves any
                        // earlier adapter in place.
                        Utils.showError(fragment.binding.recyclerView, fragment.getString(R.string.no_record_found))
                    }
                    fragment.hideStatusView()
                } else {
                    if (resource.status == Resource.Status.LOADING) {
                        fragment.showStatusView()
                    } else {
                        Utils.showError(fragment.binding.recyclerView, resource.message)
                        fragment.hideStatusView()
                    }
                }
            }

            26 -> {
                val resource = value as Resource<Long>
                // Cases 26, 27 and the else branch record the new service request in pref and then
                // show StatusWithPaymentFragment instead of StatusFragment.
                val activity = target as CharacterCertificateActivity
                if (resource.status == Resource.Status.SUCCESS && resource.data != null) {
                    if (resource.data > 0) {
                        // No "serial_num" goes into args here. The request number reaches later
                        // screens only through pref.serviceRequestNo.
                        val args = Bundle()
                        args.putString("main_msg", activity.getString(R.string.character_certificate_registered))
                        args.putString("extra_msg", activity.getString(R.string.payment_details_will_be_shared))
                        // The id is stored as decimal text, so 5012 becomes "5012".
                        activity.viewModel.pref.serviceRequestNo = resource.data.toString()
                        // Only the exact string "C" picks code "101" with the contractor name. Any
                        // other value, null included, picks code "9".
                        if ((activity.viewModel.isContractor) == "C") {
                            activity.viewModel.pref.serviceCode = "101"
                            activity.viewModel.pref.serviceName = "Character Certificate (Contractor)"
                        } else {
                            activity.viewModel.pref.serviceCode = "9"
                            activity.viewModel.pref.serviceName = "Character Certificate"
                        }
                        // The tag of autoCompleteText4 must be a PoliceStation, or the cast
                        // throws. Its DISTRICT_CD is stored as text.
                        activity.viewModel.pref.serviceDistrict =
                            (activity.binding.autoCompleteText4.tag as PoliceStation).DISTRICT_CD.toString()
                        // All pref fields are written before the payment fragment is created and
                        // committed.
                        val fragment = StatusWithPaymentFragment.create(activity.binding.materialButton1)
                        fragment.arguments = args
                        val transaction = activity.supportFragmentManager.beginTransaction()
                        transaction.add(R.id.rootView, fragment, "")
                        transaction.commit()
                    } else {
                        Utils.showError(activity.binding.materialButton1, activity.getString(R.string.server_error))
                    }
                    activity.hideLoading()
                } else {
                    if (resource.status == Resource.Status.LOADING) {
                        activity.showLoading()
                    } else {
                        Utils.showError(activity.binding.materialButton1, resource.message)
                        activity.hideLoading()
                    }
                }
            }

            27 -> {
                val resource = value as Resource<Long>
                // Same pattern as case 26 for DomesticHelpVerificationActivity, with fixed code
                // "7". The district comes from the tag of autoCompleteText6.
                val activity = target as DomesticHelpVerificationActivity
                if (resource.status == Resource.Status.SUCCESS && resource.data != null) {
                    if (resource.data > 0) {
                        val args = Bundle()
                        args.putString("main_msg", activity.getString(R.string.domestic_help_registered))
                        args.putString("extra_msg", activity.getString(R.string.payment_details_will_be_shared))
                        activity.servicesViewModel.pref.serviceCode = "7"
                        activity.servicesViewModel.pref.serviceName = "Domestic Help Verification"
                        activity.servicesViewModel.pref.serviceDistrict =
                            (activity.binding.autoCompleteText6.tag as PoliceStation).DISTRICT_CD.toString()
                        // The request number is written after the district, still before the
                        // fragment is committed.
                        activity.servicesViewModel.pref.serviceRequestNo = resource.data.toString()
                        val fragment = StatusWithPaymentFragment.create((activity.binding).materialButton1)
                        fragment.arguments = args
                        val transaction = activity.supportFragmentManager.beginTransaction()
                        transaction.add(R.id.rootView, fragment, "")
                        transaction.commit()
                    } else {
                        Utils.showError((activity.binding).materialButton1, activity.getString(R.string.server_error))
                    }
                    activity.hideLoading()
                } else {
                    if (resource.status == Resource.Status.LOADING) {
                        activity.showLoading()
                    } else {
                        Utils.showError((activity.binding).materialButton1, resource.message)
                        activity.hideLoading()
                    }
                }
            }

            else -> {
                // Every caseId not listed above, such as 28 or -1, lands here and requires target
                // to be an EmployeeVerificationActivity.
                val resource = value as Resource<Long>
                val activity = target as EmployeeVerificationActivity
                if (resource.status == Resource.Status.SUCCESS && resource.data != null) {
                    if (resource.data > 0) {
                        val args = Bundle()
                        // Fixed code "4" and the name "Employee Verification" are stored with the
                        // request number, as in case 27.
                        args.putString("main_msg", activity.getString(R.string.employee_verification_registered))
                        args.putString("extra_msg", activity.getString(R.string.payment_details_will_be_shared))
                        activity.viewModel.pref.serviceCode = "4"
                        activity.viewModel.pref.serviceName = "Employee Verification"
                        // The district comes from the PoliceStation tag of spPresentPs. The cast
                        // throws if the tag is null or another type.
                        activity.viewModel.pref.serviceDistrict =
                            (activity.binding.spPresentPs.tag as PoliceStation).DISTRICT_CD.toString()
                        activity.viewModel.pref.serviceRequestNo = resource.data.toString()
                        val fragment = StatusWithPaymentFragment.create((activity.binding).btnSubmit)
                        fragment.arguments = args
                        val transaction = activity.supportFragmentManager.beginTransaction()
                        transaction.add(R.id.rootView, fragment, "")
                        transaction.commit()
                    } else {
                        // Unlike the other branches, a zero or negative id shows resource.message
                        // rather than server_error, so the text shown is whatever message came
                        // with the SUCCESS result.
                        Utils.showError((activity.binding).btnSubmit, resource.message)
                    }
                    activity.hideLoading()
                } else {
                    if (resource.status == Resource.Status.LOADING) {
                        activity.showLoading()
                    } else {
                        Utils.showError((activity.binding).btnSubmit, resource.message)
                        activity.hideLoading()
                    }
                }
            }
        }
    }
}
