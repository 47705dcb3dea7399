/*
 * Declares the Retrofit endpoints the app calls, each method returning a Call bound to a relative
 * path. No host is fixed here: each path resolves against the base URL of the Retrofit instance
 * from apiclient that creates the service. @Body data is serialized by the Gson converter,
 * @FormUrlEncoded with @Field sends a url-encoded body, and @Query is appended to the URL. A Call
 * runs once through execute or enqueue and must be cloned to retry.
 */
package com.belrivia.IndiaFilings1.Retrofit;

import com.belrivia.IndiaFilings1.data.ExpertBean;
import com.belrivia.IndiaFilings1.data.Gid;
import com.belrivia.IndiaFilings1.data.Image_adapter;
import com.belrivia.IndiaFilings1.data.NearestBean;
import com.belrivia.IndiaFilings1.data.User;
import com.belrivia.IndiaFilings1.data.faqdata;
import com.belrivia.IndiaFilings1.data.near_data;
import com.belrivia.IndiaFilings1.data.price;
import com.belrivia.IndiaFilings1.data.service_master;
import com.belrivia.IndiaFilings1.data.up_load;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface APIService {
    @POST("new-lead")
    Call<service_master> leadinsert(@Body service_master response);

    /**
     * gid and eid go only into the query string, so this POST carries no body.
     */
    @POST("document_search.php")
    retrofit2.Call<Image_adapter> getDocumnet(@Query("gid") String gid, @Query("eid") String eid);

    @FormUrlEncoded
    @POST("bizastart.php")
    Call<List<User>> getraja(@Field("name") String name);

    /**
     * The header is set by hand, the body is still written by the Gson converter, and the reply is
     * read as a JSON array of service_master.
     */
    @Headers("Content-Type: application/json")
    @POST("cms/index.php")
    Call<ArrayList<service_master>> getservice(@Body service_master response);

    /**
     * getexpert, getNearest and getNearestDetail all post to the same expert path with the same
     * header. Only the body type and the parsed reply type differ, so the same NearestBean can
     * come back as NearestBean or as near_data.
     */
    @Headers({"x-api-key:YOUR_API_KEY"})
    @POST("expert")
    Call<ExpertBean> getexpert(@Body ExpertBean lead_insert);

    @Headers({"x-api-key:YOUR_API_KEY"})
    @POST("expert")
    Call<NearestBean> getNearest(@Body NearestBean lead_insert);
    @Headers("content-type: application/json")
    @POST("manage")
    Call<ExpertBean> sendFCMData(@Body ExpertBean lead_insert
    );
    @Headers({"x-api-key:YOUR_API_KEY"})
    @POST("expert")
    Call<near_data> getNearestDetail(@Body NearestBean lead_insert);

    @FormUrlEncoded
    @POST("faq_new.php")
    Call<ArrayList<faqdata>> getfaq(@Field("entiy") String faq);

    @POST("global-user")
    @Headers("content-type: application/json")
    Call<Gid.giddata> globle(@Body User.Engage engage);

    /**
     * The file content travels as one base64 form field next to its metadata, inside a single
     * url-encoded body.
     */
    @FormUrlEncoded
    @POST("elastic_insert")
    Call<List<up_load>> getdocsever_upload(@Field("doc_gid") String doc_gid, @Field("doc_name") String doc_name,
                                           @Field("doc_mail") String doc_mail, @Field("document_type") String document_type,
                                           @Field("document_tag") String document_tag, @Field("engagement_id") String engagement_id,
                                           @Field("filename") String file_name, @Field("file_type") String file_type,
                                           @Field("file_base64") String file_base64, @Field("visibility") String visibility);

    @Headers({"content-type: application/json"})
    @POST("index.php")
    Call<User> getenge(@Body User enge);

    @FormUrlEncoded
    @POST("nearst-new.php")
    Call<ArrayList<near_data>> getnearest(@Field("Location") String location, @Field("Education") String Educa,
                                          @Field("Expertise") String Experti);

    @FormUrlEncoded
    @Headers({"content-type: application/x-www-form-urlencoded"})
    @POST("refreshtoken")
    Call<User> get_token(
            @Field("grant_type") String grant_type,
            @Field("client_id") String client_id,
            @Field("refresh_token") String refresh_token
    );

    @FormUrlEncoded
    @POST("icfo_rerive_pricelist.php")
    Call<List<price>> getpricelist(@Field("enti") String price);

    @FormUrlEncoded
    @POST("main_page.php")
    Call<ArrayList<User>> getmain_page(@Field("category") String world);

    @FormUrlEncoded
    @POST("mcryption.php")
    Call<String> getchat(@Field("source") String chat);

    @GET("chat_question.php")
    Call<ArrayList<User>> getchat_list();

    /**
     * Both document_manage methods send their arguments only in the query string; gettag_upload
     * adds document_type as a second parameter.
     */
    @POST("document_manage")
    Call<up_load> getdoc_type_upload(@Query("engage_type") String engage_type);

    @POST("document_manage")
    Call<up_load> gettag_upload(@Query("engage_type") String engage_type,
                                @Query("document_type") String document_type);

    @GET("update_check.php")
    Call<List<User>> getupdate();

    /**
     * Same new-lead path as leadinsert, but sent as form fields rather than JSON, and the reply is
     * parsed as near_data.
     */
    @FormUrlEncoded
    @POST("new-lead")
    Call<near_data> lead_inserts(@Field("name") String name, @Field("email") String email,
                                 @Field("company") String company, @Field("phone") String phone,
                                 @Field("entity") String entity, @Field("entity_id") String entity_id,
                                 @Field("source") String source, @Field("lead_insert") String lead_insert,
                                 @Field("notify") String notify
    );

    @FormUrlEncoded
    @POST("service_master.php")
    Call<ArrayList<service_master>> service_master(@Field("uid") String uid);
    /**
     * The only GET that takes arguments: state, operation and access_token all go in the query
     * string.
     */
    @GET("login")
    Call<Gid> getglobal(@Query("state") String state , @Query("operation") String oper ,
                        @Query("access_token") String access_token);
}
