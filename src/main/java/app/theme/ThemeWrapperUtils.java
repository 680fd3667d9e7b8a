/*
 * Wraps a view's context in a ThemedContextWrapper when themeWrapperStyle names a theme, taken
 * from the attributes or the default style. The view's android:theme, or the app theme attribute
 * if that is absent, is then applied over the wrapper's theme. When no wrapper theme is set, or
 * the context already wraps that same theme, the given context comes back unchanged.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import theming.ThemedContextWrapper;

public final class ThemeWrapperUtils {

	// Id of the wrapper theme attribute.
	public static final int[] WRAPPER_ATTRS = {
			app.R.attr.themeWrapperStyle,
	};
	// Ids of android:theme and theme, respectively.
	public static final int[] THEME_ATTRS = {
			android.R.attr.theme,
			app.R.attr.theme
	};

	public static Context wrapContext(
			Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		// Passing defStyleAttr and defStyleRes lets the wrapper theme come from a default style,
		// not only from the XML attributes.
		TypedArray typedArray = context.obtainStyledAttributes(attrs, WRAPPER_ATTRS, defStyleAttr, defStyleRes);
		int themeId = typedArray.getResourceId(0, 0);
		typedArray.recycle();

		// Do nothing if no theme was specified or if we've already wrapped the context.
		boolean alreadyWrapped = context instanceof ThemedContextWrapper && ((ThemedContextWrapper) context).themeResource == themeId;
		if (themeId == 0 || alreadyWrapped) {
			return context;
		}

		ThemedContextWrapper contextThemeWrapper = new ThemedContextWrapper(context, themeId);

		// This second read passes no default style, so the theme ids come only from attrs and the
		// original context's theme.
		typedArray = context.obtainStyledAttributes(attrs, THEME_ATTRS);
		int resolvedThemeId = typedArray.getResourceId(0, 0);
		int resolvedThemeOverlayId = typedArray.getResourceId(1, 0);
		typedArray.recycle();

		// android:theme takes precedence. For example, if it is unset and the app theme attribute
		// names a style, that style is used.
		if (resolvedThemeId == 0) {
			resolvedThemeId = resolvedThemeOverlayId;
		}

		if (resolvedThemeId != 0) {
			// applyStyle with force true lets the view's theme override values the wrapper theme
			// already set.
			contextThemeWrapper.getTheme().applyStyle(resolvedThemeId, true);
		}
		return contextThemeWrapper;
	}
}
