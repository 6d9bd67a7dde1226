package com.iab.omid.library.mmadbridge.devicevolume;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.provider.Settings;

/**
 * Watches system settings and reports the music-stream volume, as computed by c, only when the
 * value changes.
 */
public final class d extends ContentObserver {

	public final AudioManager b;
	public final Context a;
	public final a c;
	public final c d;

	public float e;

	public d(Handler handler, Context context, a volumeCalculator, c callback) {
		super(handler);
		a = context;
		b = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
		c = volumeCalculator;
		d = callback;
	}

	public final float a() {
		int currentVolume = b.getStreamVolume(AudioManager.STREAM_MUSIC);
		int maxVolume = b.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		return c.a(currentVolume, maxVolume);
	}

	public final boolean b(float newValue) {
		return newValue != e;
	}

	public final void c() {
		d.a(e);
	}

	public void d() {
		// Records and reports the starting value before registering, so the first onChange
		// compares against it.
		e = a();
		c();

		ContentResolver contentResolver = a.getContentResolver();
		// Observes all of Settings.System with descendants, since a volume change has no narrower
		// URI here. It must be paired with e() to unregister.
		contentResolver.registerContentObserver(Settings.System.CONTENT_URI, true, this);
	}

	public void e() {
		ContentResolver contentResolver = a.getContentResolver();
		contentResolver.unregisterContentObserver(this);
	}

	@Override
	public void onChange(boolean selfChange) {
		super.onChange(selfChange);
		float currentVolume = a();
		// Prevent broadcasting the same value if it hasn't actually changed
		if (b(currentVolume)) {
			e = currentVolume;
			c();
		}
	}
}
