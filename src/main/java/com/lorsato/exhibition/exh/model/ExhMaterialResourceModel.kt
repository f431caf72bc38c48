/*
 * Wraps one material URL and its resource type as a list item. Images use the URL itself as the
 * cover, while videos get a fixed processing query appended to the URL. Only videos report the
 * play indicator as visible.
 */
package com.lorsato.exhibition.exh.model

import com.lorsato.exhibition.R

import listadapter.ListItem

data class ExhMaterialResourceModel(private val url: String, private val type: ExhMaterialResourceType)  : ListItem {


    override val viewType get() = R.layout.exhibition_material_item_resource


    fun getCover(): String {
        return when(type) {
            ExhMaterialResourceType.VIDEO -> getVideoCover(url)
            else -> url
        }
    }

    private fun getVideoCover(url: String): String {
        return "${url}?x-oss-process=video/snapshot,t_500,m_fast,ar_auto"
    }


    fun getPlayVisible(): Boolean {
        return type == ExhMaterialResourceType.VIDEO
    }
}
