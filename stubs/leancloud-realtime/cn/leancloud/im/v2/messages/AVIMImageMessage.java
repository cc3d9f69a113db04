// Stands in for LeanCloud's image message (cn.leancloud.im.v2.messages.AVIMImageMessage): a local image
// file with its size; the in-memory server serves it from where it lies.
package cn.leancloud.im.v2.messages;

import android.graphics.BitmapFactory;
import android.net.Uri;

import cn.leancloud.im.v2.AVIMMessage;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class AVIMImageMessage extends AVIMMessage {
    private String localFilePath;
    private String fileUrl;
    private int width;
    private int height;
    private long size;

    private AVIMImageMessage() {
    }

    public AVIMImageMessage(File file) throws IOException {
        if (!file.isFile()) throw new FileNotFoundException(file.getPath());
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), bounds);
        localFilePath = file.getAbsolutePath();
        // A file: URI of the local file, while the SDK uploads the image on sending and gives its
        // remote URL here.
        fileUrl = Uri.fromFile(file).toString();
        width = bounds.outWidth;
        height = bounds.outHeight;
        size = file.length();
    }

    public String getLocalFilePath() {
        return localFilePath;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public Map<String, Object> getFileMetaData() {
        Map<String, Object> meta = new HashMap<>();
        meta.put("size", size);
        meta.put("width", width);
        meta.put("height", height);
        return meta;
    }

    @Override
    protected AVIMMessage newCopy() {
        AVIMImageMessage copy = new AVIMImageMessage();
        copy.localFilePath = localFilePath;
        copy.fileUrl = fileUrl;
        copy.width = width;
        copy.height = height;
        copy.size = size;
        return copy;
    }
}
