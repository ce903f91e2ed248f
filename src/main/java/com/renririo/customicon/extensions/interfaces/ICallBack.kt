/*
 * Generic callback that hands one item of any type back to the listener.
 */
package com.renririo.customicon.extensions.interfaces

interface ICallBack {
  fun callBackItem(item: Any)
}
