/*
 * Shows the user's bound bank card, or an add-card panel when no card is bound, and lets the user
 * unbind it or bind one. initData reads the bind type stored by SpUtils under "type" and asks the
 * presenter for the card, which answers through showCard; code 1011 selects the no-card layout. A
 * RefreshWalletEvent handled on the main thread either reloads the card or closes the screen.
 * Tapping the card opens an unbind dialog, and tapping add stores the bind type and opens
 * BindBankCardActivity with the holder's name.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.evtezo.djm.R;
import com.evtezo.djm.di.component.DaggerMyBankCardComponent;
import com.evtezo.djm.di.module.MyBankCardModule;
import com.evtezo.djm.app.image.ImageLoader2;
import com.evtezo.djm.app.event.RefreshWalletEvent;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.mvp.contract.BankCardContract;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.djm.util.StatusBarUtils2;
import com.evtezo.djm.util.SpUtils;
import com.evtezo.djm.mvp.model.entry.BankCardInfo;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.presenter.MyBankCardPresenter;
import com.evtezo.djm.mvp.ui.dialog.UnBindBankDialog;
import com.evtezo.djm.widget.shape.RoundTextView;
import com.makeramen.roundedimageview.RoundedImageView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyBankCardActivity extends BaseActivity<MyBankCardPresenter> implements BankCardContract.BankCardView {

    @BindView(R.id.toolbar_back)
    ImageView mToolbarBack;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.tv_card_type)
    TextView mTvCardType;
    @BindView(R.id.iv_card_logo)
    RoundedImageView mIvCardLogo;
    @BindView(R.id.tv_bank_name)
    TextView mTvBankName;
    @BindView(R.id.tv_card_num)
    TextView mTvCardNum;
    @BindView(R.id.ll_card_layout)
    LinearLayout mLlCardLayout;
    @BindView(R.id.rtv_add_card)
    RoundTextView mRtvAddCard;
    @BindView(R.id.ll_not_card_layout)
    LinearLayout mLlNotCardLayout;
    private UnBindBankDialog unBindDialog;
    private BankCardInfo cardInfo;
    /**
     * Read from "type" with a default of 0 and written back unchanged before binding starts. Only
     * 0 lets a type-1 wallet event reload the card instead of finishing.
     */
    private int bindType;
    private String holderName;

    public static void start(Context context) {
        Intent intent = new Intent(context, MyBankCardActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_bank_card;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils2.setAdaptiveStatusBar(this);
        mToolbarTitle.setText(getString(R.string.my_bank_card_title));
        mToolbarBack.setImageResource(R.drawable.ic_back_dark);
        bindType = SpUtils.getInt(this,"type",0);
        mPresenter.loadBankCard();
    }


    @Override
    public void showLoading() {
        AppInitializer.getInstance().showLoading(this);
    }

    @Override
    public void hideLoading() {
        AppInitializer.getInstance().dismissLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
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
        DaggerMyBankCardComponent
                .builder()
                .appComponent(appComponent)
                .myBankCardModule(new MyBankCardModule(this))
                .build()
                .inject(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshWalletEvent(RefreshWalletEvent refreshWalletEvent) {
        // The card reloads only when the event type is 1 and bindType is 0. Any other combination,
        // such as type 1 with bindType 1, finishes the activity.
        if(refreshWalletEvent.getType() == 1 && bindType == 0){
            mPresenter.loadBankCard();
        }else {
            finish();
        }
    }


    @Override
    public void showCard(BaseBean<BankCardInfo> bankCardInfoBaseBean) {
        // Stored for both branches, because the add-card tap later reads the holder name from it.
        cardInfo = bankCardInfoBaseBean.getData();

        // In this branch the data is still read for the holder name, so even a no-card reply must
        // carry a non-null data object.
        if (bankCardInfoBaseBean.getCode() == 1011) {
            mLlCardLayout.setVisibility(View.GONE);
            mLlNotCardLayout.setVisibility(View.VISIBLE);
            holderName = cardInfo.getName();
        } else {
            mLlCardLayout.setVisibility(View.VISIBLE);
            mLlNotCardLayout.setVisibility(View.GONE);
            // Saves the phone and a display label under "phone" and "account_name". The label is
            // the bank, a space, the card type, then the card in parentheses.
            SpUtils.putString(this,"phone",cardInfo.getPhone());
            SpUtils.putString(this,"account_name",cardInfo.getBank() + " " + cardInfo.getCardtype() + "("+cardInfo.getCard() +")");
            ImageLoader2.getInstance().loadImage(this, cardInfo.getLogo(), mIvCardLogo);
            mTvBankName.setText(cardInfo.getBank());
            mTvCardType.setText(cardInfo.getCard_type());
            mTvCardNum.setText(cardInfo.getCard());
        }
    }


    @OnClick({R.id.toolbar_back, R.id.ll_card_layout, R.id.rtv_add_card})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.ll_card_layout:
                // A new dialog is built on each tap, and its listener is attached after show.
                unBindDialog = new UnBindBankDialog(this);
                unBindDialog.show();
                unBindDialog.setDialogListener(new MyBankCardClickListener(this));
                break;
            case R.id.rtv_add_card:
                // Binding starts only when a non-blank holder name is known; otherwise the tap
                // does nothing.
                if(cardInfo != null && !StringUtils.isBlank(cardInfo.getName())){
                    SpUtils.putInt(this,"type",bindType);
                    BindBankCardActivity.start(this,cardInfo.getName());
                }
                break;
        }
    }
}
