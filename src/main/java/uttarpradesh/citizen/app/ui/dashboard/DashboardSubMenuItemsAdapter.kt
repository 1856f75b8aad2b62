/*
 * Shows one dashboard group's submenu as a list of rows and turns a tap on a row into navigation.
 * Three parallel arrays give each row its title, icon and numeric code, and the title array alone
 * decides the row count. HomeMenuAdapter sets these arrays before the list is shown. On a tap, the
 * row's code picks the target. Some codes open an in-app screen straight away, some first check
 * the login state and send a signed-out user to LoginActivity with a request code, and the rest
 * open a web page or PDF through an ACTION_VIEW intent. Every launch goes through the
 * DashboardFragment held in listener, which supplies the context and receives any login result.
 */
package uttarpradesh.citizen.app.ui.dashboard

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.databinding.ItemHeaderChildBinding
import uttarpradesh.citizen.app.ui.beforeLogin.LoginActivity
import uttarpradesh.citizen.app.ui.complaints.ComplaintByDivyangActivity
import uttarpradesh.citizen.app.ui.complaints.SeniorCitizenComplaintActivity
import uttarpradesh.citizen.app.ui.complaints.ShareInformationActivity
import uttarpradesh.citizen.app.ui.fir.RegisterEFirActivity
import uttarpradesh.citizen.app.ui.fir.ViewFirActivity
import uttarpradesh.citizen.app.ui.fir.ViewRoadAccidentFirActivity
import uttarpradesh.citizen.app.ui.information.ArrestedAccusedActivity
import uttarpradesh.citizen.app.ui.information.BountyCriminalMainActivity
import uttarpradesh.citizen.app.ui.information.MissionPersonActivity
import uttarpradesh.citizen.app.ui.information.NearestPoliceStationActivity
import uttarpradesh.citizen.app.ui.information.UnidentifiedDeadBodiesActivity
import uttarpradesh.citizen.app.ui.lostArticle.LostArticleRegisterActivity
import uttarpradesh.citizen.app.ui.lostArticle.ViewLARActivity
import uttarpradesh.citizen.app.ui.oldAppServices.CyberAwarenessActivity
import uttarpradesh.citizen.app.ui.oldAppServices.GetNearPSActivity
import uttarpradesh.citizen.app.ui.oldAppServices.SeniorCitizenRegistrationWebActivity
import uttarpradesh.citizen.app.ui.oldAppServices.VahanSamanvyaActivity
import uttarpradesh.citizen.app.ui.permissions.EventPerformanceActivity
import uttarpradesh.citizen.app.ui.permissions.FilmShootingActivity
import uttarpradesh.citizen.app.ui.permissions.ProcessionRequestActivity
import uttarpradesh.citizen.app.ui.permissions.ProtestStrikeRequestActivity
import uttarpradesh.citizen.app.ui.services.CharacterCertificateActivity
import uttarpradesh.citizen.app.ui.services.DomesticHelpVerificationActivity
import uttarpradesh.citizen.app.ui.services.EmployeeVerificationActivity
import uttarpradesh.citizen.app.ui.services.PostmortemRequestActivity
import uttarpradesh.citizen.app.ui.services.TenantVerificationActivity
import uttarpradesh.citizen.app.utility.DebouncedOnClickListener
import uttarpradesh.citizen.app.utility.Utils

/**
 * HomeMenuAdapter creates one of these per group and assigns all four lateinit fields inside
 * apply, right after construction and before installing it in the child RecyclerView, so the list
 * never reads an unassigned field on that path.
 */
class DashboardSubMenuItemsAdapter : RecyclerView.Adapter<DashboardSubMenuItemsAdapter.ViewHolder>() {

    /**
     * Row titles, whose size is the item count, so itemImages and itemCodes must hold at least as
     * many entries or binding a later row throws ArrayIndexOutOfBoundsException. Reading any of
     * these lateinit fields before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var itemTitles: Array<String>
    /**
     * Drawable resource ids, one per title, drawn to the left of the title text.
     */
    lateinit var itemImages : IntArray
    /**
     * Menu codes, one per title, matched against the branches in the click handler.
     */
    lateinit var itemCodes: IntArray
    /**
     * Fragment used as the launch point: every branch takes its context from it and calls its
     * startActivity or startActivityForResult, so a tap while the fragment is detached makes
     * requireContext throw IllegalStateException.
     */
    lateinit var listener :  DashboardFragment

    interface MenuItemInteraction

    /**
     * Holds only the title view, because the icon is a compound drawable on that same TextView
     * rather than a separate ImageView.
     */
    class ViewHolder(binding: ItemHeaderChildBinding) : RecyclerView.ViewHolder(binding.root) {
        val titleText: TextView = binding.titleText
    }

    override fun getItemCount(): Int {
       return itemTitles.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Rows alternate background: positions 0 and 2 are white, and 1 and 3 get the tinted
        // color, whose eight hex digits Color.parseColor reads with the first pair as alpha. Both
        // branches set a color, because a recycled holder would otherwise keep the previous row's
        // background.
        val isEven = position % 2 == 0
        if(isEven)
        holder.itemView.setBackgroundColor(Color.parseColor("#FFFFFF"))
        else
        holder.itemView.setBackgroundColor(Color.parseColor("#8BD1BFF8"))

        val title = itemTitles[position]
        holder.titleText.text = title
        // The resource id goes in the left slot, and the zeros leave top, right and bottom without
        // a drawable.
        holder.titleText.setCompoundDrawablesWithIntrinsicBounds(itemImages[position],0, 0, 0)

        // Each menu code opens its screen; login-gated screens send the user to LoginActivity first
        holder.itemView.setOnClickListener(DebouncedOnClickListener{


            // Login is checked at tap time, not at bind time, so a user who signs in while the
            // list is showing gets the screen on the next tap. When signed out, LoginActivity is
            // started for result through the fragment, so the result comes back to the fragment's
            // onActivityResult, and the request code tells which screen was wanted. Codes 1 to 4
            // ask with 1000 plus the code; for example, code 3 uses 1003.
            if (itemCodes[position] == 1) {
                if(Utils.isUserLoggedIn(listener.requireContext())) {
                    val intent = Intent(listener.requireContext(), RegisterEFirActivity::class.java)
                    listener.startActivity(intent)
                }else{
                    val intent = Intent(listener.requireContext(), LoginActivity::class.java)
                    listener.startActivityForResult(intent, 1001)
                }

            }
            else if (itemCodes[position] == 2){
                if(Utils.isUserLoggedIn(listener.requireContext())) {
                    val intent = Intent(listener.requireContext(), ViewFirActivity::class.java)
                    listener.startActivity(intent)
                }else{
                    val intent = Intent(listener.requireContext(), LoginActivity::class.java)
                    listener.startActivityForResult(intent, 1002)
                }
            }

            else if (itemCodes[position] == 3)
            {
                if(Utils.isUserLoggedIn(listener.requireContext())) {
                    val intent = Intent(listener.requireContext(), LostArticleRegisterActivity::class.java)
                    listener.startActivity(intent)
                }else{
                    val intent = Intent(listener.requireContext(), LoginActivity::class.java)
                    listener.startActivityForResult(intent, 1003)
                }
            }
            else if (itemCodes[position] == 4){
                if(Utils.isUserLoggedIn(listener.requireContext())) {
                    val intent = Intent(listener.requireContext(), ViewLARActivity::class.java)
                    listener.startActivity(intent)
                }else{
                    val intent = Intent(listener.requireContext(), LoginActivity::class.java)
                    listener.startActivityForResult(intent, 1004)
                }
            }


            else if (itemCodes[position] == 101) {

                    // Opens an external https page with ACTION_VIEW and no login check. The system
                    // picks the app that handles the link, and if none does, startActivity throws
                    // ActivityNotFoundException. Codes 201 to 205 and 301 to 304 launch the same
                    // way.
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data =
                        Uri.parse("https://www.digitalpolicecitizenservices.gov.in/centercitizen/login.htm")
                    listener.startActivity(intent)

            }

            else if (itemCodes[position] == 5) {
                // Complaint codes 5 and 6 follow the same login gate, asking with request codes
                // 1005 and 1006.
                if(Utils.isUserLoggedIn(listener.requireContext())) {
                    val intent = Intent(listener.requireContext(), SeniorCitizenComplaintActivity::class.java)
                    listener.startActivity(intent)
                }else{
                    val intent = Intent(listener.requireContext(), LoginActivity::class.java)
                    listener.startActivityForResult(intent, 1005)
                }
            }

            else if (itemCodes[position] == 6) {
                if(Utils.isUserLoggedIn(listener.requireContext())) {
                    val intent = Intent(listener.requireContext(), ComplaintByDivyangActivity::class.java)
                    listener.startActivity(intent)
                }else{
                    val intent = Intent(listener.requireContext(), LoginActivity::class.java)
                    listener.startActivityForResult(intent, 1006)
                }
            }
            else if (itemCodes[position] == 7) {
                    // Opens without a login check, unlike the complaint codes 5 and 6 just above.
                    val intent = Intent(listener.requireContext(), ShareInformationActivity::class.java)
                    listener.startActivity(intent)
            }

            else if (itemCodes[position] == 9) {
                // Codes 9 to 17 use 999 plus the code as the request code: code 9 sends 1008, code
                // 12 sends 1011 and code 17 sends 1016.
                if(Utils.isUserLoggedIn(listener.requireContext())) {
                    val intent = Intent(listener.requireContext(), ProcessionRequestActivity::class.java)
                    listener.startActivity(intent)
                }else{
                    val intent = Intent(listener.requireContext(), LoginActivity::class.java)
                    listener.startActivityForResult(intent, 1008)
                }
            }

            else if (itemCodes[position] == 10) {
                if(Utils.isUserLoggedIn(listener.requireContext())) {
                    val intent =
                        Intent(listener.requireContext(), ProtestStrikeRequestActivity::class.java)
                    listener.startActivity(intent)
                }else{
                    val intent = Intent(listener.requireContext(), LoginActivity::class.java)
                    listener.startActivityForResult(intent, 1009)
                }
            }

            else if (itemCodes[position] == 11) {
                if(Utils.isUserLoggedIn(listener.requireContext())) {
                    val intent =
                        Intent(listener.requireContext(), EventPerformanceActivity::class.java)
                    listener.startActivity(intent)
                }else{
                    val intent = Intent(listener.requireContext(), LoginActivity::class.java)
                    listener.startActivityForResult(intent, 1010)
                }
            }

            else if (itemCodes[position] == 12) {
                if(Utils.isUserLoggedIn(listener.requireContext())) {
                    val intent = Intent(listener.requireContext(), FilmShootingActivity::class.java)
                    listener.startActivity(intent)

                }else{
                    val intent = Intent(listener.requireContext(), LoginActivity::class.java)
                    listener.startActivityForResult(intent, 1011)
                }
            }
            else if (itemCodes[position] == 13) {
                if(Utils.isUserLoggedIn(listener.requireContext())) {
                    val intent =
                        Intent(listener.requireContext(), CharacterCertificateActivity::class.java)
                    listener.startActivity(intent)
                }else{
                    val intent = Intent(listener.requireContext(), LoginActivity::class.java)
                    listener.startActivityForResult(intent, 1012)
                }
            }
            else if (itemCodes[position] == 14) {

                if(Utils.isUserLoggedIn(listener.requireContext())) {
                    val intent =
                        Intent(listener.requireContext(), DomesticHelpVerificationActivity::class.java)
                    listener.startActivity(intent)
                }else{
                    val intent = Intent(listener.requireContext(), LoginActivity::class.java)
                    listener.startActivityForResult(intent, 1013)
                }
            }
            else if (itemCodes[position] == 15) {
                if(Utils.isUserLoggedIn(listener.requireContext())) {
                    val intent =
                        Intent(listener.requireContext(), EmployeeVerificationActivity::class.java)
                    listener.startActivity(intent)
                }else{
                    val intent = Intent(listener.requireContext(), LoginActivity::class.java)
                    listener.startActivityForResult(intent, 1014)
                }
            }

            else if (itemCodes[position] == 16) {
                if(Utils.isUserLoggedIn(listener.requireContext())) {
                    val intent =
                        Intent(listener.requireContext(), TenantVerificationActivity::class.java)
                    listener.startActivity(intent)
                }else{
                    val intent = Intent(listener.requireContext(), LoginActivity::class.java)
                    listener.startActivityForResult(intent, 1015)
                }
            }
            else if (itemCodes[position] == 17) {
                if(Utils.isUserLoggedIn(listener.requireContext())) {
                    val intent =
                        Intent(listener.requireContext(), PostmortemRequestActivity::class.java)
                    listener.startActivity(intent)
                }else{
                    val intent = Intent(listener.requireContext(), LoginActivity::class.java)
                    listener.startActivityForResult(intent, 1016)
                }
            }
            else if (itemCodes[position] == 18) {
                // Codes 18, 21, 20 and 23 to 27 each open their in-app screen directly, with no
                // login check.
                val intent =
                    Intent(listener.requireContext(), NearestPoliceStationActivity::class.java)
                listener.startActivity(intent)
            }


            else if (itemCodes[position] == 21)
            {
                val intent =
                    Intent(listener.requireContext(), SeniorCitizenRegistrationWebActivity::class.java)
                listener.startActivity(intent)
            }


            else if(itemCodes[position] == 99)
            {
                // The module value is written to the fragment before being copied into the
                // "module" extra, so it stays set on the fragment after this tap. This branch
                // builds its intent from requireActivity, which also throws IllegalStateException
                // when the fragment is detached.
                listener.module = "KnowYourPS"
                val intent =
                    Intent(listener.requireActivity(), GetNearPSActivity::class.java)
                        .putExtra("module", listener.module)
                listener.startActivity(intent)
            }



            else if (itemCodes[position] == 20)
            {
                val intent =
                    Intent(listener.requireContext(), VahanSamanvyaActivity::class.java)
                listener.startActivity(intent)
            }

            else if (itemCodes[position] == 23)
            {
                val intent =
                    Intent(listener.requireContext(), UnidentifiedDeadBodiesActivity::class.java)
                listener.startActivity(intent)
            }


            else if(itemCodes[position] == 24)
            {
                val intent =
                    Intent(listener.requireContext(), MissionPersonActivity::class.java)
                listener.startActivity(intent)
            }

            else if(itemCodes[position] == 25)
            {
                val intent =
                    Intent(listener.requireContext(), BountyCriminalMainActivity::class.java)
                listener.startActivity(intent)
            }

            else if(itemCodes[position] == 26)
            {
                val intent =
                    Intent(listener.requireContext(), ArrestedAccusedActivity::class.java)
                listener.startActivity(intent)
            }

            else if(itemCodes[position] == 27)
            {
                val intent =
                    Intent(listener.requireContext(), CyberAwarenessActivity::class.java)
                listener.startActivity(intent)
            }

            else if(itemCodes[position] == 201)
            {
                // Codes 201 to 205 each open a fixed remote PDF, and whether it displays depends
                // on an installed app that handles the link.
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("https://uppolice.gov.in/site/writereaddata/siteContent/Three%20New%20Major%20Acts/202406281701420307202405241410355797%E0%A4%9C%E0%A4%A8%20%E0%A4%9C%E0%A4%BE%E0%A4%97%E0%A4%B0%E0%A5%82%E0%A4%95%E0%A4%A4%E0%A4%BE%20-%20Copy%201.pdf")
                listener.startActivity(intent)
            }

            else if(itemCodes[position] == 202)
            {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("https://uppolice.gov.in/site/writereaddata/siteContent/Three%20New%20Major%20Acts/202406261414286690Poster.pdf")
                listener.startActivity(intent)            }

            else if(itemCodes[position] == 203)
            {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("https://uppolice.gov.in/site/writereaddata/siteContent/Three%20New%20Major%20Acts/202406251614493710updated%20poster.pdf")
                listener.startActivity(intent)            }

            else if(itemCodes[position] == 204)
            {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("https://uppolice.gov.in/site/writereaddata/siteContent/Three%20New%20Major%20Acts/202406281454139602%E0%A4%AA%E0%A5%8B%E0%A4%B8%E0%A5%8D%E0%A4%9F%E0%A4%B0.pdf")
                listener.startActivity(intent)            }

            else if(itemCodes[position] == 205)
            {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("https://uppolice.gov.in/site/writereaddata/siteContent/Three%20New%20Major%20Acts/202406281705367838IPC%20And%20BNS-5-40.pdf")
                listener.startActivity(intent)            }

            else if(itemCodes[position] == 28)
            {
                if(Utils.isUserLoggedIn(listener.requireContext())) {
                    val intent =
                        Intent(listener.requireContext(), ViewRoadAccidentFirActivity::class.java)
                    listener.startActivity(intent)
                }else{
                    val intent = Intent(listener.requireContext(), LoginActivity::class.java)
                    // Code 28 is login-gated as well and asks with request code 1028.
                    listener.startActivityForResult(intent, 1028)
                }
            }


            else if(itemCodes[position] == 301)
            {
                val intent = Intent(Intent.ACTION_VIEW)
                // Codes 301 to 304 open fixed external web pages, again without a login check.
                intent.data = Uri.parse("https://www.ceir.gov.in/Request/CeirUserBlockRequestDirect.jsp")
                listener.startActivity(intent)            }

            else if(itemCodes[position] == 302)
            {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("https://cybercrime.gov.in/Webform/Crime_AuthoLogin.aspx")
                listener.startActivity(intent)            }


            else if(itemCodes[position] == 303)
            {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("https://echallan.parivahan.gov.in/index/accused-challan")
                listener.startActivity(intent)            }

            else if(itemCodes[position] == 304)
            {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("https://services2.passportindia.gov.in/psp/trackApplicationService")
                listener.startActivity(intent)            }

            else
            {
                // An unmatched code only prints to standard output and starts nothing.
                print("otherwise")
            }
        })

    }

    override
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself, and binding the
        // inflated view gives typed access to titleText.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_header_child, parent, false)
        val binding = ItemHeaderChildBinding.bind(view)
        return ViewHolder(binding)
    }

}
