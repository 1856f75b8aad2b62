/*
 * Observes loading, success and failure updates for the status detail screen and turns each
 * payload into an action on that screen. The integer given at construction fixes which payload
 * type the update carries and what to do with it. Every branch follows one pattern: LOADING shows
 * the activity's loading indicator, SUCCESS acts on the payload and usually hides the indicator,
 * and any other status shows the resource's message and hides it. Depending on the branch, a
 * payload becomes an opened PDF, a follow-up certificate download, a payment web page, filled-in
 * progress views or appeal buttons. Each branch reads or writes the activity's state, such as
 * itemData, serviceType, binding, informationViewModel and appealStatusData.
 */
package uttarpradesh.citizen.app.ui.information

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.data.resource.Resource
import uttarpradesh.citizen.app.ui.PaymentWebViewActivity
import uttarpradesh.citizen.app.ui.dashboard.DashboardDialogListener2
import uttarpradesh.citizen.app.ui.information.model.CertificateModel
import uttarpradesh.citizen.app.ui.information.model.CharacterStatusModel
import uttarpradesh.citizen.app.ui.information.model.CommonModel
import uttarpradesh.citizen.app.ui.information.model.PostmortemReportModel
import uttarpradesh.citizen.app.ui.information.model.StatusAppealModel
import uttarpradesh.citizen.app.utility.Base64Utility
import uttarpradesh.citizen.app.utility.Utils

/**
 * Handles the responses requested by [SearchStatusDetailActivity]; [actionType] selects which one.
 */
class SearchStatusObserver(
    private var activity: SearchStatusDetailActivity,
    private val actionType: Int
) :
    Observer<Any> {
    /**
     * Called for each update. The Resource is cast to the payload type expected for actionType, so
     * an observer must only observe a source whose payload type matches its actionType.
     */
    override fun onChanged(resource: Any?) {

        // Values 0 to 6 have their own branches. Any other value, negative ones included, falls
        // through to the appeal status branch at the end.
        when (actionType) {
            // PDF named after the service request id, with an _acknowledgement suffix
            0 -> {
                // Because of type erasure, this cast only checks that the value is a Resource. The
                // String payload type is not checked until data is read below.
                when ((resource as Resource<String>).status) {
                    Resource.Status.SUCCESS -> {
                        // A null payload and a blank payload (empty or whitespace only) both go to
                        // the message branch instead of writing a file.
                        if (resource.data != null && !resource.data.isBlank()) {
                            // The Base64 payload is written to a file under the given name, and
                            // the returned file is then handed to openFile. For example, a
                            // SERVICE_REQUEST_ID of "123" gives "123_acknowledgement.pdf".
                            Utils.openFile(
                                activity,
                                Base64Utility.writeBase64ToFile(
                                    activity.baseContext,
                                    activity.itemData.SERVICE_REQUEST_ID + "_acknowledgement.pdf",
                                    resource.data
                                )
                            )
                        } else {
                            // The message text is looked up by its raw string resource id in the
                            // activity's resources.
                            Utils.showMessage(
                                activity.binding.mainLayout,
                                activity.getString(2131951815)
                            )
                        }
                        // Runs for both success outcomes, so the indicator shown under LOADING is
                        // always hidden once a SUCCESS arrives.
                        activity.hideLoading()
                    }
                    // Shows the indicator on every LOADING update. The other branches of this
                    // method rely on a later SUCCESS or failure to hide it again.
                    Resource.Status.LOADING -> {
                        activity.showLoading()
                    }
                    else -> {
                        // Reached for every status other than SUCCESS and LOADING. The text comes
                        // from the resource itself, not from string resources.
                        Utils.showMessage(
                            activity.binding.mainLayout,
                            resource.message
                        )
                        activity.hideLoading()
                    }
                }

            }
            // PDF named after the service request id, with its own "not available" text
            1 -> {
                when ((resource as Resource<String>).status) {
                    Resource.Status.SUCCESS -> {
                        // This matches branch 0 except for the file name and the message shown
                        // when the payload is blank.
                        if (resource.data != null && !resource.data.isBlank()) {
                            // Same SERVICE_REQUEST_ID "123" as before, but here it gives "123.pdf"
                            // with no suffix.
                            Utils.openFile(
                                activity,
                                Base64Utility.writeBase64ToFile(
                                    activity.baseContext,
                                    activity.itemData.SERVICE_REQUEST_ID + ".pdf",
                                    resource.data
                                )
                            )
                        } else {
                            // This branch uses a different raw string resource id from branch 0,
                            // so each document type has its own "not available" text.
                            Utils.showMessage(
                                activity.binding.mainLayout,
                                activity.getString(2131951816)
                            )
                        }
                        activity.hideLoading()
                    }
                    Resource.Status.LOADING -> {
                        activity.showLoading()
                    }
                    else -> {
                        // Failure handling is the same as in branch 0.
                        Utils.showMessage(
                            activity.binding.mainLayout,
                            resource.message
                        )
                        activity.hideLoading()
                    }
                }
            }
            // request to download a certificate; starts the download or shows the server's message
            2 -> {
                // The payload is a list of CommonModel. Only the first element is read, and any
                // further elements are ignored.
                when ((resource as Resource<List<CommonModel>>).status) {
                    Resource.Status.SUCCESS -> {
                        if (resource.data != null) {
                            if (resource.data.isNotEmpty()) {
                                // STATUSCD "1" lets the download go ahead. Any other value,
                                // including an empty one, shows that element's DISPLAYMASSAGE in a
                                // dialog instead.
                                if (resource.data[0].STATUSCD == "1") {

                                    // The certificate request is keyed by the same
                                    // SERVICE_REQUEST_ID used for the file names in branches 0 and
                                    // 1.
                                    val applicationId = activity.itemData.SERVICE_REQUEST_ID
                                    // The service type is passed to the model constructor as a
                                    // string, for example 101 becomes "101".
                                    val downloadCertificateReq = CertificateModel(
                                        activity.serviceType.toString()
                                    )
                                    downloadCertificateReq.SERVICE_REQUEST_NO = applicationId
                                    // This starts a second request. This path does not call
                                    // hideLoading, so the indicator stays on after this branch
                                    // returns.
                                    activity.informationViewModel
                                        .downloadCertNew(downloadCertificateReq)

                                } else {
                                    // The indicator is hidden before the dialog appears, so the
                                    // dialog is not shown on top of it.
                                    activity.hideLoading()
                                    // create() returns a built AlertDialog rather than a builder,
                                    // so the setters below configure the dialog itself.
                                    val alertBuilder = AlertDialog.Builder(activity).create()
                                    alertBuilder.setTitle(activity.getString(2131951765))
                                    alertBuilder.setMessage(resource.data[0].DISPLAYMASSAGE)
                                    alertBuilder.setIcon(2131230930)
                                    // Together with setCancelable(false), this means neither a tap
                                    // outside nor the back key closes the dialog. Only the button
                                    // set below can close it.
                                    alertBuilder.setCanceledOnTouchOutside(false)
                                    alertBuilder.setCancelable(false)
                                    // What happens when the button is pressed is left to
                                    // DashboardDialogListener2, built with the argument 1.
                                    alertBuilder.setButton(
                                        activity.getString(2131952226),
                                        DashboardDialogListener2(1)
                                    )
                                    alertBuilder.show()
                                }
                            } else {
                                // For an empty list, the indicator is hidden and nothing is shown
                                // to the user.
                                activity.hideLoading()
                            }
                        } else {
                            // A SUCCESS with a null list is reported like a failure, using the
                            // resource's own message.
                            Utils.showMessage(
                                activity.binding.mainLayout,
                                resource.message
                            )
                            activity.hideLoading()
                        }
                    }
                    Resource.Status.LOADING -> {
                        activity.showLoading()
                    }
                    else -> {
                        Utils.showMessage(
                            activity.binding.mainLayout,
                            resource.message
                        )
                        activity.hideLoading()
                    }
                }


            }
            // postmortem report
            3 -> {
                // The payload is a list of report models. Only the first element is used.
                when ((resource as Resource<List<PostmortemReportModel>>).status) {
                    Resource.Status.SUCCESS -> {
                        if (resource.data != null ) {
                            if (resource.data.isNotEmpty() )
                            {
                                val htmlString = resource.data[0]
                                // An empty PMR_REPORT is treated like an empty list: both show the
                                // same message, taken from the same raw string resource id.
                                if(htmlString.PMR_REPORT.length==0)
                                {
                                    Utils.showMessage(
                                        activity.binding.mainLayout,
                                        activity.getString(2131952380)
                                    )
                                }
                                else {
                                    // The file name is SERVICE_REQUEST_ID, an underscore, then
                                    // FILE_NAME, with no extension added. For example, "123" and
                                    // "report.pdf" give "123_report.pdf".
                                    Utils.openFile(activity,Base64Utility.writeBase64ToFile(activity.baseContext,activity.itemData.SERVICE_REQUEST_ID+"_"+ htmlString.FILE_NAME,htmlString.PMR_REPORT))
                                }

                            } else {
                                Utils.showMessage(
                                    activity.binding.mainLayout,
                                    activity.getString(2131952380)
                                )
                            }
                            // Placed after both inner cases, so the indicator is hidden whether or
                            // not a report was opened.
                            activity.hideLoading()
                        } else {
                            Utils.showMessage(
                                activity.binding.mainLayout,
                                resource.message
                            )
                            activity.hideLoading()
                        }
                    }
                    Resource.Status.LOADING -> {
                        activity.showLoading()
                    }
                    else -> {
                        Utils.showMessage(
                            activity.binding.mainLayout,
                            resource.message
                        )
                        activity.hideLoading()
                    }
                }
            }
            // payment URL
            4 -> {
                // The payload is the payment page URL as a string.
                when ((resource as Resource<String>).status) {
                    Resource.Status.SUCCESS -> {
                        if (resource.data != null) {
                            if (resource.data.isBlank()) {
                                // In this branch, messages are attached to the payment button
                                // rather than to the main layout.
                                Utils.showMessage(
                                    activity.binding.btnPayment,
                                    activity.getString(2131952247)
                                )
                            } else {
                                if (resource.data.isNotEmpty()) {
                                    // The URL is passed to the payment web view screen under the
                                    // "payment_url" extra.
                                    val paymentIntent =
                                        Intent(activity, PaymentWebViewActivity::class.java)
                                            .putExtra("payment_url", resource.data)
                                    // startActivity only queues the launch and returns. The
                                    // indicator is then hidden straight away at the end of the
                                    // success path.
                                    activity.startActivity(paymentIntent)
                                } else {
                                    Utils.showMessage(
                                        activity.binding.btnPayment,
                                        activity.getString(2131952247)
                                    )
                                }
                            }
                            activity.hideLoading()
                        } else {
                            Utils.showMessage(
                                activity.binding.btnPayment,
                                resource.message
                            )
                            activity.hideLoading()
                        }
                    }
                    Resource.Status.LOADING -> {
                        activity.showLoading()
                    }
                    else -> {

                        Utils.showMessage(
                            activity.binding.btnPayment,
                            resource.message
                        )
                        activity.hideLoading()
                    }
                }
            }
            // FIR copy, named after the FIR or LR number
            5 -> {
                // The payload is the Base64 text of the FIR copy.
                when ((resource as Resource<String>).status) {
                    Resource.Status.SUCCESS -> {
                        if (resource.data != null) {
                            var certificateNo = ""
                            // EFIR_STATUS_CD "1" names the file after FIR_NUM, and "2" names it
                            // after LR_NUM. For example, status "2" with LR_NUM "LR7" gives
                            // "LR7.pdf". Any other code leaves the initial value in place.
                            when {
                                activity.itemData.EFIR_STATUS_CD.equals("1") -> {
                                    certificateNo = activity.itemData.FIR_NUM
                                }
                                activity.itemData.EFIR_STATUS_CD.equals("2") -> {
                                    certificateNo = activity.itemData.LR_NUM
                                }
                            }
                            // A blank payload opens nothing and shows no message. Only the
                            // indicator is hidden.
                            if (!resource.data.isBlank()) {
                                Utils.openFile(
                                    activity,
                                    Base64Utility.writeBase64ToFile(
                                        activity.baseContext,
                                        "$certificateNo.pdf",
                                        resource.data
                                    )
                                )
                            }
                            activity.hideLoading()
                        } else {
                            // Messages in this branch are attached to the FIR copy button.
                            Utils.showMessage(
                                activity.binding.btnFirCopy,
                                resource.message
                            )
                            activity.hideLoading()
                        }
                    }
                    Resource.Status.LOADING -> {
                        activity.showLoading()
                    }
                    else -> {
                        Utils.showMessage(
                            activity.binding.btnFirCopy,
                            resource.message
                        )
                        activity.hideLoading()
                    }
                }

            }
            // verification progress per office
            6 -> {
                // The payload is a list holding one progress record across several offices. Only
                // the first element is read.
                when ((resource as Resource<List<CharacterStatusModel>>).status) {
                    Resource.Status.SUCCESS -> {

                        if (resource.data != null) {
                            if (resource.data.isNotEmpty()) {
                                val characterStatusModel = resource.data[0]
                                // Each office label is built as a localized prefix, a space, and
                                // then the station or district name from the record.
                                activity.binding.tvPresentPs.text=activity.getString(2131952280)+" "+characterStatusModel.PRESENT_PS

                                // An empty count string hides the count view. Nothing in this
                                // method sets these count views back to VISIBLE, so once hidden
                                // they stay hidden for later updates through this observer.
                                if (characterStatusModel.PRESENT_PS_CNT.length > 0) {
                                    activity.binding.tvPresentPsCount.text=characterStatusModel.PRESENT_PS_CNT
                                } else {
                                    activity.binding.tvPresentPsCount.visibility=View.GONE
                                }
                                // The DCRB and LIU rows do not have their own office names, so
                                // they are labelled with the district of the matching present or
                                // permanent address.
                                activity.binding.tvPresentDcrb.text=activity.getString(2131951882)+" "+characterStatusModel.PRESENT_DISTRICT
                                if (characterStatusModel.PRESENT_DCRB_CNT.length > 0) {
                                    activity.binding.tvPresentDcrbCount.text=characterStatusModel.PRESENT_DCRB_CNT
                                } else {
                                    activity.binding.tvPresentDcrbCount.visibility=View.GONE
                                }
                                activity.binding.tvPresentLiu.text = activity.getString(2131952109) + " " + characterStatusModel.PRESENT_DISTRICT
                                if (characterStatusModel.PRESENT_LIU_CNT.length > 0) {
                                    activity.binding.tvPresentLiuCount.text=characterStatusModel.PRESENT_LIU_CNT
                                } else {
                                    activity.binding.tvPresentLiuCount.visibility=View.GONE
                                }
                                // The permanent address rows repeat the present address pattern,
                                // using the PERMANENT_* fields.
                                activity.binding.tvPermanentPs.text = activity.getString(2131952280) + " " + characterStatusModel.PERMANENT_PS
                                if (characterStatusModel.PERMANENT_PS_CNT.length > 0) {
                                    activity.binding.tvPermanentPsCount.text=characterStatusModel.PERMANENT_PS_CNT
                                } else {
                                    activity.binding.tvPermanentPsCount.visibility=View.GONE
                                }
                                activity.binding.tvPermanentDcrb.text=activity.getString(2131951882)+" "+characterStatusModel.PERMANENT_DISTRICT
                                if (characterStatusModel.PERMANENT_DCRB_CNT.length > 0) {
                                    activity.binding.tvPermanentDcrbCount.text=characterStatusModel.PERMANENT_DCRB_CNT
                                } else {
                                    activity.binding.tvPermanentDcrbCount.visibility=View.GONE
                                }
                                activity.binding.tvPermanentLiu.text=activity.getString(2131952109)+" "+characterStatusModel.PERMANENT_DISTRICT
                                if (characterStatusModel.PERMANENT_LIU_CNT.length > 0) {
                                    activity.binding.tvPermanentLiuCount.text=characterStatusModel.PERMANENT_LIU_CNT
                                } else {
                                    activity.binding.tvPermanentLiuCount.visibility=View.GONE
                                }
                                // The SP office row is labelled with the present district even
                                // when the permanent district differs.
                                activity.binding.tvSpOffice.text = activity.getString(2131952352) + " " + characterStatusModel.PRESENT_DISTRICT
                                if (characterStatusModel.SP_OFFICE_CNT.length > 0) {
                                    activity.binding.tvSpOfficeCount.text=characterStatusModel.SP_OFFICE_CNT
                                } else {
                                    activity.binding.tvSpOfficeCount.visibility=View.GONE
                                }
                                // Each status maps "1" and "0" to two drawables. Any other value
                                // leaves the icon's current background as it is.
                                if (characterStatusModel.PRESENT_PS_STATUS.equals("1")) {
                                    activity.binding.ivPresentPsStatus.setBackgroundResource(2131230963)
                                } else if (characterStatusModel.PRESENT_PS_STATUS.equals("0")) {
                                    activity.binding.ivPresentPsStatus.setBackgroundResource(2131230964)
                                }

                                if (characterStatusModel.PRESENT_DCRB_STATUS.equals("1")) {
                                    activity.binding.ivPresentDcrbStatus.setBackgroundResource(2131230963)
                                } else if (characterStatusModel.PRESENT_DCRB_STATUS.equals("0")) {
                                    activity.binding.ivPresentDcrbStatus.setBackgroundResource(2131230964)
                                }

                                if (characterStatusModel.PRESENT_LIU_STATUS.equals("1")) {
                                    activity.binding.ivPresentLiuStatus.setBackgroundResource(2131230963)
                                } else if (characterStatusModel.PRESENT_LIU_STATUS.equals("0")) {
                                    activity.binding.ivPresentLiuStatus.setBackgroundResource(2131230964)
                                }

                                if (characterStatusModel.PERMANENT_PS_STATUS.equals("1")) {
                                    activity.binding.ivPermanentPsStatus.setBackgroundResource(2131230963)
                                } else if (characterStatusModel.PERMANENT_PS_STATUS.equals("0")) {
                                    activity.binding.ivPermanentPsStatus.setBackgroundResource(2131230964)
                                }

                                if (characterStatusModel.PERMANENT_DCRB_STATUS.equals("1")) {
                                    activity.binding.ivPermanentDcrbStatus.setBackgroundResource(2131230963)
                                } else if (characterStatusModel.PERMANENT_DCRB_STATUS.equals("0")) {
                                    activity.binding.ivPermanentDcrbStatus.setBackgroundResource(2131230964)
                                }

                                if (characterStatusModel.PERMANENT_LIU_STATUS.equals("1")) {
                                    activity.binding.ivPermanentLiuStatus.setBackgroundResource(2131230963)
                                } else if (characterStatusModel.PERMANENT_LIU_STATUS.equals("0")) {
                                    activity.binding.ivPermanentLiuStatus.setBackgroundResource(2131230964)
                                }

                                // SP_OFFICE_STATUS allows a third value, "2". For status "1", the
                                // drawable chosen depends on whether serviceType is 101. For
                                // example, serviceType 101 with status "1" uses the same drawable
                                // as the other completed steps.
                                if (characterStatusModel.SP_OFFICE_STATUS.equals("1")) {
                                    if (activity.serviceType == 101) {
                                        activity.binding.ivSpOfficeStatus.setBackgroundResource(2131230963)
                                    } else {
                                        activity.binding.ivSpOfficeStatus.setBackgroundResource(2131230962)
                                    }
                                } else if (characterStatusModel.SP_OFFICE_STATUS.equals("2")) {
                                    activity.binding.ivSpOfficeStatus.setBackgroundResource(2131230965)
                                } else if (characterStatusModel.SP_OFFICE_STATUS.equals("0")) {
                                    activity.binding.ivSpOfficeStatus.setBackgroundResource(2131230964)
                                }

                                // the DM step is shown only for service type 101
                                if (activity.serviceType == 101) {
                                    // The DM row is labelled with the present district, as the SP
                                    // office row is.
                                    activity.binding.tvDm.text = activity.getString(2131951906) + " " + characterStatusModel.PRESENT_DISTRICT
                                    // DM_STATUS uses the same three values and drawables as
                                    // SP_OFFICE_STATUS for a service type other than 101.
                                    if (characterStatusModel.DM_STATUS.equals("1")) {
                                        activity.binding.ivDmStatus.setBackgroundResource(2131230962)
                                    } else if (characterStatusModel.DM_STATUS.equals("2")) {
                                        activity.binding.ivDmStatus.setBackgroundResource(2131230965)
                                    } else if (characterStatusModel.DM_STATUS.equals("0")) {
                                        activity.binding.ivDmStatus.setBackgroundResource(2131230964)
                                    }
                                } else {
                                    // Both the row and its connecting line are hidden, so the
                                    // progress display ends at the SP office step.
                                    activity.binding.layoutDmStatus.visibility=View.GONE
                                    activity.binding.lineDmStatus.visibility=View.GONE
                                }
                            }
                            // Also reached for an empty list. In that case no view is changed and
                            // the indicator is hidden.
                            activity.hideLoading()
                        } else {
                            Utils.showMessage(
                                activity.binding.mainLayout,
                                resource.message
                            )
                            activity.hideLoading()
                        }
                    }
                    Resource.Status.LOADING -> {
                        activity.showLoading()
                    }
                    else -> {

                        Utils.showMessage(
                            activity.binding.mainLayout,
                            resource.message
                        )
                        activity.hideLoading()
                    }
                }
            }
            // appeal status
            else -> {
                // The payload is a list of appeal status records. Only the first element is used.
                when ((resource as Resource<List<StatusAppealModel>>).status) {
                    Resource.Status.SUCCESS -> {
                        if (resource.data != null) {
                            if (resource.data.isNotEmpty()) {
                                val statusAppealModelResponse = resource.data[0]
                                // The record is stored on the activity first, and the checks below
                                // read it back from there instead of from the local value.
                                activity.appealStatusData = statusAppealModelResponse
                                // The submit button is shown only when the application is open to
                                // appeal (APPEAL_FLAG "1" or status "Rejected"), no appeal is
                                // pending ("0"), fewer than two appeals exist, and the status is
                                // not "Approved". For example, status "Rejected", pending "0" and
                                // count "1" show it, while count "2" does not. APPEAL_COUNT is
                                // parsed with toInt, which throws NumberFormatException for text
                                // that is not an integer.
                                if ((activity.appealStatusData.APPEAL_FLAG.equals("1") || activity.appealStatusData.APPLICATION_STATUS.equals(
                                        "Rejected"
                                    ))
                                    && activity.appealStatusData.IF_APPEAL_PENDING.equals("0") && activity.appealStatusData.APPEAL_COUNT.toInt() < 2 && !activity.appealStatusData.APPLICATION_STATUS.equals("Approved")
                                ) {
                                    // This path only ever makes the button visible. When the
                                    // conditions fail, the button's current visibility is left
                                    // unchanged.
                                    activity.binding.btnSubmitAppeal.visibility=View.VISIBLE
                                    // Once an earlier appeal exists, the submit button's label
                                    // changes to a different string resource.
                                    if (activity.appealStatusData.APPEAL_COUNT.toInt() > 0) {
                                        activity.binding.btnSubmitAppeal.text=activity.getString(2131952367)
                                    }
                                }
                                // The view button is shown whenever at least one appeal exists,
                                // whether or not a new appeal may be submitted.
                                if (activity.appealStatusData.APPEAL_COUNT.toInt() > 0) {
                                    activity.binding.btnViewAppeal.visibility=View.VISIBLE
                                    // The label is followed by the count, for example "(2)".
                                    activity.binding.btnViewAppeal.text=activity.getString(R.string.label_view_appeals)+"("+activity.appealStatusData.APPEAL_COUNT+")"
                                }
                            }
                            // Hidden whether or not the list had an element, so an empty list
                            // leaves both appeal buttons unchanged.
                            activity.hideLoading()
                        } else {
                            Utils.showMessage(
                                activity.binding.mainLayout,
                                resource.message
                            )
                            activity.hideLoading()
                        }
                    }
                    Resource.Status.LOADING -> {
                        activity.showLoading()
                    }
                    else -> {
                        // As in the other branches, failures show the resource's message, here on
                        // the main layout.
                        Utils.showMessage(
                            activity.binding.mainLayout,
                            resource.message
                        )
                        activity.hideLoading()
                    }
                }
            }
        }
    }
}
