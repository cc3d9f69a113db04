// Stands in for RongCloud push (io.rong.push), not served here. The push services can't be had: a plain
// stand-in whose receiver hands a clicked notification (action MESSAGE_CLICKED, extras "pushType" and
// "targetId") to onNotificationMessageClicked.
package io.rong.push

enum class PushType { RONG, HUAWEI, XIAOMI, GOOGLE_FCM, MEIZU, VIVO }
