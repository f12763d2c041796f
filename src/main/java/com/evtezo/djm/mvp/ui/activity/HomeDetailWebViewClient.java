/*
 * Web view client for the home detail header. Once the page finishes loading, it injects the
 * article fields into the page with a JavaScript setContent call, then resizes the header and
 * hides its loading state. It then adjusts the activity's AppBarLayout, either collapsing it after
 * a delay or applying a stored offset.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.graphics.Bitmap;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.view.ViewGroup;

import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.mvp.ui.view.HomeDetailHeadView;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

class HomeDetailWebViewClient extends WebViewClient {
  final HomeDetailActivity activity;
  final HomeBean bean;

  HomeDetailWebViewClient(HomeDetailActivity activity, HomeBean bean) {
    this.activity = activity;
    this.bean = bean;
  }

  @Override
  public void onPageFinished(WebView view, String url) {
    super.onPageFinished(view, url);
    HomeDetailHeadView headView = activity.headView;
    // If the header view or the article bean is missing, nothing below runs.
    if (headView != null && bean != null) {
      // 网页加载完成后，发送文章相关数据到网页中
      String content = bean.getContent();
      // Each argument is escaped by jsString so it stays inside its single-quoted JavaScript
      // literal; a null field becomes the text null through String.valueOf.
      String originStr = String.format("javascript:setContent('%s','%s','%s','%s')", jsString(content), jsString(bean.getIs_reprinted()), jsString(bean.getSource_type()), jsString(bean.getSource_name()));
      headView.getWebView().loadUrl(originStr);
      // 设置高度
      activity.headView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
      view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
      // 隐藏加载中...
      activity.headView.hideLoading();
      // 网页加载完成后折叠 AppBar
      if (activity.openCommentOnStart) {
        activity.appbar.postDelayed(new HomeDetailCollapseRunnable(this), 500);
      }
      // 按偏移量设置 AppBar 的位置
      if (activity.position > 0) {
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) activity.appbar.getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
          AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
          // A negative offset shifts the app bar up by position pixels; for example, position 300
          // gives an offset of -300.
          appBarLayoutBehavior.setTopAndBottomOffset(-activity.position);
        }
      }
    }
  }

  private static String jsString(Object value) {
    String s = String.valueOf(value);
    StringBuilder sb = new StringBuilder(s.length());
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      if (c == '\\' || c == '\'' || c == '"' || c == '\n' || c == '\r' || c == '<' || c == '>'
          || c == '%' || c == '\u2028' || c == '\u2029' || c < 0x20) {
        sb.append(String.format("\\u%04x", (int) c));
      } else {
        sb.append(c);
      }
    }
    return sb.toString();
  }

  @Override
  public void onPageStarted(WebView view, String url, Bitmap favicon) {
    super.onPageStarted(view, url, favicon);
  }
}
