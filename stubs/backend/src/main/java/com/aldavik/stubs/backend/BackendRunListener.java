/*
 * Stands in for nothing of the app: the JUnit 4 run listener (registered in surefire's
 * configuration) that starts the backend replacement once per test JVM, outside the Robolectric
 * sandboxes, before the first test runs.
 */
package com.aldavik.stubs.backend;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

public class BackendRunListener extends RunListener {

    @Override
    public void testRunStarted(Description description) {
        BackendServer.startOnce();
    }
}
