package app.chat.adapter;

import android.view.View;
import android.widget.ImageView;

import v0.g0_2;

/**
 * View holder for a single image.
 */
public final class ImageViewHolder extends g0_2 {
    public final ImageView image;

    public ImageViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(2131296715);
        // A missing id leaves image null; a view that is not an ImageView throws
        // ClassCastException.
        this.image = (ImageView) findViewById;
    }
}
