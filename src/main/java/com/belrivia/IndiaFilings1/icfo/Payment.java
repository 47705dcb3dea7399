package com.belrivia.IndiaFilings1.icfo;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.belrivia.IndiaFilings1.R;

/**
 * The order that Pricelist opens: service, name, email, mobile and amount from its extras.
 * Stand-in: the payment gateway behind the order is a billing service and is not rebuilt here.
 */
public class Payment extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.payment);
        Intent intent = getIntent();
        ((TextView) findViewById(R.id.pay_service)).setText(intent.getStringExtra("service"));
        ((TextView) findViewById(R.id.pay_name)).setText(intent.getStringExtra("name"));
        ((TextView) findViewById(R.id.pay_email)).setText(intent.getStringExtra("email"));
        ((TextView) findViewById(R.id.pay_mobile)).setText(intent.getStringExtra("mobile"));
        ((TextView) findViewById(R.id.pay_amount)).setText(intent.getStringExtra("amount"));
    }
}
