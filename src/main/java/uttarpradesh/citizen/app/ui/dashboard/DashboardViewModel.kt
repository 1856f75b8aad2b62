/*
 * Exposes a fixed greeting string as read-only LiveData, keeping the mutable holder private to the
 * ViewModel.
 */
package uttarpradesh.citizen.app.ui.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class DashboardViewModel : ViewModel() {

    private val _text = MutableLiveData<String>().apply {
        value = "This is home Fragment"
    }
    val text: LiveData<String> = _text
}
