package com.belrito.base.model;

/**
 * A row of a grouped menu page that is none of the store's menus: the login and sign-up buttons
 * (CommonGroupMenuAdapter). It opens as the account menu; the button tapped is written to its
 * subtitle ("login" or "signup").
 */
public class CustomMenu extends Menu {
    public CustomMenu() {
        // Set in the constructor so every CustomMenu carries this type, whichever way it was made.
        type = "MY_ACCOUNT";
    }
}
