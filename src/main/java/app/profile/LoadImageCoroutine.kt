/*
 * Logs the path, waits 1.5 seconds, then has Glide load it into the image at index, with a
 * 10-second timeout.
 */
package app.profile

import android.content.Context
import android.util.Log
import android.widget.ImageView
import com.bumptech.glide.Glide
import kotlinx.coroutines.delay

suspend fun loadImage(
	path: String,
	context: Context,
	images: List<ImageView>,
	index: Int
) {
	Log.d("FragmentProfile imagesProfiles", path)

	delay(1500L)

	Glide.with(context)
		.load(path)
		.timeout(10000)
		.into(images[index])
}
