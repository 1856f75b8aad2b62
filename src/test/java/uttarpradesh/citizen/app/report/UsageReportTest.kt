/*
 * Builds the usage report screen from an explicit intent and waits until its list has rows. It
 * then checks that the screen asked the backend for year-wise figures exactly once. The first row
 * must show a service name and four yearly counts.
 */
package uttarpradesh.citizen.app.report

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import uttarpradesh.citizen.app.Backend
import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.ui.report.UsageReportActivity
import uttarpradesh.citizen.app.waitFor

@RunWith(RobolectricTestRunner::class)
class UsageReportTest {

    @Test
    fun showsYearWiseFiguresPerService() {
        Backend.server
        // Counting requests beforehand makes the plus-one check hold whatever other tests sent to
        // the same path.
        val before = Backend.server.received("/COMMONAPI/Stats/YearWise").size
        // The dashboard section opens the report without a login.
        val activity = Robolectric.buildActivity(UsageReportActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), UsageReportActivity::class.java)).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)!!
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }

        assertEquals(before + 1, Backend.server.received("/COMMONAPI/Stats/YearWise").size)
        // The request carries service type 99 under the SericeType field.
        assertEquals(99, Backend.server.received("/COMMONAPI/Stats/YearWise").last()["SericeType"])
        // The activity has no real window here, so the list is measured and laid out by hand at
        // 1080 by 1920 before its first row's holder can be found.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        assertEquals(3, list.adapter!!.itemCount)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        val texts = listOf(R.id.serviceName, R.id.year2019, R.id.year2020, R.id.year2021, R.id.year2022)
            .map { row.findViewById<TextView>(it)!!.text.toString() }
        assertEquals(listOf("Character Certificate", "182450", "151230", "210876", "254310"), texts)
    }
}
