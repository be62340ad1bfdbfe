/*
 * Lifecycle-scoped ViewModel that holds only the Application, with no state or logic of its own.
 */
package com.renvemex.RenveMexMobile.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public class CheckoutViewModel extends AndroidViewModel {
    /**
     * The single Application parameter matches what the default AndroidViewModel factory passes
     * in.
     */
    public CheckoutViewModel(Application app) { super(app); }
}
