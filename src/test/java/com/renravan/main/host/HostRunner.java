package com.renravan.main.host;

import com.renravan.standin.StandInServer;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric as the device, with the backend stand-in started on loopback before the app's
 * Application is created. The stand-in is shared with the tests (not reloaded per sandbox) so
 * they can read what it holds.
 */
public class HostRunner extends RobolectricTestRunner {
    static {
        StandInServer.start();
    }

    public HostRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("com.renravan.standin")
                .doNotAcquirePackage("com.google.gson")
                .build();
    }
}
