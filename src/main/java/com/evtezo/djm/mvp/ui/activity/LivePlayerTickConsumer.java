/*
 * On each RxJava tick it asks LiveActivity's player view to pause for a network change. The tick
 * value is ignored, and a null liveView skips the call.
 */
package com.evtezo.djm.mvp.ui.activity;

import io.reactivex.functions.Consumer;

class LivePlayerTickConsumer implements Consumer<Long> {
  final LiveActivity activity;

  LivePlayerTickConsumer(LiveActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(Long aLong) throws Exception {
    if (activity.liveView != null) {
      activity.liveView.pauseOnNetworkChange();
    }
  }
}
