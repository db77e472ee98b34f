/*
 * Builds OkHttp request bodies and works out a file's MIME type for multipart uploads.
 */
package com.example.yelomerchantappp.retrofit2;

import android.webkit.MimeTypeMap;

import java.io.File;
import java.net.URLConnection;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Request body helpers for multipart calls.
 */
public class RetrofitUtils {

    public static RequestBody getRequestBodyFromString(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    /**
     * From the file's extension; "application/octet-stream" when it is unknown.
     */
    public static String getMimeType(File file) {
        String name = file.getName();
        // With no dot, lastIndexOf gives -1 and the whole name is used as the extension.
        // "photo.JPG" gives "jpg", since the extension is lower-cased before lookup.
        String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        // When Android's MimeTypeMap has no entry, the JDK's name-based guess is tried before the
        // generic fallback.
        if (type == null)
            type = URLConnection.guessContentTypeFromName(name);
        return type != null ? type : "application/octet-stream";
    }
}
