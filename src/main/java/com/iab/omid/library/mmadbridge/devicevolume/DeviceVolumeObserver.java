package com.iab.omid.library.mmadbridge.devicevolume;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.provider.Settings;

/**
 * Watches system settings and reports the music-stream volume, as computed by volumeCalculator,
 * only when the value changes.
 */
public final class DeviceVolumeObserver extends ContentObserver {

	public final AudioManager audioManager;
	public final Context context;
	public final VolumeCalculator volumeCalculator;
	public final VolumeCallback callback;

	public float deviceVolume;

	public DeviceVolumeObserver(Handler handler, Context context, VolumeCalculator volumeCalculator, VolumeCallback callback) {
		super(handler);
		this.context = context;
		// The AudioManager is looked up once from the given context and kept.
		audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
		this.volumeCalculator = volumeCalculator;
		this.callback = callback;
	}

	public final float getDeviceVolume() {
		// Only STREAM_MUSIC is read; changes to other settings still call onChange but report
		// nothing new.
		int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		return volumeCalculator.calculateVolume(currentVolume, maxVolume);
	}

	public final boolean isVolumeChanged(float newValue) {
		// Exact float comparison works because equal volumes go through the same division and give
		// equal floats.
		return newValue != deviceVolume;
	}

	public final void notifyVolumeChanged() {
		callback.onVolumeChanged(deviceVolume);
	}

	public void start() {
		// Records and reports the starting value before registering, so the first onChange
		// compares against it.
		deviceVolume = getDeviceVolume();
		notifyVolumeChanged();

		ContentResolver contentResolver = context.getContentResolver();
		// Observes all of Settings.System with descendants, since a volume change has no narrower
		// URI here. It must be paired with stop() to unregister.
		contentResolver.registerContentObserver(Settings.System.CONTENT_URI, true, this);
	}

	/**
	 * After this returns, settings changes no longer reach onChange; deviceVolume keeps its last
	 * value.
	 */
	public void stop() {
		ContentResolver contentResolver = context.getContentResolver();
		contentResolver.unregisterContentObserver(this);
	}

	@Override
	public void onChange(boolean selfChange) {
		// Every Settings.System change arrives here, so many calls find the same volume and report
		// nothing.
		super.onChange(selfChange);
		float currentVolume = getDeviceVolume();
		// Prevent broadcasting the same value if it hasn't actually changed
		if (isVolumeChanged(currentVolume)) {
			deviceVolume = currentVolume;
			notifyVolumeChanged();
		}
	}
}
