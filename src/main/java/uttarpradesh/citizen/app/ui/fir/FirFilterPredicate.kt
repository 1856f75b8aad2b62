/*
 * Filters items against a string. With kind 0, each item is cast to NatureOfComplaintSubType and
 * checked by FIRViewModel.matchesSubType. Any other kind compares the item's toString with the
 * value.
 */
package uttarpradesh.citizen.app.ui.fir

import java.util.function.Predicate

import uttarpradesh.citizen.app.data.entities.NatureOfComplaintSubType

class FirFilterPredicate(val value: String, val kind: Int) : Predicate<Any> {
    override fun test(t: Any): Boolean {
        return when (kind) {
            0 -> {
                FIRViewModel.matchesSubType(
                    value,
                    t as NatureOfComplaintSubType
                )
            }
            else -> t.toString() == value
        }
    }
}
