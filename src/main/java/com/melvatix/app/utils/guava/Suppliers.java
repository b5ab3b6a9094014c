package com.melvatix.app.utils.guava;

/**
 * The memoizing part of Guava's Suppliers. A memoized supplier calls its delegate on the first get
 * only, then returns that same value, null included.
 */
public final class Suppliers {
    private Suppliers() {
    }

    public static <T> Supplier<T> memoize(Supplier<T> delegate) {
        return new MemoizingSupplier<T>(delegate);
    }

    /**
     * The argument of the first get builds the value; later arguments are ignored.
     */
    public static <T, A> SupplierWithArg<T, A> memoize(SupplierWithArg<T, A> delegate) {
        return new MemoizingSupplierWithArg<T, A>(delegate);
    }

    private static final class MemoizingSupplier<T> implements Supplier<T> {
        private final Supplier<T> delegate;
        private volatile boolean initialized;
        private T value;

        MemoizingSupplier(Supplier<T> delegate) {
            this.delegate = delegate;
        }

        @Override
        public T get() {
            // Double-checked on the volatile flag, so concurrent first calls build the value once.
            if (!initialized) {
                synchronized (this) {
                    if (!initialized) {
                        value = delegate.get();
                        initialized = true;
                    }
                }
            }
            return value;
        }
    }

    private static final class MemoizingSupplierWithArg<T, A> implements SupplierWithArg<T, A> {
        private final SupplierWithArg<T, A> delegate;
        private volatile boolean initialized;
        private T value;

        MemoizingSupplierWithArg(SupplierWithArg<T, A> delegate) {
            this.delegate = delegate;
        }

        @Override
        public T get(A arg) {
            if (!initialized) {
                synchronized (this) {
                    if (!initialized) {
                        value = delegate.get(arg);
                        initialized = true;
                    }
                }
            }
            return value;
        }
    }
}
