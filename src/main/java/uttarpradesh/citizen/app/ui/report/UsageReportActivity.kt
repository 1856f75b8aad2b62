/*
 * Sets up the usage report screen: binds the shared header from the root layout, makes its toolbar
 * the action bar with a back arrow and title, and adds a YearFragment to the report container.
 */
package uttarpradesh.citizen.app.ui.report

import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.databinding.ActivityUsageReportBinding
import uttarpradesh.citizen.app.databinding.MergeHeaderMainBinding
import uttarpradesh.citizen.app.misc.activities.BaseActivity
import uttarpradesh.citizen.app.ui.report.fragment.YearFragment
import uttarpradesh.citizen.app.ui.report.viewModel.ReportViewModel

class UsageReportActivity : BaseActivity<ActivityUsageReportBinding>() {
    override val bindingInflater: (LayoutInflater) -> ActivityUsageReportBinding =
        ActivityUsageReportBinding::inflate

    private val viewModel: ReportViewModel by viewModels()
    lateinit var mergedBinding: MergeHeaderMainBinding
    override fun setupViews() {
        mergedBinding = MergeHeaderMainBinding.bind(binding.rootLayout)
        setSupportActionBar(mergedBinding.toolbar)
        // Pads the toolbar's top by the system bars' top inset so it clears the status bar;
        // returning the insets unchanged lets other views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(mergedBinding.toolbar){view,insets->
            view.updatePadding(
                top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
            )
            insets
        }
        supportActionBar!!.title = getString(R.string.title_month)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // After recreation the fragment manager restores the earlier fragment, so adding only when
        // the container is empty avoids a second stacked YearFragment.
        if (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_month_usage) == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.nav_host_fragment_activity_month_usage, YearFragment(),"")
                .commit()
        }
    }

}
