/*
 * Checks a certificate's status: the CertificateCheckModel is posted via apiService and the reply
 * is read as a list of CommonModel, which nothing here stores.
 */
package uttarpradesh.citizen.app.repository

import uttarpradesh.citizen.app.data.network.RetrofitLiveData
import uttarpradesh.citizen.app.data.resource.NetworkBoundResource
import uttarpradesh.citizen.app.ui.information.model.CertificateCheckModel
import uttarpradesh.citizen.app.ui.information.model.CommonModel

class CheckCertificateDataResource(private val repository: InformationRepository, private val model: CertificateCheckModel) : NetworkBoundResource<List<CommonModel>, List<CommonModel>>() {
    override fun saveCallResult(callResult: List<CommonModel>) {
    }

    /**
     * The model is captured once in the constructor, so every call sends the same model object.
     */
    override fun createCall(): RetrofitLiveData<List<CommonModel>> {
        return RetrofitLiveData(repository.apiService.getCertificateStatus(model))
    }
}
