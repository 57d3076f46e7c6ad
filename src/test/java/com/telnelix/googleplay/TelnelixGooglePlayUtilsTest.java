/*
 * Checks through Robolectric's shadow package manager that
 * TelnelixGooglePlayUtils.isInstalledViaGooglePlay gives true for the com.android.vending
 * installer and false for another installer or none, and that a Google Play install logs the
 * installer name first under the Unity tag.
 */
package com.telnelix.googleplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TelnelixGooglePlayUtilsTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private boolean installedBy(final String installer) {
        // Initiating and installing package both get the same name, so the result holds whichever
        // of the two the utility reads.
        shadowOf(this.activity.getPackageManager()).setInstallSourceInfo(this.activity.getPackageName(), installer, installer);
        return TelnelixGooglePlayUtils.isInstalledViaGooglePlay(this.activity);
    }

    @Test
    public void googlePlayInstallIsDetectedAndLogged() {
        assertTrue(this.installedBy("com.android.vending"));
        assertEquals("com.android.vending", ShadowLog.getLogsForTag("Unity").get(0).msg);
    }

    @Test
    public void otherOrNoInstallerIsNotGooglePlay() {
        // No install source has been set here; JUnit makes a new test instance, and so a new
        // activity, for each test.
        assertFalse(TelnelixGooglePlayUtils.isInstalledViaGooglePlay(this.activity));
        assertFalse(this.installedBy("com.example.store"));
    }
}
