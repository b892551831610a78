// Stand-in for androidx.databinding.DataBindingComponent (an interface the data-binding compiler
// writes for each app; the runtime is not served by the registries here). This app binds no
// adapters through a component, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
