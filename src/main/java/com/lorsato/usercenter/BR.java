package com.lorsato.usercenter;

/**
 * The user-center module's view of the binding variable ids; the ids are those of {@link bindingvars.BindingIds}.
 */
public class BR extends bindingvars.BindingIds {
}
