package app.api;

import vb.h_2;
import vb.i_2;

public final class ApiHolder {

	public static final ApiHolder INSTANCE = new ApiHolder();
	public static final h_2 serviceLazy = i_2.a(ApiServiceFactory.INSTANCE);

	public final ApiService getService() {
		return (ApiService) serviceLazy.getValue();
	}
}
