/*
 * Holds app configuration whose Kotlin property names differ from the JSON keys Gson reads.
 */
package shop.randian.bean

import com.google.gson.annotations.SerializedName

/**
 * SerializedName maps each JSON key onto a renamed property, for example app_telephone onto
 * consultant.
 */
data class ConfigBean(
    @SerializedName("domain_name")
    val domain: String,
    @SerializedName("app_telephone")
    val consultant: String,
    @SerializedName("secrecy_url")
    val secrecyUrl: String,
    @SerializedName("agreement_url")
    val agreementUrl: String,
    @SerializedName("service_url")
    val serviceUrl: String,
)
