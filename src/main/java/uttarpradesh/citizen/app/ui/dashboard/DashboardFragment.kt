/*
 * Builds the home dashboard as a vertical list of nine menu groups and reopens screens after a
 * successful return from another activity. onViewReady loads each group's child names and ids from
 * resource arrays, pairs them with a hand-built icon array, and wraps them in a MainListModel.
 * setupRecycler then gives the finished list to a HomeMenuAdapter together with this fragment.
 * childName, childInt and imageId are shared scratch fields that are reassigned before each group
 * is added. onActivityResult casts the host to DashboardActivity, so this fragment only works
 * inside that activity.
 */
package uttarpradesh.citizen.app.ui.dashboard

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.databinding.FragmentHomeBinding
import uttarpradesh.citizen.app.misc.fragments.BaseFragment
import uttarpradesh.citizen.app.ui.complaints.ComplaintByDivyangActivity
import uttarpradesh.citizen.app.ui.complaints.SeniorCitizenComplaintActivity
import uttarpradesh.citizen.app.ui.fir.RegisterEFirActivity
import uttarpradesh.citizen.app.ui.fir.ViewFirActivity
import uttarpradesh.citizen.app.ui.fir.ViewRoadAccidentFirActivity
import uttarpradesh.citizen.app.ui.information.SearchStatusActivity
import uttarpradesh.citizen.app.ui.lostArticle.LostArticleRegisterActivity
import uttarpradesh.citizen.app.ui.lostArticle.ViewLARActivity
import uttarpradesh.citizen.app.ui.permissions.EventPerformanceActivity
import uttarpradesh.citizen.app.ui.permissions.FilmShootingActivity
import uttarpradesh.citizen.app.ui.permissions.ProcessionRequestActivity
import uttarpradesh.citizen.app.ui.permissions.ProtestStrikeRequestActivity
import uttarpradesh.citizen.app.ui.services.CharacterCertificateActivity
import uttarpradesh.citizen.app.ui.services.DomesticHelpVerificationActivity
import uttarpradesh.citizen.app.ui.services.EmployeeVerificationActivity
import uttarpradesh.citizen.app.ui.services.PostmortemRequestActivity
import uttarpradesh.citizen.app.ui.services.TenantVerificationActivity

/**
 * Gets its view binding from BaseFragment, typed to FragmentHomeBinding, and implements the
 * item-interaction interface declared by DashboardSubMenuItemsAdapter.
 */
class DashboardFragment : BaseFragment<FragmentHomeBinding>(), DashboardSubMenuItemsAdapter.MenuItemInteraction {

    private var menuTitle: String ?=null
    var module: String? = null
    private lateinit var mainListAdapter: HomeMenuAdapter
    /**
     * Scratch holders reused for every group in onViewReady; they are lateinit and must be
     * assigned there before anything reads them.
     */
    private lateinit var childName: Array<String>
    private lateinit var imageId: IntArray
    private lateinit var childInt: IntArray

    /**
     * Function reference to the generated binding's inflate, matching the (inflater, parent,
     * attachToParent) signature that the base class declares.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentHomeBinding =
        FragmentHomeBinding::inflate


    /**
     * Adds the groups at indices 0 through 8 in ascending order, so each add(index, …) lands at
     * the current end of the list; an index larger than the list size would throw
     * IndexOutOfBoundsException.
     */
    override fun onViewReady() {
        val topic_name = ArrayList<MainListModel>()
        var title: String
        childName = resources.getStringArray(R.array.s_id_name)
        childInt = resources.getIntArray(R.array.s_id)
        // This group gets five icons; the three arrays are passed separately, and nothing here
        // checks that their lengths match.
        imageId = intArrayOf(
                R.drawable.ic_prakash_2,
                R.drawable.fill_online_complaint,
                R.drawable.ic_od,
                R.drawable.fill_online_complaint,
                R.drawable.ic_e_fir
        )

        title= getString(R.string.prakash_service)
        topic_name.add(
            0,
            MainListModel(
                title,
                R.drawable.ic_cop_service, childName, imageId, childInt
            )
        )

        // Reassigning the fields binds them to new arrays, so the model already stored at index 0
        // keeps the arrays it was given.
        childName = resources.getStringArray(R.array.etc_id_name)
        childInt = resources.getIntArray(R.array.etc_id)
        imageId = intArrayOf(
            R.drawable.ic_fir_reg,
            R.drawable.ic_fair_police_service,
                R.drawable.ic_de_addiction_dress
        )
        title= getString(R.string.emergency_contacts)
        topic_name.add(
            1,
            MainListModel(
                title,
                R.drawable.ic_phone_regular, childName, imageId, childInt
            )
        )
        childName = resources.getStringArray(R.array.helpline_id_name)
        childInt = resources.getIntArray(R.array.helpline_id)
        imageId = intArrayOf(
            R.drawable.ic_trisha,
            R.drawable.ic_surksha_sankalap,
            R.drawable.ic_e_vahini,
                R.drawable.ic_apaat_shatchi_vakriti_kya_kare
        )
        title= getString(R.string.crime_against_women)
        topic_name.add(
            2,
            MainListModel(
                title,
                R.drawable.ic_scurity_woman_service, childName, imageId, childInt
            )
        )

        childName = resources.getStringArray(R.array.input_collab_id_name)
        childInt = resources.getIntArray(R.array.input_collab_id)
        imageId = intArrayOf(
            R.drawable.story_complete,
            R.drawable.ic_garbage_can_cleaning,
                 R.drawable.ic_photo_complition,
                 R.drawable.ic_suggestion_icon,
                 R.drawable.ic_admin_action
        )
        title= getString(R.string.input_and_collaboration)
        topic_name.add(
            3,
            MainListModel(
                title,
                R.drawable.ic_collaboration, childName, imageId, childInt
            )
        )

        childName = resources.getStringArray(R.array.crime_type_id_name)
        childInt = resources.getIntArray(R.array.crime_type_id)
        // Six icons, and the last two use the same drawable.
        imageId = intArrayOf(
            R.drawable.ic_home_iccidents,
            R.drawable.ic_fire_safety,
                 R.drawable.ic_safety_during_programs,
                 R.drawable.ic_transportative_safety,
                 R.drawable.ic_public_safty_tips,
                 R.drawable.ic_public_safty_tips
        )
        title= getString(R.string.public_safety_tips)
        topic_name.add(
            4,
            MainListModel(
                title,
                R.drawable.ic_public_safty_tips, childName, imageId, childInt
            )
        )

        childName = resources.getStringArray(R.array.utaranchal_id_name)
        childInt = resources.getIntArray(R.array.utaranchal_id)
        // Nine icons for the services group, and the last two are identical.
        imageId = intArrayOf(
            R.drawable.ic_character_certificate,
            R.drawable.ic_domestic_help,
                R.drawable.ic_employee_verification,
                R.drawable.ic_sankhayiki,
                R.drawable.ic_training_programs,
                R.drawable.ic_action_alert,
                R.drawable.ic_action_on_police,
                R.drawable.ic_services,
                R.drawable.ic_services
        )
        title= getString(R.string.services)
        topic_name.add(
            5,
            MainListModel(
                title,
                R.drawable.ic_services, childName, imageId, childInt
            )
        )

        // The verification group has no children: it gets an empty name array and null icon and id
        // arrays, so MainListModel must accept nullable arrays in those positions.
        title= getString(R.string.verification_title)
        topic_name.add(
            6,
            MainListModel(
                title,
                R.drawable.ic_verification, emptyArray(), null, null)
        )



        childName = resources.getStringArray(R.array.vigilance)
        childInt = resources.getIntArray(R.array.vigilance_id)
        // All five vigilance children share one icon.
        imageId = intArrayOf(
                R.drawable.ic_vigilance,
                R.drawable.ic_vigilance,
                R.drawable.ic_vigilance,
                R.drawable.ic_vigilance,
                R.drawable.ic_vigilance
        )

        title= getString(R.string.vigilance)
        topic_name.add(
                7,
                MainListModel(
                        title,
                        R.drawable.ic_vigilance_item, childName, imageId, childInt)
        )

        // Like verification, the promotion approval entry has no child arrays.
        title= getString(R.string.promotion_approval)
        topic_name.add(
                8,
                MainListModel(
                        title,
                        R.drawable.ic_search_status, emptyArray(), null, null)
        )



        // The list is complete here, with nine entries in display order.
        setupRecycler(topic_name)

    }

    /**
     * Attaches the vertical layout, the adapter and the fixed-size hint to the RecyclerView in the
     * binding.
     */
    private fun setupRecycler(topic_name: ArrayList<MainListModel>) {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The adapter receives the context, this fragment and the prepared list; it is kept in
        // mainListAdapter.
        mainListAdapter = HomeMenuAdapter(requireContext(), this, topic_name)
        binding.recyclerView.adapter = mainListAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // Tells RecyclerView that its own size does not depend on adapter content, so changes to
        // the items do not force the whole view to be laid out again.
        binding.recyclerView.setHasFixedSize(true)
    }

    /**
     * Acts only when the returning activity reports RESULT_OK; a cancelled or failed result does
     * nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Refreshes the host's auth menu first, then starts the screen mapped to the request code.
        // For example, an OK result with code 1012 refreshes the menu and opens
        // CharacterCertificateActivity. A code with no branch, such as 1007, only refreshes the
        // menu.
        if (resultCode == RESULT_OK) {
            (activity as DashboardActivity).updateAuthMenu()
            // Each request code opens the screen it was issued for
            when (requestCode) {
                // Codes 1008 through 1011 map to the permission request screens: procession,
                // protest or strike, event performance and film shooting.
                1008 -> {
                    val intent = Intent(context, ProcessionRequestActivity::class.java)
                    startActivity(intent)
                }
                1009 -> {
                    val intent = Intent(context, ProtestStrikeRequestActivity::class.java)
                    startActivity(intent)
                }
                1010 -> {
                    val intent = Intent(context, EventPerformanceActivity::class.java)
                    startActivity(intent)
                }
                1011 -> {
                    val intent =
                            Intent(context, FilmShootingActivity::class.java)
                    startActivity(intent)
                }
                // Codes 1005 and 1006 open the two complaint screens.
                1005 -> {
                    val i = Intent(context, SeniorCitizenComplaintActivity::class.java)
                    startActivity(i)
                }
                1006 -> {
                    val i = Intent(context, ComplaintByDivyangActivity::class.java)
                    startActivity(i)
                }
                // Codes 1001 through 1004 cover registering and viewing FIRs and lost-article
                // reports.
                1001 -> {
                    val intent = Intent(context, RegisterEFirActivity::class.java)
                    startActivity(intent)
                }
                1002 -> {
                    val intent = Intent(context, ViewFirActivity::class.java)
                    startActivity(intent)
                }
                1003 -> {
                    val intent = Intent(context, LostArticleRegisterActivity::class.java)
                    startActivity(intent)
                }
                1004 -> {
                    val intent = Intent(context, ViewLARActivity::class.java)
                    startActivity(intent)
                }
                // Codes 1012 through 1016 open the service screens, and 1021 opens status search;
                // the branches are not in numeric order, but a when branch matches on equality, so
                // order does not matter.
                1012 -> {
                    startActivity(Intent(context, CharacterCertificateActivity::class.java))
                }
                1021 -> {
                    startActivity(Intent(context, SearchStatusActivity::class.java))
                }
                1013 -> {
                    startActivity(Intent(context, DomesticHelpVerificationActivity::class.java))
                }
                1014 -> {
                    startActivity(Intent(context, EmployeeVerificationActivity::class.java))
                }
                1015 -> {
                    startActivity(Intent(context, TenantVerificationActivity::class.java))
                }
                1016 -> {
                    startActivity(Intent(context, PostmortemRequestActivity::class.java))
                }

                // Code 1028 opens the road-accident FIR view and is the last mapped code; any
                // other code starts no screen.
                1028 -> {
                    startActivity(Intent(context, ViewRoadAccidentFirActivity::class.java))
                }
            }
        }
    }
}
