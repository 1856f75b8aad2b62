/*
 * A view model for permission request screens. At construction it reads processions, event
 * performances, protests and districts from the app database in the current language, and it loads
 * police stations for a district on demand. Each request method passes a form model to
 * PermissionsRepository and routes the returned LiveData into one shared MediatorLiveData, which
 * the screen observes through permissionRequestResult.
 */
package uttarpradesh.citizen.app.ui.permissions.model

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import java.io.File
import uttarpradesh.citizen.app.UPCOPApplication
import uttarpradesh.citizen.app.data.AppDatabase
import uttarpradesh.citizen.app.data.BaseViewModel
import uttarpradesh.citizen.app.data.entities.District
import uttarpradesh.citizen.app.data.entities.EventPerformance
import uttarpradesh.citizen.app.data.entities.PoliceStation
import uttarpradesh.citizen.app.data.entities.Procession
import uttarpradesh.citizen.app.data.entities.ProtestStrike
import uttarpradesh.citizen.app.data.resource.Resource
import uttarpradesh.citizen.app.repository.PermissionsRepository
import uttarpradesh.citizen.app.ui.services.model.PostmortemModel
import uttarpradesh.citizen.app.utility.LocaleHelper
import uttarpradesh.citizen.app.utility.PreferenceUtility

class PermissionViewModel(mApplication: Application) : BaseViewModel(mApplication) {

    /**
     * Language index passed to every DAO query here, so each list comes back in the app's current
     * language.
     */
    private val langCd = LocaleHelper.getLanguageIndex(mApplication)
    /**
     * The cast requires the Application to be UPCOPApplication; any other type throws
     * ClassCastException at construction.
     */
    private var appDatabase: AppDatabase = (mApplication as UPCOPApplication).appDatabase

    private val mProcession: MutableList<Procession> = appDatabase.getProcessionDao().findProcessions(langCd)
    private val mEventPerformance: MutableList<EventPerformance> = appDatabase.getEventPerformanceDao().getEventPerformances(langCd)
    private val mProtestStrike: MutableList<ProtestStrike> = appDatabase.getProtestDao().getProtestsByLanguage(langCd)

    private val permissionsRepository: PermissionsRepository = PermissionsRepository.getInstance(mApplication)
    /**
     * One result stream shared by all four request kinds, so whichever attached source emits last
     * sets the value.
     */
    private val mCharacterCertData = MediatorLiveData<Resource<Long>>()

    /**
     * Only districts matching the type code "D" given to the DAO are loaded.
     */
    private val mDistrict: MutableList<District> = appDatabase.getDistrictDao().getDistrictByType(langCd,"D")
    /**
     * Stays empty until setPoliceStation runs, so getPoliceStation returns an empty list before a
     * district is chosen.
     */
    private var mPS: MutableList<PoliceStation> =  ArrayList()

    val pref : PreferenceUtility
    var imageFile: File? = null

    var strRangeDimension = "वर्ग मीटर"
    var isYes = "Y"
    var isStructurePermanent = "2"

    init {
        pref = PreferenceUtility.getInstance(mApplication)
    }

    override fun updateResults() {
        TODO("Not yet implemented")
    }

    val district: MutableList<District>
        get() = mDistrict

    fun getPoliceStation(): MutableList<PoliceStation> {
        return mPS
    }

    /**
     * Swaps in a new list rather than filling the old one, so a list obtained earlier from
     * getPoliceStation keeps its previous contents.
     */
    fun setPoliceStation(district_cd: Int) {
        mPS = appDatabase.getPoliceStationDao().getPoliceStations(langCd, district_cd)
    }

    val procession: MutableList<Procession>
        get() = mProcession

    val eventPerformance: MutableList<EventPerformance>
        get() = mEventPerformance

    val protest: MutableList<ProtestStrike>
        get() = mProtestStrike

    val permissionRequestResult: MediatorLiveData<Resource<Long>>
        get() = mCharacterCertData

    /**
     * Each call attaches the repository's LiveData as a further source without removing earlier
     * ones, so emissions from earlier requests still reach the shared result.
     */
    fun processionRequest(data: ProcessionModel) {
        val liveData = permissionsRepository.processionRequestData(data)
        mCharacterCertData.addSource(liveData) { value -> mCharacterCertData.setValue(value) }
    }

    fun protestRequest(data : ProtestModel) {
        val liveData = permissionsRepository.protestRequestData(data)
        mCharacterCertData.addSource(liveData) { value -> mCharacterCertData.setValue(value) }
    }

    fun eventRequest(data : EventPerformanceModel) {
        val liveData = permissionsRepository.eventRequestData(data)
        mCharacterCertData.addSource(liveData) { value -> mCharacterCertData.setValue(value) }
    }

    fun postmortemRequestData(data: PostmortemModel) {
        val liveData = permissionsRepository.postmortemRequestData(data)
        mCharacterCertData.addSource(liveData) { value -> mCharacterCertData.setValue(value) }
    }

}
