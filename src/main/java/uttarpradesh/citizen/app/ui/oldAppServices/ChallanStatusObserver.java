/*
 * Renders LiveData Resource updates into a ChallanStatusActivity by writing directly to the
 * activity's public views, its viewModel and its serviceName. The id given at construction picks
 * the payload: 0 expects a list of PaymentChallanModel records, and any other id expects a Base64
 * PDF string. Both branches follow one pattern. LOADING shows the progress bar. SUCCESS with
 * non-null data updates the screen and hides the bar. Every other case shows the resource's
 * message on statusText through Utils.showError and hides the bar. The cast in onChanged is
 * unchecked, so each instance must observe data of the type its id implies.
 */
package uttarpradesh.citizen.app.ui.oldAppServices;

import android.view.View;

import androidx.lifecycle.Observer;

import java.io.File;
import java.util.List;

import uttarpradesh.citizen.app.R;
import uttarpradesh.citizen.app.data.resource.Resource;
import uttarpradesh.citizen.app.ui.PaymentChallanModel;
import uttarpradesh.citizen.app.utility.Base64Utility;
import uttarpradesh.citizen.app.utility.Utils;

/**
 * Implements the raw Observer so that one class can serve both payload types, with the id standing
 * in for a type check.
 */
public final class ChallanStatusObserver implements Observer {

    /**
     * Fixed for the observer's lifetime: 0 selects the challan-list branch, and every other value
     * selects the PDF branch.
     */
    public final int id;
    public final  ChallanStatusActivity activity;
    public ChallanStatusObserver(ChallanStatusActivity activity,int id){
        this.id = id;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        switch (id){
            case 0:
                // Because of generic erasure this cast only checks for Resource, so a payload of
                // the wrong kind fails later, when data is read.
                final Resource<List<PaymentChallanModel>> detailResponse = (Resource<List<PaymentChallanModel>>) o;
                if (detailResponse.status == Resource.Status.SUCCESS
                        && detailResponse.data != null) {
                    if (detailResponse.data.size() > 0) {
                        // Only the first record is shown; any further entries in the list are
                        // ignored.
                        PaymentChallanModel paymentChallanModel = detailResponse.data.get(0);
                        activity.challanDetailText.setText(paymentChallanModel.getCHALLAN_NO());
                        activity.amountText.setText(paymentChallanModel.getAMOUNT());
                        activity.dateText.setText(paymentChallanModel.getBANKTRANSTIMESTAMP());
                        activity.statusText.setText(paymentChallanModel.getBANKTRANSACTIONSTATUS());
                        // These two views are reused for other data: nameText gets the bank
                        // transaction ID and addressText gets the challan reference ID.
                        activity.nameText.setText(paymentChallanModel.getBANK_TRANSACTION_ID());
                        activity.addressText.setText(paymentChallanModel.getCHALLANREF_ID());
                        // The comparison is exact and case-sensitive: "Success" builds the
                        // intimation header, while "success" or "Pending" falls through to the
                        // failure header.
                        if (paymentChallanModel.getBANKTRANSACTIONSTATUS().equals("Success")){
                            // Joins three string resources, the service name and the service
                            // request number from preferences, with single spaces between them.
                            activity.headerText.setText(activity.getText(R.string.text_your_service)+" "+activity.serviceName+" "+
                                    activity.getText(R.string.text_payment_successful_for_ack_no)+" "+activity.viewModel.getPref().getServiceRequestNo()
                                    +" "+activity.getText(R.string.text_has_been_intimated_to_station));
                        }else{
                            activity.headerText.setText(activity.getText(R.string.text_payment_failed_for_ack_no)+" "+activity.viewModel.getPref()
                                    .getServiceRequestNo()+" "+activity.getText(R.string.text_please_pay_the_challan) );
                        }
                    }
                    // Also runs for an empty list, so the bar is hidden even though no field
                    // changes.
                    activity.progressBar.setVisibility(View.GONE);
                } else if (detailResponse.status == Resource.Status.LOADING) {
                    activity.progressBar.setVisibility(View.VISIBLE);
                } else {
                    Utils.showError(activity.statusText, detailResponse.message);
                    activity.progressBar.setVisibility(View.GONE);
                }
                break;

            default:
                final Resource<String> pdfStringResponse = (Resource<String>) o;
                if (pdfStringResponse.status == Resource.Status.SUCCESS
                        && pdfStringResponse.data != null) {
                    File file;
                    // An empty Base64 string counts as no document, so the user gets the no-data
                    // message instead of a file.
                    if (!pdfStringResponse.data.isEmpty()) {
                        // The file name comes from the service request number alone, so every
                        // download for the same request uses the same name.
                        file = Base64Utility.writeBase64ToFile(activity.getBaseContext(),
                                activity.viewModel.getPref().getServiceRequestNo() + ".pdf", pdfStringResponse.data);
                        Utils.openFile(activity, file);
                    } else {
                        Utils.showError(activity.statusText, activity.getString(R.string.no_data_found_msg));
                    }
                    activity.progressBar.setVisibility(View.GONE);
                } else if (pdfStringResponse.status == Resource.Status.LOADING) {
                    activity.progressBar.setVisibility(View.VISIBLE);
                } else {
                    Utils.showError(activity.statusText, pdfStringResponse.message);
                    activity.progressBar.setVisibility(View.GONE);
                }
        }

    }
}
