package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.Task;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Play Core's in-app update manager, which no registry serves. There is no store
 * here, so no update is available unless a test calls setUpdate. Starting the update flow marks the
 * update as in progress; completing it installs the update and tells the registered listeners.
 */
public class AppUpdateManager {

    private static int updateAvailability = UpdateAvailability.UPDATE_NOT_AVAILABLE;
    private static int installStatus = InstallStatus.UNKNOWN;

    private final Context context;
    private final List<InstallStateUpdatedListener> listeners = new ArrayList<>();

    AppUpdateManager(Context context) {
        this.context = context;
    }

    /**
     * For tests only: what the store reports from now on.
     */
    public static void setUpdate(int availability, int status) {
        updateAvailability = availability;
        installStatus = status;
    }

    public void registerListener(InstallStateUpdatedListener listener) {
        listeners.add(listener);
    }

    public void unregisterListener(InstallStateUpdatedListener listener) {
        listeners.remove(listener);
    }

    public Task<AppUpdateInfo> getAppUpdateInfo() {
        int availableVersionCode = updateAvailability == UpdateAvailability.UPDATE_NOT_AVAILABLE ? 0 : 1;
        return new Task<>(new AppUpdateInfo(context.getPackageName(), availableVersionCode,
                updateAvailability, installStatus), null);
    }

    public boolean startUpdateFlowForResult(AppUpdateInfo appUpdateInfo, int appUpdateType,
                                            Activity activity, int requestCode)
            throws IntentSender.SendIntentException {
        updateAvailability = UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS;
        return true;
    }

    public Task<Void> completeUpdate() {
        setUpdate(UpdateAvailability.UPDATE_NOT_AVAILABLE, InstallStatus.INSTALLED);
        for (InstallStateUpdatedListener listener : listeners) {
            listener.onStateUpdate(new InstallState(installStatus));
        }
        return new Task<>(null, null);
    }
}
