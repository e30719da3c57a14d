package com.github.javiersantos.piracychecker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.github.javiersantos.piracychecker.enums.Display;
import com.github.javiersantos.piracychecker.enums.InstallerID;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the PiracyChecker library, which no registry serves. There is no licence server
 * here, so Google Play licensing always refuses. The installer check passes only when the app's
 * installer is one of the enabled stores. A failure with Display.DIALOG shows a dialog that cannot
 * be cancelled, whose button closes the activity, and the outcome is saved where the caller says.
 */
public class PiracyChecker {

    private final Context context;
    private boolean licensing;
    private final List<InstallerID> installers = new ArrayList<>();
    private Display display;
    private String preferencesName;
    private String preferencesKey;

    public PiracyChecker(Context context) {
        this.context = context;
    }

    public PiracyChecker enableGooglePlayLicensing(String licenseKey) {
        licensing = true;
        return this;
    }

    /**
     * No list of unauthorized apps comes with this stand-in, so this check finds none.
     */
    public PiracyChecker enableUnauthorizedAppsCheck() {
        return this;
    }

    public PiracyChecker display(Display display) {
        this.display = display;
        return this;
    }

    public PiracyChecker enableInstallerId(InstallerID... installerIds) {
        installers.addAll(Arrays.asList(installerIds));
        return this;
    }

    public PiracyChecker saveResultToSharedPreferences(String preferencesName, String preferencesKey) {
        this.preferencesName = preferencesName;
        this.preferencesKey = preferencesKey;
        return this;
    }

    public void start() {
        boolean valid = !licensing && installedFromStore();
        if (preferencesName != null) {
            context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).edit()
                    .putBoolean(preferencesKey, valid).apply();
        }
        if (!valid && display == Display.DIALOG && context instanceof Activity) {
            final Activity activity = (Activity) context;
            new AlertDialog.Builder(activity)
                    .setTitle("This app is not licensed")
                    .setMessage("Install the app from an official store to use it.")
                    .setCancelable(false)
                    .setPositiveButton("Close", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            activity.finish();
                        }
                    })
                    .show();
        }
    }

    private boolean installedFromStore() {
        if (installers.isEmpty()) {
            return true;
        }
        String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        for (InstallerID store : installers) {
            if (store.packageNames().contains(installer)) {
                return true;
            }
        }
        return false;
    }
}
