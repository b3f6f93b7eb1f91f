// Joins the renamed Bugsnag types of com/bugsnag/android/n_2.kt to the real classes of
// com.bugsnag:bugsnag-android-core (common.SendThreadsPolicy = ThreadSendPolicy, common.UserInfo = User).
package common

typealias SendThreadsPolicy = com.bugsnag.android.ThreadSendPolicy
typealias UserInfo = com.bugsnag.android.User
