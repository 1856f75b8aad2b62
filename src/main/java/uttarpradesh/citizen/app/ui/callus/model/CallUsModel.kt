/*
 * Holds the lists for the Call Us screens, read from the application's AppDatabase in the language
 * index given by LocaleHelper. Districts and SP contacts are queried once, while the model is
 * being built. CO and PS contacts start empty and are replaced only when setContactCo or
 * setContactPs is called with a district code, so each getter returns what the last setter call
 * loaded.
 */
package uttarpradesh.citizen.app.ui.callus.model

import android.app.Application
import uttarpradesh.citizen.app.UPCOPApplication
import uttarpradesh.citizen.app.data.AppDatabase
import uttarpradesh.citizen.app.data.BaseViewModel
import uttarpradesh.citizen.app.data.entities.ContactCo
import uttarpradesh.citizen.app.data.entities.ContactPs
import uttarpradesh.citizen.app.data.entities.ContactSp
import uttarpradesh.citizen.app.data.entities.District
import uttarpradesh.citizen.app.utility.LocaleHelper
import uttarpradesh.citizen.app.utility.PreferenceUtility

class CallUsModel(mApplication: Application) : BaseViewModel(mApplication) {
    /**
     * Read once, so a later language change does not refresh lists already held by this instance.
     */
    private val langCd: Int = LocaleHelper.getLanguageIndex(mApplication)
    /**
     * The cast throws if the application is not a UPCOPApplication.
     */
    private var appDatabase: AppDatabase = (mApplication as UPCOPApplication).appDatabase
    /**
     * The DAO returns a List directly, so this query runs synchronously inside the constructor.
     */
    private val mDistrict: List<District> = appDatabase.districtDao.getDistrictsByLang(langCd)
    private val mContactSp: List<ContactSp> = appDatabase.contactSpDao.getContactsByLang(langCd)
    /**
     * Stays empty until setContactCo runs; each call overwrites the previous district's list.
     */
    private var mContactCo: List<ContactCo> = ArrayList()
    private var mContactPs: List<ContactPs> = ArrayList()
    private val pref = PreferenceUtility.getInstance(mApplication)

    override fun updateResults() {
        TODO("Not yet implemented")
    }

    fun getContactSP(): List<ContactSp> {
        return mContactSp
    }

    fun getDistrict(): List<District> {
        return mDistrict
    }

    fun setContactCo(districtCd: String) {
        mContactCo = appDatabase.contactCoDao.getContactsByDistrictAndLang(langCd, districtCd)
    }

    fun getContactCo(): List<ContactCo> {
        return mContactCo
    }

    fun setContactPs(districtCd: String) {
        mContactPs = appDatabase.contactPsDao.getContactsByDistrictAndLang(langCd, districtCd)
    }

    fun getContactPs(): List<ContactPs> {
        return mContactPs
    }

    fun getPref(): PreferenceUtility {
        return pref
    }
}
