package com.google.android.gms.cast;

/**
 * Posts the given notification settings back into the service so they are applied on whatever
 * thread runs this.
 */
final class zzy implements Runnable {
    private CastRemoteDisplayLocalService.NotificationSettings zzepr;
    private CastRemoteDisplayLocalService zzepo;

    zzy(CastRemoteDisplayLocalService remoteDisplayService, CastRemoteDisplayLocalService.NotificationSettings notificationSettings) {
        this.zzepo = remoteDisplayService;
        this.zzepr = notificationSettings;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CastRemoteDisplayLocalService.access$2600(this.zzepo, this.zzepr);
    }
}
