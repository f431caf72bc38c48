package com.lorsato.usercenter.visitor.model

/** One button of a visitor order row: its text, whether it shows, and the route it opens. */
class OrderButtonModel {
    var text = ""
    var show = false
    var route = ""
}
