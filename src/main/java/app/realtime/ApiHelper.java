/*
 * Static helpers that each make one direct platform call or field write. They cover the fallback
 * notification channel, a configuration's color mode, BitmapFactory.Options color fields and
 * StrictMode unbuffered-I/O detection. No state is kept between calls.
 */
package app.realtime;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.os.StrictMode;

public abstract class ApiHelper {

	// Looks up the FCM fallback notification channel
	public static NotificationChannel getNotificationChannel(NotificationManager notificationManager) {
		return notificationManager.getNotificationChannel("fcm_fallback_notification_channel");
	}

	// Creates the FCM fallback notification channel
	public static NotificationChannel createFallbackChannel(String channelName) {
		// The id matches the lookup above, so a channel created here is found later by
		// getNotificationChannel once registered.
		return new NotificationChannel("fcm_fallback_notification_channel", channelName, NotificationManager.IMPORTANCE_DEFAULT);
	}

	/**
	 * Overwrites the field on the given Configuration in place; the caller's object is changed.
	 */
	public static void setColorMode(Configuration configuration, int colorMode) {
		configuration.colorMode = colorMode;
	}

	/**
	 * A null inPreferredColorSpace leaves the decoder to choose the color space.
	 */
	public static void clearPreferredColorSpace(BitmapFactory.Options options) {
		options.inPreferredColorSpace = null;
	}

	public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
		options.inPreferredColorSpace = colorSpace;
	}

	public static void doNothing() {}

	public static void clearOutConfig(BitmapFactory.Options options) {
		options.outConfig = null;
	}

	public static void clearOutColorSpace(BitmapFactory.Options options) {
		options.outColorSpace = null;
	}

	/**
	 * The builder is changed in place and the returned builder is discarded, so the caller keeps
	 * using its own reference.
	 */
	public static void enableUnbufferedIoDetection(StrictMode.ThreadPolicy.Builder builder) {
		builder.detectUnbufferedIo();
	}

}
