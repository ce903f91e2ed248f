/*
 * Contact and subject constants read by the share and mail helpers in AppUtils.
 */
@file:JvmName("AppUtilsKt")

package com.renririo.customicon.extensions.utils

const val emailContact = "contact@mail.example"
const val subject = "Custom Icon"
