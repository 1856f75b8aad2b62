/*
 * Describes one menu section: a header title and image, with child name, image and number arrays;
 * the last two may be null.
 */
package uttarpradesh.citizen.app.ui.dashboard

data class MainListModel(
    val headerName: String,
    val headerImage: Int,
    val childName: Array<String>,
    val childImg: IntArray?,
    val childInt: IntArray?
)
