package com.renravan.main.host;

import com.renravan.standin.MainApi;
import com.renravan.standin.StandInServer;
import java.time.DayOfWeek;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric as the device, with the backend stand-in started on loopback before the app's
 * Application is created. The stand-in is shared with the tests (not reloaded per sandbox) so
 * they can read what it holds. Its today is a Wednesday, whatever the date: the weekend's unlock
 * cards come only where a test sets Friday or Saturday.
 */
public class HostRunner extends RobolectricTestRunner {
    static {
        MainApi.of(StandInServer.start()).weekday = DayOfWeek.WEDNESDAY;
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
