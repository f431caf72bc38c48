package model

/**
 * What the material-centre entrance offers: its [type] (10, 20, 30 open the publish page), [icon],
 * [tip] text and the user it concerns.
 */
class MaterialCommandModel(
    val type: Int,
    val icon: String?,
    val tip: String,
    val othersUserId: Long,
)
