package androidx.databinding;

/**
 * The binding component that the data-binding runtime and the app's bindings name. The app's
 * binding adapters are all static, so a component has nothing to hand out: it declares no
 * getters, and bindings are made with a null component.
 */
public interface DataBindingComponent {
}
