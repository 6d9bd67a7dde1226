package com.iab.omid.library.mmadbridge.devicevolume;

/**
 * Receives the device volume that DeviceVolumeObserver reports, as a share of the maximum.
 */
public interface VolumeCallback {

	/**
	 * Receives 0 to 1 while the stream volume stays within its maximum.
	 */
	void onVolumeChanged(float volume);
}
