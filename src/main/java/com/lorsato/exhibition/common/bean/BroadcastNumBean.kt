package com.lorsato.exhibition.common.bean

/** Data of the ExhibitionApi.resolveBroadcastNumFromText answer. */
class BroadcastNumBean
