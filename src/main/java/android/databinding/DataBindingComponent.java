package android.databinding;

/**
 * Per-app component interface. Every @BindingAdapter in the app is static, so it declares no
 * getters; bindings only pass it through.
 */
public interface DataBindingComponent {
}
