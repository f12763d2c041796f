package com.evtezo.djm.mvp.ui.activity;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.evtezo.djm.Gallery;
import com.evtezo.djm.R;
import com.evtezo.djm.ServerTest;
import com.evtezo.djm.TestServer;
import com.evtezo.djm.mvp.model.api.service.UserService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import static com.evtezo.djm.TestServer.settle;
import static com.evtezo.djm.mvp.ui.activity.MineSteps.answer;
import static com.evtezo.djm.mvp.ui.activity.MineSteps.signIn;
import static com.evtezo.djm.mvp.ui.activity.MineSteps.tap;
import static com.evtezo.djm.mvp.ui.activity.MineSteps.tapRow;
import static com.evtezo.djm.mvp.ui.activity.MineSteps.text;
import static com.evtezo.djm.mvp.ui.activity.MineSteps.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Applying for personal and enterprise verification. */
@RunWith(RobolectricTestRunner.class)
public class AuthActivityTest extends ServerTest {
    /** Signed in with an avatar, nickname and phone: what verification asks for first. */
    private static void signInReady(String phone) {
        signIn(backend, phone);
        // Sets the avatar on the server; without it, the pre screen keeps btn_go1 shown and blocks
        // the form (see withoutAnAvatarTheFormStaysShut).
        TestServer.repository().obtainRetrofitService(UserService.class).saveimgs("face").blockingFirst();
    }

    /** The verification screen, opened from the mine tab's entry, its state loaded. */
    private static AuthActivity auth(MainActivity main) {
        tap(main, R.id.tv_auth);
        AuthActivity auth = MineSteps.opened(AuthActivity.class);
        // the server's answer shows the list of applications in place of the profile card
        assertTrue(settle(() -> auth.findViewById(R.id.rl_user).getVisibility() == View.GONE
                && auth.findViewById(R.id.ll_auth).getVisibility() == View.VISIBLE));
        return auth;
    }

    /** From the verification screen's entry to the form that the preview screen opens. */
    private static <T extends Activity> T form(AuthActivity auth, int entry, Class<T> type) {
        tap(auth, entry);
        // The personal and enterprise entries both pass through this same pre screen.
        AuthPersonalPreActivity pre = MineSteps.opened(AuthPersonalPreActivity.class);
        // each condition met hides its own "go" row: avatar, nickname, phone
        assertTrue(settle(() -> pre.findViewById(R.id.btn_go1).getVisibility() == View.GONE
                && pre.findViewById(R.id.btn_go2).getVisibility() == View.GONE && pre.findViewById(R.id.btn_go3).getVisibility() == View.GONE));
        // btn_go opens the form only when all three go rows are hidden.
        tap(pre, R.id.btn_go);
        return MineSteps.opened(type);
    }

    private static void type(Activity screen, int id, String value) {
        ((EditText) screen.findViewById(id)).setText(value);
    }

    private static void pickIndustry(Activity form, String name) {
        tap(form, R.id.tv_industry);
        IndustryActivity industries = MineSteps.opened(IndustryActivity.class);
        // The row is matched by its tv_industry text; answer hands the choice back to the form.
        tapRow(industries.findViewById(R.id.rv_industry), R.id.tv_industry, name);
        answer(form, industries);
    }

    private static AuthPersonalActivity personalForm(String name, String idCard) {
        // tab(3) is the Mine tab.
        AuthPersonalActivity form = form(auth(MineSteps.tab(3)), R.id.rl_personal, AuthPersonalActivity.class);
        type(form, R.id.et_realname, name);
        pickIndustry(form, "互联网");
        // The ID card is typed last, so a caller passing "" leaves the form one field short.
        type(form, R.id.et_idcard, idCard);
        return form;
    }

    /** A photo of a paper in the phone's gallery, picked in the picker that the form's tile opens. */
    private static void pick(AuthEnterpriseActivity form, int tile, String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), ("image " + name).getBytes());
        File shot = Gallery.put(file, "image/jpeg");
        tap(form, tile);
        Gallery.pick(form, shot);
    }

    @Test
    public void appliesForPersonalVerification() {
        signInReady("13500000031");
        MainActivity main = MineSteps.tab(3);
        AuthActivity auth = auth(main);
        AuthPersonalActivity form = form(auth, R.id.rl_personal, AuthPersonalActivity.class);
        type(form, R.id.et_realname, "王小明");
        type(form, R.id.et_idcard, "11010119900307123X");
        pickIndustry(form, "互联网");
        assertEquals("互联网", text(form, R.id.tv_industry));
        tap(form, R.id.btn_submit);
        // Submitting closes both the form and the verification screen, so the state below is only
        // seen by opening it again.
        assertTrue(settle(form::isFinishing));
        assertTrue(auth.isFinishing());

        // opened again, the screen shows the application in review and opens its result
        AuthActivity again = auth(main);
        assertEquals(again.getString(R.string.auth_reviewing_1), text(again, R.id.tv_personal_state));
        tap(again, R.id.rl_personal);
        AuthResultActivity result = MineSteps.opened(AuthResultActivity.class);
        assertEquals(again.getString(R.string.auth_personal), text(result, R.id.tv_title));
        assertEquals(again.getString(R.string.auth_reviewing), text(result, R.id.tv_state));
    }

    @Test
    public void personalFormIsSendableOnlyWhenFilled() {
        signInReady("13500000032");
        AuthPersonalActivity form = personalForm("王小明", "");
        // The form's gate is isClickable, not isEnabled.
        assertFalse(form.findViewById(R.id.btn_submit).isClickable());
        type(form, R.id.et_idcard, "11010119900307123X");
        assertTrue(form.findViewById(R.id.btn_submit).isClickable());
    }

    @Test
    public void aWrongIdCardIsRefused() {
        signInReady("13500000033");
        AuthPersonalActivity form = personalForm("王小明", "12345");
        tap(form, R.id.btn_submit);
        // The server refuses the ID, and the form shows the server's message as a toast and stays
        // open.
        assertTrue(settle(() -> "身份信息不正确".equals(toast())));
        assertFalse(form.isFinishing());
        // After the refusal, getCertifyInfo answers 1011; after an enterprise submission it
        // answers 1013.
        assertEquals(1011, TestServer.repository().obtainRetrofitService(UserService.class).getCertifyInfo().blockingFirst().getCode());
    }

    @Test
    public void withoutAnAvatarTheFormStaysShut() {
        // Plain signIn, without saveimgs, so the account has no avatar.
        signIn(backend, "13500000035");
        tap(auth(MineSteps.tab(3)), R.id.rl_personal);
        AuthPersonalPreActivity pre = MineSteps.opened(AuthPersonalPreActivity.class);
        // The nickname row hiding shows the pre screen has loaded; only the avatar row is left
        // shown.
        assertTrue(settle(() -> pre.findViewById(R.id.btn_go2).getVisibility() == View.GONE));
        assertEquals(View.VISIBLE, pre.findViewById(R.id.btn_go1).getVisibility());
        tap(pre, R.id.btn_go);
        assertTrue(settle(() -> pre.getString(R.string.auth_personal_pre).equals(toast())));
        // No screen was opened by btn_go.
        assertNull(TestServer.nextScreen());
        // its own row leads to the profile editor, where the avatar is set
        tap(pre, R.id.btn_go1);
        MineSteps.opened(UserEditActivity.class);
    }

    /** Fills the enterprise form, city, industry and pictures included, all but the field given. */
    private void fillEnterpriseFormBut(AuthEnterpriseActivity form, String phone, int left) throws Exception {
        // fields and texts are paired by index, so both arrays must keep the same length and
        // order.
        int[] fields = {R.id.et_enterprise_nick, R.id.et_enterprise_operate_nick, R.id.et_enterprise_operate_id, R.id.et_enterprise_phone, R.id.et_accont_auth, R.id.et_enterprise_email};
        String[] texts = {"星光影视有限公司", "李四", "110101198501011234", phone, "影视制作", "xg@example.com"};
        for (int i = 0; i < fields.length; i++) {
            // The field passed as left stays empty; an id not in fields fills them all.
            if (fields[i] != left) {
                type(form, fields[i], texts[i]);
            }
        }
        tap(form, R.id.tv_city);
        CityListActivity cities = MineSteps.opened(CityListActivity.class);
        tapRow(cities.findViewById(R.id.rv_city), R.id.tv_city, "上海");
        answer(form, cities);
        pickIndustry(form, "广告");
        pick(form, R.id.iv_business_license, "license.jpg");
        pick(form, R.id.iv_business_card, "card.jpg");
    }

    @Test
    public void theEnterpriseFormIsSendableWhenTheAccountFieldIsFilledLast() throws Exception {
        signInReady("13500000036");
        AuthEnterpriseActivity form = form(auth(MineSteps.tab(3)), R.id.rl_business, AuthEnterpriseActivity.class);
        // The account field is typed last, to show that typing into it alone makes the button
        // clickable.
        fillEnterpriseFormBut(form, "13500000036", R.id.et_accont_auth);
        assertFalse(form.findViewById(R.id.tv_commit).isClickable());
        type(form, R.id.et_accont_auth, "影视制作");
        assertTrue(form.findViewById(R.id.tv_commit).isClickable());
    }

    @Test
    public void appliesForEnterpriseVerificationAndSeesTheResult() throws Exception {
        signInReady("13500000034");
        AuthActivity auth = auth(MineSteps.tab(3));
        AuthEnterpriseActivity form = form(auth, R.id.rl_business, AuthEnterpriseActivity.class);
        // The same check with email as the last field.
        fillEnterpriseFormBut(form, "13500000034", R.id.et_enterprise_email);
        assertFalse(form.findViewById(R.id.tv_commit).isClickable());
        type(form, R.id.et_enterprise_email, "xg@example.com");
        assertTrue(form.findViewById(R.id.tv_commit).isClickable());
        tap(form, R.id.tv_commit);

        assertTrue(settle(form::isFinishing));
        // An enterprise submission opens the result screen straight away, unlike the personal one.
        AuthResultActivity result = MineSteps.opened(AuthResultActivity.class);
        assertEquals(auth.getString(R.string.auth_business), text(result, R.id.tv_title));
        assertEquals(auth.getString(R.string.auth_reviewing), text(result, R.id.tv_state));
        assertEquals(1013, TestServer.repository().obtainRetrofitService(UserService.class).getCertifyInfo().blockingFirst().getCode());
    }
}
