/*
 * Builds complaint and feedback requests over one service client, taken from ApiClientCommon when
 * the repository is created. Each method wraps its model in a new resource bound to this
 * repository. Three of the four return that resource's asLiveData typed Resource<Long>.
 * complaintFeedbackRequest returns the resource object itself, so its caller must read asLiveData.
 */
package uttarpradesh.citizen.app.repository

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import uttarpradesh.citizen.app.data.BaseRepository
import uttarpradesh.citizen.app.data.network.ApiClientCommon
import uttarpradesh.citizen.app.data.network.WebApiService
import uttarpradesh.citizen.app.data.resource.Resource
import uttarpradesh.citizen.app.ui.complaints.model.ComplaintByDivyangModel
import uttarpradesh.citizen.app.ui.complaints.model.SeniorCitizenComplaintModel
import uttarpradesh.citizen.app.ui.complaints.model.ShareInfoModel
import uttarpradesh.citizen.app.ui.feedback.model.FeedbackModel
import uttarpradesh.citizen.app.utility.SingletonHolder

class ComplaintRepository(context: Context): BaseRepository() {
    companion object : SingletonHolder<ComplaintRepository, Application>({
        ComplaintRepository(it.applicationContext)
    })


    /**
     * Set once at construction and read by the four resource classes this repository builds.
     */
    val apiService: WebApiService = ApiClientCommon.getService(context)

    fun complaintFeedbackRequest(data: FeedbackModel) = ComplaintFeedbackRequestResource(this, data)

    fun complaintDivyangRequest(data: ComplaintByDivyangModel): LiveData<Resource<Long>> =
        ComplaintDivyangRequestResource(this, data).asLiveData

    fun seniorCitizenData(data: SeniorCitizenComplaintModel): LiveData<Resource<Long>> =
        SeniorCitizenDataResource(this, data).asLiveData

    fun shareInfoRequest(data: ShareInfoModel): LiveData<Resource<Long>> =
        ShareInfoRequestResource(this, data).asLiveData
}
