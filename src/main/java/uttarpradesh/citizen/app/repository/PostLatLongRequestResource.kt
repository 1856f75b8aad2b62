/*
 * Fetches a list of LatLongModel entries. Unlike the other resources, it takes no request model,
 * only the repository for its apiService.
 */
package uttarpradesh.citizen.app.repository

import uttarpradesh.citizen.app.data.network.RetrofitLiveData
import uttarpradesh.citizen.app.data.resource.NetworkBoundResource
import uttarpradesh.citizen.app.ui.information.model.LatLongModel

class PostLatLongRequestResource(private val repository: InformationRepository) : NetworkBoundResource<List<LatLongModel>, List<LatLongModel>>() {
    override fun saveCallResult(callResult: List<LatLongModel>) {
    }

    /**
     * With no arguments, every call sends an identical request.
     */
    override fun createCall(): RetrofitLiveData<List<LatLongModel>> {
        return RetrofitLiveData(repository.apiService.getLatLongList())
    }
}
