package uttarpradesh.citizen.app.misc.activities

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import uttarpradesh.citizen.app.utility.LocaleHelper

/**
 * Generic base class for all activities in the app, using ViewBinding.
 *
 * @param VB The type of the ViewBinding for the activity.
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {

    private var binding: VB? = null
    private var loadingLayout: RelativeLayout? = null
    private var loadingButton: MaterialButton? = null

    private var doublePressedBackToExit = false  // field to track the first back press

    /**
     * Enables the caller to decide disabling touch.
     *
     * @param disable Indicates whether touch functionality should be disabled
     */
    fun blockTouch(disable: Boolean) {
        if (disable) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    /**
     * The inflated ViewBinding; only valid between onCreate and onDestroy.
     */
    protected val binder: VB
        /**
         * The field is nullable, and this cast drops that without a check, so reading it before
         * onCreate or after onDestroy is not supported.
         */
        @Suppress("UNCHECKED_CAST")
        get() = binding as VB

    /**
     * Hides the loading layout and allows the button to be pressed again.
     */
    fun setNotLoading() {
        loadingLayout?.visibility = View.GONE
        loadingButton?.isEnabled = true
        blockTouch(false)
    }

    /**
     * Sets the layout and button that acts as the loading state.
     *
     * @param viewId Layout which would be shown when loading
     * @param btn Button which would be disabled when loading
     */
    fun setLoadingLayoutAndButton(viewId: RelativeLayout, btn: MaterialButton?) {
        loadingLayout = viewId
        loadingButton = btn
        viewId.visibility = View.GONE
        loadingButton?.isEnabled = true
        blockTouch(false)
    }

    /**
     * Enables the loading layout and disables the button to prevent multiple clicks.
     */
    fun setLoading() {
        loadingLayout?.visibility = View.VISIBLE
        loadingButton?.isEnabled = false
        // Blocks touches on the whole window until setNotLoading or setLoadingLayoutAndButton
        // clears the flag.
        blockTouch(true)
    }

    /**
     * Override to provide the ViewBinding class
     */
    abstract fun getViewBinding(): (LayoutInflater) -> VB

    /**
     * Override to setup view components
     */
    abstract fun createViews()

    override fun onSupportNavigateUp(): Boolean {
        // Routes the toolbar up arrow through the same back handling as the system back button.
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    /**
     * Marks a back press and clears the mark again after two seconds.
     */
    private fun onDoubleBackPressed() {
        doublePressedBackToExit = true
        // Runs in lifecycleScope, so if the activity is destroyed within the two seconds, the
        // reset never happens.
        lifecycleScope.launch {
            delay(2000)  // reset press after 2 seconds
            doublePressedBackToExit = false
        }
    }

    final override fun attachBaseContext(newBase: Context?) {
        // Wraps the context with LocaleHelper before any resources are resolved; a null base
        // context throws here.
        super.attachBaseContext(LocaleHelper.applySavedLanguage(newBase!!))
    }

    /**
     * Final, so subclasses cannot change this order and do their setup in createViews, which runs
     * last, once the binding is set as content view.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.enableEdgeToEdge(window)
        binding = getViewBinding().invoke(layoutInflater)
        setContentView(requireNotNull(binding).root)

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        createViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the binding so its views are not held past destruction.
        binding = null
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
