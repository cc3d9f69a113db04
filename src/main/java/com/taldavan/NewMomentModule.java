/*
 * Bridges JavaScript calls to native Android screens and storage. startActivityByClassName looks
 * up a class by its fully qualified name and launches it with a user id, a coordinate string and
 * optional topic extras. startLCConversationListActivity first opens a chat client for the current
 * user, and only after that callback succeeds does it launch either one conversation or the
 * conversation list. Other methods return the launching intent's screenName, save and restore
 * strings through GlobalField, and emit an event to JS. The constructor stores itself in a static
 * field, so native code can call sendMomentCreatedBroadcast without holding a module reference.
 */
package com.taldavan;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import cn.leancloud.chatkit.LCChatKit;
import cn.leancloud.chatkit.activity.LCIMConversationActivity;
import cn.leancloud.chatkit.utils.LCIMConstants;

import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.callback.AVIMClientCallback;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.taldavan.community.ChatConversationListActivity;
import com.taldavan.utils.GlobalField;

/**
 * 打开一个新的activity
 * 使用现有的Android新建一个act
 */

public class NewMomentModule extends ReactContextBaseJavaModule {
    /**
     * Set by the constructor, so sendMomentCreatedBroadcast emits through the most recently
     * constructed module.
     */
    private static NewMomentModule instance;
    /**
     * Fallback "lng,lat" string used when JS passes an empty or null lnglat.
     */
    private static final String LOCATION_DEFAULT = "116.397906,39.906914";

    public NewMomentModule(ReactApplicationContext reactContext) {
        super(reactContext);
        instance = this;
    }

    @ReactMethod
    /**
     * @param classNameString js传过来的类名，（伴随着整个包名）
     * @param map             包含leanCloud用户的ObjectId、经纬度以及可选的话题id和话题名
     */
    public void startActivityByClassName(String classNameString, ReadableMap map) {
        // Only ClassNotFoundException is caught, so an unknown class name is logged and nothing is
        // launched.
        try {
            Activity currentActivity = getCurrentActivity();
            // Bridge calls can arrive when no activity is in front; the method then returns
            // silently and JS gets no error.
            if (currentActivity == null) {
                return;
            }

            // Both userObjectId and lnglat are required, and a missing key returns before the
            // class is looked up.
            if (!map.hasKey("userObjectId")) {
                return;
            }

            if (!map.hasKey("lnglat")) {
                return;
            }

            Class toActivity = Class.forName(classNameString);
            String userObjectId = map.getString("userObjectId");
            String lnglat = map.getString("lnglat");
            // An empty value such as "" is replaced by LOCATION_DEFAULT, so the target activity
            // always receives a coordinate string.
            if (TextUtils.isEmpty(lnglat)) {
                lnglat = LOCATION_DEFAULT;
            }

            Intent intent = new Intent(currentActivity, toActivity);
            intent.putExtra("intentLeancloudUserId", userObjectId);
            intent.putExtra("intentAmapLnglat", lnglat);
            // Topic extras are added only when both keys exist and both values are non-empty; a
            // topicId without a topicName sends neither.
            if (map.hasKey("topicId") && map.hasKey("topicName")) {
                String topicId = map.getString("topicId");
                String topicName = map.getString("topicName");
                if (!TextUtils.isEmpty(topicId) && !TextUtils.isEmpty(topicName))
                {
                    intent.putExtra("jsToNativeTopicId",topicId);
                    intent.putExtra("jsToNativeTopicName",topicName);
                }
            }
            currentActivity.startActivity(intent);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    @ReactMethod
    public void startLCConversationListActivity(final ReadableMap map){
        // Final because the chat-open callback runs later and uses this activity to start the next
        // screen.
        final Activity currentActivity = getCurrentActivity();
        if (currentActivity == null) {
            return;
        }

        if (!map.hasKey("currentUserObjectId")) {
            return;
        }
        String clientId = map.getString("currentUserObjectId");

        // The screen launch waits for this asynchronous open; if it fails with an exception, a
        // toast is shown instead.
        LCChatKit.getInstance().open(clientId, new AVIMClientCallback() {
            @Override
            public void done(AVIMClient avimClient, AVIMException e) {
               if(e == null) {
                   // The presence of otherUserObjectId chooses the path: present opens a direct
                   // conversation with that peer, absent opens the full list.
                   if (map.hasKey("otherUserObjectId")) {
                       String otherUserObjectId = map.getString("otherUserObjectId");
                       Intent intent = new Intent(currentActivity, LCIMConversationActivity.class);
                       intent.putExtra(LCIMConstants.PEER_ID, otherUserObjectId);
                       currentActivity.startActivity(intent);
                   } else {
                       Intent intent = new Intent(currentActivity, ChatConversationListActivity.class);
                       currentActivity.startActivity(intent);
                   }
               } else {
                   Toast.makeText(currentActivity, "数据异常， 请稍后重试", Toast.LENGTH_SHORT).show();
               }

            }
        });
    }

    /**
     * react传一个回调函数，在java端设置好参数，在js端就可以接收到值
     */
    @ReactMethod
    public void startScreenByScreenName(Callback callback) {
        Activity act = getCurrentActivity();
        if (act == null) {
            return;
        }
        // Reads the extra from the intent that launched the current activity, so JS receives null
        // when it was never set.
        Intent intent = act.getIntent();
        callback.invoke(intent.getStringExtra("screenName"));
    }

    @ReactMethod
    public void saveStringToSP(String jsonString){
        // Always stored under the fixed key avSessionToken, whatever the content;
        // restoreStringFromSP reads it back when passed that key.
        GlobalField.saveField(getReactApplicationContext(),"avSessionToken",jsonString);
    }

    @ReactMethod
    public void restoreStringFromSP(String key,Callback callback){
        // A missing key yields an empty string rather than null.
        callback.invoke(GlobalField.restoreFieldString(getReactApplicationContext(),key,""));
    }

    public static void sendMomentCreatedBroadcast() {
        // The event carries no payload, so JS listeners learn only that a moment was created.
        instance.getReactApplicationContext()
                .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit("MomentCreatedEvent", null);
    }

    @Override
    public String getName() {
        return "NewMomentModule";
    }
}
