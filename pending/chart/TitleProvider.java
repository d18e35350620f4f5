package chart;

import app.toon.XorStringDecoderC;

import core.FilterParams;

public class TitleProvider extends FilterParams { 

	@Override
	public String getLabel() {
		return XorStringDecoderC.decode("");
	}



}
