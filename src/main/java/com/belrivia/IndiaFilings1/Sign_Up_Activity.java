/*
 * Sign-up screen that validates name, company, email, phone and a chosen service, then posts them
 * as a lead through Retrofit. getdata fills the service objects and their display names when the
 * screen opens. The picker dialog shows the names and maps the tapped position back to the object
 * list to get ser_id. senddata shows the progress bar in place of the button while the call runs.
 * On status "1" it clears the fields and opens Login. openActivity stores account data in the
 * "MyInfo1" and "commenlist" preferences and opens MainActivity.
 */
package com.belrivia.IndiaFilings1;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.belrivia.IndiaFilings1.Retrofit.APIService;
import com.belrivia.IndiaFilings1.Retrofit.apiclient;
import com.belrivia.IndiaFilings1.data.CommonClass;
import com.belrivia.IndiaFilings1.data.near_data;
import com.belrivia.IndiaFilings1.data.service_master;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Sign_Up_Activity extends AppCompatActivity {
    EditText input_name,input_email,input_phone,input_company;
    String str_name,str_email,str_phone,str_company;
    ProgressBar progressBar;
    Button button,spion;
    TextView logintxt;
    String ser_id,service_type,entityid;
    /**
     * getdata replaces this with the response body. Names are appended to MyArrList1 in the same
     * order, so index i refers to the same service in both lists.
     */
    ArrayList<service_master> MyArrList = new ArrayList<service_master>();
    /**
     * The list object stays the same even when its contents change. A new adapter is built over it
     * each time the picker opens, so the dialog shows whatever names have arrived by then.
     */
    final ArrayList<String> MyArrList1 = new ArrayList<String>();
    String name="";
    String email="";
    String phone="";
    String activity="";
    public static final String MyDetails = "MyInfo1" ;
    public static final String Commen = "commenlist" ;
    public static final String MyDetailsFCM = "MyFcm" ;
    static SharedPreferences prefs,fcmtokenpref,comlistsha;
    String accessToken = "";
    String refreshToken = "";
    String idToken = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign__up);
        prefs = getSharedPreferences(MyDetails, Context.MODE_PRIVATE);
        comlistsha = getSharedPreferences(Commen, Context.MODE_PRIVATE);
        input_name = findViewById(R.id.nameedit);
        input_email = findViewById(R.id.emailedit);
        input_company = findViewById(R.id.companyedit);
        input_phone = findViewById(R.id.phoneedit);
        logintxt = findViewById(R.id.textView4);
        spion = findViewById(R.id.servicespi);
        button = findViewById(R.id.signupbtn);
        progressBar = findViewById(R.id.progressbar);
        activity = getIntent().getStringExtra("activity");
        // Only a launch from Welcome prefills name, email and phone from the intent extras;
        // company and service always start blank.
        if(activity.equals("Welcome")){
            input_name.setText(getIntent().getStringExtra("name"));
            input_email.setText(getIntent().getStringExtra("email"));
            input_phone.setText(getIntent().getStringExtra("phone"));
        }

        logintxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Sign_Up_Activity.this, Login.class);
                // Login opens without finishing this screen, so back returns to the form.
                startActivity(intent);
            }
        });
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                str_name = input_name.getText().toString();
                str_email = input_email.getText().toString();
                str_company = input_company.getText().toString();
                str_phone = input_phone.getText().toString();
                // Checks run in order, and only the first failure is reported. For example, name
                // "Al" (length 2) stops at "Invalid Name" before company is looked at.
                if (str_name.equals("")) {
                    input_name.setError("Enter Name");
                    Toast.makeText(Sign_Up_Activity.this, "Enter Name", Toast.LENGTH_LONG).show();
                }else if (str_name.length() <= 2) {
                    input_name.setError("Invalid Name");
                    Toast.makeText(Sign_Up_Activity.this, "Invalid Name", Toast.LENGTH_LONG).show();
                }else if (str_company.equals("")) {
                    input_company.setError("Enter Company Name");
                    Toast.makeText(Sign_Up_Activity.this, "Enter Company Name", Toast.LENGTH_LONG).show();
                }else if (str_company.length() <= 2) {
                    input_company.setError("Invalid Company Name");
                    Toast.makeText(Sign_Up_Activity.this, "Invalid Company Name", Toast.LENGTH_LONG).show();
                } else if (str_email.equals("") || !isValidEmail(str_email)) {
                    input_email.setError("Enter Valid Email");
                    Toast.makeText(Sign_Up_Activity.this, "Enter valid Email", Toast.LENGTH_LONG).show();
                } else if (str_phone.equals("") || str_phone.length() != 10) {
                    input_phone.setError("Invalid Phone Number");
                    Toast.makeText(Sign_Up_Activity.this, "Invalid phone number. Please re-enter.", Toast.LENGTH_LONG).show();
                }else if(service_type == null || service_type.equals("Service")){
                    Toast.makeText(Sign_Up_Activity.this, "Select any one service", Toast.LENGTH_LONG).show();
                } else {
                    senddata(str_name,str_email,str_company,str_phone,service_type, ser_id);
                }
            }
        });
        // The request is asynchronous, so a picker opened before the response arrives shows fewer
        // or no names.
        getdata();
        spion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LayoutInflater inflater = getLayoutInflater();
                View alertLayout = inflater.inflate(R.layout.custom_title, null);
                ImageView log = alertLayout.findViewById(R.id.closeImg);
                AlertDialog.Builder alert = new AlertDialog.Builder(Sign_Up_Activity.this);
                alert.setCustomTitle(alertLayout);
                final ListView listview = new ListView(Sign_Up_Activity.this);
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(Sign_Up_Activity.this, android.R.layout.simple_list_item_1, android.R.id.text1, MyArrList1);
                listview.setAdapter(adapter);
                alert.setView(listview);
                final Dialog dialog = alert.create();
                dialog.show();
                log.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.cancel();
                    }
                });
                listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        // Position i indexes both lists. This is valid only while MyArrList1 was
                        // built from the current MyArrList in order.
                        ser_id = MyArrList.get(i).getid();
                        service_type  = (String) adapterView.getItemAtPosition(i);
                        spion.setText(service_type);
                        dialog.cancel();
                    }
                });
            }
        });
    }

    private static boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    private void getdata(){
        // Clearing first keeps a retried call from adding each name twice.
        MyArrList1.clear();
        try {
            service_master.Payload payload = new service_master.Payload("10653721","select_service");
            service_master uname = new service_master("sales","cms",payload);
            APIService api = apiclient.getRetrofitservices().create(APIService.class);
            api.getservice(uname).enqueue(new Callback<ArrayList<service_master>>() {
                @Override
                public void onResponse(Call<ArrayList<service_master>> call, Response<ArrayList<service_master>> response) {
                    if (response.isSuccessful()) {
                        // If the response is not successful, MyArrList keeps its earlier contents
                        // (empty at first), and the loop rebuilds the names from those.
                        MyArrList = response.body();
                    }
                    for (service_master myConnectionsModel : MyArrList) {
                        MyArrList1.add(myConnectionsModel.getProduct_name());

                    }
                }
                @Override
                public void onFailure(Call<ArrayList<service_master>> call, Throwable t) {
                    // Each failure calls getdata again, which clears the names and enqueues a new
                    // request. This repeats until a call gets a response.
                    getdata();
                }
            });
        } catch (Exception e) {
            // Only errors thrown while building or enqueueing the call land here; network failures
            // go to onFailure.
            progressBar.setVisibility(View.GONE);
        }

    }

    private void senddata(String name,String email,String company,String phone,String product,String id){
        // Without a connection no request is made, and only the toast below is shown.
        if (CommonClass.isNetworkAvailable(getApplicationContext())) {
            try {
                progressBar.setVisibility(View.VISIBLE);
                // The button is hidden so the form cannot be sent again while this request is in
                // flight.
                button.setVisibility(View.GONE);
                APIService api = apiclient.getRetrofitaddlead().create(APIService.class);
                Call<near_data> upname1 = api.lead_inserts(name,email,company,phone,product,id,"Sample Mobile App","1","1");
                upname1.enqueue(new Callback<near_data>() {
                    @Override
                    public void onResponse(Call<near_data> call, Response<near_data> response) {
                        progressBar.setVisibility(View.GONE);
                        // Progress and button are restored before the result is checked. An HTTP
                        // error response therefore only brings the button back, with no toast.
                        button.setVisibility(View.VISIBLE);
                        if(response.isSuccessful()) {
                            near_data responseoj = response.body();
                            // A status of "1" means the lead was accepted. Any other value shows
                            // the retry message.
                            if(responseoj.getStatus().equals("1")){
                                input_name.setText("");
                                input_email.setText("");
                                input_phone.setText("");
                                // The button stays hidden after success because Login opens on top
                                // and this screen is not finished.
                                button.setVisibility(View.GONE);
                                Intent intent = new Intent(Sign_Up_Activity.this,Login.class);
                                intent.putExtra("activity","signup");
                                startActivity(intent);
                                CommonClass.Showtoast("Forget your password and reset.",getApplicationContext());
                            }else {
                                CommonClass.Showtoast("Unable to SignUp. Please retry.",getApplicationContext());
                            }
                        }
                    }
                    @Override
                    public void onFailure(Call<near_data> call, Throwable t) {
                        progressBar.setVisibility(View.GONE);
                        button.setVisibility(View.VISIBLE);
                        CommonClass.Showtoast("Unable to SignUp. Please retry.",getApplicationContext());
                    }
                });
            } catch (Exception e) {
                progressBar.setVisibility(View.GONE);
                button.setVisibility(View.VISIBLE);
                CommonClass.Showtoast("Unable to SignUp. Please retry.",getApplicationContext());
            }
        } else {
            // Progress is hidden here too, though it was never shown on this path, so the UI is in
            // a known state.
            progressBar.setVisibility(View.GONE);
            button.setVisibility(View.VISIBLE);
            CommonClass.Showtoast("Unable to connect to the internet.",getApplicationContext());
        }
    }

    public void openActivity(String token) {
        SharedPreferences.Editor editor= prefs.edit();
        editor.clear();
        // The clear is committed on its own, so every earlier key in "MyInfo1" is gone before the
        // new set is written.
        editor.commit();
        editor.putString("Bname","1");
        editor.putString("Email", str_email);
        editor.putString("Mobile", str_phone);
        editor.putString("State", "");
        editor.putString("Cname",str_name);
        editor.putString("Entity","");
        editor.putString("Pwd","");
        // accessToken is still its initial empty string, so with a non-empty token MyEntryScreen
        // later finds gid set and access empty, and routes to MainActivity.
        editor.putString("gid",token);
        editor.putString("access", accessToken);
        editor.putString("refreshtoken", refreshToken);
        editor.putString("id_token", idToken);
        editor.commit();
        SharedPreferences.Editor editor1= comlistsha.edit();
        // Only these three "commenlist" keys are overwritten. Unlike "MyInfo1", this file is not
        // cleared.
        editor1.putString("Icfo_see_vlai","YES");
        editor1.putString("Icfo_chat_veri","YES");
        editor1.putString("Icfo_see_old","");
        editor1.commit();
        if (CommonClass.isNetworkAvailable(getApplicationContext())) {
            Intent intent = new Intent(this, MainActivity.class);
            // name here is the field, which is still the empty string it started as. The senddata
            // parameter with the same name does not reach this method.
            intent.putExtra("name", name);
            intent.putExtra("accesstoken", "" + accessToken);
            intent.putExtra("idtoken", "" + idToken);
            intent.putExtra("refreshtoken", "" + refreshToken);
            startActivityForResult(intent, 4);

        } else {
            CommonClass.Showtoast("Internet connection not available. Please check your settings.",getApplicationContext());
        }
    }
}
