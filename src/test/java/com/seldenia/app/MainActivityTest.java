/*
 * Launches MainActivity under Robolectric and checks two things: the theme declared for the
 * component is the splash theme, and the theme, primary color and title it runs with come from
 * AppTheme and app_name.
 */
package com.seldenia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.TypedValue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void startsWithTheSplashThemeAndRunsOnTheAppTheme() throws Exception {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    assertEquals(R.style.Theme_App_SplashScreen,
        activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0).theme);
    assertEquals(R.style.AppTheme, activity.getThemeResId());
    TypedValue value = new TypedValue();
    // With resolveRefs false the attribute keeps its reference, so data holds the color resource
    // id rather than the color value.
    assertTrue(activity.getTheme().resolveAttribute(android.R.attr.colorPrimary, value, false));
    assertEquals(R.color.colorPrimary, value.data);
    assertEquals(activity.getString(R.string.app_name), activity.getTitle().toString());
  }
}
