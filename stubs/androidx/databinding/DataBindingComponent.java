package androidx.databinding;

/**
 * Stand-in for the data binding runtime's DataBindingComponent (androidx.databinding runtime is
 * not served by Maven Central; a real build generates this interface in the app). The app has no
 * instance binding adapters, so the interface declares no getters.
 */
public interface DataBindingComponent {
}
