/*
 * Opens MainActivity with the install_language navigate extra and finds the content install dialog
 * by its class-name tag among the container's child fragments. It then checks that the dialog's
 * install button starts ContentInstallerService for package base_de.
 */
package com.obnera.vocab.deutsch.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.obnera.downloadablecontent.ContentInstallerService;
import com.obnera.vocab.deutsch.R;
import com.obnera.vocab.deutsch.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ContentInstallFragmentTest {

    @Test
    public void installLanguageExtraOpensTheDialogWhoseInstallStartsTheInstaller() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, MainActivity.class)
                .putExtra(MainActivity.EXTRA_NAVIGATE, "install_language");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Runs the posted main-thread work, so the dialog requested by the extra has been added
        // before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();

        ContentInstallFragment dialog = (ContentInstallFragment) main.getContainer()
                .getChildFragmentManager().findFragmentByTag(ContentInstallFragment.class.getName());
        assertNotNull(dialog);
        dialog.requireView().findViewById(R.id.install_button).performClick();

        Intent install = null;
        // Scans every started service and keeps the last one that carries a package id extra.
        for (Intent started : shadowOf(app).getAllStartedServices()) {
            if (started.hasExtra(ContentInstallerService.EXTRA_PACKAGE_ID)) {
                install = started;
            }
        }
        assertNotNull(install);
        // The intent must name the installer service explicitly as its component.
        assertEquals(ContentInstallerService.class.getName(), install.getComponent().getClassName());
        assertEquals("base_de", install.getStringExtra(ContentInstallerService.EXTRA_PACKAGE_ID));
    }
}
