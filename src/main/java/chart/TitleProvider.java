/*
 * A filter stage that overrides only describe(), returning a decoder's output.
 */
package chart;

import app.toon.XorStringDecoderC;

import params.FilterParams;

public class TitleProvider extends FilterParams { 

	@Override
	public String describe() {
		return XorStringDecoderC.decode("");
	}



}
