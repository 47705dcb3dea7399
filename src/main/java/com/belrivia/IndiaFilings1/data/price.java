/*
 * Holds three pricing tiers, basic, standard and premium, each as a value string plus a
 * description string, all mapped by Gson from keys of the same spelling. The fields are public, so
 * callers can read them directly or through the lowercase getters. Nothing here converts the
 * values to numbers.
 */
package com.belrivia.IndiaFilings1.data;

import com.google.gson.annotations.SerializedName;

public class price {

    /**
     * Kept as text exactly as received. Arithmetic on any tier value needs parsing with a null
     * check, since a missing key leaves the field null.
     */
    @SerializedName("basic")
    public  String basic;

    @SerializedName("basic_desc")
    public  String basic_desc;


    @SerializedName("standard")
    public  String standard;

    @SerializedName("standard_desc")
    public  String standard_desc;

    @SerializedName("premium")
    public  String premium;

    @SerializedName("premium_desc")
    public  String premium_desc;

    public String getbasic() {
        return basic;
    }

    public String setbasic(String newBasic) {
        return basic;
    }


    public String getstandard() {
        return standard;
    }

    public String setstandard(String newStandard) {
        return standard;
    }

    public String getpremium() {
        return premium;
    }

    public String setpremium(String newPremium) {
        return premium;
    }

    public String getbasic_desc() {
        return basic_desc;
    }

    public String setbasic_desc(String newBasicDesc) {
        return basic_desc;
    }

    public String getstandard_desc() {
        return standard_desc;
    }

    public String setstandard_desc(String newStandardDesc) {
        return standard_desc;
    }

    public String getpremium_desc() {
        return premium_desc;
    }

    public String setpremium_desc(String newPremiumDesc) {
        return premium_desc;
    }
}
