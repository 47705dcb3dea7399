package com.belrivia.IndiaFilings1.data;

import com.google.gson.annotations.SerializedName;

/**
 * Gson models of the account calls. giddata is the account that the global-user call returns for
 * an email: its gid (empty or missing when no account has that email) and its profile.
 */
public class Gid {

    public static class giddata {
        @SerializedName("gid")
        String gid;

        @SerializedName("name")
        String name;

        @SerializedName("email")
        String email;

        @SerializedName("phone")
        String phone;

        public String getGid() {
            return gid;
        }

        public String getName() {
            return name;
        }

        public String getEmail() {
            return email;
        }

        public String getPhone() {
            return phone;
        }
    }
}
