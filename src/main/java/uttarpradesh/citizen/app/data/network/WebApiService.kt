/*
 * Declares the Retrofit endpoints for the citizen app's backend. Each method maps to one POST path
 * relative to the client's base URL and returns a Call that sends nothing until it is executed or
 * enqueued. Request bodies are either free-form Jackson ObjectNode trees built by the caller or
 * typed model objects that the configured converter serializes; login alone is form-encoded.
 * Replies arrive as a model, a list of models, or a bare String, Int or Long that the converter
 * must parse from the body. The interface holds no state and imposes no call order of its own.
 */
package uttarpradesh.citizen.app.data.network

import com.fasterxml.jackson.databind.node.ObjectNode

import kotlin.jvm.JvmSuppressWildcards

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

import uttarpradesh.citizen.app.ui.PaymentChallanModel
import uttarpradesh.citizen.app.ui.beforeLogin.LoginModel
import uttarpradesh.citizen.app.ui.complaints.model.ComplaintByDivyangModel
import uttarpradesh.citizen.app.ui.complaints.model.SeniorCitizenComplaintModel
import uttarpradesh.citizen.app.ui.complaints.model.ShareInfoModel
import uttarpradesh.citizen.app.ui.dashboard.SyncDBModel
import uttarpradesh.citizen.app.ui.feedback.model.FeedbackModel
import uttarpradesh.citizen.app.ui.fir.model.FIRListModel
import uttarpradesh.citizen.app.ui.fir.model.FIRModel
import uttarpradesh.citizen.app.ui.fir.model.FIRSearchModel
import uttarpradesh.citizen.app.ui.information.model.AcknowledgementModel
import uttarpradesh.citizen.app.ui.information.model.ArrestedAccusedListModel
import uttarpradesh.citizen.app.ui.information.model.ArrestedSearchModel
import uttarpradesh.citizen.app.ui.information.model.CertificateCheckModel
import uttarpradesh.citizen.app.ui.information.model.CertificateModel
import uttarpradesh.citizen.app.ui.information.model.CharacterStatusModel
import uttarpradesh.citizen.app.ui.information.model.CommonModel
import uttarpradesh.citizen.app.ui.information.model.DeadBodiesListModel
import uttarpradesh.citizen.app.ui.information.model.GoondaListModel
import uttarpradesh.citizen.app.ui.information.model.GoondaSearchModel
import uttarpradesh.citizen.app.ui.information.model.LatLongModel
import uttarpradesh.citizen.app.ui.information.model.MissingPersonListModel
import uttarpradesh.citizen.app.ui.information.model.MissingPersonModel
import uttarpradesh.citizen.app.ui.information.model.MissingPersonWithUIModel
import uttarpradesh.citizen.app.ui.information.model.PaymentModel
import uttarpradesh.citizen.app.ui.information.model.PostmortemCheckModel
import uttarpradesh.citizen.app.ui.information.model.PostmortemReportModel
import uttarpradesh.citizen.app.ui.information.model.SearchStatusServiceListModel
import uttarpradesh.citizen.app.ui.information.model.SearchStatusServiceModel
import uttarpradesh.citizen.app.ui.information.model.StatusAppealModel
import uttarpradesh.citizen.app.ui.information.model.SubmitAppealModel
import uttarpradesh.citizen.app.ui.information.model.UnidentifiedBodiesModel
import uttarpradesh.citizen.app.ui.information.model.ViewAppealModel
import uttarpradesh.citizen.app.ui.information.model.ZilaBadarListModel
import uttarpradesh.citizen.app.ui.information.model.ZilaBadarSearchModel
import uttarpradesh.citizen.app.ui.lostArticle.ListLostArticleModel
import uttarpradesh.citizen.app.ui.lostArticle.LostArticlesModel
import uttarpradesh.citizen.app.ui.oldAppServices.BannedAppModel
import uttarpradesh.citizen.app.ui.permissions.model.EventPerformanceModel
import uttarpradesh.citizen.app.ui.permissions.model.ProcessionModel
import uttarpradesh.citizen.app.ui.permissions.model.ProtestModel
import uttarpradesh.citizen.app.ui.report.model.YearWiseUsageModel
import uttarpradesh.citizen.app.ui.services.model.CharacterCertificateModel
import uttarpradesh.citizen.app.ui.services.model.DomesticHelpModel
import uttarpradesh.citizen.app.ui.services.model.EmployeeVerificationModel
import uttarpradesh.citizen.app.ui.services.model.PostmortemModel
import uttarpradesh.citizen.app.ui.services.model.TenantVerificationModel

/**
 * Keeps Kotlin's declaration-site variance, such as List's out parameter, from turning into Java
 * wildcards in the generic signatures that Retrofit reads by reflection to choose converters.
 */
@JvmSuppressWildcards
interface WebApiService {

    /**
     * Sent as application/x-www-form-urlencoded. Retrofit leaves out any field whose argument is
     * null, so passing null for isRefresh drops userrefeshtoken from the form. The keys, including
     * the spelling userrefeshtoken and the casing of LoginType, must match the server exactly.
     */
    @FormUrlEncoded
    @POST("login")
    fun login(
        @Field("username") username: String?,
        @Field("password") password: String?,
        @Field("grant_type") grantType: String?,
        @Field("LoginType") loginType: String?,
        @Field("userrefeshtoken") isRefresh: String?
    ): Call<LoginModel>

    /**
     * The ObjectNode goes out as the raw JSON body, and the whole reply is read as one String that
     * the caller must interpret.
     */
    @POST("UserDetails/IsUserAvalability/")
    fun isUserAvailable(@Body mAadharNoJson: ObjectNode): Call<String>

    /**
     * Same shape as isUserAvailable: a caller-built JSON tree goes in and a String reply comes
     * out.
     */
    @POST("UserDetails/ResetPassword/")
    fun resetPassword(@Body mAadhaarNoJson: ObjectNode): Call<String>

    /**
     * Shares its path with registerUserResult. The two differ only in how the same reply is
     * parsed: here into a LoginModel.
     */
    @POST("UserDetails/Register/")
    fun registerUser(@Body mRegisterJson: ObjectNode): Call<LoginModel>

    /**
     * The reply is taken as a plain String, so any success or failure signal in it is left to the
     * caller.
     */
    @POST("UserDetails/ChangePassword/")
    fun changePassword(@Body mChangePasswordJson: ObjectNode): Call<String>

    /**
     * Same request as registerUser, but the reply body is kept as a String and not mapped to
     * LoginModel.
     */
    @POST("UserDetails/Register/")
    fun registerUserResult(@Body mRegisterJson: ObjectNode): Call<String>

    /**
     * Caller-built JSON tree in, String reply out.
     */
    @POST("UserDetails/ValUser/")
    fun validateUser(@Body mCommonJson: ObjectNode): Call<String>

    /**
     * Sends no request body; the reply must parse as a single integer.
     */
    @POST("UserDetails/Logout/")
    fun logout(): Call<Int>


    /**
     * The whole master-data reply is parsed into one SyncDBModel.
     */
    @POST("Sync/Masters/")
    fun syncMasters(@Body mSyncJSON: ObjectNode): Call<SyncDBModel>

    /**
     * Shares the sync request shape with syncMasters, but the reply is read only as a String.
     */
    @POST("Sync/UpdateStatus/")
    fun updateSyncStatus(@Body mSyncJSON: ObjectNode): Call<String>

    /* Status Api */
    @POST("Status/GetStatus/")
    fun getCharacterStatus(@Body mCharacterJson: ObjectNode): Call<List<CharacterStatusModel>>

    /**
     * Returns a list, so a lookup with no match can yield an empty list and not an error.
     */
    @POST("Status/GetAppealStatus/")
    fun getAppealStatus(@Body mAppealStatusJson: ObjectNode): Call<List<StatusAppealModel>>

    /**
     * Takes a caller-built JSON tree and maps the reply to a list of ViewAppealModel.
     */
    @POST("Status/ViewAppeal/")
    fun viewAppeal(@Body mAppealJSON: ObjectNode): Call<List<ViewAppealModel>>

    /**
     * The same model type serves as the request body and as the element type of the reply list.
     */
    @POST("Status/SubmitAppeal/")
    fun submitAppeal(@Body mAppealJSON: SubmitAppealModel): Call<List<SubmitAppealModel>>

    /** Banned Apps Module*/
    @POST("BannedApp/GetList/")
    fun getBannedApps(): Call<List<BannedAppModel>>

    /* Print Certificate */
    @POST("Print/PrintCertificate/")
    fun printCertificate(@Body mCommonJSON: CertificateModel): Call<String>

    /* Get Latitude & Longitude */
    @POST("LatLong/GetList/")
    fun getLatLongList(): Call<List<LatLongModel>>

    /**
     * Returns a list of PaymentChallanModel built from the JSON array in the reply.
     */
    @POST("PG/GetChallanDetails/")
    fun getChallanDetails(@Body mCommonJSON: ObjectNode): Call<List<PaymentChallanModel>>

    /**
     * The typed PaymentModel is serialized as the body, and the reply is kept as a String.
     */
    @POST("PG/ProcessForPG/")
    fun processPayment(@Body mPaymentJson: PaymentModel): Call<String>

    /**
     * A typed check request goes in and generic CommonModel rows come out.
     */
    @POST("Search/CertificateStatus/")
    fun getCertificateStatus(@Body mCertificateCheckJson: CertificateCheckModel): Call<List<CommonModel>>

    /**
     * Returns the receipt reply as one String.
     */
    @POST("Search/PrintChallanReceipt/")
    fun printChallanReceipt(@Body mChallanJson: ObjectNode): Call<String>

    /**
     * The reply must be a bare number, which is parsed into a Long.
     */
    @POST("LA/LARegistration/")
    fun registerLostArticle(@Body mLostArticleJson: LostArticlesModel): Call<Long>

    /**
     * Caller-built JSON in, String reply out, the same as the certificate print endpoints.
     */
    @POST("LA/PrintCertificate/")
    fun printLostArticleCertificate(@Body mCommonJSON: ObjectNode): Call<String>

    /**
     * Sends no body. Its element type, ListLostArticleModel, is the one the lost-article branch of
     * ResourceObserver expects.
     */
    @POST("LA/VileLR/")
    fun getLostArticles(): Call<List<ListLostArticleModel>>


    /*User Services*/
    @POST("Tenant/Registration/")
    fun registerTenant(@Body mTenantJson: TenantVerificationModel): Call<Long>

    /**
     * Like the other registration endpoints in this group, it serializes a typed model and parses
     * the reply as a single Long.
     */
    @POST("Protest/Registration/")
    fun registerProtest(@Body mProtestJson: ProtestModel): Call<Long>

    @POST("Procession/Registration/")
    fun registerProcession(@Body mProcessionJson: ProcessionModel): Call<Long>

    @POST("Domestic/Registration/")
    fun registerDomesticHelp(@Body mDomesticJson: DomesticHelpModel): Call<Long>

    @POST("PMR/Registration/")
    fun registerPostmortem(@Body mPostmortem: PostmortemModel): Call<Long>

    @POST("Event/Registration/")
    fun registerEvent(@Body mEventJson: EventPerformanceModel): Call<Long>

    @POST("EMPLOYEE/Registration/")
    fun registerEmployee(@Body mEmployeeJson: EmployeeVerificationModel): Call<Long>

    @POST("CVR/Registration/")
    fun registerCharacterCertificate(@Body mCharacterJson: CharacterCertificateModel): Call<Long>

    /**
     * Unlike the registrations above, this endpoint returns a list of PostmortemReportModel rows.
     */
    @POST("PMR/ReportDownload/")
    fun downloadPostmortemReport(@Body mPMRJson: PostmortemCheckModel): Call<List<PostmortemReportModel>>


    /*Information*/
    @POST("MissingPerson/SearchDetails/")
    fun searchMissingPersons(@Body mMissingPersonJson: MissingPersonModel): Call<List<MissingPersonListModel>>

    /**
     * Returns the same element type as searchMissingPersons, although it takes the broader
     * MissingPersonWithUIModel as its request.
     */
    @POST("MissingPerson/MatchMissingPerson/")
    fun matchMissingPerson(@Body mMPMatchCandidateJson: MissingPersonWithUIModel): Call<List<MissingPersonListModel>>


    /**
     * Typed search model in, list of DeadBodiesListModel out.
     */
    @POST("DeadBody/SearchDetails/")
    fun searchDeadBodies(@Body mDeadBodiesJson: UnidentifiedBodiesModel): Call<List<DeadBodiesListModel>>

    /**
     * Typed search model in, list of ArrestedAccusedListModel out.
     */
    @POST("Accused/SearchArrestDetail/")
    fun searchArrestDetails(@Body mAccusedJson: ArrestedSearchModel): Call<List<ArrestedAccusedListModel>>

    /*FIR Related*/
    @POST("eFIR/ViewFIR/")
    fun viewFir(@Body mFIRJson: FIRSearchModel): Call<List<FIRListModel>>

    /**
     * Caller-built JSON in; the document comes back as one String.
     */
    @POST("eFIR/DownloadFIR/")
    fun downloadFir(@Body mDownloadJson: ObjectNode): Call<String>

    /**
     * Serializes the FIRModel, and the reply must parse as a Long.
     */
    @POST("eFIR/Registration/")
    fun registerFir(@Body mFIRJson: FIRModel): Call<Long>

    /**
     * Reuses the same request and reply types as viewFir, but targets a different path.
     */
    @POST("RoadAccident/RoadAccidentCases")
    fun getRoadAccidentCases(@Body mRoadAccidentJson: FIRSearchModel): Call<List<FIRListModel>>

    /*Complaints*/
    @POST("Complaint/Divyang/")
    fun registerDivyangComplaint(@Body mDivyangJson: ComplaintByDivyangModel): Call<Long>

    /**
     * Serializes the typed complaint, and the reply is parsed as a Long.
     */
    @POST("Complaint/SeniorCitizen/")
    fun registerSeniorCitizenComplaint(@Body mCitizenJson: SeniorCitizenComplaintModel): Call<Long>

    /**
     * Follows the same Long-reply convention as the other complaint endpoints.
     */
    @POST("Complaint/ShareInfo/")
    fun shareComplaintInfo(@Body mComplaintJson: ShareInfoModel): Call<Long>


    /*Search*/
    @POST("Search/DownloadAck/")
    fun downloadAcknowledgement(@Body mAckJson: AcknowledgementModel): Call<String>

    /**
     * Typed query in, list of SearchStatusServiceListModel rows out.
     */
    @POST("Search/SearchStatus/")
    fun searchStatus(@Body mSearchStatusJson: SearchStatusServiceModel): Call<List<SearchStatusServiceListModel>>


    /*Goonda Related*/
    @POST("BountyCriminals/GetBadarDetails")
    fun getBadarDetails(@Body mZilaBadarJson: ZilaBadarSearchModel): Call<List<ZilaBadarListModel>>

    /**
     * Typed search model in, list of GoondaListModel out.
     */
    @POST("Badar/GetGoondaDetails/")
    fun getGoondaDetails(@Body mGoondaJson: GoondaSearchModel): Call<List<GoondaListModel>>

    /*Feedback*/
    @POST("Feedback/AddFeedback/")
    fun addFeedback(@Body mFeedbackJson: FeedbackModel): Call<Long>

    /**
     * Caller-built JSON in, list of YearWiseUsageModel rows out.
     */
    @POST("Stats/YearWise")
    fun getYearWiseUsage(@Body mYearWiseJson: ObjectNode): Call<List<YearWiseUsageModel>>

    /*Version*/
    @POST("Version/GetVersion/")
    fun getVersion(): Call<String>

}
