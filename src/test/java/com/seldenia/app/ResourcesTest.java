/*
 * Checks that the generated resource ids match their resource names and that the values behind
 * them match the res folder, through the Robolectric application's Resources.
 */
package com.seldenia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.util.TypedValue;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
  private final Resources resources = RuntimeEnvironment.getApplication().getResources();

  @Test
  public void everyIdNamesItsResource() throws Exception {
    // Walks each nested R class and each of its id fields.
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getDeclaredFields()) {
        String name = resources.getResourceName(field.getInt(null));
        // Only the entry after the slash has its dots mapped to underscores, because field names
        // turn a style such as Theme.App.SplashScreen into Theme_App_SplashScreen, while the
        // package prefix keeps its dots.
        int entry = name.indexOf('/') + 1;
        assertEquals("com.seldenia.app:" + type.getSimpleName() + "/" + field.getName(),
            name.substring(0, entry) + name.substring(entry).replace('.', '_'));
      }
    }
  }

  @Test
  public void valuesAreTheOnesInRes() throws Exception {
    assertEquals("Seldenia", resources.getString(R.string.app_name));
    assertEquals("contain", resources.getString(R.string.expo_splash_screen_resize_mode));
    assertEquals("light", resources.getString(R.string.expo_system_ui_user_interface_style));
    assertEquals("localhost", resources.getString(R.string.react_native_dev_server_ip));
    assertEquals(8081, resources.getInteger(R.integer.react_native_dev_server_port));
    assertEquals(0xFF023C69, resources.getColor(R.color.colorPrimary, null));

    Resources.Theme splash = resources.newTheme();
    splash.applyStyle(R.style.Theme_App_SplashScreen, true);
    TypedValue background = new TypedValue();
    // References are left unresolved, so data is the splashscreen_background id, not its color.
    assertTrue(splash.resolveAttribute(android.R.attr.windowSplashScreenBackground, background, false));
    assertEquals(R.color.splashscreen_background, background.data);

    assertNotNull(BitmapFactory.decodeResource(resources, R.drawable.splashscreen_logo));
    // Reading one byte shows the raw keep file exists and is not empty, and try-with-resources
    // closes the stream.
    try (InputStream keep = resources.openRawResource(R.raw.keep)) {
      assertTrue(keep.read() >= 0);
    }
  }
}
