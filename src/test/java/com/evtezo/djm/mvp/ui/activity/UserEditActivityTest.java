package com.evtezo.djm.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.evtezo.djm.Gallery;
import com.evtezo.djm.R;
import com.evtezo.djm.ServerTest;
import com.evtezo.djm.app.chat.PhotoManager;
import com.evtezo.djm.mvp.model.entry.UserBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.imageio.ImageIO;

import static com.evtezo.djm.TestServer.settle;
import static com.evtezo.djm.mvp.ui.activity.MineSteps.answer;
import static com.evtezo.djm.mvp.ui.activity.MineSteps.me;
import static com.evtezo.djm.mvp.ui.activity.MineSteps.signIn;
import static com.evtezo.djm.mvp.ui.activity.MineSteps.tap;
import static com.evtezo.djm.mvp.ui.activity.MineSteps.tapRow;
import static com.evtezo.djm.mvp.ui.activity.MineSteps.text;
import static com.evtezo.djm.mvp.ui.activity.MineSteps.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Editing one's profile: nickname, introduction, city and avatar. */
@RunWith(RobolectricTestRunner.class)
public class UserEditActivityTest extends ServerTest {
    /** The profile editor, opened as a user does: the mine tab's header, then "edit" on my page. */
    private static UserEditActivity editor() {
        tap(MineSteps.tab(3), R.id.rl_login_yes);
        PersonalHomePageActivity page = MineSteps.opened(PersonalHomePageActivity.class);
        assertTrue(settle(() -> page.findViewById(R.id.tv_user_edit).isShown())); // shown once my page has loaded me from the server
        tap(page, R.id.tv_user_edit);
        return MineSteps.opened(UserEditActivity.class);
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
        UserEditActivity edit = editor();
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
        UserEditActivity edit = editor();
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
        UserEditActivity edit = editor();
        tap(edit, R.id.rl_address);
        CityListActivity cities = MineSteps.opened(CityListActivity.class);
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
    public void takesACroppedAvatarWithTheCamera() throws Exception {
        signIn(backend, "13500000024");
        UserEditActivity edit = editor();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // a phone with its storage in
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(edit, R.id.rl_avatar);
        // the sheet offers camera (0) and album (1); the camera app answers with the photo written where the app asked
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(((ViewGroup) sheet.getContentView().findViewById(R.id.ll_items)).getChildAt(0));
        GetPhotoActivity camera = MineSteps.opened(GetPhotoActivity.class);
        Intent capture = shadowOf(camera).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        ImageIO.write(new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB), "jpg", PhotoManager.getInstance().getPhotoFile());
        shadowOf(camera).receiveResult(capture, Activity.RESULT_OK, null);
        cropAndSend();
    }

    @Test
    public void takesACroppedAvatarFromTheGallery() throws Exception {
        pickFromGallery("13500000025");
        cropAndSend();
    }

    /** Signed in as phone, the avatar sheet's album (1): a picture checked in the gallery, which opens the cropper. */
    private void pickFromGallery(String phone) throws Exception {
        signIn(backend, phone);
        UserEditActivity edit = editor();
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "portrait.jpg");
        ImageIO.write(new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        File shot = Gallery.put(photo, "image/jpeg");
        tap(edit, R.id.rl_avatar);
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(((ViewGroup) sheet.getContentView().findViewById(R.id.ll_items)).getChildAt(1));
        Gallery.pick(edit, shot); // the app's listener opens the cropper as the picture is checked
    }

    @Test
    public void aRefusedAvatarUploadIsNotReportedAsDone() throws Exception {
        sendAvatarWhileFailing("13500000026", "upload"); // the upload server refuses the picture
    }

    @Test
    public void aRefusedUploadTokenEndsTheLoadingWithAFailure() throws Exception {
        sendAvatarWhileFailing("13500000027", "user/avatar"); // the server gives no upload token
        assertFalse(ShadowDialog.getLatestDialog().isShowing()); // the loading is gone
    }

    /** A picture from the gallery, cropped and confirmed while the server fails this call: the editor says the avatar was not uploaded. */
    private void sendAvatarWhileFailing(String phone, String call) throws Exception {
        pickFromGallery(phone);
        CropperActivity cropper = MineSteps.opened(CropperActivity.class);
        assertTrue(settle(() -> cropper.cropImageView.getDrawable() instanceof BitmapDrawable));
        backend.failing.add(call);
        try {
            tap(cropper, R.id.tv_confirm);
            assertTrue(settle(() -> toast().startsWith("头像")));
            assertEquals("头像上传失败", toast());
        } finally {
            backend.failing.remove(call);
        }
    }

    /** The cropper the picture went to: confirmed, the cropped picture is uploaded as the avatar. */
    private static void cropAndSend() throws Exception {
        CropperActivity cropper = MineSteps.opened(CropperActivity.class);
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
