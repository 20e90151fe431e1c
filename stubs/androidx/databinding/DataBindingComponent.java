// Stand-in for the class the data-binding compiler generates for the app (not run in this build): the
// app declares no instance binding adapters, so the component has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
