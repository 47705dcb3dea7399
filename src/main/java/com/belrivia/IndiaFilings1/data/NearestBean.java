package com.belrivia.IndiaFilings1.data;

/**
 * Body of the expert look-up calls in APIService; nothing in the app sends one yet.
 */
public class NearestBean {
}
