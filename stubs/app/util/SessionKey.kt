// The Facebook SDK's AccessTokenAppIdPair under a second renamed name in this build (app.util.SessionKey); one
// class with app.util.AccessTokenKey.
package app.util

typealias SessionKey = AccessTokenKey
