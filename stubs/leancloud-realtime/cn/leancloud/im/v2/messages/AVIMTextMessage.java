// Stands in for LeanCloud's text message (cn.leancloud.im.v2.messages.AVIMTextMessage).
package cn.leancloud.im.v2.messages;

import cn.leancloud.im.v2.AVIMMessage;

public class AVIMTextMessage extends AVIMMessage {
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    protected AVIMMessage newCopy() {
        AVIMTextMessage copy = new AVIMTextMessage();
        copy.text = text;
        return copy;
    }
}
