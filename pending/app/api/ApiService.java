package app.api;

import cg.c_2;
import cg.e_2;
import cg.f_2;
import cg.o_2;
import cg.y_2;

import think.outside.the.box.model.ResponseRoot;

public interface ApiService {

	@e_2
	@o_2("v1/get_app.php")
	zf.b_2<ResponseRoot> fetchAppInfo(@c_2("") String value1, @c_2("") String value2,
									  @c_2("") String value3, @c_2("") String value4);

	@f_2
	zf.b_2<String> fetchUrl(@y_2 String url);
}
