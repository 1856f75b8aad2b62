package uttarpradesh.citizen.app.data.resource

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

/**
 * A MediatorLiveData that forwards only the source added last: adding a source removes the one
 * before it, so a late reply to an earlier request cannot overwrite a newer result.
 */
class LatestSourceLiveData<T> : MediatorLiveData<T>() {
    private var latest: LiveData<*>? = null

    override fun <S> addSource(source: LiveData<S>, onChanged: Observer<in S>) {
        latest?.let { removeSource(it) }
        latest = source
        super.addSource(source, onChanged)
    }
}
