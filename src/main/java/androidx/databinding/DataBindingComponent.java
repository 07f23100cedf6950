package androidx.databinding;

/**
 * Stands for the interface the data binding compiler generates per app; the app declares no
 * binding adapters of its own, so it has no members.
 */
public interface DataBindingComponent {
}
