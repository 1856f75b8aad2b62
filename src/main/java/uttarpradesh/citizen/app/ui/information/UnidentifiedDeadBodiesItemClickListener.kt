/*
 * Stores the PhysicalSubCategory picked from a dropdown list on the tag of one dropdown view, and
 * caseIndex chooses which view. Indexes 0 to 16 each name a fixed dropdown, and every other index
 * falls to dropdown18, so eighteen views are served. Only the tag is written, which keeps the
 * picked object itself apart from the text the field shows.
 */
package uttarpradesh.citizen.app.ui.information

import android.view.View
import android.widget.AdapterView

import uttarpradesh.citizen.app.data.entities.PhysicalSubCategory

class UnidentifiedDeadBodiesItemClickListener(
    val activity: UnidentifiedDeadBodiesActivity,
    val caseIndex: Int
) : AdapterView.OnItemClickListener {

    val DEFAULT_POSITION = 0

    /**
     * The item at position is looked up through parent's adapter. If parent is null or the item is
     * not a PhysicalSubCategory, the non-null cast throws, so every adapter behind these dropdowns
     * must hold PhysicalSubCategory items.
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

        // The index-to-view mapping does not follow the dropdown numbers: 0 goes to dropdown6 and
        // 3 to dropdown4, for example. Callers must pass the index listed here, not the dropdown
        // number.
        when (caseIndex) {
            DEFAULT_POSITION -> {
                activity.binding.dropdown6.tag =
                    parent?.getItemAtPosition(position) as PhysicalSubCategory
            }
            // Indexes 1 and 2 serve dropdown8 and dropdown7, whose adapters the gender listener
            // replaces, so the picked item comes from whichever clothing list is bound at the time
            // of the click.
            1 -> {
                activity.binding.dropdown8.tag =
                    parent?.getItemAtPosition(position) as PhysicalSubCategory
            }
            2 -> {
                activity.binding.dropdown7.tag =
                    parent?.getItemAtPosition(position) as PhysicalSubCategory
            }
            3 -> {
                activity.binding.dropdown4.tag =
                    parent?.getItemAtPosition(position) as PhysicalSubCategory
            }
            4 -> {
                activity.binding.dropdown5.tag =
                    parent?.getItemAtPosition(position) as PhysicalSubCategory
            }
            5 -> {
                activity.binding.dropdown10.tag =
                    parent?.getItemAtPosition(position) as PhysicalSubCategory
            }
            6 -> {
                activity.binding.dropdown17.tag =
                    parent?.getItemAtPosition(position) as PhysicalSubCategory
            }
            7 -> {
                activity.binding.dropdown1.tag =
                    parent?.getItemAtPosition(position) as PhysicalSubCategory
            }
            8 -> {
                activity.binding.dropdown16.tag =
                    parent?.getItemAtPosition(position) as PhysicalSubCategory
            }
            9 -> {
                activity.binding.dropdown9.tag =
                    parent?.getItemAtPosition(position) as PhysicalSubCategory
            }
            10 -> {
                activity.binding.dropdown2.tag =
                    parent?.getItemAtPosition(position) as PhysicalSubCategory
            }
            11 -> {
                activity.binding.dropdown12.tag =
                    parent?.getItemAtPosition(position) as PhysicalSubCategory
            }
            12 -> {
                activity.binding.dropdown14.tag =
                    parent?.getItemAtPosition(position) as PhysicalSubCategory
            }
            13 -> {
                activity.binding.dropdown13.tag =
                    parent?.getItemAtPosition(position) as PhysicalSubCategory
            }
            14 -> {
                activity.binding.dropdown20.tag =
                    parent?.getItemAtPosition(position) as PhysicalSubCategory
            }
            15 -> {
                activity.binding.dropdown15.tag =
                    parent?.getItemAtPosition(position) as PhysicalSubCategory
            }
            16 -> {
                activity.binding.dropdown3.tag =
                    parent?.getItemAtPosition(position) as PhysicalSubCategory
            }
            else -> {
                // Reached for 17 and above and for negative indexes alike; all of them land on
                // dropdown18.
                activity.binding.dropdown18.tag =
                    parent?.getItemAtPosition(position) as PhysicalSubCategory
            }
        }
    }


}
