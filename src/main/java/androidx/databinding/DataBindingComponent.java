package androidx.databinding;

/**
 * The binding component the data-binding compiler generates for an app; this app's binding
 * adapters are all static, so it holds no getters.
 */
public interface DataBindingComponent {
}
