/*
 * Serves the FIR, accident-case and lost-article screens by loading lookup lists from the local
 * database in the app's language and by passing submissions, searches and downloads to
 * UserDataSubmitRepository. The constructor fills the complaint-nature, district and
 * article-master lists. The set… methods then re-query the dependent lists (subtypes, police
 * stations, article input fields) for a chosen code, and the UI reads them back through the
 * getters at the end. Each repository call's LiveData is attached as a source to a
 * MediatorLiveData that the UI observes. FIR text can also be drawn onto a fixed-size bitmap and
 * saved as a JPEG, with the location depending on the Android version.
 */
package uttarpradesh.citizen.app.ui.fir

import android.app.Application
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.Log
import androidx.annotation.RequiresApi
import androidx.lifecycle.MediatorLiveData
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import uttarpradesh.citizen.app.R
import uttarpradesh.citizen.app.UPCOPApplication
import uttarpradesh.citizen.app.data.AppDatabase
import uttarpradesh.citizen.app.data.BaseViewModel
import uttarpradesh.citizen.app.data.Converters
import uttarpradesh.citizen.app.data.entities.District
import uttarpradesh.citizen.app.data.entities.LostArticleInputFields
import uttarpradesh.citizen.app.data.entities.LostArticleMaster
import uttarpradesh.citizen.app.data.entities.NatureOfComplaint
import uttarpradesh.citizen.app.data.entities.NatureOfComplaintSubType
import uttarpradesh.citizen.app.data.entities.PoliceStation
import uttarpradesh.citizen.app.data.resource.Resource
import uttarpradesh.citizen.app.repository.UserDataSubmitRepository
import uttarpradesh.citizen.app.ui.fir.model.FIRListModel
import uttarpradesh.citizen.app.ui.fir.model.FIRModel
import uttarpradesh.citizen.app.ui.fir.model.FIRSearchModel
import uttarpradesh.citizen.app.ui.lostArticle.ListLostArticleModel
import uttarpradesh.citizen.app.ui.lostArticle.LostArticlesModel
import uttarpradesh.citizen.app.utility.LocaleHelper
import uttarpradesh.citizen.app.utility.PreferenceUtility

class FIRViewModel(mApplication: Application) : BaseViewModel(mApplication) {

    /**
     * Language index passed to every DAO query, so each lookup list comes back in the UI's
     * language.
     */
    private val langCd = LocaleHelper.getLanguageIndex(mApplication)
    private var appDatabase: AppDatabase = (mApplication as UPCOPApplication).appDatabase
    /**
     * Stays empty until setNatureOfComplaintSubtype runs, so containsValueSubType returns false
     * before that.
     */
    private var mNatureOfComplaintSubType: List<NatureOfComplaintSubType> = ArrayList()
    private val mNatureOfComplaint: List<NatureOfComplaint>
    private val userDataSubmitRepository: UserDataSubmitRepository
    private var mDistrict: List<District>
    /**
     * mPS and mAddressPS start empty and are kept separate, so a police-station list for the
     * address does not replace the one for the incident location.
     */
    private var mPS: List<PoliceStation>
    private var mAddressDistrict: List<District>
    private var mAddressPS: List<PoliceStation>
    var selectedLostItem = mutableListOf<Int>()
    /**
     * Each request method adds a further source, and the mediator forwards whatever any attached
     * source emits.
     */
    private val mFirData = MediatorLiveData<Resource<Long>>()
    /**
     * Shared by FIR downloads and lost-article report downloads, so observers see both kinds of
     * result on the same stream.
     */
    private val mFirByte = MediatorLiveData<Resource<String>>()
    /**
     * Shared by FIR search and road-accident search results.
     */
    private val mFirList = MediatorLiveData<Resource<List<FIRListModel>>>()
    var gender = FIRModel.GENDER.Male
    var imageFile: File? = null
    /**
     * Only one of contentFIR (Android 10+, a MediaStore Uri) and contentFIROld (older versions, a
     * File) receives a value for a given download.
     */
    private val contentFIR = MediatorLiveData<Uri>()
    private val contentFIROld = MediatorLiveData<File>()
    private val mLostArticleMaster: List<LostArticleMaster>
    private var mLostArticleInputFields: List<LostArticleInputFields> = ArrayList()
    private val mLostArticleData = MediatorLiveData<Resource<Long>>()
    private val mLARList = MediatorLiveData<Resource<List<ListLostArticleModel>>>()
    var isValidated = false

    val pref = PreferenceUtility.getInstance(mApplication)

    /**
     * The queries run synchronously on the thread that constructs the ViewModel.
     */
    init {
        mNatureOfComplaint = appDatabase.getNatureOfComplaintDao().getNatureOfComplaints(langCd)
        userDataSubmitRepository = UserDataSubmitRepository.getInstance(mApplication)
        mDistrict = appDatabase.getDistrictDao().getDistrictsByLang(langCd)
        mPS = ArrayList()
        mAddressDistrict = appDatabase.getDistrictDao().getDistrictByType(langCd, "D")
        mAddressPS = ArrayList()
        mLostArticleMaster = appDatabase.getLostArticleMasterDao().getLostArticleMasters(langCd)
    }


    override fun updateResults() {
        TODO("Not yet implemented")
    }

    /**
     * Replaces the list rather than filling it, so a list read earlier through
     * natureOfComplaintSubType keeps its old contents.
     */
    fun setNatureOfComplaintSubtype(nature_cd: Int) {
        mNatureOfComplaintSubType = appDatabase.getNatureOfComplaintSubTypeDao()
            .findNatureOfComplaintSubTypes(nature_cd, langCd)
    }

    fun setDistrictAll(disType: String) {
        mDistrict = appDatabase.getDistrictDao().getDistrictByType(langCd, disType)
    }

    /**
     * This method, setPoliceStation and setPoliceStationSpecific all write mPS with different DAO
     * queries, so the last one called decides what policeStation returns.
     */
    fun setPoliceStationAll(district_cd: Int) {
        mPS = appDatabase.getPoliceStationDao().findAllDistrictStations(langCd, district_cd)
    }

    fun setPoliceStation(district_cd: Int) {
        mPS = appDatabase.getPoliceStationDao().getPoliceStations(langCd, district_cd)
    }

    fun setPoliceStationSpecific(district_cd: Int) {
        mPS = appDatabase.getPoliceStationDao().findDistrictStationsOfType(langCd, district_cd)
    }

    /**
     * Uses the same type-filtered query as setPoliceStationSpecific but writes the address list
     * instead.
     */
    fun setAddressPoliceStation(district_cd: Int) {
        mAddressPS = appDatabase.getPoliceStationDao().findDistrictStationsOfType(langCd, district_cd)
    }

    fun firRequest(data: FIRModel) {
        val resultRequest = userDataSubmitRepository.firRequest(data)
        mFirData.addSource(resultRequest) { result ->
            mFirData.value = result
        }
    }

    /**
     * Wraps the registration number in a JSON object of the form {"FIRREGNUM": data} before
     * sending it.
     */
    fun firDownloadRequest(data: String) {
        val byteRequest = userDataSubmitRepository.firDownload(
            Converters.objectMapper.createObjectNode()
                .put("FIRREGNUM", data)
        )
        mFirByte.addSource(byteRequest) { result ->
            mFirByte.value = result
        }
    }

    /**
     * Uses the key LR_NUM, and its result lands in mFirByte beside FIR downloads.
     */
    fun larRequest(data: String) {
        val byteRequest = userDataSubmitRepository.larDownload(
            Converters.objectMapper.createObjectNode()
                .put("LR_NUM", data)
        )
        mFirByte.addSource(byteRequest) { result ->
            mFirByte.value = result
        }
    }

    fun firSearchRequest(data: FIRSearchModel) {
        val listRequest = userDataSubmitRepository.searchFirRequest(data)
        mFirList.addSource(listRequest) { result ->
            mFirList.value = result
        }
    }

    fun accidentCasesSearchRequest(data: FIRSearchModel) {
        val listRequest =
            userDataSubmitRepository.searchRoadAccidentCasesRequest(data)
        mFirList.addSource(listRequest) { result ->
            mFirList.value = result
        }
    }

    fun larSearchRequest() {
        val listRequest = userDataSubmitRepository.searchLAR()
        mLARList.addSource(listRequest) { result ->
            mLARList.value = result
        }
    }

    /**
     * Uses Java streams, which need API 24. The match is exact and case-sensitive, and the !!
     * throws if a loaded subtype has a null name.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    fun containsValueSubType(strValue: String): Boolean {
        //anyMatch => Check if any value present with found key
        return mNatureOfComplaintSubType.stream().anyMatch {
            it.subTypeName!! == strValue
        }
    }

    /**
     * Builds "88_" + "MM/dd/yyyy" + ":" + "HH:mm" + user name in the device locale. If pref or the
     * user name is null, the text "null" is appended.
     */
    fun generateEFirID(): String {
        //Date
        val date = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()).format(Calendar.getInstance().time)
        val time = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Calendar.getInstance().time)
        return "88_" + date + ":" + time + pref?.getUserName()
    }

    fun lostArticleRegisterRequest(data: LostArticlesModel) {
        val resultRequest = userDataSubmitRepository.lostArticleSubmitRequest(data)
        mLostArticleData.addSource(resultRequest) { result ->
            mLostArticleData.value = result
        }
    }

    /**
     * Renders the text to a bitmap, then writes it as a quality-100 JPEG. Success posts the saved
     * location and failure posts null, so observers must handle null.
     */
    fun downloadFIRContent(content: String, context: Context) {
        val bitmap = convertToImage(content, context)

        // On Android 10+, RELATIVE_PATH places the image in the shared Pictures collection.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10+: save into the shared Pictures collection through MediaStore
            val values = ContentValues()
            values.put(MediaStore.Images.Media.DISPLAY_NAME, "eFIR Content.jpg")
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                values.put(
                    MediaStore.Images.Media.RELATIVE_PATH,
                    Environment.DIRECTORY_PICTURES
                )
            val uri = context.contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                values
            )
            val stream: OutputStream =
                uri?.let { context.contentResolver.openOutputStream(it) }!!
            try {
                stream.use {
                    bitmap.compress(
                        Bitmap.CompressFormat.JPEG,
                        100,
                        stream
                    )
                    stream.flush()
                }
                // The Uri is posted only after the image was written and the stream closed; on a
                // failure null is posted, so the observer takes its error path.
                contentFIR.postValue(uri)
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                contentFIR.postValue(null)
            } catch (e: IOException) {
                e.printStackTrace()
                contentFIR.postValue(null)
            }
        } else {
            // Before Android 10, the image goes into the app-specific Downloads directory, under a
            // folder named after the app.
            var folder = File(
                context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                context.getString(R.string.app_name)
            )
            if (!folder.exists()) {
                folder.mkdirs()
            }
            folder = File(folder, "eFIR Content.jpg")
            // Deleting the old file first means each download replaces the previous copy of "eFIR
            // Content.jpg".
            if (folder.exists()) {
                folder.delete()
            }
            try {
                folder.createNewFile()
                val stream = folder.outputStream()
                stream.use {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                    stream.flush()
                }
                contentFIROld.postValue(folder)
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                contentFIROld.postValue(null)
            } catch (e: IOException) {
                e.printStackTrace()
                contentFIROld.postValue(null)
            }
            // The size is 0 when creation or writing failed; null was then posted.
            Log.i("Base64Utility", "File size| " + folder.length().toString())
        }
    }

    /**
     * The page size is fixed, so text taller than 3508 pixels is cut off at the bottom.
     */
    private fun convertToImage(content: String, context: Context): Bitmap {
        val dinDP = context.resources.displayMetrics.density
        val bitmap = Bitmap.createBitmap(2480, 3508, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        // Create a TextPaint object to configure the text rendering
        canvas.drawColor(Color.WHITE)
        val textPaint = TextPaint().also {
            it.color = Color.BLACK
            it.style = Paint.Style.FILL
            // Scales with screen density: at density 3.0 the text is 60 px high on the bitmap.
            it.textSize = 20f * dinDP
            it.isAntiAlias = true
            it.typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Lines wrap at the bitmap width minus 90 px. Together with the 45 px translate, this
            // leaves a 45 px margin on the left, right and top.
            val builder =
                StaticLayout.Builder.obtain(
                    content,
                    0,
                    content.length,
                    textPaint,
                    bitmap.width - 90
                ).setAlignment(Layout.Alignment.ALIGN_NORMAL)
                    .setLineSpacing(0f, 1f)
                    .setIncludePad(true)
            val staticLayout = builder.build()
            canvas.translate(45f, 45f)
            staticLayout.draw(canvas)
        } else {
            // Pre-Marshmallow path: wraps to the same width and spacing, but without the
            // translate, so text begins at the bitmap's top-left corner with no margin.
            val staticLayout = StaticLayout(
                content,
                textPaint,
                bitmap.width - 90, Layout.Alignment.ALIGN_NORMAL, 1f,
                0f, true
            )
            staticLayout.draw(canvas)
        }
        canvas.save()
        return bitmap
    }

    /**
     * Loads the input fields for the lost-article type id, in the current language.
     */
    fun setLostArticleInputFields(id: Int) {
        mLostArticleInputFields = appDatabase.getLostArticleInputFieldsDao().getInputFields(id, langCd)
    }

    /**
     * These getters return whatever object the field holds at call time. A set… method assigns a
     * new list, so callers must read again after calling one.
     */
    val FIResult get() = mFirData
    val addressPoliceStation get() = mAddressPS
    val addresssDistrict get() = mAddressDistrict
    val district get() = mDistrict
    val natureOfComplaint get() = mNatureOfComplaint
    val natureOfComplaintSubType get() = mNatureOfComplaintSubType
    val FIRByte get() = mFirByte
    val contentFIRResult get() = contentFIR
    val contentFIRResultOld get() = contentFIROld
    val lostArticleMaster get() = mLostArticleMaster
    val lostArticleRegisterResult get() = mLostArticleData
    val FIRSearchResult get() = mFirList
    val lostArticleInputs get() = mLostArticleInputFields
    val policeStation get() = mPS
    val LARSearchResult get() = mLARList
}
