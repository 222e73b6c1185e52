/*
 * Shows a list of image strings in a RecyclerView. onCreateViewHolder inflates item_photo_page
 * into an ImageViewHolder, and onBindViewHolder has Glide load the string at the bound position
 * into that holder's image view.
 */
package app.chat.adapter;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.List;

import android.view.ViewGroup;
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;

import chat.procross.flirtvibe.R;

/**
 * Adapter that loads each image string with Glide into an ImageViewHolder.
 */
public final class ImageAdapter extends RecyclerView.Adapter {
    public final List images;

    public ImageAdapter(List images) {
        this.images = images;
    }

    @Override
    public final int getItemCount() {
        return this.images.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
        // Each element must be a String or the cast throws ClassCastException. The 10000 ms HTTP
        // timeout is set on this request builder only.
        RequestBuilder request = Glide.with(imageViewHolder.itemView.getContext()).load((String) this.images.get(position));
        ((RequestBuilder) request.set(HttpGlideUrlLoader.TIMEOUT, 10000)).into(imageViewHolder.image);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        return new ImageViewHolder(LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_photo_page, recyclerView, false));
    }
}
