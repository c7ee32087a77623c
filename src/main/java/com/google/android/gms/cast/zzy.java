/*
 * Runnable that passes the stored NotificationSettings and service to
 * CastRemoteDisplayLocalService.access$2600 when run, so whatever executes it decides when that
 * call happens.
 */
package com.google.android.gms.cast;

final class zzy implements Runnable {
    private CastRemoteDisplayLocalService.NotificationSettings settings;
    private CastRemoteDisplayLocalService service;

    zzy(CastRemoteDisplayLocalService remoteDisplayService, CastRemoteDisplayLocalService.NotificationSettings notificationSettings) {
        this.service = remoteDisplayService;
        this.settings = notificationSettings;
    }

    @Override
    public final void run() {
        CastRemoteDisplayLocalService.access$2600(this.service, this.settings);
    }
}
