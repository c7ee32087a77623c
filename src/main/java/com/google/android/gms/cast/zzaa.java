/*
 * Handles completion of a task that stops the remote display for a CastRemoteDisplayLocalService.
 * It logs the outcome through zzdv. On failure it also reports a Status with code 2202 to the
 * object from zzepa.get(), if that is not null. In both cases it then calls access$3500 with null.
 */
package com.google.android.gms.cast;

import android.support.annotation.NonNull;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

final class zzaa implements OnCompleteListener<Void> {
    private CastRemoteDisplayLocalService service;

    zzaa(CastRemoteDisplayLocalService remoteDisplayService) {
        this.service = remoteDisplayService;
    }

    @Override
    public final void onComplete(@NonNull Task<Void> task) {
        if (!task.isSuccessful()) {
            this.service.zzdv("Unable to stop the remote display, result unsuccessful");
            if (this.service.zzepa.get() != null) {
                this.service.zzepa.get().onRemoteDisplaySessionError(new Status(2202));
            }
        } else {
            this.service.zzdv("remote display stopped");
        }
        CastRemoteDisplayLocalService.access$3500(this.service, null);
    }
}
