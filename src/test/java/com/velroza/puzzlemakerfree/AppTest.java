/*
 * Robolectric tests check the app's packaging against the shared application context. One test
 * starts the activity behind the launcher intent and compares its title, icon and banner with
 * generated resources. The other checks that every generated resource id maps back to its name.
 */
package com.velroza.puzzlemakerfree;

import static org.junit.Assert.*;

import android.content.res.Resources.NotFoundException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final android.app.Application app = RuntimeEnvironment.getApplication();

    @Test
    public void launcherShowsAppName() throws Exception {
        var launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher component's class is loaded by reflection, so the test follows whichever
        // activity the manifest declares.
        var type = Class.forName(launch.getComponent().getClassName()).asSubclass(android.app.Activity.class);
        var activity = Robolectric.buildActivity(type, launch).setup().get();
        assertEquals(app.getString(R.string.app_name), activity.getTitle());
        assertEquals(R.mipmap.ic_launcher, app.getApplicationInfo().icon);
        assertEquals(R.drawable.banner, app.getApplicationInfo().banner);
    }

    @Test
    public void everyIdResolvesToItsName() throws Exception {
        for (var type : R.class.getClasses()) {
            int last = 0;
            for (var field : type.getFields()) {
                // Keeps the largest id seen in each type, so the id just past it can be checked as
                // unassigned.
                last = Math.max(last, field.getInt(null));
                assertEquals(app.getPackageName() + ":" + type.getSimpleName() + "/" + field.getName(),
                        app.getResources().getResourceName(field.getInt(null)));
            }
            // Copied into a new local because the lambda needs an effectively final value.
            int next = last + 1;
            assertThrows(NotFoundException.class, () -> app.getResources().getResourceName(next));
        }
    }
}
