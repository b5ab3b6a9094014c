package com.melvatix.app.dagger.component;

import com.melvatix.app.activity.BaseActivity;
import com.melvatix.app.dagger.module.ActivityModule;

import dagger.internal.Preconditions;

/**
 * BaseActivity and its supertypes declare no @Inject members, so inject has nothing to set. The
 * ApplicationComponent is still required, as the component declares it as a dependency.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  private DaggerActivityComponent(Builder builder) {}

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(BaseActivity activity) {
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {  }

    /**
     * Fails fast with IllegalStateException, naming ApplicationComponent, when
     * applicationComponent(...) was never called.
     */
    public ActivityComponent build() {
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }

    /**
     * Only rejects null. The argument is not stored, as ActivityModule declares no bindings.
     */
    @Deprecated
    public Builder activityModule(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
