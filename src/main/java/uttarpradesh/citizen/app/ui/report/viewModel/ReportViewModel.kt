/*
 * Requests year-wise service usage through ReportsRepository and exposes the result as LiveData.
 * postYearDataRequest builds a JSON body that carries the language index and passes it to the
 * repository. Each value emitted by the returned LiveData is then relayed into the single mediator
 * that yearData returns, so observers of yearData see every response.
 */
package uttarpradesh.citizen.app.ui.report.viewModel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import uttarpradesh.citizen.app.data.BaseViewModel
import uttarpradesh.citizen.app.data.Converters
import uttarpradesh.citizen.app.data.resource.Resource
import uttarpradesh.citizen.app.repository.ReportsRepository
import uttarpradesh.citizen.app.ui.report.model.YearWiseUsageModel
import uttarpradesh.citizen.app.utility.LocaleHelper
import uttarpradesh.citizen.app.utility.PreferenceUtility

class ReportViewModel(mApplication: Application) : BaseViewModel(mApplication) {
    /**
     * The language index is read once, at construction, so a locale change made later does not
     * reach requests from this instance.
     */
    private val langCd: Int = LocaleHelper.getLanguageIndex(mApplication)
    private val reportsRepository: ReportsRepository
    private var mYearServiceData =
        MediatorLiveData<Resource<List<YearWiseUsageModel?>?>?>()
    val pref: PreferenceUtility

    init {
        reportsRepository = ReportsRepository.getInstance(mApplication)
        pref = PreferenceUtility.getInstance(mApplication)
    }

    val yearData: MediatorLiveData<Resource<List<YearWiseUsageModel?>?>?>
        get() = mYearServiceData

    fun postYearDataRequest() {
        val rootnode = Converters.objectMapper.createObjectNode()
        // The key name is sent exactly as spelled here, with the language index as its value.
        rootnode.put("SericeType", langCd)
        val callP: LiveData<Resource<List<YearWiseUsageModel?>?>?> =
            reportsRepository.postYearDataRequest(rootnode)
        // Each call adds the newly returned LiveData as another source, and none are removed here,
        // so results from every earlier call keep being forwarded too.
        mYearServiceData.addSource(callP) { value ->
            mYearServiceData.setValue(
                value
            )
        }
    }

    public override fun updateResults() {
        TODO("Not yet implemented")
    }
}
