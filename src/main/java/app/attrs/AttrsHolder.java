package app.attrs;

import app.R;

/**
 * Holds an attribute id array.
 */
public final class AttrsHolder {
	/**
	 * In a TypedArray obtained with this array, index 0 holds overlayImageStateList.
	 */
	public static final int[] ATTRS = {
			R.attr.overlayImageStateList
	};
}
