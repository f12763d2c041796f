package com.evtezo.djm;

import android.os.Looper;

import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.mvp.model.LoginModel;
import com.evtezo.djm.mvp.model.api.service.UserService;
import com.evtezo.djm.util.StringUtils;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.function.BooleanSupplier;

import backend.Backend;

/** The server stand-in for tests: the app pointed at it, and a user signed in as the login screen does it. */
public final class TestServer {
    private TestServer() {
    }

    /** Starts the server and points the app at it; call before the Application is created (@BeforeClass). */
    public static Backend start() {
        Backend backend = Backend.start(0);
        System.setProperty("djm.server", backend.baseUrl());
        return backend;
    }

    public static void stop(Backend backend) {
        System.clearProperty("djm.server");
        backend.stop();
    }

    public static IRepositoryManager repository() {
        return ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).repositoryManager();
    }

    /** Runs the main looper until the condition holds (server calls answer on other threads), at most 10 s. */
    public static boolean settle(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        do {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        } while (System.currentTimeMillis() < end);
        return false;
    }

    /** Registers the phone with the code the server sent, signs in with its password and keeps the token. */
    public static String signIn(Backend backend, String phone, String password) {
        UserService service = repository().obtainRetrofitService(UserService.class);
        service.registerRequestCode(phone).blockingFirst();
        service.register(phone, password, backend.sentCode(phone), "test", "").blockingFirst();
        String token = new LoginModel(repository()).loginPwd(phone, StringUtils.md5(password)).blockingFirst().getData().getToken();
        UserSession.getInstance().setLoginToken(token);
        return token;
    }
}
