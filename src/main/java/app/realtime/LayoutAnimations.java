package app.realtime;

import app.anim.UpdateListener;

import android.animation.ValueAnimator;
import android.content.Context;
import android.widget.LinearLayout;

import chat.procross.flirtvibe.R;

public final class LayoutAnimations {

	public static void animateLayout(Context context, LinearLayout view, int toVal1, int toVal2) {
		context.getResources().getDimension(R.dimen._50v);
		// Animates an int from toVal1 to toVal2 over 400 ms, passing each frame to view's
		// listener.
		ValueAnimator valueAnimator = ValueAnimator.ofInt(new int[]{ toVal1, toVal2 });
		valueAnimator.addUpdateListener(new UpdateListener(2, view));
		valueAnimator.setDuration(400);
		valueAnimator.start();
	}
}
