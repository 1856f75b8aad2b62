/*
 * Gathers the citizen service requests behind one WebApiService. Each factory method wraps a model
 * or JSON node in a new NetworkBoundResource subclass, and that subclass's createCall calls back
 * into this repository's api. Unlike the permissions and reports repositories, these methods
 * return the request object itself, so callers read asLiveData from it.
 */
package uttarpradesh.citizen.app.repository

import android.app.Application
import android.content.Context
import com.fasterxml.jackson.databind.node.ObjectNode
import uttarpradesh.citizen.app.data.BaseRepository
import uttarpradesh.citizen.app.data.network.ApiClientCommon
import uttarpradesh.citizen.app.data.network.WebApiService
import uttarpradesh.citizen.app.ui.information.model.PaymentModel
import uttarpradesh.citizen.app.ui.services.model.CharacterCertificateModel
import uttarpradesh.citizen.app.ui.services.model.DomesticHelpModel
import uttarpradesh.citizen.app.ui.services.model.EmployeeVerificationModel
import uttarpradesh.citizen.app.ui.services.model.TenantVerificationModel
import uttarpradesh.citizen.app.utility.SingletonHolder

class ServicesRepository(context: Context) : BaseRepository() {
  /**
   * The service comes from the context passed in, which the companion supplies as the application
   * context.
   */
  val api: WebApiService = ApiClientCommon.getService(context)

  companion object : SingletonHolder<ServicesRepository, Application>({
    ServicesRepository(it.applicationContext)
  })

  /**
   * A new request object is made on every call, and none is cached here.
   */
  fun characterCertData(model: CharacterCertificateModel) = CharacterCertData(this, model)

  fun domesticVerifData(model: DomesticHelpModel) = DomesticVerifData(this, model)

  fun employeeVerifData(model: EmployeeVerificationModel) = EmployeeVerifData(this, model)

  fun tenantVerifData(model: TenantVerificationModel) = TenantVerifData(this, model)

  fun paymentData(model: PaymentModel) = PaymentData(this, model)

  /**
   * Takes no input because the banned-app request sends no parameters.
   */
  fun bannedAppData() = BannedAppData(this)

  fun challanData(node: ObjectNode) = ChallanData(this, node)

  fun challanAckData(node: ObjectNode) = ChallanAckData(this, node)

  fun changePassword(node: ObjectNode) = ChangePasswordData(this, node)
}
