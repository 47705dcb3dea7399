package com.belrivia.IndiaFilings1.data;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the services call: the request body (user, module and payload) and each service of
 * the list that comes back (id and product_name).
 */
public class service_master {

    @SerializedName("user")
    String user;

    @SerializedName("module")
    String module;

    @SerializedName("payload")
    Payload payload;

    @SerializedName("id")
    String id;

    @SerializedName("product_name")
    String product_name;

    public service_master(String user, String module, Payload payload) {
        this.user = user;
        this.module = module;
        this.payload = payload;
    }

    public String getid() {
        return id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public static class Payload {
        @SerializedName("uid")
        String uid;

        @SerializedName("action")
        String action;

        public Payload(String uid, String action) {
            this.uid = uid;
            this.action = action;
        }
    }
}
