package app.chat.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder for a single image.
 */
public final class ImageViewHolder extends RecyclerView.ViewHolder {
    public final ImageView image;

    public ImageViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(2131296715);
        // A missing id leaves image null; a view that is not an ImageView throws
        // ClassCastException.
        this.image = (ImageView) findViewById;
    }
}
