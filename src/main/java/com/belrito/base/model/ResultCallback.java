/*
 * Reports one of two outcomes: an AddressInfo on success, or an error message.
 */
package com.belrito.base.model;

public interface ResultCallback {

    void onSuccess(AddressInfo address);

    void onError(String errorMessage);
}
