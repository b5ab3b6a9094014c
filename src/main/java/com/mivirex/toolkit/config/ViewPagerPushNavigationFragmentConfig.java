/*
 * Extends the fragment push-navigation config with tab-bar settings for a view pager: evenly
 * distributed tabs, tab configs, side padding and a tab background color. Its Builder subclasses
 * the base builder and overrides each inherited setter to return the subclass type, so a chain can
 * mix base and tab options and still end in a build() that returns this config. equals and
 * hashCode extend the base versions with the four tab fields.
 */
package com.mivirex.toolkit.config;

import android.content.Context;
import android.support.annotation.DimenRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.annotation.StyleRes;

public class ViewPagerPushNavigationFragmentConfig extends PushNavigationFragmentConfig {
	public boolean hasEvenlyDistributedTabs;
	public boolean usesTabConfigs;
	@DimenRes public int sidePaddingRes;
	public int tabsBackgroundColorRes;


	public static Builder with(@NonNull Context context, @StringRes int stringRes) {
		return with(context.getResources().getString(stringRes));
	}


	public static Builder with(String title) {
		return new Builder(title);
	}


	/**
	 * The base constructor copies the shared fields from the same builder before the tab fields
	 * are assigned.
	 */
	protected ViewPagerPushNavigationFragmentConfig(Builder builder) {
		super(builder);
		this.hasEvenlyDistributedTabs = builder.hasEvenlyDistributedTabs;
		this.usesTabConfigs = builder.usesTabConfigs;
		this.sidePaddingRes = builder.sidePaddingRes;
		this.tabsBackgroundColorRes = builder.tabsBackgroundColorRes;
	}


	/**
	 * Only the background color has an is-set check; sidePaddingRes also defaults to
	 * PARAMETER_NOT_SET, so callers compare it against -1 themselves.
	 */
	public boolean hasCustomBackgroundColorRes() {
		return tabsBackgroundColorRes != PARAMETER_NOT_SET;
	}


	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		// The base equals repeats the class check and compares the shared fields, so only the tab
		// fields remain to compare here.
		if (!super.equals(o)) return false;

		ViewPagerPushNavigationFragmentConfig config = (ViewPagerPushNavigationFragmentConfig) o;

		if (hasEvenlyDistributedTabs != config.hasEvenlyDistributedTabs) return false;
		if (usesTabConfigs != config.usesTabConfigs) return false;
		if (sidePaddingRes != config.sidePaddingRes) return false;
		return tabsBackgroundColorRes == config.tabsBackgroundColorRes;
	}


	@Override
	public int hashCode() {
		// Starts from the base hash so every field, shared or tab, contributes, keeping equal
		// configs at equal hashes.
		int result = super.hashCode();
		result = 31 * result + (hasEvenlyDistributedTabs ? 1 : 0);
		result = 31 * result + (usesTabConfigs ? 1 : 0);
		result = 31 * result + sidePaddingRes;
		result = 31 * result + tabsBackgroundColorRes;
		return result;
	}


	public static class Builder extends PushNavigationFragmentConfig.Builder {
		/**
		 * Defaults to false like the other flags; its setter can only switch it on.
		 */
		private boolean hasEvenlyDistributedTabs;
		private boolean usesTabConfigs = false;
		/**
		 * Defaults to PARAMETER_NOT_SET, so an unset padding stays -1 in the built config.
		 */
		@DimenRes private int sidePaddingRes = PARAMETER_NOT_SET;
		private int tabsBackgroundColorRes = PARAMETER_NOT_SET;

		public Builder(String title) {
			super(title);
		}


		public Builder hasEvenlyDistributedTabs() {
			this.hasEvenlyDistributedTabs = true;
			return this;
		}


		public Builder usesTabConfigs() {
			this.usesTabConfigs = true;
			return this;
		}


		public Builder sidePaddingDimen(@DimenRes int padding) {
			this.sidePaddingRes = padding;
			return this;
		}


		public Builder tabsBackgroundColorRes(int colorRes) {
			this.tabsBackgroundColorRes = colorRes;
			return this;
		}


		/**
		 * Calling the base setter and returning this keeps the chain typed as this Builder.
		 * isDrawingOutside has no override, so after it the chain is typed as the base Builder,
		 * although build() still dispatches here at runtime.
		 */
		@Override
		public Builder hasOptionsMenu() {
			super.hasOptionsMenu();
			return this;
		}


		@Override
		public Builder hasHomeIconHidden() {
			super.hasHomeIconHidden();
			return this;
		}


		@Override
		public Builder toolbarColor(int color) {
			super.toolbarColor(color);
			return this;
		}


		@Override
		public Builder titleStyleRes(@StyleRes int titleCollapsedStyleRes) {
			super.titleStyleRes(titleCollapsedStyleRes);
			return this;
		}


		@Override
		public Builder titleCollapsedStyleRes(@StyleRes int titleCollapsedStyleRes) {
			super.titleCollapsedStyleRes(titleCollapsedStyleRes);
			return this;
		}


		@Override
		public Builder titleExpandedStyleRes(@StyleRes int titleExpandedStyleRes) {
			super.titleExpandedStyleRes(titleExpandedStyleRes);
			return this;
		}


		@Override
		public Builder collapsingToolbarState(int state) {
			super.collapsingToolbarState(state);
			return this;
		}


		/**
		 * Narrowed return type; both levels of builder fields reach the new config through its
		 * protected constructor.
		 */
		@Override
		public ViewPagerPushNavigationFragmentConfig build() {
			return new ViewPagerPushNavigationFragmentConfig(this);
		}

	}
}
