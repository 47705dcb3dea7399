package com.belrivia.IndiaFilings1.indiafilingservices;

import android.os.Bundle;
import android.view.KeyEvent;

import com.belrivia.IndiaFilings1.data.CommonClass;

/**
 * A document's web page, in Knowmore's screen. The "topic" extra is the document name, whose page
 * is the site's address for that name (e.g. "Partnership Deed" gives .../partnership-deed), and
 * "topic1" its category, whose list the back key reopens.
 */
public class Docu_Web extends Knowmore {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // No service page matches a document name, so Knowmore loads nothing before this does.
        super.onCreate(savedInstanceState);
        pageUrl = "https://www.bizservices.example/" + serviceName.toLowerCase().replaceAll("[^a-z0-9]+", "-");
        webView.loadUrl(pageUrl);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            CommonClass.sampleintent1(this, ThreeLineList.class, description);
            return true;
        }
        return false;
    }
}
