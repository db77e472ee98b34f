/*
 * Collects request fields into a String map through a Builder. add stores String.valueOf(value),
 * so 5 becomes "5" and null becomes "null", and a repeated key keeps only its last value. build
 * hands over the builder's own map rather than a copy.
 */
package com.example.yelomerchantappp.retrofit2;

import java.util.HashMap;

public class CommonParams {

    HashMap<String, String> map = new HashMap<>();

    private CommonParams(Builder builder) {
        this.map = builder.map;
    }

    public HashMap<String, String> getMap() {
        return map;
    }

    public static class Builder {
        HashMap<String, String> map = new HashMap<>();

        public Builder add(String key, Object value) {
            this.map.put(key, String.valueOf(value));
            return this;
        }

        public Builder remove(String key) {
            this.map.remove(key);
            return this;
        }

        public CommonParams build() {
            return new CommonParams(this);
        }
    }
}
