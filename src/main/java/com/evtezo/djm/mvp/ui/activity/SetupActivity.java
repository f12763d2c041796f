/*
 * A settings screen: initData fills in the cache size, a version label with a host-based prefix,
 * the push switch from a stored preference, and the logout button's visibility from the session.
 * Clicks arrive through onViewClicked, which sends signed-out users to login for the account,
 * blacklist and profile rows, clears the cache, opens the app market, logs out, or asks the
 * presenter for version data. showUpdate, the view callback for update data, opens a dialog when
 * the server's version string differs from 2.0.3. installApk and requestInstallPermission share
 * apkPath and the request code 200, which onActivityResult matches to start installation when the
 * user comes back from the unknown-sources settings page.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.di.component.SetupComponent;
import com.evtezo.djm.di.module.SetupModule;
import com.evtezo.djm.mvp.contract.UpdateContract;
import com.evtezo.djm.mvp.model.api.Host;
import com.evtezo.djm.mvp.model.entry.UpdateBean;
import com.evtezo.djm.mvp.model.entry.UserBean;
import com.evtezo.djm.mvp.presenter.SetupPresenter;
import com.evtezo.djm.mvp.ui.dialog.UpdateDialog;
import com.evtezo.djm.util.CacheManager;
import com.evtezo.djm.util.SpUtils;
import com.evtezo.djm.util.StatusBarUtils2;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.djm.util.ToastUtil;
import com.umeng.socialize.UMShareAPI;

import java.io.File;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * Serves as the presenter's UpdateContract.View2 and as the push switch's checked-change listener.
 */
public class SetupActivity extends BaseActivity<SetupPresenter> implements UpdateContract.View2, CompoundButton.OnCheckedChangeListener, CustomAdapt {

    private static final int REQUEST_CODE = 250;

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.rl_abount)
    RelativeLayout rlAbount;
    @BindView(R.id.rl_account)
    RelativeLayout rlAccount;
    @BindView(R.id.rl_blacklist)
    RelativeLayout rlBlacklist;
    @BindView(R.id.rl_clear_cache)
    RelativeLayout rlClearCache;
    @BindView(R.id.rl_comment)
    RelativeLayout rlComment;
    @BindView(R.id.rl_push)
    RelativeLayout rlPush;
    @BindView(R.id.rl_ring_tone)
    RelativeLayout rlRingTone;
    @BindView(R.id.rl_user)
    RelativeLayout rlUser;
    @BindView(R.id.rl_version)
    RelativeLayout rlVersion;
    @BindView(R.id.switch_push)
    Switch switchPush;
    @BindView(R.id.switch_ringtone)
    Switch switchRingtone;
    @BindView(R.id.tv_cache_size)
    TextView tvCacheSize;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_log_out)
    TextView tv_log_out;
    private String pushSetting;
    /**
     * Request code for the unknown-sources settings screen; onActivityResult matches on it to know
     * the user has returned from that screen.
     */
    private int unknownSourceRequestCode = 200;
    private UserBean userBean;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_setup;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils2.setAdaptiveStatusBar(this);
        // The preference holds the push_open or push_off string written by onCheckedChanged, and
        // it is blank until the first toggle.
        pushSetting = SpUtils.getString(this, "open_push");
        userBean = UserSession.getInstance().user;
        tvCacheSize.setText(CacheManager.getInstance().getCacheSize(this));
        // Prefixes the version with a label for the DEVELOP or DEBUG host; any other host gets no
        // prefix, so the text is just 2.0.3.
        String env = AppInitializer.host == Host.DEVELOP ?
                "测试环境 " : AppInitializer.host == Host.DEBUG ? "预发布环境 " : "";
        tvVersion.setText(env + "2.0.3");
        // A blank value counts as on, so push starts enabled until the user turns it off.
        if (StringUtils.isBlank(pushSetting) || pushSetting.equals(getString(R.string.push_open))) {
            switchPush.setChecked(true);
        } else {
            switchPush.setChecked(false);
        }
        // The listener is attached only after the initial setChecked, so restoring the saved state
        // does not call onCheckedChanged and rewrite the preference.
        switchPush.setOnCheckedChangeListener(this);
        if (UserSession.getInstance().isLoggedIn())
            tv_log_out.setVisibility(View.VISIBLE);
        else
            tv_log_out.setVisibility(View.GONE);
    }

    /**
     * Opens the system installer for the APK at path. From Android N on, a file URI may not be
     * passed to another app, so the file is wrapped in a content URI from the FileProvider with
     * authority com.evtezo.djm, and the installer is granted read access to it.
     */
    final void installApk(String path) {
        Intent intent = new Intent();
        //执行动作
        intent.setAction(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri contentUri = FileProvider.getUriForFile(this, "com.evtezo.djm", new File(path));
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            //执行的数据类型
            intent.setDataAndType(Uri.fromFile(new File(path)), "application/vnd.android.package-archive");
        }
        // NEW_TASK starts the installer as its own task, apart from this activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Path of the APK to install; onActivityResult passes it to installApk, so it must be set
     * before requestInstallPermission is called.
     */
    String apkPath;

    /**
     * Sends the user to this app's unknown-sources settings page (API 26 and up), and the result
     * returns to onActivityResult under unknownSourceRequestCode.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    final void requestInstallPermission() {
        Uri packageUri = Uri.parse("package:" + getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
        startActivityForResult(intent, unknownSourceRequestCode);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws at once if message is null, rather than passing null on to the toast.
        Preconditions.checkNotNull(message);
        ToastUtil.showBottomToast(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are also handed to the Umeng share API, so share or login flows started through
        // it receive their outcome.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

        // Coming back from the unknown-sources screen starts installation of apkPath.
        if(requestCode==unknownSourceRequestCode){
            installApk(apkPath);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            SpUtils.putString(this, "open_push", getString(R.string.push_open));
        } else {
            SpUtils.putString(this, "open_push", getString(R.string.push_off));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the cached user each time this screen returns, so it reflects the session after
        // any page opened from here.
        userBean = UserSession.getInstance().user;
    }

    @OnClick({R.id.ib_back, R.id.rl_abount, R.id.rl_account, R.id.rl_blacklist, R.id.rl_clear_cache
            , R.id.rl_comment, R.id.rl_ring_tone, R.id.rl_user, R.id.rl_version, R.id.tv_log_out})
    public void onViewClicked(View view) {
        // The account, blacklist and user profile rows send a signed-out user to login and return
        // without opening that row's page.
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.rl_abount:
                break;
            case R.id.rl_account:
                if (!UserSession.getInstance().isLoggedIn()) {
                    LoginActivity.start(this);
                    return;
                }
                AccountActivity.launch(this);
                break;
            case R.id.rl_blacklist:
                if (!UserSession.getInstance().isLoggedIn()) {
                    LoginActivity.start(this);
                    return;
                }
                ArmsUtils.startActivity(BackListActivity.class);
                break;
            case R.id.rl_clear_cache:
                CacheManager.getInstance().clearCache(this);
                // The label is set to the zero-size string rather than measuring the cache again.
                tvCacheSize.setText(getString(R.string.setup_0_cache));
                ToastUtil.showCenterToast(getString(R.string.setup_clear_cache));
                break;
            case R.id.rl_comment:
                // Opens this app's store page through a market URI; if no installed app handles
                // it, startActivity throws and a toast is shown instead.
                Intent gotoMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.evtezo.djm"));
                try {
                    startActivity(gotoMarket);
                } catch (Exception e) {
                    ToastUtil.showCenterToast(getString(R.string.app_store));
                }
                break;
            // The ring tone and push rows, and any other id, do nothing; because switch labels
            // match by value, the cases placed after default are still reached.
            case R.id.rl_ring_tone:
            case R.id.rl_push:
            default:
                break;
            case R.id.rl_user:
                if (!UserSession.getInstance().isLoggedIn()) {
                    LoginActivity.start(this);
                    return;
                }
                ArmsUtils.startActivity(UserEditActivity.class);
                break;
            case R.id.rl_version:
                mPresenter.loadIndexData("2.0.3", 2);
                break;
            case R.id.tv_log_out:
                // Logs out with this activity as context, then closes the screen.
                UserSession.getInstance().logout(this);
                finish();
                break;
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with a SetupModule that holds this view, then injects
        // fields, including mPresenter, which clicks on rl_version rely on.
        SetupComponent.builder()
                .appComponent(appComponent)
                .setupModule(new SetupModule(this))
                .build()
                .inject(this);
    }

    /**
     * With isBaseOnWidth returning false, AutoSize treats the screen height as 667 design units,
     * so dimensions scale by height.
     */
    @Override
    public float getSizeInDp() {
        return 667;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public void showUpdate(UpdateBean bean) {
        // Shows no dialog for a missing bean or version, or when the server's version string
        // equals 2.0.3 exactly; any other string, for example 2.0.4, shows the dialog.
        if (bean == null || bean.getVersion() == null || "2.0.3".equals(bean.getVersion().getVer()))
            return;
        UpdateDialog updateDialog = new UpdateDialog(this);
        updateDialog.bindVersion(bean.getVersion());
        updateDialog.show();
        updateDialog.setListener(new SetupUpdateListener(this));
    }
}
