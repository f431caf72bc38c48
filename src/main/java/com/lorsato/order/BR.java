package com.lorsato.order;

/**
 * The order module's view of the binding variable ids; the ids are those of {@link bindingvars.BindingIds}.
 */
public class BR extends bindingvars.BindingIds {
}
