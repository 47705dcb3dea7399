/*
 * Declares a single callback, onClicked, taking one String argument.
 */
package com.belrivia.IndiaFilings1;

interface BottomSheetListenersRoot {

    void onClicked(String variable_name);
}
