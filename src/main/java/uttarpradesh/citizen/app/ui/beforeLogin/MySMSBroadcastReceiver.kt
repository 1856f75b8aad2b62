package uttarpradesh.citizen.app.ui.beforeLogin

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import java.util.regex.Pattern

class MySMSBroadcastReceiver : BroadcastReceiver() {
    var otpDialog: OTPDialog? = null

    override fun onReceive(context: Context, intent: Intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            val extras = intent.extras
            // This throws if the broadcast has no extras, so the receiver relies on SMS Retriever
            // always attaching the status.
            val status = extras!![SmsRetriever.EXTRA_STATUS] as Status
            // Only SUCCESS is handled; any other status, such as a timeout, is ignored silently.
            when (status.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    // Get SMS message contents
                    val message = extras[SmsRetriever.EXTRA_SMS_MESSAGE] as String

                    // Extract the one-time code from the message and hand it to the dialog
                    val p = Pattern.compile("(\\d{4})") //regular expression
                    // This takes the first run of four digits, so "123456" gives "1234".
                    val m = p.matcher(message)
                    var otp = ""

                    // With no match, the empty string is still passed on to the OTP view.
                    if (m.find()) {
                        otp = m.group(1)
                    }
                    otpDialog?.let {
                        it.otpView.setOTPText(otp)
                        // The receiver lets go of the dialog after the first successful message, so
                        // later SMS cannot overwrite the code; the dialog unregisters it on dismiss.
                        otpDialog = null
                    }
                }
            }
        }
    }

    interface OTPReceiveListener
}
