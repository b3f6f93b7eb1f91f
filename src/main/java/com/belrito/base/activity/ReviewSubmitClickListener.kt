/*
 * Handles four clicks chosen by action: submitting a new product review, casting a not-helpful
 * vote on a listed review, opening a web fragment's page in an outside viewer, or calling
 * openFromTabbar. The review path marks each empty required field in red, then checks the email
 * format and a non-zero rating. It then builds a CreateProductReviewRequest stored on the activity
 * from the form, the product held in the default Realm instance and optional base64 JPEG pictures.
 * Finally it shows a progress dialog and sends the request through the generated API client, with
 * ReviewApiCallback wrapping ReviewCreateCallback.
 */
package com.belrito.base.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import android.util.Base64
import android.view.View
import com.belrito.BelritoApplication
import com.belrito.base.adapter.ImageReviewCreateAdapter
import com.belrito.base.adapter.ReviewListAdapter
import com.belrito.base.fragment.CommonUrlFragment
import com.belrito.base.model.ProductReviewPicture
import com.belrito.base.service.ReviewApiCallback
import com.belrito.base.util.AlertDialogBuilder
import com.belrito.base.util.CommonFunctions
import com.belrito.base.util.RealmQueries
import com.belrito.theme8.activity.Theme8MainTabbarActivity
import io.realm.Realm
import io.swagger.client.ApiClient
import io.swagger.client.api.IntegrationEndpointsApi
import io.swagger.client.model.CreateProductReviewRequest
import io.swagger.client.model.ProductReviewPictureDto
import u8.StringRes
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.UUID

class ReviewSubmitClickListener(val target: Any, val action: Int) : View.OnClickListener {

    override fun onClick(v: View) {

        when (action) {
            0 -> {
                val targetCast = target as CommonCreateReviewListActivity
                targetCast.focusView.requestFocus()

                // proceed starts true and each empty field clears it, but every check still runs,
                // so all empty fields turn red in one click rather than only the first.
                var proceed = true
                if (TextUtils.isEmpty(targetCast.nameEditText.text.toString())) {
                    targetCast.nameEditText.setHintTextColor(Color.RED)
                    targetCast.nameUnderline.setBackgroundColor(Color.RED)
                    proceed = false
                }
                if (TextUtils.isEmpty(targetCast.emailEditText.text.toString())) {
                    targetCast.emailEditText.setHintTextColor(Color.RED)
                    targetCast.emailUnderline.setBackgroundColor(Color.RED)
                    proceed = false
                }
                if (TextUtils.isEmpty(targetCast.titleEditText.text.toString())) {
                    targetCast.titleEditText.setHintTextColor(Color.RED)
                    targetCast.titleUnderline.setBackgroundColor(Color.RED)
                    proceed = false
                }
                // The review body has no underline; its label turns red and its background
                // drawable gets a red stroke of width 1.
                if (TextUtils.isEmpty(targetCast.reviewEditText.text.toString())) {
                    targetCast.reviewLabel.setTextColor(Color.RED)
                    CommonFunctions.setDrawableStroke(targetCast, targetCast.reviewEditText.background, Color.RED, 1)
                    proceed = false
                }
                if (proceed) {
                    // Email format and rating are checked only once all four fields are filled,
                    // and in that order, so at most one alert shows per click and an invalid email
                    // hides a missing rating.
                    if (!CommonFunctions.isValidEmail(
                            targetCast.emailEditText.text.toString()
                        )
                    ) {
                        AlertDialogBuilder(targetCast).showAlert(
                            targetCast.getString(StringRes.application_alert_message_invalid_email),
                            targetCast.getString(StringRes.button_title_ok).toUpperCase(),
                            null,
                            false
                        )
                    } else if (targetCast.ratingBar.rating == 0f) {
                        // Reached only with a valid email and a rating of 0; this alert passes
                        // null for both button arguments.
                        AlertDialogBuilder(targetCast).showAlert(
                            targetCast.getString(StringRes.write_review_alert_message_empty_star),
                            null,
                            null,
                            false
                        )
                    } else {

                        // The product's fields are read below without a null check, so a product
                        // must exist in Realm under productId.
                        val currentSelectedProduct =
                            RealmQueries.findProductById(Realm.getDefaultInstance(), targetCast.productId)

                        //create review request
                        targetCast.reviewRequest = CreateProductReviewRequest()
                        // The product id is set only when non-empty, while the product fields
                        // below are set unconditionally.
                        if (!TextUtils.isEmpty(targetCast.productId)) {
                            targetCast.reviewRequest.e(
                                targetCast.productId
                            )
                        }
                        // Math.round on a Float gives an Int rounded half up, so 3.5 becomes 4 and
                        // 2.5 becomes 3.
                        val rating = Math.round(targetCast.ratingBar.rating)
                        targetCast.reviewRequest.k(rating)
                        targetCast.reviewRequest.d("")
                        targetCast.reviewRequest.f(
                            currentSelectedProduct.safeThumbnailUrl
                        )
                        targetCast.reviewRequest.g(
                            currentSelectedProduct.safeName
                        )
                        targetCast.reviewRequest.h(
                            currentSelectedProduct.safeId
                        )
                        targetCast.reviewRequest.i(
                            currentSelectedProduct.thumbnailOriginalImageUrl
                        )

                        // These emptiness checks always pass here, because proceed already
                        // required the name, email, title and review to be non-empty.
                        if (!TextUtils.isEmpty(targetCast.nameEditText.text.toString())) {
                            targetCast.reviewRequest.a(
                                targetCast.nameEditText.text.toString()
                            )
                        }
                        if (!TextUtils.isEmpty(targetCast.emailEditText.text.toString())) {
                            targetCast.reviewRequest.b(
                                targetCast.emailEditText.text.toString()
                            )
                        }
                        if (!TextUtils.isEmpty(targetCast.titleEditText.text.toString())) {
                            targetCast.reviewRequest.l(
                                targetCast.titleEditText.text.toString()
                            )
                        }
                        if (!TextUtils.isEmpty(targetCast.reviewEditText.text.toString())) {
                            targetCast.reviewRequest.j(targetCast.reviewEditText.text.toString())
                        }
                        // Pictures are attached only when upload is enabled and the adapter has
                        // bitmaps; a null or empty list leaves reviewRequest.c uncalled.
                        if (targetCast.imageUploadEnabled) {
                            //add images into request
                            val imageAdapter: ImageReviewCreateAdapter = targetCast.imageAdapter
                            val configuredBitmaps = ArrayList<ProductReviewPicture>()
                            val bitmaps = imageAdapter.bitmaps
                            if (bitmaps != null) {
                                for (bitmap in bitmaps) {
                                    // encode each bitmap as a base64 JPEG data URI
                                    val picture = try {
                                        val stream = ByteArrayOutputStream()
                                        // Quality is 50 of 100, and Base64.DEFAULT wraps the
                                        // encoded text with line breaks, which stay inside the
                                        // data URI.
                                        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, stream)
                                        val encoded = Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT)
                                        // The name is built from imageNameSuffix, which is read
                                        // unchanged on each pass, so every picture in one
                                        // submission gets the same file name.
                                        ProductReviewPicture(
                                            "data:image/jpeg;base64, " + encoded,
                                            "android" + imageAdapter.imageNameSuffix + ".png"
                                        )
                                    } catch (e: IOException) {
                                        e.printStackTrace()
                                        // A failed encoding still adds an entry with empty data
                                        // and name, so there is one entry per bitmap.
                                        ProductReviewPicture("", "")
                                    }
                                    configuredBitmaps.add(picture)
                                }
                            }
                            if (configuredBitmaps.size > 0) {
                                val productReviewPictures: ArrayList<ProductReviewPictureDto> =
                                    ArrayList()
                                for (productReviewPicture in configuredBitmaps) {
                                    val pictureDto = ProductReviewPictureDto()
                                    // The empty strings from a failed encoding leave both setters
                                    // uncalled, so that picture is still sent as a DTO with no
                                    // values set.
                                    if (!TextUtils.isEmpty(productReviewPicture.base64Picture)) {
                                        pictureDto.a(productReviewPicture.base64Picture)
                                    }
                                    if (!TextUtils.isEmpty(productReviewPicture.originalFileName)) {
                                        pictureDto.b(productReviewPicture.originalFileName)
                                    }
                                    productReviewPictures.add(pictureDto)
                                }
                                targetCast.reviewRequest.c(
                                    productReviewPictures
                                )
                            }
                        }

                        //submit review
                        val progressDialog =
                            CommonFunctions.createProgressDialog(targetCast.activityContext())
                        // The dialog is shown before the request and handed to
                        // ReviewCreateCallback together with the activity.
                        progressDialog.show()
                        // The string template turns a null productId into the text "null" instead
                        // of passing null on.
                        val productId = "${targetCast.productId}"
                        val request = targetCast.reviewRequest
                        val reviewCallback = ReviewCreateCallback(targetCast, progressDialog)
                        try {
                            val application = BelritoApplication.instance
                            val apiClient: ApiClient = application.apiClient
                            val api = IntegrationEndpointsApi(apiClient)
                            // The application's apiBaseUrl is passed to the client's l before each
                            // submission.
                            apiClient.l(application.apiBaseUrl)
                            // A fresh UUID per submission is stored under the request-id key in
                            // api.a.b and also given to ReviewApiCallback, so both hold the same
                            // id.
                            val requestId = UUID.randomUUID().toString()
                            api.a.b.put("x-shopney-request-id", requestId)
                            api.a(request, ReviewApiCallback(request, requestId, reviewCallback, productId))
                        } catch (e: Exception) {
                        }
                    }
                }
            }

            1 -> {
                val targetCast = target as ReviewListAdapter.ReviewHolder
                // Both vote buttons are disabled and set to half opacity before the vote is sent,
                // so a second tap on either one has no effect.
                targetCast.notHelpfulButton.isEnabled = false
                targetCast.notHelpfulButton.alpha = 0.5f
                targetCast.helpfulButton.isEnabled = false
                targetCast.helpfulButton.alpha = 0.5f
                val reviewListAdapter = targetCast.outer
                // The review is picked from the adapter's list by the holder's itemPosition, and
                // false is passed as the vote value for this not-helpful path.
                ReviewListAdapter.sendHelpfulVote(
                    reviewListAdapter,
                    reviewListAdapter.context,
                    reviewListAdapter.reviews[targetCast.itemPosition],
                    false
                )
            }
            2 -> {
                val targetCast = target as CommonUrlFragment
                try {
                    // A null page URL makes Uri.parse throw, and a missing viewer makes
                    // startActivity throw; both are caught, so the click then does nothing.
                    val browserIntent =
                        Intent("android.intent.action.VIEW", Uri.parse(targetCast.webView.url))
                    targetCast.startActivity(browserIntent)
                } catch (e: Exception) {
                }
            }
			else -> {
                // The tab bar activity is held as the base activity type, which is all that
                // activityContext needs.
                val targetCast: BelritoBaseActivity = target as Theme8MainTabbarActivity
                CommonFunctions.openFromTabbar(targetCast.activityContext())
            }
        }
    }
}
