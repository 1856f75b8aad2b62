/*
 * Keeps the chosen PhysicalSubCategory on a dropdown of the form bound by
 * ActivityInfoDeadBodiesBinding, so the selection is held on the view itself. Each listener
 * instance serves one dropdown, and its variant picks the target. Variants do not map to dropdowns
 * in number order. A new dropdown therefore needs a new branch here and a matching variant when
 * the listener is constructed.
 */
package uttarpradesh.citizen.app.ui.information

import android.view.View
import android.widget.AdapterView
import uttarpradesh.citizen.app.data.entities.PhysicalSubCategory
import uttarpradesh.citizen.app.databinding.ActivityInfoDeadBodiesBinding

// Stores the selected sub-category as the tag of the dropdown chosen by variant.
class ItemTagClickListener(val activity: MissionPersonActivity, val variant: Int) : AdapterView.OnItemClickListener{
    /**
     * The cast on each branch throws ClassCastException if the adapter item is not a
     * PhysicalSubCategory, so every dropdown wired to this listener must be backed by such items;
     * view may be null and is not used.
     */
    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        when (variant) {
            // Example: variant 0 writes dropdown11 and variant 4 writes dropdown3, so the suffix
            // after dropdown cannot be computed from the variant.
            0 -> (activity.binding as ActivityInfoDeadBodiesBinding).dropdown11.tag =
                parent.getItemAtPosition(position) as PhysicalSubCategory
            1 -> (activity.binding as ActivityInfoDeadBodiesBinding).dropdown19.tag =
                parent.getItemAtPosition(position) as PhysicalSubCategory
            2 -> (activity.binding as ActivityInfoDeadBodiesBinding).dropdown20.tag =
                parent.getItemAtPosition(position) as PhysicalSubCategory
            3 -> (activity.binding as ActivityInfoDeadBodiesBinding).dropdown15.tag =
                parent.getItemAtPosition(position) as PhysicalSubCategory
            4 -> (activity.binding as ActivityInfoDeadBodiesBinding).dropdown3.tag =
                parent.getItemAtPosition(position) as PhysicalSubCategory
            5 -> (activity.binding as ActivityInfoDeadBodiesBinding).dropdown18.tag =
                parent.getItemAtPosition(position) as PhysicalSubCategory
            6 -> (activity.binding as ActivityInfoDeadBodiesBinding).dropdown6.tag =
                parent.getItemAtPosition(position) as PhysicalSubCategory
            7 -> (activity.binding as ActivityInfoDeadBodiesBinding).dropdown4.tag =
                parent.getItemAtPosition(position) as PhysicalSubCategory
            8 -> (activity.binding as ActivityInfoDeadBodiesBinding).dropdown5.tag =
                parent.getItemAtPosition(position) as PhysicalSubCategory
            9 -> (activity.binding as ActivityInfoDeadBodiesBinding).dropdown10.tag =
                parent.getItemAtPosition(position) as PhysicalSubCategory
            10 -> (activity.binding as ActivityInfoDeadBodiesBinding).dropdown17.tag =
                parent.getItemAtPosition(position) as PhysicalSubCategory
            11 -> (activity.binding as ActivityInfoDeadBodiesBinding).dropdown1.tag =
                parent.getItemAtPosition(position) as PhysicalSubCategory
            12 -> (activity.binding as ActivityInfoDeadBodiesBinding).dropdown16.tag =
                parent.getItemAtPosition(position) as PhysicalSubCategory
            13 -> (activity.binding as ActivityInfoDeadBodiesBinding).dropdown9.tag =
                parent.getItemAtPosition(position) as PhysicalSubCategory
            14 -> (activity.binding as ActivityInfoDeadBodiesBinding).dropdown2.tag =
                parent.getItemAtPosition(position) as PhysicalSubCategory
            15 -> (activity.binding as ActivityInfoDeadBodiesBinding).dropdown12.tag =
                parent.getItemAtPosition(position) as PhysicalSubCategory
            // Variant 16 is the last explicit case; any value above 16, or any negative value,
            // falls to the else branch and writes the tag of dropdown13.
            16 -> (activity.binding as ActivityInfoDeadBodiesBinding).dropdown14.tag =
                parent.getItemAtPosition(position) as PhysicalSubCategory
            else -> (activity.binding as ActivityInfoDeadBodiesBinding).dropdown13.tag =
                parent.getItemAtPosition(position) as PhysicalSubCategory
        }
    }

}
