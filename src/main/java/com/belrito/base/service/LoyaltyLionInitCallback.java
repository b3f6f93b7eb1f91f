package com.belrito.base.service;

import com.belrito.base.model.CounterEntry;
import com.belrito.base.util.RealmQueries;

import java.util.List;
import java.util.Map;

import io.swagger.client.model.LoyaltyInitResponseDTO;

/** The answer of the LoyaltyLion account initialisation (see TracedApiCallback). */
public final class LoyaltyLionInitCallback extends TracedApiCallback<Object> {
    public LoyaltyLionInitCallback(Object request, String requestId, ResponseCallback callback) {
        super(request, requestId, callback, "LoyaltyLion", "init");
    }

    @Override
    public void onSuccess(Object result, int statusCode, Map<String, List<String>> responseHeaders) {
        // The token is stored before the callback is told, so a listener that reads the counter
        // entry on success already finds it.
        store(result);
        super.onSuccess(result, statusCode, responseHeaders);
    }

    /**
     * Keeps the customer's token from a provider's initialisation (LoyaltyLion, Smile, Growave) as the one counter
     * entry the loyalty page fills its template from: the token (or signature) as label, the time it was signed.
     */
    static void store(Object result) {
        // An answer of another type, or one without a token, stores nothing and leaves the kept
        // entry as it was.
        if (!(result instanceof LoyaltyInitResponseDTO) || ((LoyaltyInitResponseDTO) result).getToken() == null) return;
        LoyaltyInitResponseDTO answer = (LoyaltyInitResponseDTO) result;
        CounterEntry entry = new CounterEntry();
        entry.setLabel(answer.getToken());
        entry.setTimestamp(answer.getTimestamp());
        entry.setExtra(answer.getDate());
        RealmQueries.saveCounterEntry(entry);
    }
}
