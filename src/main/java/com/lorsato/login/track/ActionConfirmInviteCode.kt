package com.lorsato.login.track

import androidx.annotation.Keep

/** Tracking event of the login pages. */
@Keep
class ActionConfirmInviteCode
