package uttarpradesh.citizen.app.information

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.ListView
import org.robolectric.RuntimeEnvironment
import uttarpradesh.citizen.app.Backend
import uttarpradesh.citizen.app.UPCOPApplication
import uttarpradesh.citizen.app.ui.beforeLogin.LoginViewModel
import uttarpradesh.citizen.app.ui.information.SearchStatusDetailActivity
import uttarpradesh.citizen.app.ui.information.model.SearchStatusServiceListModel
import uttarpradesh.citizen.app.waitFor

/** The rows a RecyclerView holds once laid out, as the text of each row's views joined. */
fun rowsOf(list: androidx.recyclerview.widget.RecyclerView): List<String> {
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST))
    list.layout(0, 0, 1080, 100000)
    return (0 until list.childCount).map { textOf(list.getChildAt(it)) }
}

/** The text of every TextView under [view], joined by " | ". */
fun textOf(view: View): String = when (view) {
    is android.widget.TextView -> view.text.toString()
    is android.view.ViewGroup -> (0 until view.childCount).map { textOf(view.getChildAt(it)) }.filter { it.isNotEmpty() }.joinToString(" | ")
    else -> ""
}

/** A submission stored through the backend replacement, as the app's own forms send it; its serial number. */
fun newRequest(path: String, body: String): String =
    uttarpradesh.citizen.app.post("/COMMONAPI/$path", body).trim()

/**
 * The intent a row of the service status list starts: the row as the server listed it, with the
 * service's name and code.
 */
fun detailIntent(serial: String, serviceName: String, serviceCode: Int): android.content.Intent {
    val record = Backend.server.record(serial)!!
    val row = SearchStatusServiceListModel(serial).apply {
        DATE_OF_SUBMISSION = record["DATE_OF_SUBMISSION"].toString()
        STATUS = record["STATUS"].toString()
        PAYMENT_STATUS = record["PAYMENT_STATUS"].toString()
        EFIR_STATUS_CD = record["EFIR_STATUS_CD"].toString()
        IS_APPROVED = record["IS_APPROVED"].toString()
        FIR_NUM = record["FIR_NUM"].toString()
        LR_NUM = record["LR_NUM"].toString()
    }
    return android.content.Intent(RuntimeEnvironment.getApplication(), SearchStatusDetailActivity::class.java)
        .putExtra("itemData", row).putExtra("typeService", serviceName).putExtra("typeServiceCd", serviceCode)
}

/** A character certificate request for a Gomti Nagar resident, as the app's form sends it. */
fun characterCertificateRequest(): String = newRequest("CVR/Registration/",
    """{"strApplicantName":"Sunita Verma","intGender_CD":"2","strMobile":"9415000009","intDistrict_Present":"31156",""" +
        """"int_PS_CD_Present":"3115602","intDistrict_Permanent":"31156","int_PS_CD_Permanent":"3115602","strIs_Contractor":"N"}""")
