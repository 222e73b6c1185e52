package app.profile.handlers

import android.content.Context
import android.util.Log
import android.widget.ImageView
import com.bumptech.glide.Glide
import kotlinx.coroutines.delay

class ShowImageCoroutine(private val imagePublicUrl : String ,
                      private val context: Context, private val imageViews: List<ImageView>, private val index:Int) {
    suspend operator fun invoke() {
        Log.d("FragmentProfile imagesProfiles", imagePublicUrl)

        // Fixed 1.5 s wait; index must lie within imageViews, and Glide's into needs the main thread.
        delay(1500L)

        Glide.with(context)
            .load(imagePublicUrl)
            .into(imageViews[index])
    }
}
