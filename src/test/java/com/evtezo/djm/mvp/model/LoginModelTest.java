package com.evtezo.djm.mvp.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import com.evtezo.djm.ServerTest;
import com.evtezo.djm.mvp.model.api.service.UserService;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.TokenBean;
import com.evtezo.djm.util.StringUtils;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Sign-in through the app's LoginModel, against the server stand-in that the app is pointed at. */
@RunWith(RobolectricTestRunner.class)
public class LoginModelTest extends ServerTest {
    private static final String PHONE = "13912345678";

    @Test
    public void loginRefusesWrongPasswordAndCodeAndAcceptsRightOnes() {
        IRepositoryManager repository = ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).repositoryManager();
        UserService service = repository.obtainRetrofitService(UserService.class);
        // A code must be requested first, because register needs the code the server sent.
        service.registerRequestCode(PHONE).blockingFirst();
        assertEquals(200, service.register(PHONE, "secret1", backend.sentCode(PHONE), "test", "").blockingFirst().getCode());
        LoginModel model = new LoginModel(repository);

        // the login screen sends the password MD5-hashed
        BaseBean<TokenBean> wrong = model.loginPwd(PHONE, StringUtils.md5("secret2")).blockingFirst();
        // Only "not 200" is asserted, so the exact error code the server uses for a wrong password
        // can change.
        assertNotEquals(200, wrong.getCode());
        BaseBean<TokenBean> right = model.loginPwd(PHONE, StringUtils.md5("secret1")).blockingFirst();
        assertEquals(200, right.getCode());
        assertNotNull(right.getData().getToken());

        // A new code is requested for the code login. It is read after the request, because the
        // earlier code may no longer apply.
        model.requestCode(PHONE).blockingFirst();
        String sent = backend.sentCode(PHONE);
        // This code always differs from the one sent: "000000", or "111111" when the sent code
        // happens to be "000000".
        assertNotEquals(200, model.login(PHONE, sent.equals("000000") ? "111111" : "000000").blockingFirst().getCode());
        assertEquals(200, model.login(PHONE, sent).blockingFirst().getCode());
    }
}
