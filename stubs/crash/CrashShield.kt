// Joins the renamed crash shield of this build (crash.CrashShield) to the served Facebook SDK class
// com.facebook.internal.instrument.crashshield.CrashShieldHandler.
package crash

typealias CrashShield = com.facebook.internal.instrument.crashshield.CrashShieldHandler
