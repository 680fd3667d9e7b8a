/*
 * Turns a drawable resource into a Bitmap, optionally recoloured. For tinting, the decoded image
 * is redrawn through a SRC_IN colour filter onto a new ARGB_8888 bitmap of the same size.
 */
package app.elradex.harpchristsmallchoir.controller.graphish;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

/**
 * Decodes an icon resource; a colour other than 0 tints it.
 */
public final class ImageIconBitmap {

    public static Bitmap createSelectedBitmap(Resources resources, int resId, int color) {
        Bitmap source = BitmapFactory.decodeResource(resources, resId);
        // A failed decode returns null as it is, and colour 0 skips tinting, so the caller gets
        // the decoded bitmap itself.
        if (source == null || color == 0) {
            return source;
        }
        Bitmap tinted = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        // SRC_IN keeps the source alpha and replaces the colour of every visible pixel with color,
        // so the icon's shape stays and only its hue changes.
        paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        new Canvas(tinted).drawBitmap(source, 0, 0, paint);
        return tinted;
    }
}
