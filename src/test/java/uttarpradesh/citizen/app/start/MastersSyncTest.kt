/*
 * Checks that starting DashboardActivity syncs districts and police stations from Backend.server
 * into the app database. Staged rows appear, a renamed district changes in place, and a station
 * flagged "D" disappears. Each phase builds the activity anew and waits with waitFor until the
 * expected names show; raw SQL then counts the rows.
 */
package uttarpradesh.citizen.app.start

import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import uttarpradesh.citizen.app.Backend
import uttarpradesh.citizen.app.UPCOPApplication
import uttarpradesh.citizen.app.freshDevice
import uttarpradesh.citizen.app.ui.dashboard.DashboardActivity
import uttarpradesh.citizen.app.waitFor

@RunWith(RobolectricTestRunner::class)
class MastersSyncTest {

    /**
     * A getter, so the database is fetched from the application on each use rather than kept from
     * when the test object was made.
     */
    private val database get() = (RuntimeEnvironment.getApplication() as UPCOPApplication).appDatabase

    @Before
    fun fresh() = freshDevice()

    /**
     * Returns the first column of the first row, which suits count(*) queries; args fill the ?
     * placeholders in order.
     */
    private fun rows(sql: String, vararg args: Any): Int =
        database.openHelper.readableDatabase.query(sql, args).use { it.moveToFirst(); it.getInt(0) }

    private fun district(code: Int) = database.getDistrictDao().getDistrictByIdAndLang(code, 99)?.DISTRICT

    private fun policeStation(code: Int) = database.getPoliceStationDao().findByCodeAndLang(code, 99)?.PS

    @Test
    fun theDashboardsSyncInsertsUpdatesAndDeletesDistrictsAndPoliceStations() {
        Backend.server.putSyncRow("District", mapOf("DISTRICT_CD" to 39901, "LANG_CD" to 99, "DISTRICT" to "Testpur",
            "DISTRICT_TYPE" to "D", "RANGE_CD" to 1))
        Backend.server.putSyncRow("PoliceStation", mapOf("PS_CD" to 3990101, "LANG_CD" to 99, "PS" to "Test Kotwali",
            "DISTRICT_CD" to 39901, "SUB_DISTRICT_CD" to 1, "PS_TYPE" to "U"))
        // The dashboard's start runs the sync.
        Robolectric.buildActivity(DashboardActivity::class.java).setup()
        waitFor { district(39901) == "Testpur" && policeStation(3990101) == "Test Kotwali" }
        // Each new row takes a new id: no row is overwritten, none is doubled.
        assertEquals("Lucknow", district(31156))
        // Equal counts mean that no DISTRICT_CD and LANG_CD pair occurs twice in m_district.
        assertEquals(rows("SELECT count(*) FROM (SELECT DISTINCT DISTRICT_CD, LANG_CD FROM m_district)"),
            rows("SELECT count(*) FROM m_district"))

        Backend.server.putSyncRow("District", mapOf("DISTRICT_CD" to 39901, "LANG_CD" to 99, "DISTRICT" to "Testnagar"))
        Backend.server.flagSyncRow("PoliceStation", 3990101, 99, "D")
        Robolectric.buildActivity(DashboardActivity::class.java).setup()
        // A null name means the police station's row is gone from the database.
        waitFor { district(39901) == "Testnagar" && policeStation(3990101) == null }
        // One row, not two: the rename replaced the row instead of adding another.
        assertEquals(1, rows("SELECT count(*) FROM m_district WHERE DISTRICT_CD = ? AND LANG_CD = ?", 39901, 99))
    }
}
