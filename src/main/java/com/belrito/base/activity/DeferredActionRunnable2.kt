/*
 * Runs one of four deferred actions on a target cast by action code: refresh the basket, confirm
 * with "YES", send customer info, or clear a showcase list's adapter. The customer info path reads
 * the stored user from Realm and the token from the application. It then sends the user's email
 * and phone through the shared API client, with a DataLoadCallback on the profile fragment
 * receiving the result.
 */
package com.belrito.base.activity

import android.text.TextUtils
import callbacks.ConfirmListener
import com.belrito.BelritoApplication
import com.belrito.base.fragment.CommonProfileFragment
import com.belrito.base.fragment.GroupShowcaseFragment
import com.belrito.base.util.RealmQueries
import io.swagger.client.ApiException
import java.util.UUID

class DeferredActionRunnable2(val target: Any, val action: Int) : Runnable {
    override fun run() {
        when (action) {
            0 -> (target as CommonBasketActivity).refreshBasket()
            1 -> (target as ConfirmListener).onResult("YES")
            2 -> {
                val fragment = target as CommonProfileFragment
                val logoutCallback = DataLoadCallback(fragment, 1)
                try {
                    // No request is sent when there is no stored user or no access token.
                    val personUser = RealmQueries.getUser(io.realm.Realm.getDefaultInstance())
                    if (personUser != null) {
                        val application = BelritoApplication.instance
                        val accessToken = application.accessToken
                        if (accessToken != null) {
                            val apiClient = application.apiClient
                            val apiInstance = io.swagger.client.api.ApplicationConfigEndpointsApi(apiClient)
                            // The token is set on the shared client before the call is made.
                            apiClient.setAccessToken(accessToken)
                            val body = io.swagger.client.model.CustomerInfoRequestDto()
                            // Empty email or phone values are skipped, so the body only carries
                            // the fields that are present.
                            if (!TextUtils.isEmpty(personUser.getEmail())) body.b(personUser.getEmail())
                            if (!TextUtils.isEmpty(personUser.getPhone())) body.a(personUser.getPhone())
                            // A fresh random UUID is stored under x-shopney-request-id, and the
                            // same value is given to the callback with the body.
                            val requestId = UUID.randomUUID().toString()
                            apiInstance.a.b.put("x-shopney-request-id", requestId)
                            apiInstance.b(body, com.belrito.base.service.CustomerInfoCallback(body, requestId, logoutCallback))
                        }
                    }
                } catch (ignored: ApiException) {}
            }
            else -> (target as GroupShowcaseFragment).recyclerView().setAdapter(null)
        }
    }
}
