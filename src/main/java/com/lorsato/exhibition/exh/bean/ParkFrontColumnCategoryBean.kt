package com.lorsato.exhibition.exh.bean

/** Data of the ExhibitionApi.parkFrontColumnCategory answer. */
class ParkFrontColumnCategoryBean
