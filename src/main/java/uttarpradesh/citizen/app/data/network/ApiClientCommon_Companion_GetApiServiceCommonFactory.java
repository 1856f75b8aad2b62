/*
 * Implements Dagger's Factory contract for WebApiService, with get as its only member.
 */
package uttarpradesh.citizen.app.data.network;

import dagger.internal.Factory;

public final class ApiClientCommon_Companion_GetApiServiceCommonFactory implements Factory<WebApiService> {
  // Always throws a NullPointerException.
  @Override
  public WebApiService get() {
    throw null;
  }
}
