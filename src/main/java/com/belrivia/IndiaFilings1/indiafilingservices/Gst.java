package com.belrivia.IndiaFilings1.indiafilingservices;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.belrivia.IndiaFilings1.data.CommonClass;

/**
 * The GST category, whose services come from the server: opens Listclass for "GST".
 */
public class Gst extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonClass.sampleintent1(this, Listclass.class, "GST");
    }
}
