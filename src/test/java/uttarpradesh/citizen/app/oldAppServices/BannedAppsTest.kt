/*
 * Checks the banned-apps screen: a package installed in Robolectric's package manager is matched
 * against the server's banned list, shown as a single row and removed through a delete intent. The
 * fragment is hosted with host from EmergencyContactsTest in this package. The server's GetList
 * count is compared before and after the screen opens, to show it fetched the list once.
 */
package uttarpradesh.citizen.app.oldAppServices

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uttarpradesh.citizen.app.Backend
import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.ui.oldAppServices.UninstallAppActivity
import uttarpradesh.citizen.app.waitFor

@RunWith(RobolectricTestRunner::class)
class BannedAppsTest {

    @Test
    fun installedBannedAppsAreListedAndUninstalled() {
        Backend.server
        val app = RuntimeEnvironment.getApplication()
        // Installing this package into the shadow package manager gives the screen an installed
        // app to match against the server's list.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.lenovo.anyshare.gps"
            applicationInfo = ApplicationInfo().apply { packageName = "com.lenovo.anyshare.gps" }
        })
        val before = Backend.server.received("/COMMONAPI/BannedApp/GetList/").size

        val (activity, fragment) = host(UninstallAppActivity())
        val root = fragment.requireView()
        val list = root.findViewById<RecyclerView>(R.id.rec_list)!!
        waitFor { list.findViewHolderForAdapterPosition(0) != null }

        assertEquals(before + 1, Backend.server.received("/COMMONAPI/BannedApp/GetList/").size)
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("SHAREit", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.nameApp)!!.text.toString())
        // With a match found, the info text is shown and the empty-list message is hidden.
        assertEquals(View.VISIBLE, root.findViewById<TextView>(R.id.txtInfo)!!.visibility)
        assertEquals(View.GONE, root.findViewById<TextView>(R.id.txtMessage)!!.visibility)

        root.findViewById<Button>(R.id.btnUninstall)!!.performClick()
        val uninstall = shadowOf(activity).nextStartedActivity
        // Uninstalling hands off to the system with ACTION_DELETE and a package: URI that names
        // the app.
        assertEquals(Intent.ACTION_DELETE, uninstall.action)
        assertEquals("package:com.lenovo.anyshare.gps", uninstall.data.toString())
    }
}
