/*
 * Getter and setter pairs for a contact's phone and email strings.
 */
package io.realm;

public interface ContactInterface {
    String realmGet$phone();

    void realmSet$phone(String str);

    String realmGet$email();

    void realmSet$email(String str);
}
