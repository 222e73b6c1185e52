/*
 * Holds one photo page view and looks up its photoPageImage ImageView once, when the holder is
 * created, so each bind can reuse it.
 */
package app.chat.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import chat.procross.flirtvibe.R;

/**
 * View holder for a single image.
 */
public final class ImageViewHolder extends RecyclerView.ViewHolder {
    public final ImageView image;

    public ImageViewHolder(View view) {
        super(view);
        this.image = view.findViewById(R.id.photoPageImage);
    }
}
