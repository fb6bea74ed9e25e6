// Kept for the diary tests' @Config(application = TestApp.class) only: Robolectric uses com.talveno.cbti.App.TestApp by itself.
package com.talveno.cbti.testutil;

public class TestApp extends com.talveno.cbti.App.TestApp {
}
