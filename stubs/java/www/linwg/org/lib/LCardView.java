// Stand-in for LCardView (www.linwg.org.lib), which no registry serves: a FrameLayout drawn as a
// card, with rounded corners that also clip its children, a fill colour and an elevation shadow.
// Layouts may set app:cornerRadius, app:cardBackgroundColor and app:shadowSize when the app
// declares those attributes; otherwise the defaults (8dp, white, 2dp) apply.
package www.linwg.org.lib;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class LCardView extends FrameLayout {

    public LCardView(Context context) {
        this(context, null);
    }

    public LCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        float radius = 8 * density, shadow = 2 * density;
        int color = Color.WHITE;
        int[] ids = {attrId(context, "cornerRadius"), attrId(context, "cardBackgroundColor"), attrId(context, "shadowSize")};
        for (int i = 0; i < ids.length; i++) {
            if (ids[i] == 0 || attrs == null) continue;
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{ids[i]});
            if (i == 0) radius = a.getDimension(0, radius);
            else if (i == 1) color = a.getColor(0, color);
            else shadow = a.getDimension(0, shadow);
            a.recycle();
        }
        if (getBackground() == null) {
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(color);
            bg.setCornerRadius(radius);
            setBackground(bg);
            setClipToOutline(true);
        }
        setElevation(shadow);
    }

    private static int attrId(Context context, String name) {
        return context.getResources().getIdentifier(name, "attr", context.getPackageName());
    }
}
