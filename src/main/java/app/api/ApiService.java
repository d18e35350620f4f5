/*
 * Retrofit interface with two calls: fetchAppInfo posts four form fields and has its reply parsed
 * into a ResponseRoot, and fetchUrl fetches any address and returns the body as a String.
 */
package app.api;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

import think.outside.the.box.model.ResponseRoot;

public interface ApiService {

	@FormUrlEncoded
	@POST("v1/get_app.php")
	Call<ResponseRoot> fetchAppInfo(@Field("") String value1, @Field("") String value2,
									  @Field("") String value3, @Field("") String value4);

	@GET
	Call<String> fetchUrl(@Url String url);
}
