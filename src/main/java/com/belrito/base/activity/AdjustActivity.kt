package com.belrito.base.activity

import android.content.Intent
import android.os.Bundle
import com.belrito.BelritoApplication

class AdjustActivity : BelritoBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent: Intent = getIntent()
        val scanIntent = Intent(this, ScanActivity::class.java)
        // intent.data may be null, in which case the string "null" is passed on and stored.
        scanIntent.putExtra("launchUrl", intent.data.toString())
        BelritoApplication.instance.launchUrl = intent.data.toString()
        startActivity(scanIntent)
        // Finishing right away keeps this trampoline activity out of the back stack.
        finish()
    }
}
