package homebinding;

import bindingvars.BindingIds;

/**
 * The binding variable ids under the constant names the home bindings use.
 */
public final class BindingVariables {
    public static final int ALL = BindingIds._all;
    public static final int VIEW_MODEL = BindingIds.viewModel;
    public static final int EVENT_LISTENER = BindingIds.eventListener;

    private BindingVariables() {
    }
}
