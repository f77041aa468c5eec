package androidx.databinding;

/** As the data binding compiler generates it in the app module: the app declares no binding adapters. */
public interface DataBindingComponent {
}
