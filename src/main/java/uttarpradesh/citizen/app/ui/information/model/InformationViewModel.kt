/*
 * Serves the information screens: it keeps localized lookup lists read from the local database and
 * exposes remote search, certificate, payment and appeal results as observable streams. The
 * constructor reads the language index once, loads the fixed lookups (occupations, states,
 * districts, zones and the physical-description categories) and creates an empty mediator for each
 * kind of request. The zone, range, district and police-station lists are then narrowed by the set
 * methods as the user picks higher levels. Each request method hands a model or a JSON node to the
 * repository and forwards whatever that call emits into the matching mediator, which the screen
 * observes.
 */
package uttarpradesh.citizen.app.ui.information.model

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import uttarpradesh.citizen.app.UPCOPApplication
import uttarpradesh.citizen.app.data.AppDatabase
import uttarpradesh.citizen.app.data.BaseViewModel
import uttarpradesh.citizen.app.data.Converters
import uttarpradesh.citizen.app.data.entities.District
import uttarpradesh.citizen.app.data.entities.Occupation
import uttarpradesh.citizen.app.data.entities.PhysicalSubCategory
import uttarpradesh.citizen.app.data.entities.PoliceStation
import uttarpradesh.citizen.app.data.entities.Range
import uttarpradesh.citizen.app.data.entities.State
import uttarpradesh.citizen.app.data.entities.Zone
import uttarpradesh.citizen.app.data.resource.Resource
import uttarpradesh.citizen.app.repository.InformationRepository
import uttarpradesh.citizen.app.ui.fir.model.FIRListModel
import uttarpradesh.citizen.app.utility.LocaleHelper
import uttarpradesh.citizen.app.utility.PreferenceUtility

/**
 * The view model holds no network state of its own beyond the mediators; every result arrives
 * through a repository call whose stream is attached as a mediator source.
 */
class InformationViewModel(mApplication: Application) : BaseViewModel(mApplication) {

    /**
     * Language index read once at construction and passed to every DAO query; a locale change
     * after creation is not reflected in lists already loaded or in later set calls.
     */
    val langCd: Int
    private var appDatabase: AppDatabase
    private val mOccupation: List<Occupation>
    private val informationRepository: InformationRepository
    private val mState: List<State>
    private val mDistrict: List<District>

    /**
     * These four lists are var because the set methods replace them; the matching read-only
     * properties return whatever list is current, so callers must re-read after a set call rather
     * than keep the old reference.
     */
    private var mZone: List<Zone>
    private var mPS: List<PoliceStation>
    private var mRange: List<Range>
    private var mRangeDistrict: List<District>

    /**
     * Each mediator is created empty in init and only gains a value once a request method attaches
     * a repository stream to it.
     */
    private val mArrestedData: MediatorLiveData<Resource<List<ArrestedAccusedListModel>>>
    private val mDeadBodiesData: MediatorLiveData<Resource<List<DeadBodiesListModel>>>
    private val mMissingPersonData: MediatorLiveData<Resource<List<MissingPersonListModel>>>
    private val mZilaBadarData: MediatorLiveData<Resource<List<ZilaBadarListModel>>>
    private val mGoondaData: MediatorLiveData<Resource<List<GoondaListModel>>>
    private val mSerciceSearchData: MediatorLiveData<Resource<List<SearchStatusServiceListModel>>>
    private val mAckCertificateData: MediatorLiveData<Resource<String>>
    private val mCharCertificateData: MediatorLiveData<Resource<String>>
    private val mRePaymentData: MediatorLiveData<Resource<String>>
    private val mCheckCertificateData: MediatorLiveData<Resource<List<CommonModel>>>
    private val mPostmortemData: MediatorLiveData<Resource<List<PostmortemReportModel>>>
    private val mServiceStatus: MediatorLiveData<Resource<List<CharacterStatusModel>>>
    private val mServiceAppealStatus: MediatorLiveData<Resource<List<StatusAppealModel>>>
    private val mServiceSubmitAppeal: MediatorLiveData<Resource<List<SubmitAppealModel>>>
    private val mServiceViewAppeal: MediatorLiveData<Resource<List<ViewAppealModel>>>

    /**
     * Form choices held here so they outlive the view that edits them; these defaults apply until
     * a screen assigns a new value.
     */
    var gender: UnidentifiedBodiesModel.GENDER = UnidentifiedBodiesModel.GENDER.Male
    var bountyService: String = "BC"
    var rewardedMoney: String = "Y"
    var usingSpecs = ""
    var isFirstTimePayment: String = "Y"

    /**
     * Physical-description option lists, each loaded once in init from the sub-category table by
     * its own numeric category id.
     */
    private val mBodyBuildType: List<PhysicalSubCategory>
    private val mBodyComplexionType: List<PhysicalSubCategory>
    private val mFaceType: List<PhysicalSubCategory>
    private val mNose: List<PhysicalSubCategory>
    private val mBeard: List<PhysicalSubCategory>
    private val mMoustaches: List<PhysicalSubCategory>
    private val mEyeType: List<PhysicalSubCategory>
    private val mBlindType: List<PhysicalSubCategory>
    private val mHairType: List<PhysicalSubCategory>
    private val mHairLength: List<PhysicalSubCategory>
    private val mHaircolor: List<PhysicalSubCategory>
    private val mHabits: List<PhysicalSubCategory>
    private val mSpeech: List<PhysicalSubCategory>
    private val mTattoo: List<PhysicalSubCategory>
    private val mMole: List<PhysicalSubCategory>
    private val mBlackMark: List<PhysicalSubCategory>
    private val mScarMark: List<PhysicalSubCategory>
    private val mBurnMark: List<PhysicalSubCategory>
    private val mClothMaleTop: List<PhysicalSubCategory>
    private val mClothMaleBottom: List<PhysicalSubCategory>
    private val mClothFemaleTop: List<PhysicalSubCategory>
    private val mClothFemaleBottom: List<PhysicalSubCategory>

    private val mLocationList: MediatorLiveData<Resource<List<LatLongModel>>>

    private val mArrestedAccusedSearch: MediatorLiveData<Resource<List<FIRListModel>>>

    /**
     * Shared preference helper obtained in init; exposed for screens that need stored settings
     * alongside these results.
     */
    val pref: PreferenceUtility

    val latLongData: MediatorLiveData<Resource<List<LatLongModel>>>
        get() = mLocationList

    val occupation: List<Occupation>
        get() = mOccupation

    val state: List<State>
        get() = mState

    val district: List<District>
        get() = mDistrict

    val bodyBuildType: List<PhysicalSubCategory>
        get() = mBodyBuildType

    val bodyComplexionType: List<PhysicalSubCategory>
        get() = mBodyComplexionType

    val faceType: List<PhysicalSubCategory>
        get() = mFaceType

    val nose: List<PhysicalSubCategory>
        get() = mNose

    val beard: List<PhysicalSubCategory>
        get() = mBeard

    val moustaches: List<PhysicalSubCategory>
        get() = mMoustaches

    val eyeType: List<PhysicalSubCategory>
        get() = mEyeType

    val blindType: List<PhysicalSubCategory>
        get() = mBlindType

    val hairType: List<PhysicalSubCategory>
        get() = mHairType

    val hairLength: List<PhysicalSubCategory>
        get() = mHairLength

    val haircolor: List<PhysicalSubCategory>
        get() = mHaircolor

    val habits: List<PhysicalSubCategory>
        get() = mHabits

    val speech: List<PhysicalSubCategory>
        get() = mSpeech

    val tattoo: List<PhysicalSubCategory>
        get() = mTattoo

    val mole: List<PhysicalSubCategory>
        get() = mMole

    val scarMark: List<PhysicalSubCategory>
        get() = mScarMark

    val blackMark: List<PhysicalSubCategory>
        get() = mBlackMark

    val burnMark: List<PhysicalSubCategory>
        get() = mBurnMark

    val clothTopMale: List<PhysicalSubCategory>
        get() = mClothMaleTop

    val clothBottomMale: List<PhysicalSubCategory>
        get() = mClothMaleBottom

    val clothTopFemale: List<PhysicalSubCategory>
        get() = mClothFemaleTop

    val clothBottomFemale: List<PhysicalSubCategory>
        get() = mClothFemaleBottom

    /**
     * Starts as all zones for the language and is narrowed only by setZone.
     */
    val zone: List<Zone>
        get() = mZone

    /**
     * Empty until setPoliceStation is called with a district, so reading it first yields no
     * stations.
     */
    val policeStation: List<PoliceStation>
        get() = mPS

    /**
     * Empty until setRange or setRangeByRange runs; whichever of those ran last decides the
     * contents.
     */
    val range: List<Range>
        get() = mRange

    /**
     * Empty until setDistrict is called with a range code.
     */
    val rangeDistrict: List<District>
        get() = mRangeDistrict

    val arrestedSearchResult: MediatorLiveData<Resource<List<ArrestedAccusedListModel>>>
        get() = mArrestedData

    fun getdeadBodiesResult(): MediatorLiveData<Resource<List<DeadBodiesListModel>>> {
        return mDeadBodiesData
    }

    val missingResult: MediatorLiveData<Resource<List<MissingPersonListModel>>>
        get() = mMissingPersonData

    val zilaBadarResult: MediatorLiveData<Resource<List<ZilaBadarListModel>>>
        get() = mZilaBadarData

    val goondaResult: MediatorLiveData<Resource<List<GoondaListModel>>>
        get() = mGoondaData

    val searchStatusServiceResult: MediatorLiveData<Resource<List<SearchStatusServiceListModel>>>
        get() = mSerciceSearchData

    val ackCertResult: MediatorLiveData<Resource<String>>
        get() = mAckCertificateData

    val certResultNew: MediatorLiveData<Resource<String>>
        get() = mCharCertificateData

    val rePaymentResult: MediatorLiveData<Resource<String>>
        get() = mRePaymentData

    val checkCertResult: MediatorLiveData<Resource<List<CommonModel>>>
        get() = mCheckCertificateData

    val postmortemReportResult: MediatorLiveData<Resource<List<PostmortemReportModel>>>
        get() = mPostmortemData

    val serviceStatus: MediatorLiveData<Resource<List<CharacterStatusModel>>>
        get() = mServiceStatus

    val serviceAppealStatus: MediatorLiveData<Resource<List<StatusAppealModel>>>
        get() = mServiceAppealStatus

    val serviceSubmitAppeal: MediatorLiveData<Resource<List<SubmitAppealModel>>>
        get() = mServiceSubmitAppeal

    val serviceViewAppeal: MediatorLiveData<Resource<List<ViewAppealModel>>>
        get() = mServiceViewAppeal

    /**
     * Every DAO call below runs synchronously, so construction waits on more than twenty queries
     * before the view model is usable.
     */
    init {

        this.langCd = LocaleHelper.getLanguageIndex(mApplication)
        // The cast requires the running Application to be UPCOPApplication; any other subclass
        // makes this throw ClassCastException.
        this.appDatabase = (mApplication as UPCOPApplication).appDatabase
        this.mOccupation = appDatabase.occupationDao.getOccupations(langCd)
        this.informationRepository = InformationRepository.getInstance(mApplication)
        this.mState = appDatabase.stateDao.getStatesByLanguage(langCd)
        this.mDistrict = appDatabase.districtDao.getDistrictsByLang(langCd)

        // Initial zone list is unfiltered; mPS, mRange and mRangeDistrict start as empty lists,
        // not null, so reads before the first set call return an empty list safely.
        this.mZone = appDatabase.zoneDao.getZones(langCd)
        this.mPS = arrayListOf()
        this.mRange = arrayListOf()
        this.mRangeDistrict = arrayListOf()

        this.mArrestedData = MediatorLiveData()
        this.mDeadBodiesData = MediatorLiveData()
        this.mMissingPersonData = MediatorLiveData()
        this.mZilaBadarData = MediatorLiveData()
        this.mGoondaData = MediatorLiveData()

        this.mSerciceSearchData = MediatorLiveData()

        this.mAckCertificateData = MediatorLiveData()
        this.mCharCertificateData = MediatorLiveData()
        this.mRePaymentData = MediatorLiveData()
        this.mCheckCertificateData = MediatorLiveData()
        this.mPostmortemData = MediatorLiveData()
        this.mServiceStatus = MediatorLiveData()
        this.mServiceAppealStatus = MediatorLiveData()
        this.mServiceSubmitAppeal = MediatorLiveData()
        this.mServiceViewAppeal = MediatorLiveData()

        // The second argument selects the category: for example id 1 fills mBodyBuildType and id 2
        // fills mBodyComplexionType, each in the current language.
        this.mBodyBuildType = appDatabase.physicalSubCategoryDao.getSubCategories(langCd, 1)
        this.mBodyComplexionType = appDatabase.physicalSubCategoryDao.getSubCategories(langCd, 2)
        this.mFaceType = appDatabase.physicalSubCategoryDao.getSubCategories(langCd, 3)
        this.mNose = appDatabase.physicalSubCategoryDao.getSubCategories(langCd, 9)
        this.mBeard = appDatabase.physicalSubCategoryDao.getSubCategories(langCd, 11)
        this.mMoustaches = appDatabase.physicalSubCategoryDao.getSubCategories(langCd, 12)
        this.mEyeType = appDatabase.physicalSubCategoryDao.getSubCategories(langCd, 13)
        this.mBlindType = appDatabase.physicalSubCategoryDao.getSubCategories(langCd, 14)
        this.mHairType = appDatabase.physicalSubCategoryDao.getSubCategories(langCd, 23)
        this.mHairLength = appDatabase.physicalSubCategoryDao.getSubCategories(langCd, 25)
        this.mHaircolor = appDatabase.physicalSubCategoryDao.getSubCategories(langCd, 27)
        this.mHabits = appDatabase.physicalSubCategoryDao.getSubCategories(langCd, 52)
        this.mSpeech = appDatabase.physicalSubCategoryDao.getSubCategories(langCd, 53)
        this.mTattoo = appDatabase.physicalSubCategoryDao.getSubCategories(langCd, 36)
        this.mMole = appDatabase.physicalSubCategoryDao.getSubCategories(langCd, 31)
        this.mBlackMark = appDatabase.physicalSubCategoryDao.getSubCategories(langCd, 32)
        this.mScarMark = appDatabase.physicalSubCategoryDao.getSubCategories(langCd, 33)
        this.mBurnMark = appDatabase.physicalSubCategoryDao.getSubCategories(langCd, 34)
        this.mClothMaleTop = appDatabase.physicalSubCategoryDao.getSubCategories(langCd, 54)
        this.mClothMaleBottom = appDatabase.physicalSubCategoryDao.getSubCategories(langCd, 55)
        this.mClothFemaleTop = appDatabase.physicalSubCategoryDao.getSubCategories(langCd, 61)
        this.mClothFemaleBottom = appDatabase.physicalSubCategoryDao.getSubCategories(langCd, 62)

        this.mLocationList = MediatorLiveData()

        this.mArrestedAccusedSearch = MediatorLiveData()

        // Fetched last; nothing above depends on it.
        this.pref = PreferenceUtility.getInstance(mApplication)

    }

    /**
     * Replaces the zone list with the DAO's result for this zone code in the current language.
     */
    fun setZone(zone_cd: Int) {
        mZone = appDatabase.zoneDao.getZonesSince(langCd, zone_cd)
    }

    /**
     * Narrows the district list to the districts of one range; it fills rangeDistrict, not
     * district, which keeps the full list from init.
     */
    fun setDistrict(range_cd: Long) {
        mRangeDistrict = appDatabase.districtDao.getDistrictsByRange(langCd, range_cd)
    }

    /**
     * Loads the ranges belonging to one zone, replacing any list set before.
     */
    fun setRange(zone_cd: Int) {
        mRange = appDatabase.rangeDao.getRangesByLanguage(langCd, zone_cd)
    }

    /**
     * Loads ranges by a range code instead of a zone code; it overwrites the same mRange that
     * setRange fills.
     */
    fun setRangeByRange(range_cd: Int) {
        mRange = appDatabase.rangeDao.getRanges(langCd, range_cd)
    }

    /**
     * Loads the police stations of one district; call it again after the district changes, since
     * the list is not refreshed otherwise.
     */
    fun setPoliceStation(district_cd: Int) {
        mPS = appDatabase.policeStationDao.getPoliceStations(langCd, district_cd)
    }

    /**
     * Attaches the repository's stream as a source; each emission is copied into mLocationList,
     * which latLongData exposes. MediatorLiveData observes its sources only while it has an active
     * observer, so nothing is forwarded until a screen observes latLongData.
     */
    fun latLongDataRequest() {
        mLocationList.addSource(informationRepository.postLatLongRequest().asLiveData) {
            mLocationList.setValue(it)
        }
    }

    /**
     * Each call adds one more source and none is removed here, so a stream attached by an earlier
     * call keeps forwarding into the same mediator whenever it emits.
     */
    fun arrestedSearchRequest(data: ArrestedSearchModel) {
        mArrestedData.addSource(
            informationRepository.arrestSearchData(data)
                .asLiveData
        ) { mArrestedData.setValue(it) }
    }

    /**
     * Results reach observers through getdeadBodiesResult(), the only result in this class exposed
     * by a function instead of a property.
     */
    fun deadBodiesRequest(data: UnidentifiedBodiesModel) {
        mDeadBodiesData.addSource(
            informationRepository.deadBodiesSearchData(data)
                .asLiveData
        ) { mDeadBodiesData.setValue(it) }
    }

    /**
     * Both overloads of missingPersonRequest write into the same mediator, so an observer of
     * missingResult cannot tell from the value which overload produced it.
     */
    fun missingPersonRequest(data: MissingPersonModel) {
        mMissingPersonData.addSource(
            informationRepository.missingPersonSearchData(data)
                .asLiveData
        ) { mMissingPersonData.setValue(it) }
    }

    /**
     * Same flow as the overload above, but the repository is given the model that carries the
     * UI-side fields.
     */
    fun missingPersonRequest(data: MissingPersonWithUIModel) {
        mMissingPersonData.addSource(
            informationRepository.missingPersonSearchUIData(data)
                .asLiveData
        ) { mMissingPersonData.setValue(it) }
    }

    /**
     * Forwards the district-banishment search stream into mZilaBadarData, read through
     * zilaBadarResult.
     */
    fun zilaBadarSearchRequest(data: ZilaBadarSearchModel) {
        mZilaBadarData.addSource(
            informationRepository.zilaBadarSearchData(data)
                .asLiveData
        ) { mZilaBadarData.setValue(it) }
    }

    fun goondaSearchRequest(data: GoondaSearchModel) {
        mGoondaData.addSource(
            informationRepository.goondaSearchData(data)
                .asLiveData
        ) { mGoondaData.setValue(it) }
    }

    /**
     * Service-request search; results are lists, unlike the certificate calls below that carry a
     * single String payload.
     */
    fun searchStatusServiceRequest(data: SearchStatusServiceModel) {
        mSerciceSearchData.addSource(
            informationRepository.searchStatusServiceData(data).asLiveData
        ) { mSerciceSearchData.setValue(it) }
    }

    /**
     * The payload arrives as a Resource wrapping a String, read through ackCertResult.
     */
    fun downloadAck(data: AcknowledgementModel) {
        mAckCertificateData.addSource(informationRepository.ackData(data).asLiveData) { mAckCertificateData.setValue(it) }
    }

    fun downloadCert(data: CertificateModel) {
        mAckCertificateData.addSource(informationRepository.certificateData(data).asLiveData) { mAckCertificateData.setValue(it) }
    }

    /**
     * Uses the same repository call as downloadCert but posts into mCharCertificateData, so the
     * result is read through certResultNew.
     */
    fun downloadCertNew(data: CertificateModel) {
        mCharCertificateData.addSource(informationRepository.certificateData(data).asLiveData) { mCharCertificateData.setValue(it) }
    }

    /**
     * Certificate verification; the result is a list of CommonModel read through checkCertResult.
     */
    fun checkCert(data: CertificateCheckModel) {
        mCheckCertificateData.addSource(informationRepository.checkCertificateData(data).asLiveData) { mCheckCertificateData.setValue(it) }
    }

    /**
     * Forwards the postmortem report search into mPostmortemData, exposed as
     * postmortemReportResult.
     */
    fun postmortemReport(data: PostmortemCheckModel) {
        mPostmortemData.addSource(informationRepository.postmortemReportData(data).asLiveData) { mPostmortemData.setValue(it) }
    }

    /**
     * Repayment result is a single String wrapped in Resource, read through rePaymentResult.
     */
    fun repaymentRequest(data: PaymentModel) {
        mRePaymentData.addSource(informationRepository.repaymentData(data).asLiveData) { mRePaymentData.setValue(it) }
    }

    /**
     * Builds the request body as a Jackson ObjectNode instead of a model class; the key names must
     * match what the endpoint expects, and this call uses SERVICE_TYPE_CD while the appeal status
     * call uses SERVICE_TYPE.
     */
    fun postServiceRequest(requestNo: String, serviceType: String) {
        val node = Converters.objectMapper.createObjectNode()
        node.put("SERVICE_TYPE_CD", serviceType)
        node.put("SERVICE_REQUEST_NO", requestNo)
        mServiceStatus.addSource(informationRepository.postServiceRequest(node).asLiveData) { mServiceStatus.setValue(it) }
    }

    /**
     * Unlike the other requests, the language is supplied by the caller as a String rather than
     * taken from langCd.
     */
    fun postServiceAppealStatusRequest(
        requestNo: String,
        serviceType: String,
        langCD: String
    ) {
        val node = Converters.objectMapper.createObjectNode()
        node.put("SERVICE_TYPE", serviceType)
        node.put("SERVICE_REQUEST_NO", requestNo)
        node.put("LANG_CD", langCD)
        mServiceAppealStatus.addSource(informationRepository.postServiceAppealStatusRequest(node).asLiveData) { mServiceAppealStatus.setValue(it) }
    }

    /**
     * Sends the caller's model as is; the reply is typed as a list of the same SubmitAppealModel
     * class.
     */
    fun postServiceSubmitAppeal(submitAppealModel: SubmitAppealModel) {
        mServiceSubmitAppeal.addSource(informationRepository.postServiceSubmitAppeal(submitAppealModel).asLiveData) { mServiceSubmitAppeal.setValue(it) }
    }

    /**
     * The node mixes value types: the serial number goes in as a JSON string, while serviceCD, an
     * Int, is written as a JSON number.
     */
    fun postServiceAppealViewRequest(applicationSrNo: String, serviceCD: Int) {
        val node = Converters.objectMapper.createObjectNode()
        node.put("APPLICATION_SR_NUM", applicationSrNo)
        // LANG_CD is a fixed string here, not langCd or a caller value, so this request carries
        // the same language whatever the app locale.
        node.put("LANG_CD", "6")
        node.put("SERVICE_TYPE", serviceCD)
        mServiceViewAppeal.addSource(informationRepository.postServiceAppealViewRequest(node).asLiveData) { mServiceViewAppeal.setValue(it) }
    }

    override fun updateResults() {
        TODO("Not yet implemented")
    }
}
