package com.iab.omid.library.mmadbridge.devicevolume;

/**
 * Turns a stream volume into its share of the maximum.
 */
public final class VolumeCalculator {

	/**
	 * Returns currentVolume / maxVolume, or 0 when the maximum is 0.
	 */
	public final float calculateVolume(int currentVolume, int maxVolume) {
		if (maxVolume == 0) {
			return 0f;
		}
		// The float cast avoids integer division, which would give 0. Example: 7 of 15 gives about
		// 0.467.
		return (float) currentVolume / maxVolume;
	}
}
