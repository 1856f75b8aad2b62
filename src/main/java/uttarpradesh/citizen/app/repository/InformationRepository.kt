/*
 * Acts as the single entry point for the information requests. It owns one WebApiService, built
 * from a Context, and hands out one request resource per query. Each factory method creates a
 * fresh resource that keeps this repository and the request input. That resource later calls back
 * into apiService when its createCall runs. A companion object supplies the SingletonHolder
 * factory that builds the repository from an Application.
 */
package uttarpradesh.citizen.app.repository

import android.app.Application
import android.content.Context
import com.fasterxml.jackson.databind.node.ObjectNode
import uttarpradesh.citizen.app.data.BaseRepository
import uttarpradesh.citizen.app.data.network.ApiClientCommon
import uttarpradesh.citizen.app.data.network.WebApiService
import uttarpradesh.citizen.app.ui.information.model.AcknowledgementModel
import uttarpradesh.citizen.app.ui.information.model.ArrestedSearchModel
import uttarpradesh.citizen.app.ui.information.model.CertificateCheckModel
import uttarpradesh.citizen.app.ui.information.model.CertificateModel
import uttarpradesh.citizen.app.ui.information.model.GoondaSearchModel
import uttarpradesh.citizen.app.ui.information.model.MissingPersonModel
import uttarpradesh.citizen.app.ui.information.model.MissingPersonWithUIModel
import uttarpradesh.citizen.app.ui.information.model.PaymentModel
import uttarpradesh.citizen.app.ui.information.model.PostmortemCheckModel
import uttarpradesh.citizen.app.ui.information.model.SearchStatusServiceModel
import uttarpradesh.citizen.app.ui.information.model.SubmitAppealModel
import uttarpradesh.citizen.app.ui.information.model.UnidentifiedBodiesModel
import uttarpradesh.citizen.app.ui.information.model.ZilaBadarSearchModel
import uttarpradesh.citizen.app.utility.SingletonHolder

class InformationRepository(context: Context) : BaseRepository() {

    /**
     * Built once per repository instance, and every resource created below reads this field
     * instead of getting its own service.
     */
    val apiService: WebApiService = ApiClientCommon.getService(context)

    /**
     * The factory lambda passes applicationContext, so only the application context reaches
     * ApiClientCommon and no Activity is held.
     */
    companion object : SingletonHolder<InformationRepository, Application>({ InformationRepository(it.applicationContext) })

    /**
     * This is the only request with no input, and every call returns a new resource object.
     */
    fun postLatLongRequest() = PostLatLongRequestResource(this)

    fun arrestSearchData(model: ArrestedSearchModel) = ArrestSearchDataResource(this, model)

    fun deadBodiesSearchData(model: UnidentifiedBodiesModel) = DeadBodiesSearchDataResource(this, model)

    fun missingPersonSearchData(model: MissingPersonModel) = MissingPersonSearchDataResource(this, model)

    fun missingPersonSearchUIData(model: MissingPersonWithUIModel) = MissingPersonSearchUIDataResource(this, model)

    fun zilaBadarSearchData(model: ZilaBadarSearchModel) = ZilaBadarSearchDataResource(this, model)

    fun goondaSearchData(model: GoondaSearchModel) = GoondaSearchDataResource(this, model)

    fun searchStatusServiceData(model: SearchStatusServiceModel) = SearchStatusServiceDataResource(this, model)

    fun ackData(model: AcknowledgementModel) = AckDataResource(this, model)

    fun certificateData(model: CertificateModel) = CertificateDataResource(this, model)

    fun checkCertificateData(model: CertificateCheckModel) = CheckCertificateDataResource(this, model)

    fun postmortemReportData(model: PostmortemCheckModel) = PostmortemReportDataResource(this, model)

    fun repaymentData(model: PaymentModel) = RepaymentDataResource(this, model)

    /**
     * This method and the appeal status and view methods take a raw Jackson ObjectNode rather than
     * a typed model, so the caller assembles the request fields itself.
     */
    fun postServiceRequest(node: ObjectNode) = PostServiceRequestResource(this, node)

    fun postServiceAppealStatusRequest(node: ObjectNode) = PostServiceAppealStatusRequestResource(this, node)

    /**
     * Appeal submission, unlike its sibling appeal calls, takes a typed SubmitAppealModel.
     */
    fun postServiceSubmitAppeal(model: SubmitAppealModel) = PostServiceSubmitAppealResource(this, model)

    fun postServiceAppealViewRequest(node: ObjectNode) = PostServiceAppealViewRequestResource(this, node)
}
