// Stand-in for the ironSource test suite screen: it is not bundled, so its steps do nothing.
package com.ironsource.mediationsdk.testSuite;

public final class TestSuiteActivity {
    public static void c(TestSuiteActivity activity) {
    }

    public static void d(TestSuiteActivity activity) {
    }
}
