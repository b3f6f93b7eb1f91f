/*
 * Shows a loyalty-program page in a WebView for one provider chosen from the configured
 * integrations. It either requests a provider URL or fills a bundled HTML template with the
 * signed-in customer's details. onCreateView sets up the WebView, then either starts a server-side
 * loyalty account init (logged in but no counter entry stored) or loads content directly;
 * onActivityResult and AccountEvent re-enter those same paths. getLoyaltyUrl, getLoyaltyHtml and
 * initLoyaltyAccount all switch on the single loyaltyProvider value, fixed when the fragment is
 * constructed. Customer data is read from Realm through RealmQueries, and the stored counter entry
 * supplies the tokens written into the templates.
 */
package com.belrito.base.fragment.loyalty

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import events.AccountEvent
import com.belrito.BelritoApplication
import com.belrito.base.R
import com.belrito.base.activity.DispatchingResponseCallback
import com.belrito.base.activity.ResponseDispatchCallback
import com.belrito.base.fragment.BaseFragment
import com.belrito.base.model.Integration
import com.belrito.base.service.GrowaveInitCallback
import com.belrito.base.service.LoyaltyLionInitCallback
import com.belrito.base.service.SmileInitCallback
import com.belrito.base.service.YotpoInitCallback
import com.belrito.base.util.CommonFunctions
import com.belrito.base.util.RealmQueries
import com.belrito.base.view.ObservableWebView
import io.realm.Realm
import io.swagger.client.api.LoyaltyIntegrationEndpointsApi
import io.swagger.client.model.GrowaveLoyaltyInitDTO
import io.swagger.client.model.LoyaltyLionInitRequestDTO
import io.swagger.client.model.SmileInitDTO
import io.swagger.client.model.YotpoLoyaltyInitDTO
import java.util.UUID
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import listeners.DialogOkListener
import app.fragment.callbacks.FragmentResponseCallback
import yf.c_2
import handlers.LoyaltyLionCallback
import handlers.LoyaltyWebViewClient
import handlers.RecommendationCallback

class CommonLoyaltyFragment : BaseFragment() {
    companion object {
        const val REQUEST_CODE = 0
    }

    /**
     * Both views are assigned in onCreateView and stay null before it runs; loadContent and the
     * setup code dereference webView with !!, so they need the view to exist.
     */
    @JvmField
    var webView: ObservableWebView? = null
    @JvmField
    var progressView: View? = null
    @JvmField
    var pendingUrls = ArrayList<String>()

    /**
     * Evaluated once when the fragment is constructed, and the first matching integration wins:
     * with both smile and yotpoloyalty configured the value is SMILE_IO. With none configured it
     * is NONE, and every provider switch below falls through to its else branch or does nothing.
     */
    @JvmField
    var loyaltyProvider = when {
        Integration.hasIntegration("loyaltylion") -> "LOYALTY_LION"
        Integration.hasIntegration("smile") -> "SMILE_IO"
        Integration.hasIntegration("growaveloyalty") -> "GROWAVE"
        Integration.hasIntegration("yotpoloyalty") -> "YOTPO"
        else -> "NONE"
    }

    /**
     * Returns the androidUrl setting of the active provider's integration key, or null for NONE; a
     * non-empty result makes loadContent fetch that URL instead of building HTML locally.
     */
    fun getLoyaltyUrl(): String? {
        return when (loyaltyProvider) {
            "LOYALTY_LION" -> Integration.getSettingValue("loyaltylion", "androidUrl")
            "SMILE_IO" -> Integration.getSettingValue("smile", "androidUrl")
            "GROWAVE" -> Integration.getSettingValue("growaveloyalty", "androidUrl")
            "YOTPO" -> Integration.getSettingValue("yotpoloyalty", "androidUrl")
            else -> null
        }
    }

    /**
     * Builds the page for the active provider. A non-empty html argument is used as the template;
     * otherwise the provider's bundled asset is read. Placeholders are then replaced with settings
     * and customer data. NONE, or any exception in a branch (such as a missing asset), yields an
     * empty string.
     */
    fun getLoyaltyHtml(html: String?): String {
        return when (loyaltyProvider) {
            "LOYALTY_LION" -> {
                val context = getmContext()
                // A null html becomes empty, so the TextUtils.isEmpty check below picks the asset
                // template both for null and for empty input.
                var finalHtml = html ?: ""
                var result = ""
                try {
                    val inputStream = context.assets.open("loyaltylion.html")
                    val size = inputStream.available()
                    val buffer = ByteArray(size)
                    inputStream.read(buffer)
                    inputStream.close()
                    val sampleHtml = String(buffer)
                    if (TextUtils.isEmpty(finalHtml)) finalHtml = sampleHtml
                    
                    val token = Integration.getSettingValue("loyaltylion", "token")
                    
                    // The fallbacks are the bare word null without quotes, while the logged-in
                    // values below are wrapped in double quotes. The template therefore gets
                    // either a quoted string or an unquoted null.
                    var customerIdStr = "null"
                    var customerEmailStr = "null"
                    var authDateStr = "null"
                    var authTokenStr = "null"
                    
                    // Customer fields are filled only when the app reports a login and a stored
                    // user with a non-empty customerId exists; otherwise all four placeholders
                    // keep the unquoted null.
                    if (BelritoApplication.instance.loggedIn && RealmQueries.findUser(Realm.getDefaultInstance()) != null && !TextUtils.isEmpty(RealmQueries.findUser(Realm.getDefaultInstance())!!.customerId)) {
                        // Auth token and date come from the counter entry's label and extra. For
                        // example, a label of abc becomes "abc" with its quotes, and a missing
                        // entry leaves null.
                        authTokenStr = if (RealmQueries.getCounterEntry() != null) "\"${RealmQueries.getCounterEntry()!!.label}\"" else "null"
                        authDateStr = if (RealmQueries.getCounterEntry() != null) "\"${RealmQueries.getCounterEntry()!!.extra}\"" else "null"
                        // The customer id goes through CommonFunctions.encodeCustomerId before
                        // quoting, while the email is inserted as stored.
                        customerIdStr = "\"${CommonFunctions.encodeCustomerId(RealmQueries.findUser(Realm.getDefaultInstance())!!.customerId)}\""
                        customerEmailStr = "\"${RealmQueries.findUser(Realm.getDefaultInstance())!!.email}\""
                    }

                    // String.replace substitutes every occurrence of each placeholder, so a
                    // template may use the same marker more than once.
                    result = finalHtml
                            .replace("[TOKEN]", token)
                            .replace("[CUSTOMER_ID]", customerIdStr)
                            .replace("[CUSTOMER_EMAIL]", customerEmailStr)
                            .replace("[AUTH_DATE]", authDateStr)
                            .replace("[AUTH_TOKEN]", authTokenStr)
                } catch (e: Exception) {
                }
                // Stays empty if anything in the try block threw, because the catch leaves result
                // untouched.
                result
            }
            "SMILE_IO" -> {
                val context = getmContext()
                var finalHtml = html ?: ""
                var result = ""
                try {
                    // Unlike the other branches, the setting is read before the asset is opened;
                    // the channel key is inserted whether or not a customer is logged in.
                    val channelKey = Integration.getSettingValue("smile", "channelKey")
                    
                    val inputStream = context.assets.open("smile.html")
                    val size = inputStream.available()
                    val buffer = ByteArray(size)
                    inputStream.read(buffer)
                    inputStream.close()
                    val sampleHtml = String(buffer)
                    if (TextUtils.isEmpty(finalHtml)) finalHtml = sampleHtml

                    // Only the counter entry's label is used here. A logged-in user without a
                    // counter entry still gets the unquoted null token.
                    var channelToken = "null"
                    if (BelritoApplication.instance.loggedIn && RealmQueries.findUser(Realm.getDefaultInstance()) != null && !TextUtils.isEmpty(RealmQueries.findUser(Realm.getDefaultInstance())!!.customerId)) {
                        val counterEntry = RealmQueries.getCounterEntry()
                        if (counterEntry != null) {
                           channelToken = "\"${counterEntry.label}\""
                        }
                    }

                    result = finalHtml
                            .replace("[CHANNEL_KEY]", channelKey)
                            .replace("[CHANNEL_TOKEN]", channelToken)
                } catch (e: Exception) {
                }
                result
            }
            "GROWAVE" -> {
                val context = getmContext()
                var finalHtml = html ?: ""
                var result = ""
                try {
                    val inputStream = context.assets.open("growave.html")
                    val size = inputStream.available()
                    val buffer = ByteArray(size)
                    inputStream.read(buffer)
                    inputStream.close()
                    val sampleHtml = String(buffer)
                    if (TextUtils.isEmpty(finalHtml)) finalHtml = sampleHtml

                    // The shop's storeName is inserted even for logged-out visitors.
                    val shop = RealmQueries.getShop(Realm.getDefaultInstance()).storeName
                    var customerId = "null"
                    var timestamp = "null"
                    var signature = "null"
                    
                    // Unlike LOYALTY_LION, these values are inserted without surrounding quotes.
                    // The timestamp is the counter entry's timestamp turned to a string, and the
                    // signature is its label; either falls back to null when the entry or field is
                    // missing.
                    if (BelritoApplication.instance.loggedIn && RealmQueries.findUser(Realm.getDefaultInstance()) != null && !TextUtils.isEmpty(RealmQueries.findUser(Realm.getDefaultInstance())!!.customerId)) {
                        val counterEntry = RealmQueries.getCounterEntry()
                        customerId = CommonFunctions.encodeCustomerId(RealmQueries.findUser(Realm.getDefaultInstance())!!.customerId)
                        timestamp = counterEntry?.timestamp?.toString() ?: "null"
                        signature = counterEntry?.label ?: "null"
                    }

                    result = finalHtml
                            .replace("[SHOPIFY_CUSTOMER_ID]", customerId)
                            .replace("[UNIX_TIMESTAMP]", timestamp)
                            .replace("[SIGNATURE]", signature)
                            .replace("[SHOP]", shop)
                } catch (e: Exception) {
                }
                result
            }
            "YOTPO" -> {
                val context = getmContext()
                var finalHtml = html ?: ""
                var result = ""
                try {
                    val inputStream = context.assets.open("yotpo.html")
                    val size = inputStream.available()
                    val buffer = ByteArray(size)
                    inputStream.read(buffer)
                    inputStream.close()
                    val sampleHtml = String(buffer)
                    if (TextUtils.isEmpty(finalHtml)) finalHtml = sampleHtml

                    val guid = Integration.getSettingValue("yotpoloyalty", "guid")
                    // Fallback markup for when the script or instanceId setting is empty; the
                    // loader script URL embeds the guid setting.
                    var scriptFallback = "<script src=\"https://cdn-widgetsrepository.yotpo.com/v1/loader/${guid}\" async></script>"
                    var instanceFallback = "<div class=\"yotpo-widget-instance\" data-yotpo-instance-id=\"910293\"></div>"

                    // Logged-out defaults are empty strings and the text false, not the null
                    // marker used by the other providers.
                    var customerId = ""
                    var email = ""
                    var isAuth = "false"
                    var token: String? = ""
                    if (BelritoApplication.instance.loggedIn && RealmQueries.findUser(Realm.getDefaultInstance()) != null && !TextUtils.isEmpty(RealmQueries.findUser(Realm.getDefaultInstance())!!.customerId)) {
                        isAuth = "true"
                        val counterEntry = RealmQueries.getCounterEntry()
                        token = if (counterEntry != null) counterEntry.label else ""
                        email = RealmQueries.findUser(Realm.getDefaultInstance())!!.email
                        customerId = CommonFunctions.encodeCustomerId(RealmQueries.findUser(Realm.getDefaultInstance())!!.customerId)
                    }

                    // A non-empty script or instanceId setting replaces the whole fallback
                    // element, not just the id inside it.
                    val finalScript = if (!TextUtils.isEmpty(Integration.getSettingValue("yotpoloyalty", "script"))) Integration.getSettingValue("yotpoloyalty", "script") else scriptFallback
                    val finalInstance = if (!TextUtils.isEmpty(Integration.getSettingValue("yotpoloyalty", "instanceId"))) Integration.getSettingValue("yotpoloyalty", "instanceId") else instanceFallback

                    // The script and instance markup are substituted before IS_AUTH and TOKEN, so
                    // markers in the setting values are also replaced by the later calls.
                    result = finalHtml
                            .replace("[SHOPIFY_CUSTOMER_ID]", customerId)
                            .replace("[SHOPIFY_CUSTOMER_EMAIL]", email)
                            .replace("[SCRIPT]", finalScript)
                            .replace("[WIDGET_INSTANCE]", finalInstance)
                            .replace("[IS_AUTH]", isAuth)
                            .replace("[TOKEN]", token!!)
                } catch (e: Exception) {
                }
                result
            }
            else -> null
        } ?: ""
    }

    inner class SmileBridge(mContext: Context) {

        @JavascriptInterface
        fun smileReady() {
            // Callback when widget is ready
            requireActivity().runOnUiThread(DialogOkListener(this@CommonLoyaltyFragment, 4))
        }
    }

    /**
     * A non-empty provider URL is fetched asynchronously and handled by RecommendationCallback.
     * Otherwise the template HTML is built now and loaded straight into the WebView.
     */
    fun loadContent() {
        if (!TextUtils.isEmpty(getLoyaltyUrl())) {
            CommonFunctions.requestUrl(getLoyaltyUrl(), RecommendationCallback(this))
        } else {
             val html = getLoyaltyHtml(null)
             // The base URL is the shop domain over https, so relative references in the generated
             // page resolve against the shop's site.
             webView!!.loadDataWithBaseURL("https://" + RealmQueries.getShop(Realm.getDefaultInstance()).shopDomain, html, "text/html; charset=utf-8", "UTF-8", null)
        }
    }

    /**
     * Asks the backend to set up the loyalty account for the stored user with the active provider,
     * and does nothing for NONE. Each branch checks the user, sets the app's access token on the
     * shared API client, builds the provider's request DTO, tags the call with a fresh request id
     * and starts an async init. Exceptions thrown while preparing the call are swallowed.
     */
    fun initLoyaltyAccount() {
        when (loyaltyProvider) {
             "LOYALTY_LION" -> {
                  // The fragment callback is built before the try block, and the init callback
                  // wraps it together with the request and trace id.
                  val loyaltyLionCallback = LoyaltyLionCallback(this)
                  try {
                    // No request is sent unless a stored user with a non-empty customerId exists;
                    // the YOTPO branch checks the email instead.
                    if(RealmQueries.findUser(Realm.getDefaultInstance()) != null && !TextUtils.isEmpty(RealmQueries.findUser(Realm.getDefaultInstance())!!.customerId)) {
                        val application = BelritoApplication.instance
                        val defaultClient = application.apiClient
                        val apiInstance = LoyaltyIntegrationEndpointsApi(defaultClient)
                        // The token is set on the client shared through BelritoApplication before
                        // the call, so the request carries the current session's credentials.
                        defaultClient.setAccessToken(application.accessToken)
                        val request = LoyaltyLionInitRequestDTO()
                        request.setCustomerEmail(RealmQueries.findUser(Realm.getDefaultInstance())!!.email)
                        request.setCustomerId(RealmQueries.findUser(Realm.getDefaultInstance())!!.customerId)

                        // A new random UUID per init call is placed in the client's default
                        // headers and also passed to the init callback, so both carry the same id.
                        val traceId = UUID.randomUUID().toString()
                        apiInstance.apiClient.getDefaultHeaders()["x-shopney-request-id"] = traceId

                        // This branch sends the raw customerId together with the email.
                        apiInstance.initLoyaltyLionAsync(request, LoyaltyLionInitCallback(request, traceId, loyaltyLionCallback))
                    }
                  } catch (e: Exception) {
                  }
             }
             "SMILE_IO" -> {
                  val resultCallback = ResponseDispatchCallback(this, 1)
                  try {
                    if(RealmQueries.findUser(Realm.getDefaultInstance()) != null && !TextUtils.isEmpty(RealmQueries.findUser(Realm.getDefaultInstance())!!.customerId)) {
                        val application = BelritoApplication.instance
                        val defaultClient = application.apiClient
                        val apiInstance = LoyaltyIntegrationEndpointsApi(defaultClient)
                        defaultClient.setAccessToken(application.accessToken)
                        val request = SmileInitDTO()
                        // This branch sends the raw customerId and no email.
                        request.setCustomerId(RealmQueries.findUser(Realm.getDefaultInstance())!!.customerId)

                        val traceId = UUID.randomUUID().toString()
                        apiInstance.apiClient.getDefaultHeaders()["x-shopney-request-id"] = traceId

                        apiInstance.initSmileAsync(request, SmileInitCallback(request, traceId, resultCallback))
                    }
                  } catch (e: Exception) {
                  }
             }
             "GROWAVE" -> {
                  val growaveInitCallback = DispatchingResponseCallback(this, 2)
                  try {
                    if(RealmQueries.findUser(Realm.getDefaultInstance()) != null && !TextUtils.isEmpty(RealmQueries.findUser(Realm.getDefaultInstance())!!.customerId)) {
                        val application = BelritoApplication.instance
                        val defaultClient = application.apiClient
                        val apiInstance = LoyaltyIntegrationEndpointsApi(defaultClient)
                        defaultClient.setAccessToken(application.accessToken)
                        val request = GrowaveLoyaltyInitDTO()
                        // This branch sends the encoded customer id, matching what the GROWAVE
                        // template receives in getLoyaltyHtml.
                        request.setCustomerId(CommonFunctions.encodeCustomerId(RealmQueries.findUser(Realm.getDefaultInstance())!!.customerId))

                        val traceId = UUID.randomUUID().toString()
                        apiInstance.apiClient.getDefaultHeaders()["x-shopney-request-id"] = traceId

                        apiInstance.initGrowaveAsync(request, GrowaveInitCallback(request, traceId, growaveInitCallback))
                    }
                  } catch (e: Exception) {
                  }
             }
             "YOTPO" -> {
                  val yotpoInitCallback = FragmentResponseCallback(this, 1)
                  try {
                    // Yotpo is keyed on the email only, so a user without a customerId still gets
                    // an init request here.
                    if(RealmQueries.findUser(Realm.getDefaultInstance()) != null && !TextUtils.isEmpty(RealmQueries.findUser(Realm.getDefaultInstance())!!.email)) {
                         val application = BelritoApplication.instance
                        val defaultClient = application.apiClient
                        val apiInstance = LoyaltyIntegrationEndpointsApi(defaultClient)
                        defaultClient.setAccessToken(application.accessToken)
                        val request = YotpoLoyaltyInitDTO()
                        request.setCustomerEmail(RealmQueries.findUser(Realm.getDefaultInstance())!!.email)

                         val traceId = UUID.randomUUID().toString()
                        apiInstance.apiClient.getDefaultHeaders()["x-shopney-request-id"] = traceId

                        apiInstance.initYotpoAsync(request, YotpoInitCallback(request, traceId, yotpoInitCallback))
                    }
                  } catch (e: Exception) {
                  }
             }
        }

    }

    /**
     * Any request code counts; an OK result re-runs the account init for the active provider.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            initLoyaltyAccount()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_common_loyalty, container, false)
        progressView = view.findViewById(R.id.progressLy)
        webView = view.findViewById(com.belrito.base.R.id.webView)
        // JavaScript and DOM storage are turned on before CommonFunctions.setupWebView and before
        // the bridge is added, so the template scripts can run and reach the bridge.
        webView!!.settings.javaScriptEnabled = true
        webView!!.settings.domStorageEnabled = true
         CommonFunctions.setupWebView(webView)
        webView!!.addJavascriptInterface(SmileBridge(getmContext()), "Android")

         webView!!.webViewClient = LoyaltyWebViewClient(this)
        // A logged-in user without a stored counter entry lacks the tokens the templates need, so
        // the account init runs instead of loading content. Logged-out visitors and users who
        // already have an entry load content at once.
        if (BelritoApplication.instance.loggedIn && RealmQueries.getCounterEntry() == null) {
             initLoyaltyAccount()
        } else {
             loadContent()
        }
        return view
    }

    /**
     * Each AccountEvent, delivered on the main thread, rebuilds and reloads the page, so customer
     * fields are re-read from Realm.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AccountEvent?) {
        loadContent()
    }

    /**
     * Calls l and then j on the object returned by c_2.b(), both before the superclass onStart.
     */
    override fun onStart() {
        c_2.b().l(this)
        c_2.b().j(this)
        super.onStart()
    }

    /**
     * Calls only l on the object returned by c_2.b(), after the superclass onStop.
     */
    override fun onStop() {
        super.onStop()
        c_2.b().l(this)
    }
}
