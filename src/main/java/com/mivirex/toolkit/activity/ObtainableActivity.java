package com.mivirex.toolkit.activity;

import android.support.v7.app.AppCompatActivity;

import com.mivirex.toolkit.api.Obtainable;

/**
 * Implementation of {@link Obtainable} that is obtainable between onStart() and onStop()
 *
 */
public class ObtainableActivity extends AppCompatActivity
        implements Obtainable {

    // fields

    private boolean isObtainable;

    // Activity's life cycle methods

    @Override
    protected void onStart() {
        // Set only after super.onStart() and cleared after super.onStop(), so isObtainable()
        // reports true exactly while the activity is started.
        super.onStart();

        isObtainable = true;
    }

    @Override
    protected void onStop() {
        super.onStop();

        isObtainable = false;
    }

    // Obtainable interface implementation

    @Override
    public boolean isObtainable() {
        return isObtainable;
    }

}
