package uttarpradesh.citizen.app.ui.information.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import uttarpradesh.citizen.app.databinding.ItemInfoBountyCriminalsDetailsBinding

/**
 * ListView adapter over the five parallel lists of the rewarded criminals reply: index i of each
 * list describes the same criminal. context and the lists must be set before it is attached.
 */
class Adapter_RewardedCriminals : BaseAdapter() {

    lateinit var context: Context
    var districts: List<*> = emptyList<Any>()
    var rewardedBy: List<*> = emptyList<Any>()
    var dates: List<*> = emptyList<Any>()
    var amounts: List<*> = emptyList<Any>()
    var criminalDetails: List<*> = emptyList<Any>()

    override fun getCount(): Int = districts.size

    override fun getItem(position: Int): Any? = criminalDetails[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = if (convertView == null) {
            ItemInfoBountyCriminalsDetailsBinding.inflate(LayoutInflater.from(context), parent, false)
        } else {
            ItemInfoBountyCriminalsDetailsBinding.bind(convertView)
        }
        binding.district.text = districts[position].toString()
        binding.rewardedBy.text = rewardedBy[position].toString()
        binding.date.text = dates[position].toString()
        binding.amount.text = amounts[position].toString()
        binding.criminalDetail.text = criminalDetails[position].toString()
        return binding.root
    }
}
