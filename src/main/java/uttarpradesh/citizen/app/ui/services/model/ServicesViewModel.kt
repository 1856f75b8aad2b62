/*
 * Holds state for the citizen service request screens: it reads occupation and district lists from
 * the local database at construction, loads police stations on demand, and forwards repository
 * calls into LiveData that screens observe. Each request method asks ServicesRepository for a
 * LiveData and adds it as a source of a MediatorLiveData whose observer copies every value onward.
 * Four verification requests share one result stream, and payment, challan acknowledgement and
 * password change share another, so an observer must know which call it made. Form flags and
 * picked image files are plain fields that screens set before building request models.
 */
package uttarpradesh.citizen.app.ui.services.model

import android.app.Application

import androidx.lifecycle.MediatorLiveData

import com.fasterxml.jackson.databind.ObjectMapper

import java.io.File
import java.util.ArrayList

import uttarpradesh.citizen.app.UPCOPApplication
import uttarpradesh.citizen.app.data.AppDatabase
import uttarpradesh.citizen.app.data.BaseViewModel
import uttarpradesh.citizen.app.data.Converters
import uttarpradesh.citizen.app.data.entities.District
import uttarpradesh.citizen.app.data.entities.Occupation
import uttarpradesh.citizen.app.data.entities.PoliceStation
import uttarpradesh.citizen.app.data.resource.LatestSourceLiveData
import uttarpradesh.citizen.app.data.resource.Resource
import uttarpradesh.citizen.app.repository.ServicesRepository
import uttarpradesh.citizen.app.ui.PaymentChallanModel
import uttarpradesh.citizen.app.ui.information.model.PaymentModel
import uttarpradesh.citizen.app.ui.oldAppServices.BannedAppModel
import uttarpradesh.citizen.app.utility.LocaleHelper
import uttarpradesh.citizen.app.utility.PreferenceUtility

class ServicesViewModel(mApplication: Application) : BaseViewModel(mApplication) {
    private val servicesRepository: ServicesRepository = ServicesRepository.getInstance(mApplication) as ServicesRepository
    private val langCd = LocaleHelper.getLanguageIndex(mApplication)
    /**
     * The application passed in must be a UPCOPApplication, or this cast throws when the ViewModel
     * is built.
     */
    private var appDatabase: AppDatabase =(mApplication as UPCOPApplication).appDatabase
    /**
     * Queried once, synchronously, with the language index read at construction, so a later
     * language change does not refresh this list for the life of the ViewModel.
     */
    private val mOccupation:List<Occupation> = appDatabase.occupationDao.getOccupations(langCd)
    private val mCharacterCertData: MediatorLiveData<Resource<Long>> = LatestSourceLiveData()
    private var mPaymentData: MediatorLiveData<Resource<String>> = LatestSourceLiveData()
    /**
     * A plain MediatorLiveData: each call to bannedAppDetails adds another source next to earlier
     * ones, unless the repository returns the same LiveData again.
     */
    private var mBannedAppListData: MediatorLiveData<Resource<List<BannedAppModel>>> = MediatorLiveData()
    private val mDistrict:List<District> = appDatabase.districtDao.getDistrictByType(langCd,"D")
    /**
     * Empty until setPoliceStation runs, so policeStation returns an empty list before a district
     * is chosen.
     */
    private var mPS: List<PoliceStation> = ArrayList()
    private val mChallan =
        MediatorLiveData<Resource<List<PaymentChallanModel>>>()
    /**
     * Form defaults the screens overwrite; isContractor starts as an empty string rather than a Y
     * or N flag.
     */
    var gender = CharacterCertificateModel.GENDER.Male
    var isAddressSame = "Y"
    var isCriminalRecord = "N"
    var isContractor = ""
    var isGovtOrganization = "G"
    val pref = PreferenceUtility.getInstance(mApplication)
    var imageAddressFile: File? = null
    var imagePassportFile: File? = null
   fun characterCertificateRequest(data: CharacterCertificateModel) {
        // mCharacterCertData keeps only the source added last, so only the latest request
        // forwards into the result.
        mCharacterCertData.addSource(
            servicesRepository.characterCertData(data).asLiveData
        ) { value -> mCharacterCertData.value = value }
    }

    /**
     * Writes into the same stream as the character certificate request, so
     * serviceVerificationResult carries whichever verification request emitted last.
     */
    fun domesticVerificationRequest(data: DomesticHelpModel) {
        mCharacterCertData.addSource(
            servicesRepository.domesticVerifData(data).asLiveData
        ) { value -> mCharacterCertData.value = value }
    }

    fun employeeVerificationRequest(data: EmployeeVerificationModel) {
        mCharacterCertData.addSource(
            servicesRepository.employeeVerifData(data).asLiveData
        ) { value -> mCharacterCertData.value = value }
    }

    fun tenantVerificationRequest(data: TenantVerificationModel) {
        mCharacterCertData.addSource(
            servicesRepository.tenantVerifData(data).asLiveData
        ) { value -> mCharacterCertData.value = value }
    }

    /**
     * Payment, challan acknowledgement and password change all feed mPaymentData, so paymentResult
     * does not show which call produced a value.
     */
    fun paymentRequest(data: PaymentModel) {
        mPaymentData.addSource(
            servicesRepository.paymentData(data).asLiveData
        ) { value -> mPaymentData.value = value }
    }

    fun bannedAppDetails() {
        mBannedAppListData.addSource(
            servicesRepository.bannedAppData().asLiveData
        ) { value -> mBannedAppListData.value = value }
    }

    /**
     * Replaces the whole list, and the policeStation getter then returns the new list for the
     * given district in the current language.
     */
    fun setPoliceStation(district_cd: Int) {
        mPS = appDatabase.policeStationDao.getPoliceStations(langCd,district_cd)
    }


     fun challanDetails() {
        val objectNode = Converters.objectMapper.createObjectNode()
         // A missing serviceCD preference is sent as an empty string.
         objectNode.put("SERVICE_TYPE_CD",pref.preferences.getString("serviceCD",""))
         objectNode.put("SERVICE_REQUEST_NO",pref.getServiceRequestNo())
        mChallan.addSource(
            servicesRepository.challanData(objectNode).asLiveData
        ) { value -> mChallan.value = value }
    }

    fun challanAckDetails() {
        val objectNode = Converters.objectMapper.createObjectNode()
        // The acknowledgement body names the service code INT_SERVICE_TYPE_CD, while the challan
        // lookup sends the same preference value as SERVICE_TYPE_CD.
        objectNode.put("INT_SERVICE_TYPE_CD",pref.preferences.getString("serviceCD",""))
        objectNode.put("SERVICE_REQUEST_NO",pref.getServiceRequestNo())
        mPaymentData.addSource(
            servicesRepository.challanAckData(objectNode).asLiveData
        ) { value -> mPaymentData.value = value }
    }
    fun changePasswordRequest(password: String, oldPassword: String) {
        val mapper: ObjectMapper = Converters.objectMapper
        val objectNode = Converters.objectMapper.createObjectNode()
        // The login id sent is the mobile number kept in preferences.
        objectNode.put("LOGINID",pref.getMobile())
        objectNode.put("OLDPASSWORD",oldPassword)
        objectNode.put("NEWPASSWORD",password)
        mPaymentData.addSource(
            servicesRepository.changePassword(objectNode).asLiveData
        ) { value -> mPaymentData.value = value }
    }

    /**
     * Exposed as MediatorLiveData rather than LiveData, so callers could also add sources or set
     * values on it.
     */
    val serviceVerificationResult: MediatorLiveData<Resource<Long>>
        get() = mCharacterCertData
    val paymentResult: MediatorLiveData<Resource<String>>
        get() = mPaymentData

    val bannedResult: MediatorLiveData<Resource<List<BannedAppModel>>>
        get() = mBannedAppListData


    val occupation: List<Occupation>
        get() = mOccupation
    val district: List<District>
    get() = mDistrict
    val policeStation: List<PoliceStation>
        get() = mPS

    val paymentChallanResult: MediatorLiveData<Resource<List<PaymentChallanModel>>>
    get() = mChallan


    override fun updateResults() {
        TODO("Not yet implemented")
    }
}
