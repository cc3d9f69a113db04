package androidx.databinding;

/**
 * The data binding compiler's per-app component: it holds the instance binding adapters. This app's
 * adapters are all static, so it declares none.
 */
public interface DataBindingComponent {
}
