package com.iab.omid.library.mmadbridge.devicevolume;

/**
 * Receives the device volume that d reports, as a share of the maximum.
 */
public interface c {

	void a(float volume);
}
