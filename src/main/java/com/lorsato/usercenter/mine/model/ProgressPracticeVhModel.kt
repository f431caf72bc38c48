package com.lorsato.usercenter.mine.model

import com.lorsato.usercenter.mine.constant.MineTaskType

/** The progress/practice header: the current task with its buttons, and the order-step dialogs to show. */
class ProgressPracticeVhModel : IMineVhModel {
    val stepOrderParams = StepOrderParams()
    var currentTaskType: MineTaskType = MineTaskType.THIRD_ORDER
    var ruleParams: String? = null
    var buttonRoute: String = ""
    var fastCourse: FastCourse? = null
    var addTutor: AddTutor? = null
    var current: Int = 0
    var total: Int = 0

    /** Which order-step dialog is still to be shown; cleared before it opens. */
    class StepOrderParams(var showFirstOrderDialog: Boolean = false, var showSecondOrderDialog: Boolean = false)

    /** The course task. */
    class FastCourse(val classUrl: String?)

    /** The add-tutor task. */
    class AddTutor(val tutorRoute: String?)
}
