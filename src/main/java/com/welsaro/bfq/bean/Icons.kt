/*
 * Holds a drawable resource id and a display name for one icon choice.
 */
package com.welsaro.bfq.bean

class Icons(val iconResId: Int, val name: String) {
}
