/*
 * An immutable holder for a review picture's Base64 text and its original file name.
 */
package com.belrito.base.model

data class ProductReviewPicture(
    @JvmField
    val base64Picture: String?,
    @JvmField
    val originalFileName: String?
) {

}
