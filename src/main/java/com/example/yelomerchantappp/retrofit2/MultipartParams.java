/*
 * Builds the part map for multipart uploads through a Builder. Plain values become text parts via
 * RetrofitUtils, and files become parts typed by RetrofitUtils.getMimeType. Null values, null list
 * entries and empty lists are skipped. build hands over the builder's own map, which fits the
 * PartMap parameter of uploadRefImage.
 */
package com.example.yelomerchantappp.retrofit2;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MultipartParams {

    HashMap<String, RequestBody> map = new HashMap<>();


    private MultipartParams(Builder builder) {
        this.map = builder.map;
    }

    public HashMap<String, RequestBody> getMap() {
        return map;
    }

    public static class Builder {
        HashMap<String, RequestBody> map = new HashMap<>();

        public Builder add(String key, Object value) {
            if (value == null)
                return this;
            this.map.put(key, RetrofitUtils.getRequestBodyFromString(String.valueOf(value)));
            return this;
        }
        public Builder addFile(String key, File value) {
            if (value == null)
                return this;
            // Retrofit writes each part key into form-data; name="key". So key photo with file
            // a.jpg yields name="photo"; filename="a.jpg", and the server sees a file part.
            this.map.put( key + "\"; filename=\"" + value.getName(), RequestBody.create(MediaType.parse(RetrofitUtils.getMimeType(value)), value));
            return this;
        }
        public Builder addArrayOfFiles(String key, ArrayList<File> value) {
            if (value == null || value.size() == 0)
                return this;
            for (int i = 0; i < value.size(); i++) {
                if (value.get(i) != null) {
                    // Two files with the same name under one key give the same map key, so only
                    // the later one is sent.
                    this.map.put( key + "\"; filename=\"" + value.get(i).getName(), RequestBody.create(MediaType.parse(RetrofitUtils.getMimeType(value.get(i))), value.get(i)));

                }
            }
            return this;
        }
        public MultipartParams build() {
            return new MultipartParams(this);
        }
    }
}
