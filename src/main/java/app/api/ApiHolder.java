/*
 * Holds one shared ApiService, which ApiServiceFactory builds on the first getService call and
 * which is reused after that.
 */
package app.api;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ApiHolder {

	public static final ApiHolder INSTANCE = new ApiHolder();
	public static final Lazy<ApiService> serviceLazy = LazyKt.lazy(ApiServiceFactory.INSTANCE);

	public final ApiService getService() {
		return (ApiService) serviceLazy.getValue();
	}
}
