/*
 * Builds the ApiService that ApiHolder creates lazily. The OkHttp client logs whole request and
 * response bodies and keeps no cache. Moshi gets a JSONObject adapter and Kotlin reflection.
 * Retrofit's base URL comes from a system property, or else from UrlDecryptor. As a Kotlin
 * Function0 this object goes straight into LazyKt.lazy, so invoke runs when getService is first
 * called.
 */
package app.api;

import ads.AdHelper;

import android.os.Handler;
import android.os.Looper;

import app.ui.dialogs.UrlDecryptor;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import think.outside.the.box.client.JSONObjectAdapter;

public final class ApiServiceFactory extends Lambda<ApiService> implements Function0<ApiService> {

	public static final String CONFIG_URL_PROPERTY = "config.server.url";

	public static final ApiServiceFactory INSTANCE = new ApiServiceFactory();

	public ApiServiceFactory() {
		// The argument 0 is the arity the Kotlin Lambda base records, which matches the zero
		// parameters of Function0.
		super(0);
	}

	@Override
	public final ApiService invoke() {
		HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
		loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
		OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
		// Passing null leaves the client with no response cache.
		clientBuilder.cache(null);
		clientBuilder.addInterceptor(loggingInterceptor);
		Moshi httpClient = (new Moshi.Builder())
			.add(JSONObjectAdapter.INSTANCE)
			.add(new KotlinJsonAdapterFactory())
			.build();
		Retrofit.Builder retrofitBuilder = (new Retrofit.Builder());
		// The config server's address can be set for this host (a setting, not the hidden one).
		String configUrl = System.getProperty(CONFIG_URL_PROPERTY);
		// The property wins when it is set. Retrofit's baseUrl throws IllegalArgumentException if
		// the string is not a valid HTTP URL or does not end in a slash.
		retrofitBuilder.baseUrl(configUrl != null ? configUrl : UrlDecryptor.INSTANCE.decodeUrl(""));
		// Answers on the main thread, as Retrofit does by itself on a device (it tells one by the VM).
		retrofitBuilder.callbackExecutor(new Handler(Looper.getMainLooper())::post);
		// Retrofit tries converters in the order they were added. Scalars therefore takes String
		// and primitive bodies, such as fetchUrl's, and Moshi parses the rest.
		retrofitBuilder.addConverterFactory(ScalarsConverterFactory.create());
		retrofitBuilder.addConverterFactory(MoshiConverterFactory.create(httpClient));
		// The logging client is used only when AdHelper.isEnabled() is true. Otherwise Retrofit
		// builds its own default OkHttpClient, and the interceptor and cache setting above go
		// unused.
		if (AdHelper.isEnabled()) {
			retrofitBuilder.client(clientBuilder.build());
		}
		return retrofitBuilder.build().create(ApiService.class);
	}
}
