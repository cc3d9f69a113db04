// Stands in for LeanCloud's location message (cn.leancloud.im.v2.messages.AVIMLocationMessage).
package cn.leancloud.im.v2.messages;

import cn.leancloud.im.v2.AVIMMessage;
import cn.leancloud.types.AVGeoPoint;

public class AVIMLocationMessage extends AVIMMessage {
    private AVGeoPoint location;

    public AVGeoPoint getLocation() {
        return location;
    }

    public void setLocation(AVGeoPoint location) {
        this.location = location;
    }

    @Override
    protected AVIMMessage newCopy() {
        AVIMLocationMessage copy = new AVIMLocationMessage();
        copy.location = location;
        return copy;
    }
}
