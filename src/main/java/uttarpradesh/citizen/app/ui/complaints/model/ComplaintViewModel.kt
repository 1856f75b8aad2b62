/*
 * Backs the complaint screens by loading language-specific lookup lists from the Room database
 * when it is created and by sending complaint submissions through ComplaintRepository. The results
 * of all three submission calls feed one shared MediatorLiveData, which the screen observes
 * through getComplaintRequestResult. The police-station list stays empty until setPoliceStation is
 * called with a district code.
 */
package uttarpradesh.citizen.app.ui.complaints.model

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import java.io.File
import uttarpradesh.citizen.app.UPCOPApplication
import uttarpradesh.citizen.app.data.AppDatabase
import uttarpradesh.citizen.app.data.BaseViewModel
import uttarpradesh.citizen.app.data.entities.District
import uttarpradesh.citizen.app.data.entities.IncidentType
import uttarpradesh.citizen.app.data.entities.NatureOfComplaintSenior
import uttarpradesh.citizen.app.data.entities.PoliceStation
import uttarpradesh.citizen.app.data.entities.Range
import uttarpradesh.citizen.app.data.resource.Resource
import uttarpradesh.citizen.app.repository.ComplaintRepository
import uttarpradesh.citizen.app.ui.fir.model.FIRModel
import uttarpradesh.citizen.app.utility.LocaleHelper
import uttarpradesh.citizen.app.utility.PreferenceUtility

class ComplaintViewModel(mApplication: Application) : BaseViewModel(mApplication) {

    /**
     * Read once at construction, so every lookup below uses the language in effect when the view
     * model was built.
     */
    private val langCd = LocaleHelper.getLanguageIndex(mApplication)
    /**
     * Fails with a ClassCastException if the application object is not a UPCOPApplication.
     */
    private var appDatabase: AppDatabase = (mApplication as UPCOPApplication).appDatabase
    private val mOccupation = appDatabase.occupationDao.getOccupations(langCd)
    private val complaintRepository = ComplaintRepository.getInstance(mApplication)
    private val mNatureOfComplaintSenior = appDatabase.natureOfComplaintSeniorDao.findNatureOfComplaintSeniorsByLanguage(langCd)
    private val mIncidentType = appDatabase.incidentTypeDao.getIncidentTypes(langCd)
    private val mState = appDatabase.stateDao.getStatesByLanguage(langCd)
    /**
     * Only districts whose type code is "D" are loaded.
     */
    private val mDistrict = appDatabase.districtDao.getDistrictByType(langCd,"D")
    private val mZone = appDatabase.zoneDao.getZones(langCd)
    private var mPS: List<PoliceStation> = arrayListOf()
    private var mRange: List<Range> = arrayListOf()
    private var mRangeDistrict: List<District> = arrayListOf()
    /**
     * Each request adds its repository LiveData as another source and never removes it. Any source
     * that emits later still updates this value, so observers see whichever emission came last.
     */
    private val mComplaintData: MediatorLiveData<Resource<Long>> = MediatorLiveData()
    var gender = FIRModel.GENDER.Male
    var imageFile : File?=null
    var isAudioRecorded = "N"
    val pref = PreferenceUtility.getInstance(mApplication)
    override fun updateResults() {
        TODO("Not yet implemented")
    }

    fun complaintDivyangRequest(data : ComplaintByDivyangModel) {
        mComplaintData.addSource(complaintRepository.complaintDivyangRequest(data), mComplaintData::setValue)
    }

    fun setPoliceStation(district_cd:Int){
        // Replaces the cached list, so getPoliceStation returns only the stations for the last
        // district passed here.
        mPS = appDatabase.policeStationDao.getPoliceStations(langCd,district_cd)
    }

    fun getComplaintRequestResult(): MediatorLiveData<Resource<Long>> {
        return mComplaintData
    }

    fun getDistrict(): List<District>{
        return mDistrict
    }

    fun getIncidentType(): List<IncidentType>{
        return mIncidentType
    }

    fun getNatureOfComplaint(): List<NatureOfComplaintSenior>{
        return mNatureOfComplaintSenior
    }


    fun getPoliceStation(): List<PoliceStation>{
        return mPS
    }

    fun seniorCitizenRequest(data : SeniorCitizenComplaintModel) {
        // Uses the same result LiveData as the other two requests, so observers cannot tell from
        // the value alone which request produced it.
        mComplaintData.addSource(complaintRepository.seniorCitizenData(data), mComplaintData::setValue)
    }

    fun shareInfoRequest(data: ShareInfoModel) {
        mComplaintData.addSource(complaintRepository.shareInfoRequest(data), mComplaintData::setValue)
    }

}
