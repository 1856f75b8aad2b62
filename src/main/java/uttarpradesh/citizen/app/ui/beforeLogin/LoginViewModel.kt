/*
 * Drives the screens shown before sign-in: login, mobile and registration checks, password change,
 * logout, version check and the master-data sync. Most request methods build a JSON body with
 * Converters.objectMapper, call BeforeLoginRepository, and copy each Resource from the returned
 * LiveData into one of the MediatorLiveData fields read through the result properties. Change
 * password, login validation, registration validation and the sync notice all write to the same
 * mLoginValidate, so an observer of loginValidateResult sees whichever of those answers came last.
 * syncDbRequest instead enqueues a Retrofit call itself, merges districts and police stations into
 * the local database, saves the server's state date, then calls notifySyncDone and posts the
 * response.
 */
package uttarpradesh.citizen.app.ui.beforeLogin

import android.app.Application
import android.provider.Settings
import android.util.Log

import androidx.lifecycle.MediatorLiveData

import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import uttarpradesh.citizen.app.UPCOPApplication
import uttarpradesh.citizen.app.data.AppDatabase
import uttarpradesh.citizen.app.data.BaseViewModel
import uttarpradesh.citizen.app.data.Converters
import uttarpradesh.citizen.app.data.entities.District
import uttarpradesh.citizen.app.data.entities.PoliceStation
import uttarpradesh.citizen.app.data.resource.Resource
import uttarpradesh.citizen.app.repository.BeforeLoginRepository
import uttarpradesh.citizen.app.ui.dashboard.SyncDBModel

/**
 * Needs an Application that is a UPCOPApplication, because init casts it to reach the shared
 * AppDatabase; any other type throws ClassCastException when the view model is built.
 */
class LoginViewModel(mApplication: Application) : BaseViewModel(mApplication) {

    private val beforeLoginRepository: BeforeLoginRepository = BeforeLoginRepository
        .getInstance(mApplication)
    var appDatabase: AppDatabase
    private val mLoginData: MediatorLiveData<Resource<LoginModel>>
    private val mLoginValidate: MediatorLiveData<Resource<String>>
    private val mSyncDbData: MediatorLiveData<SyncDBModel>
    private val mLogout: MediatorLiveData<Resource<Int>>
    private val mRegistration: MediatorLiveData<Resource<String>>
    private val mVersion: MediatorLiveData<Resource<String>>
    /**
     * loginRequest takes its own loginType parameter, which shadows this property inside that
     * method, so the value sent there is the argument and not this field.
     */
    var loginType = "O"
    /**
     * The result properties expose the same MediatorLiveData instances that the request methods
     * feed, so an observer attached once keeps receiving every later answer.
     */
    val loginResult: MediatorLiveData<Resource<LoginModel>>
        get() = mLoginData

    val loginValidateResult: MediatorLiveData<Resource<String>>
        get() {
            return mLoginValidate
        }

    val registrationResult: MediatorLiveData<Resource<String>>
        get() {
            return mRegistration
        }

    val versionResult: MediatorLiveData<Resource<String>>
        get() {
            return mVersion
        }

    val logoutResult: MediatorLiveData<Resource<Int>>
        get() {
            return mLogout
        }


    val syncResult: MediatorLiveData<SyncDBModel>
        get() {
            return mSyncDbData
        }

    init {
        appDatabase = (mApplication as UPCOPApplication).appDatabase
        mLoginData = MediatorLiveData<Resource<LoginModel>>()
        mLoginValidate = MediatorLiveData<Resource<String>>()
        mSyncDbData = MediatorLiveData<SyncDBModel>()
        mLogout = MediatorLiveData<Resource<Int>>()
        mRegistration = MediatorLiveData<Resource<String>>()
        mVersion = MediatorLiveData<Resource<String>>()
    }

    /**
     * Sends the mobile number under LOGINID to the change-password endpoint; its result arrives on
     * loginValidateResult, not on a stream of its own.
     */
    fun changePasswordRequest(userMobile: String) {
        val objectMapper = Converters.objectMapper
        val rootObject = objectMapper.createObjectNode()
        rootObject.put("LOGINID", userMobile)

        // Every call registers another source, and each Resource the repository's LiveData emits
        // is copied unchanged into the mediator as it arrives.
        mLoginValidate.addSource(
            beforeLoginRepository.changePassword(
                rootObject
            ).asLiveData
        ) { resource ->
            mLoginValidate.setValue(resource)
        }
    }


    /**
     * Only starts the asynchronous token fetch; the listener runs later and nothing is stored on
     * this object.
     */
    fun generateToken() {
        // Without the app's Google services values no FirebaseApp is initialised, and
        // FirebaseMessaging cannot be reached; the token is only logged, so the start goes on.
        if (FirebaseApp.getApps(getApplication()).isEmpty()) {
            Log.d("token===", "FirebaseApp not initialised, no FCM token")
            return
        }
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener { task -> logTokenResult(task) }
    }

    companion object {

        /**
         * Failed tasks return without logging; on success the token is read, but only the fact
         * that one arrived is logged, not its value.
         */
        private fun logTokenResult(task: Task<String>) {
            if (!task.isSuccessful) {
                return
            }

            // Get new Instance ID token
            val token = task.result!!
            Log.d("token===", "FCM token received")
        }
    }

    /**
     * The mobile, password and loginType go straight to BeforeLoginRepository.authenticate rather
     * than into an ObjectMapper body, and every answer is forwarded to loginResult.
     */
    fun loginRequest(userMobile: String, password: String, loginType: String) {
        // Fails fast when the device id is unavailable.
        val deviceId: String =
            Settings.Secure.getString(getApplication<Application>().contentResolver, "android_id")
        mLoginData.addSource(
            beforeLoginRepository.authenticate(
                userMobile, password,
                loginType
            ).asLiveData
        ) { resource ->
            mLoginData.setValue(resource)
        }


    }

    /**
     * Checks a login mobile with the same LOGINID body as changePasswordRequest, but through
     * valLoginMobile; both share loginValidateResult.
     */
    fun loginValidateRequest(userMobile: String) {
        val objectMapper = Converters.objectMapper
        val rootObject = objectMapper.createObjectNode()
        rootObject.put("LOGINID", userMobile)
        mLoginValidate.addSource(
            beforeLoginRepository.valLoginMobile(
                rootObject
            ).asLiveData
        ) { resource ->
            mLoginValidate.setValue(resource)
        }
    }

    /**
     * Takes no arguments, so identifying the session is left to the repository; outcomes arrive as
     * Resource<Int> on logoutResult.
     */
    fun logoutRequest() {
        mLogout.addSource(beforeLoginRepository.logoutRequest().asLiveData) { resource ->
            mLogout.setValue(resource)
        }
    }


    override fun updateResults() {
        TODO("Not yet implemented")
    }

    /**
     * Tells the server the masters were synced, keyed by the device's Settings.Secure android_id;
     * syncDbRequest calls it after a merged response, and the answer lands on loginValidateResult.
     */
    fun notifySyncDone() {
        val objectMapper = Converters.objectMapper
        val rootObject = objectMapper.createObjectNode()

        rootObject.put(
            "DEVICE_ID",
            Settings.Secure.getString(getApplication<Application>().contentResolver, "android_id")
        )

        mLoginValidate.addSource(
            beforeLoginRepository.updateSyncStatus(
                rootObject
            ).asLiveData
        ) { resource ->
            mLoginValidate.setValue(resource)
        }
    }

    /**
     * Body keys are OTP, MOBILE, EMAIL, GENDER_CD, NAME and PASSWORD, filled straight from the
     * arguments with no checks here; the answer is published on registrationResult.
     */
    fun registrationRequest(

        userMobile: String,
        otp: String,
        email: String, gender: String,
        name: String,
        password: String

    ) {

        val objectMapper = Converters.objectMapper
        val rootObject = objectMapper.createObjectNode()
        rootObject.put("OTP", otp)
        rootObject.put("MOBILE", userMobile)
        rootObject.put("EMAIL", email)
        rootObject.put("GENDER_CD", gender)
        rootObject.put("NAME", name)
        rootObject.put("PASSWORD", password)
        mRegistration.addSource(
            beforeLoginRepository.registerUser(
                rootObject
            ).asLiveData
        ) { resource ->
            mRegistration.setValue(resource)
        }
    }

    /**
     * Checks a mobile and email pair before registration; its answer shares loginValidateResult
     * with the login and password checks.
     */
    fun registrationValidateRequest(userMobile: String, email: String) {
        val objectMapper = Converters.objectMapper
        val rootObject = objectMapper.createObjectNode()
        rootObject.put("MOBILE", userMobile)
        rootObject.put("EMAIL", email)
        mLoginValidate.addSource(
            beforeLoginRepository.valUserRegistration(
                rootObject
            ).asLiveData
        ) { resource ->
            mLoginValidate.setValue(resource)
        }
    }

    /**
     * The stored state created date read here is the marker written by the table2 step of an
     * earlier sync, and it travels in the request body.
     */
    fun syncDbRequest() {
        var maxStateId = appDatabase.getStateDao().getCreatedDate()
        val objectMapper = Converters.objectMapper
        val rootObject = objectMapper.createObjectNode()

        // DEVICE_ID carries two values joined by a pipe, the android_id and that marker, so an id
        // of abc and a marker of M send abc|M.
        rootObject.put(
            "DEVICE_ID",
            Settings.Secure.getString(getApplication<Application>().contentResolver, "android_id") + "|" + maxStateId
        )
        // Bypasses the repository's LiveData wrapper and enqueues the Retrofit call directly, so
        // the callback below does all merging and publishing.
        var callSyncDB = beforeLoginRepository.commonApiService.syncMasters(rootObject)
        callSyncDB.enqueue(object : Callback<SyncDBModel> {
            override fun onResponse(
                call: Call<SyncDBModel>,
                response: Response<SyncDBModel>
            ) {

                // Only HTTP 200 is processed; any other status, like onFailure, leaves syncResult
                // unchanged and skips notifySyncDone.
                if (response.code() == 200) {

                    try {
                        val result: SyncDBModel? = response.body()
                        // The highest local ids are read once before the loops; new rows then take
                        // consecutive ids from these counters, starting at 1 when the read gives
                        // null.
                        var maxDistrictId = appDatabase.getDistrictDao().getMaxId()
                        var maxPsId = appDatabase.getPoliceStationDao().findMaxPoliceStationId()

                        if (result != null) {
                            if (result.table != null && result.table!!.isNotEmpty()) {
                                for (i in result.table!!.indices) {


                                    // A row flagged D deletes the local district with that code
                                    // and language; any other flag, null included, is treated as
                                    // an insert or update.
                                    if (result.table!![i].IS_INSERT_UPDATE_DELETE.equals("D")) {
                                        appDatabase.getDistrictDao()
                                            .deleteDistrict(
                                                result.table!![i].DISTRICT_CD,
                                                result.table!![i].LANG_CD
                                            )
                                    } else {
                                        var obj = appDatabase.getDistrictDao()
                                            .getDistrictByIdAndLang(
                                                result.table!![i].DISTRICT_CD,
                                                result.table!![i].LANG_CD
                                            )

                                        // No local row for this code and language, so it is
                                        // inserted with the next id: with maxDistrictId 40, three
                                        // new rows get 41, 42 and 43, because the counter moves
                                        // forward after each insert.
                                        if (obj == null) {

                                            var dist = District()
                                            val nextDistrictId = (maxDistrictId ?: 0).plus(1)
                                            dist.DISTRICT_ID = nextDistrictId
                                            dist.DISTRICT_CD = result.table!![i].DISTRICT_CD
                                            dist.LANG_CD = result.table!![i].LANG_CD
                                            dist.STATE_CD = result.table!![i].STATE_CD
                                            dist.RANGE_CD = result.table!![i].RANGE_CD
                                            dist.DISTRICT = result.table!![i].DISTRICT
                                            dist.DISTRICT_TYPE = result.table!![i].DISTRICT_TYPE
                                            dist.RECORD_CREATED_ON =
                                                result.table!![i].RECORD_CREATED_ON

                                            appDatabase.getDistrictDao()
                                                .insert(dist)
                                            maxDistrictId = nextDistrictId
                                        } else {
                                            // The existing row lends its local DISTRICT_ID to the
                                            // server row, so the update writes the server's fields
                                            // under the id already stored.
                                            result.table!![i].DISTRICT_ID = obj.DISTRICT_ID
                                            appDatabase.getDistrictDao()
                                                .update(result.table!![i])
                                        }
                                    }
                                }
                            }

                            //police station
                            if (result.table1 != null && result.table1!!.isNotEmpty()) {
                                for (i in result.table1!!.indices) {

                                    // Police stations follow the same rules as districts, keyed by
                                    // PS_CD and LANG_CD, with maxPsId as the running id counter.
                                    if (result.table1!![i].IS_INSERT_UPDATE_DELETE.equals("D")) {
                                        appDatabase.getPoliceStationDao()
                                            .deleteByCodeAndLang(
                                                result.table1!![i].PS_CD,
                                                result.table1!![i].LANG_CD
                                            )
                                    } else {

                                        var obj = appDatabase.getPoliceStationDao()
                                            .findByCodeAndLang(
                                                result.table1!![i].PS_CD,
                                                result.table1!![i].LANG_CD
                                            )

                                        if (obj == null) {

                                            var dist = PoliceStation()
                                            val nextPsId = (maxPsId ?: 0).plus(1)
                                            dist.PS_ID = nextPsId
                                            dist.PS_CD = result.table1!![i].PS_CD
                                            dist.LANG_CD = result.table1!![i].LANG_CD
                                            dist.STATE_CD = result.table1!![i].STATE_CD
                                            dist.DISTRICT_CD = result.table1!![i].DISTRICT_CD
                                            dist.SUB_DISTRICT_CD =
                                                result.table1!![i].SUB_DISTRICT_CD
                                            dist.PS = result.table1!![i].PS
                                            dist.RECORD_CREATED_ON =
                                                result.table1!![i].RECORD_CREATED_ON
                                            dist.PS_TYPE = result.table1!![i].PS_TYPE

                                            appDatabase.getPoliceStationDao()
                                                .insert(dist)
                                            maxPsId = nextPsId
                                        } else {
                                            result.table1!![i].PS_ID = obj.PS_ID
                                            appDatabase.getPoliceStationDao()
                                                .update(result.table1!![i])
                                        }
                                    }
                                }
                            }


                            // Only the first table2 row is used; its createdDate replaces the
                            // stored state date that the next syncDbRequest sends.
                            if (result.table2 != null && !result.table2!!.isEmpty()) {

                                Log.d(
                                    "mmm",
                                    "sid123 from server" + result.table2!!.get(0).createdDate
                                )
                                appDatabase.getStateDao()
                                    .updateCreatedDate(result.table2!!.get(0).createdDate)
                            }



                            // The sync notice goes out before observers get the result; both
                            // happen only when the body was not null and no step above threw.
                            notifySyncDone()
                            // postValue is used here because it can be called from any thread,
                            // unlike the setValue calls in the other methods.
                            mSyncDbData.postValue(result)

                        }
                    } catch (e: Exception) {
                        // An exception in any database call stops the merging partway, leaving
                        // rows already written in place, and syncResult is not posted.
                        e.printStackTrace()
                    }


                }
            }

            override fun onFailure(
                call: Call<SyncDBModel>,
                t: Throwable
            ) {
                // Failures are ignored.
            }
        })
    }

    /**
     * Asks the repository for the version check and forwards each Resource to versionResult.
     */
    fun versionCheck() {
        mVersion.addSource(beforeLoginRepository.checkVersion().asLiveData) { resource ->
            mVersion.setValue(resource)
        }
    }

}
