/*
 * Subclasses BaseResponseModel without adding any fields or methods of its own.
 */
package com.renririo.customicon.data.model.ads

import com.renririo.customicon.base.BaseResponseModel

class AdViewModel : BaseResponseModel()
