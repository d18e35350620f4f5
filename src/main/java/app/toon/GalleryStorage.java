/*
 * Resolves files inside a folder under the public Pictures directory, creating the folder when
 * needed. It also carries a small character-XOR helper.
 */
package app.toon;

import android.os.Environment;

import java.io.File;

import strings.StringDecoder;

public class GalleryStorage {
	
	public static File galleryDir = null;
	
	public static File getGalleryDir() {
		if (galleryDir == null) {
			galleryDir = new  File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "comica");
		}
		if (!galleryDir.exists()) {
			galleryDir.mkdirs();
		}
		return getFile(StringDecoder.decode(""));
	}
	
	/**
	 * Sets galleryDir lazily and recreates the folder if it has since been deleted; the returned
	 * File is only a path and is not created.
	 */
	public static File getFile(String filename) {
		if (galleryDir == null) {
			galleryDir = new  File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "comica");
		}
		if (!galleryDir.exists()) {
			galleryDir.mkdirs();
		}
		return new File(galleryDir, filename);
	}

	// Walks the string from its end, XOR-ing the characters with two alternating keys
	public static String decode(Object ob) {
		String src = (String) ob;
		int length = src.length();
		char[] dest = new char[length];
		int i = length - 1;
		// Characters are taken in pairs from the end. For length 3, index 2 uses the first key,
		// index 1 the second and index 0 the first again; i2 then becomes -1 and the loop stops.
		// Empty input returns an empty string.
		while (i >= 0) {
			int i2 = i - 1;
			dest[i] = (char) (src.charAt(i) ^ 0x0C);
			if (i2 < 0) {
				break;
			}
			i = i2 - 1;
			dest[i2] = (char) (src.charAt(i2) ^ 0x42);
		}
		return new String(dest);
	}
}
