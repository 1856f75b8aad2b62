/*
 * Dialog that collects a one-time password: it checks the entered digits, hands them to an
 * AuthCallback, runs a countdown before offering a resend link, and registers a receiver for SMS
 * Retriever broadcasts that holds a reference back to the dialog. The constructor inflates the
 * views, starts SMS retrieval and registers the receiver, while dismiss cancels the timer and
 * unregisters it, so the two pair once per dialog. showMaskedNumber starts the countdown,
 * updateCountdown swaps the timer text for the resend link at zero, and showOtpError undoes the
 * busy state that the submit handler sets.
 */
package uttarpradesh.citizen.app.ui.beforeLogin;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.IntentFilter;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.Task;

import java.util.Locale;

import uttarpradesh.citizen.app.misc.views.OtpView;
import uttarpradesh.citizen.app.utility.Constants;
import uttarpradesh.citizen.app.utility.Utils;

public class OTPDialog extends AlertDialog implements MySMSBroadcastReceiver.OTPReceiveListener {

    public static final int INITIAL_STATE = 0;
    public String phoneNumber;
    public final OtpView otpView;
    public final RelativeLayout loadingLayout;
    public final TextView timerText;
    public final TextView numberText;
    public final TextView resendText;
    public final Button changeNumberButton;
    public final Button submitButton;
    public final AuthCallback authCallback;
    public AuthCallback listener;
    public final MySMSBroadcastReceiver smsReceiver;
    /**
     * Stays null unless showMaskedNumber starts it with a positive timeout, which is why dismiss
     * checks it.
     */
    private CountDownTimer countDownTimer;
    // Play services sends SMS_RETRIEVED_ACTION holding this permission; other senders are not heard.
    private static final String SMS_SEND_PERMISSION = "com.google.android.gms.auth.api.phone.permission.SEND";

    public OTPDialog(Context context, AuthCallback callback) {
        super(context, 0);

        // With no callback given, submit only shows the loading layout, resend shows it and
        // dismisses the dialog, and change-number hides it, so authCallback is never null.
        this.authCallback = callback == null ? new AuthCallback() {
            @Override
            public void onOtpSent(String otp, RelativeLayout loadingLayout) {
                loadingLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onResendOtp(DialogInterface dialog, RelativeLayout loadingLayout) {
                loadingLayout.setVisibility(View.VISIBLE);
                dialog.dismiss();
            }

            @Override
            public void onLayoutHidden(RelativeLayout loadingLayout) {
                loadingLayout.setVisibility(View.GONE);
            }
        } : callback;

        boolean isActivity = context instanceof Activity;

        ViewGroup view = (ViewGroup) getLayoutInflater().inflate(2131558501, null);
        setView(view);

        this.otpView = view.findViewById(2131362321);
        this.loadingLayout = view.findViewById(2131362396);
        this.timerText = view.findViewById(2131362580);
        this.numberText = view.findViewById(2131362577);
        this.resendText = view.findViewById(2131362579);
        this.changeNumberButton = view.findViewById(2131361934);
        this.submitButton = view.findViewById(2131361933);

        SmsRetrieverClient smsRetrieverClient = SmsRetriever.getClient(getContext());
        // Starts listening for an incoming SMS; what arrives comes as SMS_RETRIEVED_ACTION
        // broadcasts that smsReceiver picks up.
        Task<Void> task = smsRetrieverClient.startSmsRetriever();
        task.addOnSuccessListener(result -> {
        });
        task.addOnFailureListener(e -> {
        });

        this.smsReceiver = new MySMSBroadcastReceiver();
        // The receiver keeps this dialog so that it can report back into it.
        smsReceiver.setOtpDialog(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION);

        // The registerReceiver overload with flags exists from API 26. SMS_RETRIEVED_ACTION comes from
        // Play services, outside this app, so the receiver is exported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getContext().registerReceiver(smsReceiver, filter, SMS_SEND_PERMISSION, null,
                    Context.RECEIVER_EXPORTED);
        } else {
            getContext().registerReceiver(smsReceiver, filter, SMS_SEND_PERMISSION, null);
        }

        submitButton.setOnClickListener(view1 -> {
            String otp = otpView.getOTPText();
            // Empty input puts the error on the first box, and input that holds a space puts it on
            // the fourth box (index 3); in both cases the callback is not reached.
            if (otp.isEmpty()) {
                otpView.editTexts.get(0).setError(getContext().getString(2131951654));
                return;
            } else if (otp.contains(" ")) {
                otpView.editTexts.get(3).setError(getContext().getString(2131952093));
                return;
            }
            // Submit stays disabled until showOtpError turns it back on, so one entry is not sent
            // twice while the callback is working.
            submitButton.setEnabled(false);
            authCallback.onOtpSent(otp, loadingLayout);
            Utils.hideKeyboard(otpView);
        });

        resendText.setOnClickListener(view1 -> {
            // The callback gets the dialog itself so that it can dismiss it, as the default
            // callback does.
            authCallback.onResendOtp(OTPDialog.this, loadingLayout);
            timerText.setVisibility(View.VISIBLE);
            resendText.setVisibility(View.GONE);
        });

        changeNumberButton.setOnClickListener(view1 -> {
            Utils.hideKeyboard(otpView);
            authCallback.onLayoutHidden(loadingLayout);
        });
    }

    @Override
    public void dismiss() {
        // Cancelling the timer stops further ticks from touching the views. Unregistering pairs
        // with the single registration in the constructor, and Android throws if a receiver is
        // unregistered twice, so this must run only once.
        super.dismiss();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        getContext().unregisterReceiver(smsReceiver);
    }

    public void showOtpError() {
        // Undoes the submit handler's busy state: it sets an error on the first box, enables
        // submit again and hides the loading layout.
        otpView.editTexts.get(0).setError(getContext().getString(2131952092));
        submitButton.setEnabled(true);
        loadingLayout.setVisibility(View.GONE);
    }

    /**
     * Formats the remaining milliseconds for timerText. For example, 125000 gives minutes 2 and
     * seconds 125 - 120 = 5, shown as "02:05 Minutes", while 45000 gives "45 sec" and 500 gives
     * "00 sec". Zero or less hides the timer and shows the resend link.
     */
    public void updateCountdown(long remaining) {
        long minutes = remaining / 1000 / 60;
        long seconds = remaining / 1000 - minutes * 60;

        if (remaining > 0) {

            Handler handler = Utils.handler;
            timerText.setText(minutes == 0
                    ? String.format(Locale.ENGLISH, "%02d sec", seconds)
                    : String.format(Locale.ENGLISH, "%02d:%02d Minutes", minutes, seconds));

        } else {
            timerText.setVisibility(View.GONE);
            resendText.setVisibility(View.VISIBLE);
        }
    }

    public void showMaskedNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;

        long timeToLock = Constants.timeoutMillis;

        // The text is set at once rather than on the first tick. A timeout of zero or less shows
        // the resend link straight away, and no timer is made.
        updateCountdown(timeToLock);

        if (timeToLock > 0) {
            // Ticks every second. onFinish passes 0 so the view always ends on the resend link,
            // even if the last tick fell above zero.
            countDownTimer = new CountDownTimer(timeToLock, 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                    updateCountdown(millisUntilFinished);
                }

                @Override
                public void onFinish() {
                    updateCountdown(0);
                }
            }.start();
        }

        // The number is displayed exactly as it was passed.
        numberText.setText(this.phoneNumber);
    }

    /**
     * Hooks the dialog calls for a valid submit, for resend and for change-number, each given the
     * loading layout to show or hide.
     */
    public interface AuthCallback {
        void onOtpSent(String otp, RelativeLayout loadingLayout);

        void onResendOtp(DialogInterface dialog, RelativeLayout loadingLayout);

        void onLayoutHidden(RelativeLayout loadingLayout);
    }

    public static class Builder {
        public AuthCallback callback;

        public Builder(Activity activity) {
        }
    }
}
