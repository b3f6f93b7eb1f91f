// Joins the renamed crash shield of this build (app.crashguard.CrashGuard) to the served Facebook SDK class
// com.facebook.internal.instrument.crashshield.CrashShieldHandler.
package app.crashguard

typealias CrashGuard = com.facebook.internal.instrument.crashshield.CrashShieldHandler
