package com.evtezo.djm.app.service;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.LogUtils;
import com.evtezo.djm.R;
import com.evtezo.djm.app.chat.UserPreferences;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.app.event.RedNoticeEvent;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.djm.util.BadgerUtil;
import com.evtezo.djm.util.SpUtils;
import com.evtezo.djm.mvp.model.entry.PushBean;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public class PushIntentService extends GTIntentService {

	@Override
	public void onReceiveServicePid(Context context, int i) {

	}

	@Override
	public void onReceiveClientId(Context context, String clientid) {
		LogUtils.debugInfo("PushIServiceUtil-cid", clientid);
		UserPreferences.getInstance().setCid(clientid);
	}

	@Override
	public void onReceiveMessageData(Context context, GTTransmitMessage msg){
		byte[] payload = msg.getPayload();
		if (payload != null){
			String data = new String(payload);
			LogUtils.debugInfo("PushService-data", data);
			if (!UserSession.getInstance().isLoggedIn()){
				return;
			}
			try {
				JSONObject jsonObject = new JSONObject(data);
				//推送
				if (jsonObject.has("pushPage")){
					// Only a stored value equal to the push_off string suppresses the
					// notification; a missing or blank setting leaves pushes on.
					if (!StringUtils.isBlank(SpUtils.getString(AppInitializer.application,"open_push"))){
						if (SpUtils.getString(AppInitializer.application,"open_push").equals(this.getString(R.string.push_off))) return;
					}
					// The badge counter grows for every accepted push, even when the device is not
					// Huawei and no badge is set.
					AppInitializer.countB++;
					if (AppInitializer.manufacturer.contains("huawei")){
						BadgerUtil.setHuaweiBadge(context,AppInitializer.countB);//华为徽章数目
					}
					// The whole payload is parsed again into a PushBean, so the pushPage JSON must
					// also match that class's fields.
					PushBean bean = new Gson().fromJson(data, PushBean.class);
					Intent mIntent = new Intent(context, NotificationIconService.class);
					mIntent.putExtra("data", bean);
					mIntent.putExtra("title", bean.getTitle());
					mIntent.putExtra("body", bean.getContent());
					// Passes "online" or "offline" as a string; NotificationClickReceiver receives
					// it back through the PendingIntent extras.
					mIntent.putExtra("pushAppstatus", isForeground(context));
					// As a foreground service: Android 8 and up refuse a plain start while the app is in the background.
					ContextCompat.startForegroundService(context, mIntent);
				}
				//消息未读数
				else if (jsonObject.has("noticeType")){
					// getInt throws if noticeContent is absent, and the catch drops the whole
					// message with no event posted.
					int noticeType = jsonObject.getInt("noticeType");
					int noticeContent = jsonObject.getInt("noticeContent");
					// Unknown notice types change no counters but still post RedNoticeEvent below.
					switch (noticeType){
						//关注未读数
						case 101:
							// Counters add noticeContent each time, so a repeated push is counted
							// twice.
							UserPreferences.getInstance().getRedNotice().setFollow_red(UserPreferences.getInstance().getRedNotice().getFollow_red() + noticeContent);
							break;
						case 103:
							UserPreferences.getInstance().getRedNotice().setUser_red(1);
							UserPreferences.getInstance().getRedNotice().setSystem_count(UserPreferences.getInstance().getRedNotice().getSystem_count() + noticeContent);
							UserPreferences.getInstance().getRedNotice().setMessage_count(UserPreferences.getInstance().getRedNotice().getMessage_count() + noticeContent);
							break;
						case 104:
							UserPreferences.getInstance().getRedNotice().setUser_red(1);
							UserPreferences.getInstance().getRedNotice().setOther_count(UserPreferences.getInstance().getRedNotice().getOther_count() + noticeContent);
							UserPreferences.getInstance().getRedNotice().setMessage_count(UserPreferences.getInstance().getRedNotice().getMessage_count() + noticeContent);
							break;
					}
					EventBusManager.getInstance().post(new RedNoticeEvent());
				}
			} catch (JSONException e) {
				return;
			}

		}
	}

	/**
	 * Returns "online" only when this app's main process has foreground importance; a null context
	 * or no match yields "offline".
	 */
	private String isForeground(Context context) {
		if (context!=null) {
			ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
			// getRunningAppProcesses may return null, which would throw here.
			List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
			for (ActivityManager.RunningAppProcessInfo processInfo : processInfos) {
				if (processInfo.processName.equals(context.getPackageName())) {
					if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
						return "online";
					}
				}
			}
		}
		return "offline";
	}

	@Override
	public void onReceiveOnlineState(Context context, boolean b) {

	}

	@Override
	public void onReceiveCommandResult(Context context, GTCmdMessage gtCmdMessage) {

	}

	@Override
	public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {

	}

	@Override
	public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {

	}
}
