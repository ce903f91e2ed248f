/*
 * Empty open class with no members, which other classes can extend.
 */
package com.renririo.customicon.data.database

open class BaseResponseModel
