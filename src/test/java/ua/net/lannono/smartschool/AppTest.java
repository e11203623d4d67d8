/*
 * Runs under Robolectric against the app's merged resources and manifest, checking that build
 * identity, resource ids, strings, integers, themes, drawables and raw files resolve as the build
 * declares. Every test reads the one shared Application, so the tests need no order.
 */
package ua.net.lannono.smartschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void hostReportsBuildIdentity() throws Exception {
    var info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
    // Package name and version must come out of the package manager matching BuildConfig, so the
    // manifest and build values agree.
    assertEquals(BuildConfig.APPLICATION_ID, app.getPackageName());
    assertEquals(BuildConfig.VERSION_NAME, info.versionName);
    assertEquals(BuildConfig.VERSION_CODE, info.getLongVersionCode());
    assertEquals(app.getString(R.string.app_name), info.applicationInfo.loadLabel(app.getPackageManager()));
  }

  @Test
  public void everyIdNamesItsOwnResource() throws Exception {
    // Each nested R class, such as string or drawable, is walked by reflection. Every public
    // field's id must map back to its full name; for example, R.string.app_name gives
    // package:string/app_name.
    for (Class<?> type : R.class.getDeclaredClasses())
      for (Field field : type.getFields())
        assertEquals(app.getPackageName() + ":" + type.getSimpleName() + "/" + field.getName(),
            app.getResources().getResourceName(field.getInt(null)));
  }

  @Test
  public void textAndSettingsReadBack() {
    assertEquals("SmartSchool", app.getString(R.string.app_name));
    assertEquals(BuildConfig.VERSION_NAME, app.getString(R.string.expo_runtime_version));
    assertEquals(8081, app.getResources().getInteger(R.integer.react_native_dev_server_port));
  }

  @Test
  public void themesYieldTheirColours() {
    var theme = app.getResources().newTheme();
    // Applies the manifest's application theme to a fresh theme before reading colorPrimary from
    // it.
    theme.applyStyle(app.getApplicationInfo().theme, true);
    assertEquals(R.style.AppTheme, app.getApplicationInfo().theme);
    assertEquals(app.getColor(R.color.colorPrimary),
        theme.obtainStyledAttributes(new int[] {android.R.attr.colorPrimary}).getColor(0, 0));
    // Forcing the splash style over the app theme replaces windowBackground; an unresolved
    // attribute reads as the default 0.
    theme.applyStyle(R.style.Theme_App_SplashScreen, true);
    assertEquals(app.getColor(R.color.splashscreen_background),
        theme.obtainStyledAttributes(new int[] {android.R.attr.windowBackground}).getColor(0, 0));
  }

  @Test
  public void artLoadsAndFontsOpen() throws Exception {
    for (Class<?> type : new Class<?>[] {R.drawable.class, R.mipmap.class})
      for (Field field : type.getFields()) assertNotNull(app.getDrawable(field.getInt(null)));
    // Each raw stream is opened only to prove it is packaged, then closed at once.
    for (Field field : R.raw.class.getFields()) app.getResources().openRawResource(field.getInt(null)).close();
  }
}
