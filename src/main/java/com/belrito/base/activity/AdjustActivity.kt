package com.belrito.base.activity

import android.content.Intent
import android.os.Bundle
import com.belrito.BelritoApplication

class AdjustActivity : BelritoBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent: Intent = getIntent()
        val scanIntent = Intent(this, ScanActivity::class.java)
        // Started without a link, the launcher starts as from the app icon.
        scanIntent.putExtra("launchUrl", intent.data?.toString())
        BelritoApplication.instance.launchUrl = intent.data?.toString()
        startActivity(scanIntent)
        // Finishing right away keeps this trampoline activity out of the back stack.
        finish()
    }
}
