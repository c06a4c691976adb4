/*
 * Runs the aapt tool on the packaged APK and checks its output against the generated BuildConfig
 * and R classes: badging must open with their id and versions, and every R field must appear in
 * the resource dump.
 */
package com.RenroRa.SubwayScooters2;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PackagedAppTest {
  private static String dump(String what) throws Exception {
    // Reads all of aapt's standard output.
    return new String(new ProcessBuilder("aapt", "dump", what, "target/app.apk").start().getInputStream().readAllBytes());
  }

  @Test
  public void badgingCarriesBuildConfig() throws Exception {
    String badging = dump("badging");
    assertTrue(badging, badging.startsWith("package: name='" + BuildConfig.APPLICATION_ID + "' versionCode='"
        + BuildConfig.VERSION_CODE + "' versionName='" + BuildConfig.VERSION_NAME + "' "));
  }

  @Test
  public void everyIdNamesItsResource() throws Exception {
    // Drops the package prefix and turns dots into underscores so dumped names match R field
    // names.
    String table = dump("resources").replace(BuildConfig.APPLICATION_ID + ":", "").replace('.', '_');
    for (var type : R.class.getClasses()) {
      for (var field : type.getFields()) {
        // Drawable entries are matched by name alone, without the hex id prefix.
        String entry = (type == R.drawable.class ? "" : String.format("resource 0x%08x ", field.getInt(null)))
            + type.getSimpleName() + "/" + field.getName() + ":";
        assertTrue(entry, table.contains(entry));
      }
    }
  }
}
