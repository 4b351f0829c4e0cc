/*
 * Robolectric runner used by all the app-level tests. Before each test it installs a logging
 * default handler for uncaught exceptions, then turns on content-provider installation, and then
 * lets Robolectric set up the app.
 */
package com.zendesk.android;

import java.lang.reflect.Method;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * Starts the app as Android does: the manifest's content providers (Firebase's and androidx startup's
 * initializers among them) are installed before Application.onCreate, which Robolectric skips by default.
 * Background crashes are logged, as Android's runtime does, before Crashlytics' handler chains to that logger
 * (with no handler of the host's to chain to, Crashlytics would end the process: the test JVM).
 */
public class AppTestRunner extends RobolectricTestRunner {

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        // Android's runtime logs an uncaught exception as FATAL; here the process is the test JVM, which goes on.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            System.err.println("FATAL EXCEPTION: " + thread.getName());
            e.printStackTrace();
        });
        // The test environment's class lives inside the sandbox's class loader, so the setter is
        // found and called by reflection rather than through a cast.
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        // Both settings come before the parent's setup, which is where the application is created.
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }
}
