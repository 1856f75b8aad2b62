/*
 * Lists lost-article reports and fetches the one the user picks. Setup starts the list search and
 * binds its result through ResourceObserver to the adapter. A row tap stores the article in
 * selectedArticle and requests it by its serial number. The reply arrives on FIRByte and is
 * handled by the beforeLogin ResourceObserver with code 19.
 */
package uttarpradesh.citizen.app.ui.lostArticle

import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.data.resource.ResourceObserver
import uttarpradesh.citizen.app.databinding.ActivityListBinding
import uttarpradesh.citizen.app.databinding.MergeHeaderMainBinding
import uttarpradesh.citizen.app.misc.activities.BaseActivity
import uttarpradesh.citizen.app.ui.fir.FIRViewModel

class ViewLARActivity : BaseActivity<ActivityListBinding>(), ViewLARItemsAdapter.ItemInteraction {
    override val bindingInflater: (LayoutInflater) -> ActivityListBinding = ActivityListBinding::inflate

    private val viewModel: FIRViewModel by viewModels()


    override fun setupViews() {
        setSupportActionBar(MergeHeaderMainBinding.bind(binding.rootLayout).toolbar)
        supportActionBar!!.title = getString(R.string.view_lar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        setLoadingViews(binding.progressBar.progressBar, null)

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        val adapter = ViewLARItemsAdapter(this)
        binding.recyclerView.adapter = adapter
        // This second layout manager replaces the one set just above, so the list ends up using
        // the base context's manager.
        binding.recyclerView.layoutManager = LinearLayoutManager(baseContext)
        binding.recyclerView.setHasFixedSize(true)
        // The search starts before its LiveData is observed. A late observer still gets the latest
        // value once observation begins.
        viewModel.larSearchRequest()
        viewModel.LARSearchResult.observe(this, ResourceObserver(2, adapter, this))
        viewModel.FIRByte
            .observe(this, uttarpradesh.citizen.app.ui.beforeLogin.ResourceObserver(this, 19))
    }

    override fun onItemClicked(data: ListLostArticleModel) {
        selectedArticle = data
        viewModel.larRequest(data.LOST_ARTICLE_SR_NUM)
    }

    var selectedArticle: ListLostArticleModel? = null


}
