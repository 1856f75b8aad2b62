/*
 * Collects free-text feedback and sends it through FeedbackViewModel. setupViews sets up the
 * toolbar and loading views. It also adds a submit listener that validates the input, wraps the
 * trimmed text in a FeedbackModel and calls feedbackRequest, and it observes the view model's
 * result LiveData. When the activity is destroyed, the app's cache directory is cleared in the
 * background.
 */
package uttarpradesh.citizen.app.ui.feedback

import android.view.LayoutInflater
import androidx.activity.viewModels
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.databinding.ActivityFeedbackBinding
import uttarpradesh.citizen.app.databinding.MergeHeaderMainBinding
import uttarpradesh.citizen.app.misc.activities.BaseActivity
import uttarpradesh.citizen.app.ui.beforeLogin.ResourceObserver
import uttarpradesh.citizen.app.ui.feedback.model.FeedbackModel
import uttarpradesh.citizen.app.ui.feedback.model.FeedbackViewModel
import uttarpradesh.citizen.app.utility.DebouncedOnClickListener
import uttarpradesh.citizen.app.utility.Utils

class FeedbackActivity : BaseActivity<ActivityFeedbackBinding>() {

    private val viewModel: FeedbackViewModel by viewModels()

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override val bindingInflater: (LayoutInflater) -> ActivityFeedbackBinding = ActivityFeedbackBinding::inflate

    /**
     * The result goes to ResourceObserver case 6: a recorded feedback shows the thank-you dialog,
     * whose button opens the dashboard.
     */
    override fun setupViews() {
        setSupportActionBar(MergeHeaderMainBinding.bind(binding.root).toolbar)
        // The `!!` holds only because setSupportActionBar ran on the line above, so these calls
        // must stay after it.
        supportActionBar!!.title = resources.getString(R.string.i_rate_header_label)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        setLoadingViews(binding.layoutProgress.progressBar, binding.btnSubmit)
        binding.btnSubmit.setOnClickListener(DebouncedOnClickListener {
            Utils.hideKeyboard(binding.btnSubmit)
            if (validation()) {
                // The layout trims the text it validates, so whitespace-only input is refused
                // before this point.
                val description = binding.feedbackInputLayout.editText?.text?.trim().toString()
                val bean = FeedbackModel(description)
                viewModel.feedbackRequest(bean)
            }
        })
        // The view model outlives configuration changes, so after recreation this new observer
        // receives the last stored result once it becomes active.
        viewModel.feedbackRequestResult.observe(this, ResourceObserver(this, 6))

    }

    override fun onDestroy() {
        super.onDestroy()
        // GlobalScope is not bound to this activity, so the deletion runs on a background
        // dispatcher and can finish after the activity is gone.
        GlobalScope.launch { cacheDir.deleteRecursively() }
    }

    private fun validation(): Boolean {

        var validate = false
        if (binding.feedbackInputLayout.editText?.text.toString().isEmpty()) {
            validate = false
            val message = getString(R.string.app_tell_us_feedback)
            Utils.showError(binding.feedbackInputLayout, message)
        } else if (binding.feedbackInputLayout.editText?.text.toString().isEmpty() || binding.feedbackInputLayout.validate()) {
            validate = true
        }
        return validate
    }
}
