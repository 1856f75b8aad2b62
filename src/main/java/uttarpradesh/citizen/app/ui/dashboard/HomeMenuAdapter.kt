/*
 * Lists the dashboard's top-level groups, one card per MainListModel, each with a header title, an
 * icon and a nested list of submenu rows. For a group that has children, binding builds a fresh
 * DashboardSubMenuItemsAdapter, hands it the DashboardFragment and the group's three parallel
 * arrays, and installs it with its own LinearLayoutManager in the card's child RecyclerView. The
 * card's click handler receives the position, this adapter, the holder and that child adapter,
 * which is null for a group without children.
 */
package uttarpradesh.citizen.app.ui.dashboard

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList
import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.databinding.ItemHomeMenuBinding

class HomeMenuAdapter (
    val context: Context,
    val listener:DashboardFragment,
    val items: ArrayList<MainListModel>)
    : RecyclerView.Adapter<HomeMenuAdapter.ListViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    var imageView: ImageView? = null

    var recyclerView: RecyclerView? = null

    class ListViewHolder(binding:ItemHomeMenuBinding) : RecyclerView.ViewHolder(binding.root) {

        val headerImage = binding.headerImage
        val headerName = binding.headerName
        val childRecyclerView = binding.childRecyclerView
        val card: CardView = binding.cardContainer
        val background = binding.imgBackground

    }
    override
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_home_menu, parent, false)
        val binding = ItemHomeMenuBinding.bind(view)
        return ListViewHolder(binding)
    }

    override
    fun onBindViewHolder(holder: HomeMenuAdapter.ListViewHolder, position: Int) {

        val headerTitle: String = items[position].headerName
        holder.headerName.text = headerTitle

        val headerImage: Int = items[position].headerImage
        holder.headerImage.setImageResource(headerImage)

        val adapter : DashboardSubMenuItemsAdapter?
        if (items[position].childName.size != 0) {
            val layoutManager = LinearLayoutManager(holder.childRecyclerView.context)
            val headerChild: Array<String> = items[position].childName
            // When childName is non-empty, childImg and childInt must be non-null or the !! throws
            // NullPointerException. Each must also be at least as long as childName, since the
            // child adapter counts its rows from the titles.
            val headerChildImg: IntArray = items[position].childImg!!
            val headerChildCode: IntArray = items[position].childInt!!
            adapter = DashboardSubMenuItemsAdapter().apply {

                listener = this@HomeMenuAdapter.listener
                itemTitles = headerChild
                itemImages = headerChildImg
                itemCodes = headerChildCode
            }

            holder.childRecyclerView.adapter = adapter
            holder.childRecyclerView.layoutManager = layoutManager
        }
        else{
            // Clearing the adapter stops a recycled holder from still showing the previous group's
            // rows.
            adapter = null
            holder.childRecyclerView.adapter = null
        }

        // Positions 6 and 8 use the alternate background, and every other position resets to the
        // default, which is needed because holders are reused across positions.
        if(position==6 || position ==8) {
            holder.background.setBackgroundResource(R.drawable.menu_item_one_background)
        }else{
            holder.background.setBackgroundResource(R.drawable.menu_item_background)
        }

        // The animation is cleared first so that a holder reused from position 4 stops animating
        // at another position. Only position 4 gets the alpha animation: each pass lasts 1000 ms,
        // and with INFINITE repeats in REVERSE mode it runs back and forth until cleared.
        holder.headerImage.clearAnimation()
        if(position == 4)
        {
            val startAnimation = AlphaAnimation(2.0f, 0.0f)
            startAnimation.duration= 1000
            startAnimation.interpolator= LinearInterpolator();
            startAnimation.repeatCount= Animation.INFINITE
            startAnimation.repeatMode= Animation.REVERSE
            holder.headerImage.startAnimation(startAnimation)
        }

        holder.card.setOnClickListener(HomeMenuClickListener(position,this,holder,adapter))

    }

    override
    fun getItemCount(): Int {
        return items.size
    }

    override
    fun onAttachedToRecyclerView(recyclerView: RecyclerView) {

    }
}
