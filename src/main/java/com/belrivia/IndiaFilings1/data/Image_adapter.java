package com.belrivia.IndiaFilings1.data;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one document: its name and type.
 */
public class Image_adapter {

    @SerializedName("docu_name")
    String docu_name;

    @SerializedName("docu_type")
    String docu_type;

    public String getdocu_name() {
        return docu_name;
    }

    public String getdocu_type() {
        return docu_type;
    }
}
