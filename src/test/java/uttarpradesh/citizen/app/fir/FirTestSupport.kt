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

/** Fills the district and police-station tables the way the app does after login: through the server's sync. */
fun syncMasters() {
    val app = RuntimeEnvironment.getApplication() as UPCOPApplication
    LoginViewModel(app).syncDbRequest()
    waitFor {
        app.appDatabase.getPoliceStationDao().findAllDistrictStations(99, 31114).isNotEmpty()
    }
}

/** Picks the item shown as [text] from the dropdown's list, as a tap on that row of the list does. */
fun pick(dropdown: AutoCompleteTextView, text: String) {
    dropdown.requestFocus()
    val adapter = dropdown.adapter
    val position = (0 until adapter.count).first { adapter.getItem(it).toString() == text }
    dropdown.setText(text, false)
    val list = ListView(dropdown.context).also { it.adapter = adapter }
    dropdown.onItemClickListener.onItemClick(list, null, position, adapter.getItemId(position))
}

/** True when a TextView under [root] shows [text] (snackbars, list rows). */
fun shows(root: View, text: String): Boolean = when (root) {
    is TextView -> root.text.toString() == text
    is ViewGroup -> (0 until root.childCount).any { shows(root.getChildAt(it), text) }
    else -> false
}
