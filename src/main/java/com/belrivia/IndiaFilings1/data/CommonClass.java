/*
 * Process-wide static state plus helpers used across screens: toasts, a connectivity check,
 * keyboard focus, and moving between activities with a fade transition. It also makes two network
 * calls. initiatePopupWindow1 reads the saved profile from the "MyInfo1" preferences and copies
 * its arguments into static fields. If phone, email and name are all present, it runs Lead_pro,
 * which posts a lead form in the background and then places a phone call. sendFCM registers a push
 * token through Retrofit and, only on success, saves the token to the "MyFcm" preferences.
 */
package com.belrivia.IndiaFilings1.data;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.belrivia.IndiaFilings1.R;
import com.belrivia.IndiaFilings1.Retrofit.APIService;
import com.belrivia.IndiaFilings1.Retrofit.apiclient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommonClass {
    /**
     * These public static fields are shared state that screens set and read directly. They survive
     * only as long as the process, since nothing here writes them to storage.
     */
    public static String Expertise="", Education="",business="",services="", servicesid="", s4;
    public static String email_str="",phone_str="",name_str="",check,maill_check="",pas_check="",bus_str="", main_page="", bus_type = "Company", bus_state="",chatans="",chatquest="",enit="", ex_arrrrr="";
    public static int chek_faq,mPosition, esi, vat, income, service, payment, findcloass, managePosition,askorcom,page_acc, chat_ret, icfo_veifi_login;
    public static ArrayList es = new ArrayList();
    public static ArrayList eexpert = new ArrayList();
    public static String chatentity,firstqq,chatactivity,name,phone,emaill,Industry="",chattype,chatintent="",engId,engggid,enggname,enggtype;
    static Context context;
    public static String session,giddet="Gid_Details",SessionDet="Session_Details",gid;
    /**
     * Name of the SharedPreferences file opened into comlistsha by initiatePopupWindow1.
     */
    public static final String Commen = "commenlist";
    static String Entity_arr[],State_arr[];
    /**
     * Preferences file holding the saved profile; initiatePopupWindow1 reads the gid, Mobile,
     * Email, Cname and Bname keys from it.
     */
    public static final String MyDetails = "MyInfo1";
    /**
     * Preferences file where sendFCM keeps the last token the server accepted, under the key
     * "fcmToken".
     */
    public static final String MyDetailsFCM = "MyFcm";
    static SharedPreferences prefs,comlistsha,fcmtokenpref;
    private static SharedPreferences Session,Session1;
    private static SharedPreferences.Editor session_edit;
    private static SharedPreferences Gid;
    private static SharedPreferences.Editor gid_edit;
    static ArrayAdapter<String> entityadapter,staadapter;
    private static String access_token,id_token,getrefreshtoken;
    public static void Tracker(final String trackerId, Application app){
    }
    public static void Showtoast(String msg, Context con) {
        Toast.makeText(con, msg, Toast.LENGTH_LONG).show();
    }
    /**
     * Returns true only when there is an active network that reports both available and connected.
     * With no active network, getActiveNetworkInfo gives null and the method returns false.
     */
    public static boolean isNetworkAvailable(Context con) {

        ConnectivityManager cm =
                (ConnectivityManager) con.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isAvailable() && netInfo.isConnected()) {
            return true;
        }
        return false;
    }
    /**
     * Forces the soft keyboard visible only when the view actually accepts focus; otherwise the
     * window's input mode is left unchanged.
     */
    public static void requestFocus(View view, Window window) {
        if (view.requestFocus()) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }
    /**
     * The context must be an Activity, or the cast throws ClassCastException. The current activity
     * is finished before the next one starts, so Back will not return to it. The only extra passed
     * is "topic2".
     */
    public static void sampleintent1(Context con, Class<?> cls, String topic2) {
        Intent i = new Intent(con, cls);
        i.putExtra("topic2", topic2);
        Activity activity = (Activity) con;
        activity.finish();
        con.startActivity(i);
        // overridePendingTransition is called right after startActivity so that this switch uses
        // the fade animations.
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
    /**
     * Works the same way as sampleintent1 but passes four extras, "topic" through "topic3".
     */
    public static void sampleintent3(Context con, Class<?> cls, String topic, String topic1, String topic2,String topic3) {
        Intent i = new Intent(con, cls);
        i.putExtra("topic", topic);
        i.putExtra("topic1", topic1);
        i.putExtra("topic2", topic2);
        i.putExtra("topic3", topic3);
        Activity activity = (Activity) con;
        activity.finish();
        con.startActivity(i);
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
    /**
     * Works the same way as sampleintent1 but passes three extras, "topic" through "topic2".
     */
    public static void sampleintent2(Context con, Class<?> cls, String topic, String topic1, String topic2) {
        Intent i = new Intent(con, cls);
        i.putExtra("topic", topic);
        i.putExtra("topic1", topic1);
        i.putExtra("topic2", topic2);
        Activity activity = (Activity) con;
        activity.finish();
        con.startActivity(i);
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
    /**
     * Works the same way as sampleintent1 but passes two extras, "topic" and "topic1".
     */
    public static void sampleintent(Context con, Class<?> cls, String topic, String topic1) {
        Intent i = new Intent(con, cls);
        i.putExtra("topic", topic);
        i.putExtra("topic1", topic1);
        Activity activity = (Activity) con;
        activity.finish();
        con.startActivity(i);
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
    /**
     * Stores the chat arguments in static fields, then starts a lead submission only when the
     * saved profile has a phone, email and name. The business name (Bname) is read into firstqq
     * but is not required. If any of the three is missing, the user sees a short toast instead.
     */
    public static void initiatePopupWindow1(final Activity con, String chatentity,String chatactivity,String chattype,String enggname,String engggid) {
        prefs = con.getSharedPreferences(MyDetails, Context.MODE_PRIVATE);
        comlistsha = con.getSharedPreferences(Commen, Context.MODE_PRIVATE);
        // gid is trimmed and becomes an empty string when the key is absent.
        CommonClass.gid=prefs.getString("gid","").trim();
        CommonClass.chatactivity=chatactivity;
        CommonClass.chatentity=chatentity;
        CommonClass.chattype=chattype;
        CommonClass.enggname=enggname;
        CommonClass.engggid=engggid;
            phone = prefs.getString("Mobile","");
            emaill = prefs.getString("Email","");
            name = prefs.getString("Cname","");
            firstqq = prefs.getString("Bname","");
            if (!phone.equals("") && !emaill.equals("") && !name.equals("")) {
                new Lead_pro(con,chatentity, phone, emaill, name).execute();
            } else {
                Toast.makeText(con,"Kindly Login iCFO Platform",Toast.LENGTH_SHORT).show();
            }
    }

    /**
     * Starts a direct call only when the CALL_PHONE permission is already granted. Otherwise it
     * returns silently without asking for the permission.
     */
    public static void call(Context context){
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        callIntent.setData(Uri.parse("tel:04400000000"));
        if (ActivityCompat.checkSelfPermission(context,Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        context.startActivity(callIntent);
    }
    /**
     * Shows a progress dialog, runs lead on a background thread, then dismisses the dialog and
     * places the call. The call happens whether or not the post succeeded, because lead swallows
     * its errors.
     */
    public static class Lead_pro extends AsyncTask<Void,Void,Void>{
        String email, phone, name, entity;
        Context context;
        private ProgressDialog progressDialog;
        public Lead_pro(Context context, String entity,String phone, String email, String name){
            this.context = context;
            this.email = email;
            this.entity = entity;
            this.phone = phone;
            this.name = name;
        }
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The two flags make the dialog indeterminate and not cancelable, so it stays up until
            // onPostExecute dismisses it.
            progressDialog = ProgressDialog.show(context, "Synchronizing",
                    "Looking up any accounts associated with your email or phone", true, false);
        }
        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            progressDialog.dismiss();
            call(context);
        }
        @Override
        protected Void doInBackground(Void... params) {
            lead(entity, phone, email, name);
            return null;
        }
    }
    /**
     * Sends email, phone, name and entity as a form-encoded POST to Urlclass.icfo_lead. The
     * response body is read and thrown away. Protocol and I/O failures are caught and ignored, so
     * the caller cannot tell whether the lead arrived.
     */
    private static void lead(String entity,String phone, String email, String name){
        // On API levels above Gingerbread, this sets a permit-all StrictMode policy for the
        // calling thread so the network call there is not flagged.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }
        try {
            DefaultHttpClient httpClient = new DefaultHttpClient();
            HttpPost postRequest = new HttpPost(
                    Urlclass.icfo_lead);
            List<NameValuePair> paramsq = new ArrayList<NameValuePair>();
            paramsq.add(new BasicNameValuePair("email", email));
            paramsq.add(new BasicNameValuePair("phone", phone));
            paramsq.add(new BasicNameValuePair("name", name));
            paramsq.add(new BasicNameValuePair("entity", entity));
            postRequest.setEntity(new UrlEncodedFormEntity(paramsq));
            HttpResponse response;
            response = httpClient.execute(postRequest);
            EntityUtils.toString(response.getEntity());
        } catch (ClientProtocolException e1) {

        } catch (IOException e1) {

        }
    }
    /**
     * Queues an asynchronous "insert" request carrying the id, the token, a fixed app identifier
     * and 1. Failures, whether thrown while building the call or reported in onFailure, are
     * ignored. On a successful response the token is saved locally.
     */
    public static void sendFCM(final String id, final String fcm, final Context context){
        try {
            APIService apiInterface =
                    apiclient.getFCMTOKEN().create(APIService.class);
            ExpertBean r = new ExpertBean("insert",id,fcm,"indiafilings.company",1);
            Call<ExpertBean> call = apiInterface.sendFCMData(r);
            call.enqueue(new Callback<ExpertBean>() {
                @Override
                public void onResponse(Call<ExpertBean> call, Response<ExpertBean> response) {
                    if (response.isSuccessful()) {
                        fcmtokenpref=context.getSharedPreferences(MyDetailsFCM, Context.MODE_PRIVATE);
                        SharedPreferences.Editor fcmeditor = fcmtokenpref.edit();
                        // The file is cleared and committed before the token is added and
                        // committed again, so "fcmToken" is the only key left in "MyFcm".
                        fcmeditor.clear();
                        fcmeditor.commit();
                        fcmeditor.putString("fcmToken",fcm);
                        fcmeditor.commit();
                        Log.d("TestTag", "scc: " + response.body().getStatus());
                    }
                }
                @Override
                public void onFailure(Call<ExpertBean> call, Throwable t) {
                }
            });
        }
        catch (Exception e){
            }
    }
    // Maps the screen density bucket to an index, 0 for any other density.
    public static int metr(WindowManager wm){
        // For example, a 240 dpi screen matches DENSITY_HIGH and gives 3. A 420 dpi screen matches
        // no case and keeps the initial 0.
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        int den = metrics.densityDpi;
        int f=0;
        switch (den){
            case DisplayMetrics.DENSITY_LOW:
                f = 1;
                break;
            case DisplayMetrics.DENSITY_MEDIUM:
                f = 2;
                break;
            case DisplayMetrics.DENSITY_HIGH:
                f = 3;
                break;
            case DisplayMetrics.DENSITY_XHIGH:
                f = 4;
                break;
            case DisplayMetrics.DENSITY_XXHIGH:
                f = 5;
                break;
            case DisplayMetrics.DENSITY_XXXHIGH:
                f = 6;
                break;
        }
        return f;
    }
}
