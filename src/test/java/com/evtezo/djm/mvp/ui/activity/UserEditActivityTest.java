package com.evtezo.djm.mvp.ui.activity;

import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.evtezo.djm.R;
import com.evtezo.djm.TestServer;
import com.evtezo.djm.mvp.model.entry.UserBean;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.imageio.ImageIO;

import backend.Backend;

import static com.evtezo.djm.TestServer.settle;
import static com.evtezo.djm.mvp.ui.activity.MineSteps.answer;
import static com.evtezo.djm.mvp.ui.activity.MineSteps.me;
import static com.evtezo.djm.mvp.ui.activity.MineSteps.next;
import static com.evtezo.djm.mvp.ui.activity.MineSteps.signIn;
import static com.evtezo.djm.mvp.ui.activity.MineSteps.tap;
import static com.evtezo.djm.mvp.ui.activity.MineSteps.tapRow;
import static com.evtezo.djm.mvp.ui.activity.MineSteps.text;
import static com.evtezo.djm.mvp.ui.activity.MineSteps.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Editing one's profile: nickname, introduction, city and avatar. */
@RunWith(RobolectricTestRunner.class)
public class UserEditActivityTest {
    private static Backend backend;

    @BeforeClass
    public static void startServer() {
        backend = TestServer.start();
    }

    /** Uploads go to this class's server, and the app is left with none pointed at it. */
    @Before
    @After
    public void uploadsToThisServer() {
        MineSteps.uploadsToThisServer();
    }

    @AfterClass
    public static void stopServer() {
        TestServer.stop(backend);
    }

    /** Types into the open edit popup and confirms. */
    private static void enter(String value) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) popup.getContentView().findViewById(R.id.et_text)).setText(value);
        tap(popup.getContentView().findViewById(R.id.tv_sure));
    }

    @Test
    public void editsNicknameAndIntroduction() {
        signIn(backend, "13500000021");
        UserEditActivity edit = Robolectric.buildActivity(UserEditActivity.class).setup().get();
        tap(edit, R.id.rl_username);
        enter("小王拍电影");
        tap(edit, R.id.rl_intro);
        enter("喜欢拍短片");
        assertEquals("小王拍电影", text(edit, R.id.tv_username));
        assertEquals("喜欢拍短片", text(edit, R.id.tv_intro));
        assertTrue(settle(() -> "喜欢拍短片".equals(me().getIntroduce())));
        assertEquals("小王拍电影", me().getUser_nick());
    }

    @Test
    public void anEmptyNicknameIsNotSaved() {
        UserBean before = signIn(backend, "13500000022");
        UserEditActivity edit = Robolectric.buildActivity(UserEditActivity.class).setup().get();
        tap(edit, R.id.rl_username);
        enter("   ");
        settle(() -> !toast().isEmpty());
        assertEquals("请输入用户名", toast());
        assertEquals(before.getUser_nick(), text(edit, R.id.tv_username));
        assertEquals(before.getUser_nick(), me().getUser_nick());
    }

    @Test
    public void picksTheCityFromTheList() {
        signIn(backend, "13500000023");
        UserEditActivity edit = Robolectric.buildActivity(UserEditActivity.class).setup().get();
        tap(edit, R.id.rl_address);
        CityListActivity cities = next(CityListActivity.class);
        RecyclerView list = cities.findViewById(R.id.rv_city);
        tapRow(list, R.id.tv_city, "河北");
        tapRow(list, R.id.tv_city, "石家庄");
        assertTrue(cities.isFinishing());
        answer(edit, cities);
        assertEquals("河北.石家庄", text(edit, R.id.tv_address));
        assertTrue(settle(() -> "石家庄".equals(me().getCity())));
        assertEquals("河北", me().getProvince());
    }

    @Test
    public void uploadsACroppedAvatar() throws Exception {
        signIn(backend, "13500000024");
        UserEditActivity edit = Robolectric.buildActivity(UserEditActivity.class).setup().get();
        tap(edit, R.id.rl_avatar);
        // the sheet offers camera and album; the album's picker (Matisse) needs a device, so the
        // picked file goes to the cropper as the picker's CropperSelectCallback hands it on
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(((ViewGroup) sheet.getContentView().findViewById(R.id.ll_items)).getChildAt(1));
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.jpg");
        ImageIO.write(new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        CropperActivity.start(edit, photo.getPath(), true);
        CropperActivity cropper = next(CropperActivity.class);
        assertTrue(settle(() -> cropper.cropImageView.getDrawable() instanceof BitmapDrawable));
        tap(cropper, R.id.tv_confirm);

        assertTrue(settle(() -> !me().getAvatar().isEmpty()));
        URL avatar = new URL(me().getAvatar());
        assertTrue(settle(() -> {
            try {
                return ((HttpURLConnection) avatar.openConnection()).getResponseCode() == 200;
            } catch (Exception e) {
                return false;
            }
        }));
    }
}
