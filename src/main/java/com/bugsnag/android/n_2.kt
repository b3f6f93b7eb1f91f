/*
 * Defines the closed set of state messages, each subclass copying its constructor arguments into
 * public fields named a to e, so the fields keep the parameters' order but drop their names; the
 * objects and the empty classes carry no data. Because the class is sealed, a when over n_2 can be
 * checked for all subclasses at compile time.
 */
package com.bugsnag.android

import common.SendThreadsPolicy
import common.UserInfo

/**
* Base type of the state messages; each subclass carries one kind of change.
*/
sealed class n_2 {
    /**
     * Only apiKey, autoDetect, endpoint, timeout and sendThreads are kept, in fields a to e; the
     * three nullable strings are accepted and discarded.
     */
    class h_2(
        apiKey: String,
        autoDetect: Boolean,
        // unused:
        unused1: String?,
        unused2: String?,
        unused3: String?,
        endpoint: String,
        timeout: Int,
        sendThreads: SendThreadsPolicy
    ) : n_2() {
        @JvmField val a: String = apiKey
        @JvmField val b: Boolean = autoDetect
        @JvmField val c: String = endpoint
        @JvmField val d: Int = timeout
        @JvmField val e: SendThreadsPolicy = sendThreads
    }

    object g_2 : n_2()

    class m_2(context: String?) : n_2() {
        @JvmField val a: String? = context
    }

    class o_2(inForeground: Boolean) : n_2() {
        @JvmField val a: Boolean = inForeground
    }

    /**
     * trimLevel is not stored, so receivers see only the low-memory flag and the description.
     */
    class q_2(
        isLowMemory: Boolean,
        trimLevel: Int?,
        memoryTrimLevelDescription: String
    ) : n_2() {
        @JvmField val a: Boolean = isLowMemory
        @JvmField val b: String = memoryTrimLevelDescription
    }

    class e_2(section: String) : n_2() {
        @JvmField val a: String = section
    }

    class c_2(
        key: String,
        section: String?,
        value: Any?
    ) : n_2() {
        @JvmField val a: String = key
        @JvmField val b: String? = section
        @JvmField val c: Any? = value
    }

    class f_2(
        section: String,
        key: String?
    ) : n_2() {
        @JvmField val a: String = section
        @JvmField val b: String? = key
    }

    object i_2 : n_2()

    object j_2 : n_2()

    object k_2 : n_2()

    /**
     * Unlike the singleton objects, p_2 and d_2 are plain classes, so each instance is distinct
     * and equality is by identity.
     */
    class p_2 : n_2()

    class a_2(
        message: String,
        type: BreadcrumbType,
        timestamp: String,
        metadata: Map<String, Any?>
    ) : n_2() {
        @JvmField val a: String = message
        @JvmField val b: BreadcrumbType = type
        @JvmField val c: String = timestamp
        @JvmField val d: Map<String, Any?> = metadata
    }

    class r_2(
        releaseStage: String?
    ) : n_2() {
        @JvmField val a: String? = releaseStage
    }

    class b_2(
        key: String,
        value: String?
    ) : n_2() {
        @JvmField val a: String = key
        @JvmField val b: String? = value
    }

    class s_2(
        user: UserInfo
    ) : n_2() {
        @JvmField val a: UserInfo = user
    }

    class l_2(
        id: String,
        name: String,
        stacktrace: Int,
        type: Int
    ) : n_2() {
        @JvmField val a: String = id
        @JvmField val b: String = name
        @JvmField val c: Int = stacktrace
        val d: Int = type
    }

    class n_3(
        connected: Boolean,
        connectionType: String?
    ) : n_2() {
        @JvmField val a: Boolean = connected
        /**
         * Same here: Java reaches connectionType through getB().
         */
        val b: String? = connectionType
    }

    class d_2 : n_2()
}
