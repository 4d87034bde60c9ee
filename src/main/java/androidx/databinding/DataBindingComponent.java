package androidx.databinding;

/**
 * The app's data-binding component, which the data-binding runtime names and the app supplies. The app
 * declares no binding adapters, so the component has no getters.
 */
public interface DataBindingComponent {
}
