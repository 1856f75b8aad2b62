/*
 * Runs the main drawer screen: it connects a Navigation controller to the toolbar and drawer, adds
 * click handlers to four floating buttons and two drawer items, and keeps the login-dependent
 * drawer items and header texts in line with the stored login state. setupViews must run first,
 * because updateAuthMenu writes the lateinit menu items that setupViews assigns. onResume and a
 * successful login result then refresh that state. Logout and login-validation results reach
 * observers through the shared LoginViewModel, and a background sync starts on each setup. On the
 * dashboard fragment, leaving takes a second back press within two seconds.
 */
package uttarpradesh.citizen.app.ui.dashboard

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import androidx.viewbinding.ViewBindings
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.navigation.NavigationView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.databinding.ActivityMainBinding
import uttarpradesh.citizen.app.databinding.MergeAppBarMainBinding
import uttarpradesh.citizen.app.databinding.MergeProgressBarBinding
import uttarpradesh.citizen.app.misc.activities.BaseActivity
import uttarpradesh.citizen.app.ui.beforeLogin.LoginActivity
import uttarpradesh.citizen.app.ui.beforeLogin.ResourceObserver
import uttarpradesh.citizen.app.ui.beforeLogin.LoginViewModel
import uttarpradesh.citizen.app.ui.feedback.FeedbackActivity
import uttarpradesh.citizen.app.utility.LocaleHelper
import uttarpradesh.citizen.app.utility.PreferenceUtility
import uttarpradesh.citizen.app.utility.Utils

class DashboardActivity : BaseActivity<ActivityMainBinding>() {
    private var unusedFlag: Boolean = false

    /**
     * Assigned in setupViews and read by onSupportNavigateUp. Destinations in its set count as top
     * level, so on them the toolbar shows the drawer icon instead of an up arrow.
     */
    lateinit var appBarConfiguration: AppBarConfiguration
    lateinit var mergedBinding: MergeAppBarMainBinding
    var hideShowLayout = false

    override val bindingInflater: (LayoutInflater) -> ActivityMainBinding = ActivityMainBinding::inflate



    /**
     * The nav controller pops back or opens the drawer as appBarConfiguration directs. The default
     * handling runs only when navigateUp returns false.
     */
    override fun onSupportNavigateUp(): Boolean {
        return (findNavController(R.id.nav_host_fragment_content_main)
            .navigateUp(appBarConfiguration) || super.onSupportNavigateUp())
    }
    /**
     * Assigned in setupViews. Calling updateAuthMenu before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var logout: MenuItem
    private lateinit var changePassword: MenuItem
     /**
      * These stay null until setupViews finds them in the drawer header, so updateAuthMenu writes
      * to them through safe calls.
      */
     private var nameText: TextView? = null
    private var emailText: TextView? = null
    private var phoneText: TextView? = null

    override fun setupViews() {
        // Merged binding, bound by hand from the drawer's root view
        val root = binding.root
        // Each lookup throws NullPointerException with the missing resource's name, so a layout
        // without one of these views fails here at setup instead of at a later use.
        val firstFab = ViewBindings.findChildViewById<FloatingActionButton>(root, 2131361943)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131361943))
        val secondFab = ViewBindings.findChildViewById<FloatingActionButton>(root, 2131361956)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131361956))
        val thirdFab = ViewBindings.findChildViewById<FloatingActionButton>(root, 2131362113)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131362113))
        val fourthFab = ViewBindings.findChildViewById<FloatingActionButton>(root, 2131362114)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131362114))
        val progressView = ViewBindings.findChildViewById<View>(root, 2131362340)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131362340))
        val progressLayout = progressView as RelativeLayout
        // The progress RelativeLayout is passed as both the root and the bar of its binding.
        val progressBar = MergeProgressBarBinding(progressLayout, progressLayout)
        val toolbar = ViewBindings.findChildViewById<Toolbar>(root, 2131362512)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(2131362512))
        val extraFab = ViewBindings.findChildViewById<View>(root, R.id.extraFab)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.extraFab))
        mergedBinding = MergeAppBarMainBinding(root, firstFab, secondFab, thirdFab, fourthFab, progressBar, toolbar, extraFab)

        // The toolbar must be the support action bar before setupActionBarWithNavController runs,
        // since that call then drives its title and navigation icon.
        setSupportActionBar(toolbar)

        // Each button gets its own index for DashboardClickListener; keep the index-to-button pairing if
        // these lines are reordered.
        mergedBinding.thirdFab.setOnClickListener(DashboardClickListener(this, 0))
        // The listener indexes are 0 to 3 in the order thirdFab, secondFab, firstFab, fourthFab,
        // so they do not follow the field names.
        mergedBinding.secondFab.setOnClickListener(DashboardClickListener(this, 1))
        mergedBinding.firstFab.setOnClickListener(DashboardClickListener(this, 2))
        mergedBinding.fourthFab.setOnClickListener(DashboardClickListener(this, 3))

        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        val navView: NavigationView = findViewById(R.id.nav_view)
        val navController = findNavController(R.id.nav_host_fragment_content_main)
        appBarConfiguration = AppBarConfiguration(
            setOf(
                2131362299,
                R.id.nav_dashboard,
                2131362297,
                2131362304,
                R.id.nav_changePwd
            ),
            drawerLayout
        )
        setupActionBarWithNavController(navController, appBarConfiguration)
        // Drawer items whose ids match destinations navigate through the controller. The dashboard
        // and logout items also get their own listeners below, with indexes 0 and 1.
        navView.setupWithNavController(navController)

        navView.menu.findItem(R.id.nav_dashboard).setOnMenuItemClickListener(DashboardMenuItemListener(this, 0))
        logout = navView.menu.findItem(R.id.nav_logout)
        changePassword = navView.menu.findItem(R.id.nav_changePwd)
        // This runs before the header views are found, so at this point only the visibility of the
        // two items is applied. The header text is filled on the next call, from onResume.
        updateAuthMenu()
        logout.setOnMenuItemClickListener(DashboardMenuItemListener(this, 1))

        val headerLayout: View = navView.getHeaderView(0)
        nameText = headerLayout.findViewById(R.id.name)
        emailText = headerLayout.findViewById(R.id.email)
        phoneText = headerLayout.findViewById(R.id.mobile_no)

        // Index 5 picks the logout handling in the beforeLogin ResourceObserver. The observer on
        // the next line is this package's own ResourceObserver, written with its full name because
        // the imported one has the same simple name.
        loginViewModel.logoutResult.observe(this, ResourceObserver(this, 5))
        // The masters sync (districts, police stations) runs off the main thread at each start.
        GlobalScope.launch(Dispatchers.IO) { loginViewModel.syncDbRequest() }

        loginViewModel.loginValidateResult.observe(this, uttarpradesh.citizen.app.ui.dashboard.ResourceObserver())
        drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerStateChanged(newState: Int) {
                // Every drawer state change, such as a drag starting or settling, hides the soft
                // keyboard, so it does not stay over the drawer.
                Utils.hideKeyboard(navView.getHeaderView(0))
            }

            override fun onDrawerOpened(drawerView: View) {
            }

            override fun onDrawerClosed(drawerView: View) {
            }

            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
            }
        })
    }

    /**
     * Reads the login state on each call. When logged out it only hides the two items, and the
     * header texts keep whatever they last showed.
     */
    fun updateAuthMenu() {
        val loggedIn = Utils.isUserLoggedIn(baseContext)
        if (loggedIn) {
            logout.isVisible = true
            changePassword.isVisible = true
            nameText?.text = PreferenceUtility.getInstance(applicationContext).getUserName()
            emailText?.text = PreferenceUtility.getInstance(applicationContext).getEmail()
            phoneText?.text = PreferenceUtility.getInstance(applicationContext).getMobile()
        } else {
            logout.isVisible = false
            changePassword.isVisible = false
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main, menu)
        return true
    }

    private var lastBackPressedTime: Long = 0
    private lateinit var backToast: Toast

    /**
     * Double-press exit, for example: a first press at 10,000 ms shows the toast and stores that
     * time. A press at 11,500 ms passes 10,000 + 2,000 > 11,500 and exits. A press at 12,500 ms
     * shows the toast again and starts a new window. Because lastBackPressedTime starts at 0, the
     * first press always shows the toast.
     */
    override fun onBackPressed() {
        // A new Toast is made on every press, so the cancel call on the exit path acts on this
        // unshown one.
        backToast = Toast.makeText(this, getString(R.string.press_back_again_to_exit), Toast.LENGTH_SHORT)
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)
        // Takes the first child fragment of the nav host. List.get throws
        // IndexOutOfBoundsException if the list is empty, and a null host gives null, which leads
        // to the plain super call.
        val currentFragment = navHostFragment?.childFragmentManager?.fragments?.get(INITIAL_VALUE)

        if (currentFragment is DashboardFragment) {
            if (lastBackPressedTime + 2000 > System.currentTimeMillis()) {
                backToast.cancel()
                super.onBackPressed()
                return
            } else {
                backToast.show()
            }
            lastBackPressedTime = System.currentTimeMillis()
        } else {
            super.onBackPressed()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_language -> {
                val prefs = PreferenceManager.getDefaultSharedPreferences(applicationContext)
                // When no language is stored, the default is "en", so the first toggle switches to
                // "hi". Any stored value other than "hi" also switches to Hindi.
                val currentLanguage = prefs.getString("languageCD", "en")
                if (currentLanguage!!.contentEquals("hi")) {
                    LocaleHelper.updateLocale(applicationContext, "en")
                } else {
                    LocaleHelper.updateLocale(applicationContext, "hi")
                }
                // makeRestartActivityTask clears the task and starts it again at this activity, so
                // every screen is rebuilt in the new locale. It also sets the new-task flag that a
                // start from the application context needs.
                applicationContext.startActivity(
                    Intent.makeRestartActivityTask(
                        ComponentName(
                            applicationContext,
                            DashboardActivity::class.java
                        )
                    )
                )
            }
            R.id.action_feedback -> {
                // A logged-out user is sent to login with request 1006, and onActivityResult opens
                // feedback after a successful login.
                if (Utils.isUserLoggedIn(this)) {
                    val intent = Intent(this, FeedbackActivity::class.java)
                    startActivity(intent)
                } else {
                    val intent = Intent(this, LoginActivity::class.java)
                    startActivityForResult(intent, 1006)
                }
            }
        }

        // Both handled items still fall through to super, which returns the super result instead
        // of true.
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Login state can change on other screens, so the drawer is refreshed each time this
        // screen returns to the foreground.
        updateAuthMenu()
    }

    /**
     * Feedback asked for a login first (request 1006 from the options menu): once logged in, it
     * opens.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed login does nothing, and feedback stays closed.
        if (requestCode == 1006 && resultCode == RESULT_OK) {
            updateAuthMenu()
            startActivity(Intent(this, FeedbackActivity::class.java))
        }
    }

    /**
     * Request 100 places a call to the "tel:112" number only when the permission was granted. The
     * first result must be a grant, and the live permission check must also pass; if either fails,
     * nothing is started.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == 100) {
            val callIntent = Intent(Intent.ACTION_CALL, Uri.parse("tel:112"))
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.CALL_PHONE
                    )
                    != PackageManager.PERMISSION_GRANTED
                ) {
                    return
                }
                startActivity(callIntent)
            }
        }
    }


    /**
     * viewModels() creates the model lazily, scoped to this activity, so it is kept across
     * configuration changes. Its first use is in setupViews.
     */
    val loginViewModel: LoginViewModel by viewModels()

    companion object {
        // Used as the index of the first child fragment in onBackPressed.
        const val INITIAL_VALUE = 0
    }
}
