/*
 * Stand-in for the data binding library's runtime (android.databinding), which no registry serves
 * with the API the app's generated bindings call. The app declares no binding adapters, so the
 * component has no members.
 */
package android.databinding;

public interface DataBindingComponent {
}
