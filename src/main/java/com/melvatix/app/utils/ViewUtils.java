/*
 * Resizes views, edits their padding and margins, and delays work until a view has layout params
 * or a non-zero size. Deferred work goes through listeners on the view: attach-state listeners for
 * params, and global-layout listeners for sizes. Each deferred call returns a handle (OnParams,
 * OnObtainedHook or a Subscription) that removes its listener when recycled or unsubscribed. The
 * Rx variants wrap these handles so that unsubscribing also detaches the listener. The handles
 * null out their references once done, so a recycled handle does nothing on later calls.
 */
package com.melvatix.app.utils;

import android.os.Build;
import android.support.annotation.CheckResult;
import android.support.annotation.IntDef;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageButton;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import rx.Observable;
import rx.Single;
import rx.SingleEmitter;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action1;

@SuppressWarnings("unused")
public class ViewUtils {

	/**
	 * Same values as the platform's LayoutParams.MATCH_PARENT and WRAP_CONTENT, so they can be
	 * passed straight to setWidth or setHeight.
	 */
	public static final int MATCH_PARENT = -1;
	public static final int WRAP_CONTENT = -2;

	/**
	 * Source-only int enum: the first four name one edge each, VERTICAL means top and bottom,
	 * HORIZONTAL means left and right, and ALL means all four.
	 */
	@IntDef({Side.LEFT, Side.TOP, Side.RIGHT, Side.BOTTOM, Side.VERTICAL, Side.HORIZONTAL, Side.ALL})
	@Retention(RetentionPolicy.SOURCE)
	public @interface Side {
		int LEFT       =  0;
		int TOP        =  1;
		int RIGHT      =  2;
		int BOTTOM     =  3;
		int VERTICAL   =  4;
		int HORIZONTAL =  5;
		int ALL        =  6;
	}

	//region SIZE -----------------------------------------------------------------------------------------------------

	public static void setWidth(final View view, final int width) {
		// Never waits: if the view has no layout params yet, the call does nothing.
		setWidth(view, width, false);
	}

	/**
	 * Sets the width now if params exist. If they don't and waitForView is true, the returned
	 * handle applies it once the view attaches with params. Recycle that handle to cancel. In
	 * every other case the shared no-op EMPTY handle comes back.
	 */
	@CheckResult
	public static OnParams setWidth(View view, final int width, boolean waitForView) {
		ViewGroup.LayoutParams params = view.getLayoutParams();
		if (params != null) {
			params.width = width;
			view.requestLayout();
		} else if (waitForView) {
			// On attach this re-enters the two-argument overload, which by then finds params and
			// applies the width.
			return waitForParams(view, new OnParams<ViewGroup.LayoutParams>() {
				@Override
				public void onParams(ViewGroup.LayoutParams params) {
					setWidth(view, width);
				}
			});
		}
		return OnParams.EMPTY;
	}

	/**
	 * Height counterpart of setWidth, with the same rule of applying only when params already
	 * exist.
	 */
	public static void setHeight(final View view, final int height) {
		setHeight(view, height, false);
	}

	@CheckResult
	public static OnParams setHeight(View view, final int height, boolean waitForView) {
		ViewGroup.LayoutParams params = view.getLayoutParams();
		if (params != null) {
			params.height = height;
			view.requestLayout();
		} else if (waitForView) {
			return waitForParams(view, new OnParams<ViewGroup.LayoutParams>() {
				@Override
				public void onParams(ViewGroup.LayoutParams params) {
					setHeight(view, height);
				}
			});
		}
		return OnParams.EMPTY;
	}

	/**
	 * Pins the current laid-out width as a fixed size; before the first layout getWidth is 0, so
	 * this would set a width of 0.
	 */
	public static void setFixedWidth(View view) {
		setWidth(view, view.getWidth());
	}

	public static void setFixedHeight(View view) {
		setHeight(view, view.getHeight());
	}

	/**
	 * Consumer for Rx subscriptions that applies each emitted value as the view's height.
	 */
	public static Action1<Integer> height(final View view) {
		return integer -> setHeight(view, integer);
	}

	//endregion

	//region MARGIN & PADDING -----------------------------------------------------------------------------------------

	public static void modifyPadding(View view, @Side int side, int padding) {
		// Rewrites only the chosen edges and passes the others through unchanged; a value outside
		// Side matches no case and leaves padding as it was.
		switch (side) {
			case Side.LEFT:
				view.setPadding(padding, view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
				break;
			case Side.TOP:
				view.setPadding(view.getPaddingLeft(), padding, view.getPaddingRight(), view.getPaddingBottom());
				break;
			case Side.RIGHT:
				view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), padding, view.getPaddingBottom());
				break;
			case Side.BOTTOM:
				view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), padding);
				break;
			case Side.VERTICAL:
				view.setPadding(view.getPaddingLeft(), padding, view.getPaddingRight(), padding);
				break;
			case Side.HORIZONTAL:
				view.setPadding(padding, view.getPaddingTop(), padding, view.getPaddingBottom());
				break;
			case Side.ALL:
				view.setPadding(padding, padding, padding, padding);
				break;
		}
	}


	/**
	 * For combined sides the base is the truncated average, e.g. top 10, bottom 20, VERTICAL, +4:
	 * average 15, so both edges become 19.
	 */
	public static void modifyPaddingBy(View view, @Side int side, int modifier) {
		modifyPadding(view, side, getPadding(view, side) + modifier);
	}

	/**
	 * Returns false and changes nothing when the params are missing or don't support margins; on
	 * success it requests a layout so the margin takes effect.
	 */
	public static boolean modifyMargin(View view, @Side int side, int margin) {
		if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
			ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams)view.getLayoutParams();
			switch (side) {
				case Side.LEFT:
					p.leftMargin = margin;
					break;
				case Side.TOP:
					p.topMargin = margin;
					break;
				case Side.RIGHT:
					p.rightMargin = margin;
					break;
				case Side.BOTTOM:
					p.bottomMargin = margin;
					break;
				case Side.VERTICAL:
					p.topMargin = margin;
					p.bottomMargin = margin;
					break;
				case Side.HORIZONTAL:
					p.leftMargin = margin;
					p.rightMargin = margin;
					break;
				case Side.ALL:
					p.leftMargin = margin;
					p.rightMargin = margin;
					p.topMargin = margin;
					p.bottomMargin = margin;
					break;
			}
			view.requestLayout();
			return true;
		}
		return false;
	}

	/**
	 * Acts only on attach events: each time the view attaches with params, the margin is applied
	 * and the listener removes itself; while params are null it stays registered for the next
	 * attach.
	 */
	public static void modifyMarginWaitForParams(View view, @Side int side, int margin) {
		view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
			@Override
			public void onViewAttachedToWindow(View v) {
				if (view.getLayoutParams() != null) {
					modifyMargin(view, side, margin);
					view.removeOnAttachStateChangeListener(this);
				}
			}

			@Override
			public void onViewDetachedFromWindow(View v) { }
		});
	}

	public static int getMargin(View view, @Side int side) {
		if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
			ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams)view.getLayoutParams();
			switch (side) {
				case Side.LEFT:
					return p.leftMargin;
				case Side.TOP:
					return p.topMargin;
				case Side.RIGHT:
					return p.rightMargin;
				case Side.BOTTOM:
					return p.bottomMargin;
				case Side.VERTICAL:
					// Averages use float division and truncate, e.g. top 5 and bottom 8 give 6.5,
					// returned as 6; without margin params the method returns 0.
					return (int)((p.topMargin + p.bottomMargin) / 2f);
				case Side.HORIZONTAL:
					return (int)((p.leftMargin + p.rightMargin) / 2f);
				case Side.ALL:
					return (int)((p.leftMargin + p.topMargin + p.rightMargin + p.bottomMargin) / 4f);
			}
		}
		return 0;
	}

	public static int getPadding(View view, @Side int side) {
		 switch (side) {
			 case Side.LEFT:
				 return view.getPaddingLeft();
			 case Side.TOP:
				 return view.getPaddingTop();
			 case Side.RIGHT:
				 return view.getPaddingRight();
			 case Side.BOTTOM:
				 return view.getPaddingBottom();
			 case Side.VERTICAL:
				 // Same truncating average as getMargin, e.g. left 1, top 2, right 3, bottom 4
				 // with ALL gives 2.5, returned as 2.
				 return (int)((view.getPaddingTop() + view.getPaddingBottom()) / 2f);
			 case Side.HORIZONTAL:
				 return (int)((view.getPaddingLeft() + view.getPaddingRight()) / 2f);
			 case Side.ALL:
				 return (int)((view.getPaddingLeft() + view.getPaddingTop() + view.getPaddingRight() + view.getPaddingBottom()) / 4f);
		 }
		// Unlike modifyPadding, an unknown side here is an error rather than a silent no-op.
		throw new IllegalArgumentException("Illegal Side value.");
	}

	//endregion

	//region OBTAINING ------------------------------------------------------------------------------------------------

	public interface OnObtainedHeight {
		void onObtainedHeight(int height);
	}

	public interface OnObtainedWidth {
		void onObtainedWidth(int width);
	}

	/**
	 * Emits the first positive height, after which the hook recycles itself. Unsubscribing before
	 * that recycles the hook through the cancellation, so the layout listener is removed either
	 * way.
	 */
	@CheckResult
	public static Single<Integer> onObtainedHeight(View view) {
		final View anchorView = view;
		return Single.fromEmitter(new Action1<SingleEmitter<Integer>>() {
			@Override
			public void call(SingleEmitter<Integer> emitter) {
				emitter.setCancellation(ViewUtils.onObtainedHeight(anchorView, height -> emitter.onSuccess(height))::recycle);
			}
		});
	}

	@CheckResult
	public static OnObtainedHook<?> onObtainedHeight(View view, final OnObtainedHeight listener) {
		class ObtainedHeight extends Obtained {
			int height;

			@Override
			public boolean isObtained() {
				// A zero height counts as not yet obtained, so a view laid out at height 0 keeps
				// waiting for a later layout.
				return height > 0;
			}
		}
		return onObtained(view, new ObtainedHeight(), new ObtainingCallbacks<ObtainedHeight>() {
			@Override
			public void onUpdate(ObtainedHeight obtained) {
				obtained.height = view.getHeight();
			}

			@Override
			public void onFinished(ObtainedHeight obtained) {
				listener.onObtainedHeight(obtained.height);
			}
		});
	}

	@CheckResult
	public static Single<Integer> onObtainedWidth(View view) {
		final View anchorView = view;
		return Single.fromEmitter(new Action1<SingleEmitter<Integer>>() {
			@Override
			public void call(SingleEmitter<Integer> emitter) {
				emitter.setCancellation(ViewUtils.onObtainedWidth(anchorView, width -> emitter.onSuccess(width))::recycle);
			}
		});
	}

	@CheckResult
	public static OnObtainedHook<?> onObtainedWidth(View view, final OnObtainedWidth listener) {
		class ObtainedWidth extends Obtained {
			int width;

			@Override
			public boolean isObtained() {
				return width > 0;
			}
		}
		return onObtained(view, new ObtainedWidth(), new ObtainingCallbacks<ObtainedWidth>() {
			@Override
			public void onUpdate(ObtainedWidth obtained) {
				obtained.width = view.getWidth();
			}

			@Override
			public void onFinished(ObtainedWidth obtained) {
				listener.onObtainedWidth(obtained.width);
			}
		});
	}

	public interface OnObtainedSize {
		void onObtainedSize(int width, int height);
	}

	/**
	 * Holds the values being collected; isObtained decides when the hook stops listening and
	 * reports.
	 */
	public abstract static class Obtained {
		public abstract boolean isObtained();
	}

	/**
	 * Global-layout listener that reads values into obtained on every layout pass until they are
	 * complete. It then reports them once and detaches. After recycle all references are null and
	 * every method turns into a no-op.
	 */
	public static final class OnObtainedHook<T extends Obtained> implements ViewTreeObserver.OnGlobalLayoutListener {
		private View anchorView;
		private T obtained;
		private ObtainingCallbacks<T> obtaining;
		private boolean isRecycled = false;

		OnObtainedHook(View anchorView, T obtained, ObtainingCallbacks<T> obtaining) {
			this.anchorView = anchorView;
			this.obtained = obtained;
			this.obtaining = obtaining;
		}

		/**
		 * Idempotent: the flag keeps a second call, for example from a Single cancellation after
		 * completion, from touching the nulled view.
		 */
		public final synchronized void recycle() {
			if (!isRecycled) {
				isRecycled = true;
				anchorView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
				anchorView = null;
				obtained = null;
				obtaining = null;
			}
		}

		/**
		 * Returns itself so onObtained can create and register in one expression; a hook already
		 * recycled is not added again.
		 */
		final OnObtainedHook<T> register() {
			if (!isRecycled)
				anchorView.getViewTreeObserver().addOnGlobalLayoutListener(this);

			return this;
		}

		/**
		 * Order matters: values are refreshed first, then checked, and recycle runs only after
		 * onFinished, so the callback still sees the filled-in holder.
		 */
		@Override public final void onGlobalLayout() {
			if (!isRecycled) {
				obtaining.onUpdate(obtained);
				if (obtained.isObtained()) {
					obtaining.onFinished(obtained);
					recycle();
				}
			}
		}

	}

	/**
	 * onUpdate runs on every layout pass to refresh the values; onFinished runs once, when they
	 * first count as obtained.
	 */
	public interface ObtainingCallbacks<T> {
		void onFinished(T obtained);
		void onUpdate(T obtained);
	}

	@CheckResult
	public static Single<Integer[]> onObtainedSize(View view) {
		return Single.fromEmitter(new Action1<SingleEmitter<Integer[]>>() {
			@Override
			public void call(SingleEmitter<Integer[]> emitter) {
				// The pair is emitted as a two-element array in width, height order.
				emitter.setCancellation(ViewUtils.onObtainedSize(view, (w, h) -> emitter.onSuccess(new Integer[]{w, h}))::recycle);
			}
		});
	}

	@CheckResult
	public static OnObtainedHook<?> onObtainedSize(View view, final OnObtainedSize listener) {
		class ObtainedSize extends Obtained {
			int width;
			int  height;

			@Override
			public boolean isObtained() {
				// Both dimensions must be positive; one non-zero side alone keeps the hook
				// listening.
				return width > 0 && height > 0;
			}
		}
		return onObtained(view, new ObtainedSize(), new ObtainingCallbacks<ObtainedSize>() {
			@Override
			public void onUpdate(ObtainedSize obtained) {
				obtained.width = view.getWidth();
				obtained.height = view.getHeight();
			}

			@Override
			public void onFinished(ObtainedSize obtained) {
				listener.onObtainedSize(obtained.width, obtained.height);
			}
		});
	}

	/**
	 * Shared entry for the height, width and size variants; the hook starts listening immediately
	 * and does not read the current size until the next layout pass.
	 */
	@CheckResult
	public static <T extends Obtained> OnObtainedHook<T> onObtained(@NonNull View view, @NonNull T obtained, @NonNull ObtainingCallbacks<T> obtaining) {
		Preconditions.checkNotNull(view, "anchorView == null");
		Preconditions.checkNotNull(obtained, "obtained == null");
		Preconditions.checkNotNull(obtaining, "obtaining == null");

		return new OnObtainedHook<>(view, obtained, obtaining).register();
	}

	//endregion

	//region MISC -----------------------------------------------------------------------------------------------------

	public static ImageButton getHomeMenuView(Toolbar toolbar) {
		// Returns the first ImageButton child in child order, or null when the toolbar is null or
		// has none.
		if (toolbar != null) {
			for (int i = 0; i < toolbar.getChildCount(); i++) {
				View child = toolbar.getChildAt(i);
				if (child instanceof ImageButton) {
					return (ImageButton)child;
				}
			}
		}
		return null;
	}

	//endregion

	//region PARAMS ---------------------------------------------------------------------------------------------------

	@CheckResult
	public static <T extends ViewGroup.LayoutParams> OnParams<T> waitForParams(final View view, final OnParams<T> onParams) throws ClassCastException {
		// The attach listener is stored in onParams so the caller can cancel by recycling the
		// returned handle.
		onParams.attach(view, new View.OnAttachStateChangeListener() {
			@SuppressWarnings("unchecked")
			@Override
			public void onViewAttachedToWindow(View v) {
				// Recycling before delivery removes the listener first, so a later re-attach can't
				// deliver the params a second time; with null params it keeps waiting.
				if (view.getLayoutParams() != null) {
					onParams.recycle();
					onParams.onParams((T) view.getLayoutParams());
				}
			}

			@Override
			public void onViewDetachedFromWindow(View v) { }
		});
		return onParams;
	}

	public static Observable<ViewGroup.LayoutParams> params(View view) {
		// Existing params are emitted at once. Otherwise the stream waits for the first attach and
		// emits the attached view's params, and first() caps it at one item either way.
		return view.getLayoutParams() != null ?
				Observable.just(view.getLayoutParams()).first() :
				Observable.create(new Observable.OnSubscribe<ViewGroup.LayoutParams>() {
					@Override
					public void call(Subscriber<? super ViewGroup.LayoutParams> subscriber) {
						View.OnAttachStateChangeListener listener = new View.OnAttachStateChangeListener() {
							@Override
							public void onViewAttachedToWindow(View v) {
								// Removed before emitting so the listener fires at most once even
								// if the view attaches again.
								view.removeOnAttachStateChangeListener(this);
								if (!subscriber.isUnsubscribed()) {
									subscriber.onNext(v.getLayoutParams());
									subscriber.onCompleted();
								}
							}
							@Override
							public void onViewDetachedFromWindow(View view) { }
						};
						view.addOnAttachStateChangeListener(listener);

						// Ties listener removal to unsubscription, so cancelling before attach
						// leaves no listener on the view.
						subscriber.add(new OnUnsubscribedCallback() {
							@Override
							protected void onUnsubscribe() {
								view.removeOnAttachStateChangeListener(listener);
							}
						});
					}}).first();
	}

	/**
	 * Handle for a pending params callback. attach stores the view and listener, and recycle
	 * detaches and clears them, after which needsRecycling is false.
	 */
	public abstract static class OnParams<T extends ViewGroup.LayoutParams> {

		/**
		 * Shared no-op result for calls with nothing pending; it never has attach called, so
		 * recycling it does nothing.
		 */
		public static final OnParams EMPTY = new OnParams() {
			@Override public void onParams(ViewGroup.LayoutParams params) { }
		};

		@Nullable private View view;
		@Nullable private View.OnAttachStateChangeListener listener;

		void attach(View view, View.OnAttachStateChangeListener listener) {
			this.view = view;
			this.listener = listener;
			view.addOnAttachStateChangeListener(this.listener);
		}

		public abstract void onParams(T params);

		public synchronized boolean needsRecycling() {
			return view != null && listener != null;
		}

		public synchronized void recycle() {
			if (needsRecycling()) {
				view.removeOnAttachStateChangeListener(listener);
				view = null;
				listener = null;
			}
		}

	}

	//endregion

	//region LISTENERS ------------------------------------------------------------------------------------------------

	public abstract static class OnUnsubscribedCallback implements Subscription {

		private boolean unsubscribed;

		protected abstract void onUnsubscribe();

		@Override
		public final void unsubscribe() {
			// The flag is set before the hook runs, so isUnsubscribed already reports true while
			// onUnsubscribe executes.
			unsubscribed = true;
			onUnsubscribe();
		}

		@Override
		public final boolean isUnsubscribed() {
			return unsubscribed;
		}

	}

	public interface OnLayoutCallback {
		void onLayout(int w, int h);
	}

	/**
	 * Calls back synchronously if the view already has a positive size. Otherwise it waits for the
	 * first layout pass where both sides are positive.
	 */
	public static void onLayout(@NonNull final View view, @NonNull final OnLayoutCallback callback) {
		if (view.getWidth() > 0 && view.getHeight() > 0) {
			callback.onLayout(view.getWidth(), view.getHeight());
		} else {
			view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
				@Override
				public void onGlobalLayout() {
					if (view.getWidth() > 0 && view.getHeight() > 0) {
						// The listener is removed before the callback so the callback runs only
						// once.
						view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
						callback.onLayout(view.getWidth(), view.getHeight());
					}
				}
			});
		}
	}

	/**
	 * Base for custom layout waits: onLayout returning true ends the wait by recycling. attach
	 * must be called before any layout callback arrives, because onLayout receives the stored
	 * view.
	 */
	public abstract static class RecyclableListener implements ViewTreeObserver.OnGlobalLayoutListener {

		private View view;

		public void attach(final View view) {
			this.view = view;
			this.view.getViewTreeObserver().addOnGlobalLayoutListener(this);
		}

		public abstract boolean onLayout(View view);

		@Override
		public synchronized void onGlobalLayout() {
			if (onLayout(view))
				recycle();
		}

		public synchronized boolean recycle() {
			if (view != null) {
				// The removal method was renamed in Jelly Bean, so older platforms use the earlier
				// name; the result tells whether a listener was still attached.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
					view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
				} else {
					view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
				}
				view = null;
				return true;
			}
			return false;
		}

	}

	//endregion

	public abstract static class AfterChangedTextWatcher implements TextWatcher {
		/**
		 * Empty before and during hooks leave afterTextChanged as the only method a subclass must
		 * implement.
		 */
		@Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
		@Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
	}

}
