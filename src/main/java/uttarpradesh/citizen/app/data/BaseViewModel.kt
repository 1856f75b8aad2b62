package uttarpradesh.citizen.app.data

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/**
 * Base of the app's view models: the Application comes through AndroidViewModel.
 */
abstract class BaseViewModel(application: Application) : AndroidViewModel(application) {

    abstract fun updateResults()
}
