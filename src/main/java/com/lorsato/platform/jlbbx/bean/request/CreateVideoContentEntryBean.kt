/*
 * Wraps a nullable list of CreateVideoContentBean entries, so null differs from empty.
 */
package com.lorsato.platform.jlbbx.bean.request

import androidx.annotation.Keep

@Keep
class CreateVideoContentEntryBean(val content: List<CreateVideoContentBean>?)
