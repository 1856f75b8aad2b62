/*
 * Shows a status message with a circular reveal animation and an animated bulb image, with the
 * action button hidden. The main text joins the "main_msg" string and the "serial_num" long with a
 * space, and the extra text comes from "extra_msg". create gives the fragment a fresh bundle
 * holding only the reveal arguments, so callers must add the message keys to that same bundle. If
 * they are absent, the main text reads "null 0", because a missing string is null and a missing
 * long is 0.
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
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.button.MaterialButton
import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.utility.RevealCircleAnimatorHelper

class StatusFragment : Fragment() {


    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.fragment_status, container, false)
        // The reveal helper receives both the fragment and the parent container, and starts on the
        // freshly inflated root.
        RevealCircleAnimatorHelper(this, container).start(root)
        // Passes 0, where StatusWithPaymentFragment passes 1 to the same listener.
        root.setOnTouchListener(StatusTouchListener(0))
        return root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val imgviewbulb = view.findViewById<ImageView>(R.id.imgBulb)
        val animFadein: Animation = AnimationUtils.loadAnimation(context, R.anim.bulb_animation)
        imgviewbulb.startAnimation(animFadein)

        val txtMain = view.findViewById<TextView>(R.id.txtMain)
        val txtExtra = view.findViewById<TextView>(R.id.txtExtra)
        val buttonAction = view.findViewById<MaterialButton>(R.id.buttonAction)
        buttonAction.visibility = View.GONE
        val a = arguments?.getString("main_msg")
        // Called through a nullable receiver, toString still yields "null" if there are no
        // arguments.
        val b = arguments?.getLong("serial_num")
            .toString()
        txtMain.text = a + " " + b
        txtExtra.text = arguments?.getString("extra_msg")

    }

    companion object {
        fun create(transitionImageView: View? = null): StatusFragment {

            return StatusFragment().apply {
                arguments = Bundle()
                // The bundle was assigned on the line above, so the non-null assertion holds.
                RevealCircleAnimatorHelper.putRevealArguments(arguments!!, transitionImageView)
            }
        }
    }

}
