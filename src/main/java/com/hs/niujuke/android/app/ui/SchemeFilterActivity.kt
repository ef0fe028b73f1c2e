/*
 * Handles incoming app links: it passes the intent's URI string to Router and then finishes right
 * away, also when the intent carries no URI.
 */
package com.hs.niujuke.android.app.ui

import android.app.Activity
import android.os.Bundle
import app.util.Router

/**
 * app 链接入口（niujuke://group/path?参数）：链接交给 Router 跳转后关闭
 */
class SchemeFilterActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.data?.let { Router.navigate(this, it.toString()) }
        finish()
    }
}
