/*
 * Connects ArticleActivity's editor screen to its layout. Views that are both fields and click
 * targets are found once, cast into the activity field, kept in a private View field and given a
 * listener that holds this binding and the activity. Display-only views are just assigned. Views
 * that only take clicks (back, finish, the underline row and the four colours) are only kept so
 * they can be cleaned up later. unbind may be called at most once; it nulls every activity field,
 * then detaches and forgets each listener view that was kept.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtezo.djm.R;
import com.evtezo.djm.widget.RichEditor;

public class ArticleActivity_ViewBinding implements Unbinder {
  private ArticleActivity target;

  /**
   * Each View field below keeps a click target so unbind can detach its listener; all of them are
   * null after unbind.
   */
  private View cancleView;

  private View postView;

  private View keyboardView;

  private View styleView;

  private View postImgView;

  private View selectTagLayoutView;

  private View publishView;

  private View boldView;

  private View italicView;

  private View headingView;

  private View smallView;

  private View quoteView;

  private View orderedView;

  private View unorderedView;

  private View backView;

  private View finishView;

  private View underlineLayoutView;

  private View color1View;

  private View color2View;

  private View color3View;

  private View color4View;

  @UiThread
  public ArticleActivity_ViewBinding(ArticleActivity target) {
    // Searches from the window decor view, so this constructor only works after the activity's
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArticleActivity_ViewBinding(final ArticleActivity target, View source) {
    // Stored so unbind can reach the activity and can detect a second call.
    this.target = target;

    View view;
    // The description string only appears in the exception message when the id is missing, and it
    // names both the field and the handler method that need the view.
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'mTvCancle' and method 'onViewClicked'");
    // castView throws if the view exists but is not a TextView, instead of leaving a view of the
    // wrong type in the field.
    target.mTvCancle = Utils.castView(view, R.id.tv_cancle, "field 'mTvCancle'", TextView.class);
    cancleView = view;
    // The listener is given this binding and the activity; what it calls is defined in its own
    // class.
    view.setOnClickListener(new ArticleActivityClick1(this, target));
    view = Utils.findRequiredView(source, R.id.tv_post, "field 'mTvPost' and method 'onViewClicked'");
    target.mTvPost = Utils.castView(view, R.id.tv_post, "field 'mTvPost'", TextView.class);
    postView = view;
    view.setOnClickListener(new ArticleActivityClick2(this, target));
    // The title and editor are only assigned and get no listener, so unbind has no listener to
    // remove for them.
    target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'mEtTitle'", EditText.class);
    // The editor is the project's RichEditor widget, and its type is checked the same way as the
    // plain views.
    target.mRichEditor = Utils.findRequiredViewAsType(source, R.id.re_content, "field 'mRichEditor'", RichEditor.class);
    view = Utils.findRequiredView(source, R.id.iv_keyboard, "field 'mIvKeyboard' and method 'onViewClicked'");
    target.mIvKeyboard = Utils.castView(view, R.id.iv_keyboard, "field 'mIvKeyboard'", ImageView.class);
    keyboardView = view;
    view.setOnClickListener(new ArticleKeyboardClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_style, "field 'mIvCharacter' and method 'onViewClicked'");
    target.mIvCharacter = Utils.castView(view, R.id.iv_style, "field 'mIvCharacter'", ImageView.class);
    styleView = view;
    view.setOnClickListener(new ArticleStyleClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_post_img, "field 'mIvPostImg' and method 'onViewClicked'");
    target.mIvPostImg = Utils.castView(view, R.id.iv_post_img, "field 'mIvPostImg'", ImageView.class);
    postImgView = view;
    view.setOnClickListener(new ArticleActivityClick3(this, target));
    // The tag row is a LinearLayout that serves as both a field and a click target.
    view = Utils.findRequiredView(source, R.id.ll_select_tag_layout, "field 'mLlSelectTagLayout' and method 'onViewClicked'");
    target.mLlSelectTagLayout = Utils.castView(view, R.id.ll_select_tag_layout, "field 'mLlSelectTagLayout'", LinearLayout.class);
    selectTagLayoutView = view;
    view.setOnClickListener(new ArticleActivityClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_publish, "field 'mTvPublish' and method 'onViewClicked'");
    target.mTvPublish = Utils.castView(view, R.id.tv_publish, "field 'mTvPublish'", TextView.class);
    publishView = view;
    view.setOnClickListener(new ArticleActivityClickListener2(this, target));
    // The tag list and the style scroll view are lookup-only fields.
    target.mRvTagList = Utils.findRequiredViewAsType(source, R.id.rv_tag_list, "field 'mRvTagList'", RecyclerView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_style, "field 'mScrollView'", ScrollView.class);
    // The formatting buttons from bold to unordered all follow the same pattern: find, cast, keep,
    // attach a listener.
    view = Utils.findRequiredView(source, R.id.tv_bold, "field 'mTvBold' and method 'onViewClicked'");
    target.mTvBold = Utils.castView(view, R.id.tv_bold, "field 'mTvBold'", TextView.class);
    boldView = view;
    view.setOnClickListener(new ArticleActivityClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.tv_italic, "field 'mTvItalic' and method 'onViewClicked'");
    target.mTvItalic = Utils.castView(view, R.id.tv_italic, "field 'mTvItalic'", TextView.class);
    italicView = view;
    view.setOnClickListener(new ArticleActivityPressListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_heading, "field 'mTvHeading' and method 'onViewClicked'");
    target.mTvHeading = Utils.castView(view, R.id.tv_heading, "field 'mTvHeading'", TextView.class);
    headingView = view;
    view.setOnClickListener(new ArticleBindClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_small, "field 'mTvSmall' and method 'onViewClicked'");
    target.mTvSmall = Utils.castView(view, R.id.tv_small, "field 'mTvSmall'", TextView.class);
    smallView = view;
    view.setOnClickListener(new ArticleClickListener(this, target));
    // The underline text and its indicator are fields only; taps on that row are bound through
    // rl_underline_layout further down.
    target.mTvUnderline = Utils.findRequiredViewAsType(source, R.id.tv_underline, "field 'mTvUnderline'", TextView.class);
    // Assigned without a cast, so any view type with this id is accepted.
    target.mVeiwUnderline = Utils.findRequiredView(source, R.id.view_underline, "field 'mVeiwUnderline'");
    view = Utils.findRequiredView(source, R.id.tv_quote, "field 'mTvQuote' and method 'onViewClicked'");
    target.mTvQuote = Utils.castView(view, R.id.tv_quote, "field 'mTvQuote'", TextView.class);
    quoteView = view;
    view.setOnClickListener(new ArticleClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.tv_ordered, "field 'mTvOrdered' and method 'onViewClicked'");
    target.mTvOrdered = Utils.castView(view, R.id.tv_ordered, "field 'mTvOrdered'", TextView.class);
    orderedView = view;
    view.setOnClickListener(new ArticleClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.tv_unordered, "field 'mTvUnordered' and method 'onViewClicked'");
    target.mTvUnordered = Utils.castView(view, R.id.tv_unordered, "field 'mTvUnordered'", TextView.class);
    unorderedView = view;
    view.setOnClickListener(new ArticleClickListener4(this, target));
    target.mArticleStyleLayout = Utils.findRequiredViewAsType(source, R.id.article_style_layout, "field 'mArticleStyleLayout'", LinearLayout.class);
    // From here on the views are click targets only, with no activity field; only the private View
    // fields keep them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new ArticleClickListener5(this, target));
    view = Utils.findRequiredView(source, R.id.tv_finish, "method 'onViewClicked'");
    finishView = view;
    view.setOnClickListener(new ArticleClickListener6(this, target));
    // The click is bound on the whole underline row, not on tv_underline.
    view = Utils.findRequiredView(source, R.id.rl_underline_layout, "method 'onViewClicked'");
    underlineLayoutView = view;
    view.setOnClickListener(new ArticleUnderlineClickListener(this, target));
    // The four colour swatches take clicks only.
    view = Utils.findRequiredView(source, R.id.color1, "method 'onViewClicked'");
    color1View = view;
    view.setOnClickListener(new ArticleClickListener7(this, target));
    view = Utils.findRequiredView(source, R.id.color2, "method 'onViewClicked'");
    color2View = view;
    view.setOnClickListener(new ArticleColor2ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.color3, "method 'onViewClicked'");
    color3View = view;
    view.setOnClickListener(new ArticleViewClickListener(this, target));
    // color4 gets its own instance of ArticleViewClickListener, the same class used for color3.
    view = Utils.findRequiredView(source, R.id.color4, "method 'onViewClicked'");
    color4View = view;
    view.setOnClickListener(new ArticleViewClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to views from this layout.
    target.mTvCancle = null;
    target.mTvPost = null;
    target.mEtTitle = null;
    target.mRichEditor = null;
    target.mIvKeyboard = null;
    target.mIvCharacter = null;
    target.mIvPostImg = null;
    target.mLlSelectTagLayout = null;
    target.mTvPublish = null;
    target.mRvTagList = null;
    target.mScrollView = null;
    target.mTvBold = null;
    target.mTvItalic = null;
    target.mTvHeading = null;
    target.mTvSmall = null;
    target.mTvUnderline = null;
    target.mVeiwUnderline = null;
    target.mTvQuote = null;
    target.mTvOrdered = null;
    target.mTvUnordered = null;
    target.mArticleStyleLayout = null;

    // Each view is detached and then forgotten; the throw above stops a second call from reaching
    // these fields after they are null.
    cancleView.setOnClickListener(null);
    cancleView = null;
    postView.setOnClickListener(null);
    postView = null;
    keyboardView.setOnClickListener(null);
    keyboardView = null;
    styleView.setOnClickListener(null);
    styleView = null;
    postImgView.setOnClickListener(null);
    postImgView = null;
    selectTagLayoutView.setOnClickListener(null);
    selectTagLayoutView = null;
    publishView.setOnClickListener(null);
    publishView = null;
    boldView.setOnClickListener(null);
    boldView = null;
    italicView.setOnClickListener(null);
    italicView = null;
    headingView.setOnClickListener(null);
    headingView = null;
    smallView.setOnClickListener(null);
    smallView = null;
    quoteView.setOnClickListener(null);
    quoteView = null;
    orderedView.setOnClickListener(null);
    orderedView = null;
    unorderedView.setOnClickListener(null);
    unorderedView = null;
    backView.setOnClickListener(null);
    backView = null;
    finishView.setOnClickListener(null);
    finishView = null;
    underlineLayoutView.setOnClickListener(null);
    underlineLayoutView = null;
    color1View.setOnClickListener(null);
    color1View = null;
    color2View.setOnClickListener(null);
    color2View = null;
    color3View.setOnClickListener(null);
    color3View = null;
    color4View.setOnClickListener(null);
    color4View = null;
  }
}
