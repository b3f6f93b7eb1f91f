/*
 * Banner text holder; reading title or description before assignment throws.
 */
package com.belrito.base.model

class BannerInfo {
    lateinit var title: String
    lateinit var description: String
    var link: String? = null
}
