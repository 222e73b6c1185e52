package app.anim

import android.animation.ValueAnimator
import android.view.View

/**
 * kind picks the branch, and target must have that branch's type or the cast throws.
 */
class UpdateListener(val kind: Int, val target: Any) :
    ValueAnimator.AnimatorUpdateListener {

    constructor(effect: f0.a_2, view: View) : this(0, effect)

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (kind) {
            0 -> {
                (((target as f0.a_2).o as h.N_2).d.parent as View).invalidate()
            }
            1 -> (target as P2.j).d.alpha = animator.animatedValue as Float
            else -> {
                val container = target as View
                val newHeight = animator.animatedValue as Int
                val layoutParams = container.layoutParams
                layoutParams.height = newHeight
                // Reassigning the params requests a relayout; changing height alone would not.
                container.layoutParams = layoutParams
            }
        }
    }
}
