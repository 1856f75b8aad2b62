package uttarpradesh.citizen.app.fir

import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.ListView
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import uttarpradesh.citizen.app.UPCOPApplication
import uttarpradesh.citizen.app.ui.beforeLogin.LoginViewModel
import uttarpradesh.citizen.app.waitFor

/** True when a TextView under [root] shows [text] (snackbars, list rows). */
fun shows(root: View, text: String): Boolean = when (root) {
    is TextView -> root.text.toString() == text
    is ViewGroup -> (0 until root.childCount).any { shows(root.getChildAt(it), text) }
    else -> false
}
