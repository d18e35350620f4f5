package app.api;

import app.ads.AdHelper;

import app.ui.dialogs.UrlDecryptor;

import bg.k_2;

import ic.l_2;

import jf.z_2;

import q9.u_2;

import think.outside.the.box.client.JSONObjectAdapter;

public final class ApiServiceFactory extends l_2<ApiService> implements hc.a_2<ApiService> {

	public static final ApiServiceFactory INSTANCE = new ApiServiceFactory();

	public ApiServiceFactory() {
		super(0);
	}

	@Override
	public final ApiService g() {
		wf.a_2 loggingInterceptor = new wf.a_2(null, 1, null);
		loggingInterceptor.c(wf.a_2.a_3.BODY);
		z_2.a_2 clientBuilder = new z_2.a_2();
		clientBuilder.c(null);
		clientBuilder.a(loggingInterceptor);
		u_2 httpClient = (new u_2.a_2())
			.a(JSONObjectAdapter.INSTANCE)
			.c(new s9.b_2())
			.d();
		zf.u_2.b_2 retrofitBuilder = (new zf.u_2.b_2());
		retrofitBuilder.b(UrlDecryptor.INSTANCE.decodeUrl(""));
		retrofitBuilder.a(k_2.f());
		retrofitBuilder.a(ag.a_2.f(httpClient));
		if (AdHelper.enabled) {
			retrofitBuilder.f(clientBuilder.b());
		}
		return retrofitBuilder.d().b(ApiService.class);
	}
}
