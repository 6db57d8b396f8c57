/*
 * Dumps the packaged app's resource table with aapt and asserts that each field of each nested R
 * class appears there as a public entry with the same ID, package, type and name.
 */
package com.zenmetor.app;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.regex.Pattern;
import org.junit.Test;

public class RTest {
  @Test
  public void eachIdNamesItsResourceInThePackedApp() throws Exception {
    Process dump = new ProcessBuilder("aapt", "dump", "resources", "target/app.ap_").start();
    String table = new String(dump.getInputStream().readAllBytes());
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field id : type.getDeclaredFields()) {
        // The ID is zero-padded to eight hex digits as aapt prints it, and \Q..\E keeps the
        // package name's dots literal.
        String entry = String.format("resource 0x%08x \\Q%s\\E:%s/%s: .*PUBLIC", id.getInt(null),
            BuildConfig.APPLICATION_ID, type.getSimpleName(), id.getName().replace("_", "[._]"));
        assertTrue(entry, Pattern.compile(entry).matcher(table).find());
      }
    }
  }
}
