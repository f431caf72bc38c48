/*
 * Fetches the add-fans progress from the view model's repository and publishes it to the tab flag,
 * the completion flag and a title whose remaining count is coloured. Progress that is not complete
 * is also passed to the caller's callback as numbers. Any exception goes to handleError, and
 * finishLoading runs on every exit, even when showLoading was false.
 */
package com.lorsato.platform.jlbbx.viewmodel

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

internal suspend fun MaterialCircleSubViewModel.queryAddFansProgressTask(
    showLoading: Boolean,
    addFansCallback: (addFansCount: Int, targetCount: Int) -> Unit,
) {
    try {
        if (showLoading) startLoading()

        val response = repository.fetchAddFansProgress()

        if (isResponseSuccess(response)) {
            val bean = response.entry
            if (bean != null) {
                // A missing count defaults to "0". A count that is not numeric makes parseInt
                // throw, and the catch block passes that to handleError.
                val startNum = bean.currentCount ?: "0"
                val targetCount = bean.targetCount ?: "0"
                // Example: currentCount "3" and targetCount "10" give restNum "7". A current count
                // above the target gives a negative number.
                val restNum = (Integer.parseInt(targetCount) - Integer.parseInt(startNum)).toString()
                tabFlagData.value = true
                when {
                    bean.isComplete == 1 -> {
                        progressData.value = true
                    }
                    else -> {
                        progressData.value = false
                        addFansCallback(Integer.parseInt(startNum), Integer.parseInt(targetCount))
                    }
                }
                // With startNum "3" and restNum "7", the span covers indices 7 to 8, which is just
                // the "7".
                val spanText = SpannableString("已发${startNum}条，再发${restNum}条解锁自动加粉权益")
                val colorSpan = ForegroundColorSpan(Color.parseColor("#07C160"))
                // Highlights the remaining count, which follows six fixed characters and the current count
                spanText.setSpan(colorSpan, 6 + startNum.length, 6 + startNum.length + restNum.length,  Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                titleData.value = spanText
            }
        }

    } catch (e: Exception) {
        handleError(e)
    } finally {
        finishLoading()
    }
}
