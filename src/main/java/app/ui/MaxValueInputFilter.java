/*
 * Blocks any edit that would leave the field holding an integer larger than maxValue or text that
 * does not parse as an integer.
 */
package app.ui;

import android.text.InputFilter;
import android.text.Spanned;

public class MaxValueInputFilter implements InputFilter {

	public int maxValue;

	public MaxValueInputFilter(int maxValue) {

		this.maxValue = maxValue;
	}

	@Override
	public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
		try {
			StringBuilder stringBuilder = new StringBuilder(dest);
			// This builds the text as it would read after the edit. For example, dest "12" with
			// "5" typed at the end gives "125", which is rejected when maxValue is 100.
			stringBuilder.replace(dstart, dend, source.subSequence(start, end).toString());
			int value = Integer.parseInt(stringBuilder.toString());

			// Returning null accepts the edit unchanged, while returning "" replaces the inserted
			// text with nothing.
			if (value <= maxValue)
				return null;
		} catch (NumberFormatException nfe) {
			return "";
		}

		return "";
	}
}
