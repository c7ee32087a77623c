/*
 * Robolectric tests for CastRemoteDisplayLocalService, placed in the library's package, where they
 * set the service's fields directly. The stop helper attaches a zzaa listener to an already
 * finished task and checks that the service's display is cleared. A failed task is expected to
 * report status code 2202 to the callbacks in zzepa, but only while that weak reference still
 * holds them; a successful task reports nothing. Running zzy is expected to store the given
 * notification settings on the service.
 */
package com.google.android.gms.cast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDisplay;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RemoteDisplayTest {
    private final CastRemoteDisplayLocalService mService = new CastRemoteDisplayLocalService();
    private final List<Integer> mErrors = new ArrayList<>();
    private final CastRemoteDisplayLocalService.Callbacks mCallbacks = new CastRemoteDisplayLocalService.Callbacks() {
        @Override
        public void onRemoteDisplaySessionError(Status errorReason) {
            mErrors.add(errorReason.getStatusCode());
        }
    };

    private void stop(Task<Void> task) {
        mService.mDisplay = ShadowDisplay.getDefaultDisplay();
        task.addOnCompleteListener(new zzaa(mService));
        // Task completion listeners added without an executor run on the main thread, so the main
        // looper must be idled before the assertion.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(mService.mDisplay);
    }

    @Test
    public void failedStopReportsTheErrorWhileCallbacksRemain() {
        mService.zzepa = new WeakReference<>(mCallbacks);
        stop(Tasks.<Void>forException(new Exception("stop failed")));
        assertEquals(List.of(2202), mErrors);

        // Once the weak reference is cleared, a second failure adds nothing, and the list still
        // holds the single earlier code.
        mService.zzepa = new WeakReference<>(null);
        stop(Tasks.<Void>forException(new Exception("stop failed")));
        assertEquals(List.of(2202), mErrors);
    }

    @Test
    public void successfulStopReportsNoError() {
        mService.zzepa = new WeakReference<>(mCallbacks);
        stop(Tasks.<Void>forResult(null));
        assertEquals(List.of(), mErrors);
    }

    @Test
    public void notificationSettingsAreHandedToTheService() {
        CastRemoteDisplayLocalService.NotificationSettings settings = new CastRemoteDisplayLocalService.NotificationSettings();
        new zzy(mService, settings).run();
        assertSame(settings, mService.mNotificationSettings);
    }
}
