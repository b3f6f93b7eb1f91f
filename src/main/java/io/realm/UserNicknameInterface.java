/*
 * One getter and setter pair for a nickname string.
 */
package io.realm;

public interface UserNicknameInterface {
    String realmGet$nickname();

    void realmSet$nickname(String str);
}
