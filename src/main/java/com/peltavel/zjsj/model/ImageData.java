/*
 * Holds one chosen picture: its auth slot id, uri, upload and show flags, and params.
 */
package com.peltavel.zjsj.model;

import android.net.Uri;

import java.io.File;
import java.util.HashMap;

/**
 * 选择图片的实体类
 */
public class ImageData {
    public int authID;
    /**
     * Uri.parse("") yields a non-null Uri, so uri is never null before a file is set.
     */
    public Uri uri = Uri.parse("");
    public boolean uploaded = false;
    public boolean show = true;
    public HashMap<String, String> params;

    public ImageData() {
    }

    public ImageData(File file) {
        uri = Uri.fromFile(file);
    }


}
