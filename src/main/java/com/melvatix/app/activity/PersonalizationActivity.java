/*
 * Two-step personalization flow that starts on CategoriesFragment, moves to TopicsFragment, and
 * then either opens HomeActivity or just closes, depending on a boolean intent extra. The skip
 * button advances one step, based on which fragment is on top. Each toolbar adjustment maps the
 * pushed fragment's config title to a Step and writes it into the data binding for the layout.
 */
package com.melvatix.app.activity;

import android.content.Intent;
import android.os.Bundle;

import com.mivirex.toolkit.config.PushNavigationFragmentConfig;
import com.melvatix.app.R;
import com.melvatix.app.databinding.ActivityPersonalizationBinding;
import com.melvatix.app.fragment.personalization.CategoriesFragment;
import com.melvatix.app.fragment.personalization.TopicsFragment;

public class PersonalizationActivity extends FragmentContainerActivity<ActivityPersonalizationBinding> {

    public static final String KEY_GO_TO_HOME = ".PersonalizationActivity.KEY_GO_TO_HOME";
    private boolean goToHome;

    @Override
    protected void onActivityCreated(Bundle savedInstanceState) {
        // Read once at creation. It defaults to false, so the flow only closes unless the starter
        // asked to go home.
        goToHome = getIntent().getBooleanExtra(KEY_GO_TO_HOME, false);

        pushNavigationFragmentToRoot(CategoriesFragment.newInstance());

        // From categories, skip pushes topics. From topics, skip ends the flow.
        binding().buttonSkip.setOnClickListener(v -> {
            if (getTopFragment() instanceof TopicsFragment) {
                goToHomeOrFinish();
            } else {
                pushNavigationFragment(TopicsFragment.newInstance());
            }
        });
    }

    @Override
    public void adjustToolbar(PushNavigationFragmentConfig config, boolean backStackChange) {
        super.adjustToolbar(config, backStackChange);

        // config.title must equal a Step constant name exactly, or Step.map throws and this
        // toolbar adjustment fails.
        binding().setStep(Step.map(config.title));
    }

    /**
     * finish runs on both branches, so this screen never stays on the back stack once the flow
     * ends.
     */
    public void goToHomeOrFinish() {
        if (goToHome) {
            startActivity(new Intent(this, HomeActivity.class));
        }
        finish();
    }

    @Override
    protected int getIconBackRes() {
        return 0;
    }

    @Override
    protected int getIconHomeRes() {
        return 0;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_personalization;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    public enum Step {
        CATEGORIES, TOPICS;

        /**
         * The comparison is case-sensitive against the constant names. A title such as
         * "Categories" throws IllegalArgumentException, and a null title throws
         * NullPointerException from equals.
         */
        public static Step map(String navigationTitle) {
            if (navigationTitle.equals(CATEGORIES.name())) {
                return CATEGORIES;
            } else if (navigationTitle.equals(TOPICS.name())) {
                return TOPICS;
            } else {
                throw new IllegalArgumentException("Could not find Step for " + navigationTitle);
            }
        }
    }

}
