package com.lorsato.login.model

/** The delivery guide as the invite-code page shows it. */
class DeliveryGuideModel {
    var imageUrl: String = ""
    var route: String = ""
}
