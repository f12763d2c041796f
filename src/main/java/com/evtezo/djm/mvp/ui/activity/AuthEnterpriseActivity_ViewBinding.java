/*
 * Connects AuthEnterpriseActivity to its layout with ButterKnife. The constructor looks up each
 * bound view in the given root and casts it into the activity's field. For each clickable id it
 * also attaches a separate listener built with this binding and the activity. Those clickable
 * views are kept in this object's own fields so that unbind can detach their listeners. unbind
 * clears the activity's fields and those listeners; it may run once, and a second call throws.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtezo.djm.R;
import com.evtezo.djm.widget.shape.RoundRelativeLayout;
import com.evtezo.djm.widget.shape.RoundTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public class AuthEnterpriseActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind sets it to null, which is how a repeated unbind
     * is detected.
     */
    private AuthEnterpriseActivity target;

    /**
     * Each clickable view found at bind time is held here so that unbind can remove its listener
     * without looking it up again.
     */
    private View cityView;
    private View industryView;
    private View businessLicenseView;
    private View businessCardView;
    private View registerAgreedView;
    private View authRemoveView;
    private View authRemove2View;
    private View commitView;
    private View backView;
    private View questionView;
    private View termsServiceView;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set.
     */
    @UiThread
    public AuthEnterpriseActivity_ViewBinding(AuthEnterpriseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * A required view that is missing or has the wrong type makes the lookup throw. The quoted
     * description, which names the field and, for clickable ids, the onViewClicked method, is used
     * in that error message.
     */
    @UiThread
    public AuthEnterpriseActivity_ViewBinding(final AuthEnterpriseActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // Clickable views are found once as a plain View and then cast into the field, so the same
        // reference serves both the field and the listener.
        view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
        target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
        cityView = view;
        view.setOnClickListener(new AuthEnterpriseViewClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_industry, "field 'tvIndustry' and method 'onViewClicked'");
        target.tvIndustry = Utils.castView(view, R.id.tv_industry, "field 'tvIndustry'", TextView.class);
        industryView = view;
        view.setOnClickListener(new AuthEnterpriseViewClickListenerB(this, target));
        // etAccontNick is bound as a TextView, matching its field type in the activity.
        target.etAccontNick = Utils.findRequiredViewAsType(source, R.id.et_accont_nick, "field 'etAccontNick'", TextView.class);
        target.etAccontAuth = Utils.findRequiredViewAsType(source, R.id.et_accont_auth, "field 'etAccontAuth'", EditText.class);
        target.tvEnterpriseMultiMedia = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_multi_media, "field 'tvEnterpriseMultiMedia'", TextView.class);
        target.etEnterpriseNick = Utils.findRequiredViewAsType(source, R.id.et_enterprise_nick, "field 'etEnterpriseNick'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_business_license, "field 'ivBusinessLicense' and method 'onViewClicked'");
        target.ivBusinessLicense = Utils.castView(view, R.id.iv_business_license, "field 'ivBusinessLicense'", RoundedImageView.class);
        businessLicenseView = view;
        view.setOnClickListener(new AuthEnterpriseViewClickListenerC(this, target));
        view = Utils.findRequiredView(source, R.id.iv_business_card, "field 'ivBusinessCard' and method 'onViewClicked'");
        target.ivBusinessCard = Utils.castView(view, R.id.iv_business_card, "field 'ivBusinessCard'", RoundedImageView.class);
        businessCardView = view;
        view.setOnClickListener(new AuthEnterpriseActivityClickListener(this, target));
        target.rlImage = Utils.findRequiredViewAsType(source, R.id.rl_image, "field 'rlImage'", RelativeLayout.class);
        target.rl_layout_img1 = Utils.findRequiredViewAsType(source, R.id.rl_layout_img1, "field 'rl_layout_img1'", RoundRelativeLayout.class);
        target.rl_layout_img2 = Utils.findRequiredViewAsType(source, R.id.rl_layout_img2, "field 'rl_layout_img2'", RoundRelativeLayout.class);
        target.llEnterpriseNick = Utils.findRequiredViewAsType(source, R.id.ll_enterprise_nick, "field 'llEnterpriseNick'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.register_agreed, "field 'registerAgreed' and method 'onViewClicked'");
        target.registerAgreed = Utils.castView(view, R.id.register_agreed, "field 'registerAgreed'", ImageView.class);
        registerAgreedView = view;
        view.setOnClickListener(new AuthEnterpriseActivityClickListener2(this, target));
        view = Utils.findRequiredView(source, R.id.iv_auth_remove, "field 'ivAuthRemove' and method 'onViewClicked'");
        target.ivAuthRemove = Utils.castView(view, R.id.iv_auth_remove, "field 'ivAuthRemove'", ImageView.class);
        authRemoveView = view;
        view.setOnClickListener(new AuthEnterpriseClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_auth_remove2, "field 'ivAuthRemove2' and method 'onViewClicked'");
        target.ivAuthRemove2 = Utils.castView(view, R.id.iv_auth_remove2, "field 'ivAuthRemove2'", ImageView.class);
        authRemove2View = view;
        view.setOnClickListener(new AuthEnterpriseTapListener(this, target));
        target.etEnterpriseOperateNick = Utils.findRequiredViewAsType(source, R.id.et_enterprise_operate_nick, "field 'etEnterpriseOperateNick'", EditText.class);
        target.etEnterpriseOperateId = Utils.findRequiredViewAsType(source, R.id.et_enterprise_operate_id, "field 'etEnterpriseOperateId'", EditText.class);
        target.etEnterprisePhone = Utils.findRequiredViewAsType(source, R.id.et_enterprise_phone, "field 'etEnterprisePhone'", EditText.class);
        target.etEnterpriseEmail = Utils.findRequiredViewAsType(source, R.id.et_enterprise_email, "field 'etEnterpriseEmail'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
        target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", RoundTextView.class);
        commitView = view;
        view.setOnClickListener(new AuthEnterprisePressListener(this, target));
        // The back, question and terms ids have no field in the activity; they are bound only to
        // receive clicks.
        view = Utils.findRequiredView(source, R.id.ic_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new AuthEnterpriseBindingClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_quistion, "method 'onViewClicked'");
        questionView = view;
        view.setOnClickListener(new AuthEnterpriseFirstClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.register_terms_service, "method 'onViewClicked'");
        termsServiceView = view;
        view.setOnClickListener(new AuthEnterpriseSecondClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads the target into a local first, so the field can be cleared before the rest of the
        // work and any later call sees null.
        AuthEnterpriseActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields drops the activity's references to its views once it is unbound.
        target.tvTitle = null;
        target.tvCity = null;
        target.tvIndustry = null;
        target.etAccontNick = null;
        target.etAccontAuth = null;
        target.tvEnterpriseMultiMedia = null;
        target.etEnterpriseNick = null;
        target.ivBusinessLicense = null;
        target.ivBusinessCard = null;
        target.rlImage = null;
        target.rl_layout_img1 = null;
        target.rl_layout_img2 = null;
        target.llEnterpriseNick = null;
        target.registerAgreed = null;
        target.ivAuthRemove = null;
        target.ivAuthRemove2 = null;
        target.etEnterpriseOperateNick = null;
        target.etEnterpriseOperateId = null;
        target.etEnterprisePhone = null;
        target.etEnterpriseEmail = null;
        target.tvCommit = null;

        // Listeners are detached through the views stored in this binding, because the activity's
        // fields were already cleared above.
        cityView.setOnClickListener(null);
        cityView = null;
        industryView.setOnClickListener(null);
        industryView = null;
        businessLicenseView.setOnClickListener(null);
        businessLicenseView = null;
        businessCardView.setOnClickListener(null);
        businessCardView = null;
        registerAgreedView.setOnClickListener(null);
        registerAgreedView = null;
        authRemoveView.setOnClickListener(null);
        authRemoveView = null;
        authRemove2View.setOnClickListener(null);
        authRemove2View = null;
        commitView.setOnClickListener(null);
        commitView = null;
        backView.setOnClickListener(null);
        backView = null;
        questionView.setOnClickListener(null);
        questionView = null;
        termsServiceView.setOnClickListener(null);
        termsServiceView = null;
    }
}
