package com.evtezo.djm;

import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.mvp.model.entry.UserBean;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;

import backend.Backend;

/** What the job test classes start with: their own server stand-in, and each test signed out (the session keeps its user for the process while each test has its own Application). */
public abstract class ServerTest {
    protected static Backend backend;

    @BeforeClass
    public static void startServer() {
        // One server per test class, stopped after its last test.
        backend = TestServer.start();
    }

    @AfterClass
    public static void stopServer() {
        TestServer.stop(backend);
    }

    @Before
    public void signedOut() {
        // A fresh empty user for each test, so a sign-in in one test does not carry into the next.
        UserSession.getInstance().user = new UserBean();
    }
}
