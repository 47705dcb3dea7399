/*
 * Holds two JSON arrays, a directory array and a document-type array, filled by the constructor or
 * the setters. The arrays are stored by reference, so changes made through a returned array show
 * up in this holder too.
 */
package com.belrivia.IndiaFilings1.data;

import org.json.JSONArray;

public class Doc_data {
    JSONArray dir_array;
    JSONArray doc_type;
    public Doc_data()
    {

    }
    public Doc_data(JSONArray dir_array, JSONArray doc_type)
    {
        this.dir_array = dir_array;
        this.doc_type = doc_type;
    }

    public JSONArray getdirArray() {
        return dir_array;
    }

    public void setdirArray(JSONArray doc) {
        this.dir_array = doc;
    }
    public JSONArray getdoc_type() {
        return doc_type;
    }

    public void setdoc_type(JSONArray doc_type) {
        this.doc_type = doc_type;
    }
}
