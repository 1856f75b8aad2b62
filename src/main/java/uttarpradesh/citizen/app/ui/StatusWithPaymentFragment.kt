/*
 * Payment version of the status screen, using the same layout and reveal animation. The main text
 * pairs "main_msg" with the service request number from the services view model's preferences. The
 * action button sends a first-payment request through ActionClickListener with type 0. Results
 * arrive on paymentResult and go to PaymentResultObserver, which toggles the progress layout,
 * writes errors into the extra text view or opens the payment page. The view model is shared at
 * activity scope, so the listener and the observer both work on the same instance.
 */
package uttarpradesh.citizen.app.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.google.android.material.button.MaterialButton
import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.ui.services.model.ServicesViewModel
import uttarpradesh.citizen.app.utility.RevealCircleAnimatorHelper

class StatusWithPaymentFragment : Fragment() {

    /**
     * Public because ActionClickListener reads it through the cast fragment to build and send the
     * payment request.
     */
    val serviceViewModel: ServicesViewModel by activityViewModels()

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.fragment_status, container, false)
        RevealCircleAnimatorHelper(this, container).start(root)
        // Passes 1, where StatusFragment passes 0 to the same listener.
        root.setOnTouchListener(StatusTouchListener(1))
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val imgviewbulb = view.findViewById<ImageView>(R.id.imgBulb)
        val rlProgressBar = view.findViewById<RelativeLayout>(R.id.rlProgressBar)

        val animFadein: Animation = AnimationUtils.loadAnimation(context, R.anim.bulb_animation)
        imgviewbulb.startAnimation(animFadein)
        val txtMain = view.findViewById<TextView>(R.id.txtMain)
        val buttonAction = view.findViewById<MaterialButton>(R.id.buttonAction)
        val txtExtra = view.findViewById<TextView>(R.id.txtExtra)

        val a = arguments?.getString("main_msg")
        // The number comes from preferences, not arguments, so it reflects the request most
        // recently stored there.
        val b = serviceViewModel.pref.serviceRequestNo
        txtMain.text = a + " " + b
        txtExtra.text = arguments?.getString("extra_msg")

        buttonAction.setOnClickListener(ActionClickListener(this, 0))
        // Tied to the view lifecycle, so the observer detaches when the view is destroyed. The
        // extra text view is reused for errors, replacing "extra_msg".
        serviceViewModel.paymentResult.observe(viewLifecycleOwner,
            PaymentResultObserver(this, txtExtra, rlProgressBar))
    }

    companion object {
        fun create(transitionImageView: View? = null): StatusWithPaymentFragment {
            return StatusWithPaymentFragment().apply {
                arguments = Bundle()
                RevealCircleAnimatorHelper.putRevealArguments(arguments!!, transitionImageView)
            }
        }
    }

}
