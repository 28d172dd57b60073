/*
 * Checks the two-step keyboard setup screen reached from the home screen's keyboard button. At
 * first only the enable step is active, and clicking it starts the system input-method settings
 * for a result. The test then registers the app's QuadeVoService as an enabled input method on the
 * shadow InputMethodManager. After the screen is paused and resumed, as on returning from
 * settings, the enable step must be off and the pick step on.
 */
package quadevo.ttfmaker.ttfgenerate.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import quadevo.ttfmaker.ttfgenerate.QuadeVoService;
import quadevo.ttfmaker.ttfgenerate.TestHelpers;

/** The home screen's keyboard button opens the steps to enable and pick the keyboard. */
@RunWith(RobolectricTestRunner.class)
public class EnableKeyboardActivityTest {
    @Rule
    public final TestHelpers.FreshApp freshApp = new TestHelpers.FreshApp();

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void showsTheStepLeftAndSendsToSettingsThenThePicker() {
        CreateFontActivity home = Robolectric.buildActivity(CreateFontActivity.class).setup().get();
        home.binding.keyboard.performClick();
        // The started Intent is read from the application's shadow, and that Intent is what builds
        // the steps screen.
        ActivityController<EnableKeyboardActivity> controller =
                Robolectric.buildActivity(EnableKeyboardActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        EnableKeyboardActivity steps = controller.get();
        View enable = (View) steps.binding.mainview;
        View pick = (View) steps.binding.transparentview;
        assertTrue(enable.isEnabled());
        assertFalse(pick.isEnabled());

        enable.performClick();
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(steps).getNextStartedActivityForResult().intent.getAction());
        // The person enables the keyboard in the settings and comes back.
        shadowOf((InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE)).setEnabledInputMethodInfoList(
                List.of(new InputMethodInfo(app.getPackageName(), QuadeVoService.class.getName(), "QuadeVo", null)));
        // The screen is expected to re-read the enabled keyboards on resume, which is when the two
        // steps swap their enabled state.
        controller.pause().resume();
        assertFalse(enable.isEnabled());
        assertTrue(pick.isEnabled());
        // The pick step is clicked only to show that it can be used now. Nothing it opens is
        // asserted.
        pick.performClick();
    }
}
