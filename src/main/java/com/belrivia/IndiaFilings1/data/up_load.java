package com.belrivia.IndiaFilings1.data;

/**
 * Answer of the document upload calls in APIService; nothing in the app reads one yet.
 */
public class up_load {
}
