/*
 * Shows one service's page from four intent extras: the name and description fill the two text
 * views. Know more passes the first three extras on to Knowmore, and the prices button passes all
 * four, the id included, to Pricelist, both through CommonClass helpers. Back always opens home
 * instead of returning to the previous screen.
 */
package com.belrivia.IndiaFilings1.indiafilingservices;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.belrivia.IndiaFilings1.MainActivity;
import com.belrivia.IndiaFilings1.R;
import com.belrivia.IndiaFilings1.business.Pricelist;
import com.belrivia.IndiaFilings1.data.CommonClass;

/**
 * A service's page: its name and description, with Know more and the prices. The extras topic to
 * topic3 carry the service name, description, category and id.
 */
public class Descriptions extends AppCompatActivity {
    /**
     * Kept as fields because the click listeners read them after onCreate returns.
     */
    String topic, topic1, topic2, topic3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.description);
        // A missing extra yields null here and is passed on as null to both next screens.
        topic = getIntent().getStringExtra("topic");
        topic1 = getIntent().getStringExtra("topic1");
        topic2 = getIntent().getStringExtra("topic2");
        topic3 = getIntent().getStringExtra("topic3");
        ((TextView) findViewById(R.id.desc_name)).setText(topic);
        ((TextView) findViewById(R.id.desc_text)).setText(topic1);
        findViewById(R.id.know_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Knowmore gets no id; only Pricelist is given topic3.
                CommonClass.sampleintent2(Descriptions.this, Knowmore.class, topic, topic1, topic2);
            }
        });
        findViewById(R.id.view_prices).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonClass.sampleintent3(Descriptions.this, Pricelist.class, topic, topic1, topic2, topic3);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back returns home, as the list screens do.
        startActivity(new Intent(this, MainActivity.class));
        // Finishing keeps this page from staying under the new home screen on the back stack.
        finish();
    }
}
