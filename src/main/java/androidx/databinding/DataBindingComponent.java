package androidx.databinding;

/** The data binding compiler writes this per app; this app binds no adapters, so it is empty. */
public interface DataBindingComponent {
}
