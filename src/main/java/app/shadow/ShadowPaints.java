package app.shadow;

import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public final class ShadowPaints {

    public final Paint blurPaint;
    public final Paint copyPaint;

    public final Paint fillPaint;
    public final Paint strokePaint;

    public final Path path;

    public ShadowPaints() {
        path = new Path();
        fillPaint = new Paint();
        strokePaint = new Paint();

        // -16777216 is 0xFF000000, opaque black; the alphas 68, 20 and 0 are out of 255.
        ambientAlpha = ColorUtils.setAlphaComponent(-16777216, 68);
        keyAlpha = ColorUtils.setAlphaComponent(-16777216, 20);
        spotAlpha = ColorUtils.setAlphaComponent(-16777216, 0);

        strokePaint.setColor(ambientAlpha);
        fillPaint.setColor(0);
        // Flag 4 is Paint.DITHER_FLAG.
        blurPaint = new Paint(4);
        blurPaint.setStyle(Paint.Style.FILL);
        // This copies blurPaint's settings as they are now; later changes to either paint do not
        // reach the other.
        copyPaint = new Paint(blurPaint);
    }

    public static final float[] ambientStops;
    public static final int[] ambientColors;
    public static final float[] spotStops;
    public static final int[] spotColors;
    public int ambientAlpha;

    public int keyAlpha;

    public int spotAlpha;

    static {
        ambientStops = new float[]{0.0f, 0.5f, 1.0f};
        // Each color array has one entry per stop, 3 and 4, and is all zero until filled.
        ambientColors = new int[3];
        spotStops = new float[]{0.0f, 0.0f, 0.5f, 1.0f};
        spotColors = new int[4];
    }
}
