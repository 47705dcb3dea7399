/*
 * Builds and caches one Retrofit instance per backend base URL, each created on the first call to
 * its getter and returned unchanged afterwards. Callers pass the returned Retrofit to
 * create(APIService.class), so the getter they pick decides which host each relative path reaches.
 * Four getters share okHttpClient and its long timeouts, while the rest let Retrofit build its own
 * default client. Because every instance is cached, reassigning a public link string after its
 * getter has first run has no effect on that instance.
 */
package com.belrivia.IndiaFilings1.Retrofit;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class apiclient {
    public static String document_type = "";
    /**
     * Retrofit requires a base URL to end in '/' and appends a relative path after it, so the path
     * expert used against expert_new lands after its prod/ segment.
     */
    public static String doc_link = "https://docs.example/api/";
    public static String upload_link = "https://docs.example/";
    public static String gid_link = "https://auth.example/";
    public static String upload_file = "https://docs.example/";
    public static String nearest_link = "https://experts-api.example/prod/";
    public static String expert_new = "https://experts-api.example/prod/";
    public static String token_link = "https://auth.example/";
    public static String fcmlink = "https://push-api.example/deploy/";
    public static String chatlink = "https://collab.example/";
    public static String host_new = "https://portal.example/app/";
    public static String services_link = "https://services.example/api/";
    public static String engagelink = "https://docs.example/api/engagement/";
    public static String emilgid = "https://common-api.example/common/";
    public static String host_addlead = "https://leads-api.example/commonapi/";
    public static String new_lead = "https://leads-api.example/commonapi/new-lead";

    /**
     * Lenient Gson accepts malformed JSON such as unquoted strings. Only chatclient builds its
     * converter from it; every other getter uses GsonConverterFactory.create() with a default
     * Gson.
     */
    static Gson gson = new GsonBuilder().setLenient().create();
    /**
     * One cache slot per getter, null until that getter is first called.
     */
    private static Retrofit retrofit;
    private static Retrofit engage;
    private static Retrofit retrofitservices;
    private static Retrofit retrofitaddlead;
    private static Retrofit expertretro;
    private static Retrofit retrofitdocument;
    private static Retrofit retrofitupload;
    private static Retrofit retrofitgetupload;
    private static Retrofit retrofitgetgid;
    private static Retrofit retrofitdoc;
    private static Retrofit retrofitgetnearest;
    private static Retrofit retrofittoken;
    private static Retrofit retrofitfcmtoken;
    private static Retrofit chatretrofit;
    private static Retrofit getemailgid;


    public static Retrofit chatclient() {
        // Check-then-build: the first call creates the instance and every later call returns the
        // same object.
        if (chatretrofit == null) {
            chatretrofit = new Retrofit.Builder()
                    .baseUrl(apiclient.chatlink)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
        }
        return chatretrofit;
    }

    public static Retrofit getRetrofitservices() {
        if (retrofitservices == null) {
            retrofitservices = new Retrofit.Builder()
                    .baseUrl(apiclient.services_link)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofitservices;
    }

    /**
     * Passing the shared okHttpClient gives engagement calls the 120-second read and connect
     * timeouts instead of the defaults.
     */
    public static Retrofit getRetrofitengage() {
        if (engage == null) {
            engage = new Retrofit.Builder()
                    .client(okHttpClient)
                    .baseUrl(apiclient.engagelink)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return engage;
    }

    /**
     * Same pattern for host_new, also on the shared long-timeout client.
     */
    public static Retrofit getRetrofit() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(apiclient.host_new)
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }

    /**
     * With no .client(...) set, Retrofit creates a fresh OkHttpClient for this instance with
     * OkHttp's default 10-second timeouts. The same holds for every getter here that omits
     * .client.
     */
    public static Retrofit getRetrofitaddlead() {
        if (retrofitaddlead == null) {
            retrofitaddlead = new Retrofit.Builder()
                    .baseUrl(apiclient.host_addlead)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofitaddlead;
    }

    public static Retrofit getRetroexpert() {
        if (expertretro == null) {
            expertretro = new Retrofit.Builder()
                    .baseUrl(apiclient.expert_new)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return expertretro;
    }

    public static Retrofit getEmailGID() {
        if (getemailgid == null) {
            getemailgid = new Retrofit.Builder()
                    .baseUrl(apiclient.emilgid)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return getemailgid;
    }

    public static Retrofit getRetrofitupload() {
        if (retrofitupload == null) {
            retrofitupload = new Retrofit.Builder()
                    .baseUrl(apiclient.upload_link)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofitupload;
    }

    public static Retrofit getRetrofituploadfile() {
        if (retrofitgetupload == null) {
            retrofitgetupload = new Retrofit.Builder()
                    .baseUrl(apiclient.upload_file)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofitgetupload;
    }
    public static Retrofit getRetrofitglobalidlogin() {
        if (retrofitgetgid == null) {
            retrofitgetgid = new Retrofit.Builder()
                    .baseUrl(apiclient.gid_link)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofitgetgid;
    }
    public static Retrofit getRetrofittaxfiling() {
        if (retrofitdoc == null) {
            retrofitdoc = new Retrofit.Builder()
                    .baseUrl(apiclient.doc_link)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofitdoc;
    }
    public static Retrofit getRetrofitNearest() {
        if (retrofitgetnearest == null) {
            retrofitgetnearest = new Retrofit.Builder()
                    .baseUrl(apiclient.nearest_link)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofitgetnearest;
    }
    /**
     * Token refresh runs on the shared long-timeout client, as do engage, retrofit and the FCM
     * instance.
     */
    public static Retrofit getRetrofitgettoken() {
        if (retrofittoken == null) {
            retrofittoken = new Retrofit.Builder()
                    .client(okHttpClient)
                    .baseUrl(apiclient.token_link)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofittoken;
    }
    public static Retrofit getFCMTOKEN() {
        if (retrofitfcmtoken == null) {
            retrofitfcmtoken = new Retrofit.Builder()
                    .client(okHttpClient)
                    .baseUrl(apiclient.fcmlink)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofitfcmtoken;
    }
    public static Retrofit getRetrofitdocument() {
        if (retrofitdocument == null) {
            retrofitdocument = new Retrofit.Builder()
                    .baseUrl(apiclient.document_type)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofitdocument;
    }
    /**
     * Declared after the getters but already set when they run, because static fields initialize
     * in textual order during class initialization, before any static method body executes.
     * Exactly four instances pass it to .client(): engage, retrofit, retrofittoken and
     * retrofitfcmtoken.
     */
    public static OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .readTimeout(120, TimeUnit.SECONDS)
            .connectTimeout(120, TimeUnit.SECONDS)
            .build();
}
