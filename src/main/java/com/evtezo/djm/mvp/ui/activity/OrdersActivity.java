/*
 * Shows a course's order summary, compares the user's virtual-coin balance with the coin price,
 * and offers payment or a top-up. start passes the item id. initData reads it and asks the
 * presenter to load the order, and showOrderEdu fills the views, stores the balance, and calls
 * updatePayState to enable or disable payment. A wallet refresh event of type 0 repeats the load,
 * so the balance and pay state are recomputed. Payment goes through the presenter and is throttled
 * against repeated taps, and any reported error closes the screen.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.evtezo.djm.R;
import com.evtezo.djm.app.event.RefreshWalletEvent;
import com.evtezo.djm.app.image.ImageLoader2;
import com.evtezo.djm.di.component.DaggerOrdersComponent;
import com.evtezo.djm.mvp.contract.OrderContract;
import com.evtezo.djm.mvp.model.entry.OrderEduBean;
import com.evtezo.djm.mvp.presenter.OrdersPresenter;
import com.evtezo.djm.util.ActionThrottle;
import com.evtezo.djm.util.StatusBarUtils2;
import com.evtezo.djm.util.ToastUtil;
import com.evtezo.djm.widget.expandtext.ExpandableTextView;
import com.evtezo.djm.widget.shape.RoundTextView;
import com.makeramen.roundedimageview.RoundedImageView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrdersActivity extends BaseActivity<OrdersPresenter> implements OrderContract.View2 {
    @BindView(R.id.ic_back)
    ImageView icBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_share_icon)
    ImageView ivShareIcon;
    @BindView(R.id.v_botton)
    View vBotton;
    @BindView(R.id.iv_picture)
    RoundedImageView ivPicture;
    @BindView(R.id.tv_content)
    ExpandableTextView tvContent;
    @BindView(R.id.tv_dicount_price)
    TextView tvDicountPrice;
    @BindView(R.id.tv_original_price)
    TextView tvOriginalPrice;
    @BindView(R.id.tv_my_balance)
    TextView tvMyBalance;
    @BindView(R.id.tv_not_balance)
    TextView tvNotBalance;
    @BindView(R.id.rtv_topup)
    RoundTextView rtvTopup;
    @BindView(R.id.rl_pay)
    RelativeLayout rlPay;
    @BindView(R.id.tv_coin_num)
    TextView tvCoin;
    @BindView(R.id.iv_balance)
    ImageView ivBalance;
    @BindView(R.id.tv_score)
    TextView tvScore;

    /**
     * Course id taken from the item_id extra in initData and passed to every load and buy call.
     */
    private String itemId;
    /**
     * Coin balance as text from the loaded assets. It is null until the first showOrderEdu call,
     * and updatePayState parses it as a float.
     */
    private String balance;
    /**
     * Sent with each buy request. Nothing in this class assigns any value other than 1.
     */
    private int payMode = 1;

    /**
     * Starts the order screen for a result with VideoCourseActivity's request code, so the caller
     * receives whatever setResult records, such as RESULT_OK from showError. Of the two extras,
     * only item_id is read back in this class.
     */
    public static void start(Activity activity, String itemId, int itemState) {
        Intent intent = new Intent(activity, OrdersActivity.class);
        intent.putExtra("item_id", itemId);
        intent.putExtra("item_state", itemState);
        activity.startActivityForResult(intent, VideoCourseActivity.REQUEST_CODE);
    }

    /**
     * Allows payment only when balance >= coin price. Both values are parsed from text with
     * Float.valueOf, which throws on null or non-numeric text, so this must run after balance and
     * tvCoin are set. Example: balance 12.5 and price 10 give full alpha, an enabled pay row and
     * the balance icon, with the shortage hint and top-up hidden. Balance 3 and price 10 give
     * alpha 0.52, a disabled pay row, the hint and top-up shown, and the icon hidden.
     */
    private void updatePayState() {
        float myBalance = Float.valueOf(balance);
        float price = Float.valueOf(tvCoin.getText().toString());
        float alpha = myBalance >= price ? 1 : 0.52f;
        rlPay.setAlpha(alpha);
        rlPay.setEnabled(myBalance >= price);
        tvNotBalance.setVisibility(myBalance >= price ? View.GONE : View.VISIBLE);
        rtvTopup.setVisibility(myBalance >= price ? View.GONE : View.VISIBLE);
        ivBalance.setVisibility(myBalance >= price ? View.VISIBLE : View.GONE);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_orders;
    }

    /**
     * Runs on the main thread. Only type 0 reloads the same item, and that reload ends in
     * showOrderEdu and a fresh updatePayState.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshWalletEvent(RefreshWalletEvent event){
        if (event.getType() == 0){
            mPresenter.loadOrders(itemId);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils2.setAdaptiveStatusBar(this);
        // The id must be read before loadOrders below, which would otherwise receive null.
        itemId = getIntent().getStringExtra("item_id");
        ivShareIcon.setVisibility(View.GONE);
        vBotton.setVisibility(View.VISIBLE);
        tvTitle.setText(getString(R.string.vcourse_course_title));
        mPresenter.loadOrders(itemId);
    }

    /**
     * iv_balance is wired to this method but falls through to default, so tapping it does nothing.
     */
    @OnClick({R.id.ic_back, R.id.rtv_topup, R.id.rl_pay, R.id
            .iv_balance})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.rtv_topup:
                // Passes the balance string as loaded, which is still null if the order has not
                // arrived yet.
                TopUpActivity.start(this, balance);
                break;
            case R.id.rl_pay:
                // The throttle is keyed by the pay row's id, so rapid repeated taps do not send
                // duplicate buy requests.
                if (!ActionThrottle.isDuplicateAction(R.id.rl_pay)) {
                    mPresenter.buyVcourse(itemId, payMode);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showError(String message) {
        // Every error shows a toast, then closes the screen and reports RESULT_OK to the caller.
        ToastUtil.showBottomToast(message);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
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
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and this activity, then injects
        // this activity, which supplies the mPresenter used by the load and buy calls.
        DaggerOrdersComponent
                .builder()
                .initialize(appComponent)
                .activity(this)
                .build()
                .inject(this);
    }

    @Override
    public void showOrderEdu(OrderEduBean bean) {
        // The shortage hint and top-up button are hidden first and may be shown again by
        // updatePayState below. That call needs balance, which is assigned just before it, and the
        // coin price set into tvCoin.
        tvNotBalance.setVisibility(View.GONE);
        rtvTopup.setVisibility(View.GONE);
        tvContent.setContent(bean.getEdu().getName());
        tvDicountPrice.setText(bean.getEdu().getSell_goods_price());
        tvCoin.setText(bean.getCoinPrice());
        tvOriginalPrice.setText(getString(R.string.course_price, bean.getEdu().getSell_goods_oprice()));
        tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//中划线
        tvMyBalance.setText(getString(R.string.vcourse_balance, bean.getAssets().getVirtual_coin()));
        balance = bean.getAssets().getVirtual_coin();
        ImageLoader2.getInstance().loadImage(this, bean.getEdu().getCover_url(), ivPicture);

        updatePayState();
    }
}
