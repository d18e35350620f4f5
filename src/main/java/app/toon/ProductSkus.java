/*
 * Holds the product ids, taken from FilterKeys, in one static array.
 */
package app.toon;

import filter.FilterKeys;

public class ProductSkus {
	public static String[] skus;
	
	static {
		skus = new String[]{
				FilterKeys.FACE0,
				FilterKeys.FACE1,
				FilterKeys.FACE2
		};
	}

}
