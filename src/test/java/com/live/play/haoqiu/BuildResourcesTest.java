/*
 * A Robolectric check, run with a plain Application, that the generated view binding of the about
 * screen inflates under the app theme and that its fields hold the views with the matching R ids.
 */
package com.live.play.haoqiu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.live.play.haoqiu.databinding.ActivityAboutBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The build: aapt's R and resource APK match the binding classes, which inflate under Robolectric. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BuildResourcesTest {
    @Test
    public void bindingInflatesItsLayoutWithIncludes() {
        // Wraps the context in AppTheme so the layout's theme attributes resolve; the plain
        // Application gives no app theme.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        ActivityAboutBinding binding = ActivityAboutBinding.inflate(inflater);
        // A non-null field shows that the binding found the view in the inflated layout.
        assertNotNull(binding.titleBar);
        // The binding's field has to be the view carrying the R id it is named after.
        assertEquals(R.id.tv_version, binding.tvVersion.getId());
    }
}
