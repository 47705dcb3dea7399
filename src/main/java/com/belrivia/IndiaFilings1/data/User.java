/*
 * Carries the fields of several JSON payloads in one Gson-mapped type: identity and membership
 * strings with a room number, a "Response" list of Engage records with its Type and RowCount, a
 * gid and action pair, a set of public item strings, and token fields. Each @SerializedName gives
 * the JSON key Gson reads and writes for that field, so a field whose key is missing from a
 * payload keeps its Java default, null for strings and the list, 0 for the ints. Each of the two
 * constructors fills one group and leaves the other groups at those defaults.
 */
package com.belrivia.IndiaFilings1.data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class User {

    @SerializedName("hash")
    public  String hash;
    @SerializedName("user")
    public  String user;
    @SerializedName("username")
    public  String username;
    @SerializedName("member")
    public  String member;
    @SerializedName("membername")
    public  String membername;
    /**
     * The JSON key "Response" fills this list. It is package-private, so code outside the package
     * reaches it through getEngage and setEngage. When the key is absent the list stays null, so
     * callers must check before iterating.
     */
    @SerializedName("Response")
    ArrayList<Engage> engage;

    @SerializedName("Type")
    public String Type;

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public int getRowCount() {
        return RowCount;
    }

    public void setRowCount(int rowCount) {
        RowCount = rowCount;
    }

    /**
     * Gson maps this from the "RowCount" key. An absent key leaves it 0, which looks the same as a
     * reported count of zero. It is not checked against the size of the engage list.
     */
    @SerializedName("RowCount")
    public  int RowCount;

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getMember() {
        return member;
    }

    public void setMember(String member) {
        this.member = member;
    }

    public String getMembername() {
        return membername;
    }

    public void setMembername(String membername) {
        this.membername = membername;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the result are seen by
     * this User.
     */
    public ArrayList<Engage> getEngage() {
        return engage;
    }

    public void setEngage(ArrayList<Engage> engage) {
        this.engage = engage;
    }

    /**
     * One record of the "Response" list, mapped from keys of the same spelling as its fields. It
     * is static, so it can be created without an enclosing User.
     */
    public  static class Engage {


        /**
         * Sets only email and operation. globalid, name, direct_number, engagement_id, service_id
         * and service stay null until a setter or Gson fills them.
         */
        public Engage(String email, String operation) {
            this.email = email;
            this.operation = operation;
        }

        public String getGlobalid() {
            return globalid;
        }

        public void setGlobalid(String globalid) {
            this.globalid = globalid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getDirect_number() {
            return direct_number;
        }

        public void setDirect_number(String direct_number) {
            this.direct_number = direct_number;
        }

        public String getEngagement_id() {
            return engagement_id;
        }

        public void setEngagement_id(String engagement_id) {
            this.engagement_id = engagement_id;
        }

        public String getService_id() {
            return service_id;
        }

        public void setService_id(String service_id) {
            this.service_id = service_id;
        }

        public String getService() {
            return service;
        }

        public void setService(String service) {
            this.service = service;
        }

        @SerializedName("globalid")
        String globalid;
        @SerializedName("name")
        String name;
        @SerializedName("email")
        String email;
        @SerializedName("direct_number")
        String direct_number;
        @SerializedName("engagement_id")
        String engagement_id;
        @SerializedName("service_id")
        String service_id;
        @SerializedName("service")
        String service;
        /**
         * operation is public and has no accessor pair, so it is read or assigned directly as well
         * as through the constructor.
         */
        @SerializedName("operation")
        public String operation;

    }

    /**
     * gid and action are filled together by the two-argument constructor, or by Gson from the
     * "gid" and "action" keys.
     */
    @SerializedName("gid")
    String gid;
    @SerializedName("action")
    String action;
    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }
    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    /**
     * These public item strings are filled by Gson from keys of the same spelling. They can be
     * read directly or through the lowercase-named getters further down.
     */
    @SerializedName("name")
    public   String name;

    @SerializedName("image")
    public  String image;

    @SerializedName("id")
    public  String id;

    @SerializedName("descre")
    public  String descre;

    @SerializedName("sam_image")
    public  String sam_image;

    @SerializedName("des")
    public  String des;

    @SerializedName("panne")
    public   String panne;



    @SerializedName("id_token")
    public  String id_token;
    @SerializedName("access_token")
    public  String access_token;
    /**
     * Gson reads and writes this under "expires_in", not under the field name, and keeps it as a
     * string, so any arithmetic on it needs parsing and a null check first.
     */
    @SerializedName("expires_in")
    public  String expires;
    @SerializedName("token_type")
    public  String token_type;


    public String getId_token() {
        return id_token;
    }

    public void setId_token(String id_token) {
        this.id_token = id_token;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getExpires() {
        return expires;
    }

    public void setExpires(String expires) {
        this.expires = expires;
    }

    public String getToken_type() {
        return token_type;
    }

    public void setToken_type(String token_type) {
        this.token_type = token_type;
    }





    public String getname() {
        return name;
    }

    public String setname(String newName) {
        return name;
    }

    public String getimage() {
        return image;
    }

    public String setimage(String newImage) {
        return image;
    }

    public String getId() {
        return id;
    }

    public String setId(int newId) {
        return id;
    }

    public String getdescre() {
        return descre;
    }

    public String setdescre(String newDescre) {
        return descre;
    }


    public String getsam_image() {
        return sam_image;
    }

    public String setsam_image(String newSamImage) {
        return sam_image;
    }

    public String getdes() {
        return des;
    }

    public String setdes(String newDes) {
        return des;
    }

    public String getpanne() {
        return panne;
    }

    public String setpanne(String newPanne) {
        return panne;
    }


    /**
     * Fills the identity group and roomid only. The Engage list, the token, gid, action and item
     * fields stay null, and RowCount stays 0.
     */
    public User(String hash, String user, String username, String member, String membername, int roomid) {
        this.hash = hash;
        this.user = user;
        this.username = username;
        this.member = member;
        this.membername = membername;
        this.roomid = roomid;
    }

    /**
     * Assigned by the six-argument constructor, or by Gson from "roomid". The gid and action
     * constructor leaves it 0.
     */
    @SerializedName("roomid")
    public int roomid;


    /**
     * Fills only gid and action. Every other field keeps its default: null for the strings and the
     * list, 0 for RowCount and roomid.
     */
    public User(String gid, String action) {
        this.gid = gid;
        this.action = action;
    }


}
