/*
 * Describes how one pushed fragment wants the shared toolbar shown: title, home icon, options
 * menu, drawing outside, toolbar color, title styles and a collapsing-toolbar state. Instances
 * come from the nested Builder, reached through either with() overload, whose fields the protected
 * constructor copies. copyFieldsFrom overwrites an existing instance in place, and equals and
 * hashCode cover every field, so two configs with the same settings compare equal.
 */
package com.mivirex.toolkit.config;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.annotation.StyleRes;

public class PushNavigationFragmentConfig {
	/**
	 * Sentinel for unset style resources, with the same value as in the activity config; the
	 * view-pager subclass reuses it for its tab resources.
	 */
	protected static final int PARAMETER_NOT_SET = -1;

	public String title;
	public boolean hasHomeIconHidden;
	public boolean isDrawingOutside;
	public boolean hasOptionsMenu;
	/**
	 * Records whether toolbarColor was given, because a color of 0 alone cannot tell an explicit
	 * value from the default.
	 */
	private boolean toolbarColorSet;
	public int toolbarColor;
	@StyleRes public int titleCollapsedStyleRes;
	@StyleRes public int titleExpandedStyleRes;
	/**
	 * Holds a CollapsingToolbarState value, LOCKED_COLLAPSED unless the builder changed it; any
	 * int is accepted without a range check.
	 */
	public int collapsingToolbarState;


	/**
	 * Resolves the string resource immediately and passes the text to the String overload.
	 */
	public static Builder with(@NonNull Context context, @StringRes int stringRes) {
		return with(context.getResources().getString(stringRes));
	}


	public static Builder with(String title) {
		return new Builder(title);
	}


	/**
	 * Called by build() and by subclass constructors, which pass their own Builder subtype through
	 * super.
	 */
	protected PushNavigationFragmentConfig(Builder builder) {
		this.title = builder.title;
		this.hasOptionsMenu = builder.hasOptionsMenu;
		this.hasHomeIconHidden = builder.hasHomeIconHidden;
		this.isDrawingOutside = builder.isDrawingOutside;
		this.toolbarColor = builder.toolbarColor;
		this.toolbarColorSet = builder.toolbarColorSet;
		this.titleCollapsedStyleRes = builder.titleCollapsedStyleRes;
		this.titleExpandedStyleRes = builder.titleExpandedStyleRes;
		this.collapsingToolbarState = builder.collapsingToolbarState;

	}


	public boolean hasToolbarColorSet() {
		return toolbarColorSet;
	}


	public boolean hasTitleTextAppearanceStyleRes() {
		return titleCollapsedStyleRes != PARAMETER_NOT_SET;
	}


	public boolean hasTitleTextExpandedAppearanceStyleRes() {
		return titleExpandedStyleRes != PARAMETER_NOT_SET;
	}


	/**
	 * Overwrites each field declared in this class with the other config's values, so this
	 * instance becomes equal to it without a new reference; subclass fields are left as they were.
	 */
	public void copyFieldsFrom(PushNavigationFragmentConfig config) {
		title = config.title;
		hasHomeIconHidden = config.hasHomeIconHidden;
		isDrawingOutside = config.isDrawingOutside;
		hasOptionsMenu = config.hasOptionsMenu;
		toolbarColor = config.toolbarColor;
		toolbarColorSet = config.toolbarColorSet;
		titleCollapsedStyleRes = config.titleCollapsedStyleRes;
		titleExpandedStyleRes = config.titleExpandedStyleRes;
		collapsingToolbarState = config.collapsingToolbarState;
	}


	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// Requires the exact same class, so a subclass config never equals a base config even when
		// all shared fields match.
		if (o == null || getClass() != o.getClass()) return false;

		PushNavigationFragmentConfig config = (PushNavigationFragmentConfig) o;

		if (hasHomeIconHidden != config.hasHomeIconHidden) return false;
		if (isDrawingOutside != config.isDrawingOutside) return false;
		if (hasOptionsMenu != config.hasOptionsMenu) return false;
		if (toolbarColor != config.toolbarColor) return false;
		if (toolbarColorSet != config.toolbarColorSet) return false;
		if (titleCollapsedStyleRes != config.titleCollapsedStyleRes) return false;
		if (titleExpandedStyleRes != config.titleExpandedStyleRes) return false;
		// Null-aware title check: two null titles match, null against non-null does not.
		if (title != null ? !title.equals(config.title) : config.title != null) return false;
		return collapsingToolbarState == config.collapsingToolbarState;
	}


	@Override
	public int hashCode() {
		// Folds each field in with multiplier 31, booleans as 1 or 0. Example: null title, all
		// flags false, color 0, both styles -1 and state 4 give 0 through the color step, then
		// 31*0-1 = -1, 31*(-1)-1 = -32 and 31*(-32)+4 = -988.
		int result = title != null ? title.hashCode() : 0;
		result = 31 * result + (hasHomeIconHidden ? 1 : 0);
		result = 31 * result + (isDrawingOutside ? 1 : 0);
		result = 31 * result + (hasOptionsMenu ? 1 : 0);
		result = 31 * result + (toolbarColorSet ? 1 : 0);
		result = 31 * result + toolbarColor;
		result = 31 * result + titleCollapsedStyleRes;
		result = 31 * result + titleExpandedStyleRes;
		result = 31 * result + collapsingToolbarState;
		return result;
	}


	/**
	 * Defaults: no options menu, home icon shown, no drawing outside, no toolbar color, both title
	 * styles unset and LOCKED_COLLAPSED.
	 */
	public static class Builder {
		private final String title;
		private boolean hasOptionsMenu = false;
		private boolean hasHomeIconHidden = false;
		private boolean isDrawingOutside = false;
		private boolean toolbarColorSet = false;
		private int toolbarColor = 0;
		@StyleRes private int titleCollapsedStyleRes = PARAMETER_NOT_SET;
		@StyleRes private int titleExpandedStyleRes = PARAMETER_NOT_SET;
		private int collapsingToolbarState = CollapsingToolbarState.LOCKED_COLLAPSED;


		public Builder(String title) {
			this.title = title;
		}


		public Builder hasOptionsMenu() {
			this.hasOptionsMenu = true;
			return this;
		}


		public Builder hasHomeIconHidden() {
			this.hasHomeIconHidden = true;
			return this;
		}


		public Builder isDrawingOutside() {
			this.isDrawingOutside = true;
			return this;
		}


		/**
		 * Any color, 0 included, marks the color as set, which hasToolbarColorSet reports later.
		 */
		public Builder toolbarColor(int color) {
			this.toolbarColor = color;
			this.toolbarColorSet = true;
			return this;
		}


		/**
		 * Alias of titleCollapsedStyleRes; both write one field, so the last call wins.
		 */
		public Builder titleStyleRes(@StyleRes int titleCollapsedStyleRes) {
			this.titleCollapsedStyleRes = titleCollapsedStyleRes;
			return this;
		}


		public Builder titleCollapsedStyleRes(@StyleRes int titleCollapsedStyleRes) {
			this.titleCollapsedStyleRes = titleCollapsedStyleRes;
			return this;
		}


		public Builder titleExpandedStyleRes(@StyleRes int titleExpandedStyleRes) {
			this.titleExpandedStyleRes = titleExpandedStyleRes;
			return this;
		}


		/**
		 * Takes any int; the values meant here are the CollapsingToolbarState constants.
		 */
		public Builder collapsingToolbarState(int state) {
			this.collapsingToolbarState = state;
			return this;
		}


		public PushNavigationFragmentConfig build() {
			return new PushNavigationFragmentConfig(this);
		}
	}



	/**
	 * Abstract and holding only constants, it serves as a namespace for collapsingToolbarState
	 * values.
	 */
	public static abstract class CollapsingToolbarState {


		/**
		 * Do not allow for collapsing toolbar, defaults to collapsed
		 */
		public static final int LOCKED_COLLAPSED = 4;


		/**
		 * Do not allow for collapsing toolbar, defaults to expanded
		 */
		public static final int LOCKED_EXPANDED = 5;



		/**
		 * Allow the toolbar to be changed in the parent fragment, don't override the behaviour
		 */
		public static final int EXPANDABLE_UNMODIFIED_AT_START = 1;


		/**
		 * Allow the toolbar to be changed in the parent fragment but collapse it on opening
		 */
		public static final int EXPANDABLE_COLLAPSED_AT_START = 2;


		/**
		 * Allow the toolbar to be changed in the parent fragment but expand it on opening
		 */
		public static final int EXPANDABLE_EXPANDED_AT_START = 3;
	}
}
