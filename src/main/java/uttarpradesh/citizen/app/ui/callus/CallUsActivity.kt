/*
 * Sets up a tabbed call-us screen. The header layout merged into the activity's root provides the
 * toolbar and the tab layout, and CallUsPagerAdapter fills the view pager behind those tabs.
 * setupViews reads binding.root, so the activity binding must already be inflated when it runs.
 */
package uttarpradesh.citizen.app.ui.callus

import android.view.LayoutInflater
import androidx.viewpager.widget.ViewPager
import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.databinding.ActivityCallUsBinding
import uttarpradesh.citizen.app.databinding.MergeHeaderMainTabBinding
import uttarpradesh.citizen.app.misc.activities.BaseActivity
import uttarpradesh.citizen.app.ui.callus.adapter.CallUsPagerAdapter

class CallUsActivity : BaseActivity<ActivityCallUsBinding>() {

    lateinit var mergedBinding: MergeHeaderMainTabBinding

    override val bindingInflater: (LayoutInflater) -> ActivityCallUsBinding = ActivityCallUsBinding::inflate

    override fun setupViews() {
        mergedBinding = MergeHeaderMainTabBinding.bind(binding.root).apply {
            setSupportActionBar(toolbar)
            supportActionBar!!.title = resources.getString(R.string.call_us)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }

        val adapter = CallUsPagerAdapter(
            this,
            supportFragmentManager
        )

        val viewPager = findViewById<ViewPager>(R.id.viewPager)
        viewPager.adapter = adapter
        // Runs after the adapter is attached, so the tabs are built from its page count and page
        // titles.
        mergedBinding.tabLayout.setupWithViewPager(viewPager)
    }
}
