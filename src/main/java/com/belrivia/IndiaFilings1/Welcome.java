package com.belrivia.IndiaFilings1;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * First screen of a new user: get started (home), sign up or log in.
 */
public class Welcome extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.welcome);
        findViewById(R.id.get_started).setOnClickListener(this);
        findViewById(R.id.welcome_signup).setOnClickListener(this);
        findViewById(R.id.welcome_login).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.get_started) {
            startActivity(new Intent(this, MainActivity.class));
        } else if (view.getId() == R.id.welcome_signup) {
            // Sign_Up_Activity needs the "activity" extra, and prefills its form for "Welcome".
            Intent intent = new Intent(this, Sign_Up_Activity.class);
            intent.putExtra("activity", "Welcome");
            startActivity(intent);
        } else {
            startActivity(new Intent(this, Login.class));
        }
    }
}
