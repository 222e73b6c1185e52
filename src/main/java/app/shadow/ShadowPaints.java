/*
 * Holds the paints, path and colour arrays for drawing shadows: a shadow paint set to the start
 * colour, a transparent paint, a dithered fill paint and a copy of that fill paint. The three
 * shadow colours are black with falling alpha. The static stop arrays have three and four entries;
 * the matching colour arrays have the same sizes and stay all zero in this class.
 */
package app.shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public final class ShadowPaints {

    public final Paint blurPaint;
    public final Paint copyPaint;

    public final Paint transparentPaint;
    public final Paint shadowPaint;

    public final Path path;

    public ShadowPaints() {
        path = new Path();
        transparentPaint = new Paint();
        shadowPaint = new Paint();

        // Black with the alphas 68, 20 and 0 (out of 255).
        shadowStartColor = ColorUtils.setAlphaComponent(Color.BLACK, 68);
        shadowMiddleColor = ColorUtils.setAlphaComponent(Color.BLACK, 20);
        shadowEndColor = ColorUtils.setAlphaComponent(Color.BLACK, 0);

        shadowPaint.setColor(shadowStartColor);
        transparentPaint.setColor(Color.TRANSPARENT);
        blurPaint = new Paint(Paint.DITHER_FLAG);
        blurPaint.setStyle(Paint.Style.FILL);
        // copyPaint is built after blurPaint's style is set, so it starts with the same dither
        // flag and FILL style.
        copyPaint = new Paint(blurPaint);
    }

    public static final float[] ambientStops;
    public static final int[] ambientColors;
    public static final float[] spotStops;
    public static final int[] spotColors;
    public int shadowStartColor;

    public int shadowMiddleColor;

    public int shadowEndColor;

    static {
        ambientStops = new float[]{0.0f, 0.5f, 1.0f};
        ambientColors = new int[3];
        // Two stops sit at 0.0, so the first two positions coincide.
        spotStops = new float[]{0.0f, 0.0f, 0.5f, 1.0f};
        spotColors = new int[4];
    }
}
