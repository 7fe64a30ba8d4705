/*
 * Runnable that calls TestSuiteActivity.d when kind is 0 and TestSuiteActivity.c for any other
 * kind.
 */
package unnamed;

import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;

public final class TestSuiteRunnable implements Runnable {
    public final int kind;
    public final TestSuiteActivity activity;

    public TestSuiteRunnable(TestSuiteActivity testSuiteActivity, int kind) {
        this.kind = kind;
        this.activity = testSuiteActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                TestSuiteActivity.d(this.activity);
                return;
            default:
                TestSuiteActivity.c(this.activity);
                return;
        }
    }
}
