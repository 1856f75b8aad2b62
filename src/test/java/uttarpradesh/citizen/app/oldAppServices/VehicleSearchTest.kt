/*
 * Drives the vehicle search screen against the test backend, which records each request so the
 * test can read the sent fields back by name. Once the screen has its service address, a search
 * posts the entered numbers to the VehicleService endpoint, and a found vehicle fills the result
 * list. Tapping a row starts VaahanDetail, which is then built from that same intent to check the
 * record's fields. The second test covers refusals: an empty form raises a dialog and sends
 * nothing, and an engine number containing a percent sign arrives at the backend unchanged.
 */
package uttarpradesh.citizen.app.oldAppServices

import android.app.AlertDialog
import android.content.Intent
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import uttarpradesh.citizen.app.Backend
import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.ui.oldAppServices.VaahanDetail
import uttarpradesh.citizen.app.ui.oldAppServices.VahanSamanvyaActivity
import uttarpradesh.citizen.app.waitFor

@RunWith(RobolectricTestRunner::class)
class VehicleSearchTest {

    /**
     * Touches Backend.server before the screen is built, so the backend is already in place when
     * the screen starts asking for its service address.
     */
    private fun open(): VahanSamanvyaActivity {
        Backend.server
        val app = RuntimeEnvironment.getApplication()
        return Robolectric.buildActivity(VahanSamanvyaActivity::class.java, Intent(app, VahanSamanvyaActivity::class.java))
            .setup().get()
    }

    @Test
    fun registrationNumberFindsTheStolenVehicleAndARowOpensItsRecord() {
        val activity = open()
        // The service address is set only some time after setup, so the test polls for it before
        // searching.
        waitFor { activity.serviceUrl != null }
        assertEquals("http://203.0.113.10/VahanSamanvay/VehicleService.asmx", activity.serviceUrl)

        activity.findViewById<EditText>(R.id.etRegistrationNumber)!!.setText("up32ab1234")
        activity.findViewById<Button>(R.id.btnSearch)!!.performClick()
        val list = activity.findViewById<RecyclerView>(R.id.rec_vehicle)!!
        waitFor { list.adapter != null && list.findViewHolderForAdapterPosition(0) != null }

        val sent = Backend.server.received("/VahanSamanvay/VehicleService.asmx").last()
        assertEquals("SearchVehicleDetails", sent["operation"])
        // The input was typed in lower case but arrives upper-cased, so the screen normalises the
        // registration number before sending.
        assertEquals("UP32AB1234", sent["registrationNumber"])
        assertEquals(1, list.adapter!!.itemCount)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("311560120240123", row.findViewById<TextView>(R.id.txtVehicleFIRNo)!!.text.toString())
        assertEquals("Lost", row.findViewById<TextView>(R.id.txtVehicleStatus)!!.text.toString())
        assertEquals(activity.getString(R.string.txtvehicledetails), ShadowToast.getTextOfLatestToast())

        row.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(VaahanDetail::class.java.name, next.component!!.className)
        val detail = Robolectric.buildActivity(VaahanDetail::class.java, next).setup().get()
        assertEquals("0123/2024", detail.findViewById<TextView>(R.id.txtCrimeNo)!!.text.toString())
        assertEquals("Hazratganj", detail.findViewById<TextView>(R.id.txtPoliceStationName)!!.text.toString())
        assertEquals("05/03/2024", detail.findViewById<TextView>(R.id.txtFIRDate)!!.text.toString())
        assertEquals("Lost", detail.findViewById<TextView>(R.id.txtStatus)!!.text.toString())
    }

    @Test
    fun anEmptySearchIsRefusedAndAPercentSignIsSearchedAsText() {
        val activity = open()
        // The request count taken before the tap lets the test prove the empty search sent
        // nothing, whatever earlier tests in the run sent to the same path.
        val before = Backend.server.received("/VahanSamanvay/VehicleService.asmx").size

        activity.findViewById<Button>(R.id.btnSearch)!!.performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals(activity.getString(R.string.txtcomplete_details), shadowOf(dialog).message.toString())
        assertEquals(before, Backend.server.received("/VahanSamanvay/VehicleService.asmx").size)

        activity.findViewById<EditText>(R.id.etEngineNumber)!!.setText("K12%N")
        activity.findViewById<Button>(R.id.btnSearch)!!.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.txtrecordnotfound) }
        // The percent sign reaches the backend exactly as typed, with no escaping on the way, and
        // the empty result shows the not-found toast.
        assertEquals("K12%N", Backend.server.received("/VahanSamanvay/VehicleService.asmx").last()["engineNumber"])
    }
}
