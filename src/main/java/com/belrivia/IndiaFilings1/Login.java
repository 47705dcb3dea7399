/*
 * Signs a user in by email: the button handler trims and checks the address, then login asks the
 * server's global-user call for that email's account. While the call runs the button is hidden
 * behind a progress bar, and both callbacks swap them back. A successful reply that carries a gid
 * is saved to the "MyInfo1" store, then home opens and this screen closes. Any other reply, or a
 * failed call, only shows a toast, so the user stays here to retry.
 */
package com.belrivia.IndiaFilings1;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.belrivia.IndiaFilings1.Retrofit.APIService;
import com.belrivia.IndiaFilings1.Retrofit.apiclient;
import com.belrivia.IndiaFilings1.data.CommonClass;
import com.belrivia.IndiaFilings1.data.Gid;
import com.belrivia.IndiaFilings1.data.User;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Stand-in for the sign-in service, which is not rebuilt here: an email is looked up with the
 * server's global-user call, and the account found is stored in "MyInfo1" before home opens.
 */
public class Login extends AppCompatActivity {
    /**
     * Same store name that MainActivity opens as prefs; the keys gid, Email, Cname and Mobile
     * written below are the ones other screens read from it.
     */
    public static final String MyDetails = "MyInfo1";
    EditText input_email;
    Button button;
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login);
        input_email = findViewById(R.id.login_email);
        button = findViewById(R.id.login_button);
        progressBar = findViewById(R.id.login_progress);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String email = input_email.getText().toString().trim();
                if (TextUtils.isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    input_email.setError("Enter Valid Email");
                } else {
                    login(email);
                }
            }
        });
    }

    private void login(String email) {
        progressBar.setVisibility(View.VISIBLE);
        // Hiding the button stops a second tap from sending a duplicate request while this one is
        // in flight.
        button.setVisibility(View.GONE);
        APIService api = apiclient.getEmailGID().create(APIService.class);
        // enqueue returns at once, and the reply comes back later on one of the two callbacks
        // below.
        api.globle(new User.Engage(email, "login")).enqueue(new Callback<Gid.giddata>() {
            @Override
            public void onResponse(Call<Gid.giddata> call, Response<Gid.giddata> response) {
                progressBar.setVisibility(View.GONE);
                button.setVisibility(View.VISIBLE);
                Gid.giddata account = response.body();
                // A reply with HTTP success but an empty or missing gid means no account has this
                // email, so it takes the sign-up toast path. A non-2xx reply has a null body.
                if (response.isSuccessful() && account != null && !TextUtils.isEmpty(account.getGid())) {
                    SharedPreferences.Editor editor = getSharedPreferences(MyDetails, MODE_PRIVATE).edit();
                    editor.putString("gid", account.getGid());
                    editor.putString("Email", account.getEmail());
                    editor.putString("Cname", account.getName());
                    editor.putString("Mobile", account.getPhone());
                    // commit writes to disk before returning, so the profile is stored before home
                    // starts.
                    editor.commit();
                    startActivity(new Intent(Login.this, MainActivity.class));
                    // Finishing takes Login off the back stack, so Back from home does not return
                    // here.
                    finish();
                } else {
                    CommonClass.Showtoast("No account found for this email. Please sign up.", getApplicationContext());
                }
            }

            @Override
            public void onFailure(Call<Gid.giddata> call, Throwable t) {
                // Reached on network errors or on a body that cannot be parsed, with no reply to
                // inspect.
                progressBar.setVisibility(View.GONE);
                button.setVisibility(View.VISIBLE);
                CommonClass.Showtoast("Unable to login. Please retry.", getApplicationContext());
            }
        });
    }
}
