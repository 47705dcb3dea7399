package com.belrivia.IndiaFilings1.data;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the push-token call: the request body, and the status that comes back.
 */
public class ExpertBean {

    @SerializedName("operation")
    String operation;

    @SerializedName("id")
    String id;

    @SerializedName("token")
    String token;

    @SerializedName("app")
    String app;

    @SerializedName("active")
    int active;

    @SerializedName("status")
    String status;

    public ExpertBean(String operation, String id, String token, String app, int active) {
        this.operation = operation;
        this.id = id;
        this.token = token;
        this.app = app;
        this.active = active;
    }

    public String getStatus() {
        return status;
    }
}
