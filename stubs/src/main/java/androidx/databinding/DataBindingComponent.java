package androidx.databinding;

/** What the data-binding compiler generates for an app with no binding adapters: an empty component
 * (here in stubs/, beside the MVVM base mapper that names it). */
public interface DataBindingComponent {
}
