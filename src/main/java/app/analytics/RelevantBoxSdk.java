/*
 * Wires together an analytics client and holds it as one shared instance that the static accessors
 * reach through getInstance. The constructor builds preferences storage, a session, two collector
 * clients, a request factory, the event and session trackers and an in-app notification handler,
 * all sharing the same preferences and session. The instance field must be assigned before any
 * static method runs, because getInstance throws otherwise. getTracker sends a session-start event
 * the first time it is called in a session, plus a one-time new-installation event, then returns
 * the event tracker. setUserId and sendEvent write into the shared session that those events read.
 */
package app.analytics;

import a3.EventBuilder;

import ab.CollectorClient;
import ab.DeviceInfoProvider;
import ab.NotificationProvider;
import ab.RequestFactory;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Build;
import android.telephony.TelephonyManager;

import bb.RequestEncoder;

import com.belrito.base.activity.FrameworkDrmFactory;

import io.relevantbox.android.event.inappnotification.InAppNotificationProcessorHandler;

import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import q9.JsonConverter;

import ua.SdkConfig;

import va.SessionManager;
import va.SessionState;
import va.StorageWrapper;
import va.UserEntry;
import va.UserManager;

import wa.EventListenerRegistry;
import wa.EventLogger;
import wa.EventTracker;
import wa.SessionTracker;

import xa.NetworkClient;

import za.EventType;

public final class RelevantBoxSdk {
  /**
   * Assigned outside this class; each static method reads it through getInstance rather than
   * directly, so an unset instance fails fast.
   */
  public static RelevantBoxSdk instance;

  public StorageWrapper preferences;
  public SessionManager session;
  public UserManager userManager;
  public EventTracker eventTracker;
  public SessionTracker sessionTracker;
  public InAppNotificationProcessorHandler inAppHandler;
  public EventLogger eventLogger;
  /**
   * Both collectors get the same key and endpoints; the primary one carries event and session
   * traffic, the secondary one only the in-app handler's requests.
   */
  public CollectorClient collectorPrimary;
  public CollectorClient collectorSecondary;
  public RequestFactory requestFactory;
  public DeviceInfoProvider deviceInfoProvider;

  public RelevantBoxSdk(Context context, SdkConfig sdkConfig) {
    // Mode 0 is MODE_PRIVATE, so the preferences file is readable only by this app.
    SharedPreferences sharedPreferences = context.getSharedPreferences("RB_PREFS", 0);
    preferences = new StorageWrapper(sharedPreferences);
    session = new SessionManager();
    collectorPrimary = new CollectorClient(new NetworkClient(), sdkConfig.sdkKey, "https://c.relevantbox.io:443", "https://api.relevantbox.io:443");
    collectorSecondary = new CollectorClient(new NetworkClient(), sdkConfig.sdkKey, "https://c.relevantbox.io:443", "https://api.relevantbox.io:443");
    requestFactory = new RequestFactory(new RequestEncoder(), new JsonConverter());
    // Kept in a local so the in-app handler, which needs the finished event tracker, can be added
    // afterwards to the same registry that tracker notifies.
    EventListenerRegistry eventTrackerListeners = new EventListenerRegistry();
    eventTracker =
        new EventTracker(
            preferences, session, collectorPrimary, requestFactory, eventTrackerListeners);
    deviceInfoProvider = new DeviceInfoProvider(context);
    sessionTracker =
        new SessionTracker(
            preferences, session, collectorPrimary, requestFactory, deviceInfoProvider);
    eventLogger = new EventLogger(eventTracker);
    NotificationProvider notificationProvider = new NotificationProvider();
    inAppHandler =
        new InAppNotificationProcessorHandler(
            eventTracker,
            preferences,
            session,
            collectorSecondary,
            notificationProvider,
            sdkConfig,
            deviceInfoProvider);
    userManager = new UserManager();
    // The in-app handler is always constructed, but it only hears tracked events when the
    // configured trigger type is page views.
    if (sdkConfig.inAppEventType == EventType.PageViewEvent) {
      eventTrackerListeners.listeners.add(inAppHandler);
    }
  }

  public static EventLogger getEventLogger() {
    return RelevantBoxSdk.getInstance().eventLogger;
  }

  public static EventTracker getTracker() {
    SessionManager sessionManager = RelevantBoxSdk.getInstance().session;
    // Any state other than started sends the session-start event, so the first call in each
    // session builds and posts it before the tracker is returned.
    if (sessionManager.sessionState != SessionState.SESSION_STARTED) {
      SessionTracker sessionTracker = RelevantBoxSdk.getInstance().sessionTracker;
      try {
        EventBuilder event =
            EventBuilder.create(
                "SS",
                sessionTracker.preferences.persistentId,
                sessionTracker.session.getSessionId());
        ((Map) event.header).put("sv", "3.3.3");
        event.setUserId(sessionTracker.session.userId);
        ((Map) event.body).put("os", "Android");
        String release = Build.VERSION.RELEASE;
        ((Map) event.body).put("osv", release == null ? "UNKNOWN" : release);
        String manufacturer = Build.MANUFACTURER;
        ((Map) event.body).put("mn", manufacturer == null ? "UNKNOWN" : manufacturer);
        String brand = Build.BRAND;
        ((Map) event.body).put("br", brand == null ? "UNKNOWN" : brand);
        String model = Build.MODEL;
        ((Map) event.body).put("md", model != null ? model : "UNKNOWN");
        // The operator name is read from the telephony service and put as returned; it can be an
        // empty string on a device without a SIM.
        String networkOperatorName =
            ((TelephonyManager) sessionTracker.deviceInfoProvider.context.getSystemService("phone"))
                .getNetworkOperatorName();
        ((Map) event.body).put("op", networkOperatorName);
        DeviceInfoProvider deviceInfo = sessionTracker.deviceInfoProvider;
        // Stays null if the package lookup throws, and that null is still put under the
        // app-version key.
        String appVersion = null;
        try {
          appVersion =
              deviceInfo.context.getPackageManager()
                  .getPackageInfo(deviceInfo.context.getPackageName(), 0)
                  .versionName;
        } catch (Exception ignored) {
        }
        ((Map) event.body).put("av", appVersion);
        // Raw offset ignores daylight saving, and the hour conversion truncates toward zero, so
        // +5:30 (19,800,000 ms) becomes "5" and -3:30 becomes "-3".
        int rawOffset = new GregorianCalendar().getTimeZone().getRawOffset();
        String zone = Long.toString(TimeUnit.HOURS.convert(rawOffset, TimeUnit.MILLISECONDS));
        ((Map) event.body).put("zn", zone);
        // Read from the system resources rather than an app context, so the values are not tied to
        // any window or activity.
        Integer screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        ((Map) event.body).put("sw", screenWidth);
        Integer screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
        ((Map) event.body).put("sh", screenHeight);
        String displayLanguage = Locale.getDefault().getDisplayLanguage();
        ((Map) event.body).put("ln", displayLanguage);
        // True on every launch except one where the preferences still flag a new installation.
        Boolean returning = !sessionTracker.preferences.newInstallation;
        ((Map) event.body).put("rt", returning);
        event.addBody(sessionTracker.session.parameters);
        Map map = event.toMap();
        String payload = sessionTracker.requestFactory.serialize(map);
        sessionTracker.collector.send(payload);
      } catch (Exception e) {
        FrameworkDrmFactory.logError(e, android.support.v4.media.e_2.c("Session start error: "), "RB");
      }
      // Set after the try block whatever its outcome, so a failed session-start event is not
      // resent on the next call.
      sessionManager.sessionState = SessionState.SESSION_STARTED;
      // The new-installation event goes out only after the session-start attempt, and the flag is
      // cleared below even when this send fails, so it is attempted once per process.
      if (RelevantBoxSdk.getInstance().preferences.newInstallation) {
        SessionTracker sessionTracker2 = RelevantBoxSdk.getInstance().sessionTracker;
        try {
          EventBuilder event =
              EventBuilder.create(
                  "NI",
                  sessionTracker2.preferences.persistentId,
                  sessionTracker2.session.getSessionId());
          event.setUserId(sessionTracker2.session.userId);
          Map map = event.toMap();
          String payload = sessionTracker2.requestFactory.serialize(map);
          sessionTracker2.collector.send(payload);
        } catch (Exception e) {
          FrameworkDrmFactory.logError(e, android.support.v4.media.e_2.c("New Installation error: "), "RB");
        }
        RelevantBoxSdk.getInstance().preferences.newInstallation = false;
      }
    }
    return RelevantBoxSdk.getInstance().eventTracker;
  }

  /**
   * Throws IllegalStateException while the instance is unset; the message names a configure method
   * that must run first.
   */
  public static RelevantBoxSdk getInstance() {
    RelevantBoxSdk relevantBoxSdk = instance;
    if (relevantBoxSdk == null) {
      throw new IllegalStateException(
          "Xennio.configure(Context context, String sdkKey, String collectorUrl) must be called before getting instance");
    }
    return relevantBoxSdk;
  }

  public static void setUserId(String userId) {
    RelevantBoxSdk relevantBoxSdk = RelevantBoxSdk.getInstance();
    // Null, empty or unchanged ids are ignored, so the session and user entries are notified only
    // on a real change.
    if (userId != null && !"".equals(userId) && !userId.equals(relevantBoxSdk.session.userId)) {
      SessionManager sessionManager = relevantBoxSdk.session;
      sessionManager.userId = userId;
      sessionManager.onUserIdChanged();
      // Each registered user entry is told about the change after the session has already stored
      // the new id.
      for (Map.Entry entry : relevantBoxSdk.userManager.entries.entrySet()) {
        ((UserEntry) entry.getValue()).onUserIdChanged();
      }
    }
  }

  public static UserManager getUserManager() {
    return RelevantBoxSdk.getInstance().userManager;
  }

  public static void sendEvent(Map<String, Object> map) {
    // No request is made here; the map goes to the session's putParameters, and the session's
    // parameters are added to the body of the next session-start event.
    RelevantBoxSdk.getInstance().session.putParameters(map);
  }
}
