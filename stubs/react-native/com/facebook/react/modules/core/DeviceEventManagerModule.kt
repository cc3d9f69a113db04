// Stands in for React Native's DeviceEventManagerModule (com.facebook.react.modules.core): the event
// emitter type that native code sends device events through.
package com.facebook.react.modules.core

import com.facebook.react.bridge.JavaScriptModule

/**
 * Only holds the emitter interface; it is not a module.
 */
class DeviceEventManagerModule {
    interface RCTDeviceEventEmitter : JavaScriptModule {
        fun emit(eventName: String, data: Any?)
    }
}
