/*
 * On every start, marks the launch intent with branch_force_new_session, then fills a builder with
 * a listener bound to this activity and the intent's data URI and calls its a(); onCreate only
 * defers to the base class.
 */
package com.belrito.base.activity

import android.net.Uri
import android.os.Bundle
import com.appsflyer.internal.a_2
import io.branch.referral.e_2
import io.branch.referral.j_2

class BranchActivity : BelritoBaseActivity() // starts a new Branch session with the launch intent's data

{
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        getIntent().putExtra("branch_force_new_session", true)
        val builder: e_2.c_2 = e_2.c_2(this, null)
        val listener = a_2(this)
        j_2.d("InitSessionBuilder setting BranchReferralInitListener withCallback with " + listener)
        builder.a = listener
        val data: Uri? = getIntent().data
        j_2.d("InitSessionBuilder setting withData with " + data)
        builder.c = data
        builder.a()
    }
}
