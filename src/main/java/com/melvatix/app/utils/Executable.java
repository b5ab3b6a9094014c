/*
 * Pairs a value with an action and runs the action on the value only when the value is not null.
 * Instances come from with(value, action), or from with(value) followed by executing(action) on
 * the returned builder, and empty() returns a shared instance with no value whose execute does
 * nothing. UNSUBSCRIBE_SUBSCRIPTION is a ready-made action that releases an Rx Subscription.
 */
package com.melvatix.app.utils;

import rx.Subscription;

@SuppressWarnings("unchecked")
public final class Executable<T> {

  /**
   * Never holds a value, so one instance can be shared across every T through an unchecked cast.
   */
  private static final Executable<?> EMPTY = new Executable<Object>();

  public static <T> Executable<T> empty() {
    return (Executable<T>) EMPTY;
  }

  public static <T> ExecutableBuilder<T> with(T wrapped) {
    final Executable<T> executable = new Executable<T>();
    executable.wrapped = wrapped;
    return new ExecutableBuilder<>(executable);
  }

  public static final class ExecutableBuilder<R> {
    private final Executable<R> executable;

    ExecutableBuilder(Executable<R> executable) {
      this.executable = executable;
    }

    /**
     * Sets the action on the instance created in with and returns that same instance, cast to the
     * action's type; A should match R, because the cast is unchecked.
     */
    public final <A> Executable<A> executing(OnExecute<A> onExecute) {
      executable.onExecute = (OnExecute<R>) onExecute;
      return (Executable<A>) executable;
    }
  }

  Executable() {}

  private OnExecute<T> onExecute;
  private T wrapped;

  public static <T> Executable<T> with(T wrapped, OnExecute<T> onExecute) {
    final Executable<T> executable = new Executable<T>();
    executable.wrapped = wrapped;
    executable.onExecute = onExecute;
    return executable;
  }

  /**
   * A null value makes this a no-op; with a non-null value, an action must already have been set.
   */
  public void execute() {
    if (wrapped != null) {
      onExecute.onExecute(wrapped);
    }
  }

  public interface OnExecute<T> {
    void onExecute(T t);
  }

  public static final OnExecute<Subscription> UNSUBSCRIBE_SUBSCRIPTION
      = new OnExecute<Subscription>() {
    @Override public void onExecute(Subscription subscription) {
      // The check skips unsubscribing a subscription that has already been released.
      if (!subscription.isUnsubscribed()) {
        subscription.unsubscribe();
      }
    }
  };
}
