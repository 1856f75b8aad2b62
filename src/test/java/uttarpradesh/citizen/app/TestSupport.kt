package uttarpradesh.citizen.app

import android.os.Looper
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import stubs.BackendServer

/** The backend replacement, started once for the test run on a free loopback port; the app's one server setting points at it. */
object Backend {
    val server: BackendServer by lazy {
        BackendServer.start(0).also { System.setProperty("upcop.server", "http://127.0.0.1:" + it.port()) }
    }
}

/** Runs the main looper until [done] holds (network replies arrive on other threads), or fails after [millis]. */
fun waitFor(millis: Long = 10000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + millis
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        if (System.currentTimeMillis() > end) fail("timed out")
        Thread.sleep(20)
    }
}

/** POSTs [body] to the backend replacement at [path] (under /COMMONAPI/ or /TOKENAPI/) and returns the reply's text. */
fun post(path: String, body: String, form: Boolean = false): String {
    val connection = java.net.URL("http://127.0.0.1:" + Backend.server.port() + path).openConnection() as java.net.HttpURLConnection
    connection.requestMethod = "POST"
    connection.doOutput = true
    connection.setRequestProperty("Content-Type", if (form) "application/x-www-form-urlencoded" else "application/json")
    connection.outputStream.use { it.write(body.toByteArray()) }
    return (if (connection.responseCode < 400) connection.inputStream else connection.errorStream).bufferedReader().use { it.readText() }
}

/**
 * Registers [mobile] with the backend replacement (through the OTP it issues) and saves the session that a
 * password login leaves in "upcop_pref", so a test can start a login-gated job where a signed-in user would.
 */
fun signIn(mobile: String = "9876500001", password: String = "Secret@123", name: String = "Ram Kumar") {
    freshDevice()
    val email = "$mobile@example.com"
    post("/COMMONAPI/UserDetails/IsUserAvalability/", """{"MOBILE":"$mobile","EMAIL":"$email"}""")
    val otp = Backend.server.lastOtp(mobile)
    post("/COMMONAPI/UserDetails/Register/", """{"OTP":"$otp","MOBILE":"$mobile","EMAIL":"$email","GENDER_CD":"3","NAME":"$name","PASSWORD":"$password"}""")
    val reply = com.fasterxml.jackson.databind.ObjectMapper().readTree(
        post("/TOKENAPI/login", "username=$mobile&password=$password&grant_type=password&LoginType=P&userrefeshtoken=false", form = true))
    val app = org.robolectric.RuntimeEnvironment.getApplication()
    app.getSharedPreferences("upcop_pref", android.content.Context.MODE_PRIVATE).edit()
        .putString("token", reply.path("access_token").asText()).putString("userName", name)
        .putString("mobile", mobile).putString("email", email)
        .putLong("expires", System.currentTimeMillis() + 3600000L).commit()
}

/**
 * Runs the app's master-data sync (districts and police stations, as after login) against the backend
 * replacement and waits until Room holds the police stations of [districtCd].
 */
fun syncMasters(districtCd: Int = 31114) {
    Backend.server
    val asked = Backend.server.received("/COMMONAPI/Sync/Masters/").size
    val app = org.robolectric.RuntimeEnvironment.getApplication() as UPCOPApplication
    uttarpradesh.citizen.app.ui.beforeLogin.LoginViewModel(app).syncDbRequest()
    waitFor {
        Backend.server.received("/COMMONAPI/Sync/Masters/").size > asked &&
            app.appDatabase.policeStationDao.getPoliceStations(99, districtCd).isNotEmpty()
    }
    freshDevice()
}


/** Plays a tap on the item of this dropdown's list whose text is [text]: the field takes the text, then its listener runs. */
fun android.widget.AutoCompleteTextView.pick(text: String) {
    val items = adapter
    val position = (0 until items.count).first { items.getItem(it).toString() == text }
    val list = android.widget.ListView(context).also { it.adapter = items }
    setText(text, false)
    onItemClickListener.onItemClick(list, items.getView(position, null, list), position, items.getItemId(position))
}

/**
 * Each test has its own application, but three statics keep the first one they saw: the app's preferences
 * singleton, lifecycle's AndroidViewModelFactory (which hands every AndroidViewModel its application) and
 * androidx's FileProvider (which keeps the folders it serves). Points them at this test's application,
 * and gives the device the android_id that a device always has (Robolectric's has none; the login reads it).
 */
fun freshDevice() {
    val app = org.robolectric.RuntimeEnvironment.getApplication()
    androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
        .apply { isAccessible = true }.set(null, null)
    uttarpradesh.citizen.app.utility.PreferenceUtility.instance = null
    uttarpradesh.citizen.app.utility.PreferenceUtility.getInstance(app)
    (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60789")
}

/** The saved file that a viewer intent hands on as a content URI of the app's FileProvider, checked to read the same through it. */
fun viewedFile(intent: android.content.Intent): java.io.File {
    val uri = intent.data!!
    org.junit.Assert.assertEquals("content", uri.scheme)
    val app = org.robolectric.RuntimeEnvironment.getApplication()
    val file = java.io.File(app.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS), uri.path!!.removePrefix("/downloads/"))
    org.junit.Assert.assertArrayEquals(file.readBytes(), app.contentResolver.openInputStream(uri)!!.use { it.readBytes() })
    return file
}
