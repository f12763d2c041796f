package com.evtezo.djm.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.evtezo.djm.ServerTest;
import com.evtezo.djm.mvp.model.api.service.UserService;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Application that the manifest names runs the app's setup: its hooks and its network stack. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest extends ServerTest {
    @Test
    public void applicationRunsTheAppSetup() {
        // Only the Application named by the manifest is a BaseApplication. A test configured with
        // plain Application fails this check.
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof BaseApplication);
        // AppLifecycleImpl, which GlobalConfiguration registers, ran the app's own start
        assertSame(app, AppInitializer.application);
        // the repository manager's Retrofit talks to the configured server
        AppComponent component = ArmsUtils.obtainAppComponentFromContext(app);
        UserService service = component.repositoryManager().obtainRetrofitService(UserService.class);
        // A code of 200 shows that the request reached a server that answered.
        assertEquals(200, service.registerRequestCode("13900000001").blockingFirst().getCode());
        // A recorded code shows that the request went to this class's backend, not just to any
        // server.
        assertNotNull(backend.sentCode("13900000001"));
    }
}
