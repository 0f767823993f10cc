package androidx.databinding;

/**
 * The app's binding component, which the data binding compiler normally generates. The app's binding
 * adapters are all static, so the component has no getters; it is only passed around.
 */
public interface DataBindingComponent {
}
