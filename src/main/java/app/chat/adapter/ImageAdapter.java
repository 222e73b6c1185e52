package app.chat.adapter;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.List;

import v0.H_2;
import v0.g0_2;

/**
 * Adapter that loads each image string with Glide into an ImageViewHolder.
 */
public final class ImageAdapter extends H_2 {
    public final List images;

    /**
     * The list is kept by reference, so later changes to it change the adapter's count.
     */
    public ImageAdapter(List images) {
        this.images = images;
    }

    @Override
    public final int a() {
        return this.images.size();
    }

    @Override
    public final void d(g0_2 holder, int position) {
        ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
        // Elements must be Strings. Each bind starts a load tied to the item view's context.
        s1.a_2 load = Glide.with(imageViewHolder.a.getContext()).load((String) this.images.get(position));
        ((RequestBuilder) load.m(h1.a_2.b, 10000)).into(imageViewHolder.image);
    }

    @Override
    public final g0_2 e(RecyclerView recyclerView, int viewType) {
        // Inflated without attaching, because RecyclerView attaches holder views itself.
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(2131492928, recyclerView, false);
        return new ImageViewHolder(inflate);
    }
}
