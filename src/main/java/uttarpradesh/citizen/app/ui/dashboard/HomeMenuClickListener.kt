/*
 * Reacts to taps on home menu sections by their fixed position. Position 8 opens the usage report,
 * and 6 opens search status or, first, the login screen. Every other position acts as an accordion
 * for that section's child list. The adapter keeps the one open child list and its arrow image in
 * recyclerView and imageView, which every listener of that adapter reads and writes. Because of
 * this, opening one section closes any other.
 */
package uttarpradesh.citizen.app.ui.dashboard

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import uttarpradesh.citizen.app.ui.beforeLogin.LoginActivity
import uttarpradesh.citizen.app.ui.information.SearchStatusActivity
import uttarpradesh.citizen.app.ui.report.UsageReportActivity
import uttarpradesh.citizen.app.utility.Utils
import uttarpradesh.citizen.app.utility.ViewAnimation

class HomeMenuClickListener(
    private val position: Int,
    private val adapter: HomeMenuAdapter,
    private val holder: HomeMenuAdapter.ListViewHolder,
    private val itemAdapter: DashboardSubMenuItemsAdapter?
) : View.OnClickListener {

    override fun onClick(v: View) {
        adapter.context.apply {
            when (position) {
                8 -> {
                    Intent(this, UsageReportActivity::class.java)
                        .let { startActivity(it) }
                }

                6 -> {
                    // Search status needs a logged-in user. Otherwise the login screen opens
                    // instead, and the dashboard opens search status after the login (1021).
                    if(Utils.isUserLoggedIn(this)){
                        Intent(this, SearchStatusActivity::class.java)
                            .let { startActivity(it) }
                    }else{
                        Intent(this, LoginActivity::class.java)
                            .let { adapter.listener.startActivityForResult(it, 1021) }
                    }

                }

                else -> {
                    // Here d is the currently open list, while r and i are this section's list and
                    // arrow.
                    val d = adapter.recyclerView
                    val i = holder.background
                    val r = holder.childRecyclerView
                    // No section is open, so this one expands, its arrow turns to 180 degrees, and
                    // the adapter records it as open.
                    if (d == null) {
                        adapter.recyclerView = r
                        adapter.imageView = i
                        ViewAnimation.expand(r)
                        ViewAnimation.rotate(i, true, 180f)
                        // The cast needs a LinearLayoutManager, and the section must have its item
                        // adapter.
                        with(r.layoutManager as LinearLayoutManager) {

                            // The target position is the number of item titles. For example, 5
                            // titles gives position 5, which is placed 20 pixels from the top.
                            scrollToPositionWithOffset(
                                itemAdapter!!
                                    .itemTitles.size,
                                20
                            )
                        }

                    } else if (d == r) {
                        // Tapping the open section collapses it, turns its arrow back to 0, and
                        // clears the record, so the next tap counts as opening.
                        ViewAnimation.collapse((adapter.recyclerView)!!)
                        ViewAnimation.rotate((adapter.imageView)!!, true, 0f)
                        adapter.recyclerView = null
                        adapter.imageView = null
                    } else if (adapter.recyclerView != r) {
                        // Another section is open, so this one expands and the old one collapses.
                        // The old one's list and arrow are read from the adapter, which relies on
                        // recyclerView and imageView always being set and cleared together.
                        ViewAnimation.expand(r)
                        ViewAnimation.rotate(i, true, 180f)
                        ViewAnimation.collapse((adapter.recyclerView)!!)
                        ViewAnimation.rotate((adapter.imageView)!!, true, 0f)
                        adapter.recyclerView = r
                        adapter.imageView = i
                        with(r.layoutManager as LinearLayoutManager) {

                            scrollToPositionWithOffset(
                                itemAdapter!!
                                    .itemTitles.size,
                                20
                            )
                        }
                    }
                }
            }
        }
    }
}
