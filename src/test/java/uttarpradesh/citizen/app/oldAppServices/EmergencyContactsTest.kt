/*
 * Checks the call-us drawer screen: districts synced from the server fill a spinner, and the
 * circle, district, reset and Kumbh buttons change which contacts the list shows. Tapping a row
 * opens a tel: URI. host is shared with other tests in this package and places a fragment alone in
 * a plain activity. The rows, dialled and pick helpers read every adapter row, click one row, and
 * select a spinner entry while calling its listener directly.
 */
package uttarpradesh.citizen.app.oldAppServices

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.ListView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import uttarpradesh.citizen.app.Backend
import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.UPCOPApplication
import uttarpradesh.citizen.app.ui.beforeLogin.LoginViewModel
import uttarpradesh.citizen.app.ui.oldAppServices.CallUsFragment
import uttarpradesh.citizen.app.waitFor

/** Hosts a drawer destination the way the nav host does: the fragment alone in an activity. */
fun <F : Fragment> host(fragment: F): Pair<AppCompatActivity, F> {
    val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    // commitNow attaches the fragment synchronously, and idling the looper then runs the work its
    // views posted, so the returned fragment already has a view.
    activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    shadowOf(Looper.getMainLooper()).idle()
    return activity to fragment
}

@RunWith(RobolectricTestRunner::class)
class EmergencyContactsTest {

    private fun rows(list: ListView) = (0 until list.adapter.count).map {
        // Each row is built by the adapter with no recycled view, so rows off screen are read too
        // and no layout is needed.
        val row = list.adapter.getView(it, null, list)
        row.findViewById<TextView>(R.id.name_textView)!!.text.toString() to
            row.findViewById<TextView>(R.id.number_textView)!!.text.toString()
    }

    private fun dialled(activity: AppCompatActivity, list: ListView, position: Int): String {
        // The click goes through the list's listener with a null view, and the dial shows up as a
        // started ACTION_VIEW intent whose data is returned.
        list.performItemClick(null, position, 0)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        return intent.data.toString()
    }

    private fun pick(spinner: Spinner, district: String) {
        val index = (0 until spinner.adapter.count).first { spinner.adapter.getItem(it).toString() == district }
        spinner.setSelection(index)
        // The listener is called directly, so the selection takes effect even when the index
        // equals the current one.
        spinner.onItemSelectedListener!!.onItemSelected(spinner, null, index, index.toLong())
    }

    @Test
    fun contactsByDistrictCircleAndKumbhOpenTheDialer() {
        Backend.server
        val app = RuntimeEnvironment.getApplication() as UPCOPApplication
        // The districts come from the server's sync, as on a phone after start-up.
        LoginViewModel(app).syncDbRequest()
        // The sync runs asynchronously, and waiting for at least five districts lets it finish
        // before the fragment fills its spinner.
        waitFor { app.appDatabase.districtDao.getAllDistricts().size >= 5 }

        val (activity, fragment) = host(CallUsFragment())
        val root = fragment.requireView()
        val spinner = root.findViewById<Spinner>(R.id.districtSpinner)!!
        val list = root.findViewById<ListView>(R.id.listView)!!

        // The spinner already shows a district, so choosing it again fires no event; its circle
        // contacts are listed all the same, and dialled with no network.
        shadowOf(activity.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        root.findViewById<Button>(R.id.btnCircle)!!.performClick()
        val shown = rows(list)
        pick(spinner, spinner.selectedItem.toString())
        assertTrue(shown.isNotEmpty())
        // Picking the same district again leaves the list exactly as it was.
        assertEquals(rows(list), shown)
        assertEquals("tel:" + shown[0].second, dialled(activity, list, 0))

        root.findViewById<Button>(R.id.btnReset)!!.performClick()
        assertEquals(View.VISIBLE, spinner.visibility)
        assertEquals(activity.getString(R.string.callus_district_status), root.findViewById<TextView>(R.id.statusText)!!.text.toString())
        // Reset returns to district mode: it shows the spinner, sets the status text and shows a
        // toast asking for a district.
        assertEquals(activity.getString(R.string.please_select_district), ShadowToast.getTextOfLatestToast())
        pick(spinner, "Lucknow")
        assertEquals(listOf("SHO Hazratganj" to "9999901301", "SHO Gomti Nagar" to "9999901302", "SHO Aliganj" to "9999901303"), rows(list))
        assertEquals("tel:9999901302", dialled(activity, list, 1))

        root.findViewById<Button>(R.id.btnCircle)!!.performClick()
        pick(spinner, "Varanasi")
        assertEquals(listOf("ACP Bhelupur" to "9999903201", "ACP Cantt" to "9999903202"), rows(list))

        root.findViewById<Button>(R.id.btnDistrict)!!.performClick()
        // District mode hides the spinner and lists contacts starting from the commissioner's
        // office.
        assertEquals(View.GONE, spinner.visibility)
        assertEquals("Commissioner of Police, Lucknow" to "9999901100", rows(list).first())

        root.findViewById<Button>(R.id.btnKumbh)!!.performClick()
        assertEquals("Sangam Police Outpost" to "9999904402", rows(list)[1])
        // The Kumbh list is checked by position, and its fourth row dials its own number.
        assertEquals("tel:9999999999", dialled(activity, list, 3))
    }
}
