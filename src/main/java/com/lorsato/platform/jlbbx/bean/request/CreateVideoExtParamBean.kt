/*
 * Holds the nullable shareInterfaceUrl that CreateVideoContentBean carries as its extParam.
 */
package com.lorsato.platform.jlbbx.bean.request

import androidx.annotation.Keep

@Keep
class CreateVideoExtParamBean(val shareInterfaceUrl: String?)
