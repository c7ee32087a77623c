package com.google.android.gms.cast;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.view.Display;

import com.google.android.gms.common.api.Status;

import java.lang.ref.WeakReference;

/**
 * Stand-in for play-services-cast's CastRemoteDisplayLocalService (a device service, not served
 * here and not rebuilt): only the members that zzaa and zzy use.
 */
public class CastRemoteDisplayLocalService extends Service {

    public interface Callbacks {
        void onRemoteDisplaySessionError(Status errorReason);
    }

    /**
     * Empty in this stub, unlike play-services-cast, whose settings carry the casting notification
     * and are built with a Builder.
     */
    public static class NotificationSettings {
    }

    WeakReference<Callbacks> zzepa = new WeakReference<>(null);
    Display mDisplay;
    NotificationSettings mNotificationSettings;

    void zzdv(String message) {
        Log.d("CastRemoteDisplay", message);
    }

    static void access$3500(CastRemoteDisplayLocalService service, Display display) {
        service.mDisplay = display;
    }

    static void access$2600(CastRemoteDisplayLocalService service, NotificationSettings notificationSettings) {
        service.mNotificationSettings = notificationSettings;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
