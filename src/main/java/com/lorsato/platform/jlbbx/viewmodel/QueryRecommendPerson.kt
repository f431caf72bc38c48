/*
 * Fetches recommended people from the repository and converts each one into a
 * RecommendPersonModel. It then publishes up to two avatars to the view model's visibility,
 * avatar, nickname and count fields before passing the full list to the callback. A failed
 * response or a null entry changes nothing. Exceptions go to handleError, and finishLoading runs
 * on every exit.
 */
package com.lorsato.platform.jlbbx.viewmodel

import com.lorsato.platform.jlbbx.model.RecommendPersonModel
import com.lorsato.platform.jlbbx.util.AvatarUtil

internal suspend fun MaterialCircleSubViewModel.queryRecommendPersonTask(
    showLoading: Boolean,
    recommendCallback: (recommendList: ArrayList<RecommendPersonModel>) -> Unit,
) {
    try {
        if (showLoading) startLoading()

        val response = repository.fetchRecommendPerson()

        if (isResponseSuccess(response)) {
            val entry = response.entry
            if (entry != null) {
                // A null or empty list skips the mapping and falls through to the run block, which
                // hides the section.
                entry.recommendPersonList?.takeIf { it.isNotEmpty() }?.let { list ->
                    val recommendList = ArrayList<RecommendPersonModel>()
                    list.forEach {
                        // A missing nickname or route becomes empty, a missing material count
                        // reads as 0, and the avatar is passed through AvatarUtil.formatAvatar.
                        recommendList.add(RecommendPersonModel(
                            AvatarUtil.formatAvatar(it.avatar),
                            it.nickName ?: "",
                            "${it.materialCount ?: 0}条素材",
                            it.bizUserId,
                            it.ltUserId,
                            it.route ?: ""
                        ))
                    }
                    when {
                        // With one person, the first avatar is stored in nicknameData and the
                        // count indicator is turned off.
                        recommendList.size == 1 -> {
                            visibleData.value = true
                            avatarData.value = true
                            nicknameData.value = recommendList[0].avatar
                            countData.value = false
                        }
                        // With exactly one entry, countDescData keeps whatever value it had before.
                        recommendList.size >= 2 -> {
                            visibleData.value = true
                            avatarData.value = true
                            nicknameData.value = recommendList[0].avatar
                            countData.value = true
                            // With two or more people, the second avatar goes to countDescData.
                            // Anyone after the second person appears only in the callback list.
                            countDescData.value = recommendList[1].avatar
                        }
                    }
                    if (recommendList.isNotEmpty()) {
                        recommendCallback(recommendList)
                    }
                }
                ?: run {
                    // Only visibility changes here. The other fields keep their previous values.
                    visibleData.value = false
                }
            }
        }
    } catch (e: Exception) {
        handleError(e)
    } finally {
        finishLoading()
    }
}
