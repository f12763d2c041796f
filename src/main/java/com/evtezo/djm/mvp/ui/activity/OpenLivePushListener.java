/*
 * Receives the result of starting the live pusher. A successful start is only logged. On failure
 * the error code chooses the response: -1313 or -1307 shows the activity's push-error view, -1302
 * opens a confirm dialog with the microphone settings text and id 4, -1301 opens one with the
 * camera text and id 3. Any other code is only logged.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import com.evtezo.djm.R;
import com.evtezo.djm.live.LivePusher;

import com.orhanobut.logger.Logger;

class OpenLivePushListener implements LivePusher.StartCallback {
	final OpenLiveActivity activity;

	OpenLivePushListener(OpenLiveActivity activity) {
		this.activity = activity;
	}

	@Override // com.evtezo.djm.live.LivePusher.StartCallback
	public void onStarted(String url) {
		Logger.d("推流成功");
		boolean z = this.activity.recordLiveEnabled;
	}

	@Override // com.evtezo.djm.live.LivePusher.StartCallback
	public void onError(int code, String errorMessage) {
		Logger.e("推流失败 errCode = " + code + "  -  errInfo = " + errorMessage, new Object[0]);
		if (code != -1313 && code != -1307) {
			if (code != -1302) {
				if (code == -1301) {
					OpenLiveActivity openLiveActivity = this.activity;
					openLiveActivity.showConfirmDialog(openLiveActivity.getString(R.string.live_set_camera), this.activity.getString(R.string.live_go_set), 3);
					return;
				}
				return;
			}
			OpenLiveActivity openLiveActivity2 = this.activity;
			openLiveActivity2.showConfirmDialog(openLiveActivity2.getString(R.string.live_set_mic), this.activity.getString(R.string.live_go_set), 4);
			return;
		}
		this.activity.mRtvPushErr.setVisibility(View.VISIBLE);
	}
}
