/*
 * Requests a certificate print for a CertificateModel and returns the reply as a String, using the
 * repository's shared apiService.
 */
package uttarpradesh.citizen.app.repository

import uttarpradesh.citizen.app.data.network.RetrofitLiveData
import uttarpradesh.citizen.app.data.resource.NetworkBoundResource
import uttarpradesh.citizen.app.ui.information.model.CertificateModel

class CertificateDataResource(private val repository: InformationRepository, private val model: CertificateModel) : NetworkBoundResource<String, String>() {
    override fun saveCallResult(callResult: String) {
    }

    /**
     * Each call uses the model held since construction.
     */
    override fun createCall(): RetrofitLiveData<String> {
        return RetrofitLiveData(repository.apiService.printCertificate(model))
    }
}
