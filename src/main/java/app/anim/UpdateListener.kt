/*
 * Animates a view's height: each animation frame takes the animator's Int value as the new layout
 * height of the target view.
 */
package app.anim

import android.animation.ValueAnimator
import android.view.View

class UpdateListener(val kind: Int, val target: Any) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (kind) {
            else -> {
                val container = target as View
                val newHeight = animator.animatedValue as Int
                val layoutParams = container.layoutParams
                // Reassigning layoutParams makes the view lay out again.
                layoutParams.height = newHeight
                container.layoutParams = layoutParams
            }
        }
    }
}
