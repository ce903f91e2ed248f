/*
 * Another BaseResponseModel subclass with no members beyond those it inherits.
 */
package com.renririo.customicon.data.model.ads

import com.renririo.customicon.base.BaseResponseModel

class NativeViewModel : BaseResponseModel()
