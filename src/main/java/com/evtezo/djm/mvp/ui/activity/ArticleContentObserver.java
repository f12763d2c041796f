/*
 * Receives image names from an RxJava stream; for each one it inserts the image into the
 * activity's rich editor, adds the name to processedPaths, and then calls processNextImage. An
 * error only hides the second loading indicator.
 */
package com.evtezo.djm.mvp.ui.activity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class ArticleContentObserver implements Observer<String> {
  final ArticleActivity activity;

  ArticleContentObserver(ArticleActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSubscribe(Disposable d) {

  }

  @Override
  public void onNext(String imgName) {
    activity.mRichEditor.insertImage(imgName);
    activity.processedPaths.add(imgName);
    activity.processNextImage();
  }

  @Override
  public void onError(Throwable e) {
    activity.hideLoading2();
  }

  @Override
  public void onComplete() {

  }
}
