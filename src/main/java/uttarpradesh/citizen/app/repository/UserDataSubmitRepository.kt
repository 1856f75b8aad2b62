/*
 * Wraps the app's web calls for FIR registration, lost-article submission, FIR and lost-article
 * certificate downloads, and FIR, road-accident and lost-article searches, each in a
 * NetworkBoundResource, and returns its LiveData of Resource to the caller. Every public method
 * builds a new nested resource object bound to the request argument and this repository, then
 * returns that object's asLiveData. All nested classes share the repository's single
 * WebApiService. Their createCall wraps the service call in RetrofitLiveData, and their
 * saveCallResult is empty, so this code keeps no response locally.
 */
package uttarpradesh.citizen.app.repository

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import com.fasterxml.jackson.databind.node.ObjectNode
import uttarpradesh.citizen.app.data.BaseRepository
import uttarpradesh.citizen.app.data.network.ApiClientCommon
import uttarpradesh.citizen.app.data.network.RetrofitLiveData
import uttarpradesh.citizen.app.data.network.WebApiService
import uttarpradesh.citizen.app.data.resource.NetworkBoundResource
import uttarpradesh.citizen.app.data.resource.Resource
import uttarpradesh.citizen.app.ui.fir.model.FIRListModel
import uttarpradesh.citizen.app.ui.fir.model.FIRModel
import uttarpradesh.citizen.app.ui.fir.model.FIRSearchModel
import uttarpradesh.citizen.app.ui.lostArticle.ListLostArticleModel
import uttarpradesh.citizen.app.ui.lostArticle.LostArticlesModel
import uttarpradesh.citizen.app.utility.SingletonHolder

class UserDataSubmitRepository(context: Context) : BaseRepository() {
    /**
     * Built once per repository from the constructor context. The nested resource classes reach it
     * through their repository reference, since it is private to this class.
     */
    private val apiService: WebApiService = ApiClientCommon.getService(context)

    /**
     * The factory given to SingletonHolder always passes applicationContext, so ApiClientCommon
     * gets the application context rather than a shorter-lived one such as an Activity.
     */
    companion object :
        SingletonHolder<UserDataSubmitRepository, Application>({ UserDataSubmitRepository(it.applicationContext) })

    /**
     * Each call creates a new resource object, so two calls give two separate LiveData streams
     * rather than one shared stream.
     */
    fun firRequest(model: FIRModel): LiveData<Resource<Long>> = FirRequestResource(model, this).asLiveData

    fun lostArticleSubmitRequest(model: LostArticlesModel): LiveData<Resource<Long>> =
        LostArticleSubmitResource(model, this).asLiveData

    /**
     * The ObjectNode goes to the service unchanged, so the caller must build the whole request
     * JSON. The String result is whatever downloadFir returns.
     */
    fun firDownload(node: ObjectNode): LiveData<Resource<String>> = FirDownloadResource(node, this).asLiveData

    fun larDownload(node: ObjectNode): LiveData<Resource<String>> = LarDownloadResource(node, this).asLiveData

    fun searchFirRequest(model: FIRSearchModel): LiveData<Resource<List<FIRListModel>>> =
        SearchFirResource(model, this).asLiveData

    fun searchRoadAccidentCasesRequest(model: FIRSearchModel): LiveData<Resource<List<FIRListModel>>> =
        SearchRoadAccidentCasesResource(model, this).asLiveData

    /**
     * Takes no filter argument, unlike the two FIR searches, so the list is exactly what
     * getLostArticles returns.
     */
    fun searchLAR(): LiveData<Resource<List<ListLostArticleModel>>> = SearchLarResource(this).asLiveData

    class FirRequestResource(
        private val model: FIRModel,
        private val repository: UserDataSubmitRepository
    ) : NetworkBoundResource<Long, Long>() {
        /**
         * Builds the request from the model held in this object, and RetrofitLiveData exposes the
         * service call as LiveData.
         */
        override fun createCall() =
            RetrofitLiveData(repository.apiService.registerFir(model))

        /**
         * Left empty, so the returned Long is not stored anywhere and callers can read it only
         * from the LiveData.
         */
        override fun saveCallResult(item: Long) {}
    }

    class LostArticleSubmitResource(
        private val model: LostArticlesModel,
        private val repository: UserDataSubmitRepository
    ) : NetworkBoundResource<Long, Long>() {
        override fun createCall() =
            RetrofitLiveData(repository.apiService.registerLostArticle(model))

        override fun saveCallResult(item: Long) {}
    }

    class FirDownloadResource(
        private val node: ObjectNode,
        private val repository: UserDataSubmitRepository
    ) : NetworkBoundResource<String, String>() {
        override fun createCall() = RetrofitLiveData(repository.apiService.downloadFir(node))

        override fun saveCallResult(item: String) {}
    }


    class LarDownloadResource(
        private val node: ObjectNode,
        private val repository: UserDataSubmitRepository
    ) : NetworkBoundResource<String, String>() {
        override fun createCall() = RetrofitLiveData(
            repository.apiService
                .printLostArticleCertificate(node)
        )

        override fun saveCallResult(item: String) {}
    }

    class SearchFirResource(
        private val model: FIRSearchModel,
        private val repository: UserDataSubmitRepository
    ) : NetworkBoundResource<List<FIRListModel>, List<FIRListModel>>() {
        override fun createCall() =
            RetrofitLiveData(repository.apiService.viewFir(model))

        override fun saveCallResult(item: List<FIRListModel>) {}
    }

    /**
     * Uses the same FIRSearchModel and FIRListModel types as SearchFirResource but calls
     * getRoadAccidentCases, so one search form can feed either list.
     */
    class SearchRoadAccidentCasesResource(
        private val model: FIRSearchModel,
        private val repository: UserDataSubmitRepository
    ) : NetworkBoundResource<List<FIRListModel>, List<FIRListModel>>() {
        override fun createCall() =
            RetrofitLiveData(
                repository.apiService
                    .getRoadAccidentCases(model)
            )

        override fun saveCallResult(item: List<FIRListModel>) {}
    }

    class SearchLarResource(
        private val repository: UserDataSubmitRepository
    ) : NetworkBoundResource<List<ListLostArticleModel>, List<ListLostArticleModel>>() {
        override fun createCall() =
            RetrofitLiveData(repository.apiService.getLostArticles())

        override fun saveCallResult(item: List<ListLostArticleModel>) {}
    }

}
