package app.realtime;

import app.anim.UpdateListener;

import android.animation.ValueAnimator;
import android.content.Context;
import android.widget.LinearLayout;

import chat.procross.flirtvibe.R;

public final class LayoutAnimations {

	public static void animateLayout(Context context, LinearLayout view, int fromValue, int toValue) {
		context.getResources().getDimension(R.dimen._50v);
		// Animates an int from fromValue to toValue over 400 ms, passing each frame to view's
		// listener.
		ValueAnimator valueAnimator = ValueAnimator.ofInt(new int[]{ fromValue, toValue });
		valueAnimator.addUpdateListener(new UpdateListener(2, view));
		valueAnimator.setDuration(400);
		valueAnimator.start();
	}
}
