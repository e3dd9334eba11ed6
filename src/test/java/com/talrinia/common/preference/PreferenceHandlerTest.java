/*
 * Checks that the remote-config boolean flags fall back to the app's own defaults for known keys
 * and to the caller's default for unknown ones, both through PreferenceHandler directly and
 * through BaseViewModel's one-argument lookup once the handler is injected into it.
 */
package com.talrinia.common.preference;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.base.BaseViewModel_MembersInjector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The flags the screens read from the remote config, which answers the app's defaults.
 */
@RunWith(RobolectricTestRunner.class)
public class PreferenceHandlerTest {

    private final Application application = RuntimeEnvironment.getApplication();

    @Test
    public void remoteFlagsAnswerTheAppDefaultsElseTheCallersDefault() {
        PreferenceHandler preferenceHandler = new PreferenceHandler(application);
        BaseViewModel viewModel = new BaseViewModel(application);
        // The view model is built without a handler, so this gives it the same one that the direct
        // calls use, and both paths read the same defaults.
        BaseViewModel_MembersInjector.injectPreferenceHandler(viewModel, preferenceHandler);

        // The key is in the app defaults as true, so the caller's default of false is not used.
        assertTrue(preferenceHandler.getRemoteConfigBooleanValue("is_bottom_navigation_enabled", false));
        assertFalse(viewModel.getRemoteConfigBooleanValue("show_onboarding"));
        // The key is in no defaults, so the caller's default of true is returned.
        assertTrue(preferenceHandler.getRemoteConfigBooleanValue("no_such_flag", true));
        // The view model's lookup takes no default and gives false for an unknown key.
        assertFalse(viewModel.getRemoteConfigBooleanValue("no_such_flag"));
    }
}
