// Stand-in for the AndroidX CardView: a FrameLayout clipped to rounded corners.
package androidx.cardview.widget;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {
    private float radius;
    private float maxCardElevation;

    /**
     * XML attributes such as cardCornerRadius are not read here, so corners stay square until
     * setRadius.
     */
    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
    }

    public void setRadius(float radius) {
        this.radius = radius;
        invalidateOutline();
    }

    public void setMaxCardElevation(float elevation) {
        maxCardElevation = elevation;
    }
}
