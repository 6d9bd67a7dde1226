/*
 * Robolectric test that drives DeviceVolumeObserver with settings-change notifications and checks
 * which volume shares reach the callback before and after stop.
 */
package com.iab.omid.library.mmadbridge.devicevolume;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DeviceVolumeObserverTest {

    @Test
    public void reportsVolumeShareWhenItChangesUntilStopped() {
        Context context = RuntimeEnvironment.getApplication();
        AudioManager audio = context.getSystemService(AudioManager.class);
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Half of max is set first so start reports a share other than 0 or 1; integer division
        // gives max / 2 over max, e.g. 7 of 15.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, max / 2, 0);
        List<Float> reported = new ArrayList<>();
        DeviceVolumeObserver observer = new DeviceVolumeObserver(new Handler(Looper.getMainLooper()), context,
                new VolumeCalculator(), reported::add);

        observer.start();
        // The volume has not changed, so this notification must not add a second report.
        notifySettingsChanged(context);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, max, 0);
        notifySettingsChanged(context);
        // Exactly two reports: the value from start, then 1f after raising the volume to max.
        assertEquals(Arrays.asList((float) (max / 2) / max, 1f), reported);

        observer.stop();
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        // After stop the observer is unregistered, so setting volume 0 adds no report.
        notifySettingsChanged(context);
        assertEquals(2, reported.size());
        // A zero maximum returns 0 rather than dividing.
        assertEquals(0f, new VolumeCalculator().calculateVolume(3, 0), 0f);
    }

    private static void notifySettingsChanged(Context context) {
        context.getContentResolver().notifyChange(Settings.System.CONTENT_URI, null);
        // Idling the main looper runs the onChange posted to the observer's handler.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
