/*
 * Holds one step of usage instructions: the step label, its text content and an integer image
 * value.
 */
package com.renririo.customicon.data.model

data class HowToUseModel(val content: String, val image:Int, val step: String)
