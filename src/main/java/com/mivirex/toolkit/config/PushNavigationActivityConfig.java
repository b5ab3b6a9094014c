/*
 * Holds the toolbar, fragment container and icon resources an activity uses for push navigation,
 * plus an optional collapsing-toolbar trio of views. Values are gathered in the nested Builder,
 * reached from with() or its constructor, and build() copies them into public fields after
 * rejecting a partial collapsing-toolbar setup. Title styles left unset keep the PARAMETER_NOT_SET
 * sentinel, which the has...StyleRes checks compare against.
 */
package com.mivirex.toolkit.config;

import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.StyleRes;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;

import com.mivirex.toolkit.coordinator.DisableableCoordinatorLayout;

public class PushNavigationActivityConfig {
	protected static final int PARAMETER_NOT_SET = -1;

	public Toolbar toolbar;
	public int fragmentContainerIdRes;
	public int homeIconDrawableRes;
	public int backIconDrawableRes;
	public boolean passHomeEvent;
	/**
	 * Both title styles stay -1 unless the builder set them, because the constructor copies the
	 * builder's values over these defaults.
	 */
	public int titleCollapsedStyleRes = PARAMETER_NOT_SET;
	public int titleExpandedStyleRes = PARAMETER_NOT_SET;

	public CollapsingToolbarLayout collapsingToolbar;
	public AppBarLayout appBarLayout;
	public DisableableCoordinatorLayout coordinatorLayout;


	/**
	 * Shortcut for the Builder constructor; the four arguments are required and everything else is
	 * optional.
	 */
	public static Builder with(Toolbar toolbar, @IdRes int fragmentContainerIdRes, @DrawableRes int homeIconDrawableRes, @DrawableRes int backIconDrawableRes) {
		return new Builder(toolbar, fragmentContainerIdRes, homeIconDrawableRes, backIconDrawableRes);
	}


	/**
	 * Copies every builder field as is and checks nothing, so a caller passing a Builder straight
	 * to this public constructor bypasses the check that build() runs.
	 */
	public PushNavigationActivityConfig(Builder builder) {
		this.toolbar = builder.toolbar;
		this.fragmentContainerIdRes = builder.fragmentContainerIdRes;
		this.homeIconDrawableRes = builder.homeIconDrawableRes;
		this.backIconDrawableRes = builder.backIconDrawableRes;
		this.titleCollapsedStyleRes = builder.titleCollapsedStyleRes;
		this.titleExpandedStyleRes = builder.titleExpandedStyleRes;
		this.passHomeEvent = builder.passHomeEvent;

		this.collapsingToolbar = builder.collapsingToolbar;
		this.appBarLayout = builder.appBarLayout;
		this.coordinatorLayout = builder.coordinatorLayout;
	}


	/**
	 * True only when all three views are present; build() ensures all or none, but the fields are
	 * public and can change after construction.
	 */
	public boolean hasCollapsingToolbar() {
		return coordinatorLayout != null && appBarLayout != null && collapsingToolbar != null;
	}


	/**
	 * Reports on the collapsed style, which both titleStyleRes and titleCollapsedStyleRes write.
	 */
	public boolean hasTitleTextAppearanceStyleRes() {
		return titleCollapsedStyleRes != PARAMETER_NOT_SET;
	}


	public boolean hasTitleTextExpandedAppearanceStyleRes() {
		return titleExpandedStyleRes != PARAMETER_NOT_SET;
	}


	public static class Builder {
		private final Toolbar toolbar;
		private final int fragmentContainerIdRes;
		private final int homeIconDrawableRes;
		private final int backIconDrawableRes;
		private int titleCollapsedStyleRes = PARAMETER_NOT_SET;
		private int titleExpandedStyleRes = PARAMETER_NOT_SET;
		/**
		 * Stays false unless isPassingHomeEvent is called, and no setter turns it back off.
		 */
		private boolean passHomeEvent = false;

		private CollapsingToolbarLayout collapsingToolbar;
		private AppBarLayout appBarLayout;
		private DisableableCoordinatorLayout coordinatorLayout;


		public Builder(Toolbar toolbar, @IdRes int fragmentContainerIdRes, @DrawableRes int homeIconDrawableRes, @DrawableRes int backIconDrawableRes) {
			this.toolbar = toolbar;
			this.fragmentContainerIdRes = fragmentContainerIdRes;
			this.homeIconDrawableRes = homeIconDrawableRes;
			this.backIconDrawableRes = backIconDrawableRes;
		}


		/**
		 * Same effect as titleCollapsedStyleRes; both write one field, so whichever is called last
		 * wins.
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


		public Builder isPassingHomeEvent() {
			this.passHomeEvent = true;
			return this;
		}


		public Builder collapsingToolbarLayout(CollapsingToolbarLayout collapsingToolbar) {
			this.collapsingToolbar = collapsingToolbar;
			return this;
		}


		public Builder appBarLayout(AppBarLayout appBarLayout) {
			this.appBarLayout = appBarLayout;
			return this;
		}


		public Builder coordinatorLayout(DisableableCoordinatorLayout coordinatorLayout) {
			this.coordinatorLayout = coordinatorLayout;
			return this;
		}


		/**
		 * Validation runs before construction, so an incomplete collapsing-toolbar setup throws
		 * IllegalStateException and no config is returned.
		 */
		public PushNavigationActivityConfig build() {
			validateCollapsingToolbarSetup();

			return new PushNavigationActivityConfig(this);
		}


		/**
		 * Throws when some but not all three views are set. Example: with only appBarLayout set,
		 * the first clause is true because one view is non-null, and the second is true because
		 * collapsingToolbar is null, so it throws; none set or all three set both pass.
		 */
		private void validateCollapsingToolbarSetup() {
			if (
				(collapsingToolbar != null || appBarLayout != null || coordinatorLayout != null) &&
				(collapsingToolbar == null || appBarLayout == null || coordinatorLayout == null)
			) {
				throw new IllegalStateException("For a proper CollapsingToolbarLayout setup you need to set all: CollapsingToolbarLayout, AppBarLayout and CoordinatorLayout.");
			}
		}
	}
}
