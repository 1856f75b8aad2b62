/*
 * MutableLiveData subclass whose onActive and onInactive overrides do nothing, with a nested
 * generic Observer type named Source.
 */
package uttarpradesh.citizen.app.data

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class SingleSourceMediatorLiveData<T> : MutableLiveData<T>() {
    override fun onActive() = Unit
    override fun onInactive() = Unit
    public class Source<V> : Observer<V> {
        override fun onChanged(value: V) {
            throw NullPointerException()
        }
    }
}
