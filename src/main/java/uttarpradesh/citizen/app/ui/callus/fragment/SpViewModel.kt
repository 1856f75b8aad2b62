/*
 * Declares an empty ViewModel with no state or methods of its own.
 */
package uttarpradesh.citizen.app.ui.callus.fragment

import androidx.lifecycle.ViewModel

class SpViewModel : ViewModel() {
}
