package com.telnelix.googleplay;

import android.app.Activity;
import android.content.Context;
import android.content.pm.InstallSourceInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

public class TelnelixGooglePlayUtils {

    /**
     * The name of the Google Play installer package.
     */
    private static final String GOOGLE_PLAY = "com.android.vending";

    /**
     * Returns `true` if the app was installed via Google Play.
     */
    public static boolean isInstalledViaGooglePlay(final Activity aActivity) {

        final String installer = TelnelixGooglePlayUtils.getInstallerPackageName(aActivity);

        if (installer != null)
            Log.d("Unity", installer);

        // Calling equals on the constant makes a null installer return false.
        return TelnelixGooglePlayUtils.GOOGLE_PLAY.equals(installer);
    }

    /**
     * Returns the name of the installer (a package) responsible for installing
     * the application with the given context. Possibly null if the application
     * was not installed by any package.
     *
     * @param aActivity the activity
     * @return the name of the installer package
     */
    @SuppressWarnings("deprecation")
    private static String getInstallerPackageName(final Activity aActivity) {

        try {

            final Context context = aActivity.getApplicationContext();

            final String packageName = context.getPackageName();

            final PackageManager pack = context.getPackageManager();

            // From API 30 the install source info is used; if it is null, or on older versions,
            // the deprecated call is the fallback.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

                final InstallSourceInfo info = pack.getInstallSourceInfo(packageName);

                if (info != null)
                    return info.getInstallingPackageName();

            }

            return pack.getInstallerPackageName(packageName);

        } catch (final PackageManager.NameNotFoundException ex) {
            // An unknown package yields an empty string rather than null, so it is logged and
            // still compares unequal to Google Play.
            return "";
        }
    }
}
