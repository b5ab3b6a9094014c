/*
 * Inflates the fragment_test layout with no bound data and supplies a push-navigation config
 * titled Test; nothing happens once the binding is created.
 */
package com.melvatix.app.fragment.home;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.mivirex.toolkit.config.PushNavigationFragmentConfig;
import com.melvatix.app.R;
import com.melvatix.app.fragment.BaseFragment;

/**
 * Extends the raw BaseFragment type, so its binding is a plain ViewDataBinding with no generated
 * fields.
 */
public class TestFragment extends BaseFragment {
    public static TestFragment newInstance(){
        return new TestFragment();
    }

    @NonNull
    @Override
    protected ViewDataBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_test, container, false);
    }

    @Override
    protected PushNavigationFragmentConfig initConfig(Context context) {
        return PushNavigationFragmentConfig.with("Test").build();
    }

    @Override
    protected void onViewBindingCreated() {

    }
}
