/*
 * Empty open class serving as a common supertype for response models.
 */
package com.renririo.customicon.base

open class BaseResponseModel
